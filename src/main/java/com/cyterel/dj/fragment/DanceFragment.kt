/*
 * Builds the dance home screen: a banner carousel, a newest-tracks list, a DJ grid with a two-slot
 * header, a video grid with a one-item header, a horizontal shop row, a staggered album grid, a
 * random-listen player strip and entries that open other screens. initView first wires every
 * RecyclerView, adapter and header view, and only then calls loadAllData, which fires one
 * presenter request per section. Results come back through the DanceView callbacks, which fill the
 * adapters or header views and show the message as a toast when a response is not successful. The
 * random-listen strip shares randomMusicList, playIndex, playingMusic, autoPlay and randomMode
 * between onMusicRankLoaded, pickRandomMusic, startPlayback and the two listen buttons. One
 * CustomPopup field serves both classify popups, and play events keep the GIF, the play button and
 * the newest list in step with the player.
 */
package com.cyterel.dj.fragment

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import cn.bingoogolapple.bgabanner.BGABanner

import com.bilibili.magicasakura.widgets.TintImageView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.DanceDJSAdapter
import com.cyterel.dj.adapter.DanceVideoAdapter
import com.cyterel.dj.adapter.NewestDanceAdapter
import com.cyterel.dj.adapter.RecommendCycleAdapter
import com.cyterel.dj.adapter.ShopGoodsAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BaseDataListResp
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.dance.AlbumInfo
import com.cyterel.dj.bean.dance.Banner
import com.cyterel.dj.bean.dance.Classify
import com.cyterel.dj.bean.dance.ClassifyResp
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.bean.shop.ShopResp
import com.cyterel.dj.bean.video.Video
import com.cyterel.dj.modules.find.InfoDetailsActivity
import com.cyterel.dj.modules.home.RankinglistActivity
import com.cyterel.dj.modules.home.bluetooth.BluetoothActivity
import com.cyterel.dj.modules.home.classify.MusicClassifyActivity
import com.cyterel.dj.modules.home.cycle.CycleMusicsActivity
import com.cyterel.dj.modules.home.djs.MusicianActivity
import com.cyterel.dj.modules.home.newest.NewestMusicActivity
import com.cyterel.dj.modules.home.recommend.AlbumDetailActivity
import com.cyterel.dj.modules.home.recommend.AlbumRecommendActivity
import com.cyterel.dj.modules.home.recommend.VideoRecommendActivity
import com.cyterel.dj.modules.home.search.SearchActivity
import com.cyterel.dj.modules.home.video.VideoPlayActivity
import com.cyterel.dj.modules.shop.GoodsDetailActivity
import com.cyterel.dj.moduleupdate.bean.RecSonglist
import com.cyterel.dj.mvp.presenter.MusicListPresenter2
import com.cyterel.dj.player.GifController
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.ui.WebViewActivity
import com.cyterel.dj.utils.HandlerUtils
import com.cyterel.dj.utils.ScreenUtils
import com.cyterel.dj.utils.ViewUtils
import com.cyterel.dj.view.round.RoundedImageView
import com.cyterel.dj.widget.FilterGifImageView
import com.cyterel.dj.widget.LabelsView
import com.cyterel.dj.widget.ThumbnailView
import com.bumptech.glide.request.RequestOptions
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

import java.util.ArrayList
import java.util.HashMap
import java.util.Random

import app.api.media.MediaApi
import frame.core.base.net.callback.ResultCallback
import contract.DanceView
import classify.ClassifyDefaults
import event.EventMessage
import event.PlayMetaEvent
import event.PlayStatusEvent
import app.glide2.ImageLoader
import popup.CustomPopup

/**
 * Besides receiving loaded data as a DanceView, the fragment handles taps on newest rows as their
 * DanceItemListener and is passed to both classify popups as their listener.
 */
class DanceFragment : BaseMvpFragment<MusicListPresenter2?>(), DanceView, CustomPopup.BaseListView,
    NewestDanceAdapter.DanceItemListener {
    @JvmField
    @BindView(R.id.home_bgaBanner)
    var bgaBanner: BGABanner? = null

    @JvmField
    @BindView(R.id.dance_root)
    var danceRoot: LinearLayout? = null

    @JvmField
    @BindView(R.id.ll_dance_header)
    var llDanceHeader: LinearLayout? = null

    @JvmField
    @BindView(R.id.rl_dance_search)
    var rlDanceSearch: RelativeLayout? = null

    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null

    @JvmField
    @BindView(R.id.tv_header_title)
    var tvHeaderTitle: TextView? = null

    @JvmField
    @BindView(R.id.ll_dance_newest)
    var llDanceNewest: LinearLayout? = null

    @JvmField
    @BindView(R.id.ll_dance_ranking)
    var llDanceRanking: LinearLayout? = null

    @JvmField
    @BindView(R.id.ll_dance_classify)
    var llDanceClassify: LinearLayout? = null

    @JvmField
    @BindView(R.id.ll_dance_video)
    var llDanceVideo: LinearLayout? = null

    @JvmField
    @BindView(R.id.rl_newest_dance)
    var rlNewestDance: RelativeLayout? = null

    @JvmField
    @BindView(R.id.newest_music_recyclerView)
    var mRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.refreshLayout)
    var mRefreshLayout: SmartRefreshLayout? = null

    @JvmField
    @BindView(R.id.fl_dance_bluetooth)
    var flDanceBluetooth: FrameLayout? = null

    @JvmField
    @BindView(R.id.tv_bluetooth)
    var tvBlueTooth: TextView? = null

    @JvmField
    @BindView(R.id.fl_dance_djs)
    var flDanceDjs: FrameLayout? = null

    @JvmField
    @BindView(R.id.fl_dance_free)
    var flDanceFree: FrameLayout? = null

    @JvmField
    @BindView(R.id.fl_dance_cycle)
    var flDanceCycle: FrameLayout? = null

    @JvmField
    @BindView(R.id.fl_dance_owner)
    var flDanceOwner: FrameLayout? = null

    @JvmField
    @BindView(R.id.rl_video_recommend)
    var rlVideoRecommend: RelativeLayout? = null

    @JvmField
    @BindView(R.id.rl_cycle_recommend)
    var rlCycleRecommend: RelativeLayout? = null

    @JvmField
    @BindView(R.id.rl_album_recommend)
    var rlAlbumRecommend: RelativeLayout? = null

    @JvmField
    @BindView(R.id.dance_video_recyclerView)
    var videoRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.dance_shop_recycler)
    var shopRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.dance_cycle_recycler)
    var cycleRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.dance_djs_recyclerView)
    var djsRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.tv_random_music)
    var tvRandomMusic: TextView? = null

    @JvmField
    @BindView(R.id.tv_random_songer)
    var tvRandomSonger: TextView? = null

    @JvmField
    @BindView(R.id.iv_random_face)
    var ivRandomFace: RoundedImageView? = null

    @JvmField
    @BindView(R.id.fl_dance_random_listen)
    var flDanceRandomListen: FrameLayout? = null

    @JvmField
    @BindView(R.id.ll_random_listen)
    var llRandomListen: LinearLayout? = null

    /**
     * Each adapter is created once in its init method; the load callbacks then append rows to it
     * with addDatas.
     */
    private var newestAdapter: NewestDanceAdapter? = null
    private var videoAdapter: DanceVideoAdapter? = null
    private var shopAdapter: ShopGoodsAdapter? = null
    private var cycleAdapter: RecommendCycleAdapter? = null
    private var djsAdapter: DanceDJSAdapter? = null


    /**
     * Backs the newest-tracks adapter and is also the queue handed to the player when a row is
     * tapped. It is cleared and refilled on every successful load.
     */
    private val newestMusicList: ArrayList<Music> = ArrayList()
    /**
     * Both the music and the video classify popups are stored here, so while either one is showing
     * the other will not open.
     */
    private var classifyPopup: CustomPopup? = null
    private val musicClassifies: ArrayList<Classify> = ArrayList()
    private val videoClassifies: ArrayList<Classify> = ArrayList()
    /**
     * Holds the tracks from the latest successful onMusicRankLoaded. pickRandomMusic chooses from
     * it, and startPlayback hands the whole list to the player with playIndex as the start
     * position.
     */
    private val randomMusicList: ArrayList<Music> = ArrayList()
    private val boxList: ArrayList<Box> = ArrayList()
    /**
     * Set by onDownloadClick to the track whose more menu was last opened.
     */
    private var moreMusic: Music? = null
    /**
     * playingMusic and playIndex are always set together by pickRandomMusic: the picked track and
     * its position in randomMusicList.
     */
    private var playingMusic: Music? = null
    private var playIndex = 0
    /**
     * While set, the next pickRandomMusic starts playback. The random-listen entry sets it;
     * startPlayback and the pause button's toggle path clear it.
     */
    private var autoPlay = false
    /**
     * Chooses UIUtils.play over UIUtils.playMusic in startPlayback. Only the random-listen entry
     * sets it; the pause button's toggle path and playNext clear it.
     */
    private var randomMode = false
    private var isPlaying = false
    private var handler: Handler? = null

    protected override fun getLayoutId(): Int {
        return R.layout.fragment_dance
    }

    protected override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // The status and navigation bars are made transparent, and the header layout is passed as
        // the title bar so it stays clear of the status bar.
        mImmersionBar!!.statusBarColor(R.color.transparent).navigationBarColor(R.color.transparent)
            .titleBar(llDanceHeader).init()
    }

    protected override fun initInjector() {
        fragmentComponent!!.injectDanceFragment(this)
    }

    /**
     * Order matters here. The adapters and header views must exist before loadAllData runs,
     * because the load callbacks write straight into them. initHeader also sets up the GIF
     * controller that play status events drive.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initHeader()
        initBanner()
        initNewestRecycler()
        initCycleRecycler()
        initDjsRecycler()
        initVideoView()
        initShopRecycle()
        updateBluetoothStatus()

        loadAllData()
        initRefreshLayout()
        initListenButtons()
    }

    /**
     * The strip's buttons are looked up by id on the fragment's root view. Both therefore need the
     * view to exist when this runs, or requireView throws.
     */
    private fun initListenButtons() {
        requireView().findViewById<ImageView>(R.id.iv_listen_pause)!!
            .setOnClickListener { v: android.view.View? ->
                if (UIUtils.isFastClick()) {
                    return@setOnClickListener
                }
                // When the player already holds a song, this toggles the player instead of
                // starting the list again. autoPlay is cleared here, so the next random list that
                // arrives, for example after a refresh, does not start playback.
                if (PlayManager.getPlayingMusic() != null) {
                    autoPlay = false
                    randomMode = false
                    PlayManager.playPause()
                    updatePlayButton(PlayManager.isPlaying())
                } else {
                    // The player holds no song yet, so this plays the track picked from the random
                    // list, if that list has arrived.
                    startPlayback()
                }
            }
        requireView().findViewById<ImageView>(R.id.iv_listen_next)!!
            .setOnClickListener { v: android.view.View? ->
                playNext()
            }
    }


    @OnClick(
        R.id.ll_dance_newest,
        R.id.ll_dance_ranking,
        R.id.ll_dance_classify,
        R.id.ll_dance_video,
        R.id.rl_newest_dance,
        R.id.rl_video_recommend,
        R.id.rl_shop_recommend,
        R.id.rl_album_recommend,
        R.id.ll_random_listen,
        R.id.rl_cycle_recommend
    )
    /**
     * Unlike onDanceEntryClicked, these taps are not filtered by isFastClick.
     */
    fun onViewClicked(view: android.view.View) {
        // rl_album_recommend opens the same musician screen with the same "DJS" extra as
        // fl_dance_djs, and rl_cycle_recommend does what fl_dance_cycle does.
        when (view.id) {
            R.id.rl_cycle_recommend -> {
                val cycleIntent = Intent(mActivity, CycleMusicsActivity::class.java)
                cycleIntent.putExtra("from", "Cycle")
                startActivity(cycleIntent)
            }

            R.id.rl_album_recommend -> {
                val intent = Intent(mActivity, MusicianActivity::class.java)
                intent.putExtra("from", "DJS")
                startActivity(intent)
            }

            R.id.ll_dance_newest, R.id.rl_newest_dance -> startActivity(NewestMusicActivity::class.java)
            R.id.ll_dance_ranking -> startActivity(RankinglistActivity::class.java)
            // The classify and video entries open no screen directly. They request the classify
            // tree, and the response callback opens a popup anchored under the tapped entry.
            R.id.ll_dance_classify -> loadClassifyTree()
            R.id.ll_dance_video -> {
                loadVideoClassifies()
            }

            // The host activity handles this tap. While the fragment is detached, callback is null
            // and the call does nothing.
            R.id.rl_shop_recommend -> callback?.onShopRecommendClick(view, true)

            R.id.rl_video_recommend -> {
                VideoRecommendActivity.start(
                    mContext,
                    "video_more",
                    null
                )
            }

            R.id.ll_random_listen -> {
                val activity = getActivity()
                if (activity != null) {
                    NavigationHelper.navigateToPlaying(activity)
                }
            }
        }
    }

    @OnClick(
        R.id.fl_dance_bluetooth,
        R.id.fl_dance_djs,
        R.id.fl_dance_cycle,
        R.id.fl_dance_owner,
        R.id.fl_dance_free,
        R.id.fl_dance_random_listen
    )
    /**
     * Uses the same when-dispatch as onViewClicked, but first drops any tap that isFastClick
     * reports as too soon after the previous one.
     */
    fun onDanceEntryClicked(view: android.view.View) {
        if (UIUtils.isFastClick()) {
            return
        }
        when (view.id) {
            R.id.fl_dance_bluetooth -> {
                startActivity(BluetoothActivity::class.java)
            }

            R.id.fl_dance_djs -> {
                val intent = Intent(mActivity, MusicianActivity::class.java)
                intent.putExtra("from", "DJS")
                startActivity(intent)
            }

            R.id.fl_dance_cycle -> {
                val intent = Intent(mActivity, CycleMusicsActivity::class.java)
                intent.putExtra("from", "Cycle")
                startActivity(intent)
            }

            R.id.fl_dance_owner -> {
                val intent = Intent(mActivity, AlbumRecommendActivity::class.java)
                intent.putExtra("from", "Owner")
                startActivity(intent)
            }

            R.id.fl_dance_free -> {
                MusicClassifyActivity.start(
                    mActivity,
                    "music_free",
                    null
                )
            }

            // Marks the next random list for immediate playback in random mode and then requests a
            // fresh list. When the list arrives, pickRandomMusic starts it.
            R.id.fl_dance_random_listen -> {
                autoPlay = true
                randomMode = true
                loadRandomMusic()
            }
        }
    }

    /**
     * Load more is turned off. A pull waits 500 ms, reissues every section's request and ends the
     * refresh animation at once, without waiting for any response.
     */
    private fun initRefreshLayout() {
        mRefreshLayout?.setEnableLoadMore(false)
        mRefreshLayout?.setEnableOverScrollDrag(true)
        //下拉刷新
        mRefreshLayout?.setOnRefreshListener { refreshLayout: RefreshLayout ->
            mRefreshLayout?.postDelayed({
                loadAllData()
                refreshLayout.finishRefresh()
            }, 500)
        }
    }

    /**
     * Without a Bluetooth adapter the label keeps its layout text. Otherwise it shows an "on"
     * label when the adapter is enabled and a one-tap prompt when it is not. onSupportVisible
     * reruns this so the label follows changes made on other screens.
     */
    private fun updateBluetoothStatus() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter == null) {
            return
        }
        if (adapter.isEnabled()) {
            tvBlueTooth?.text = "蓝牙已打开"
        } else {
            tvBlueTooth?.text = "一键蓝牙"
        }
    }

    /**
     * Every request is fired without waiting for the others, so responses may arrive in any order,
     * and each callback touches only its own section. Runs from initView, from pull-to-refresh and
     * for two event codes.
     */
    private fun loadAllData() {
        loadMusicClassifies()
        //随机听歌
        loadRandomMusic()
        //推荐视频
        loadVideoRecommend()
        //dj 数据请求
        loadDjs()
        //专辑数据请求
        loadAlbums()
        //福利购物
        loadShopGoods()
        //回收箱
        loadBoxes()
    }

    /**
     * 加载Dj
     */
    private fun loadDjs() {
        // Asks for page 1 with 5 entries under classCode 3.
        val params: HashMap<String, Any> = HashMap()
        params["showCount"] = 5
        params["currentPage"] = 1
        params["classCode"] = 3
        mPresenter!!.loadHotAlbums(params, false, false)
    }

    /**
     * 加载专辑
     */
    private fun loadAlbums() {
        val params: HashMap<String, Any> = HashMap()
        // Asks for page 1 with 6 entries under classCode 5.
        params["showCount"] = 6
        params["currentPage"] = 1
        params["classCode"] = 5
        mPresenter!!.loadRecommendAlbums(params, false, false)
    }

    /**
     * 加载回收箱
     */
    private fun loadBoxes() {
        // This request is sent with an empty parameter map.
        val params: HashMap<String, Any> = HashMap()
        mPresenter!!.loadRecentAlbums(params, false, true)
    }

    /**
     * 视频分类
     */
    private fun loadVideoClassifies() {
        // Asks for the tree from parentId 0 with sub set to 1. onSubClassifyLoaded keeps the
        // children of the entries whose classCode is "2".
        val params: HashMap<String, Any> = HashMap()
        params["parentId"] = 0
        params["sub"] = 1
        if (mPresenter != null) {
            mPresenter!!.loadClassifyList(params, false, true)
        }
    }

    /**
     * 分类树
     */
    private fun loadClassifyTree() {
        val params: HashMap<String, Any> = HashMap()
        // Uses the same parameters as the video request. onClassifyLoaded keeps the children of
        // the entries whose classCode is "1".
        params["parentId"] = 0
        params["sub"] = 1
        if (mPresenter != null) {
            mPresenter!!.loadClassify(params, false, true)
        }
    }

    private fun loadMusicClassifies() {
        val params: HashMap<String, Any> = HashMap()
        // Despite the method's name, this requests the banner list, with type 1.
        params["type"] = 1
        mPresenter!!.loadBannerList(params, false, false)
    }

    /**
     * 商城数据
     */
    private fun loadShopGoods() {
        val params: HashMap<String, Any> = HashMap()
        params["showCount"] = 5
        params["currentPage"] = 1
        mPresenter!!.loadShopItems(params, false, false)
    }

    /**
     * 视频推荐请求
     */
    private fun loadVideoRecommend() {
        val params: HashMap<String, Any> = HashMap()
        // Asks for page 1 with 4 videos. Unlike the other section loads, it passes both flags as
        // true.
        params["showCount"] = 4
        params["currentPage"] = 1
        mPresenter!!.loadVideoList(params, true, true)
    }

    /**
     * 随机听歌
     */
    private fun loadRandomMusic() {
        // Passes 100 as the first argument, with both flags false.
        mPresenter!!.loadSonglistTracks(100, false, false)
    }

    /**
     * 最新舞曲
     */
    private fun initNewestRecycler() {
        mRecyclerView?.layoutManager = LinearLayoutManager(mActivity)
        // Nested scrolling is switched off on each list so that scroll gestures go to the
        // enclosing scrolling parent rather than to the list.
        mRecyclerView?.isNestedScrollingEnabled = false
        newestAdapter = NewestDanceAdapter(mActivity)
        mRecyclerView?.adapter = newestAdapter
        newestAdapter?.setDanceItemListener(this)
    }

    private fun initShopRecycle() {
        // A single row that scrolls sideways.
        shopRecyclerView?.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        shopRecyclerView?.isNestedScrollingEnabled = false
        shopAdapter = ShopGoodsAdapter(mActivity)
        shopRecyclerView?.adapter = shopAdapter
    }

    private fun initBanner() {
        // Sizes the banner to the full screen width at 16:9. On a 1080 px wide screen the height
        // is 1080 * 9 / 16 = 607.5, truncated to 607.
        val layoutParams = bgaBanner!!.getLayoutParams()
        layoutParams.width = ScreenUtils.getScreenWidth(
            mContext
        )
        layoutParams.height = (layoutParams.width * 9.0f / 16f).toInt()
        bgaBanner?.layoutParams = layoutParams
    }

    private fun initCycleRecycler() {
        // Three columns, with each column stacking its items at their own heights.
        cycleRecyclerView?.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        cycleRecyclerView?.isNestedScrollingEnabled = false
        cycleAdapter = RecommendCycleAdapter(mActivity)
        cycleRecyclerView?.adapter = cycleAdapter
    }

    private var djsFirstLayout: LinearLayout? = null
    private var djsFirstCover: ImageView? = null
    private var djsFirstName: TextView? = null
    private var djsFirstAuthor: TextView? = null
    private var djsSecondLayout: LinearLayout? = null
    private var djsSecondCover: ImageView? = null
    private var djsSecondName: TextView? = null
    private var djsSecondAuthor: TextView? = null
    private var djsHeaderView: View? = null

    private fun initDjsRecycler() {
        // Inflated without a parent so the adapter can place it as its header. The fields below
        // keep references into it, and fillDjsHeader writes into them once data arrives.
        djsHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.include_dance_djs_header, null)
        djsFirstLayout = djsHeaderView?.findViewById(R.id.ll_djs_layout_1)
        djsFirstCover = djsHeaderView?.findViewById(R.id.iv_musician_head_cover_first)
        djsFirstName = djsHeaderView?.findViewById(R.id.tv_musician_head_name_first)
        djsFirstAuthor = djsHeaderView?.findViewById(R.id.tv_musician_author_first)

        djsSecondLayout = djsHeaderView?.findViewById(R.id.ll_djs_layout_2)
        djsSecondCover = djsHeaderView?.findViewById(R.id.iv_musician_head_cover_second)
        djsSecondName = djsHeaderView?.findViewById(R.id.tv_musician_head_name_second)
        djsSecondAuthor = djsHeaderView?.findViewById(R.id.tv_musician_author_second)

        // Three columns. The two leading DJs go into the header views rather than into grid cells.
        djsRecyclerView?.layoutManager = GridLayoutManager(mActivity, 3)
        djsRecyclerView?.isNestedScrollingEnabled = false
        djsAdapter = DanceDJSAdapter(mActivity)
        djsAdapter!!.setHeaderView(djsHeaderView)
        djsRecyclerView?.adapter = djsAdapter
    }

    private var videoHeaderView: View? = null
    private var videoFirstLayout: LinearLayout? = null
    private var videoFirstCover: RoundedImageView? = null
    private var videoFirstName: TextView? = null
    private var videoFirstUploads: TextView? = null
    private var videoFirstPlays: TextView? = null
    private fun initVideoView() {
        // Built the same way as the DJ header, with one slot for the first video of each load.
        videoHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.include_dance_video_header, null)

        videoFirstLayout = videoHeaderView?.findViewById(R.id.ll_video_header_layout)
        videoFirstCover = videoHeaderView?.findViewById(R.id.iv_video_cover_first)
        videoFirstName = videoHeaderView?.findViewById(R.id.tv_video_name_frist)
        videoFirstUploads = videoHeaderView?.findViewById(R.id.tv_video_upload_first)
        videoFirstPlays = videoHeaderView?.findViewById(R.id.tv_video_play_num_first)

        // Two columns for the remaining videos.
        videoRecyclerView?.layoutManager = GridLayoutManager(mActivity, 2)
        videoRecyclerView?.isNestedScrollingEnabled = false
        videoAdapter = DanceVideoAdapter(mActivity)
        videoAdapter!!.setHeaderView(videoHeaderView)
        videoRecyclerView?.adapter = videoAdapter
    }

    private fun initHeader() {
        handler = HandlerUtils.create(mActivity)
        ivHeaderLeft?.setImageResource(R.drawable.icon_music_equalizer)
        ivHeaderLeft?.setOnClickListener {
            // The host activity handles the equalizer icon. While detached, callback is null and
            // the tap does nothing.
            callback?.onHeaderLeftClick(true)
        }
        rlDanceSearch?.setOnClickListener { startActivity(SearchActivity::class.java) }
        initGifView()
    }

    private var gifController: GifController? = null

    private fun initGifView() {
        // The controller is created only while an activity is attached, but the click listener is
        // set in either case. gifController can therefore stay null, and onPlayStatusChanged and
        // onDestroy reach it through ?.
        if (activity != null) {
            val gifImageView = requireView().findViewById<FilterGifImageView>(R.id.gifImageView)!!
            gifController = GifController(gifImageView)
        }

        this.requireView().findViewById<FilterGifImageView>(R.id.gifImageView)!!
            .setOnClickListener { v: View? ->
                val activity = getActivity()
                if (activity != null) {
                    NavigationHelper.navigateToPlaying(activity)
                }
            }
    }

    /**
     * banner点击事件
     */
    private fun handleBannerClick(banner: BGABanner?, model: View?, item: Any?, position: Int) {
        // item is one of the Banner objects given to setData, so the cast holds for this carousel.
        // classType picks the target: "music" fetches the track by xxId and plays it, "outer"
        // opens href in a web view, and any value not listed does nothing.
        val bannerBean = item as Banner
        when (bannerBean.classType) {
            "video" -> VideoPlayActivity.start(
                mContext,
                "net_video",
                bannerBean.xxId
            )

            "ranking" -> startActivity(RankinglistActivity::class.java)
            "music" -> playOnlineMusic(bannerBean.xxId)
            "album" -> AlbumDetailActivity.start(
                mContext,
                bannerBean.xxId,
                "musician"
            )

            "goods" -> GoodsDetailActivity.start(mContext, bannerBean.xxId)
            "discover" -> InfoDetailsActivity.start(mContext, bannerBean.xxId)
            "class" -> MusicClassifyActivity.start(
                mContext,
                "music_classify",
                null
            )

            "outer" -> WebViewActivity.start(mActivity, bannerBean.href)
        }
    }

    private fun playOnlineMusic(id: String?) {
        // A null id sends no request. A failure shows its message.
        if (id != null) {
            MediaApi.getMusicById(id, object : ResultCallback<Music> {
                override fun success(music: Music?) {
                    if (music != null) {
                        UIUtils.playOnline(activity as AppCompatActivity?, music, false)
                    }
                }

                override fun error(s: String?) {
                    showShortToast(s)
                }
            })
        }
    }

    private fun setBanners(bannerList: List<Banner>) {
        // An empty list returns early, so the carousel and dots from the previous load stay as
        // they were.
        if (bannerList.isEmpty()) {
            return
        }
        // The adapter lambda loads each page's image with the default cover as both placeholder
        // and error image. The delegate routes taps to handleBannerClick.
        bgaBanner?.setData(R.layout.item_home_banner, bannerList, null)
        bgaBanner?.setAdapter { banner: BGABanner?, model: View?, item: Any?, position: Int ->
            val iv_home_banner_image = model!!.findViewById<RoundedImageView>(R.id.iv_home_banner_image)
            val options = RequestOptions().dontAnimate().placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
            ImageLoader.with(mActivity)
                .load((item as Banner).img)
                .apply(options)
                .into(iv_home_banner_image!!)
        }
        bgaBanner?.setDelegate { banner, model, item, position ->
            handleBannerClick(
                banner,
                model,
                item,
                position
            )
        }
        val ll_indicator_container: LinearLayout =
            requireView().findViewById<LinearLayout>(R.id.ll_indicator_container)!!
        // The dots are rebuilt on every load: one per banner, with 10 px margins on each side, and
        // dot 0 selected to match the first page.
        ll_indicator_container.removeAllViews()
        val dots: MutableList<TintImageView> = ArrayList()
        dots.clear()
        for (i in bannerList.indices) {
            val imageView = TintImageView(mContext)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            params.leftMargin = 10
            params.rightMargin = 10
            // The tint is set before the image resource, so it applies to whichever dot shape is
            // set next.
            imageView.setImageTintList(R.color.theme_color_primary)
            if (i == 0) {
                imageView.setImageResource(R.drawable.shape_banner_point_select)
            } else {
                imageView.setImageResource(R.drawable.shape_banner_point_normal)
            }
            ll_indicator_container.addView(imageView, params)
            dots.add(imageView)
        }

        bgaBanner?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Only the dot at position is marked selected. With 3 banners and position 2, dots 0
            // and 1 get the normal shape and dot 2 gets the selected one.
            override fun onPageSelected(position: Int) {
                Log.i("TAG", "onPageSelected：$position")
                var index = 0
                val size = dots.size
                while (index < size) {
                    if (index == position) {
                        dots[index].setImageResource(R.drawable.shape_banner_point_select)
                    } else {
                        dots[index].setImageResource(R.drawable.shape_banner_point_normal)
                    }
                    index++
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private var callback: FragmentCallback? = null
    /**
     * The contract through which the host activity receives actions this fragment hands back: the
     * header's left icon and the shop recommendation entry, each called with show set to true.
     */
    interface FragmentCallback {
        fun onHeaderLeftClick(show: Boolean)
        fun onShopRecommendClick(view: android.view.View?, show: Boolean)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FragmentCallback. A non-null activity that does not
        // implement it makes this cast throw a ClassCastException.
        callback = activity as FragmentCallback?
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so that the ?. calls on callback do nothing afterwards.
        callback = null
    }

    /**
     * Plays the whole newest list starting at the tapped position, passing the tapped track's
     * albumId, and then redraws every row.
     */
    override fun onItemClick(view: android.view.View?, position: Int, music: Music?) {
        UIUtils.play(activity as AppCompatActivity?
            ,position,newestMusicList, music?.albumId)
        newestAdapter?.notifyDataSetChanged()
    }

    /**
     * Remembers the track, then opens the more menu for it. A null track returns early and opens
     * nothing.
     */
    override fun onDownloadClick(view: android.view.View?, position: Int, music: Music?) {
        moreMusic = music
        if (moreMusic == null) {
            return
        }
        MusicUtils.showMore(activity as AppCompatActivity?, music, position)
    }

    override fun getChildView(view: View, layoutId: Int) {}

    /**
     * On success, only the response's audit list reaches the shop row, and only when that list is
     * non-null. A failure shows the response message.
     */
    override fun onShopLoaded(response: ShopResp?) {
        if (response?.isSuccess() == true) {
            if (response.audit != null) {
                shopAdapter?.addDatas(response.audit)
            }
        } else {
            showShortToast(response!!.message)
        }
    }

    /**
     * The results of these four requests are ignored on this screen.
     */
    override fun onMusicListLoaded(response: BaseResponse<BasePageResp<MusicBean>>?) {
    }

    override fun onAlbumListLoaded(response: BaseResponse<BasePageResp<AlbumInfo>>?) {
    }

    override fun onRecSonglistLoaded(response: BaseDataListResp<RecSonglist>?) {
    }

    /**
     * 音乐分类树
     * @param response
     */
    override fun onClassifyLoaded(response: ClassifyResp?) {
        // A successful, non-empty tree rebuilds the list with the default entry first, followed by
        // the children of every top-level entry whose classCode is "1". For a tree [A "1" with
        // children x, y; B "2"], the list becomes [default, x, y] and the popup opens. An empty
        // list changes nothing and opens nothing.
        if (response?.isSuccess() == true) {
            val list = response.data
            if (list != null && list.size > 0) {
                musicClassifies.clear()
                musicClassifies.add(0, ClassifyDefaults.defaultClassify())
                for (classify in list) {
                    if (classify.classCode == "1") {
                        // Every entry whose classCode is "1" must carry a childList, because !!
                        // throws when it is null.
                        musicClassifies.addAll(classify.childList!!)
                    }
                }
                showMusicClassifyPopup()
            }
        } else {
            showShortToast(response!!.message)
        }
    }

    //音乐分类
    fun showMusicClassifyPopup() {
        // Only one classify popup shows at a time. A request that arrives while either popup is
        // showing is dropped.
        if (classifyPopup != null && classifyPopup?.isShowing == true) {
            return
        }
        val popupView: View = LayoutInflater.from(mActivity).inflate(R.layout.popup_dance_classify, null)
        ViewUtils.measureView(popupView)
        val popupLayout = popupView.findViewById<LinearLayout>(R.id.ll_popup_layout)!!
        // The shared layout holds both sections. The music popup makes child 0 visible, and the
        // video popup makes child 1 visible.
        val musicClassifyView = popupLayout.getChildAt(0)
        musicClassifyView.visibility = android.view.View.VISIBLE
        val labels = popupView.findViewById<LabelsView>(R.id.classify_labels)!!
        // Each label's text is the entry's className. A null className renders as the text "null",
        // because toString is called on the null value.
        labels.setLabels(musicClassifies) { label: TextView?, position: Int, classify: Classify? ->
            classify?.className.toString()
        }
        // A tap opens the classify screen for the tapped entry and then closes the popup.
        labels.setOnLabelClickListener { label: TextView?, data: Any?, position: Int ->
            val classify = data as Classify
            MusicClassifyActivity.start(
                mActivity,
                "music_classify",
                classify
            )
            classifyPopup?.dismiss()
        }
        // Spans the full width at its content's height and drops down under the classify entry.
        classifyPopup = CustomPopup.Builder(mActivity)
            .setView(popupView)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBackgroundAlpha(0.9f)
            .setAnimationStyle(R.style.AnimDown)
            .setListener(this)
            .create()
        classifyPopup!!.showAsDropDown(llDanceClassify)
    }

    override fun onSubClassifyLoaded(classifyResp: ClassifyResp?) {
        // Unlike onClassifyLoaded, an empty list still opens the popup, holding only the default
        // entry. Children come from the entries whose classCode is "2".
        if (classifyResp?.isSuccess() == true) {
            val list = classifyResp.data
            if (list != null) {
                videoClassifies.clear()
                videoClassifies.add(ClassifyDefaults.defaultClassify())
                for (classify in list) {
                    if (classify.classCode == "2") {
                        videoClassifies.addAll(classify.childList!!)
                    }
                }
                showVideoClassifyPopup()
            }
        } else {
            showShortToast(classifyResp!!.message)
        }
    }

    /**
     * Hands the page's list to setBanners, which ignores an empty list.
     */
    override fun onBannerLoaded(response: BaseResponse<BasePageResp<Banner>>?) {
        if (response?.isSuccess() == true) {
            val data = response.data
            if (data != null) {
                setBanners(data.list)
            }
        } else {
            showShortToast(response!!.message)
        }
    }

    /**
     * A successful, non-empty response rebuilds randomMusicList, converting each bean with
     * MusicUtils.getMusic, and then picks a track. An empty list leaves the previous list and pick
     * in place.
     */
    override fun onMusicRankLoaded(response: BaseDataListResp<MusicBean>?) {
        if (response?.isSuccess() == true) {
            val list = response.data
            if (list != null && list.size > 0) {
                randomMusicList.clear()
                for (bean in list) {
                    val music = MusicUtils.getMusic(bean)
                    randomMusicList.add(music)
                }
                pickRandomMusic()
            }
        } else {
            showShortToast(response!!.message)
        }
    }

    override fun onHotMusicLoaded(response: BaseResponse<BasePageResp<MusicBean>>?) {
    }

    /**
     * Draws a uniform index from 0 up to size minus 1. With 100 tracks, nextInt(100) might give
     * 37, so playIndex becomes 37 and playingMusic becomes randomMusicList[37]. That track is then
     * shown, and playback starts only if autoPlay is set.
     */
    private fun pickRandomMusic() {
        if (randomMusicList.size > 0) {
            val randomValue = Random().nextInt(randomMusicList.size)
            playIndex = randomValue
            playingMusic = randomMusicList[randomValue]
            showRandomMusic(playingMusic)
            if (autoPlay) {
                startPlayback()
            }
        }
    }

    /**
     * randomMode is cleared even when the tap is dropped as too quick. Otherwise the player
     * advances, and the strip shows whatever PlayManager now reports as playing, which need not
     * come from randomMusicList.
     */
    private fun playNext() {
        randomMode = false
        if (UIUtils.isFastClick()) {
            return
        }
        PlayManager.next()
        showRandomMusic(PlayManager.getPlayingMusic())
    }

    /**
     * A null track leaves the strip unchanged. The second text line shows the track's
     * classifyName.
     */
    private fun showRandomMusic(music: Music?) {
        if (music != null) {
            val options = RequestOptions().dontAnimate().error(R.drawable.default_cover)
                .placeholder(R.drawable.default_cover)
            ivRandomFace?.let {
                ImageLoader.with(mContext)
                    .load(music.coverUri)
                    .apply(options)
                    .into(it)
            }
            tvRandomMusic?.text = music.title
            tvRandomSonger?.text = music.classifyName
        }
    }

    /**
     * With no list loaded, nothing plays and autoPlay stays set, so the list's arrival will start
     * playback. Otherwise autoPlay is cleared first, so later list loads do not restart playback,
     * and randomMode chooses UIUtils.play or UIUtils.playMusic, both starting at playIndex. In
     * both cases the button is then synced to PlayManager's state.
     */
    private fun startPlayback() {
        if (randomMusicList.size != 0) {
            autoPlay = false
            val albumId = playingMusic?.albumId
            if (randomMode) {
                UIUtils.play(activity as AppCompatActivity?, playIndex, randomMusicList, albumId)
            } else {
                UIUtils.playMusic(activity as AppCompatActivity?, playIndex, randomMusicList, albumId)
            }
        }
        updatePlayButton(PlayManager.isPlaying())
    }

    /**
     * Keeps isPlaying and the button image in step: icon_listen_play while playing,
     * icon_listen_pause otherwise.
     */
    private fun updatePlayButton(isNowPlaying: Boolean) {
        if (isNowPlaying) {
            isPlaying = true
            requireView().findViewById<ImageView>(R.id.iv_listen_pause)!!
                .setImageResource(R.drawable.icon_listen_play)
        } else {
            isPlaying = false
            requireView().findViewById<ImageView>(R.id.iv_listen_pause)!!
                .setImageResource(R.drawable.icon_listen_pause)
        }
    }

    /**
     * 两个推荐的 dj
     * @param list
     */
    @SuppressLint("SetTextI18n")
    private fun fillDjsHeader(list: List<AlbumInfo>) {
        // Returns if the adapter holds no header to write into. Each slot is filled only when the
        // list has an item for it, so with one item the second slot keeps whatever it showed
        // before.
        if (djsAdapter?.getHeaderView() == null) {
            return
        }
        val options = RequestOptions().placeholder(R.drawable.default_cover).error(R.drawable.default_cover)
            .dontAnimate()
        if (list.isNotEmpty()) {
            val albumInfo = list[0]
            djsFirstCover?.let {
                ImageLoader.with(mContext)
                    .load(albumInfo.cover)
                    .apply(options)
                    .into(it)
            }
            djsFirstName?.text = albumInfo.name
            // The label is a fixed "last updated" prefix followed by last_edit_time.
            djsFirstAuthor?.text = "最后更新" + albumInfo.last_edit_time
            // Tapping a slot opens that album's detail with the "musician" tag, the same target
            // the banner uses for "album" entries.
            djsFirstLayout?.setOnClickListener{
                AlbumDetailActivity.start(
                    mContext,
                    albumInfo.id.toString(),
                    "musician"
                )
            }
        }

        if (list.size > 1) {
            val albumInfo2 = list[1]
            djsSecondCover?.let {
                ImageLoader.with(mContext)
                    .load(albumInfo2.cover)
                    .apply(options)
                    .into(it)
            }
            djsSecondName?.text = albumInfo2.name
            djsSecondAuthor?.text = "最后更新" + albumInfo2.last_edit_time
            djsSecondLayout?.setOnClickListener{
                AlbumDetailActivity.start(
                    mContext,
                    albumInfo2.id.toString(),
                    "musician"
                )
            }
        }
    }

    /**
     * The first video goes to the header and the rest go to the grid. With 4 videos, the header
     * gets index 0 and the adapter gets indices 1 to 3; a single video fills only the header.
     */
    override fun onVideoListLoaded(resp: BaseResponse<BasePageResp<Video>>?) {
        if (resp?.isSuccess() == true) {
            val list = resp.data
            if (list?.list != null && list.list.size > 0) {
                val headerVideo = list.list[0]
                if (headerVideo != null) {
                    fillVideoHeader(headerVideo)
                }
                if (list.list.size > 1) {
                    val items = list.list.subList(1, list.list.size)
                    videoAdapter?.addDatas(items)
                }
            }
        } else {
            showShortToast(resp!!.message)
        }
    }

    //填充header视频
    private fun fillVideoHeader(video: Video) {
        if (videoAdapter?.getHeaderView() == null) {
            return
        }
        // Unlike the other image loads here, this cover gets an error image but no placeholder.
        val options = RequestOptions().error(R.drawable.default_cover).dontAnimate()
        videoFirstCover?.let {
            ImageLoader.with(mActivity)
                .load(video.cover)
                .apply(options)
                .into(it)
        }
        videoFirstName?.text = video.videoName
        // Download and play counts are shown as plain numbers, without formatting.
        videoFirstUploads?.text = video.downloads.toString()
        videoFirstPlays?.text = video.plays.toString()
        videoFirstLayout?.setOnClickListener {
            VideoPlayActivity.start(
                mContext,
                "net_video",
                video.id
            )
        }
    }

    /**
     * A successful page clears and refills newestMusicList from converted MusicBean items, then
     * hands that list to the adapter.
     */
    override fun onRecommendMusicLoaded(response: BaseResponse<BasePageResp<MusicBean>>?) {
        if (response?.isSuccess() == true) {
            if (response.data != null && response.data.list != null) {
                newestMusicList.clear()
                val list = response.data.list
                for (bean in list) {
                    val music = MusicUtils.getMusic(bean)
                    newestMusicList.add(music)
                }
                newestAdapter?.addDatas(newestMusicList)
            }
        } else {
            showShortToast(response!!.message)
        }
    }

    override fun onProgressUpdate(total: Long, current: Long) {

    }

    override fun onFeaturedAlbumsLoaded(response: BaseResponse<BasePageResp<AlbumInfo>>?) {
        if (response?.isSuccess() == true) {
            if (response.data?.list != null) {
                // Appends the successful page's list to the staggered album grid.
                cycleAdapter?.addDatas(response.data.list)
            }
        } else {
            showShortToast(response!!.message)
        }
    }

    override fun onNewAlbumsLoaded(response: BaseResponse<BasePageResp<AlbumInfo>>?) {
        if (response?.isSuccess() == true) {
            if (response.data?.list != null && response.data.list.size > 0) {
                val list = response.data.list
                // Splits the list. size is the smaller of its length and 2, so with 5 albums the
                // header gets indices 0 and 1 and the grid gets 2 to 4. With 1 album, the header
                // gets it and the grid gets an empty sublist.
                val size = if (list.size < 2) list.size else 2
                fillDjsHeader(list.subList(0, size))
                val subList = list.subList(size, list.size)
                djsAdapter?.addDatas(subList)
            }
        } else {
            showShortToast(response!!.message)
        }
    }

    /**
     * 显示视频分类弹窗
     */
    private fun showVideoClassifyPopup() {
        // Built the same way as the music popup, but it reveals child 1, opens
        // VideoRecommendActivity on tap and drops down under the video entry.
        if (classifyPopup != null && classifyPopup?.isShowing == true) {
            return
        }
        val popupView = LayoutInflater.from(mActivity).inflate(R.layout.popup_dance_classify, null)
        ViewUtils.measureView(popupView!!)
        val popupLayout = popupView.findViewById<LinearLayout>(R.id.ll_popup_layout)!!
        val videoClassifyView = popupLayout.getChildAt(1)
        videoClassifyView.visibility = android.view.View.VISIBLE
        val labels = popupView.findViewById<LabelsView>(R.id.classify_labels)!!
        labels.setLabels(videoClassifies) { label: TextView?, position: Int, classify: Classify? ->
            classify?.className.toString()
        }
        labels.setOnLabelClickListener { label: TextView?, data: Any?, position: Int ->
            val classify = data as Classify
            VideoRecommendActivity.start(
                mContext,
                "video_classify",
                classify
            )
            classifyPopup?.dismiss()
        }
        classifyPopup = CustomPopup.Builder(mActivity)
            .setView(popupView)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBackgroundAlpha(0.9f)
            .setAnimationStyle(R.style.AnimDown)
            .setListener(this)
            .create()
        classifyPopup?.showAsDropDown(llDanceVideo)
    }

    override fun refreshFailed(message: String?) {
    }

    /**
     * A track change redraws the newest list's rows.
     */
    override fun onPlayMetaChanged(event: PlayMetaEvent?) {
        newestAdapter?.notifyDataSetChanged()
    }

    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        // A null event returns before the GIF or the button is touched. Otherwise both follow the
        // reported playing state.
        val playing = event?.isPlaying() ?: return
        gifController?.toggleGif(playing)
        updatePlayButton(playing)
    }

    override fun onEventDispose(event: EventMessage<*>?) {
        // Both event codes trigger the same full reload of every section.
        if (event != null && event.getCode() == 2020) {
            loadAllData()
        } else if (event != null && event.getCode() == 2012) {
            loadAllData()
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Refreshes the Bluetooth label each time the fragment becomes visible again.
        updateBluetoothStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the GIF controller and drops the reference, so any later play status event
        // skips it.
        gifController?.recycle()
        gifController = null
    }

    companion object {
    }
}
