/*
 * Shows one information item, picked by the id passed in the launching intent. It renders the
 * item's HTML in a WebView built at runtime, shows its creation time, a like toggle, a comment
 * list and a share popup. initData wires the header buttons and the comment adapter, then
 * loadDetails asks the presenter for the item and its comments. The presenter answers through the
 * InfoCommentView callbacks such as showInformation, showComments and showIsLike. After a
 * successful like, unlike or comment request, the like state or comment list is fetched again
 * rather than changed locally. The cover bitmap is built on the first share and recycled in
 * onDestroy.
 */
package com.cyterel.dj.modules.find

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.bilibili.magicasakura.widgets.TintTextView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.NearbyCommentAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.comment.Comment
import com.cyterel.dj.bean.find.Information
import com.cyterel.dj.bean.find.IsLike
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.modules.nearby.OtherUserInfoActivity
import com.cyterel.dj.mvp.presenter.InteractionPresenter
import com.cyterel.dj.ui.LoginNewActivity
import com.cyterel.dj.utils.BitmapUtils
import com.cyterel.dj.utils.HtmlUtils
import com.cyterel.dj.utils.ShareManager
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.widget.ThumbnailView
import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import listener.ShareActionListener
import frame.core.base.net.callback.ResultCallback

import app.api.media.MediaApi
import app.glide2.ImageLoader
import app.glide2.UserManager
import app.mvp.InfoCommentView
import popup.MusicPopups

/**
 * Acts as the presenter's view, as the listener for clicks inside comment rows and as the receiver
 * of share results from ShareManager.
 */
class InfoDetailsActivity : BaseMvpActivity<InteractionPresenter>(), InfoCommentView, NearbyCommentAdapter.CommentActionListener, ShareManager.ShareCallback {


    @JvmField
    @BindView(R.id.comment_recyclerView)
    var mRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.tv_tint_music_zan)
    var tvTintZan: TintTextView? = null

    @JvmField
    @BindView(R.id.et_comment)
    var etComment: EditText? = null

    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null

    @JvmField
    @BindView(R.id.iv_header_right)
    var ivHeaderRight: ThumbnailView? = null

    @JvmField
    @BindView(R.id.tv_header_title)
    var tvHeaderTitle: TextView? = null

    /**
     * Created in initData, fed activity results in onActivityResult and released in onDestroy.
     */
    private var shareHelper: ShareManager? = null

    private val pageSize = 10

    /**
     * Never changes, so every comment request asks for page 1 with pageSize items, up to 10
     * comments.
     */
    private val currentPage = 1

    private var commentAdapter: NearbyCommentAdapter? = null

    private var infoId: String? = null

    private var information: Information? = null

    /**
     * shareType goes only to the QQ share. shareScene stays 0 in this class.
     */
    private val shareType = 1

    private var shareScene = 0

    /**
     * Sent as "type" both when loading and when submitting comments, so posted comments land in
     * the same list that is read back.
     */
    private val commentType = 3

    /**
     * Holds isZan from the last successful showIsLike. like() treats 1 as liked and any other
     * value as not liked.
     */
    private var likeState = 0

    private var cover: Bitmap? = null

    companion object {
        /**
         * The extra key "info_id" must match the key read in initData.
         */
        fun start(context: Context, info_id: String) {
            val starter = Intent(context, InfoDetailsActivity::class.java)
            starter.putExtra("info_id", info_id)
            context.startActivity(starter)
        }
    }

    override fun initActivityInjector() {
        activityComponent.injectInfoDetailsActivity(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_info_details
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
                .keyboardEnable(true)
                .titleBar(R.id.headerView)
                .init()
    }

    /**
     * The adapter is attached before loadDetails runs, so comment results arriving from the
     * presenter always have an adapter to fill.
     */
    override fun initData(savedInstanceState: Bundle?) {
        shareHelper = ShareManager.getInstance(this, this)
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finish() }
        setHeaderTitle("资讯评论")
        setHeaderRightIcon(Constants.Position.RIGHT, R.drawable.icon_music_share, false) { showShareDialog() }
        infoId = intent.getStringExtra("info_id")
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView?.isNestedScrollingEnabled = false
        mRecyclerView?.isFocusableInTouchMode = false
        mRecyclerView?.requestFocus()
        commentAdapter = NearbyCommentAdapter(mContext)
        commentAdapter!!.setActionListener(this)
        mRecyclerView?.adapter = commentAdapter
        loadDetails()
    }

    /**
     * The response is expected non-null; the !! on isSuccess throws otherwise. On success the item
     * is stored first, because like(), likeInfo() and showShareDialog() all read the information
     * field.
     */
    override fun showInformation(response: BaseResponse<Information>?) {
        if (response?.isSuccess!!) {
            this.information = response.data
            this.information?.let {
                Log.i(TAG, "information:" + it.title)
                showContent(it)
                val tvDate = findCachedView(R.id.tv_info_create) as TextView
                tvDate.text = "发表时间：${it.createat}"
                // The like state is only requested for a logged-in user. Otherwise likeState stays
                // 0 and the like icon keeps its layout default.
                if (UserManager.getInstance().isLogin()) {
                    loadLikeState()
                }
            }
        } else {
            showToast(response.message)
        }
    }

    private fun loadLikeState() {
        presenter?.checkLiked(infoId, false, true)
    }

    override fun onError(msg: String?) {

    }

    /**
     * Each call builds a new WebView and appends it to the container. The content is passed
     * through HtmlUtils.escape and wrapHtml before loading.
     */
    private fun showContent(information: Information?) {
        val webView = WebView(this)
        configureWebView(webView)
        webView.webChromeClient = WebChromeHandler()
        webView.webViewClient = WebPageHandler()
        webView.loadDataWithBaseURL("https://web.example/", HtmlUtils.wrapHtml(HtmlUtils.escape(information?.content)), "text/html", "UTF-8", null)
        (findCachedView(R.id.webView_container) as LinearLayout).addView(webView)
    }

    /**
     * Enables JavaScript, DOM storage and the database API, plus zoom with the NORMAL layout
     * algorithm, for the inline HTML loaded in showContent.
     */
    private fun configureWebView(webView: WebView) {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.allowContentAccess = true
        settings.allowFileAccess = true
        settings.allowFileAccessFromFileURLs = true
        settings.setSupportZoom(true)
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
    }

    /**
     * 点赞或取消点赞资讯
     */
    @OnClick(R.id.tv_tint_music_zan)
    fun like(view: View) {
        // Returns until the item has loaded. likeInfo and cancelLike dereference information with
        // !! and depend on this check.
        if (information == null) {
            return
        }
        // 登录
        if (!UserManager.getInstance().isLogin()) {
            LoginNewActivity.start(mContext, "login_app")
            return
        }
        // The choice comes from the server-reported likeState. For example, 1 calls cancelLike,
        // while 0 or any other value calls likeInfo.
        if (likeState == 1) {
            cancelLike()
        } else {
            likeInfo()
        }
    }

    private fun likeInfo() {
        val data = HashMap<String, Any>()
        data["id"] = information!!.id
        presenter?.likeInformation(data, true, true)
    }

    private fun cancelLike() {
        val data = HashMap<String, Any>()
        data["id"] = information!!.id
        presenter?.cancelLike(data, true, true)
    }

    /**
     * For example, isZan 1 shows the tinted selector drawable, and 0 shows icon_music_zan_n. The
     * icon and likeState always change together.
     */
    override fun showIsLike(like: IsLike?) {
        if (like?.isSuccess!!) {
            likeState = like.isZan
            if (likeState == 1) { //  已喜欢
                tvTintZan?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_music_zan_tint, 0, 0, 0)
            } else {  //未喜欢
                tvTintZan?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_music_zan_n, 0, 0, 0)
            }
        } else {
            showToast(like.message)
        }
    }

    /**
     * Instead of flipping likeState locally, a successful like fetches the state again, so the
     * icon follows the server. The login check mirrors the one in showInformation.
     */
    override fun showInfoLikeResult(resp: BaseResp?) {
        if (resp?.isSuccess!!) {
            showToast(resp.message)
            if (UserManager.getInstance().isLogin()) {
                loadLikeState()
            }
        } else {
            showToast(resp.message)
        }
    }

    override fun refreshFailed(msg: String?) {
    }

    /**
     * Opening a profile requires login. Comments without a fromUid are ignored.
     */
    override fun onUserHeaderClick(ivHeader: View?, position: Int, comment: Comment?) {
        // 登录
        if (!UserManager.getInstance().isLogin()) {
            LoginNewActivity.start(mContext, "login_app")
            return
        }
        comment?.fromUid?.let { OtherUserInfoActivity.start(mContext, it) }
    }

    /**
     * A successful comment like reloads the comment list, so each row's liked state comes from the
     * server.
     */
    override fun showLikeResult(resp: BaseResp?) {
        if (resp?.isSuccess!!) {
            loadComments()
        } else {
            showToast(resp.message)
        }
    }

    /**
     * Only a non-null list reaches the adapter. A success with no data changes nothing.
     */
    override fun showComments(response: BaseResponse<BasePageResp<Comment>>?) {
        if (response?.isSuccess!!) {
            response.data?.list?.let {
                commentAdapter?.addDatas(it)
            }
        } else {
            showToast(response.message)
        }
    }

    /**
     * On success the input is cleared, the keyboard hidden and the list reloaded, so the new
     * comment appears.
     */
    override fun showSubmitCommentResult(resp: BaseResp?) {
        if (resp?.isSuccess!!) {
            showToast(resp.message)
            etComment?.setText("")
            hideKeyboard()
            loadComments()
        } else {
            showToast(resp.message)
        }
    }

    /**
     * Requests the item and its comments one after the other without waiting, so their callbacks
     * may arrive in either order. With a null infoId the map has no "id" key.
     */
    private fun loadDetails() {
        val data = HashMap<String, Any>()
        infoId?.let { data["id"] = it }
        presenter?.loadInformation(data, true, true)
        loadComments()
    }

    /**
     * For id "42" the map is {tid: "42", showCount: 10, currentPage: 1, type: 3}. Comment calls
     * pass false where the detail and like calls pass true.
     */
    private fun loadComments() {
        val data = HashMap<String, Any>()
        infoId?.let { data["tid"] = it }
        data["showCount"] = pageSize
        data["currentPage"] = currentPage
        data["type"] = commentType
        presenter?.loadComments(data, false, true)
    }

    private fun showShareDialog() {
        if (information == null) {
            return
        }
        // With no cover URL, the bundled ic_pineapple image is used; both paths scale the
        // thumbnail to 150×150. The URL path stores the bitmap later and opens the popup from the
        // load callback.
        if (this.cover == null && !TextUtils.isEmpty(information?.cover)) {
            val options = RequestOptions()
            ImageLoader.with(mContext).asBitmap()
                    .load(information?.cover).apply(options).into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // Setting cover before calling showShareDialog again makes the second
                            // call skip the image load and reach the popup.
                            this@InfoDetailsActivity.cover = BitmapUtils.scaleBitmap(resource, 150, 150)
                            showShareDialog()
                        }
                    })
            return
        } else if (this.cover == null) {
            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_pineapple)
            this.cover = BitmapUtils.scaleBitmap(bitmap, 150, 150)
        }
        // Returns without a popup when neither branch produced a bitmap.
        if (this.cover == null) {
            return
        }
        // Weibo does nothing. QQ receives the cover URL, while both WeChat handlers receive the
        // scaled bitmap. The two WeChat handlers differ only in the final argument, 0 or 1.
        MusicPopups.showSharePopup(this, object : ShareActionListener {
            override fun onShareWeibo(view: View?) {
            }

            override fun onShareQQ(view: View?) {
                if (shareHelper != null) {
                    shareHelper!!.shareQQLink(this@InfoDetailsActivity,
                            information?.title,
                            information?.outUrl,
                            information?.des,
                            information?.cover,
                            shareType,
                            shareScene)
                }
            }

            override fun onShareWx(view: View?) {
                if (shareHelper != null) {
                    shareHelper!!.shareWebToWeChat(information!!.outUrl,
                            information!!.title,
                            cover,
                            information!!.des,
                            0)
                }
            }

            override fun onShareFriends(view: View?) {
                if (shareHelper != null) {
                    shareHelper!!.shareWebToWeChat(information!!.outUrl,
                            information!!.title,
                            cover,
                            information!!.des,
                            1)
                }
            }
        })
    }

    /**
     * Every activity result is also forwarded to shareHelper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (shareHelper != null) {
            shareHelper!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * After the success toast, day task 2 is reported. A second toast appears only when that call
     * succeeds, and errors are ignored.
     */
    override fun onComplete(result: Any?) {
        Log.i("TAG", "onComplete:")
        showToast("分享成功")
        MediaApi.instance.completeDayTask(2, object : ResultCallback<BaseResp> {
            override fun error(s: String?) {
            }

            override fun success(resp: BaseResp?) {
                if (resp?.isSuccess == true) {
                    showToast(resp.message)
                }
            }
        })
    }

    override fun onCancel() {
        Log.i("TAG", "onCancel:")
    }

    /**
     * Frees the share helper and the cover bitmap once the activity is finished.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (shareHelper != null) {
            shareHelper!!.release()
        }
        recycleCover()
    }

    /**
     * The field is set to null only when this method recycled the bitmap. A bitmap that was
     * already recycled stays referenced.
     */
    private fun recycleCover() {
        if (this.cover != null) {
            if (!this.cover?.isRecycled!!) {
                this.cover?.recycle()
                this.cover = null
            }
        }
    }

    @OnClick(R.id.iv_post_comment)
    fun onPostComment(view: View) {
        // Empty input is rejected before the login check, so an empty submit never opens the login
        // screen.
        val message = etComment?.text.toString()
        if (StringUtils.isEmptyOrNull(message)) {
            showToast("请输入评论")
            return
        }
        // 登录
        if (!UserManager.getInstance().isLogin()) {
            LoginNewActivity.start(mContext, "login_app")
            return
        }
        val data = HashMap<String, Any>()
        data["type"] = commentType
        infoId?.let { data["tid"] = it }
        data["content"] = message
        presenter?.submitComment(data, true, true)
    }

    /**
     * As with liking, a successful unlike fetches the state again instead of resetting likeState
     * locally.
     */
    override fun refreshCancelLikeSuccess(cancelLikes: BaseResp?) {
        if (cancelLikes?.isSuccess!!) {
            showToast(cancelLikes.message)
            loadLikeState()
        } else {
            showToast(cancelLikes.message)
        }
    }

    /**
     * A non-null comment with a non-null isZan is required here because of the !!. A liked comment
     * is unliked by passing its id directly, and an unliked one goes through likeComment with an
     * id map.
     */
    override fun onCommentZanClick(
            ivZan: View?,
            position: Int,
            comment: Comment?
    ) {
        // 登录
        if (!UserManager.getInstance().isLogin()) {
            LoginNewActivity.start(mContext, "login_app")
            return
        }
        if (comment?.isZan!!) {    //  已赞
            presenter?.cancelCommentLike(comment.id, false, true)
        } else {  //未赞
            likeComment(comment)
        }
    }

    private fun likeComment(comment: Comment) {
        val data = HashMap<String, Any>()
        data["id"] = comment.id
        presenter?.likeComment(data, true, true)
    }


    /**
     * Maps view ids to views already found, so the lookups in showInformation and showContent
     * search the hierarchy only once per id.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * 查找已缓存的视图
     */
    fun findCachedView(key: Int): View? {
        // Only found views are cached. A miss returns null and is searched again on the next call.
        var value: View? = viewCache[key]
        if (value == null) {
            value = findViewById(key)
            if (value != null) {
                viewCache[key] = value
            }
        }
        return value
    }

    // WebViewClient 和 WebChromeClient 的实现以及内部类的定义
    private class WebPageHandler : WebViewClient() {
        /**
         * Each override here only calls super, so page loading behaves like a plain WebViewClient.
         */
        override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(webView, request)
        }

        override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
            super.onPageStarted(webView, url, bitmap)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

    /**
     * All overrides delegate to super, so titles, icons, progress and console messages get default
     * handling.
     */
    private class WebChromeHandler : WebChromeClient() {

        override fun onReceivedTitle(webView: WebView?, title: String?) {
            super.onReceivedTitle(webView, title)
        }

        override fun onReceivedIcon(webView: WebView?, bitmap: Bitmap?) {
            super.onReceivedIcon(webView, bitmap)
        }

        override fun onProgressChanged(webView: WebView?, newProgress: Int) {
            super.onProgressChanged(webView, newProgress)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }
    }
}
