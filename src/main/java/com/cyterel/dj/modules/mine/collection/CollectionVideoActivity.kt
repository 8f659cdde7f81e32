/*
 * Shows a paged list of collected videos for the box id passed in the Intent, and lets the user
 * act on each row. fetchList asks the presenter for rows in pages of 10 by sending boxId,
 * showCount and currentPage. showMediaList hands page 1 to addDatas and later pages to addAll.
 * Pull-to-refresh, a successful removal through onBoxRemoved and a successful unlike all set
 * currentPage back to 1 before fetching; load-more raises it by one. Tapping a row first asks
 * MediaApi for the like state, then opens a bottom popup whose buttons delete, collect, comment
 * on, unlike or report the video. The right-side swipe menu offers the same delete.
 */
package com.cyterel.dj.modules.mine.collection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.BindView

import com.bilibili.magicasakura.widgets.TintImageView
import com.bilibili.magicasakura.widgets.TintTextView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.CollectionVideoAdapter
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.box.BoxMedia
import com.cyterel.dj.bean.find.IsLike
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.modules.home.video.VideoPlayActivity
import com.cyterel.dj.modules.mine.feedback.FeedbackActivity
import com.cyterel.dj.mvp.presenter.MediaPresenter
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.ToastUtils
import com.cyterel.dj.utils.ViewUtils
import popup.CustomPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import frame.core.base.net.callback.ResultCallback
import app.api.media.MediaApi
import app.core.base.mvp.view.MediaView

import kotlinx.android.synthetic.main.activity_collection_video.*

import java.util.HashMap

class CollectionVideoActivity : BaseMvpActivity<MediaPresenter>(), MediaView,
        BaseRecyclerAdapter.OnItemClickListener<BoxMedia> {

    /**
     * Bound through ButterKnife, so it must not be touched before binding has run;
     * initRecyclerView is the first user.
     */
    @BindView(R.id.video_recyclerView)
    lateinit var mRecyclerView: SwipeMenuRecyclerView
    /**
     * Read from the "box_id" extra, the same key that start() writes. When it is null, fetchList
     * sends no "boxId" entry at all.
     */
    private var boxId: String? = null
    private var adapter: CollectionVideoAdapter? = null
    /**
     * Holds the most recent popup so showPopup can refuse to open a second one while it is
     * showing, and the popup's buttons can dismiss it.
     */
    private var popupDialog: CustomPopup? = null

    private val pageSize = 10
    /**
     * The 1-based page to request next. Every path that reloads the list from scratch sets it to 1
     * first, because showMediaList uses this value to choose between addDatas and addAll.
     */
    private var currentPage = 1

    companion object {
        /**
         * Packs box_id into the Intent under "box_id"; readBoxId reads that key back into boxId.
         */
        fun start(context: Context, box_id: String) {
            val intent = Intent(context, CollectionVideoActivity::class.java)
            intent.putExtra("box_id", box_id)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_collection_video
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("收藏视频")
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false, View.OnClickListener { finish() })
        initRecyclerView()
        // fetchList runs before the refresh listener is attached. With mPresenter still null, the
        // ?. call sends no request and the screen starts empty.
        fetchList()
        initRefreshLayout()
    }

    override fun initImmersionBar() {
    	super.initImmersionBar()
    	mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.headerView).init()
    }

    override fun initPresenter() {
        // Injection fills mPresenter. fetchList and deleteMedia call it through ?., so before
        // injection they quietly do nothing.
        getActivityComponent().injectCollectionVideoActivity(this)
    }

    private fun initRecyclerView() {
        // Every row gets exactly one right-side item, "删除", that fills the row height and is 200
        // px wide. The leftMenu and position arguments are ignored.
        val mSwipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
            val deleteItem = SwipeMenuItem(mContext)
            deleteItem.setText("删除")
            deleteItem.setTextColor(ContextCompat.getColor(this@CollectionVideoActivity, R.color.white))
            deleteItem.setBackgroundColor(ContextCompat.getColor(this@CollectionVideoActivity, R.color.red))
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            deleteItem.setWidth(200)
            // 各种文字和图标属性设置.
            rightMenu.addMenuItem(deleteItem) // 在右面添加一个菜单。
        }
        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator)

        // 菜单点击监听。
        val mMenuItemClickListener = SwipeMenuItemClickListener { menuBridge ->
            menuBridge.closeMenu()
            // 左侧还是右侧菜单：
            val direction = menuBridge.getDirection()
            // The adapter position picks the row's BoxMedia. If getItem returns null for it,
            // nothing is deleted.
            val menuPosition = menuBridge.getAdapterPosition()
            menuBridge.getPosition()
            // 操作：右侧菜单删除对应条目
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                // adapter is set later in this same method, before any swipe can happen, so the !!
                // does not throw once the view is set up.
                adapter!!.getItem(menuPosition)?.let {
                    deleteMedia(it)
                }
            }
        }
        mRecyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener)
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        adapter = CollectionVideoAdapter(mContext)
        adapter!!.setOnItemClickListener(this)
        mRecyclerView.adapter = adapter
    }

    private fun fetchList() {
        val params = HashMap<String, Any>()
        boxId?.let { params["boxId"] = it }
        // With pageSize 10 and currentPage 3, the request asks for 10 rows of page 3, which are
        // rows 21 to 30.
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        mPresenter?.loadMediaMusic(params, true, true)
    }


    override fun readBoxId(extras: Bundle?) {
        boxId = extras?.getString("box_id")
    }

    private fun initRefreshLayout() {
        mRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // After a 500 ms delay the page is raised and fetched, for example from 1 to 2.
                // finishLoadMore is called right after the request is sent, not when the reply
                // arrives.
                mRefreshLayout.postDelayed({
                    currentPage++
                    fetchList()
                    refreshLayout.finishLoadMore()
                }, 500)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mRefreshLayout.postDelayed({
                    // Setting the page to 1 before fetching makes showMediaList take the addDatas
                    // branch.
                    currentPage = 1
                    fetchList()
                    refreshLayout.finishRefresh()
                }, 500)
            }
        })
    }

    override fun onBoxRemoved(response: BaseResponse<Box>?) {
        // A null response throws at !! before any toast. Success and failure both show the server
        // message, but only success reloads.
        if (response!!.isSuccess) {
            showToast(response.message)
            // This reloads from page 1, replacing the rows shown.
            currentPage = 1
            fetchList()
        } else {
            showToast(response.message)
        }
    }

    override fun showMediaList(response: BaseResponse<BasePageResp<BoxMedia>>?) {
        if (response!!.isSuccess) {
            response.data?.let { page ->
                val list = page.list
                // Branching on currentPage only works if it has not changed between the request
                // and this reply. A load-more that fires while a refresh is still pending would
                // make the refresh's page 1 reply look like page 2.
                if (currentPage == 1) {
                    adapter?.addDatas(list)
                } else {
                    adapter?.addAll(list)
                }
            }
        } else {
            showToast(response.message)
        }
    }

    override fun refreshFailed(errMessage: String?) {

    }

    override fun onItemClick(view: View, position: Int, item: BoxMedia?) {
        item?.let { showMoreMenu(it) }
    }

    fun showMoreMenu(boxMedia: BoxMedia) {
        // The popup opens only after this asynchronous check succeeds with non-null data. On an
        // error a toast is shown and no popup appears.
        MediaApi.checkIsLike(false, boxMedia.mediaId, object : ResultCallback<IsLike> {
            override fun success(data: IsLike?) {
                data?.let {
                    showPopup(boxMedia, it)
                }
            }

            override fun error(error: String) {
                ToastUtils.showToast(error)
            }
        })
    }

    fun showPopup(boxMedia: BoxMedia, isLike: IsLike) {
        // Taps that arrive while a popup is still showing are ignored, so only one popup is open
        // at a time.
        if (popupDialog != null && popupDialog!!.isShowing) {
            return
        }
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.popup_download_music, null)
        // The view is inflated with no parent and measured first, so its size is known before the
        // popup is built around it.
        ViewUtils.measureView(view)
        val builder = CustomPopup.Builder(mContext)
        builder.setView(view)
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        builder.setBackgroundAlpha(0.9f)
        builder.setAnimationStyle(R.style.AnimUp)
        popupDialog = builder.create()

        // Listeners are bound before showAtLocation, so the popup is usable the moment it appears.
        bindPopupActions(view, boxMedia, isLike)
        popupDialog!!.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    private fun bindPopupActions(view: View, box: BoxMedia, isLike: IsLike) {
        // Each lookup uses !!, so a popup layout without any one of these ids throws here.
        val tvNextPlay = view.findViewById<TintTextView>(R.id.tv_next_play)!!
        val tvCollMusic = view.findViewById<TintTextView>(R.id.tv_coll_music)!!
        val tvDownMusic = view.findViewById<TintTextView>(R.id.tv_down_music)!!
        val tvCommentMusic = view.findViewById<TintTextView>(R.id.tv_comment_music)!!
        val tvZanMusic = view.findViewById<TintTextView>(R.id.tv_zan_music)!!
        val tvShareMusic = view.findViewById<TintTextView>(R.id.tv_share_music)!!
        val tvFeedMusic = view.findViewById<TintTextView>(R.id.tv_feedback_music)!!
        val llMusicDelete = view.findViewById<LinearLayout>(R.id.ll_music_delete)!!
        val tivDeleteMusic = view.findViewById<TintImageView>(R.id.tiv_delete_music)!!
        tvNextPlay.visibility = View.GONE

        tvNextPlay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.all_play, 0, 0, 0)
        tvNextPlay.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0)
        tvCollMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_collection, 0, 0, 0)
        tvCollMusic.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0)
        tvDownMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_download, 0, 0, 0)
        tvDownMusic.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0)
        tvCommentMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_comment, 0, 0, 0)
        tvCommentMusic.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0)
        tvZanMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_zan, 0, 0, 0)
        tvZanMusic.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0)
        tvShareMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_share, 0, 0, 0)
        tvShareMusic.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0)
        tvFeedMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_feed, 0, 0, 0)
        tvFeedMusic.setCompoundDrawableTintList(R.color.theme_color_primary, 0, 0, 0)
        // The icons set above are plain defaults. The collection and zan icons are replaced just
        // below according to isLike.
        tivDeleteMusic.setImageTintList(R.color.theme_color_primary);

        if (isLike.isCollection) {
            tvCollMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_album_collection, 0, 0, 0)
        } else {
            tvCollMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_music_collection, 0, 0, 0)
        }
        // isZan is compared with 1; any other value counts as not zanned.
        if (isLike.isZan == 1) {
            tvZanMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_zan_tint, 0, 0, 0)
        } else {
            tvZanMusic.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_music_zan_n, 0, 0, 0)
        }
        if (!TextUtils.isEmpty(box.size)) {
            // box.size must be a numeric string, because toLong throws NumberFormatException on
            // anything else. With quality 720 the label reads "下载（分辨率720p，" followed by the
            // formatted size and "）".
            tvDownMusic.text = "下载（分辨率" + box.quality + "p，" + AppUtils.formatCacheSize(mContext, box.size.toLong()) + "）"
        } else {
            // With an empty size the label keeps the trailing "，" and reads "下载（分辨率720p，）" for
            // quality 720.
            tvDownMusic.text = "下载（分辨率" + box.quality + "p，" + "）"
        }
        tvCommentMusic.text = "评论（" + box.comments + "）条"


        // This only shows the server message from addVideoToBox; the list is not reloaded.
        tvCollMusic.setOnClickListener {
            addVideoToBox(box.mediaId)
            // The popup closes right after the request is sent, without waiting for the reply.
            popupDialog?.dismiss()
        }
        tvDownMusic.setOnClickListener { }
        tvCommentMusic.setOnClickListener {
            VideoPlayActivity.start(mContext, "net_video", box.mediaId)
        }
        tvZanMusic.setOnClickListener {
            // On success removeCollection reloads the list from page 1.
            removeCollection(box.mediaId)
            popupDialog?.dismiss()
        }
        tvShareMusic.setOnClickListener { }
        tvFeedMusic.setOnClickListener {
            FeedbackActivity.start(mContext, "feed_video", box.mediaId)
        }
        llMusicDelete.setOnClickListener {
            // deleteMedia is also reached from the swipe menu. Its result comes back through the
            // presenter, not through this listener.
            deleteMedia(box)
            popupDialog?.dismiss()
        }
    }

    private fun deleteMedia(box: BoxMedia) {
        val params = HashMap<String, Any>()
        // The request carries the current user id, the row's own id as delId, and its mediaId.
        params["uid"] = AppUtils.getUserId()
        params["delId"] = box.id
        params["mediaId"] = box.mediaId
        mPresenter?.removeMediaFromBox(params, true, true)
    }

    private fun addVideoToBox(mediaId: String) {
        MediaApi.addVideoToBox(mediaId, object : ResultCallback<BaseResponse<Box>> {
            override fun success(data: BaseResponse<Box>?) {
                // Only the message is shown. A null data passes null to showToast.
                showToast(data?.message)
            }

            override fun error(error: String) {
                showToast(error)
            }
        })
    }

    private fun removeCollection(mediaId: String) {
        // Any success reply, whatever its content, resets to page 1 and refetches, so the unliked
        // row drops out of the list only if the server no longer returns it.
        MediaApi.likeMedia(2, mediaId, object : ResultCallback<BaseResp> {
            override fun success(data: BaseResp?) {
                currentPage = 1
                fetchList()
            }

            override fun error(error: String) {
                showToast(error)
            }
        })
    }

}
