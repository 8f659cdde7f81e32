/*
 * Shows a grid of albums for one music category, a cover-flow banner carousel with a blurred
 * backdrop, sort and country filters, and a spinning disc that mirrors the player. initData
 * requests the banners and the first album page through the presenter. The responses arrive in
 * showBanners, showAlbumPage and showCountries, and each successful album page triggers another
 * country load. The filter fields and currentPage together decide what loadAlbumList sends.
 * autoFlipRunnable and setBannerBg share coverPosition and banners, and onDestroy clears every
 * pending handler callback so the carousel loop stops with the screen.
 */
package com.cyterel.dj.moduleupdate.home

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.cyterel.dj.R
import com.cyterel.dj.app.BaseApplication
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.Country
import com.cyterel.dj.bean.CountryData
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
import com.cyterel.dj.moduleupdate.adapter.MusicianlistAdapter
import com.cyterel.dj.mvp.presenter.HomePresenter
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.ui.WebViewActivity
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.BitmapUtils
import com.cyterel.dj.utils.PlayProgressUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import classify.ClassifyDefaults
import popup.MusicPopups
import app.api.media.MediaApi
import app.glide2.ImageLoader
import app.mvp.CountryView
import banneradapter.BannerCoverFlowAdapter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import frame.core.base.net.callback.ResultCallback
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import popup.CustomPopup
import event.PlayProgressEvent
import event.PlayStatusEvent
import kotlinx.android.synthetic.main.activity_musicianlist.*
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import kotlin.math.abs

/**
 * Receives presenter results through the CountryView callbacks, and receives player events through
 * the onPlay* overrides it extends from the base activity.
 */
class MusicianlistActivity : BaseMvpActivity<HomePresenter>(), CountryView {

    /**
     * 开始自动播放
     */
    private val autoFlipRunnable = object : Runnable {
        // Moves the carousel forward one cover and keeps coverPosition in step with it, because
        // the cover flow's own index is not read again after showBanners.
        override fun run() {
            mCoverflow.moveToNext()
            //更新当前选中封面的位置的记录
            coverPosition += 1
            // Wraps the index, so with bannerCount 3 the sequence 1, 2 becomes 0 on the step that
            // would reach 3.
            if (coverPosition <= 0 || coverPosition >= bannerCount) coverPosition = 0
            setBannerBg()
            // Reposts itself, so one post from showBanners keeps the carousel turning every
            // flipIntervalMs until onDestroy removes it.
            handler.postDelayed(this, flipIntervalMs.toLong())
        }
    }

    companion object Launcher {
        /**
         * Returns silently on a null context; "from" and the parcelable "classify" are read back
         * in handleIntentExtras.
         */
        fun launch(context: Context?, from: String?, classify: Classify?) {
            if (context == null) return
            val intent = Intent(context, MusicianlistActivity::class.java)
            val bundle = Bundle()
            intent.putExtra("from", from)
            bundle.putParcelable("classify", classify)
            intent.putExtras(bundle)
            context?.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_musicianlist

    private var fromSource: String? = null
    private var classify: Classify? = null

    private var filterDialog: CustomPopup? = null
    /**
     * A null value means no "sort" parameter is sent, which gives the default order.
     */
    private var songFilter: SongFilter? = null//全部

    private var year: String? = null//年份
    private var month: String? = null//月份
    /**
     * Filled by showCountries and used as the picker's option list, so it stays empty until a
     * first album page has loaded.
     */
    private var countries: MutableList<Country> = mutableListOf()
    private var country: Country? = null
    /**
     * Remembers the last picked row so the picker reopens on it.
     */
    private var countryIndex: Int = 0

    private var adapter: MusicianlistAdapter? = null

    /**
     * Padded in showBanners to at least three entries by repeating the first banner.
     */
    private var banners: MutableList<Banner>? = null
    private var bannerCount: Int = 0

    private var albums: MutableList<AlbumInfo> = mutableListOf()

    /**
     * The auto-flip delay, in milliseconds.
     */
    private var flipIntervalMs = 5 * 1000
    /**
     * Replaced by the cover flow's top view position as soon as banners arrive.
     */
    private var coverPosition = 1
    private val pageSize = 12
    /**
     * One-based page index, sent as "currentPage" together with pageSize; showAlbumPage clears the
     * list only when it is 1.
     */
    private var currentPage = 1

    /**
     * Picking an entry stores the filter and shows its name. It resets paging to page 1 so the new
     * result replaces the grid instead of being appended, then closes the popup.
     */
    private fun showSongFilterDialog() {
        filterDialog = MusicPopups.showFilterPopup(
            this,
            ClassifyDefaults.getSongFilters(),
            object : MusicPopups.FilterListener {
                override fun onItemClick(view: View?, position: Int, filter: SongFilter?) {
                    tv_all_filter.setTextColor(ContextCompat.getColor(mContext, R.color.filter_normal))
                    tv_all_filter.text = filter?.name
                    songFilter = filter
                    currentPage = 1
                    loadAlbumList(false)
                    filterDialog?.dismiss()
                }

                override fun onDismiss() {}
            })
    }

    /**
     * The selection is ignored while countries is still empty. Otherwise the row index selects the
     * country, and the list reloads from page 1 with the new countryId.
     */
    private fun showCountryPicker() {
        OptionsPickerBuilder(
            mContext
        ) { position, _, _, _ ->
            if (countries.size > 0) {
                countryIndex = position
                country = countries[countryIndex]
                if (country != null) {
                    tv_params_filter.text = country?.name
                    currentPage = 1
                    loadAlbumList(false)
                }
            }
        }.setSelectOptions(countryIndex)
            .setTextColorCenter(Color.BLACK).setDecorView(mCoorMusicianRootLayout).setDividerColor(Color.BLACK)
            .setContentTextSize(21).setLineSpacingMultiplier(3f).isDialog(true).build<Country>().apply {
                setPicker(countries)//填充数据
                show()
            }
    }

    /**
     * 更新唱片的旋转状态、封面和进度
     */
    private fun updateCoverRotation(playing: Boolean) {
        if (playing) {
            identityCoverView.play()
            if (PlayManager.isPlaying()) {
                val progressMusic =
                    PlayManager.getCurrentPosition() / PlayManager.getDuration() * 360
                Log.i("TAG", "progressMusic:$progressMusic")
            }
        } else {
            identityCoverView.pause()
        }
        val playingMusic = PlayManager.getPlayingMusic()
        if (playingMusic != null) {
            identityCoverView.setProgress(360f)
            ImageLoader.with(mContext).load(playingMusic.coverUri)
                .into(identityCoverView.bigCircleImageView)
        }

        val progressPosition = PlayProgressUtils.getProgressPosition()
        val duration = PlayProgressUtils.getDuration()
        Log.i("TAG", "progressPosition:" + progressPosition + "duration：" + duration)
        identityCoverView.setProgress(if (duration > 0) progressPosition * 360f / duration else 0f)
    }

    /**
     * Maps the banner's classType to a destination screen or action; "close" and any unlisted type
     * do nothing.
     */
    private fun handleBannerAction(bannerBean: Banner) {
        when (bannerBean.classType) {
            "outer" -> WebViewActivity.start(this, bannerBean.href)

            "goods" -> GoodsDetailActivity.start(mContext, bannerBean.xxId)

            "video" -> VideoPlayActivity.start(mContext, "net_video", bannerBean.xxId)

            "music" -> playOnlineMusic(bannerBean.xxId)

            "class" -> MusicClassifyActivity.start(mContext, "music_classify", null)

            "album" -> AlbumSonglistActivity.Launcher.launch(
                mContext,
                bannerBean.xxId,
                bannerBean.img,
                "musician"
            )

            "discover" -> InfoDetailsActivity.start(
                mContext,
                bannerBean.xxId
            )

            "ranking" -> openActivity(RankinglistActivity::class.java)

            "close" -> {
            }
        }
    }

    private fun playOnlineMusic(id: String?) {
        // A null id does nothing, and a load error is shown as a toast.
        if (id != null) {
            MediaApi.instance.getMusicById(id, object : ResultCallback<Music> {
                override fun success(data: Music?) {
                    // The quality preference is read on every play, so a changed setting applies
                    // to the next banner tap.
                    val isHighQuality = BaseApplication.getPreferences().getBoolean("IS_HIGH_QUALITY")

                    if (data != null) {
                        UIUtils.playOnline(this@MusicianlistActivity, data, isHighQuality)
                    }
                }

                override fun error(msg: String?) {
                    showToast(msg)
                }
            })
        }
    }

    /**
     * Each filter row switches its label to primaryText before opening; choosing a sort filter
     * switches it back to filter_normal.
     */
    override fun initViews() {

        rl_all_filter.setOnClickListener {
            tv_all_filter.setTextColor(ContextCompat.getColor(mContext, R.color.primaryText))
            showSongFilterDialog()
        }

        rl_params_filter.setOnClickListener {
            tv_params_filter.setTextColor(ContextCompat.getColor(mContext, R.color.primaryText))
            showCountryPicker()
        }

        identityCoverView.setOnClickListener {
            NavigationHelper.navigateToPlaying(this)
        }

        /**
         * appbarLayout偏移变化，颜色同步跟新
         */
        mMusicianAppbarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                toolbar.setBackgroundColor(
                    AppUtils.withAlpha(
                        ContextCompat.getColor(
                            mContext,
                            R.color.finish_txt_color
                        ), abs((verticalOffset * 1.0f / appBarLayout.totalScrollRange))
                    )
                )
            })

        //列表刷新数据请求
        mRefreshRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // After a 500 ms delay it requests the next page. finishLoadMore runs right after the
            // request is issued, not when the response arrives.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mRefreshRefreshLayout.postDelayed({
                    currentPage += 1
                    loadAlbumList(false)
                    refreshLayout.finishLoadMore()
                }, 500)
            }

            // Resets to page 1, so showAlbumPage clears the grid before adding the fresh page.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mRefreshRefreshLayout.postDelayed({
                    currentPage = 1
                    loadAlbumList(false)
                    refreshLayout.finishRefresh()
                }, 500)
            }
        })

    }

    private fun loadCountries() {
        presenter?.loadCountries()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
            .statusBarColor(R.color.transparent)
            .titleBar(R.id.toolbar)
            .init()
    }

    override fun initActivityInjector() {
        activityComponent.injectMusicianlistActivity(this)
    }

    /**
     * Only this first album request passes isFirst true; every later load passes false.
     */
    override fun initData(bundle: Bundle?) {

        iv_header_left.setOnClickListener {
            finish()
        }
        // Uses the category name when one was passed in, otherwise a fixed title.
        if (classify != null) {
            tv_bar_title.text = classify?.className
        } else {
            tv_bar_title.text = "音乐人"
        }
        updateCoverRotation(PlayManager.isPlaying())
        rv_musicianList.layoutManager = GridLayoutManager(mContext, 3)
        rv_musicianList.isNestedScrollingEnabled = false//NestedScrollView是单向滑动的，需要禁止RecycleView和NestedScrollView的嵌套滑动
        adapter = MusicianlistAdapter(albums)
        rv_musicianList.adapter = adapter
        // The click position indexes albums directly, which stays valid because the adapter is
        // given that same list.
        adapter?.setOnItemClickListener { _, _, position ->
            if (albums.size > 0) {
                val album = albums.get(position)
                AlbumSonglistActivity.Launcher.launch(
                    mContext,
                    album.id.toString(),
                    album?.cover,
                    "musician"
                )
            }
        }
        loadBanners()
        loadAlbumList(true)
    }

    /**
     * Passing null removes every pending callback and message, including autoFlipRunnable, so the
     * carousel stops posting after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun handleIntentExtras(extras: Bundle?) {
        fromSource = extras?.getString("from")
        classify = extras?.getParcelable("classify")
    }

    /**
     * A null list keeps the previous countries; a non-null list replaces them entirely.
     */
    override fun showCountries(response: BaseResponse<CountryData>?) {
        if (response!!.isSuccess) {
            if (response.data.list != null) {
                countries.clear()
                countries.addAll(response.data.list)
            }
        } else {
            showToast(response.message)
        }
    }

    /**
     * The list is padded to three by copying the first banner, so one banner becomes A, A, A and
     * two become A, B, A. Cover clicks index into this padded list, so a copy opens the same
     * action as its source.
     */
    override fun showBanners(response: BaseResponse<BasePageResp<Banner>>?) {
        if (response!!.isSuccess) {
            banners = response?.data?.list
            banners?.let {
                if (it.size > 0) {
                    bannerCount = banners?.size ?: 0
                    while (bannerCount < 3) {
                        banners?.add(banners?.get(0)!!)
                        bannerCount = banners?.size ?: 0
                    }
                    val coverFlowAdapter = BannerCoverFlowAdapter(mContext, banners)
                    mCoverflow.setAdapter(coverFlowAdapter)
                    coverPosition = mCoverflow.topViewPosition
                    mCoverflow.setOnTopViewClickListener { position, _ ->
                        if (banners != null && banners?.size!! > 0) {
                            banners?.get(position)?.run {
                                handleBannerAction(this)
                            }
                        }
                    }

                    //只有数据大于3个的时候，才进行旋转
                    if (bannerCount >= 3) {
                        handler?.postDelayed(autoFlipRunnable, flipIntervalMs.toLong())
                    }
                    setBannerBg();
                }
            }
        } else {
            showToast(response.message)
        }
    }

    /**
     * Page 1 replaces the grid and later pages append to it. On failure currentPage steps back, so
     * if page 3 fails the next load-more asks for page 3 again. Every successful page, even one
     * with a null list, also requests the country list.
     */
    override fun showAlbumPage(response: BaseResponse<BasePageResp<AlbumInfo>>?) {
        if (response!!.isSuccess) {
            response.data.list?.run {
                if (currentPage == 1) {
                    albums.clear()
                }
                albums.addAll(this)
                adapter?.run {
                    setList(albums)
                    notifyDataSetChanged()
                }
            }
            loadCountries()
        } else {
            if (currentPage > 1) currentPage -= 1
            showToast(response.message)
        }
    }

    override fun refreshFailed(message: String?) {
        showToast(message)
    }

    /**
     * Builds the query from paging plus whichever filters are set; unset filters are left out
     * rather than sent empty.
     */
    private fun loadAlbumList(isFirst: Boolean) {
        val params = HashMap<String, Any>()
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        // With a category present but a null classCode, no classCode is sent at all; without a
        // category the fixed "3" is sent.
        if (classify != null) {
            classify?.classCode?.let {
                params["classCode"] = it
            }
        } else {
            params["classCode"] = "3"
        }

        songFilter?.let {
            params["sort"] = it.sort
        }

        year?.let {
            params["year"] = it
        }

        month?.let {
            params["month"] = it
        }

        country?.let {
            params["countryId"] = it.id
        }

        presenter?.loadAlbums(params, isFirst, true)
    }

    /**
     * 加载轮播条
     */
    private fun loadBanners() {
        val params = HashMap<String, Any>()
        params["type"] = 7
        presenter?.loadBanners(params, false, true)
    }

    /**
     * Picks the banner at coverPosition - 1, clamped at 0, so positions 0 and 1 both use banner 0
     * and position 3 uses banner 2. It loads that image as a bitmap, blurs it on a background
     * thread and sets it on the UI thread.
     */
    private fun setBannerBg() {
        if (banners != null && banners?.size!! > 0) {
            Log.i("TAG", "coverFlow mCurPos:$coverPosition")
            var idx = coverPosition - 1
            if (idx <= 0) idx = 0
            val banner = banners!![idx]
            // Skips the image load once the activity is finishing or destroyed, since the carousel
            // callback can still fire late.
            if (!isFinishing && !isDestroyed) {
                ImageLoader.with(mContext).asBitmap()   // 强制 Glide 返回一个 Bitmap 对象
                    .load(banner.img)
                    .error(R.drawable.default_cover)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            doAsync {
                                val blur = BitmapUtils.blurBitmapToDrawable(resource, 8)
                                uiThread {
                                    iv_musician_bg.setImageDrawable(blur)
                                }
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }
    }

    /**
     * Updates the arc only while playing, converting position to degrees; 45000 of 180000 gives
     * 90.
     */
    override fun onPlayProgressChanged(event: PlayProgressEvent?) {
        super.onPlayProgressChanged(event)
        if (PlayManager.isPlaying()) {
            val position = event?.position
            val duration = event?.duration?.toLong()
            val progress = if (duration != null && position != null) position * 360F / duration else null
            if (progress != null) {
                identityCoverView.setProgress(progress)
            }
        }
    }

    /**
     * Passes the new playing state to updateCoverRotation, which refreshes the spin, the cover and
     * the progress arc together.
     */
    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        super.onPlayStatusChanged(event)
        event?.run {
            updateCoverRotation(isPlaying)
        }
    }

}
