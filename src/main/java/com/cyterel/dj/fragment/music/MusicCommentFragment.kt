/*
 * Shows the comments on the current song and lets the user like or unlike each one. The list loads
 * once in initView and again whenever setMusic changes the song, a like request succeeds, or an
 * EventMessage with code 1012 arrives. Every load goes through loadComments, which needs a song
 * with a non-empty title and asks the presenter for the first page. showComments hands the page to
 * the adapter and shows the empty-state text when the adapter holds no items. A like tap checks
 * isZan to choose between a cancel request and a like request.
 */
package com.cyterel.dj.fragment.music

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyterel.dj.R
import com.cyterel.dj.adapter.MusicCommentAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.comment.Comment
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.bean.find.IsLike
import com.cyterel.dj.mvp.presenter.InteractionPresenter2
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.StringUtils
import app.mvp.CommentMusicView
import event.EventMessage
import kotlinx.android.synthetic.main.fragment_music_comment.*

/**
 * 歌曲下评论列表
 */
class MusicCommentFragment : BaseMvpFragment<InteractionPresenter2>(), MusicCommentAdapter.OnCommentZanListener, CommentMusicView {

    private var mParam1: String? = null
    private var mParam2: String? = null
    private var commentAdapter: MusicCommentAdapter? = null
    private var currentMusic: Music? = null
    // Both values are constants, so each load asks for page 1 with 20 comments.
    private val pageNumber = 1
    private val pageSize = 20

    override fun initInjector() {
        fragmentComponent.injectMusicCommentFragment(this)
    }

    override fun initView(bundle: Bundle?) {
        comments_recyclerView.layoutManager = LinearLayoutManager(mContext)
        commentAdapter = MusicCommentAdapter(mContext).apply {
            setOnZanClickListener(this@MusicCommentFragment)
        }
        comments_recyclerView.adapter = commentAdapter
        loadComments()
    }

    override fun getLayoutId(): Int = R.layout.fragment_music_comment

    /**
     * 切换音乐后
     */
    fun setMusic(music: Music?) {
        currentMusic = music
        // Before injection mPresenter is null, and the song is only stored; initView performs the
        // first load once the view exists.
        if (mPresenter != null) loadComments()
    }

    override fun refreshFailed(message: String?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = it.getString("param1")
            mParam2 = it.getString("param2")
        }
    }

    override fun onZanClick(view: View, position: Int, comment: Comment?) {
        // The comment's current isZan state decides which request is sent, so each tap toggles the
        // like.
        if (comment!!.isZan) {
            unlikeComment(comment)
        } else {
            likeComment(comment)
        }
    }

    private fun unlikeComment(comment: Comment) {
        // Cancelling sends only the comment id, while a like sends a map with the user id and the
        // comment id.
        mPresenter?.cancelCommentLike(comment.id, false, true)
    }

    private fun likeComment(comment: Comment) {
        val params = HashMap<String, Any>()
        params["uid"] = AppUtils.getUserId()
        params["id"] = comment.id
        mPresenter?.likeComment(params, false, true)
    }

    /**
     * 加载评论
     */
    private fun loadComments() {
        // With no song, or a song whose title is empty, no request is made. A titled song must
        // have a non-null mid, since it is used as the tid.
        val music = currentMusic ?: return
        if (StringUtils.isEmptyOrNull(music.title)) return
        val params = HashMap<String, Any>()
        params["tid"] = music.mid!!
        params["type"] = 2
        params["showCount"] = pageSize
        params["currentPage"] = pageNumber
        mPresenter?.loadComments(params, true, true)
    }

    override fun showLikeResult(resp: BaseResp?) {
        if (resp!!.isSuccess) {
            // A successful like or cancel reloads the whole first page so the like states come
            // from the server.
            loadComments()
        } else {
            showShortToast(resp.message)
        }
    }

    override fun showSubmitCommentResult(resp: BaseResp?) {
    }

    override fun showResult(resp: BaseResp?) {
    }

    override fun showComments(response: BaseResponse<BasePageResp<Comment>>?) {
        if (response!!.isSuccess) {
            val data = response.data
            if (data != null) {
                val list = data.list
                commentAdapter?.addDatas(list)
                // The empty text is decided after the add, from the adapter's total item count.
                // For example, an empty page on an empty adapter shows it.
                if (commentAdapter?.itemCount == 0) {
                    tv_empty_comments.visibility = View.VISIBLE
                } else {
                    tv_empty_comments.visibility = View.GONE
                }
            }
        } else {
            showShortToast(response.message)
        }
    }

    override fun showMusic(response: BaseResponse<MusicBean>?) {
    }

    override fun refreshIsLikeSuccess(response: BaseResponse<IsLike>?) {
    }

    override fun onEventDispose(event: EventMessage<*>?) {
        // Only code 1012 triggers a reload; every other event is ignored.
        if (event?.code == 1012) {
            loadComments()
        }
    }
}
