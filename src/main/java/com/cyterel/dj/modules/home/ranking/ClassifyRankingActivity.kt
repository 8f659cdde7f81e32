/*
 * Shows one ranking list as three pages (total, season and month charts) under a collapsing header
 * with a blurred cover and a spinning player cover ring. handleIntentExtras stores the ranking
 * fields first, then initView fills the header, blurs the cover and, only when an id is present,
 * builds three ClassifyRankingFragment pages in a ViewPager with a tab indicator. Toolbar buttons
 * toggle manageMode, and switchEditMode then puts the current page's fragment into or out of edit
 * mode and shows or hides a bottom download popup. Fragments report totals and edit state back
 * through ClassifyRankingListener, while play status and progress events keep the cover ring in
 * step.
 */
package com.cyterel.dj.modules.home.ranking

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import image.loader.BitmapLoader
import butterknife.BindView
import butterknife.OnClick
import com.bilibili.magicasakura.widgets.TintTextView
import com.bilibili.magicasakura.widgets.TintToolbar
import com.cyterel.dj.R
import com.cyterel.dj.adapter.MyFragmentPagerAdapter
import com.cyterel.dj.base.BaseFastActivity
import com.cyterel.dj.fragment.ranking.ClassifyRankingFragment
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
import event.PlayProgressEvent
import event.PlayStatusEvent
import app.glide2.ImageLoader
import net.lucode.hackware.magicindicator.MagicIndicator
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import popup.TabIndicatorBinder
import popup.CustomPopup

/**
 * 分类排行：总排行/季排行/月排行
 */
class ClassifyRankingActivity : BaseFastActivity(), CustomPopup.BaseListView, ClassifyRankingFragment.ClassifyRankingListener {

    /**
     * Collapsing app bar whose offset drives the toolbar's background alpha in
     * onAppBarOffsetChanged.
     */
    @JvmField
    @BindView(R.id.appbar_layout)
    var appbarLayout: AppBarLayout? = null
    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null
    @JvmField
    @BindView(R.id.toolbar_layout)
    var toolbarLayout: CollapsingToolbarLayout? = null
    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: TintToolbar? = null
    @JvmField
    @BindView(R.id.iv_cover_image)
    var ivCoverImage: ImageView? = null

    /**
     * Enters manage mode; hidden while manage mode is on, when tvDownloadFinish is shown in its
     * place.
     */
    @JvmField
    @BindView(R.id.tv_download_manage)
    var tvDownloadManage: TextView? = null
    @JvmField
    @BindView(R.id.tv_download_finish)
    var tvDownloadFinish: TextView? = null
    /**
     * Play-all row, hidden during manage mode together with the manage button.
     */
    @JvmField
    @BindView(R.id.ll_music_play_all)
    var llMusicPlayAll: LinearLayout? = null
    @JvmField
    @BindView(R.id.rl_album_manage)
    var rlAlbumManage: RelativeLayout? = null
    @JvmField
    @BindView(R.id.album_magic_indicator)
    var mMagicIndicator: MagicIndicator? = null
    /**
     * Pager holding the three fragments; its currentItem picks which fragment every toolbar action
     * and the batch download act on.
     */
    @JvmField
    @BindView(R.id.album_ranking_viewPager)
    var mViewPager: ViewPager? = null
    /**
     * Select-all box, visible only in manage mode; onEditModeChanged also sets its checked state
     * from the fragment.
     */
    @JvmField
    @BindView(R.id.all_checkBox)
    var allCheckBox: CheckBox? = null
    @JvmField
    @BindView(R.id.tv_ranking_name)
    var tvRankingName: TextView? = null
    @JvmField
    @BindView(R.id.tv_total_size)
    var tvTotalSize: TextView? = null

    /**
     * Ranking fields filled by handleIntentExtras before initView reads them; rankingId and
     * rankingMold are passed to each fragment.
     */
    private var rankingId: String? = null
    private var rankingName: String? = null
    private var rankingMold: String? = null
    private var rankingCover: String? = null
    private var rankingType: String? = null
    private var sourceFrom: String? = null

    /**
     * True while the current page is in manage (edit) mode; switchEditMode reads it to choose
     * which set of views to show.
     */
    private var manageMode = false
    /**
     * Tab titles in the same order as the fragment indices 0, 1 and 2 created in initViewPager.
     */
    private val titleList = listOf(*titles)
    /**
     * Stays empty when rankingId is missing, which makes onViewClicked ignore every click.
     */
    private val fragments = ArrayList<Fragment>()
    private var pagerAdapter: MyFragmentPagerAdapter? = null
    /**
     * Kept so it can be dismissed when manage mode ends or the activity is destroyed.
     */
    private var downloadPopup: CustomPopup? = null

    /**
     * "from" is read from the intent itself, the rest from the bundle; a missing key gives "",
     * while a null bundle leaves the field null.
     */
    override fun handleIntentExtras(bundle: Bundle?) {
        sourceFrom = intent.getStringExtra("from")

        rankingId = bundle?.getString("rankinglist_id", "")
        rankingName = bundle?.getString("rankinglist_name", "")
        rankingMold = bundle?.getString("rankinglist_mold", "")
        rankingCover = bundle?.getString("rankinglist_cover", "")
        rankingType = bundle?.getString("rankinglist_type", "")
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
                .statusBarColor(R.color.transparent)
                .titleBar(R.id.toolbar)
                .init()
    }

    /**
     * Runs after handleIntentExtras, so the ranking fields are already set; an empty or null
     * rankingId stops before the cover blur and the pager are set up.
     */
    override fun initView(bundle: Bundle?) {
        initHeader()

        if (!StringUtils.isEmptyOrNull(rankingName)) {
            tvRankingName?.text = rankingName
        }

        if (StringUtils.isEmptyOrNull(rankingId)) {
            return
        }
        if (!StringUtils.isEmptyOrNull(rankingCover)) {
            // The blur runs on a background thread via doAsync, and the drawable is applied back
            // on the UI thread, because views may only be touched there.
            BitmapLoader.loadBitmap(activity, rankingCover) { bitmap ->
                doAsync {
                    val drawable = BitmapUtils.doBlur(bitmap, 8)
                    uiThread {
                        ivCoverImage?.setImageDrawable(drawable)
                    }
                }
            }
        }
        initViewPager()
    }

    /**
     * Dismissing the popup here keeps its window from outliving the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        downloadPopup?.dismiss()
    }

    /**
     * Wires the back and cover clicks, sets the play-all icon, syncs the cover ring with the
     * current play state and starts listening to app bar scrolling.
     */
    private fun initHeader() {
        ivHeaderLeft?.setImageResource(R.drawable.icon_back)
        ivHeaderLeft?.setOnClickListener { onBackClick(it) }
        (findViewById<IdentityImageView>(R.id.identityCoverView)!!).setOnClickListener { onCoverClick(it) }
        (findViewById<TintTextView>(R.id.ttv_play_all)!!).setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_play_all,0,0,0);
        updateCoverState(PlayManager.isPlaying())

        appbarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> onAppBarOffsetChanged(appBarLayout, verticalOffset) })
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onCoverClick(view: View) {
        NavigationHelper.navigateToPlaying(this)
    }

    /**
     * AppBarLayout reports offsets from 0 down to minus the total scroll range, so the alpha grows
     * as the header collapses; e.g. offset -150 of a 300 range gives alpha 0.5, while fully
     * expanded (0) leaves the toolbar transparent.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (verticalOffset == 0) {
            toolbar?.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        } else {
            toolbar?.setBackgroundTintList(R.color.theme_color_primary)
            val color = ContextCompat.getColor(activity, R.color.theme_color_primary)
            toolbar?.setBackgroundColor(AppUtils.withAlpha(color, Math.abs(verticalOffset * 1.0f / appBarLayout!!.getTotalScrollRange())))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_classify_ranking
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    /**
     * Acts on the fragment of the current page, so it needs the pager bound and the fragments
     * built. Turning manage mode on also shows the download popup; turning it off dismisses it.
     */
    private fun switchEditMode() {
        if (manageMode) {
            tvDownloadManage?.visibility = View.GONE
            llMusicPlayAll?.visibility = View.GONE
            tvDownloadFinish?.visibility = View.VISIBLE
            allCheckBox?.visibility = View.VISIBLE
            val fragment = fragments[mViewPager?.currentItem!!] as ClassifyRankingFragment
            fragment.setEditMode(true)

            showDownloadPopup()
        } else {
            tvDownloadManage?.visibility = View.VISIBLE
            llMusicPlayAll?.visibility = View.VISIBLE
            tvDownloadFinish?.visibility = View.GONE
            allCheckBox?.visibility = View.GONE
            val fragment = fragments[mViewPager?.currentItem!!] as ClassifyRankingFragment
            fragment.setEditMode(false)

            downloadPopup?.dismiss()
        }

    }

    /**
     * Plays or pauses the cover ring animation, sets its sweep from the saved play progress and
     * loads the cover art of the playing track, if any.
     */
    private fun updateCoverState(playing: Boolean) {
        if (playing) {
            (findViewById<IdentityImageView>(R.id.identityCoverView)!!).play()
        } else {
            (findViewById<IdentityImageView>(R.id.identityCoverView)!!).pause()
        }
        val progressPosition = PlayProgressUtils.getProgressPosition()
        val duration = PlayProgressUtils.getDuration()
        Log.i("TAG", "progressPosition:" + progressPosition + "duration：" + duration)
        // Converts play position to a sweep angle in degrees for the cover ring, e.g. 30000 of
        // 120000 gives 90. A zero duration gives 0.
        val progress = if (duration > 0) progressPosition * 360f / duration else 0f
        (findViewById<IdentityImageView>(R.id.identityCoverView)!!).setProgress(progress)
        //加载封面
        if (null !== PlayManager.getPlayingMusic()) {
            ImageLoader.with(activity).load(PlayManager.getPlayingMusic().coverUri).into((findViewById<IdentityImageView>(R.id.identityCoverView)!!).getBigCircleImageView())
        }
    }

    /**
     * Each fragment gets its page index (0 total, 1 season, 2 month) plus the ranking id and mold;
     * the tab indicator is bound with the same list so tabs and pages match.
     */
    private fun initViewPager() {
        fragments.add(ClassifyRankingFragment.newInstance(0, rankingId, rankingMold))
        fragments.add(ClassifyRankingFragment.newInstance(1, rankingId, rankingMold))
        fragments.add(ClassifyRankingFragment.newInstance(2, rankingId, rankingMold))

        pagerAdapter = MyFragmentPagerAdapter(supportFragmentManager, fragments)
        mViewPager?.adapter = pagerAdapter
        TabIndicatorBinder.bindRoundClipTabsAlt(activity, mMagicIndicator, mViewPager, fragments, titleList)

        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Index of the page being left, tracked here because onPageSelected only receives the
            // new position.
            private var lastPage = mViewPager?.currentItem ?: 0

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Leaving a page always ends manage mode, clears edit mode on the page left and the
            // newly selected fragment and dismisses the download popup.
            override fun onPageSelected(position: Int) {
                // Only needed while manage mode is on, since only then is the page being left in
                // edit mode.
                if (manageMode) (fragments[lastPage] as ClassifyRankingFragment).setEditMode(false)
                lastPage = position
                manageMode = false
                switchEditMode()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Fragment callback with the song count, shown through the album_music_size string format.
     */
    override fun onTotalResult(total: Int) {
        tvTotalSize?.text = getString(R.string.album_music_size, total.toString())
    }

    /**
     * Keeps the select-all box in step with the fragment's edit state.
     */
    override fun onEditModeChanged(editing: Boolean) {
        allCheckBox?.isChecked = editing
    }

    /**
     * Each action targets the fragment of the current page. The early return covers the case where
     * initView skipped initViewPager.
     */
    @OnClick(R.id.tv_download_manage, R.id.tv_download_finish, R.id.ll_music_play_all, R.id.all_checkBox, R.id.iv_header_left)
    fun onViewClicked(view: View) {
        if (fragments.isEmpty()) {
            return
        }
        when (view.id) {
            R.id.tv_download_manage -> {
                manageMode = true
                switchEditMode()
            }
            R.id.tv_download_finish -> {
                manageMode = false
                switchEditMode()
            }
            R.id.ll_music_play_all -> {
                val fragment = fragments[mViewPager?.currentItem!!] as ClassifyRankingFragment
                fragment.playAll()
            }
            R.id.all_checkBox -> {
                val fragment = fragments[mViewPager?.currentItem!!] as ClassifyRankingFragment
                // The box has already toggled when the click arrives, so its new checked state
                // tells the fragment to select or clear all songs.
                allCheckBox?.let { fragment.setAllChosen(it.isChecked) }
            }
        }
    }


    /**
     * A new popup is built whenever none exists or the old one isn't showing, so a showing popup
     * is reused and the second check returns without showing it twice. The popup is shown at the
     * bottom of the content view.
     */
    fun showDownloadPopup() {
        val needInitPopup = downloadPopup == null || !downloadPopup!!.isShowing()
        if (needInitPopup) {
            downloadPopup = CustomPopup.Builder(activity).setView(R.layout.popup_album_download_up).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setOutsideTouchable(false).setAnimationStyle(R.style.AnimUp).setListener(this).create()
        }
        if (downloadPopup != null && downloadPopup!!.isShowing()) {
            return
        }
        downloadPopup!!.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    /**
     * Callback from CustomPopup with the inflated popup layout; only the download popup's batch
     * row gets a handler.
     */
    override fun getChildView(view: View, layoutResId: Int) {
        when (layoutResId) {
            R.layout.popup_album_download_up -> {
                view.findViewById<LinearLayout>(R.id.ll_download_batch)!!.setOnClickListener { onBatchDownloadClick(it) }
            }
        }
    }

    /**
     * Asks the current page's fragment to download its chosen songs.
     */
    private fun onBatchDownloadClick(view: View) {
        val fragment = fragments[mViewPager?.currentItem!!] as ClassifyRankingFragment
        fragment.downloadChosen()
    }

    /**
     * Updates the ring only while playing; the sweep is position × 360 / duration, e.g. 60000 of
     * 240000 gives 90 degrees, and a null event or duration leaves the ring unchanged.
     */
    override fun onPlayProgressChanged(progressEvent: PlayProgressEvent?) {
        super.onPlayProgressChanged(progressEvent)
        if (PlayManager.isPlaying()) {
            val position = progressEvent?.getPosition()
            val duration = progressEvent?.getDuration()

            val progress = duration?.let { position?.toLong()?.times(360f)?.div(it) }
            if (progress != null) {
                (findViewById<IdentityImageView>(R.id.identityCoverView)!!).setProgress(progress.toFloat())
            }
        }
    }

    /**
     * A null event is ignored; otherwise the ring and cover are refreshed for the new play state.
     */
    override fun onPlayStatusChanged(playStatusEvent: PlayStatusEvent?) {
        playStatusEvent?.let { updateCoverState(it.isPlaying()) }
    }

    companion object {

        private val titles = arrayOf("总榜", "季榜", "月榜")
    }
}
