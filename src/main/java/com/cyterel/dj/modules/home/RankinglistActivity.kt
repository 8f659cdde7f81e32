/*
 * Shows a two-page ranking screen. initData creates two ListeningRankingFragment pages (indices 0
 * and 1) and gives them to a pager adapter. It then binds the tab indicator to the same pager,
 * fragment list and titles, so those lists must keep the same length and order. The header's left
 * icon closes the screen, and the cover view is hidden through a small view lookup cache.
 */
package com.cyterel.dj.modules.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.MyFragmentPagerAdapter
import com.cyterel.dj.base.BaseFastActivity
import com.cyterel.dj.fragment.ranking.ListeningRankingFragment
import com.cyterel.dj.widget.ThumbnailView
import com.cyterel.dj.widget.circleprogressbar.IdentityImageView
import event.PlayStatusEvent
import popup.TabIndicatorBinder
import net.lucode.hackware.magicindicator.MagicIndicator

class RankinglistActivity : BaseFastActivity() {

    @BindView(R.id.rankinglist_viewPager)
    @JvmField
    var mViewPager: ViewPager? = null

    @BindView(R.id.nearby_magic_indicator)
    @JvmField
    var mMagicIndicator: MagicIndicator? = null

    @BindView(R.id.iv_header_left)
    @JvmField
    var ivHeaderLeft: ThumbnailView? = null

    private var pagerAdapter: MyFragmentPagerAdapter? = null

    /**
     * Filled only in initData; page positions follow the order of the add calls, index 0 first.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Copied from the companion's two-entry array, so position 0 titles the index-0 fragment and
     * position 1 the index-1 fragment.
     */
    private val titles = listOf(*tabTitles)

    override fun getLayoutId(): Int {
        return R.layout.activity_rankinglist
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
            .statusBarColor(R.color.translucent)
            .titleBar(R.id.ranking_header)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initHeader()
        fragments.add(ListeningRankingFragment.FACTORY.newInstance(0))
        fragments.add(ListeningRankingFragment.FACTORY.newInstance(1))
        // ViewPager设置适配器
        pagerAdapter = MyFragmentPagerAdapter(supportFragmentManager, fragments)
        mViewPager?.adapter = pagerAdapter

        // Runs after the adapter is assigned, with the same fragments and titles lists that back
        // the pager pages.
        TabIndicatorBinder.bindRoundClipTabs(activity, mMagicIndicator, mViewPager, fragments, titles)
    }

    private fun initHeader() {
        ivHeaderLeft?.setImageResource(R.drawable.icon_back)
        ivHeaderLeft?.setOnClickListener {
            finish()
        }
        // The cover view in the shared header is hidden on this screen.
        getCachedView<IdentityImageView>(R.id.identityCoverView).visibility = View.GONE
    }

    /**
     * Play status events are ignored on this screen.
     */
    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private val tabTitles = arrayOf("试听榜", "下载榜")
    }

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Checks viewCache first and falls back to findViewById. Only non-null results are stored, so
     * an id that is not in the layout is searched again on every call.
     */
    private fun <T : View> getCachedView(viewId: Int): T {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }

        return view as T
    }

}
