/*
 * Shows the user's recently played tracks in a bottom sheet and lets them play from any row or
 * open a per-track actions dialog. onCreate builds the presenter and adapter, onCreateDialog
 * inflates the list and requests the history, and the presenter answers through showListenMusic,
 * which turns each ListenMusic into a Music for the adapter. onStart then sizes the window and
 * expands the sheet, using the behavior captured in onCreateDialog. The actions path runs from
 * onMusicMore through a like-state request to showMorePopup, whose listener dispatches to the
 * like, box, download, share, comment and feedback helpers.
 */
package com.cyterel.dj.fragment.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyterel.dj.R
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.find.IsLike
import com.cyterel.dj.bean.nearby.ListenMusic
import com.cyterel.dj.modules.home.music.MusicCommentActivity
import com.cyterel.dj.modules.mine.feedback.FeedbackActivity
import com.cyterel.dj.mvp.presenter.ListenMusicPresenter
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.playqueue.PlayQueueAdapter
import com.cyterel.dj.ui.LoginNewActivity
import com.cyterel.dj.utils.AppUtils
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

import app.api.media.MediaApi
import app.glide2.UserManager
import app.mvp.ListenMusicView

import org.greenrobot.eventbus.EventBus

import listener.BoxSelectListener
import listener.MusicMoreListener
import listener.ShareActionListener

import frame.core.base.net.callback.ResultCallback

import event.EventMessage

import popup.AddToBoxPopup
import popup.MusicPopups

import org.jetbrains.anko.dip

/**
 * 最近播放历史
 */
class RecentlyPlayQueueDialog : BottomSheetDialogFragment(), ListenMusicView,
        PlayQueueAdapter.OnPlayQueueMoreListener {

    /**
     * Created and attached in onCreate, and detached in onDetach.
     */
    private var presenter: ListenMusicPresenter? = null
    // Ends the presenter's requests when it is detached, as this sheet is no RxFragment.
    private val lifecycleSubject = PublishSubject.create<FragmentEvent>()
    /**
     * Taken from the content view's parent in onCreateDialog and read in onStart to set peek
     * height and state; stays null if that lookup never ran.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: PlayQueueAdapter? = null
    /**
     * Holds the converted history. The same list is handed to the adapter and to PlayManager.play,
     * so clicked positions index into it; each successful response clears and refills it.
     */
    private val musicList = mutableListOf<Music>()
    /**
     * Sent as showCount and currentPage, so only the first page is requested, with a page size of
     * 100.
     */
    private val showCount = 100
    private val currentPage = 1

    /**
     * The adapter is created here because onCreateDialog binds it to the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ListenMusicPresenter(activity)
        presenter?.attachView(this)
        adapter = PlayQueueAdapter(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_queue, null)
        recyclerView = view.findViewById(R.id.play_list)
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = adapter
        adapter?.setOnPlayQueueMoreListener(this)
        adapter?.bindToRecyclerView(recyclerView)
        // PlayManager's queue position is used as the row to scroll to.
        recyclerView?.scrollToPosition(PlayManager.position())
        initListener()
        // The inflated view gets a parent only once it is set as content, so the parent casts for
        // the transparent background and BottomSheetBehavior.from must come after this call.
        dialog.setContentView(view)
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // The list is built here, not in a fragment view, so onViewCreated never runs to load it.
        loadQueue()
        behavior = BottomSheetBehavior.from(view.parent as View)
        return dialog
    }

    /**
     * Registers row clicks; the per-row more button goes to onMusicMore, which onCreateDialog
     * registers on the adapter.
     */
    private fun initListener() {
        // The history list becomes the queue, played from the clicked row. The full redraw lets
        // every row re-render against the new current track.
        adapter?.setOnItemClickListener { _, position, music ->
            PlayManager.play(position, musicList, music.albumId)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 4/7 of the screen height
        layoutParams?.height = ScreenUtils.getScreenHeight(activity) / 7 * 4
        window?.attributes = layoutParams
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The 300dp fallback applies only when the window or its attributes are missing; otherwise
        // the computed height is used. For a 1920px screen, 1920 / 7 = 274 in integer division,
        // and 274 * 4 = 1096px.
        val layoutHeight = layoutParams?.height ?: requireActivity().dip(300)
        // Setting peek height to the full sheet height and forcing the expanded state makes the
        // sheet open at its whole size rather than partly peeking.
        behavior?.run {
            peekHeight = layoutHeight
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Builds the request fields for the current user's music history; the response arrives in
     * showListenMusic.
     */
    private fun loadQueue() {
        val map = HashMap<String, Any>()
        map["uid"] = AppUtils.getUserId()
        map["type"] = "music"
        map["showCount"] = showCount
        map["currentPage"] = currentPage
        presenter?.loadListenMusic(map, true, true)
    }

    /**
     * Closes the Dialog directly instead of calling the superclass dismiss.
     */
    override fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * On success with a list, the rows are rebuilt from scratch; a null list leaves the earlier
     * rows as they were. On failure, only the response message is toasted.
     */
    override fun showListenMusic(response: BaseResponse<BasePageResp<ListenMusic>>?) {
        if (response?.isSuccess!!) {
            val list = response.data.list
            if (list != null) {
                musicList.clear()
                list.forEach {
                    musicList.add(MusicUtils.getListenMusic(it!!))
                }
                adapter!!.addDatas(musicList)
            }
        } else {
            ToastUtils.showShortToast(response.message)
        }
    }

    override fun refreshFailed(msg: String?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * DETACH is emitted first so streams bound through bindToLife complete before the presenter
     * loses its view.
     */
    override fun onDetach() {
        super.onDetach()
        lifecycleSubject.onNext(FragmentEvent.DETACH)
        presenter?.detachView()
    }

    /**
     * Valid only while the fragment is attached; otherwise the !! throws.
     */
    override fun getCurrentContext(): Context {
        return context!!
    }

    /**
     * Streams bound with this transformer complete once lifecycleSubject emits DETACH, which only
     * onDetach does.
     */
    override fun <T : Any?> bindToLife(): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, FragmentEvent.DETACH)
    }

    override fun showLoading(canCancel: Boolean) {

    }

    override fun hideLoading() {

    }

    override fun showAudioLoading(canCancel: Boolean) {

    }

    override fun hideAudioLoading() {

    }

    override fun showMessage(msg: String?) {

    }

    /**
     * 播放列表点击更多操作
     */
    override fun onMusicMore(view: View?, position: Int, music: Music?) {
        // Tracks without an mid get no popup.
        if (music == null) return
        val currentMid = music.mid ?: return
        // The popup opens only after the like-state request succeeds, so it can show the current
        // like state; on error nothing is shown.
        MediaApi.checkIsLike(true, currentMid, object : ResultCallback<IsLike> {
            override fun success(result: IsLike?) {
                showMorePopup(position, music, result)
            }

            override fun error(msg: String?) {

            }
        })
    }

    private fun showMorePopup(position: Int, music: Music?, isLike: IsLike?) {
        // With no activity the dialog is null and every following call, including show, is
        // skipped.
        val musicMoreDialog = activity?.let { MusicMoreDialog(it, R.style.DialogTheme) }
        musicMoreDialog?.setPosition(position)
        musicMoreDialog?.setMusic(music)
        musicMoreDialog?.setIsLike(isLike)
        musicMoreDialog?.setListener(object : MusicMoreListener {
            override fun playNext(view: View?, position: Int) {
                PlayManager.nextPlay(music)
            }

            // Logged-in users remove the track from its box when it is already collected;
            // otherwise the box list is fetched so one can be picked. Anyone else is sent to the
            // login screen.
            override fun addMusicBox(view: View?, position: Int, isCollectd: Boolean) {
                if (UserManager.getInstance().isLogin) {
                    if (isCollectd) {
                        cancelCollection(music)
                    } else {
                        if (music != null) {
                            refreshBoxs(music)
                        }
                    }
                } else {
                    activity?.let { LoginNewActivity.start(it, "login_app") }
                }
            }

            override fun downloadMusic(view: View?, position: Int) {
                showDownPopup(music)
            }

            override fun onMusicShare(view: View?, position: Int) {
                MusicPopups.showSharePopup(activity, ShareListener())
            }

            // An isLike of 1 means the track is already liked, so it is un-liked; any other value
            // likes it.
            override fun onMusicLike(view: View?, position: Int, isLike: Int) {
                if (UserManager.getInstance().isLogin) {
                    if (isLike == 1) {
                        cancelLike(music)
                    } else {
                        if (music != null) {
                            like(music)
                        }
                    }
                } else {
                    activity?.let { LoginNewActivity.start(it, "login_app") }
                }
            }

            override fun onMusicComment(view: View?, position: Int) {
                MusicCommentActivity.start(activity!!, music?.mid!!)
            }

            override fun onFeedback(view: View?, position: Int) {
                FeedbackActivity.start(activity!!, "feed_music", music?.mid!!)
            }

        })
        musicMoreDialog?.show()
    }

    private class ShareListener : ShareActionListener {
        override fun onShareFriends(view: View?) {
        }

        override fun onShareWeibo(view: View?) {
        }

        override fun onShareQQ(view: View?) {
        }

        override fun onShareWx(view: View?) {
        }

    }

    private fun cancelLike(music: Music?) {
        MediaApi.cancelLikeMedia(true, music?.mid, CancelLikeCallback())
    }

    private fun like(music: Music) {
        MediaApi.likeMedia(1, music.mid, LikeCallback())
    }

    /**
     * Declared as a nested rather than inner class, so it keeps no reference to the sheet; success
     * and failure both just toast.
     */
    private class LikeCallback : ResultCallback<BaseResp> {

        override fun success(result: BaseResp?) {
            ToastUtils.showShortToast(result?.message)
        }

        override fun error(msg: String?) {
            ToastUtils.showShortToast(msg)
        }
    }

    /**
     * Only failures are toasted; a successful un-like shows nothing.
     */
    private class CancelLikeCallback : ResultCallback<BaseResp> {

        override fun error(msg: String) {
            ToastUtils.showShortToast(msg)
        }

        override fun success(result: BaseResp) {
        }
    }

    private fun showDownPopup(music: Music?) {
        MusicPopups.showDownloadPopupByMid(activity as AppCompatActivity, music)
    }

    private fun cancelCollection(music: Music?) {
        MediaApi.removeMediaFromBox(true, music?.mid, CancelCollectionCallback())
    }

    /**
     * Fetches the user's boxes and shows the picker with them; the picker's choice comes back
     * through BoxPickListener.
     */
    private fun refreshBoxs(music: Music) {
        MediaApi.getBoxList(object : ResultCallback<List<Box>> {
            override fun success(result: List<Box>) {
                AddToBoxPopup.showAddToBoxDialog(activity,
                        result,
                        BoxPickListener(
                                this@RecentlyPlayQueueDialog,
                                music
                        )
                )
            }

            override fun error(msg: String) {
                ToastUtils.showShortToast(msg)
            }
        })
    }

    /**
     * Being nested rather than inner, it takes the sheet explicitly to reach its activity and
     * addMuscToBox.
     */
    private class BoxPickListener(
            private val dialog: RecentlyPlayQueueDialog,
            private val music: Music
    ) :
            BoxSelectListener {

        override fun addBox(view: View?) {
            // Opens the box-creation dialog instead of adding the track.
            AddBoxDialogFragment.newInstance().showIt(dialog.activity as AppCompatActivity?)
        }

        override fun addMusicToBox(box: Box?) {
            // Hands the chosen box back to the sheet, which sends the add request.
            dialog.addMuscToBox(music, box!!)
        }

    }

    private fun addMuscToBox(music: Music, box: Box) {
        // Nothing is sent when the track has no mid.
        val currentMid = music.mid ?: return
        MediaApi.addMusicToBox(currentMid, box, AddToBoxCallback())
    }

    private class CancelCollectionCallback : ResultCallback<BaseResponse<*>> {

        override fun success(response: BaseResponse<*>?) {
            ToastUtils.showShortToast(response?.message)
        }

        override fun error(msg: String?) {
            ToastUtils.showShortToast(msg)
        }
    }

    private class AddToBoxCallback : ResultCallback<BaseResponse<Box>> {

        override fun success(response: BaseResponse<Box>?) {
            // Posts an EventMessage with code 2023 on the default EventBus so subscribers can
            // react to the box change, then toasts the server message.
            EventBus.getDefault().post(EventMessage<Any>(2023))
            ToastUtils.showShortToast(response?.message)
        }

        override fun error(msg: String?) {
            ToastUtils.showShortToast(msg)
        }
    }

    companion object
}
