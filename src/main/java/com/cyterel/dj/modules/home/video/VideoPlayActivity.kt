/*
 * Plays one video, either from a local file path passed in the intent or from a play URL that the
 * server returns, and shows its details, like and collect state, comments, a download popup and
 * sharing around the player. Each user action builds a HashMap of request parameters and hands it
 * to MusicDetailPresenter, and the results come back through the VideoDetailView callbacks
 * (onVideoLoaded, onPlayUrlLoaded, onLikeStatusLoaded and the rest). The video detail, zanState
 * and zanCount, and shareBitmap are shared by these callbacks and the click handlers. After a like
 * toggle or box add succeeds, the like state is fetched again; after a comment is posted or liked,
 * the comments are loaded again.
 */
package com.cyterel.dj.modules.home.video

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import cn.jzvd.JZUtils
import cn.jzvd.Jzvd

import com.bilibili.magicasakura.widgets.TintButton
import com.bilibili.magicasakura.widgets.TintImageView
import com.bilibili.magicasakura.widgets.TintTextView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.VideoCommentAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.comment.Comment
import com.cyterel.dj.bean.find.IsLike
import com.cyterel.dj.bean.music.PlayUrl
import com.cyterel.dj.bean.video.Video
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.down.MediaDownService
import com.cyterel.dj.modules.nearby.OtherUserInfoActivity
import com.cyterel.dj.mvp.presenter.MusicDetailPresenter
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.ui.LoginNewActivity
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.BitmapUtils
import com.cyterel.dj.utils.NetworkUtils
import com.cyterel.dj.utils.ShareManager
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.utils.ViewUtils
import com.cyterel.dj.widget.jzvd.RetryPlayCallback
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import kotlinx.android.synthetic.main.activity_video_play.*

import popup.CustomPopup
import popup.MusicPopups

import listener.ShareActionListener

import java.util.HashMap

import frame.core.base.net.callback.ResultCallback
import app.api.media.MediaApi
import app.glide2.ImageLoader
import app.glide2.UserManager
import app.mvp.VideoDetailView

/**
 * Also serves as the popup child-view callback, the comment adapter's click listener, the player's
 * retry callback and the share result callback, so all of these events come back to this activity.
 */
class VideoPlayActivity : BaseMvpActivity<MusicDetailPresenter>(), VideoDetailView, CustomPopup.BaseListView, VideoCommentAdapter.OnCommentClickListener, RetryPlayCallback, ShareManager.ShareCallback {

    /**
     * Set only when launched as local_video, and shown by playLocalVideo before any server detail
     * arrives.
     */
    private var videoTitle: String? = null
    @BindView(R.id.et_comment)
    @JvmField
    var etComment: EditText? = null
    @BindView(R.id.headerView)
    @JvmField
    var headerview: LinearLayout? = null
    @BindView(R.id.ll_video_donwload)
    @JvmField
    var llVideoDonwload: LinearLayout? = null
    @BindView(R.id.tiv_video_zan)
    @JvmField
    var tivVideoZan: TintImageView? = null
    @BindView(R.id.tv_classify_name)
    @JvmField
    var tvClassifyName: TextView? = null
    @BindView(R.id.tv_comment_size)
    @JvmField
    var tvCommentSize: TextView? = null
    /**
     * Updated together with tivVideoZan in onLikeStatusLoaded, so both like controls always show
     * the same state.
     */
    @BindView(R.id.tv_tint_music_zan)
    @JvmField
    var tvTintZan: TintTextView? = null
    @BindView(R.id.tv_video_collect)
    @JvmField
    var tvVideoCollect: TextView? = null
    @BindView(R.id.tv_video_comment)
    @JvmField
    var tvVideoComment: TextView? = null
    @BindView(R.id.tv_video_date)
    @JvmField
    var tvVideoDate: TextView? = null
    @BindView(R.id.tv_video_download)
    @JvmField
    var tvVideoDownload: TextView? = null
    @BindView(R.id.tv_video_listen)
    @JvmField
    var tvVideoListen: TextView? = null
    @BindView(R.id.tv_video_name)
    @JvmField
    var tvVideoName: TextView? = null
    @BindView(R.id.tv_video_zan)
    @JvmField
    var tvVideoZan: TextView? = null
    @BindView(R.id.video_comment_recyclerView)
    @JvmField
    var videoCommentRecyclerView: RecyclerView? = null
    /**
     * Resized to a 16:9 box matching the screen width in initView.
     */
    @BindView(R.id.fl_video_container)
    @JvmField
    var videoContainer: FrameLayout? = null
    /**
     * Non-empty only for local_video launches; bindVideoInfo asks for a play URL only when this is
     * empty or null.
     */
    private var videoPath: String? = null

    /**
     * Built from the video id in bindVideoInfo, so it stays null until the detail loads, and a
     * share made before then passes null.
     */
    private var shareUrl: String? = null

    /**
     * A 150x150 thumbnail for share cards, taken from the cover in onPlayUrlLoaded or from a
     * bundled mipmap in shareVideo; recycled in onDestroy.
     */
    private var shareBitmap: Bitmap? = null
    private var shareHelper: ShareManager? = null
    /**
     * shareChannel and shareMode are only passed through as the last two arguments of shareQQLink.
     */
    private val shareChannel = 1
    private val shareMode = 0

    private var video: Video? = null
    /**
     * Starts from video.zan and then moves by one after each successful like toggle, without being
     * read again from the server.
     */
    private var zanCount = 0
    /**
     * Comment requests always ask for page 1 with 20 items; nothing here requests later pages.
     */
    private val startPage = 1
    private val pageSize = 20
    /**
     * 1 means liked, as set in onLikeStatusLoaded; it decides whether a like click cancels or
     * adds, and which way onVideoLikeChanged moves the count.
     */
    private var zanState = 0
    /**
     * Set from the like-state response and used only to choose the collect icon.
     */
    private var collected = false
    private var popupWindow: CustomPopup? = null
    private var commentAdapter: VideoCommentAdapter? = null
    /**
     * Expected to be "net_video" or "local_video"; it decides whether playback comes from a URL or
     * a file, whether download and share are allowed, and how retry works.
     */
    private var from: String? = null
    private var videoId: String? = null

    /**
     * Runs only after the video detail has loaded. It fills the header, then requests the play URL
     * (which starts playback in onPlayUrlLoaded) unless a local file plays, and the first page of
     * comments.
     */
    @SuppressLint("SetTextI18n")
    private fun bindVideoInfo() {
        tvVideoName?.text = video?.videoName
        tvVideoDate?.text = video?.created
        tvClassifyName?.text = video?.className
        // When plays is null, toString on the null value shows the text "null" rather than an
        // empty label.
        tvVideoListen?.text = video?.plays.toString()
        // Copied into zanCount so that later like toggles adjust a local counter instead of the
        // video object.
        video?.run {
            zanCount = this.zan
        }
        tvVideoZan?.text = "" + zanCount
        tvVideoCollect?.text = "${video?.collections}"
        tvVideoComment?.text = "${video?.comments}"
        tvVideoDownload?.text = "${video?.downloads}"
        // The id goes into the query string of the share link used by WeChat and QQ.
        shareUrl = "https://app.example/static/share/videoShare.html?id=${video?.id}"
        if (StringUtils.isEmptyOrNull(videoPath)) {
            requestPlayUrl()
        }
        loadComments()
    }

    @OnClick(R.id.tv_post_comment, R.id.tv_tint_music_zan, R.id.ll_video_like, R.id.ll_video_collect, R.id.ll_video_comment, R.id.ll_video_donwload)
    fun onViewClicked(view: View) {
        // Repeated taps that UIUtils reports as too fast are dropped, so a quick double tap cannot
        // send two like or collect requests.
        if (UIUtils.isFastClick()) return
        when (view.id) {
            R.id.ll_video_collect -> {
                if (!UserManager.getInstance().isLoggedIn()) {
                    LoginNewActivity.start(mContext, "login_app")
                } else {
                    collectVideo()
                }
            }
            R.id.tv_tint_music_zan, R.id.ll_video_like -> {
                if (!UserManager.getInstance().isLoggedIn()) {
                    LoginNewActivity.start(mContext, "login_app")
                } else {
                    // The toggle direction comes from the last state the server reported, so a
                    // second tap before fetchZanState returns repeats the same direction.
                    if (zanState == 1) {
                        cancelVideoZan()
                    } else {
                        zanVideo()
                    }
                }
            }
            R.id.ll_video_comment -> {
                showCommentInput()
            }
            R.id.tv_post_comment -> {
                if (!UserManager.getInstance().isLoggedIn()) {
                    LoginNewActivity.start(mContext, "login_app")
                } else {
                    postComment()
                }
            }
            R.id.ll_video_donwload -> {
                hideCommentKeyboard()
                // Local files are already on the device, so a toast replaces the download popup.
                if (!TextUtils.isEmpty(from) && from.equals("local_video")) {
                    showToast("本地视频，无需下载")
                } else {
                    showDownloadPopup()
                }
            }
        }
    }

    /**
     * videoId is added only when present, together with the user id and the stored location; the
     * reply goes to onPlayUrlLoaded, which starts the player.
     */
    private fun requestPlayUrl() {
        val map = HashMap<String, Any>()
        videoId?.let { map["videoId"] = it }
        map["uid"] = AppUtils.getUserId()
        map["lat"] = UserManager.getInstance().lat
        map["lng"] = UserManager.getInstance().lng
        presenter?.loadPlayUrl(map, false, false)
    }

    private fun hideCommentKeyboard() {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // windowToken is null when etComment is unbound, and in that case the hide request has no
        // window to act on.
        manager.hideSoftInputFromWindow(etComment?.windowToken, 0)
        etComment?.clearFocus()
    }

    private fun cancelVideoZan() {
        val map = HashMap<String, Any>()
        videoId?.let { map["videoId"] = it }
        map["uid"] = AppUtils.getUserId()
        // The reply goes to onVideoLikeChanged, the same handler used for adding a like.
        presenter?.cancelLikeVideo(map, false, true)
    }

    private fun collectVideo() {
        hideCommentKeyboard()
        val map = HashMap<String, Any>()
        map["uid"] = AppUtils.getUserId()
        // The box request uses the key mediaId, not videoId as the like requests do.
        videoId?.let { map["mediaId"] = it }
        // The reply goes to onVideoAddedToBox, which fetches the like state again to refresh the
        // collect icon instead of flipping collected locally.
        presenter?.addVideoToBox(map, true, true)
    }

    private fun loadComments() {
        val map = HashMap<String, Any>()
        map["currentPage"] = startPage
        map["showCount"] = pageSize
        // type 1 matches postComment, so a posted comment is read back from the same thread, keyed
        // by tid.
        map["type"] = 1
        videoId?.let { map["tid"] = it }
        // onCommentsLoaded appends the returned list to the adapter and never clears it first.
        presenter?.loadComments(map, false, false)
    }

    private fun postComment() {
        val content = etComment?.text.toString()
        // A blank comment stops here with a toast and no request is sent.
        if (StringUtils.isEmptyOrNull(content)) {
            showToast("请输入评论")
            return
        }
        val map = HashMap<String, Any>()
        map["type"] = 1
        videoId?.let { map["tid"] = it }
        map["content"] = content
        presenter?.submitComment(map, true, true)
    }

    private fun zanComment(comment: Comment) {
        val map = HashMap<String, Any>()
        map["id"] = comment.id
        // Only the comment id is sent; the reply goes to onCommentLiked, which reloads comments on
        // success.
        presenter?.likeComment(map, false, true)
    }

    private fun zanVideo() {
        hideCommentKeyboard()
        val map = HashMap<String, Any>()
        videoId?.let { map["videoId"] = it }
        map["uid"] = AppUtils.getUserId()
        presenter?.likeVideo(map, true, true)
    }

    private fun reportShareSuccess() {
        // The reply's message is shown only on success; errors are ignored, so a failed report
        // does not disturb the user after a share.
        MediaApi.completeDayTask(2, object : ResultCallback<BaseResp> {
            override fun success(resp: BaseResp?) {
                if (resp?.isSuccess == true) {
                    showToast(resp.message)
                }
            }

            override fun error(s: String?) {
            }

        })
    }

    private fun initView() {
        // The left header icon finishes the activity, and the right one opens the share popup.
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finish() }
        setHeaderTitle("")
        setHeaderRightIcon(Constants.Position.RIGHT, R.drawable.icon_music_share, false) { shareVideo() }
        val params = videoContainer?.layoutParams
        params?.width = resources.displayMetrics.widthPixels
        if (params != null) {
            // The height follows a 16:9 ratio and toInt truncates it: a 1080 px wide screen gives
            // 1080 * 9 / 16 = 607.5, so the height is 607 px.
            params.height = (params.width * 9.0f / 16.0f).toInt()
        }
        videoContainer?.layoutParams = params
        videoCommentRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        commentAdapter = VideoCommentAdapter(mContext)
        // Registering this activity routes the adapter's avatar and like taps to onHeaderClick and
        // onLikeClick.
        commentAdapter!!.setOnCommentClickListener(this)
        videoCommentRecyclerView?.adapter = commentAdapter
    }

    private fun showCommentInput() {
        // Focus is requested first because showSoftInput targets the view that has focus.
        etComment?.requestFocus()
        val systemService = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        systemService.showSoftInput(etComment, 0)
        if (commentAdapter != null) {
            // Scrolls to the last comment so the newest ones are visible while typing.
            val lastPosition = commentAdapter!!.itemCount - 1
            videoCommentRecyclerView?.scrollToPosition(lastPosition)
        }
    }

    private fun requestVideoDetail() {
        val map = HashMap<String, Any>()
        videoId?.let { map["id"] = it }
        // The reply goes to onVideoLoaded, which calls bindVideoInfo on success.
        presenter?.loadVideoDetail(map, true, true)
    }

    private fun playLocalVideo() {
        // Returns at once when there is no file path, which is also the case onRetryPlay reaches
        // for non-network videos that were started without a path.
        if (StringUtils.isEmptyOrNull(videoPath)) return
        tvVideoName?.text = videoTitle
        mJzvdStdPlayer.setUp(videoPath, "", 0)
        // Registering this activity lets onRetryPlay handle the player's retry action.
        mJzvdStdPlayer?.setOnVideoPlayListener(this)
        mJzvdStdPlayer?.startVideo()
    }

    private fun fetchZanState() {
        val map = HashMap<String, Any>()
        videoId?.let { map["videoId"] = it }
        map["uid"] = AppUtils.getUserId()
        // The reply updates both the like and collect icons in onLikeStatusLoaded.
        presenter?.loadLikeState(map, false, true)
    }

    @SuppressLint("SetTextI18n")
    private fun showDownloadPopup() {
        val inflater = LayoutInflater.from(this)
        val contentView = inflater.inflate(R.layout.popup_music_download_up, null)
        // The content view is measured before the popup is built.
        ViewUtils.measureView(contentView)
        val builder = CustomPopup.Builder(this)
        popupWindow = builder.setView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundAlpha(0.9f)
                .setAnimationStyle(R.style.AnimUp)
                .create()

        val ckNormalTone = contentView.findViewById<CheckBox>(R.id.ck_normal_tone)!!
        val ckVipTone = contentView.findViewById<CheckBox>(R.id.ck_vip_tone)!!
        val tvMediaFormat = contentView.findViewById<TextView>(R.id.tv_media_format)!!
        val tvVipFormat = contentView.findViewById<TextView>(R.id.tv_vip_format)!!
        val tvMediaSize = contentView.findViewById<TextView>(R.id.tv_media_size)!!
        val tvVipSize = contentView.findViewById<TextView>(R.id.tv_vip_size)!!
        val tvMediaKbps = contentView.findViewById<TextView>(R.id.tv_media_kbps)!!
        val tvVipKbps = contentView.findViewById<TextView>(R.id.tv_vip_kbps)!!
        val tvMediaDuration = contentView.findViewById<TextView>(R.id.tv_media_duration)!!
        val tvVipDuration = contentView.findViewById<TextView>(R.id.tv_vip_duration)!!
        ckNormalTone.text = "标清"
        ckVipTone.text = "高清"
        // Each option gets its own fields: the first checkbox shows the trans-prefixed format,
        // size, resolution and duration, and the second shows the plain fields.
        tvMediaFormat.text = "格式\t\t" + video?.formats
        tvVipFormat.text = "格式\t\t" + video?.formats
        tvMediaSize.text = "大小\t\t" + video?.transSizeDes
        tvVipSize.text = "大小\t\t" + video?.sizeDes
        tvMediaKbps.text = "分辨率\t\t" + video?.transQuality + "p"
        tvVipKbps.text = "分辨率\t\t" + video?.quality + "p"
        tvMediaDuration.text = "时长\t\t" + video?.transTimes
        tvVipDuration.text = "时长\t\t" + video?.times
        val tvMediaDownload = contentView.findViewById<TintButton>(R.id.tv_media_download)!!
        // The button label includes the gold cost taken from the video.
        tvMediaDownload.text = "下载高清（" + video?.gold + "金币）"
        // Starting the download and dismissing happen in this order, so the popup closes even
        // while the login screen or the mask-code request is still pending.
        tvMediaDownload.setOnClickListener {
            downloadVideo()
            popupWindow?.dismiss()
        }
        // Anchored to the window's content root and shown at the bottom.
        popupWindow?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    override fun refreshFailed(message: String?) {}

    /**
     * A comment author's profile opens only for logged-in users and only when the comment carries
     * a fromUid.
     */
    override fun onHeaderClick(view: View?, position: Int, comment: Comment?) {
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginNewActivity.start(mContext, "login_app")
        } else {
            if (comment != null) {
                val fromUid = comment.fromUid
                if (fromUid != null) {
                    OtherUserInfoActivity.start(mContext, fromUid)
                }
            }
        }
    }

    override fun onError(message: String?) {}

    override fun getLayoutId(): Int {
        return R.layout.activity_video_play
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    /**
     * New comments are appended to the adapter, so each reload adds page 1 to whatever the list
     * already holds.
     */
    override fun onCommentsLoaded(response: BaseResponse<BasePageResp<Comment>>?) {
        if (response?.isSuccess!!) {
            response.data?.list?.let {
                commentAdapter?.addDatas(it)
            }
        } else {
            showToast(response.message)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onVideoLikeChanged(resp: BaseResp?) {
        if (resp?.isSuccess!!) {
            showToast(resp.message)
            if (zanState == 1) {
                zanCount--
            } else {
                zanCount++
            }
            tvVideoZan?.text = "" + zanCount
            fetchZanState()
        } else {
            showToast(resp.message)
        }
    }

    override fun onCommentSubmitted(resp: BaseResp?) {
        if (resp?.isSuccess!!) {
            // On success the keyboard is hidden, the input cleared and the comments requested
            // again, so the new comment can show.
            hideCommentKeyboard()
            showToast(resp.message)
            etComment?.setText("")
            loadComments()
        } else {
            showToast(resp.message)
        }
    }

    /**
     * Liking a comment needs login, and null comments are ignored.
     */
    override fun onLikeClick(imageView: View?, position: Int, comment: Comment?) {
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginNewActivity.start(mContext, "login_app")
        } else {
            if (comment != null) {
                zanComment(comment)
            }
        }
    }

    override fun initActivityInjector() {
        activityComponent.injectVideoPlayActivity(this)
    }

    /**
     * Called for popup layouts; for the download layout it wires the download button the same way
     * showDownloadPopup does.
     */
    override fun getChildView(view: View?, layoutId: Int) {
        if (layoutId == R.layout.popup_music_download_up) {
            view?.findViewById<Button>(R.id.tv_media_download)?.let {
                it.setOnClickListener {
                    downloadVideo()
                    popupWindow?.let {
                        it.dismiss()
                    }
                }
            }
        }
    }

    private fun downloadVideo() {
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginNewActivity.start(mContext, "login_app")
        } else {
            // The server exchanges the mask code for a download address. Only a non-empty result
            // is stored and passed to MediaDownService. An empty result does nothing, and an
            // error is shown as a toast.
            MediaApi.submitMaskCode(this, 2, video?.maskCode, object : ResultCallback<String> {
                override fun success(data: String?) {
                    if (!StringUtils.isEmptyOrNull(data)) {
                        video?.downloadUrl = data
                        val fileInfo = AppUtils.createFileInfoFromVideo(data, video)

                        val intent = Intent(mContext, MediaDownService::class.java)
                        intent.putExtra("DOWNLOAD_MODEL", fileInfo)
                        intent.action = "ACTION_START"
                        mContext.startService(intent)
                    }
                }

                override fun error(error: String?) {
                    showToast(error)
                }
            })
        }
    }

    /**
     * The share helper and views are set up before any request, because the callbacks write into
     * these views.
     */
    override fun initData(savedInstanceState: Bundle?) {
        shareHelper = ShareManager.getInstance(this, this)
        initView()
        // Network videos load their details, and then their play URL through bindVideoInfo; the
        // like state is fetched only for logged-in users.
        if (from == "net_video") {
            requestVideoDetail()
            if (UserManager.getInstance().isLoggedIn()) {
                fetchZanState()
            }
        } else {
            // With network available, requestVideoDetail also leads to bindVideoInfo, which fills
            // the header and loads comments, and asks for a play URL only when there is no local
            // file.
            playLocalVideo()
            if (NetworkUtils.isNetworkAvailable(this)) {
                requestVideoDetail()
                if (UserManager.getInstance().isLoggedIn()) {
                    fetchZanState()
                }
            }
        }
    }

    override fun handleIntentExtras(extras: Bundle?) {
        from = extras?.getString("from")
        videoId = extras?.getString("video_id")
        // Title and path are read only for local_video, so any other launch leaves videoPath null,
        // and bindVideoInfo will then request a play URL.
        if (!StringUtils.isEmptyOrNull(from)) {
            if (from == "local_video") {
                videoTitle = extras?.getString("video_title")
                videoPath = extras?.getString("video_path")
            }
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Transparent system bars, with the header set as the title bar and keyboard handling
        // turned on, so the comment input stays usable while the keyboard is open.
        mImmersionBar.statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.transparent)
                .keyboardEnable(true)
                .titleBar(headerview)
                .init()
    }

    /**
     * On success the like state is fetched again, which also refreshes the collect icon.
     */
    override fun onVideoAddedToBox(response: BaseResponse<Box>?) {
        if (response?.isSuccess!!) {
            showToast(response.message)
            fetchZanState()
        } else {
            showToast(response.message)
        }
    }

    /**
     * Sets up the player with the returned URL, loads the cover as its poster, registers the retry
     * callback and starts playback.
     */
    override fun onPlayUrlLoaded(response: BaseResponse<PlayUrl>?) {
        if (response?.isSuccess!!) {
            response.data?.let { data ->
                val url = data.playUrl
                Log.i("TAG", "playUrl:$url")
                mJzvdStdPlayer.setUp(url, "", 0)
                ImageLoader.with(mContext).load(video?.cover).into(mJzvdStdPlayer.posterImageView)
                mJzvdStdPlayer?.setOnVideoPlayListener(this)
                mJzvdStdPlayer?.startVideo()
                //安卓Glide获取Bitmap
                val options = RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                ImageLoader.with(mContext)
                        .asBitmap()
                        .load(video?.cover)
                        .apply(options)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                shareBitmap = BitmapUtils.scaleBitmap(resource, 150, 150)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
            }
        } else {
            showToast(response.message)
        }
    }

    override fun onLikeStatusLoaded(response: BaseResponse<IsLike>?) {
        if (response?.isSuccess!!) {
            response.data?.let {
                // isZan 1 picks the filled icon with the primary theme tint; any other value picks
                // the outline icon.
                zanState = it.isZan
                if (zanState == 1) {
                    tivVideoZan?.setImageResource(R.drawable.icon_music_zan_p)
                    tivVideoZan?.setImageTintList(R.color.theme_color_primary)
                    tvTintZan?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_music_zan_tint, 0, 0, 0)
                } else {
                    tivVideoZan?.setImageResource(R.drawable.icon_video_zan)
                    tvTintZan?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_music_zan_n, 0, 0, 0)
                }
                // isCollection chooses the collect icon the same way, filled and tinted when true.
                collected = it.isCollection
                if (collected) {
                    tiv_video_collection.setImageResource(R.drawable.icon_collection_p)
                    tiv_video_collection.setImageTintList(R.color.theme_color_primary)
                } else {
                    tiv_video_collection.setImageResource(R.drawable.icon_video_star)
                }
            }
        } else {
            showToast(response.message)
        }
    }

    override fun onVideoLoaded(resp: BaseResponse<Video>?) {
        // bindVideoInfo runs only when the response carries a video; a success with no data
        // changes nothing.
        if (resp?.isSuccess!!) {
            video = resp.data
            video?.run {
                bindVideoInfo()
            }
        } else {
            showToast(resp.message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so that results from the share apps reach the share helper.
        shareHelper?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressedSupport() {
        // Jzvd.backPress returning true means the player consumed the back press, so the activity
        // is not closed.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressedSupport()
    }


    /**
     * A completed share shows a toast and then reports the daily task.
     */
    override fun onComplete(result: Any?) {
        showToast("分享成功")
        reportShareSuccess()
    }

    override fun onCancel() {
    }

    override fun onPlayError(view: View?) {
    }

    /**
     * Releases the share helper, frees the thumbnail and stops all Jzvd players.
     */
    override fun onDestroy() {
        super.onDestroy()
        shareHelper?.release()
        recycleShareBitmap()
        Jzvd.releaseAllVideos()
    }

    private fun recycleShareBitmap() {
        // Only a bitmap that is not already recycled is recycled, and the field is cleared so that
        // a later share builds a fallback instead of using a recycled bitmap.
        if (shareBitmap?.run { !this.isRecycled } == true) {
            shareBitmap?.recycle()
            shareBitmap = null
        }
    }

    override fun onPause() {
        super.onPause()
        // Saved progress is cleared with a null URL on each pause, then Jzvd pauses the current
        // player; onResume resumes it.
        JZUtils.clearSavedProgress(mContext, null)
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onCommentLiked(resp: BaseResp?) {
        if (resp?.isSuccess!!) {
            loadComments()
        } else {
            showToast(resp.message)
        }
    }

    companion object {

        /**
         * Launches a network video; handleIntentExtras reads no title or path for it.
         */
        fun start(context: Context, from: String, video_id: String) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("video_id", video_id)
            context.startActivity(intent)
        }

        /**
         * Title and path are read back only when from is "local_video"; with any other from value
         * they are ignored.
         */
        fun startLocal(context: Context, from: String, video_title: String, video_path: String, video_id: String) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("video_title", video_title)
            intent.putExtra("video_path", video_path)
            intent.putExtra("video_id", video_id)
            context.startActivity(intent)
        }
    }

    override fun onRetryPlay(v: View?) {
        // Network videos fetch the play URL again; every other kind plays the local file again.
        if (from == "net_video") {
            requestPlayUrl()
        } else {
            playLocalVideo()
        }
    }

    private fun shareVideo() {
        // Local videos are refused with a toast, since no share link applies to them.
        if (from.equals("local_video")) {
            showToast("本地视频，无法分享")
            return
        }
        // When no cover thumbnail has loaded yet, a bundled mipmap scaled to 150x150 is used
        // instead.
        if (shareBitmap == null) {
            shareBitmap = BitmapUtils.scaleBitmap(BitmapFactory.decodeResource(resources, R.mipmap.ic_pineapple), 150, 150)
        }

        MusicPopups.showSharePopup(this, object : ShareActionListener {
            // Weibo is offered in the popup, but choosing it does nothing.
            override fun onShareWeibo(v: View?) {
            }

            override fun onShareWx(v: View?) {
                // The two WeChat handlers differ only in the last argument: 0 for onShareWx and 1
                // for onShareFriends.
                shareHelper?.shareWebToWeChat(shareUrl, video?.videoName, shareBitmap, video?.className, 0)
            }

            override fun onShareFriends(v: View?) {
                shareHelper?.shareWebToWeChat(shareUrl, video?.videoName, shareBitmap, video?.className, 1)
            }

            override fun onShareQQ(v: View?) {
                // QQ gets the cover URL rather than the bitmap, along with the shareChannel and
                // shareMode values.
                shareHelper?.shareQQLink(this@VideoPlayActivity, video?.videoName, shareUrl, video?.className, video?.cover, shareChannel, shareMode)
            }
        })
    }
}
