/*
 * Shows a full-width banner carousel above a two-column album grid, with a type filter in a popup
 * and paging through pull-to-refresh and load-more. initData builds the header and grid, then asks
 * the presenter for banners, albums and classifies. The presenter answers through onBannersLoaded,
 * onAlbumsLoaded and onAlbumClassifyLoaded. currentPage and selectedClassify are shared by every
 * album request: refresh and a filter pick reset the page to 1, load-more raises it, and
 * refreshFailed lowers it again. onAlbumClassifyLoaded fills classifyList, and showClassifyPopup
 * reads it each time it opens.
 */
package com.cyterel.dj.modules.home.cycle

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.bingoogolapple.bgabanner.BGABanner

import com.bilibili.magicasakura.widgets.TintTextView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.CycleMusicsAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.AlbumClassifyResp
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.dance.AlbumInfo
import com.cyterel.dj.bean.dance.Banner
import com.cyterel.dj.bean.dance.Classify
import com.cyterel.dj.modules.find.InfoDetailsActivity
import com.cyterel.dj.modules.home.RankinglistActivity
import com.cyterel.dj.modules.home.classify.MusicClassifyActivity
import com.cyterel.dj.modules.home.video.VideoPlayActivity
import com.cyterel.dj.modules.shop.GoodsDetailActivity
import com.cyterel.dj.moduleupdate.AlbumSonglistActivity
import com.cyterel.dj.mvp.presenter.DancePresenter2
import com.cyterel.dj.ui.WebViewActivity
import com.cyterel.dj.view.round.RoundedImageView
import com.cyterel.dj.widget.LabelsView
import com.cyterel.dj.widget.ThumbnailView
import com.bumptech.glide.request.RequestOptions

import app.glide2.ImageLoader

import contract.IAlbum2View

import classify.ClassifyDefaults

import com.cyterel.dj.utils.ViewUtils

import popup.CustomPopup

import kotlinx.android.synthetic.main.activity_cycle_musics.*

class CycleMusicsActivity : BaseMvpActivity<DancePresenter2>(), IAlbum2View, CustomPopup.BaseListView {

    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null

    @JvmField
    @BindView(R.id.tv_header_title)
    var tvHeaderTitle: TextView? = null

    @JvmField
    @BindView(R.id.tv_cycle_classify_right)
    var tvClassifyRight: TintTextView? = null

    @JvmField
    @BindView(R.id.headerView)
    var headerView: LinearLayout? = null

    @JvmField
    @BindView(R.id.musician_recyclerView)
    var mRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.musician_bgaBanner)
    var bgaBanner: BGABanner? = null

    // Created in setupRecyclerView. The callbacks reach it through safe calls, so a result that
    // arrives before then is dropped.
    private var musicAdapter: CycleMusicsAdapter? = null
    // Assigned once in setupRecyclerView, which is also the only place that reads it.
    private lateinit var layoutManager: GridLayoutManager
    // Built again on each showClassifyPopup call unless the previous one is still showing.
    private var classifyPopup: CustomPopup? = null
    // Null until a label is clicked. Null means no type filter.
    private var selectedClassify: Classify? = null

    private val pageSize = 20
    // One-based page index sent with each album and banner request.
    private var currentPage = 1

    private fun setupRecyclerView() {
        // banner keeps a 16:9 ratio at full screen width
        val bannerParams = bgaBanner?.layoutParams
        // With a screen width of 1080 px, the height becomes 1080 * 9 / 16 = 607.5, which toInt
        // truncates to 607 px.
        bannerParams?.width = resources.displayMetrics.widthPixels
        if (bannerParams != null) {
            bannerParams.height = (bannerParams.width * 9f / 16f).toInt()
        }
        bgaBanner?.layoutParams = bannerParams

        // Two items per row.
        layoutManager = GridLayoutManager(mContext, 2)
        layoutManager.isAutoMeasureEnabled = true

        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.setHasFixedSize(true)
        mRecyclerView?.isNestedScrollingEnabled = false
        mRecyclerView?.isFocusableInTouchMode = false
        mRecyclerView?.requestFocus()

        musicAdapter = CycleMusicsAdapter(mContext)
        mRecyclerView?.adapter = musicAdapter
    }

    private fun initHeaderView() {
        ivHeaderLeft?.setImageResource(R.drawable.icon_back)
        ivHeaderLeft?.setOnClickListener { finish() }
        tvHeaderTitle?.text = "套曲区"
        tvClassifyRight?.text = "类型"
        tvClassifyRight?.setOnClickListener { showClassifyPopup() }
        tvClassifyRight?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_classify_tint, 0, 0, 0)
        setHeaderTitle("套曲区")
    }

    private fun requestCycleMusics() {
        val cycleMap = HashMap<String, Any>()
        // No selection, or a selection whose typeId is "0", sends classCode 5 in place of a
        // typeId. Any other pick sends only its typeId, for example typeId "12" gives {typeId=12,
        // showCount=20, currentPage=…}.
        if (selectedClassify == null || selectedClassify?.typeId == "0") {
            cycleMap["classCode"] = 5
        } else {
            selectedClassify?.typeId?.let {
                cycleMap["typeId"] = it
            }
        }
        // The same pageSize is used for every page, so page 3 asks for items 41 to 60.
        cycleMap["showCount"] = pageSize
        cycleMap["currentPage"] = currentPage
        Log.i("TAG", "cycleMap:$cycleMap")
        presenter?.loadAlbums(cycleMap, true,true)
    }

    private fun requestBanners() {
        val bannerMap = HashMap<String, Any>()
        // Runs from initData while currentPage is still 1, so banners come only from the first
        // page.
        bannerMap["type"] = 5
        bannerMap["showCount"] = pageSize
        bannerMap["currentPage"] = currentPage
        presenter?.loadBanners(bannerMap,false,true)
    }

    private fun requestClassifies() {
        val classifyMap = HashMap<String, Any>()
        // Requests classifies under parentId 0 with sub set to 1. The result only fills
        // classifyList.
        classifyMap["parentId"] = 0
        classifyMap["sub"] = 1
        presenter?.loadAlbumClassify(classifyMap, false, false)
    }

    private fun bindBanners(banners: List<Banner>) {
        // Passes null as the third argument of setData, alongside the page layout and the banner
        // list.
        bgaBanner?.setData(R.layout.item_home_banner, banners, null)
        // The adapter casts each item to Banner and loads its img into the page's
        // RoundedImageView. The !! throws if the page layout lacks iv_home_banner_image.
        bgaBanner?.setAdapter(BGABanner.Adapter<View, Any> { _, view, item, _ ->
            val imageView = view.findViewById<RoundedImageView>(R.id.iv_home_banner_image)
            val requestOptions = RequestOptions()
            ImageLoader.with(mContext).load((item as Banner).img).apply(requestOptions).into(imageView!!)
        })
        // Routes a tap by classType. "music", "close" and any value not listed do nothing. Most
        // targets receive xxId, while "outer" opens href in a web view.
        bgaBanner?.setDelegate(BGABanner.Delegate<View, Any> { _, _, model, _ ->
            val bannerBean = model as Banner
            when (bannerBean.classType) {
                "video" -> VideoPlayActivity.start(mContext, "net_video", bannerBean.xxId)
                "music" -> Unit
                "class" -> MusicClassifyActivity.start(mContext, "music_classify", null)
                "ranking" -> openActivity(RankinglistActivity::class.java)
                "album" -> AlbumSonglistActivity.launch(mContext, bannerBean.xxId, bannerBean.img,"musician")
                "discover" -> InfoDetailsActivity.start(mContext, bannerBean.xxId)
                "outer" -> WebViewActivity.start(mContext, bannerBean.href)
                "goods" -> GoodsDetailActivity.start(mContext, bannerBean.xxId)
                "close" -> {
                }
            }
        })
    }

    private fun setupRefreshListeners() {
        // After a 500 ms delay, the page resets to 1 and the request is sent. finishRefresh runs
        // right after sending, without waiting for the response.
        mRefreshLayout.setOnRefreshListener { refreshLayout ->
            mRefreshLayout.postDelayed({
                currentPage = 1
                requestCycleMusics()
                refreshLayout.finishRefresh()
            }, 500)
        }
        mRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            mRefreshLayout.postDelayed({
                // For example, page 2 becomes 3 here. If that load fails, refreshFailed steps it
                // back to 2.
                currentPage++
                requestCycleMusics()
                refreshLayout.finishLoadMore()
            }, 500)
        }
    }

    override fun refreshFailed(message: String?) {
        // Rolls back only above page 1, so a failed first-page refresh leaves currentPage at 1.
        if (currentPage > 1) {
            currentPage--
        }
    }

    override fun initActivityInjector() {
        activityComponent.injectCycleMusicsActivity(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cycle_musics
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Makes the status bar transparent and pads headerView below it.
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.headerView).init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initHeaderView()
        setupRecyclerView()
        // The requests go out after setupRecyclerView so that musicAdapter and the banner size
        // already exist when results return.
        requestBanners()
        requestCycleMusics()
        requestClassifies()
        setupRefreshListeners()
    }

    override fun onAlbumsLoaded(response: BaseResponse<BasePageResp<AlbumInfo>>?) {
        if (response?.isSuccess!!) {
            response.data?.let { data ->
                val list = data.list
                if (list != null) {
                    // Page 1 goes through addDatas and later pages through addAll. A classify pick
                    // or a refresh resets to page 1, so it lands on the addDatas path.
                    if (currentPage == 1) {
                        musicAdapter?.addDatas(list)
                    } else {
                        musicAdapter?.addAll(list)
                    }
                } else {
                    // Only a null list ends load-more. An empty list still goes to the adapter.
                    mRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        } else {
            showToast(response.message)
        }
    }

    override fun onBannersLoaded(response: BaseResponse<BasePageResp<Banner>>?) {
        if (response?.isSuccess!!) {
            // Banners are bound only when both data and its list are non-null. Otherwise the
            // carousel keeps whatever it held before.
            response.data?.list?.run {
                bindBanners(this)
            }
        } else {
            showToast(response.message)
        }
    }

    override fun onAlbumClassifyLoaded(resp: AlbumClassifyResp?) {
        val classifies = resp?.list
        // Rebuilt from scratch with the default entry first, so repeated loads don't stack
        // duplicates. A null resp leaves just the default.
        classifyList.clear()
        classifyList.add(0, ClassifyDefaults.defaultClassify())
        classifies?.let { classifyList.addAll(it) }
    }

    // Starts empty. A popup opened before onAlbumClassifyLoaded runs shows no labels.
    private val classifyList = ArrayList<Classify>()

    fun showClassifyPopup() {
        // Keeps a second tap on the header button from stacking popups.
        if (classifyPopup?.isShowing() == true) return

        val contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_cycle_classify, null)

        ViewUtils.measureView(contentView)

        // 设置标签视图
        val labelsView = contentView.findViewById<LabelsView>(R.id.cycle_labels)!!
        labelsView.setLabels(classifyList, object : LabelsView.LabelTextProvider<Classify> {
            override fun getLabelText(label: TextView?, position: Int, data: Classify): CharSequence {
                // Each label shows the classify's typeName.
                return data.typeName
            }
        })
        labelsView.setOnLabelClickListener(object : LabelsView.OnLabelClickListener {
            override fun onLabelClick(label: TextView?, data: Any?, position: Int) {
                // Picking a type restarts paging at page 1 for that type, then closes the popup.
                selectedClassify = data as Classify
                currentPage = 1
                requestCycleMusics()
                classifyPopup?.dismiss()
            }
        })

        // Full width, content height and 0.9 background alpha, dropped down from headerView. The
        // activity itself is passed as the listener.
        classifyPopup = CustomPopup.Builder(mContext)
                .setView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundAlpha(0.9f)
                .setAnimationStyle(R.style.AnimDown)
                .setListener(this)
                .create()
        classifyPopup?.showAsDropDown(headerView)
    }

    // Required by CustomPopup.BaseListView. This popup's content is fully set up before create, so
    // nothing is done here.
    override fun getChildView(view: View, layoutRes: Int) {
        // Do nothing
    }
}
