/*
 * Shows the current play queue in a bottom sheet. The sheet lists the songs, lets the user jump to
 * a track and opens a per-song action menu. onCreate builds the presenter and adapter.
 * onCreateDialog inflates the list, wires the adapter and asks the presenter for songs, which
 * return through showSongs. onStart then sizes the window and expands the sheet. A row's more
 * action checks the like state over the network before opening MusicMoreDialog, whose callbacks
 * call MediaApi or open other screens. On detach, the lifecycle subject emits DETACH before the
 * presenter is detached.
 */
package com.cyterel.dj.player.playqueue

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyterel.dj.R
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.find.IsLike
import com.cyterel.dj.fragment.dialog.AddBoxDialogFragment
import com.cyterel.dj.modules.home.music.MusicCommentActivity
import com.cyterel.dj.modules.mine.feedback.FeedbackActivity
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.utils.ScreenUtils
import com.cyterel.dj.utils.ToastUtils
import com.cyterel.dj.widget.dialog.MusicMoreDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.subjects.PublishSubject

import org.greenrobot.eventbus.EventBus

import popup.AddToBoxPopup
import popup.MusicPopups

import app.api.media.MediaApi

import listener.BoxSelectListener
import listener.MusicMoreListener
import listener.ShareActionListener

import frame.core.base.net.callback.ResultCallback

import event.EventMessage

import java.util.ArrayList

import org.jetbrains.anko.dip

class PlayQueueDialog : BottomSheetDialogFragment(), PlayQueueContract.View, PlayQueueAdapter.OnPlayQueueMoreListener {

    private var recyclerView: RecyclerView? = null
    private var mAdapter: PlayQueueAdapter? = null
    /**
     * Holds the last list passed to showSongs and starts empty.
     */
    private var musicList: List<Music> = ArrayList()
    private var mPresenter: PlayQueuePresenter? = null
    // Ends the presenter's requests when it is detached, as this sheet is no RxFragment.
    private val lifecycleSubject = PublishSubject.create<FragmentEvent>()
    /**
     * Null until onCreateDialog has attached the content view; onStart reads it to set the peek
     * height and expand the sheet.
     */
    private var mBehavior: BottomSheetBehavior<*>? = null

    /**
     * The presenter and adapter are built here because onCreateDialog runs after onCreate and
     * hands mAdapter to the RecyclerView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = PlayQueuePresenter()
        mPresenter!!.attachView(this)
        mAdapter = PlayQueueAdapter(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = LayoutInflater.from(context).inflate(R.layout.fragment_queue, null)
        recyclerView = contentView.findViewById(R.id.play_list)
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = mAdapter
        mAdapter?.setOnPlayQueueMoreListener(this)
        // The adapter gets both the listener and the RecyclerView before any data arrives, so rows
        // added later by showSongs are already wired.
        mAdapter?.bindToRecyclerView(recyclerView)
        recyclerView?.scrollToPosition(PlayManager.position())
        initListener()
        dialog.setContentView(contentView)
        (contentView.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // This runs before the dialog is shown; the result arrives asynchronously through
        // showSongs.
        mPresenter?.loadSongs()
        // This must follow setContentView, since only then does contentView have the sheet
        // container as its parent.
        mBehavior = BottomSheetBehavior.from(contentView.parent as View)
        return dialog
    }

    private fun initListener() {
        mAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<Music> {
            // The tapped row index is passed straight to PlayManager, so the list order must match
            // PlayManager's queue. All rows then redraw so any state tied to the current position
            // updates.
            override fun onItemClick(v: View, pos: Int, data: Music) {
                PlayManager.play(pos)
                mAdapter?.notifyDataSetChanged()
            }
        })
    }

    override fun showLoading(pullToRefresh: Boolean) {

    }

    override fun hideLoading() {

    }

    override fun showAudioLoading(start: Boolean) {

    }

    override fun hideAudioLoading() {

    }

    /**
     * After the songs reach the adapter, the list scrolls to PlayManager's current index, so a
     * queue playing item 12 opens with row 12 in view.
     */
    override fun showSongs(songs: List<Music>) {
        musicList = songs
        mAdapter?.addDatas(musicList)
        recyclerView?.scrollToPosition(PlayManager.position())
    }

    override fun showMessage(message: String?) {

    }

    override fun showFailed() {

    }

    override fun showRetry() {

    }

    override fun showSuccess() {

    }

    /**
     * Dismisses the Dialog object directly instead of going through the fragment's own dismiss.
     */
    override fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * Called only from a successful like check. If the fragment has no activity, moreDialog stays
     * null and nothing is shown.
     */
    private fun showMorePopup(position: Int, music: Music?, isLike: IsLike?) {
        val moreDialog = activity?.run { MusicMoreDialog(this, R.style.DialogTheme) }
        moreDialog?.run {
            setPosition(position)
            setMusic(music)
            setIsLike(isLike)
            setListener(object : MusicMoreListener {
                override fun onMusicLike(v: View, position: Int, id: Int) {
                    // An id of 1 cancels the like; any other id likes the song, but only when
                    // music is not null.
                    if (id == 1) {
                        cancelLike(music)
                    } else {
                        music?.run { like(this) }
                    }
                }

                override fun addMusicBox(v: View, position: Int, isMine: Boolean) {
                    // When isMine is true the song is removed from the collection; otherwise the
                    // user's boxes are fetched so one can be picked.
                    if (isMine) {
                        cancelCollection(music)
                    } else {
                        music?.run { refreshBoxs(this) }
                    }
                }

                override fun onFeedback(v: View, position: Int) {
                    // The non-null assertions throw if the fragment is detached or the song has no
                    // mid.
                    FeedbackActivity.start(activity!!, "feed_music", music?.mid!!)
                }

                override fun playNext(v: View, position: Int) {
                    PlayManager.nextPlay(music)
                }

                override fun onMusicShare(v: View, position: Int) {
                    MusicPopups.showSharePopup(activity, object : ShareActionListener {
                        override fun onShareWeibo(view: View) {

                        }

                        override fun onShareFriends(view: View) {

                        }

                        override fun onShareWx(view: View) {

                        }

                        override fun onShareQQ(view: View) {

                        }

                    })
                }

                override fun onMusicComment(v: View, position: Int) {
                    MusicCommentActivity.start(activity!!, music?.mid!!)
                }

                override fun downloadMusic(v: View, position: Int) {
                    showDownPopup(music)
                }
            })
        }
        moreDialog?.show()
    }

    private fun showDownPopup(music: Music?) {
        MusicPopups.showDownloadPopupByMid(activity as AppCompatActivity, music)
    }

    /**
     * The success and error paths both only show a toast with the server's message or error text.
     */
    private fun like(music: Music) {
        MediaApi.likeMedia(1, music.mid, object : ResultCallback<BaseResp> {

            override fun success(resp: BaseResp?) {
                ToastUtils.showShortToast(resp?.message)
            }

            override fun error(s: String?) {
                ToastUtils.showShortToast(s)
            }

        })
    }

    /**
     * A successful cancel is silent; only failures produce a toast.
     */
    private fun cancelLike(music: Music?) {
        MediaApi.cancelLikeMedia(true, music?.mid, object : ResultCallback<BaseResp> {

            override fun success(result: BaseResp) {

            }

            override fun error(msg: String) {
                ToastUtils.showShortToast(msg)
            }

        })
    }

    /**
     * Fetches the user's boxes, then shows a picker. Picking a box calls addMuscToBox, and the add
     * action opens AddBoxDialogFragment on the hosting activity.
     */
    private fun refreshBoxs(music: Music) {
        MediaApi.getBoxList(object : ResultCallback<List<Box>> {

            override fun success(result: List<Box>) {
                AddToBoxPopup.showAddToBoxDialog(activity, result, object : BoxSelectListener {

                    override fun addMusicToBox(box: Box?) {
                        // The assertion throws if the picker reports a null box.
                        addMuscToBox(music, box!!)
                    }

                    override fun addBox(v: View?) {
                        AddBoxDialogFragment.newInstance().showIt(activity as AppCompatActivity?)
                    }

                })
            }

            override fun error(msg: String) {
                ToastUtils.showShortToast(msg)
            }
        })
    }

    /**
     * Does nothing when the song has no mid. On success it shows a toast and posts an EventMessage
     * with code 2023 on the default EventBus for its subscribers.
     */
    fun addMuscToBox(music: Music, box: Box) {
        val mid = music.mid
        if (mid != null) {
            MediaApi.addMusicToBox(mid, box, object : ResultCallback<BaseResponse<Box>> {

                override fun success(body: BaseResponse<Box>?) {
                    ToastUtils.showShortToast(body?.message)
                    EventBus.getDefault().post(EventMessage<Any>(2023))
                }

                override fun error(s: String?) {
                    ToastUtils.showShortToast(s)
                }

            })
        }
    }

    private fun cancelCollection(music: Music?) {
        // Like cancelLike, this passes the nullable mid straight to MediaApi, and both outcomes
        // are shown as toasts.
        MediaApi.removeMediaFromBox(true, music?.mid, object : ResultCallback<BaseResponse<*>> {
            override fun success(response: BaseResponse<*>?) {
                ToastUtils.showShortToast(response?.message)
            }

            override fun error(s: String?) {
                ToastUtils.showShortToast(s)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Tapping outside the sheet cancels it.
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        // the sheet takes four sevenths of the screen height
        params?.height = ScreenUtils.getScreenHeight(activity) / 7 * 4
        // The height is computed with integer division before multiplying: a 1920 px screen gives
        // 1920 / 7 = 274, times 4 = 1096 px.
        window?.attributes = params
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Peek height equals the window height, so even the collapsed state shows the whole sheet.
        // Without window attributes it falls back to dip(300).
        mBehavior?.setPeekHeight(if (params == null) requireActivity().dip(300) else params.height)
        // The sheet is forced open every time the fragment starts, including on return from
        // another screen.
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * DETACH is emitted first, so streams bound with bindToLife end before the presenter loses its
     * view.
     */
    override fun onDetach() {
        super.onDetach()
        lifecycleSubject.onNext(FragmentEvent.DETACH)
        mPresenter?.detachView()
    }

    override fun onMusicMore(view: View?, position: Int, music: Music?) {
        // Nothing happens when the song or its mid is null. A failed check is also silent, so no
        // menu appears.
        music?.mid?.run {
            MediaApi.checkIsLike(true, this, object : ResultCallback<IsLike> {

                override fun success(result: IsLike?) {
                    showMorePopup(position, music, result)
                }

                override fun error(msg: String?) {

                }

            })
        }
    }

    /**
     * Shows the sheet on the activity's fragment manager under the tag "dialog".
     */
    fun showIt(context: AppCompatActivity) {
        super.show(context.supportFragmentManager, "dialog")
    }

    /**
     * Any stream composed with this completes when onDetach emits DETACH on lifecycleSubject.
     */
    override fun <T> bindToLife(): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, FragmentEvent.DETACH)
    }

    override fun getCurrentContext(): Context {
        // Throws if called while the fragment is not attached to a context.
        return context!!
    }

    companion object {
        fun newInstance(): PlayQueueDialog {

            // The arguments bundle stays empty; nothing in the dialog reads it.
            val args = Bundle()

            val fragment = PlayQueueDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
