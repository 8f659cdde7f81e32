/*
 * Shows a ranking screen with three pages of VideoRankingFragment under a collapsing app bar whose
 * header is a blurred cover image. initData reads the id, name, mold and cover saved by
 * handleIntentExtras, wires the listeners, and builds the pages and tab indicator only when the id
 * is present. A circular cover view follows the player: play status events switch it between play
 * and pause, and progress events turn position over duration into an angle in degrees. Fragments
 * report a new cover through onCoverChanged, which reloads the blurred header. Lookups of the
 * cover view go through a small per-activity view cache.
 */
package com.cyterel.dj.modules.home.ranking

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.bilibili.magicasakura.widgets.TintToolbar
import com.cyterel.dj.R
import com.cyterel.dj.adapter.MyFragmentPagerAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.rankinglist.RankingMusic
import com.cyterel.dj.fragment.ranking.VideoRankingFragment
import com.cyterel.dj.mvp.presenter.BoxPresenter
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
import app.mvp.RankingBoxView
import image.loader.BitmapLoader
import popup.TabIndicatorBinder

import event.PlayProgressEvent
import event.PlayStatusEvent

import net.lucode.hackware.magicindicator.MagicIndicator

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import kotlin.math.abs

class VideoRankingActivity : BaseMvpActivity<BoxPresenter>(), RankingBoxView,
    VideoRankingFragment.OnVideoCoverListener {

    companion object {
        /**
         * One title per page; the order must match the indices 0, 1 and 2 passed to the fragments
         * in initFragments.
         */
        private val tabTitles = arrayOf("总榜", "季榜", "月榜")
    }

    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null

    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: TintToolbar? = null

    @JvmField
    @BindView(R.id.appbar_layout)
    var appbarLayout: AppBarLayout? = null

    @JvmField
    @BindView(R.id.tv_ranking_name)
    var tvRankingName: TextView? = null

    @JvmField
    @BindView(R.id.album_magic_indicator)
    var mMagicIndicator: MagicIndicator? = null

    @JvmField
    @BindView(R.id.album_ranking_viewPager)
    var mViewPager: ViewPager? = null

    @JvmField
    @BindView(R.id.toolbar_layout)
    var toolbarLayout: CollapsingToolbarLayout? = null

    @JvmField
    @BindView(R.id.iv_cover_image)
    var ivCoverImage: ImageView? = null

    private var rankingId: String? = null
    private var rankingName: String? = null
    private var rankingMold: String? = null
    private var rankingCover: String? = null
    private var rankingType: String? = null
    private var pagerAdapter: MyFragmentPagerAdapter? = null
    /**
     * Spreads the title array into a list for TabIndicatorBinder, which receives it together with
     * the fragments list.
     */
    private val tabList = listOf(*tabTitles)
    private val fragments = ArrayList<Fragment>()

    override fun handleIntentExtras(extras: Bundle?) {
        // With null extras every field stays null; with a missing key getString returns the empty
        // default.
        this.rankingId = extras?.getString("rankinglist_id","")
        this.rankingName = extras?.getString("rankinglist_name","")
        this.rankingMold = extras?.getString("rankinglist_mold", "")
        this.rankingCover = extras?.getString("rankinglist_cover", "")
        this.rankingType = extras?.getString("rankinglist_type", "")
        Log.i("TAG", "ranking_id:$rankingId"+"mold:$rankingMold")
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Makes the status bar transparent and marks the toolbar as the title bar, so the header
        // image can sit behind the status bar.
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.toolbar).init()
    }

    private fun initListeners() {
        ivHeaderLeft?.setImageResource(R.drawable.icon_back)
        ivHeaderLeft?.setOnClickListener { v -> closeActivity(v) }
        appbarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            //verticalOffset 为负数 0 - -xx
            updateToolbarColor(appBarLayout, verticalOffset)
        })
        (getCachedView(R.id.identityCoverView) as IdentityImageView).setOnClickListener {
            openPlayingPage(it)
        }
        // Syncs the cover view with the current player state once, before any status or progress
        // event arrives.
        refreshPlayingState(PlayManager.isPlaying())
    }
    private fun refreshPlayingState(isPlaying: Boolean) {
        if (isPlaying) {
            (getCachedView(R.id.identityCoverView) as IdentityImageView).play()
        } else {
            (getCachedView(R.id.identityCoverView) as IdentityImageView).pause()
        }
        // The progress becomes an angle: position 30000 with duration 120000 gives 30000 * 360 /
        // 120000 = 90 degrees; a duration of 0 or less gives 0 so there is no division by zero.
        val progress = PlayProgressUtils.getProgressPosition()
        val max = PlayProgressUtils.getDuration()
        Log.i("TAG","progressPosition:$progress"+"duration："+"$max")
        (getCachedView(R.id.identityCoverView) as IdentityImageView).setProgress(
            if (max > 0) progress * 360f / max else 0f
        )
        // The cover image is only reloaded when something is playing; otherwise the last loaded
        // image stays.
        if(PlayManager.getPlayingMusic()!=null){
            ImageLoader.with(activity).load(PlayManager.getPlayingMusic().coverUri)
                .into((getCachedView(R.id.identityCoverView) as IdentityImageView).bigCircleImageView)
        }
    }
    private fun openPlayingPage(view: View?) {
        NavigationHelper.navigateToPlaying(this@VideoRankingActivity)
    }
    override fun onPlayProgressChanged(event: PlayProgressEvent?) {
        super.onPlayProgressChanged(event)
        // Progress is drawn only while playing, so a paused track keeps the angle it had when it
        // stopped.
        if (PlayManager.isPlaying()) {
            val progress = event?.position
            val max = event?.duration
            // cover progress is drawn as an angle in degrees
            val degree = max?.let { progress?.times(360f)?.div(it) }
            if (degree != null) {
                (getCachedView(R.id.identityCoverView) as IdentityImageView).setProgress(degree)
            }
        }
    }
    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        if (event != null) {
            refreshPlayingState(event.isPlaying)
        }
    }

    private fun closeActivity(v: View?) {
        finish()
    }

    private fun updateToolbarColor(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Fully expanded (offset 0) leaves the toolbar transparent over the header image.
        if(verticalOffset==0){
            toolbar?.setBackgroundColor(
                ContextCompat.getColor(activity, R.color.transparent)
            )
        }
        else{
            // Any collapse gives alpha |offset| / totalScrollRange: offset -150 with a range of
            // 300 gives 0.5, and full collapse gives 1.
            toolbar?.setBackgroundTintList(R.color.theme_color_primary)
            toolbar?.setBackgroundColor(
                AppUtils.withAlpha( ContextCompat.getColor(activity,R.color.theme_color_primary),
                    abs(verticalOffset * 1.0f / appBarLayout!!.totalScrollRange) ))
        }

    }

    private fun initFragments() {
        // Each page gets its own index with the same ranking id and mold, matching the order of
        // tabTitles.
        fragments.add(VideoRankingFragment.newInstance(0, rankingId, rankingMold))
        fragments.add(VideoRankingFragment.newInstance(1, rankingId, rankingMold))
        fragments.add(VideoRankingFragment.newInstance(2, rankingId, rankingMold))
    }

    override fun getLayoutId(): Int = R.layout.activity_video_ranking

    override fun initActivityInjector() {
        activityComponent.injectVideoRankingActivity(this)
    }
    override fun isImmersionBarEnabled(): Boolean {
        return true
    }
    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        initListeners()
        // Without an id the listeners and player sync still run, but the title, cover and pages
        // are never set up.
        if (StringUtils.isEmptyOrNull(rankingId)) return
        tvRankingName?.text = "" + rankingName
        if (!StringUtils.isEmptyOrNull(rankingCover)) {
            // The blur (radius 8) runs on a background thread through doAsync, and only the
            // drawable assignment goes back to the UI thread.
            BitmapLoader.loadBitmap(activity, rankingCover) { bitmap: Bitmap ->
                doAsync {
                    val blur = BitmapUtils.blurBitmapToDrawable(bitmap, 8)
                    uiThread {
                        ivCoverImage?.setImageDrawable(blur)
                    }
                }
            }
        }
        initFragments()
        // The adapter and the tab binder share the same fragments list, so the tabs and pages stay
        // paired by position.
        pagerAdapter = MyFragmentPagerAdapter(supportFragmentManager, fragments)
        mViewPager?.adapter = pagerAdapter

        TabIndicatorBinder.bindRoundClipTabsAlt(
            activity,
            mMagicIndicator,
            mViewPager,
            fragments,
            tabList
        )
    }

    override fun onRankingMusicLoaded(musicStatus: BaseResponse<BasePageResp<RankingMusic>>?) {

    }

    override fun onRankingBoxLoaded(boxStatus: BaseResponse<BasePageResp<Box>>?) {
    }

    override fun refreshAddBoxSuccess(response: BaseResponse<Box>?) {
    }

    override fun refreshFailed(msg: String?) {
    }

    override fun onCoverChanged(coverImageUrl: String) {
        // The new URL replaces rankingCover, then the header goes through the same load and blur
        // path as in initData.
        this.rankingCover = coverImageUrl

        BitmapLoader.loadBitmap(activity, coverImageUrl) { bitmap: Bitmap ->
            doAsync {
                val blur = BitmapUtils.blurBitmapToDrawable(bitmap, 8)
                uiThread {
                    ivCoverImage?.setImageDrawable(blur)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private val viewCache : MutableMap<Int, View> = mutableMapOf()
    /**
     * The first lookup of an id calls findViewById and stores the view; later calls return the
     * stored view, and an id that is not found is never stored, so each lookup for it returns
     * null.
     */
    fun getCachedView(id:Int): View? {
        val view = viewCache[id]
        if (view == null) {
            val foundView = findViewById<View>(id)
            if (foundView != null) {
                viewCache[id] = foundView
                return foundView
            }
        }
        return view
    }
}
