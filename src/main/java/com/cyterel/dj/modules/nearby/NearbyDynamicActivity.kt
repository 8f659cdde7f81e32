/*
 * Shows the detail page for one nearby listening entry: the poster's avatar, name, distance and
 * gender, the track's cover, title and counts, and a list of comments on that track.
 * handleIntentExtras stores the entry passed in the intent, and initData reads it to fill the
 * views, load the first comment page and, for logged-in users, load the like status; if it is
 * null, nothing is filled or loaded. Taps on like, comment and share call either the presenter or
 * MediaApi. The presenter answers through the CommentLikeView callbacks, which update zanCount,
 * zanStatus and the adapter, then reload comments or the like status. A share can end in
 * onActivityResult, in handleActionEvent or in a toast from the Tencent listener, and the first
 * two send a share report.
 */
package com.cyterel.dj.modules.nearby

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.bilibili.magicasakura.widgets.TintImageView
import com.bilibili.magicasakura.widgets.TintTextView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.NearbyCommentAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.comment.Comment
import com.cyterel.dj.bean.find.IsLike
import com.cyterel.dj.bean.nearby.Nearby
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.fragment.dialog.ShareDialogFragment
import com.cyterel.dj.mvp.presenter.LikeCommentPresenter
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.ui.LoginNewActivity
import com.cyterel.dj.utils.ScreenUtils
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.utils.UserUtils
import com.cyterel.dj.widget.CircleImageView
import com.cyterel.dj.widget.ThumbnailView
import com.bumptech.glide.request.RequestOptions
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import app.api.media.MediaApi
import org.greenrobot.eventbus.EventBus
import frame.core.base.net.callback.ResultCallback
import app.glide2.ImageLoader
import app.glide2.UserManager
import event.EventMessage
import app.mvp.CommentLikeView
import popup.CustomPopup

import kotlinx.android.synthetic.main.activity_nearby_dynamic.civ_user_header

/**
 * Serves as the presenter's view, the popup list view and the comment adapter's action listener,
 * so all results and comment clicks come back to this one object.
 */
class NearbyDynamicActivity : BaseMvpActivity<LikeCommentPresenter>(), CommentLikeView, CustomPopup.BaseListView, NearbyCommentAdapter.CommentActionListener {

    @JvmField
    @BindView(R.id.civ_user_header)
    var civUserHeader: CircleImageView? = null

    @JvmField
    @BindView(R.id.et_comment)
    var etComment: EditText? = null

    @JvmField
    @BindView(R.id.fl_music_thumbnail)
    var flMusicThumbnail: FrameLayout? = null

    @JvmField
    @BindView(R.id.iv_gender)
    var ivGender: ImageView? = null

    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null

    @JvmField
    @BindView(R.id.iv_header_right)
    var ivHeaderRight: ThumbnailView? = null

    @JvmField
    @BindView(R.id.iv_music_thumbnail)
    var ivMusicThumbnail: ImageView? = null

    /**
     * Only one of ivTintZan and ivZan is visible at a time: refreshIsLikeSuccess shows the tinted
     * icon when liked and the plain one otherwise.
     */
    @JvmField
    @BindView(R.id.iv_tint_nearby_zan)
    var ivTintZan: TintImageView? = null

    @JvmField
    @BindView(R.id.iv_nearby_zan)
    var ivZan: ImageView? = null

    @JvmField
    @BindView(R.id.comment_recyclerView)
    var mRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.tv_header_title)
    var tvHeaderTitle: TextView? = null

    @JvmField
    @BindView(R.id.tv_music_comment)
    var tvMusicComment: TextView? = null

    @JvmField
    @BindView(R.id.tv_music_date)
    var tvMusicDate: TextView? = null

    @JvmField
    @BindView(R.id.tv_music_des)
    var tvMusicDes: TextView? = null

    @JvmField
    @BindView(R.id.tv_music_share)
    var tvMusicShare: TextView? = null

    @JvmField
    @BindView(R.id.tv_music_title)
    var tvMusicTitle: TextView? = null

    @JvmField
    @BindView(R.id.tv_music_zan)
    var tvMusicZan: TextView? = null

    @JvmField
    @BindView(R.id.tv_post_comment)
    var tvPostComment: TextView? = null

    /**
     * Tapping this toggles the like the same way ll_music_dynamic_zan does, and
     * refreshIsLikeSuccess swaps its left drawable to match the like state.
     */
    @JvmField
    @BindView(R.id.tv_tint_music_zan)
    var tvTintZan: TintTextView? = null

    @JvmField
    @BindView(R.id.tv_user_distance)
    var tvUserDistance: TextView? = null

    @JvmField
    @BindView(R.id.tv_username)
    var tvUsername: TextView? = null

    /**
     * loadIsLike and loadCommentPage read this with !!, and initData calls them only inside its
     * non-null check.
     */
    private var nearby: Nearby? = null

    /**
     * On success the comment page is fetched again rather than patched locally, so like state and
     * counts come from the server; otherwise the server message is shown.
     */
    override fun showLikeResult(resp: BaseResp?) {
        if(resp?.isSuccess!!) {
            //点赞成功
            loadCommentPage()
        } else {
            showToast(resp?.message)
        }
    }

    override fun refreshFailed(error: String) {

    }

    /**
     * Clearing the input before reloading means a second tap on post finds empty text and is
     * stopped in sendComment instead of resending.
     */
    override fun showSubmitCommentResult(resp: BaseResp?) {
        if(resp?.isSuccess!!) {
            showToast(resp.message)
            etComment?.setText("")
            loadCommentPage()

        } else {
            showToast(resp?.message)
        }
    }

    /**
     * A null list leaves the adapter's current items as they are.
     */
    override fun showComments(result: BaseResponse<BasePageResp<Comment>>?) {
        if(result?.isSuccess!!) {
            val commentResult = result.data
            val comments = commentResult?.list
            if(comments != null) {
                // addDatas replaces the list rather than appending to it. Every reload after a like
                // or delete goes through here.
                commentAdapter?.addDatas(comments)
            }
        } else {
            showToast(result?.message)
        }
    }

    /**
     * The like count is kept locally: for zan 5, a successful like shows 6 and a later cancel
     * shows 5 again, while only the liked flag is asked of the server; event 1001 goes out on the
     * default EventBus.
     */
    override fun showLikeMusicResult(resp: BaseResp?) {
        if(resp?.isSuccess!!) {
            showToast(resp.message)
            val count = ++zanCount
            tvMusicZan?.text = count.toString()
            //刷新点赞状态
            loadIsLike()
            EventBus.getDefault().post(EventMessage<Int>(1001))
        } else {
            showToast(resp?.message)
        }
    }

    /**
     * Opens the comment author's profile; a comment without fromUid is ignored, and guests are
     * sent to login first.
     */
    override fun onUserHeaderClick(view: View?, position: Int, item: Comment?) {
        if(!UserManager.getInstance().isLogin()) {
            LoginNewActivity.start(mContext, "login_app")
        } else {
            val fromUid = item?.fromUid
            if (fromUid != null) OtherUserInfoActivity.start(mContext, fromUid)
        }
    }

    /**
     * The key must match the one start() writes.
     */
    override fun handleIntentExtras(extras: Bundle?) {
        nearby = extras?.getParcelable("nearby")
    }

    /**
     * Codes 2016 and 2017 both lead to the same share report; a null message matches neither.
     */
    override fun handleActionEvent(message: EventMessage<*>?) {
        if((message?.code == 2017) || (message?.code == 2016)) {
            sendShareReport()
        }
    }

    /**
     * This mirrors showLikeMusicResult: zanCount drops by one, the liked flag is reloaded and
     * event 1001 is posted.
     */
    override fun refreshCancelLikeSuccess(resp: BaseResp?) {
        if(resp?.isSuccess!!) {
            //取消点赞成功
            val count = --zanCount
            tvMusicZan?.text = count.toString()
            //刷新点赞状态
            loadIsLike()
            EventBus.getDefault().post(EventMessage<Int>(1001))
        } else {
            showToast(resp?.message)
        }
    }

    /**
     * zanStatus set here drives the toggle in onViewClicked: 1 cancels the like and any other
     * value likes. Null data leaves the previous state and icons.
     */
    override fun refreshIsLikeSuccess(result: BaseResponse<IsLike>?) {
        if(result?.isSuccess!!) {
            val isLike = result.data
            if(isLike != null) {
                zanStatus = isLike.isZan
                if(zanStatus == 1) {
                    ivTintZan?.visibility = View.VISIBLE
                    ivZan?.visibility = View.GONE
                    ivZan?.setImageResource(R.drawable.icon_zan_p)
                    tvTintZan?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_music_zan_tint, 0, 0, 0)
                } else {
                    ivTintZan?.visibility = View.GONE
                    ivZan?.visibility = View.VISIBLE
                    ivZan?.setImageResource(R.drawable.icon_zan_n)
                    tvTintZan?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_zan_n, 0, 0, 0)
                }
            }

        } else {
            showToast(result?.message)

        }
    }

    override fun initActivityInjector() {
        activityComponent.injectNearbyDynamicActivity(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_nearby_dynamic
    }

    /**
     * Gives the page a transparent status bar, sets keyboardEnable(true) and passes headerView as
     * the title bar.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
        .keyboardEnable(true)
        .titleBar(R.id.headerView)
        .init()

    }

    /**
     * The Nearby entry travels as a Parcelable under "nearby", which handleIntentExtras reads
     * back.
     */
    companion object NearbyDynamicStarter {
        fun start(context: Context, nearby: Nearby) {
            val intent = Intent(context, NearbyDynamicActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("nearby", nearby)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        // Puts a back icon in the left header slot that simply finishes the activity.
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false, View.OnClickListener { t -> onBackClick(t) })

        setHeaderTitle("动态")
        // initViews must run before loadCommentPage so the adapter exists when showComments fills
        // it.
        initViews()

        if(nearby != null) {
            // One option set serves both images: centre crop, with default_cover on load error.
            val options = RequestOptions().centerCrop().error(R.drawable.default_cover)
            civUserHeader?.let {
                ImageLoader.with(mContext).load(nearby?.headurl).apply(options).into(it)
            }

            ivMusicThumbnail?.let {
                ImageLoader.with(mContext).load(nearby?.cover).apply(options).into(it)
            }

            tvUsername?.text = "${nearby?.nickname}正在听"
            // distance arrives in metres and is shown in kilometres
            val distance = nearby?.dist?.let { it.toDouble() / 1000 }
            // For dist 2500, distance is 2.5 and the label reads 距离:2.5KM; the Double is joined
            // unformatted, so 1234 gives 1.234.
            tvUserDistance?.text = "距离:" + distance + "KM"
            val gender = nearby?.gender
            // Gender 1 shows the boy icon; null or any other value shows the girl icon.
            if(gender != null && gender == 1){
                ivGender?.setImageResource(R.drawable.icon_boy)
            }else{
                ivGender?.setImageResource(R.drawable.icon_girl)
            }
            tvMusicTitle?.text = nearby?.musicName
            tvMusicDes?.text = nearby?.className
            tvMusicDate?.text = nearby?.intervalDate
            tvMusicComment?.text = nearby?.comments.toString()
            // zanCount starts from the entry's zan and then changes only by ±1 in the like
            // callbacks.
            nearby?.let { zanCount = it.zan }
            tvMusicZan?.text = zanCount.toString()
            tvMusicShare?.text = nearby?.shares.toString()
            // Comments load for everyone, but the like status is requested only when logged in
            // because it is keyed by the user's uid.
            loadCommentPage()
            if(UserManager.getInstance().isLogin()) {
                loadIsLike()
            }
        }



        // Synthetic accessor for the same view as civUserHeader; unlike the fields above, it is
        // wired even when nearby is null.
        civ_user_header.setOnClickListener(View.OnClickListener { t -> onCommentHeaderClick(t) })
    }

    override fun initViews() {
        val layoutParams = ivMusicThumbnail?.layoutParams
        // The thumbnail is made a square one eighth of the screen width, e.g. 1080 px wide gives
        // 135 × 135.
        if(layoutParams != null) layoutParams.width = ScreenUtils.getScreenWidth(mContext) / 8
        if(layoutParams != null) layoutParams.height = ScreenUtils.getScreenWidth(mContext) / 8
        ivMusicThumbnail?.layoutParams = layoutParams

        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView?.isNestedScrollingEnabled = false
        mRecyclerView?.isFocusableInTouchMode = false
        mRecyclerView?.requestFocus()
        // The adapter is created here and reports comment clicks back through onCommentZanClick
        // and onUserHeaderClick.
        commentAdapter = NearbyCommentAdapter(mContext)
        commentAdapter?.setActionListener(this)
        mRecyclerView?.adapter = commentAdapter
    }

    private var commentAdapter: NearbyCommentAdapter? = null

    /**
     * 加载点赞状态
     */
    private fun loadIsLike() {
        // Asks whether the current user has liked this track; the reply arrives in
        // refreshIsLikeSuccess.
        val args: HashMap<String, Any> = HashMap()
        args["musicId"] = nearby!!.musicId
        args["uid"] = UserUtils.getUserId()
        presenter?.loadIsLikeStatus(args, false, true)
    }

    //加载评论页
    private fun loadCommentPage() {
        // currentPage and pageSize never change, so each load and reload fetches only page 1 with
        // up to 10 comments; type 2 with tid set to musicId is the same pair sendComment posts
        // under.
        val params: HashMap<String, Any> = HashMap()
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        params["type"] = 2
        params["tid"] = nearby!!.musicId
        presenter?.loadCommentPage(params, true, true)
    }


    // 分享回调
    private val shareListener: IUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show()
        }

        override fun onCancel() {
            Toast.makeText(mContext, "用户取消分享", Toast.LENGTH_SHORT).show()
        }

        override fun onError(uiError: UiError?) { //分享异常
            Log.i("TAG", "shareErr:" + uiError?.errorMessage)
            Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is handed to the Tencent SDK first, whatever the request code.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener)
        // Only request 10103 with RESULT_OK shows the success toast and sends the report.
        if (resultCode == Activity.RESULT_OK && requestCode == 10103) {
            showToast("分享成功")
            sendShareReport()
        }
    }

    /**
     * 发送分享报告
     */
    private fun sendShareReport() {
        // Fire-and-forget: the server message is shown only on success, and errors are dropped.
        MediaApi.instance.completeDayTask(2, object :ResultCallback<BaseResp>{
            override fun success(resp: BaseResp?) {

                if(resp?.isSuccess == true){
                    showToast(resp.message)
                }
            }

            override fun error(msg: String?) {

            }
        })
    }

    /**
     * Fetches the full Music by id and starts online playback; a null music does nothing, and a
     * failure shows the error text.
     */
    @OnClick(R.id.fl_music_thumbnail)
    fun musicContent(view: View) {
        val musicId = nearby?.musicId
        if(musicId != null){
            MediaApi.instance.getMusicById(musicId, object :ResultCallback<Music>{
                override fun success(music: Music?) {
                    if(music != null){
                        UIUtils.playOnline(this@NearbyDynamicActivity, music, false)
                    }
                }

                override fun error(msg: String) {
                    showToast(msg)
                }
            })
        }
    }

    @OnClick(R.id.tv_post_comment, R.id.tv_tint_music_zan, R.id.ll_music_dynamic_zan, R.id.ll_music_dynamic_comment, R.id.ll_music_dynamic_share)
    fun onViewClicked(view: View) {
        // isFastClick drops rapid repeated taps on any of the ids bound here.
        if (UIUtils.isFastClick()) {
            return
        }
        when (view.id) {
            // Posting needs login, but focusing the comment box does not.
            R.id.tv_post_comment -> {
                if(!UserManager.getInstance().isLogin()) {
                    LoginNewActivity.start(mContext, "login_app")
                } else {
                    sendComment()
                }
            }
            // This branch and ll_music_dynamic_zan do the same thing; each hides the keyboard
            // first so the input loses focus.
            R.id.tv_tint_music_zan -> {
                hideCommentKeyboard()
                if(!UserManager.getInstance().isLogin()) {
                    LoginNewActivity.start(mContext, "login_app")
                } else {
                    if(zanStatus == 1) {
                        cancelLike()
                    } else {
                        likeMusic()
                    }
                }

            }
            R.id.ll_music_dynamic_comment -> {
                focusCommentInput()
            }

            R.id.ll_music_dynamic_zan -> {
                hideCommentKeyboard()
                if(!UserManager.getInstance().isLogin()) {
                    LoginNewActivity.start(mContext, "login_app")
                } else {
                    if(zanStatus == 1) {
                        cancelLike()
                    } else {
                        likeMusic()
                    }
                }
            }
            R.id.ll_music_dynamic_share -> {
                hideCommentKeyboard()
                shareMusic()
            }
        }
    }

    /**
     * Loads the Music by id and opens the share dialog with it; a share then ends in
     * onActivityResult or handleActionEvent.
     */
    private fun shareMusic() {
        val musicId = nearby?.musicId
        if(musicId != null){
            MediaApi.instance.getMusicById(musicId, object :ResultCallback<Music>{
                override fun success(music: Music?) {
                    ShareDialogFragment.newInstance(music).showIt(this@NearbyDynamicActivity)
                }

                override fun error(msg: String?) {
                    showToast(msg)
                }
            })

        }
    }

    //聚焦评论
    private fun focusCommentInput() {
        // Focuses the input, opens the keyboard, then scrolls the list to its last loaded comment.
        etComment?.requestFocus()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(etComment, 0)
        if(commentAdapter != null) {
            val itemCount = commentAdapter?.itemCount
            if (itemCount != null) {
                mRecyclerView?.scrollToPosition(itemCount - 1)
            }
        }
    }

    /**
     * 取消点赞
     */
    private fun cancelLike() {
        // musicId is added only when present; uid always comes from UserUtils.
        val params: HashMap<String, Any> = HashMap()
        nearby?.musicId?.let { params["musicId"] = it }
        params["uid"] = UserUtils.getUserId()
        // The reply goes to refreshCancelLikeSuccess, which lowers zanCount.
        presenter?.cancelLikeMusic(params, false, true)
    }

    /**
     * 点赞
     */
    private fun likeMusic() {
        val params: HashMap<String, Any> = HashMap()
        nearby?.musicId?.let { params["musicId"] = it }
        params["uid"] = UserUtils.getUserId()
        presenter?.likeMusic(params, true, true)
    }

    /**
     * 隐藏键盘
     */
    private fun hideCommentKeyboard() {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(etComment?.windowToken, 0)
        etComment?.clearFocus()
    }

    //发表评论
    private fun sendComment() {
        val content: String = etComment?.text.toString()
        // Empty input shows a prompt and sends nothing.
        if (StringUtils.isEmptyOrNull(content)) {
            showToast("请输入评论内容")
            return
        }
        val params: HashMap<String, Any> = HashMap()
        // The same type and tid as loadCommentPage, so the reload after posting queries the list
        // this comment was filed under.
        params["type"] = 2
        nearby?.musicId?.let { params["tid"] = it }
        params["content"] = content
        presenter?.submitComment(params, true, true)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Opens the poster's profile for the header avatar, or the login screen for guests.
     */
    private fun onCommentHeaderClick(view: View) {
        if(!UserManager.getInstance().isLogin()) {
            LoginNewActivity.start(mContext, "login_app")
        } else {
            val userId = nearby?.userId
            if (userId != null) OtherUserInfoActivity.start(mContext, userId)
        }
    }

    override fun getChildView(view: View, position: Int) {

    }

    /**
     * The comment's own isZan flag chooses the action, so a stale list can send the opposite
     * request until showComments reloads it.
     */
    override fun onCommentZanClick(view: View, position: Int, comment: Comment) {
        if(!UserManager.getInstance().isLogin()) {
            LoginNewActivity.start(mContext, "login_app")
        } else {
            if (comment.isZan) {
                // 取消点赞
                cancelCommentLike(comment)
            } else {
                // 点赞
                likeComment(comment)
            }
        }
    }

    /**
     * 取消评论点赞
     */
    private fun cancelCommentLike(comment: Comment) {
        // Cancelling passes the comment id directly, while liking wraps it in a map under "id".
        presenter?.cancelCommentLike(comment.id, false, true)
    }

    /**
     * 评论点赞
     */
    private fun likeComment(comment: Comment) {
        val params: HashMap<String, Any> = HashMap()
        params["id"] = comment.id
        presenter?.likeComment(params, false, false)
    }

    /**
     * 1 means liked, as set by refreshIsLikeSuccess; it starts at 0, so before the status loads a
     * tap sends a like.
     */
    private var zanStatus: Int = 0

    private var zanCount: Int = 0

    /**
     * pageSize and currentPage are fixed values read only by loadCommentPage.
     */
    private val pageSize = 10

    private val currentPage = 1
}
