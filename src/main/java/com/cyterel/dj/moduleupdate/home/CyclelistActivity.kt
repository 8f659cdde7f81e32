/*
 * Shows a paged three-column grid of albums under an auto-advancing cover-flow banner, with a sort
 * popup, a year/month picker and a category chooser that all narrow the album request. initData
 * builds the list and starts fetchBanners and fetchAlbums, and the presenter answers through
 * onBannersLoaded and onAlbumsLoaded. The fields currentPage, classify, songFilter, year and month
 * feed each album request, and every filter change resets currentPage to 1 so the next response
 * replaces the list instead of extending it. Banner loading starts autoScrollTask on the shared
 * handler, and onDestroy removes it; playback events drive the rotating cover view's state and
 * progress arc.
 */
package com.cyterel.dj.moduleupdate.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.cyterel.dj.R
import com.cyterel.dj.app.BaseApplication
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.AlbumClassifyResp
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.dance.AlbumInfo
import com.cyterel.dj.bean.dance.Banner
import com.cyterel.dj.bean.dance.Classify
import com.cyterel.dj.bean.home.SongFilter
import com.cyterel.dj.modules.find.InfoDetailsActivity
import com.cyterel.dj.modules.home.RankinglistActivity
import com.cyterel.dj.modules.home.classify.MusicClassifyActivity
import com.cyterel.dj.modules.home.video.VideoPlayActivity
import com.cyterel.dj.modules.shop.GoodsDetailActivity
import com.cyterel.dj.moduleupdate.AlbumSonglistActivity
import com.cyterel.dj.moduleupdate.adapter.CyclelistAdapter
import com.cyterel.dj.mvp.presenter.DancePresenter2
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.ui.WebViewActivity
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.BitmapUtils
import com.cyterel.dj.utils.DateUtils2
import com.cyterel.dj.utils.PlayProgressUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.api.media.MediaApi
import banneradapter.BannerCoverFlowAdapter
import frame.core.base.net.callback.ResultCallback
import com.bigkoo.pickerview.builder.TimePickerBuilder
import event.PlayProgressEvent
import event.PlayStatusEvent
import classify.ClassifyDefaults
import app.glide2.ImageLoader
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.android.synthetic.main.activity_cyclelist.*
import app.mvp.AlbumView
import popup.MusicPopups
import popup.CustomPopup
import java.util.Calendar
import java.util.Date
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Implements AlbumView so the injected presenter can deliver album and banner responses back to
 * this screen.
 */
class CyclelistActivity : BaseMvpActivity<DancePresenter2>(), AlbumView {

    /**
     * Size of banners after padding to at least three; autoScrollTask uses it as the wrap bound
     * for mPos.
     */
    private var bannerCount = 0
    private var source: String? = null
    private var classify: Classify? = null
    private var filterDialog: CustomPopup? = null //筛选bottomSheet
    private var songFilter: SongFilter? = null //筛选条件
    private var year: String? = null //筛选条件-年
    private var month: String? = null //筛选条件-月
    private var adapter: CyclelistAdapter? = null
    private var banners: MutableList<Banner>? = null //套曲区轮播
    /**
     * Milliseconds before the first automatic banner advance and between later ones.
     */
    private var coverFlowDelay = 5000
    /**
     * Tracks the cover flow's position: set from topViewPosition when banners load, then advanced
     * by autoScrollTask and read by updateBannerBackground.
     */
    private var mPos = 1
    /**
     * The same list instance is passed to the adapter, and onAlbumsLoaded clears and appends to it
     * in place.
     */
    private var albums: MutableList<AlbumInfo>? = ArrayList()
    /**
     * One-based page number sent with each album request; load-more increments it, and refresh or
     * any filter change resets it to 1.
     */
    private var currentPage = 1
    /**
     * Used as showCount for both the album and the banner requests.
     */
    private val pageSize = 12

    /**
     * Reposts itself after each run, so it keeps advancing until onDestroy clears the handler;
     * with bannerCount 3 and mPos 1, successive runs give mPos 2, then 3, which wraps to 0.
     */
    private val autoScrollTask = object : Runnable {
        override fun run() {
            mCoverflow.moveToNext()
            mPos++
            if (mPos <= 0 || mPos >= bannerCount) {
                mPos = 0
            }
            updateBannerBackground()
            handler.postDelayed(this, coverFlowDelay.toLong())
        }
    }

    /**
     * Also called once from initData with PlayManager's current state, so the cover reflects
     * playback before any status event arrives.
     */
    private fun updatePlayingState(isPlaying: Boolean) {
        if (isPlaying) {
            identityCoverView.play()
        } else {
            identityCoverView.pause()
        }
        if (PlayManager.getPlayingMusic() != null) {
            ImageLoader.with(mContext)
                .load(PlayManager.getPlayingMusic().coverUri)
                .into(identityCoverView.bigCircleImageView)
        }
        val progressPosition = PlayProgressUtils.getProgressPosition()
        val duration = PlayProgressUtils.getDuration()
        Log.i("TAG", "progressPosition:$progressPosition" + "duration：$duration")
        // Converts progress to degrees of a full turn: position 30000 of duration 120000 gives 90;
        // a zero duration gives 0 instead of dividing by zero.
        identityCoverView.setProgress(if (duration > 0) progressPosition * 360f / duration else 0f)
    }

    /**
     * Picking an entry stores it as songFilter, shows its name, restarts at page 1, refetches and
     * closes the popup.
     */
    private fun showSongFilter() {
        tv_all_filter.setTextColor(ContextCompat.getColor(mContext, R.color.primaryText))
        filterDialog = MusicPopups.showFilterPopup(
            this,
            ClassifyDefaults.getSongFilters(),
            object : MusicPopups.FilterListener {
                override fun onItemClick(view: View?, position: Int, filter: SongFilter?) {
                    tv_all_filter.text = filter?.name
                    songFilter = filter
                    currentPage = 1
                    fetchAlbums(false)
                    filterDialog?.dismiss()
                }

                override fun onDismiss() {}
            })
    }

    private fun showDatePicker() {
        tv_params_filter.setTextColor(ContextCompat.getColor(mContext, R.color.primaryText))
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(2022, 0, 1)
        val endDate = Calendar.getInstance()
        endDate.set(2022, 11, 30)
        // The type flags show only the year and month columns, and the range runs from the start
        // of 2022 up to the current date, which is also preselected.
        val pvTime =
            TimePickerBuilder(this) { date: Date, v: View? ->
                onDateSelected(
                    date,
                    v
                )
            }
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setLabel("", "", "", "", "", "") // 设置空字符串以隐藏单位提示   hide label
                .isCyclic(false)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setDecorView(null)
                .build()
        pvTime?.show()
    }

    /**
     * Splits the formatted date on "/" into year and month, so a value such as "2023/05" sends
     * year "2023" and month "05"; an empty result keeps the earlier year and month, but the page
     * still resets and refetches.
     */
    private fun onDateSelected(date: Date, v: View?) { //选中回调
        val showDate = DateUtils2.formatYearMonth(date)
        if (!TextUtils.isEmpty(showDate)) {
            val dateParts = showDate.split("/").toTypedArray()
            year = dateParts[0]
            month = dateParts[1]
        }
        tv_params_filter?.text = DateUtils2.formatYearMonth(date)
        currentPage = 1
        fetchAlbums(false)
    }

    /**
     * Dispatches on the banner's classType; "close" and any type not listed do nothing.
     */
    private fun onBannerClicked(banner: Banner) {
        when (banner.classType) {
            "album" -> AlbumSonglistActivity.launch(mContext, banner.xxId, banner.img, "musician")
            "class" -> MusicClassifyActivity.start(mContext, "music_classify", null)
            "close" -> {}
            "goods" -> GoodsDetailActivity.start(mContext, banner.xxId)
            "music" -> playOnlineMusic(banner.xxId)
            "outer" -> WebViewActivity.start(this, banner.href)
            "video" -> VideoPlayActivity.start(mContext, "net_video", banner.xxId)
            "discover" -> InfoDetailsActivity.start(mContext, banner.xxId)
            "ranking" -> openActivity(RankinglistActivity::class.java)
        }
    }

    private fun playOnlineMusic(xxId: String?) {
        // A null id is ignored, and a failed lookup shows its message.
        xxId?.let {
            MediaApi.instance.getMusicById(
                it,
                object : ResultCallback<Music> {
                    // Reads the IS_HIGH_QUALITY preference on each play and passes it to
                    // UIUtils.playOnline; a null music result is ignored.
                    override fun success(music: Music?) {
                        val preference = BaseApplication.getPreferences()
                        val isHighQuality =
                            preference.getBoolean("IS_HIGH_QUALITY")
                        music?.let {
                            UIUtils.playOnline(this@CyclelistActivity, it, isHighQuality)
                        }
                    }

                    override fun error(msg: String?) {
                        showToast(msg)
                    }
                })
        }
    }

    override fun onAlbumClassifyLoaded(resp: AlbumClassifyResp?) {}

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * The chosen category comes back through onActivityResult under request code 1010.
     */
    private fun onCategoryAllClicked(view: View) { //选择分类
        val intent = Intent(mContext, CycleCategoryActivity::class.java)
        intent.putExtra("from", "cycle")
        startActivityForResult(intent, 1010)
    }

    /**
     * The position indexes albums directly, which works because the adapter displays that same
     * list.
     */
    private fun onAlbumItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) { //套曲区歌单item
        if (albums != null && albums!!.size > 0) {
            val album = albums!![position]
            AlbumSonglistActivity.launch(mContext, album.id.toString(), album.cover, "cycle")
        }
    }

    /**
     * Builds the album query from the current page and filter state; typeId is left out when no
     * category is set or its typeId is "0", classCode is always 5, and sort, year and month are
     * sent only once chosen.
     */
    private fun fetchAlbums(loadingShow: Boolean) { //接口调用
        val params = HashMap<String, Any>()
        //class id
        if (classify != null && !classify?.typeId.equals("0")) {
            val typeId = classify?.typeId
            if (typeId != null) {
                params["typeId"] = typeId
            }
        }
        params["classCode"] = 5
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        if (songFilter != null) {
            params["sort"] = songFilter!!.sort
        } //筛选条件
        if (year != null) {
            params["year"] = year!!
        }
        if (month != null) {
            params["month"] = month!!
        }
        Log.i("TAG", "cycleMap:$params")
        presenter?.loadAlbums(params, loadingShow, true)
    }

    /**
     * Sends whatever currentPage holds; from initData that is 1.
     */
    private fun fetchBanners() {
        //轮播图信息
        val params = HashMap<String, Any>()
        params["type"] = 5
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        presenter?.loadBanners(params, false, true)
    }

    /**
     * The position comes from the cover flow's top view and indexes the padded banners list.
     */
    private fun onBannerItemClicked(position: Int, view: View) { //轮播图
        if (banners != null && banners!!.size > 0) {
            val banner = banners!![position]
            onBannerClicked(banner)
        }
    }

    /**
     * Maps mPos to a banner index as mPos - 1, clamped at 0, so mPos 0 or 1 shows banner 0 and
     * mPos 3 shows banner 2; the image is then blurred and set as the header background.
     */
    private fun updateBannerBackground() { //获取轮播图指定图片显示背景
        if (banners != null && banners!!.size > 0) {
            Log.i("TAG", "coverFlow mCurPos:$mPos")
            var bannerIndex = mPos - 1
            if (bannerIndex <= 0) {
                bannerIndex = 0
            }
            val banner = banners!![bannerIndex]
            // Skips the load once the activity is finishing or destroyed, so no image request
            // starts against a closing screen.
            if (!isFinishing && !isDestroyed) {
                ImageLoader.with(mContext)
                    .asBitmap()
                    .load(banner.img)
                    .error(R.drawable.default_cover)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Blurs with radius 8 off the main thread, then sets the drawable back
                            // on the UI thread.
                            doAsync {
                                val blurred: Drawable =
                                    BitmapUtils.blurBitmapToDrawable(resource, 8)
                                uiThread {
                                    iv_musician_bg.setImageDrawable(blurred)
                                }
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }
    }

    private fun onAllFilterClicked(view: View) {
        showSongFilter()
    }

    private fun onParamsFilterClicked(view: View) {
        showDatePicker()
    }

    private fun onCoverClicked(view: View) {
        NavigationHelper.navigateToPlaying(this)
    }

    /**
     * Load-more and refresh both wait 500 ms, then change the page and send the request;
     * finishLoadMore and finishRefresh run right after the request is sent, not when the data
     * arrives.
     */
    override fun initViews() {
        //refresh
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mSmartRefreshLayout.postDelayed({
                    currentPage++
                    fetchAlbums(false)
                    refreshLayout.finishLoadMore()
                }, 500)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mSmartRefreshLayout.postDelayed({
                    currentPage = 1
                    fetchAlbums(false)
                    refreshLayout.finishRefresh()
                }, 500)
            }
        })

        rl_all_filter.setOnClickListener { onAllFilterClicked(it) }
        rl_params_filter.setOnClickListener { onParamsFilterClicked(it) }
        identityCoverView.setOnClickListener { onCoverClicked(it) }
        // The toolbar background fades in as the app bar collapses.
        mAppbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
            onAppBarOffsetChanged(appBarLayout!!, verticalOffset)
        })
    }

    override fun refreshFailed(msg: String?) {}
    override fun initActivityInjector() {
        activityComponent.injectCyclelistActivity(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cyclelist
    }

    /**
     * Reads the "from" and "classify" extras that launch puts into the intent.
     */
    override fun handleIntentExtras(bundle: Bundle?) {
        this.source = bundle?.getString("from")//来源
        this.classify = bundle?.getParcelable("classify")
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .titleBar(R.id.toolbar)
            .init()
    }

    /**
     * Creates the adapter around albums before any fetch, so onAlbumsLoaded always has an adapter
     * to refresh.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //header
        iv_header_left.setOnClickListener(View.OnClickListener { v: View? ->
            onBackClicked(
                v!!
            )
        })
        tv_bar_title.text = "套曲区"
        tv_category_all.setOnClickListener(View.OnClickListener { v: View? ->
            onCategoryAllClicked(
                v!!
            )
        })
        //list
        rv_cycleList.layoutManager = GridLayoutManager(mContext, 3)
        rv_cycleList.isNestedScrollingEnabled = false
        adapter = CyclelistAdapter(albums)
        rv_cycleList.adapter = adapter
        adapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onAlbumItemClicked(
                adapter,
                view,
                position
            )
        }
        updatePlayingState(PlayManager.isPlaying())
        //banner
        fetchBanners()
        //data
        fetchAlbums(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 1010 counts; if that result has no "Classify" extra,
        // classify becomes null, no refetch happens, and later requests drop typeId.
        if (resultCode == Activity.RESULT_OK && requestCode == 1010) {
            classify = data?.getParcelableExtra("Classify")
            if (classify != null) {
                currentPage = 1
                fetchAlbums(false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every pending callback, including autoScrollTask, so it stops reposting after
        // the screen is gone.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * On success, page 1 replaces the list and later pages append; on failure currentPage steps
     * back, so if page 3 fails it returns to 2 and the next load-more asks for page 3 again.
     */
    override fun onAlbumsLoaded(response: BaseResponse<BasePageResp<AlbumInfo>>?) { //获取相关信息
        // Any response, including a failed one, is expected to be non-null here; a null response
        // throws.
        if (response?.isSuccess!!) {
            val albums = response.getData().getList()
            if (currentPage == 1) {
                this.albums?.clear()
            }
            this.albums?.addAll(albums)
            this.albums?.let { adapter?.setList(it) }
            adapter?.notifyDataSetChanged()
        } else {
            if (currentPage > 1) {
                currentPage--
            }
            showToast(response.message)
        }
    }

    /**
     * Pads the banner list until it holds at least three items by repeating the first one, so one
     * banner A becomes A, A, A and two banners A, B become A, B, A; it then sets the adapter,
     * syncs mPos with the top view and schedules autoScrollTask.
     */
    override fun onBannersLoaded(response: BaseResponse<BasePageResp<Banner>>?) { //轮播图更新
        if (response?.isSuccess!!) {
            banners = response.data?.list
            if (banners != null && banners!!.isNotEmpty()) {
                bannerCount = banners!!.size

                //至少3个
                while (bannerCount < 3) {
                    banners!!.add(banners!![0])
                    bannerCount = banners!!.size
                }
                val adapter = BannerCoverFlowAdapter(mContext, banners)
                mCoverflow.setAdapter(adapter)
                // Starts mPos from the cover flow's own top position, so the first background
                // matches the banner actually shown.
                mPos = mCoverflow.topViewPosition
                mCoverflow.setOnTopViewClickListener { position: Int, view: View ->
                    onBannerItemClicked(
                        position,
                        view
                    )
                }

                //自动播放
                if (handler != null) {
                    handler.postDelayed(autoScrollTask, coverFlowDelay.toLong())
                }
                updateBannerBackground()
            }
        } else {
            showToast(response.message)
        }
    }

    /**
     * Ignores progress while paused; the arc angle is position * 360 / duration, the same formula
     * as updatePlayingState.
     */
    override fun onPlayProgressChanged(event: PlayProgressEvent?) {
        super.onPlayProgressChanged(event)
        if (PlayManager.isPlaying()) {
            val duration = event?.getDuration()
            val position = event?.getPosition()
            if (duration != null) {
                if (position != null) {
                    val progress = position * 360f / duration
                    identityCoverView.setProgress(progress)
                }
            }
        }
    }

    /**
     * A null event leaves the cover view unchanged.
     */
    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        super.onPlayStatusChanged(event)
        if (event != null) {
            updatePlayingState(event.isPlaying())
        }
    }

    /**
     * The alpha is |verticalOffset| / totalScrollRange, so an offset of -150 with a range of 300
     * gives 0.5, from 0 fully expanded to 1 fully collapsed.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        toolbar.setBackgroundColor(
            AppUtils.withAlpha(
                ContextCompat.getColor(mContext, R.color.finish_txt_color),
                Math.abs(verticalOffset * 1.0f / appBarLayout.totalScrollRange)
            )
        )
    }

    companion object {
        /**
         * Does nothing for a null context; "from" goes in as an extra and "classify" as a
         * parcelable in a bundle, both read back by handleIntentExtras.
         */
        fun launch(context: Context?, from: String?, classify: Classify?) {
            if (context == null) return
            val intent = Intent(context, CyclelistActivity::class.java)
            val bundle = Bundle()
            intent.putExtra("from", from)
            bundle.putParcelable("classify", classify)
            intent.putExtras(bundle)
            context?.startActivity(intent)
        }
    }
}
