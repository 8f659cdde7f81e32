/*
 * Shows a screen with a header, a banner carousel and a two-column album grid that loads more
 * pages, all fed by HomePresenter through the CountryView callbacks. initData sets up the views in
 * order, then requests banners and the first album page, and the presenter answers through
 * showBanners and showAlbumPage. currentPage is shared state: pull-to-refresh resets it to 1,
 * load-more increments it, and showAlbumPage reads it to pick how the list is added. Banner taps
 * branch on classType to open another screen or start online playback, and play-status events
 * start or stop the header GIF.
 */
package com.cyterel.dj.modules.home.djs

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.media.MediaApi
import butterknife.BindView
import frame.core.base.net.callback.ResultCallback
import cn.bingoogolapple.bgabanner.BGABanner
import com.cyterel.dj.R
import com.cyterel.dj.adapter.RecommendAlbumAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.CountryData
import com.cyterel.dj.bean.dance.AlbumInfo
import com.cyterel.dj.bean.dance.Banner
import com.cyterel.dj.modules.find.InfoDetailsActivity
import com.cyterel.dj.modules.home.RankinglistActivity
import com.cyterel.dj.modules.home.classify.MusicClassifyActivity
import com.cyterel.dj.modules.home.video.VideoPlayActivity
import com.cyterel.dj.modules.shop.GoodsDetailActivity
import com.cyterel.dj.moduleupdate.AlbumSonglistActivity
import com.cyterel.dj.mvp.presenter.HomePresenter
import com.cyterel.dj.player.GifController
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.ui.WebViewActivity
import com.cyterel.dj.view.round.RoundedImageView
import com.cyterel.dj.widget.FilterGifImageView
import com.cyterel.dj.widget.ThumbnailView
import com.bumptech.glide.request.RequestOptions
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.mvp.CountryView
import event.PlayStatusEvent
import app.glide2.ImageLoader

/**
 * 音乐人
 */
class MusicianActivity : BaseMvpActivity<HomePresenter>(), CountryView {

    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null

    @JvmField
    @BindView(R.id.tv_header_title)
    var tvHeaderTitle: TextView? = null

    @JvmField
    @BindView(R.id.musician_bgaBanner)
    var bgaBanner: BGABanner? = null

    @JvmField
    @BindView(R.id.musician_recyclerView)
    var mRecyclerView: RecyclerView? = null

    private var fromSource: String? = null
    private var gifController: GifController? = null
    private var albumAdapter: RecommendAlbumAdapter? = null
    /**
     * pageSize is sent as showCount on every album request.
     */
    private val pageSize = 10
    /**
     * currentPage starts at 1 and is also read by showAlbumPage, so it must be changed before
     * loadAlbumList is called.
     */
    private var currentPage = 1

    override fun getLayoutId() = R.layout.activity_musician

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
                .titleBar(R.id.headerView)
                .init()
    }

    /**
     * albumAdapter is created before any album request is made, and initHeader creates
     * gifController, which onPlayStatusChanged later uses.
     */
    override fun initData(savedInstanceState: Bundle?) {
        fromSource = intent.getStringExtra("from")
        initHeader()
        adjustBannerHeight()
        initRecyclerView()
        loadBannerList()
        loadAlbumList()
        initRefresh()
    }

    override fun initActivityInjector() {
        activityComponent.injectMusicianActivity(this)
    }

    private fun initHeader() {
        ivHeaderLeft?.setImageResource(R.drawable.icon_back)
        ivHeaderLeft?.setOnClickListener { finish() }
        tvHeaderTitle?.text = "音乐人"
        initGifView()
    }

    private fun initGifView() {
        // The !! throws if the layout has no gifImageView.
        val gifView = findViewById<FilterGifImageView>(R.id.gifImageView)!!
        gifController = GifController(gifView)
        findViewById<FilterGifImageView>(R.id.gifImageView)!!.setOnClickListener {
            NavigationHelper.navigateToPlaying(this)
        }
    }

    /**
     * The banner is resized to a 16:9 box as wide as the screen.
     */
    private fun adjustBannerHeight() {
        val layoutParams = bgaBanner?.layoutParams
        if (layoutParams != null) {
            layoutParams.width = resources.displayMetrics.widthPixels
            // For a 1080 px wide screen this gives 1080 * 9 / 16 = 607.5, which toInt truncates to
            // 607 px.
            layoutParams.height = (layoutParams.width * 9 * 1.0f / 16).toInt()
        }
        bgaBanner?.layoutParams = layoutParams
    }

    private fun initRecyclerView() {
        // The grid shows two albums in each row.
        val layoutManager = GridLayoutManager(mContext, 2)
        layoutManager.isAutoMeasureEnabled = true
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.setHasFixedSize(true)
        mRecyclerView?.isNestedScrollingEnabled = false
        mRecyclerView?.isFocusableInTouchMode = false
        mRecyclerView?.requestFocus()
        albumAdapter = RecommendAlbumAdapter(mContext)
        mRecyclerView?.adapter = albumAdapter
    }

    private fun loadBannerList() {
        val params = HashMap<String, Any>()
        params["type"] = 7
        presenter?.loadBanners(params, false, true)
    }

    private fun loadAlbumList() {
        val params = HashMap<String, Any>()
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        // Every page, including refreshed and loaded-more pages, asks for the same classCode.
        params["classCode"] = "3"
        presenter?.loadAlbums(params, true, true)
    }

    /**
     * Each listener waits 500 ms, updates currentPage and requests a page. The indicator is closed
     * right after the request is sent, not when the response arrives. For example, after two
     * load-mores currentPage is 3, and a pull refresh sets it back to 1.
     */
    private fun initRefresh() {
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)!!.apply {
            setOnRefreshListener {
                this@MusicianActivity.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)!!.postDelayed({
                    currentPage = 1
                    loadAlbumList()
                    it.finishRefresh()
                }, 500)
            }
            setOnLoadMoreListener {
                this@MusicianActivity.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)!!.postDelayed({
                    currentPage++
                    loadAlbumList()
                    it.finishLoadMore()
                }, 500)
            }
        }
    }

    override fun showCountries(response: BaseResponse<CountryData>?) {}
    /**
     * On success with non-null data, page 1 goes through addDatas and every later page through
     * addAll. A failed response shows its message, and a successful response with null data
     * changes nothing.
     */
    override fun showAlbumPage(response: BaseResponse<BasePageResp<AlbumInfo>>?) {
        if (response?.isSuccess!!) {
            val data = response?.data
            if (data != null) {
                val list = data.list
                if (currentPage == 1) {
                    albumAdapter?.addDatas(list)
                } else {
                    albumAdapter?.addAll(list)
                }
            }
        } else {
            showToast(response?.message)
        }
    }

    /**
     * initBanner runs only when the response succeeds and both data and its list are non-null.
     */
    override fun showBanners(response: BaseResponse<BasePageResp<Banner>>?) {
        if (response?.isSuccess!!) {
            response?.data?.list?.let { initBanner(it) }
        } else {
            showToast(response?.message)
        }
    }

    /**
     * Each banner view loads its model's img into the rounded image with centerCrop, and
     * default_cover is used both while loading and on error.
     */
    private fun initBanner(banners: List<Banner>) {
        bgaBanner?.setData(R.layout.item_home_banner, banners, null)
        bgaBanner?.setAdapter { _, view, model, _ ->
            val image = view?.findViewById<RoundedImageView>(R.id.iv_home_banner_image)
            val options = RequestOptions().centerCrop().placeholder(R.drawable.default_cover).error(R.drawable.default_cover)
            ImageLoader.with(mContext).load((model as Banner).img).apply(options).into(image!!)
        }
        // A tap branches on classType. "outer" opens banner.href, while "music", "album", "video",
        // "discover" and "goods" pass banner.xxId. "close" and any unlisted type do nothing.
        bgaBanner?.setDelegate { _, _, model, _ ->
            val banner = model as Banner
            when (banner.classType) {
                "class" -> MusicClassifyActivity.start(mContext, "music_classify", null)
                "music" -> playOnlineMusic(banner.xxId)
                "ranking" -> openActivity(RankinglistActivity::class.java)
                "album" -> AlbumSonglistActivity.launch(mContext, banner.xxId, banner.img, "musician")
                "video" -> VideoPlayActivity.start(mContext, "net_video", banner.xxId)
                "discover" -> InfoDetailsActivity.start(mContext, banner.xxId)
                "outer" -> WebViewActivity.start(mContext, banner.href)
                "goods" -> GoodsDetailActivity.start(mContext, banner.xxId)
                "close" -> {}
            }
        }
    }

    private fun playOnlineMusic(musicId: String?) {
        // A null id does nothing. A failed lookup shows its message, and a null result is ignored.
        musicId?.let {
            MediaApi.instance.getMusicById(it, object : ResultCallback<Music> {
                override fun success(result: Music?) {
                    result?.let { UIUtils.playOnline(this@MusicianActivity, it, false) }
                }
                override fun error(msg: String?) {
                    showToast(msg)
                }
            })
        }
    }

    /**
     * Refresh failures and country results are not acted on by this screen.
     */
    override fun refreshFailed(message: String?) {}
    /**
     * A null event is ignored. Otherwise the header GIF follows the event's isPlaying flag.
     */
    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        event?.let {
            gifController?.toggleGif(it.isPlaying)
        }
    }

    /**
     * After recycling, gifController is set to null, so any play event that arrives later does
     * nothing through the ?. call.
     */
    override fun onDestroy() {
        super.onDestroy()
        gifController?.recycle()
        gifController = null
    }
}
