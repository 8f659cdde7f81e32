/*
 * Shows the videos stored in one collection box as a paged, pull-to-refresh list, and offers
 * actions on each item. Pages are requested through the injected presenter, using the box id from
 * the launching intent. The presenter reports back through showBoxMedia and showMediaRemoveResult,
 * which update the adapter and the empty view. A swipe menu or a popup opened from the adapter can
 * delete an item, and the popup can also like, collect, comment on, report, download or share it.
 * Download and share first fetch the full Video by id, and VideoPlayCallback picks the action from
 * a mode number.
 */
package com.cyterel.dj.modules.mine.collection

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import image.AvatarLoader
import butterknife.BindView
import com.bilibili.magicasakura.widgets.TintImageView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.CollectionVideoAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.box.BoxMedia
import com.cyterel.dj.bean.find.IsLike
import com.cyterel.dj.bean.video.Video
import com.cyterel.dj.constants.Constants.Position
import com.cyterel.dj.modules.home.video.VideoPlayActivity
import com.cyterel.dj.modules.mine.feedback.FeedbackActivity
import com.cyterel.dj.mvp.presenter.BoxMediaPresenter
import com.cyterel.dj.ui.LoginNewActivity
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.BitmapUtils
import com.cyterel.dj.utils.ShareManager
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.utils.ToastUtils
import com.cyterel.dj.utils.ViewUtils
import com.cyterel.dj.view.round.RoundedImageView
import com.cyterel.dj.down.MediaDownService
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge
import popup.MusicPopups
import listener.ShareActionListener
import frame.core.base.net.callback.ResultCallback
import popup.CustomPopup
import app.api.media.MediaApi
import app.glide2.UserManager
import app.mvp.BoxMediaView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import kotlinx.android.synthetic.main.activity_collection_video.*
import java.util.HashMap

class BoxVideoActivity : BaseMvpActivity<BoxMediaPresenter>(), BoxMediaView, CollectionVideoAdapter.OnDownloadMoreClickListener, ShareManager.ShareCallback {

    /**
     * 1-based page index sent as currentPage. It is reset to 1 by pull-to-refresh, a successful
     * removal and a successful like, and it goes up by one on each load-more.
     */
    private var currentPage = 1
    /**
     * Sent as showCount with every page request.
     */
    private val pageSize = 10

    private var popupWindow: CustomPopup? = null
    /**
     * Scaled app icon used as the share thumbnail; it is decoded on the first share and then
     * reused.
     */
    private var shareIcon: Bitmap? = null
    /**
     * Rebuilt from the video id each time the share dialog opens.
     */
    private var shareUrl: String? = null
    private var shareHelper: ShareManager? = null
    /**
     * Passed unchanged to shareQQLink together with qqShareMode; this class never changes either
     * value.
     */
    private val shareScene: Int = 1
    private var qqShareMode: Int = 0

    @BindView(R.id.video_recyclerView)
    @JvmField
    var mRecyclerView: SwipeMenuRecyclerView? = null
    private var adapter: CollectionVideoAdapter? = null

    /**
     * Read from the launching intent's box_id extra; while it is null, list requests carry no
     * boxId key.
     */
    private var boxId: String? = null

    override fun getLayoutId(): Int = R.layout.activity_collection_video

    override fun initActivityInjector() {
        activityComponent.injectBoxVideoActivity(this)
    }

    /**
     * initRecycler must run before the first refreshList so the adapter exists when the first page
     * arrives; calls on a null adapter would silently do nothing.
     */
    override fun initData(bundle: Bundle?) {
        shareHelper = ShareManager.getInstance(this, this)

        setHeaderTitle("收藏视频")
        setHeaderRightIcon(Position.LEFT, R.drawable.icon_back, false) { finish() }

        initRecycler()
        refreshList(true)
        initRefreshListener()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .titleBar(R.id.headerView)
            .init()
    }

    override fun handleIntentExtras(bundle: Bundle?) {
        boxId = bundle?.getString("box_id")
    }

    /**
     * Page 1 results go through addDatas and later pages through addAll. On failure the server
     * message is shown as a toast and the empty view is still rechecked.
     */
    override fun showBoxMedia(response: BaseResponse<BasePageResp<BoxMedia>>?) {
        if (response?.isSuccess!!) {
            response?.data?.let {
                val records = it.list
                // An empty later page leaves the adapter untouched, but the empty view is still
                // re-evaluated below.
                if (currentPage == 1) {
                    adapter?.addDatas(records)
                } else if (records.isNotEmpty()) {
                    adapter?.addAll(records)
                }
                updateEmptyView()
            }
        } else {
            showToast(response?.message)
            updateEmptyView()
        }
    }

    /**
     * On success the list is reloaded without a progress dialog, starting again from page 1.
     */
    override fun showMediaRemoveResult(response: BaseResponse<Box>?) {
        if (response?.isSuccess!!) {
            showToast(response?.message)
            currentPage = 1
            refreshList(false)
        } else {
            showToast(response?.message)
        }
    }

    override fun onError(s: String?) {

    }

    /**
     * Both handlers wait 500 ms, then set the page and issue the request. The indicator is
     * finished right after the request is issued, not when its response arrives, so the list can
     * update after the spinner has closed.
     */
    private fun initRefreshListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mRefreshLayout.postDelayed({
                    // The page is advanced before the request, so the response takes the addAll
                    // path in showBoxMedia.
                    currentPage++
                    refreshList(false)
                    refreshLayout.finishLoadMore()
                }, 500)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mRefreshLayout.postDelayed({
                    currentPage = 1
                    refreshList(false)
                    refreshLayout.finishRefresh()
                }, 500)
            }
        })
    }

    /**
     * If the adapter is null, itemCount is null, which does not equal 0, so the empty view stays
     * hidden.
     */
    private fun updateEmptyView() {
        if (adapter?.itemCount == 0) {
            ll_empty_layout.visibility = View.VISIBLE
        } else {
            ll_empty_layout.visibility = View.GONE
        }
    }

    private fun showShareDialog(video: Video) {
        // The share link carries the video id, as on the video's own screen.
        shareUrl = "https://app.example/static/share/videoShare.html?id=${video.id}"
        if (shareIcon == null) {
            shareIcon = BitmapUtils.scaleBitmap(
                BitmapFactory.decodeResource(
                    resources, R.mipmap.ic_pineapple
                ), 150, 150
            )
        }
        // Each action captures this video, while shareUrl and shareIcon are read from the fields.
        MusicPopups.showSharePopup(this, object : ShareActionListener {
            override fun onShareWx(view: View?) {
                // The last argument is the only difference between the two WeChat actions: 0 here
                // and 1 for onShareFriends.
                shareHelper?.shareWebToWeChat(shareUrl, video.videoName, shareIcon, video.className, 0)
            }

            override fun onShareFriends(view: View?) {
                shareHelper?.shareWebToWeChat(shareUrl, video.videoName, shareIcon, video.className, 1)
            }

            override fun onShareQQ(view: View?) {
                //qq link
                shareHelper?.shareQQLink(this@BoxVideoActivity, video.videoName, shareUrl, video.className, video.cover, shareScene, qqShareMode)
            }

            override fun onShareWeibo(view: View?) {

            }
        })
    }

    override fun refreshFailed(s: String?) {

    }

    override fun onComplete(result: Any?) {
    }

    /**
     * Sends a like with first argument 2. On success the list reloads from page 1 without a
     * progress dialog, so the displayed counts are fetched again.
     */
    private fun zanMedia(mediaId: String?) {
        MediaApi.instance.likeMedia(2, mediaId, object : ResultCallback<BaseResp> {
            override fun success(response: BaseResp?) {
                currentPage = 1
                refreshList(false)
            }

            override fun error(message: String?) {
                showToast(message)
            }
        })
    }

    private fun addVideoToBox(mediaId: String?) {
        // mediaId is forced with !!, so it must not be null here. Only the server message is
        // shown; the list is not reloaded.
        MediaApi.instance.addVideoToBox(mediaId!!, object : ResultCallback<BaseResponse<Box>> {
            override fun success(response: BaseResponse<Box>?) {
                showToast(response?.message)
            }

            override fun error(message: String?) {
                showToast(message)
            }
        })
    }

    override fun onCancel() {
    }

    /**
     * Fetches the full Video for the entry's mediaId. VideoPlayCallback then runs the download
     * path (mode 1) or the share path (any other mode) on it.
     */
    private fun loadVideoThen(mode: Int, boxMedia: BoxMedia) {
        val callback = VideoPlayCallback(mode, this)
        MediaApi.instance.getVideoById(boxMedia.mediaId, callback)
    }

    private fun initRecycler() {
        // Each row gets one right-side item, width 200 and full row height, which
        // onSwipeMenuItemClick treats as delete.
        mRecyclerView?.setSwipeMenuCreator { leftMenu, rightMenu, position ->
            val deleteItem = SwipeMenuItem(mContext)
            deleteItem.setText("删除")
            deleteItem.setTextColor(ContextCompat.getColor(this, R.color.white))
            deleteItem.setBackgroundColor(ContextCompat.getColor(this, R.color.red))
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            deleteItem.setWidth(200)
            rightMenu.addMenuItem(deleteItem)
        }
        mRecyclerView?.setSwipeMenuItemClickListener { menuBridge ->
            onSwipeMenuItemClick(menuBridge)
        }
        mRecyclerView?.setLayoutManager(LinearLayoutManager(mContext))
        val collectionAdapter = CollectionVideoAdapter(mContext)
        collectionAdapter.setDownloadMoreListener(this)
        adapter = collectionAdapter
        mRecyclerView?.setAdapter(adapter)
    }

    private fun onSwipeMenuItemClick(menuBridge: SwipeMenuBridge) {
        // The menu is closed first, whichever side was used.
        menuBridge.closeMenu()

        val direction = menuBridge.getDirection()
        val adapterPosition = menuBridge.getAdapterPosition()
        // No left menu items are ever added, so only the right direction is handled, and its
        // single item is the delete button.
        if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
            // 删除按钮被点击。
            val media = adapter!!.getItem(adapterPosition)
            media?.let { deleteMedia(it) }
        }
    }

    /**
     * Builds the query for the current page. For example, on page 2 of box b1 the map holds
     * boxId=b1, showCount=10 and currentPage=2. showProgress is true only for the first load from
     * initData.
     */
    private fun refreshList(showProgress: Boolean) {
        val map = HashMap<String, Any>()
        boxId?.let { map["boxId"] = it }
        map["showCount"] = pageSize
        map["currentPage"] = currentPage

        presenter?.loadMediaList(map, showProgress, true)
    }

    /**
     * Sends the user id, the entry's own id as delId, and its mediaId. The presenter answers
     * through showMediaRemoveResult, which reloads the list on success. Both the swipe menu and
     * the popup's delete row lead here.
     */
    private fun deleteMedia(media: BoxMedia) {
        val map = HashMap<String, Any>()
        map["uid"] = AppUtils.getUserId()
        map["delId"] = media.id
        map["mediaId"] = media.mediaId
        presenter?.removeMediaFromBox(map, true, true)
    }

    /**
     * Holds a strong reference to the activity until the request returns. A null video is ignored,
     * and errors are shown as a toast.
     */
    class VideoPlayCallback(
        private val mode: Int,
        private val activity: BoxVideoActivity
    ) : ResultCallback<Video> {

        /**
         * Mode 1 downloads, and any other value opens the share dialog, so onShareClick's 2
         * shares.
         */
        override fun success(response: Video?) {
            response?.let {
                when (mode) {
                    1 ->
                        activity.startDownload(it)
                    else ->
                        activity.showShareDialog(it)
                }
            }
        }

        override fun error(message: String?) {
            ToastUtils.showShortToast(message)
        }
    }

    /**
     * A user who is not logged in is sent to the login screen and nothing is downloaded. Otherwise
     * the mask code is exchanged for a download URL, which submitMaskCode hands to
     * DownloadUrlCallback.
     */
    private fun startDownload(video: Video) {
        if (!UserManager.getInstance().isLogin()) {
            LoginNewActivity.start(mContext, "login_app")
            return
        }
        MediaApi.instance.submitMaskCode(this, 2, video.maskCode, DownloadUrlCallback(video, this))
    }

    class DownloadUrlCallback(
        private val video: Video,
        private val activity: BoxVideoActivity
    ) : ResultCallback<String> {
        /**
         * A null or empty URL is dropped without a message. Otherwise the URL is stored on the
         * video before the file info is built, and the download service is started with
         * ACTION_START and the info under DOWNLOAD_MODEL.
         */
        override fun success(videoUrl: String?) {
            if (!StringUtils.isEmptyOrNull(videoUrl)) {
                video.downloadUrl = videoUrl
                val fileInfo = AppUtils.createFileInfoFromVideo(videoUrl, video)

                val intent = Intent(activity.mContext, MediaDownService::class.java)
                intent.putExtra("DOWNLOAD_MODEL", fileInfo)
                intent.action = "ACTION_START"
                activity.mContext.startService(intent)
            }
        }

        override fun error(msg: String?) {
            ToastUtils.showShortToast(msg)
        }
    }

    /**
     * Null entries are ignored; v and position are not used.
     */
    override fun onDownloadMoreClick(v: View?, position: Int, boxMedia: BoxMedia?) {
        boxMedia?.let { checkLikeAndShow(it) }
    }

    /**
     * The popup opens only if the like state comes back non-null; a null response shows nothing
     * and gives no message.
     */
    fun checkLikeAndShow(boxMedia: BoxMedia) {
        MediaApi.instance.checkIsLike(false, boxMedia.mediaId, object : ResultCallback<IsLike> {
            override fun success(response: IsLike?) {
                if (response != null) {
                    showPopup(boxMedia, response)
                }
            }

            override fun error(message: String?) {
                ToastUtils.showShortToast(message)
            }
        })
    }

    fun showPopup(boxMedia: BoxMedia, isLike: IsLike) {
        // Blocks a second popup while one is showing, so the open popup keeps the item it was
        // bound to.
        if (popupWindow != null && popupWindow?.isShowing == true) {
            return
        }
        val contentView = LayoutInflater.from(this).inflate(R.layout.popup_download_music, null)
        ViewUtils.measureView(contentView)
        bindItemView(contentView, boxMedia, isLike)
        popupWindow = CustomPopup.Builder(mContext)
            .setView(contentView)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBackgroundAlpha(0.9f)
            .setAnimationStyle(R.style.AnimUp)
            .create()
        // Anchored at the bottom of the window's content root, with no offset.
        popupWindow?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    @SuppressLint("SetTextI18n")
    private fun bindItemView(view: View, item: BoxMedia, like: IsLike) {
        val riv_SCover = view.findViewById<RoundedImageView>(R.id.riv_SCover)
        val tv_song_name = view.findViewById<TextView>(R.id.tv_song_name)!!
        val tvSongClassify = view.findViewById<TextView>(R.id.tvSongClassify)!!
        val ll_play_next = view.findViewById<LinearLayout>(R.id.ll_play_next)!!
        val ll_song_coll = view.findViewById<LinearLayout>(R.id.ll_song_coll)!!
        val ll_song_down = view.findViewById<LinearLayout>(R.id.ll_song_down)!!
        val tvDownloadDesc = view.findViewById<TextView>(R.id.tvDownloadDesc)!!
        val tvDownloadPrice = view.findViewById<TextView>(R.id.tvDownloadPrice)!!
        val ll_song_comment = view.findViewById<LinearLayout>(R.id.ll_song_comment)!!
        val tvCommentNum = view.findViewById<TextView>(R.id.tvCommentNum)!!
        val ll_song_zan = view.findViewById<LinearLayout>(R.id.ll_song_zan)!!
        val tvZanNum = view.findViewById<TextView>(R.id.tvZanNum)!!
        val ll_song_share = view.findViewById<LinearLayout>(R.id.ll_song_share)!!
        val ll_song_feed = view.findViewById<LinearLayout>(R.id.ll_song_feed)!!
        val ll_music_delete = view.findViewById<LinearLayout>(R.id.ll_music_delete)!!
        val tiv_delete_music = view.findViewById<TintImageView>(R.id.tiv_delete_music)!!

        val coverUrl = item.mediaCover
        AvatarLoader.load(mContext, coverUrl, riv_SCover)

        tv_song_name.text = item.mediaName
        tvSongClassify.text = item.className

        ll_play_next.visibility = View.GONE
        tiv_delete_music.setImageTintList(R.color.del_icon_color)
        // With quality 720 and a non-empty size, the text shows 720p followed by the size
        // formatted by AppUtils.formatCacheSize, so size must parse as a Long. Without a size,
        // only the resolution is shown.
        if (!TextUtils.isEmpty(item.size)) {
            tvDownloadDesc.text = "（分辨率" + item.quality + "p" + "，" + AppUtils.formatCacheSize(mContext, item.size.toLong()) + "）"
        } else {
            tvDownloadDesc.text = "（分辨率" + item.quality + "p" + "，" + "）"
        }
        // gold is shown after a currency sign.
        tvDownloadPrice.text = "¥" + item.gold

        tvZanNum.text = "${item.zan}"
        tvCommentNum.text = "${item.comments}"

        ll_song_coll.setOnClickListener { onCollectClick(item, it) }
        ll_song_down.setOnClickListener { onDownloadClick(item, it) }
        ll_song_comment.setOnClickListener { onCommentClick(item, it) }
        ll_song_zan.setOnClickListener { onZanClick(item, it) }
        ll_song_share.setOnClickListener { onShareClick(item, it) }
        ll_song_feed.setOnClickListener { onFeedbackClick(item, it) }
        ll_music_delete.setOnClickListener { onDeleteClick(item, it) }
    }

    private fun onCollectClick(item: BoxMedia, view: View) {
        addVideoToBox(item.mediaId)
        popupWindow?.dismiss()
    }

    /**
     * Mode 1 in loadVideoThen selects the download path.
     */
    private fun onDownloadClick(item: BoxMedia, view: View) {
        loadVideoThen(1, item)
        popupWindow?.dismiss()
    }

    private fun onCommentClick(item: BoxMedia, view: View) {
        // Comments open on the video's play screen, with the net_video source tag and the mediaId.
        VideoPlayActivity.start(mContext, "net_video", item.mediaId)
        popupWindow?.dismiss()
    }

    private fun onZanClick(item: BoxMedia, view: View) {
        zanMedia(item.mediaId)
        popupWindow?.dismiss()
    }

    private fun onShareClick(item: BoxMedia, view: View) {
        // Mode 2 selects the share path; the share dialog opens only after the Video has been
        // fetched.
        loadVideoThen(2, item)
        popupWindow?.dismiss()
    }

    private fun onFeedbackClick(item: BoxMedia, view: View) {
        FeedbackActivity.start(mContext, "feed_video", item.mediaId)
        popupWindow?.dismiss()
    }

    /**
     * Uses the same removal path as the swipe menu, so a successful delete reloads page 1.
     */
    private fun onDeleteClick(item: BoxMedia, view: View) {
        deleteMedia(item)
        popupWindow?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every activity result on to shareHelper as well.
        shareHelper?.onActivityResult(requestCode, resultCode, data)
    }

    companion object Launcher {
        /**
         * Puts the id under box_id, the key that handleIntentExtras reads.
         */
        fun start(context: Context, box_id: String) {
            context.startActivity(Intent(context, BoxVideoActivity::class.java).apply {
                putExtra("box_id", box_id)
            })
        }
    }
}
