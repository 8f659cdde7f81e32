/*
 * Shows one music item with its comment list, and lets the user play it, like or unlike it, post
 * comments and like comments. The music id arrives through the intent extra written by start().
 * initData reads it and asks the presenter for the music detail and the first comment page. The
 * presenter answers through the CommentMusicView callbacks (showMusic, showComments,
 * refreshIsLikeSuccess and the result methods), which update views and trigger follow-up loads.
 * Liking the music itself bypasses the presenter: it calls MediaApi directly and feeds the result
 * into showResult. Actions that change data first check login and otherwise open LoginNewActivity.
 */
package com.cyterel.dj.modules.home.music

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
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
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.bean.find.IsLike
import com.cyterel.dj.constants.Constants.Position
import com.cyterel.dj.modules.nearby.OtherUserInfoActivity
import com.cyterel.dj.mvp.presenter.InteractionPresenter2
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.ui.LoginNewActivity
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.ScreenUtils
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.widget.ThumbnailView
import com.bumptech.glide.request.RequestOptions

import app.api.media.MediaApi
import app.glide2.ImageLoader
import app.glide2.UserManager
import org.greenrobot.eventbus.EventBus
import frame.core.base.net.callback.ResultCallback
import event.EventMessage
import app.mvp.CommentMusicView

/**
 * Acts as the presenter's view and as the listener for header and like taps on comment rows.
 */
class MusicCommentActivity : BaseMvpActivity<InteractionPresenter2>(), CommentMusicView, NearbyCommentAdapter.CommentActionListener {

    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null

    @JvmField
    @BindView(R.id.iv_header_right)
    var ivHeaderRight: ThumbnailView? = null

    @JvmField
    @BindView(R.id.tv_header_title)
    var tvHeaderTitle: TextView? = null

    @JvmField
    @BindView(R.id.fl_music_thumbnail)
    var flMusicThumbnail: FrameLayout? = null


    @JvmField
    @BindView(R.id.iv_music_thumbnail)
    var ivMusicThumbnail: ImageView? = null

    @JvmField
    @BindView(R.id.tv_music_title)
    var tvMusicTitle: TextView? = null

    @JvmField
    @BindView(R.id.tv_music_des)
    var tvMusicDes: TextView? = null

    @JvmField
    @BindView(R.id.tv_music_date)
    var tvMusicDate: TextView? = null

    @JvmField
    @BindView(R.id.tv_tint_music_zan)
    var tvTintZan: TintTextView? = null

    @JvmField
    @BindView(R.id.music_comment_recyclerView)
    var mRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.et_comment)
    var etComment: EditText? = null

    @JvmField
    @BindView(R.id.tv_post_comment)
    var tvPostComment: TextView? = null

    private var commentAdapter: NearbyCommentAdapter? = null

    /**
     * Holds the isZan value last returned by refreshIsLikeSuccess; 1 means liked, so the next tap
     * unlikes. It stays 0 until that check returns, and the check only runs for logged-in users.
     */
    private var zanStatus = 0

    /**
     * Set by showMusic; loadIsLike reads the id from here rather than from musicId.
     */
    private var music: MusicBean? = null

    private var musicId: String? = null
    /**
     * Fixed at 1, so every loadComments call, including each reload after posting or liking,
     * requests the first page of pageSize entries.
     */
    private val currentPage = 1
    private val pageSize = 20

    companion object {
        /**
         * Writes the "music_id" extra that initData reads back; without it musicId stays null and
         * the later !! reads throw.
         */
        fun start(context: Context, music_id: String) {
            val intent = Intent(context, MusicCommentActivity::class.java)
            intent.putExtra("music_id", music_id)
            context.startActivity(intent)
        }
    }

    @OnClick(
        R.id.fl_music_content,
        R.id.tv_post_comment,
        R.id.tv_tint_music_zan
    )
    fun onViewClicked(view: View) {
        // Drops taps that UIUtils.isFastClick reports as too close together, so a double tap
        // cannot send two likes or two comments.
        if (UIUtils.isFastClick()) {
            return
        }
        when (view.id) {
            R.id.fl_music_content -> {
                playMusic()
            }
            R.id.tv_post_comment -> {
                postComment()
            }
            // Chooses between unlike and like from zanStatus, which reflects the server's last
            // answer rather than a local toggle.
            R.id.tv_tint_music_zan -> {
                if (!UserManager.getInstance().isLogin()) {
                    LoginNewActivity.start(mContext, "login_app")
                    return
                }
                if (zanStatus == 1) {
                    unlikeMusic()
                } else {
                    likeMusic()
                }
            }
        }
    }

    private fun unlikeMusic() {
        val map = HashMap<String, Any>()
        map["musicId"] = musicId!!
        map["uid"] = AppUtils.getUserId()
        // Unliking the music goes through the presenter, while likeMusic calls MediaApi directly.
        presenter?.cancelLike(map, true, true)
    }

    private fun likeMusic() {
        MediaApi.likeMedia(1, musicId, object : ResultCallback<BaseResp> {
            override fun success(data: BaseResp?) {
                // Routes the direct API result through the same handler the view interface uses,
                // so a successful like re-reads the like state.
                showResult(data)
            }

            override fun error(message: String?) {
                showToast(message)
            }
        })
    }

    private fun postComment() {
        val comment = etComment?.text.toString()
        // Checks that the text is not empty before checking login, so a logged-out user with empty
        // input sees the prompt and is not sent to login.
        if (StringUtils.isEmptyOrNull(comment)) {
            showToast("请输入评论")
            return
        }

        if (!UserManager.getInstance().isLogin()) {
            LoginNewActivity.start(mContext, "login_app")
            return
        }

        val map = HashMap<String, Any>()
        // Type 2 with tid set to musicId matches the keys loadComments sends, so a new comment
        // shows up in the reloaded list.
        map["type"] = 2
        map["tid"] = musicId!!
        map["content"] = comment
        presenter?.submitComment(map, true, true)
    }

    override fun initActivityInjector() {
        activityComponent.injectMusicCommentActivity(this)
    }

    override fun refreshFailed(message: String?) {

    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Keeps the status bar transparent behind the header view and lets the layout adjust when
        // the soft keyboard opens over the comment box.
        mImmersionBar.statusBarColor(R.color.transparent)
            .keyboardEnable(true).titleBar(R.id.headerView).init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_music_comment
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Position.LEFT, R.drawable.icon_back, false) { finish() }
        setHeaderTitle("评论")
        setupViews()
        // musicId must be set before loadMusicDetail and loadComments, which both read it with !!;
        // setupViews runs first so the adapter exists when comments arrive.
        musicId = intent.getStringExtra("music_id")
        loadMusicDetail()
        loadComments()
    }

    private fun setupViews() {
        val layoutParams = ivMusicThumbnail?.layoutParams
        // Makes a square thumbnail, one eighth of the screen width plus 10dp. On a 1080px-wide
        // screen with density 3, that is 135 + 30 = 165px per side.
        layoutParams?.width = (ScreenUtils.getScreenWidth(mContext) / 8) + ScreenUtils.dp2px(mContext, 10f)
        layoutParams?.height = (ScreenUtils.getScreenWidth(mContext) / 8) + ScreenUtils.dp2px(mContext, 10f)
        ivMusicThumbnail?.layoutParams = layoutParams

        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        // Turns off the list's own nested scrolling, so it scrolls with its enclosing layout.
        mRecyclerView?.isNestedScrollingEnabled = false
        NearbyCommentAdapter(mContext).also { commentAdapter = it }.setActionListener(this)
        mRecyclerView?.adapter = commentAdapter
    }

    override fun showResult(resp: BaseResp?) {
        // resp must be non-null; the !! throws NullPointerException before reaching either branch.
        // On success the like icon is refreshed from the server, not set locally.
        if (resp?.isSuccess!!) {
            loadIsLike()
        } else {
            showToast(resp.message)
        }
    }

    private fun playMusic() {
        // Fetches a playable Music object by id and starts online playback. Nothing happens if
        // musicId is null or the server returns no data.
        musicId?.let {
            MediaApi.getMusicById(it, object : ResultCallback<Music> {
                override fun success(data: Music?) {
                    data?.let { song ->
                        UIUtils.playOnline(
                            this@MusicCommentActivity,
                            song, false
                        )
                    }
                }

                override fun error(message: String?) {
                    showToast(message)
                }

            })
        }
    }

    private fun loadMusicDetail() {
        val map = HashMap<String, Any>()
        map["id"] = musicId!!
        presenter?.loadMusic(map, true, true)
    }

    override fun showMusic(response: BaseResponse<MusicBean>?) {
        // Fills the header views from the loaded MusicBean. The like check runs only after music
        // is assigned, because loadIsLike takes the id from it.
        if (response?.isSuccess!!) {
            music = response.data
            music?.let {
                tvMusicTitle?.text = it.musicName
                tvMusicDes?.text = music?.className
                tvMusicDate?.text = music?.created

                // A failed cover load falls back to default_cover, and dontAnimate shows the image
                // without Glide's transition.
                val options = RequestOptions()
                    .error(R.drawable.default_cover)
                    .dontAnimate()

                ivMusicThumbnail?.let { musicCover ->
                    ImageLoader.with(mContext)
                        .load(music?.cover)
                        .apply(options)
                        .into(musicCover)
                }

                if (UserManager.getInstance().isLogin()) {
                    loadIsLike()
                }
            }
        } else {
            showToast(response.message)
        }
    }

    override fun showLikeResult(resp: BaseResp?) {
        if (resp?.isSuccess!!) {
            // On success an EventMessage with code 1012 is posted through EventBus before the
            // comments reload.
            EventBus.getDefault().post(EventMessage<Any>(1012))
            loadComments()
        } else {
            showToast(resp.message)
        }
    }

    override fun showComments(response: BaseResponse<BasePageResp<Comment>>?) {
        // Hands the returned list to the adapter's addDatas. A null data or list leaves the
        // adapter unchanged.
        if (response?.isSuccess!!) {
            response.data?.run {
                this.list?.let {
                    commentAdapter?.addDatas(it)
                }
            }
        } else {
            showToast(response.message)
        }
    }

    override fun showSubmitCommentResult(resp: BaseResp?) {
        // After a successful post, hides the keyboard, clears the input, shows the server's
        // message and reloads the first page.
        if (resp?.isSuccess!!) {
            hideKeyboard()
            etComment?.setText("")
            showToast(resp.message)
            loadComments()
        } else {
            showToast(resp.message)
        }
    }

    private fun loadComments() {
        val map = HashMap<String, Any>()
        map["currentPage"] = currentPage
        map["showCount"] = pageSize
        map["type"] = 2
        map["tid"] = musicId!!

        presenter?.loadComments(map, false, false)
    }

    override fun onUserHeaderClick(view: View?, position: Int, comment: Comment?) {
        if (!UserManager.getInstance().isLogin()) {
            LoginNewActivity.start(mContext, "login_app")
            return
        }
        // Does nothing when the comment or its fromUid is null.
        comment?.fromUid?.let {
            OtherUserInfoActivity.start(mContext, it)
        }
    }

    private fun cancelCommentZan(comment: Comment) {
        // Sends only the comment id. Liking a comment sends a map with the user id as well.
        presenter?.cancelCommentLike(comment.id, false, true)
    }

    private fun likeComment(comment: Comment) {
        val map = HashMap<String, Any>()
        map["uid"] = AppUtils.getUserId()
        map["id"] = comment.id
        presenter?.likeComment(map, false, true)
    }

    override fun refreshIsLikeSuccess(response: BaseResponse<IsLike>?) {
        // Updates zanStatus and swaps the left drawable of the like label: the tinted selector
        // when isZan is 1, the plain icon otherwise. A null data body leaves both unchanged.
        if (response?.isSuccess!!) {
            response.data?.let {
                zanStatus = it.isZan
                if (zanStatus == 1) {
                    tvTintZan?.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.selector_music_zan_tint,
                        0, 0, 0
                    )
                } else {
                    tvTintZan?.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_music_zan_n,
                        0, 0, 0
                    )
                }
            }
        } else {
            showToast(response?.message)
        }
    }

    private fun loadIsLike() {
        val map = HashMap<String, Any>()
        // musicId is added only when music and its id are non-null; otherwise the request carries
        // just uid.
        music?.let {
            it.id?.apply {
                map["musicId"] = this
            }
        }
        map["uid"] = AppUtils.getUserId()
        presenter?.loadIsLike(map, false, true)
    }

    override fun onCommentZanClick(view: View?, position: Int, comment: Comment?) {
        if (!UserManager.getInstance().isLogin()) {
            LoginNewActivity.start(mContext, "login_app")
            return
        }
        // comment must be non-null, because the !! throws otherwise. The comment's isZan flag
        // decides between cancelling and adding the like.
        if (comment?.isZan!!) {
            cancelCommentZan(comment)
        } else {
            likeComment(comment)
        }
    }
}
