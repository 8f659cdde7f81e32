/*
 * Shows a ranking screen with a collapsing header over a blurred cover image, three
 * CycleRankingFragment pages behind a tab indicator, and a round cover view that reflects
 * playback. initView reads the cover URL stored by handleIntentExtras, so the extras must be
 * handled before initView runs. Because useEventBus returns true, play status and progress events
 * reach onPlayStatusChanged and onPlayProgressChanged. Those handlers update the round cover
 * through updatePlayState or setProgress. Every lookup of that cover view goes through
 * findCachedView, which keeps found views in viewCache.
 */
package com.cyterel.dj.modules.home.ranking

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import image.loader.BitmapLoader
import butterknife.BindView
import com.bilibili.magicasakura.widgets.TintToolbar
import com.cyterel.dj.R
import com.cyterel.dj.adapter.MyFragmentPagerAdapter
import com.cyterel.dj.base.BaseFastActivity
import com.cyterel.dj.fragment.ranking.CycleRankingFragment
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.BitmapUtils
import com.cyterel.dj.utils.PlayProgressUtils
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.widget.ThumbnailView
import com.cyterel.dj.widget.circleprogressbar.IdentityImageView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import app.glide2.ImageLoader
import event.PlayProgressEvent
import event.PlayStatusEvent
import popup.TabIndicatorBinder
import kotlin.math.absoluteValue
import net.lucode.hackware.magicindicator.MagicIndicator
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class CycleRankingActivity : BaseFastActivity() {

    @JvmField
    @BindView(R.id.appbar_layout)
    var appbarLayout: AppBarLayout? = null

    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: TintToolbar? = null

    @JvmField
    @BindView(R.id.toolbar_layout)
    var toolbarLayout: CollapsingToolbarLayout? = null

    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null

    @JvmField
    @BindView(R.id.tv_ranking_name)
    var tvRankingName: TextView? = null

    @JvmField
    @BindView(R.id.rl_album_round_bottom)
    var rlAlbumRoundBottom: RelativeLayout? = null

    @JvmField
    @BindView(R.id.iv_cover_image)
    var ivCoverImage: ImageView? = null

    @JvmField
    @BindView(R.id.album_magic_indicator)
    var mMagicIndicator: MagicIndicator? = null

    @JvmField
    @BindView(R.id.album_ranking_viewPager)
    var mViewPager: ViewPager? = null

    private var adapter: MyFragmentPagerAdapter? = null

    private var rankingId: String? = null

    private var rankingName: String? = null

    private var rankingMold: String? = null

    private var rankingCover: String? = null

    /**
     * Tab labels in TITLES order; position i labels the fragment added i-th in setupViewPager.
     */
    private val titles = listOf(*TITLES)

    private val fragments = ArrayList<Fragment>()

    /**
     * 初始化视图
     */
    private fun setupViews() {
        ivHeaderLeft?.setImageResource(R.drawable.icon_back)
        ivHeaderLeft?.setOnClickListener { finish() }
        tvRankingName?.text = "套曲榜单"

        // Initialize play state and view click action
        updatePlayState(PlayManager.isPlaying());
        (findCachedView(R.id.identityCoverView) as IdentityImageView).setOnClickListener {
            NavigationHelper.navigateToPlaying(this)
        }
        // verticalOffset runs from 0 (fully expanded) to -totalScrollRange (fully collapsed), so
        // the toolbar fades from transparent to the primary theme colour.
        appbarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                toolbar?.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
            } else {
                toolbar?.setBackgroundTintList(R.color.theme_color_primary)
                // Alpha is the absolute scrolled fraction: an offset of -150 with a scroll range
                // of 300 gives 0.5, and full collapse gives 1.
                toolbar?.setBackgroundColor(AppUtils.withAlpha(ContextCompat.getColor(activity, R.color.theme_color_primary), (verticalOffset * 1f / appBarLayout?.totalScrollRange!!).absoluteValue))
            }
        })
    }

    /**
     * Update play state UI
     */
    private fun updatePlayState(isPlaying: Boolean) {
        // The cover view's play or pause state follows the flag passed in, not a fresh query of
        // PlayManager.
        if (isPlaying) {
            (findCachedView(R.id.identityCoverView) as IdentityImageView).play()
        } else {
            (findCachedView(R.id.identityCoverView) as IdentityImageView).pause()
        }
        val progressPosition = PlayProgressUtils.getProgressPosition()
        val duration = PlayProgressUtils.getDuration()
        Log.i("TAG", "progressPosition:$progressPosition" + "duration：" + duration)
        val progressBar = findCachedView(R.id.identityCoverView) as IdentityImageView
        // Progress is expressed in degrees of the circle: position 30000 of duration 120000 gives
        // 90f. A duration of 0 or less yields 0f, which avoids dividing by zero.
        progressBar.setProgress(if (duration > 0) (progressPosition * 360f) / duration else 0f)
        // With no playing track, the previously loaded cover stays in place.
        if (PlayManager.getPlayingMusic() != null) {
            val music = PlayManager.getPlayingMusic()
            ImageLoader.with(activity).load(music.coverUri)
                    .into((findCachedView(R.id.identityCoverView) as IdentityImageView).bigCircleImageView)
        }
    }

    private fun setupViewPager() {
        // The first argument 0, 1 or 2 matches the tab order in TITLES; each page shares the same
        // ranking id and mold.
        fragments.add(CycleRankingFragment.newInstance(0, rankingId, rankingMold))
        fragments.add(CycleRankingFragment.newInstance(1, rankingId, rankingMold))
        fragments.add(CycleRankingFragment.newInstance(2, rankingId, rankingMold))
        adapter = MyFragmentPagerAdapter(supportFragmentManager, fragments)
        mViewPager?.adapter = adapter
        TabIndicatorBinder.bindRoundClipTabsAlt(activity, mMagicIndicator, mViewPager, fragments, titles)
    }

    override fun handleIntentExtras(bundle: Bundle?) {
        // A missing key yields "", while a null bundle leaves each field null; both cases skip the
        // cover load in initView.
        rankingId = bundle?.getString("rankinglist_id", "")
        rankingName = bundle?.getString("rankinglist_name", "")
        rankingMold = bundle?.getString("rankinglist_mold", "")
        rankingCover = bundle?.getString("rankinglist_cover", "")
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.toolbar).init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cycle_ranking
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(bundle: Bundle?) {
        setupViews()
        if (!StringUtils.isEmptyOrNull(rankingCover)) {
            // The bitmap is blurred with radius 8 in a background task, and only the resulting
            // drawable is set on the UI thread.
            BitmapLoader.loadBitmap(activity, rankingCover) { bitmap ->
                doAsync {
                    val blurDrawable = BitmapUtils.blurBitmapToDrawable(bitmap, 8);
                    uiThread {
                        ivCoverImage?.setImageDrawable(blurDrawable)
                    }
                }
            }
        }
        setupViewPager()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    public override fun onPlayProgressChanged(event: PlayProgressEvent?) {
        super.onPlayProgressChanged(event)
        // 不是播放状态时直接返回
        if (!PlayManager.isPlaying()) {
            return;
        }
        // The result is null, and the view is left untouched, when the event or either of its
        // fields is null. Otherwise the value is the same degree scale used in updatePlayState.
        val progress = if (event?.position != null && event?.duration != null) event?.position!! * 360f / event?.duration!! else null
        progress?.let { (findCachedView(R.id.identityCoverView) as IdentityImageView).setProgress(it.toFloat()) }

    }

    public override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        event?.apply {
            updatePlayState(this.isPlaying)
        }
    }

    /**
     * On a cache hit the stored view is returned. On a miss the view is looked up, and only a
     * non-null result is cached before being returned. Callers cast the result with as, so the
     * layout must contain identityCoverView.
     */
    fun findCachedView(id: Int): View? {
        val view = viewCache[id]
        if (view == null) {
            findViewById<View>(id)?.also {
                viewCache[id] = it
                return it
            }
        } else {
            return view
        }
        return null
    }

    /**
     * Keyed by view id and held for the life of the activity; no shown code removes entries.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    companion object {
        private val TITLES = arrayOf("总榜", "季榜", "月榜")
    }
}
