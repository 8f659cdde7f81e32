/*
 * Shows a paged list of videos, optionally limited to one category, and lets the user like, share,
 * download or open each item. initData reads the launch extras, wires the adapter, asks the
 * presenter for the first page and the category tree, then installs the pull-to-refresh and
 * load-more handlers. The presenter answers through onVideoPageLoaded, onVideoLiked and
 * onClassifyLoaded. The shared page counter and refreshing flag decide which page is requested and
 * which adapter method receives it. A finished QQ share (request code 10103) or event code 2016 or
 * 2017 reports a daily task through reportShare.
 */
package com.cyterel.dj.modules.home.recommend

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.cyterel.dj.R
import com.cyterel.dj.adapter.RecommendVideoAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.dance.Classify
import com.cyterel.dj.bean.dance.ClassifyResp
import com.cyterel.dj.bean.video.Video
import com.cyterel.dj.fragment.dialog.ShareVideoDialogFragment
import com.cyterel.dj.fragment.dialog.VideoMoreDialogFragment
import com.cyterel.dj.modules.home.video.VideoPlayActivity
import com.cyterel.dj.moduleupdate.home.VideoCategoryActivity
import com.cyterel.dj.mvp.presenter.RecommendVideoPresenter
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.widget.ThumbnailView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import app.api.media.MediaApi
import app.mvp.VideoListView
import classify.ClassifyDefaults
import frame.core.base.net.callback.ResultCallback
import popup.CustomPopup
import event.EventMessage
import popup.MusicPopups

/**
 * Acts as the MVP view for RecommendVideoPresenter and as the adapter's item-action listener, so
 * adapter clicks come straight back into the overrides below.
 */
class VideoRecommendActivity : BaseMvpActivity<RecommendVideoPresenter>(), VideoListView, CustomPopup.BaseListView, RecommendVideoAdapter.OnVideoActionListener {
    companion object Launcher{
        /**
         * A null context returns without starting anything. "from" travels as a plain string extra
         * and the category as a Parcelable, and initHeader reads both back under the same keys.
         */
        fun start(context: Context?, from:String?, classify: Classify?) {
            if (context == null) return
            val intent = Intent(context, VideoRecommendActivity::class.java)
            val bundle = Bundle()
            intent.putExtra("from",from)
            bundle.putParcelable("classify", classify)
            intent.putExtras(bundle)
            context?.startActivity(intent)
        }
    }
    /**
     * Also used by initImmersionBar, which passes this view's id as the title bar.
     */
    @JvmField
    @BindView(R.id.headerView)
    var headerView: LinearLayout? = null
    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null
    @JvmField
    @BindView(R.id.tv_header_title)
    var tvHeaderTitle: TextView? = null
    private var adapter: RecommendVideoAdapter? = null
    /**
     * Only the value "video_classify" makes the all-categories button visible.
     */
    private var from: String? = null
    /**
     * Null, or a category whose isNoClassify is true, means videos are requested without a
     * secClassId filter.
     */
    private var classify: Classify? = null
    /**
     * Rebuilt by onClassifyLoaded: the default entry first, then the children of top-level entries
     * with classCode "2".
     */
    private val classifies: MutableList<Classify> = ArrayList()

    /**
     * Completes daily task 2. On success the server message is shown as a toast. Error callbacks
     * and unsuccessful responses are ignored without notice.
     */
    private fun reportShare() {
        MediaApi.instance.completeDayTask(2,
            object : ResultCallback<BaseResp?> {
                override fun success(resp: BaseResp?) {
                    if (resp?.isSuccess == true) {
                        showToast(resp.message)
                    }
                }

                override fun error(message: String?) {}
            })
    }

    /**
     * Sent as showCount, so each request asks for 10 videos.
     */
    private val pageSize = 10
    /**
     * Page numbers start at 1. A refresh, a category change or a like resets the page to 1, and
     * each load-more adds one, so the third load-more after a refresh sends currentPage 4.
     */
    private var page = 1
    /**
     * When true, the next successful page goes to addDatas, otherwise to addAll; onVideoPageLoaded
     * clears it after each success.
     */
    private var refreshing = false

    @JvmField
    @BindView(R.id.video_recyclerView)
    var mRecyclerView: RecyclerView? = null
    @JvmField
    @BindView(R.id.refreshLayout)
    var mRefreshLayout: SmartRefreshLayout? = null


    /**
     * Requests categories with parentId 0, sub 1 and type "v". The result arrives in
     * onClassifyLoaded.
     */
    private fun loadCategories() {
        val map = HashMap<String, Any>()
        map["parentId"] = 0
        map["sub"] = 1
        map["type"] = "v"
        mPresenter?.loadClassify(map, false, false)
    }

    /**
     * Must run before the first loadVideos, because the request reads the classify field set here.
     */
    private fun initHeader(){
        from=intent.getStringExtra("from")
        classify=intent.getParcelableExtra<Classify>("classify")

        ivHeaderLeft?.setImageResource(R.drawable.icon_back)
        ivHeaderLeft?.setOnClickListener{
            finish()
        }

        if (classify!=null){
            tvHeaderTitle?.setText(classify?.className)
        }else{
            // Falls back to this title when the activity was started without a category.
            tvHeaderTitle?.setText("视频")
        }

        // INVISIBLE rather than GONE keeps the button's space in the header layout.
        if (!StringUtils.isEmptyOrNull(from)&&from=="video_classify"){
            findCachedView(R.id.tv_category_all)?.visibility=View.VISIBLE
        }else{
            findCachedView(R.id.tv_category_all)?.visibility=View.INVISIBLE
        }
        // The chosen category comes back in onActivityResult under request code 1010.
        findCachedView(R.id.tv_category_all)?.setOnClickListener {
            startActivityForResult(
                Intent(mContext, VideoCategoryActivity::class.java).putExtra("from", "cycle"),
                1010
            )
        }
    }

    private fun loadVideos(isRefresh: Boolean) {
        val map = HashMap<String, Any>()
        if (this.classify != null) {
            // The !! cannot fire here, because the enclosing check already proved classify
            // non-null.
            if (!classify?.isNoClassify()!!){
                map["secClassId"] = classify!!.id
            }
        }
        // Example: on page 2 with a real category of id 7, the map holds secClassId 7, showCount
        // 10 and currentPage 2.
        map["showCount"] = pageSize
        map["currentPage"] = page
        // initData passes true for the first load; every later load passes false.
        mPresenter?.loadVideos(map, isRefresh, true)
    }

    private fun initRefreshListeners() {
        // Both handlers wait 500 ms before requesting. Each stops its indicator as soon as the
        // request is sent, before the data arrives.
        mRefreshLayout?.setOnRefreshListener { refreshLayout ->
            mRefreshLayout?.postDelayed({
                refreshing=true
                page = 1
                loadVideos(false)
                refreshLayout.finishRefresh()
            }, 500)
        }
        mRefreshLayout?.setOnLoadMoreListener { refreshLayout ->
            mRefreshLayout?.postDelayed({
                refreshing=false
                page = page+1
                loadVideos(false)
                refreshLayout.finishLoadMore()
            }, 500)
        }
    }

    /**
     * Sends the video id and the current user id. A successful response reloads the list through
     * onVideoLiked.
     */
    private fun likeVideo(video: Video) {
        val map = HashMap<String, Any>()
        map["videoId"] = video.getId()
        map["uid"] = AppUtils.getUserId()
        mPresenter?.likeVideo(map, false, true)
    }

    override fun onZanClick(view: View?, position: Int, video: Video?) {
        video?.let { likeVideo(it) }
    }

    /**
     * The dialog hides delete and shows extras. Only download and share do more than dismiss it;
     * download opens a popup and share opens the share dialog for the same video.
     */
    override fun onMoreClick(
        view: View?,
        position: Int,
        video: Video?
    ) {
        VideoMoreDialogFragment.newInstance(video).setDeletable(false).setShowExtras(true)
            .setListener(object : VideoMoreDialogFragment.MoreActionListener {
                override fun onPraise(
                    dialogFragment: VideoMoreDialogFragment?,
                    video: Video?
                ) {
                    dialogFragment?.dismiss()
                }

                override fun onComment(
                    dialogFragment: VideoMoreDialogFragment?,
                    video: Video?
                ) {
                    dialogFragment?.dismiss()
                }

                override fun onDownload(
                    dialogFragment: VideoMoreDialogFragment?,
                    video: Video?,
                    progress: Int
                ) {
                    dialogFragment?.dismiss()
                    MusicPopups.showVideoDownloadPopup(this@VideoRecommendActivity, video)
                }

                override fun onFeedback(
                    dialogFragment: VideoMoreDialogFragment?,
                    video: Video?
                ) {
                    dialogFragment?.dismiss()
                }

                override fun onShare(
                    dialogFragment: VideoMoreDialogFragment?,
                    video: Video?
                ) {
                    dialogFragment?.dismiss()
                    ShareVideoDialogFragment.newInstance(video).showIt(this@VideoRecommendActivity)
                }

                override fun onCollect(
                    dialogFragment: VideoMoreDialogFragment?,
                    video: Video?
                ) {
                    dialogFragment?.dismiss()
                }

                override fun onDelete(
                    dialogFragment: VideoMoreDialogFragment?,
                    video: Video?
                ) {
                    dialogFragment?.dismiss()
                }
            }).showIt(this)
    }

    override fun initActivityInjector() {
        activityComponent.injectVideoRecommendActivity(this)
    }

    /**
     * Makes the status bar translucent and offsets the header so it is not drawn under the status
     * bar.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.translucent)
            .titleBar(R.id.headerView).init()
    }

    /**
     * The order matters: the header fills classify before loadVideos reads it, and the adapter is
     * set before any page can arrive.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initHeader()
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = RecommendVideoAdapter(mContext)
        adapter?.setListener(this)
        mRecyclerView?.adapter = adapter
        loadVideos(true)
        loadCategories()
        initRefreshListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                10103 -> {
                    // Passes the result to the QQ SDK so shareListener receives the outcome.
                    // reportShare then runs whatever that outcome is.
                    Tencent.onActivityResultData(
                        requestCode,
                        resultCode,
                        data,
                        shareListener
                    ) //回调
                    reportShare()
                }
                1010 -> {
                    // The category screen returns its choice under "Classify", a different key
                    // from the launch extra "classify". A null result clears classify but neither
                    // reloads nor changes the title.
                    classify = data?.getParcelableExtra("Classify")
                    classify?.let {
                        tvHeaderTitle?.setText(it.className)
                        refreshing = true
                        page = 1
                        loadVideos(false)
                    }
                }
            }
        }
    }

    /**
     * Items whose video or id is null are not opened.
     */
    override fun onItemClick(view: View?, position: Int, video: Video?) {
        video?.id?.let {
            VideoPlayActivity.start(mContext,"net_video",it)
        }
    }

    override fun onVideoPageLoaded(resp: BaseResponse<BasePageResp<Video>>?) {
        // A null response throws at the !!. On failure the refreshing flag is left as it was, so
        // the next successful page still uses addDatas.
        if (resp?.isSuccess!!) {
            val list: List<Video?>? = resp.data.list
            if (refreshing) {
                adapter?.addDatas(list)
            } else {
                adapter?.addAll(list)
            }
            refreshing = false
        } else {
            showToast(resp.message)
        }
    }

    /**
     * Failed loads produce no message or UI change.
     */
    override fun refreshFailed(msg: String?) {}

    /**
     * After a successful like, the list is reloaded from the first page as a refresh.
     */
    override fun onVideoLiked(resp: BaseResp?) {
        if (resp?.isSuccess!!) {
            refreshing = true
            page = 1
            loadVideos(false)
        } else {
            showToast(resp.message)
        }
    }

    /**
     * Example: data [{classCode "1"}, {classCode "2", childList [a, b]}] leaves classifies as
     * [default, a, b]. A failure toasts and keeps the earlier list.
     */
    override fun onClassifyLoaded(resp: ClassifyResp?) {
        if (resp?.isSuccess!!) {
            val dataList = resp.data
            classifies.clear()
            classifies.add(0, ClassifyDefaults.defaultClassify())
            dataList.forEach{
                if (it.classCode=="2"){
                    classifies.addAll(it.childList)
                }
            }
        } else {
            showToast(resp.message)
        }
    }

    override fun getChildView(view: View, position: Int) {}
    override fun getLayoutId(): Int {
        return R.layout.activity_video_recommend
    }
    /**
     * Caches each successful findViewById lookup by id. A missing view is not cached, so it is
     * looked up again on every call.
     */
    fun findCachedView(viewID: Int): View? {
        var view = viewCache[viewID]
        if (view == null) {
            view = findViewById(viewID)
            if (view != null) {
                viewCache[viewID] = view
            }
        }
        return view
    }
    /**
     * Holds only views that findCachedView has already found. It keeps their insertion order.
     */
    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap<Int, View>()

    /**
     * QQ分享回调
     */
    private val shareListener: IUiListener = object : IUiListener {
        override fun onCancel() {
            Toast.makeText(mContext, "用户取消分享", Toast.LENGTH_SHORT).show()
        }

        override fun onComplete(response: Any?) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show()
        }

        // Logs the SDK error message under the tag "TAG" before showing the failure toast.
        override fun onError(error: UiError?) {
            Log.i("TAG", "shareErr:" + error?.errorMessage)
            Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun handleActionEvent(event: EventMessage<*>?) {
        // Only codes 2016 and 2017 trigger the share report; a null event or any other code is
        // ignored.
        if ((event?.getCode() == 2017) || (event?.getCode() == 2016)) {
            reportShare()
        }
    }
}
