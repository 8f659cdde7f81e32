/*
 * Shows the user's recently played songs in a list and lets them play the songs, act on one song
 * through a more-options dialog, or enter a manage mode for bulk actions. The list is loaded once
 * through the presenter, and the result arrives in showNearbyListenMusic or refreshFailed.
 * musicList holds the loaded songs, and each Music's isChoosed flag is the selection state. Before
 * any bulk action, collectSelected copies the chosen songs into selectedMusic. Manage mode is
 * switched only through refreshManageMode, which swaps the header views and shows or dismisses the
 * bottom popup. Every popup action runs its bulk step first and then leaves manage mode, which
 * clears all selections.
 */
package com.cyterel.dj.fragment.recently

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import app.api.media.MediaApi
import app.mvp.NearbyListenMusicView

import org.greenrobot.eventbus.EventBus

import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.nearby.ListenMusic
import com.cyterel.dj.fragment.dialog.AddBoxDialogFragment
import com.cyterel.dj.fragment.dialog.ShareDialogFragment
import com.cyterel.dj.moduleupdate.adapter.SongListAdapter
import com.cyterel.dj.moduleupdate.fragment.dialog.SongMoreDialogFragment
import com.cyterel.dj.mvp.presenter.ListenMusicPresenter2
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.ViewUtils

import kotlinx.android.synthetic.main.fragment_recently_songs.*

import listener.BoxSelectListener
import frame.core.base.net.callback.ResultCallback

import popup.CustomPopup

import event.EventMessage
import event.PlayMetaEvent

import popup.AddToBoxPopup

/**
 * RecentlySongsFragment
 * 最近播放歌曲
 */
class RecentlySongsFragment : BaseMvpFragment<ListenMusicPresenter2>(), NearbyListenMusicView, SongListAdapter.SongItemListener {
    /**
     * 歌曲列表
     */
    private var songAdapter: SongListAdapter? = null

    /**
     * True while the list is in selection mode; change it only together with a refreshManageMode
     * call, so the adapter, header views and popup stay in step.
     */
    private var manageMode: Boolean = false

    /**
     * The bottom action popup for manage mode; showManagePopup replaces it with a new one, and it
     * is dismissed on leaving manage mode and in onDestroyView.
     */
    private var morePopup: CustomPopup? = null

    /**
     * The loaded songs, replaced wholesale on each successful response and passed both to the
     * adapter and to UIUtils.play.
     */
    private val musicList = ArrayList<Music>()
    /**
     * A scratch list that collectSelected rebuilds before every bulk action.
     */
    private val selectedMusic = ArrayList<Music>()
    /**
     * A single request for up to 100 songs from page 1; pageNumber is a val, so no further pages
     * are ever requested.
     */
    private val pageSize: Int = 100
    private val pageNumber: Int = 1

    override fun getLayoutId(): Int = R.layout.fragment_recently_songs

    override fun initInjector() {
        fragmentComponent.injectRecentlySongsFragment(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        tv_play_all.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_play_all, 0, 0, 0)
        mRecentlySongsRv.layoutManager = LinearLayoutManager(mContext)
        songAdapter = SongListAdapter(mContext)
        songAdapter?.setShowPlayNum(true)
        mRecentlySongsRv.adapter = songAdapter
        songAdapter?.setListener(this)

        loadRecentSongs()
        setListener()
    }

    private fun loadRecentSongs() {
        val params = HashMap<String, Any>()
        params["uid"] = AppUtils.getUserId()
        params["type"] = "music"
        params["showCount"] = pageSize
        params["currentPage"] = pageNumber
        // Results come back asynchronously through showNearbyListenMusic on success or
        // refreshFailed on failure.
        mPresenter?.loadListenMusic(params, true, true)
    }

    private fun setListener() {
        ll_all_play.setOnClickListener { onPlayAllClick(it) }
        all_checkBox.setOnClickListener { onSelectAllClick(it) }
        tv_music_manage.setOnClickListener { onManageClick(it) }
        tv_check_finish.setOnClickListener { onFinishManageClick(it) }
    }

    /**
     * Copies the select-all checkbox's current checked state onto every song, then redraws the
     * rows.
     */
    private fun applyAllCheckedState() {
        musicList.forEach {
            it.isChoosed = all_checkBox?.isChecked!!
        }
        songAdapter?.notifyDataSetChanged()
    }

    private fun addSelectedToBox() {
        if (!collectSelected()) {
            showShortToast("请选择音乐")
            return
        }
        // Joins the selected mids with commas and drops the trailing comma, so mids 5 and 8 give
        // "5,8," and then "5,8".
        val ids = StringBuilder().apply {
            selectedMusic.forEach {
                append(it.mid).append(",")
            }
            if (lastIndexOf(",") != -1) {
                deleteCharAt(lastIndexOf(","))
            }
        }.toString()
        showBoxPicker(ids)
    }

    /**
     * On success, posts an EventMessage with code 2023 and shows the server's message; on failure,
     * shows the error text.
     */
    private fun addMusicToBox(ids: String, box: Box) {
        MediaApi.instance.addMusicToBox(ids, box, object : ResultCallback<BaseResponse<Box>> {
            override fun success(response: BaseResponse<Box>?) {
                EventBus.getDefault().post(EventMessage<Any>(2023))
                showShortToast(response?.message)
            }

            override fun error(msg: String) {
                showShortToast(msg)
            }
        })
    }

    private fun addSelectedToQueue() {
        if (!collectSelected()) {
            showShortToast("请选择音乐")
            return
        }
        MusicUtils.addPlayQueue(selectedMusic)
    }

    /**
     * Rebuilds selectedMusic in list order from the isChoosed flags, and returns false when
     * nothing is chosen, which each caller uses to show a toast and stop.
     */
    private fun collectSelected(): Boolean {
        selectedMusic.clear()
        musicList.forEach {
            if (it.isChoosed) {
                selectedMusic.add(it)
            }
        }
        return selectedMusic.isNotEmpty()
    }

    private fun batchDownloadSelected() {
        if (!collectSelected()) {
            showShortToast("请选择音乐")
            return
        }
        MusicUtils.batchDownload(activity as AppCompatActivity, selectedMusic)
    }

    /**
     * Keeps the edit flag, header views and popup consistent with manageMode; leaving the mode
     * also clears every selection.
     */
    private fun refreshManageMode() {
        songAdapter?.setEditMode(manageMode)
        songAdapter?.notifyDataSetChanged()
        if (manageMode) {
            tv_music_manage?.visibility = View.GONE
            ll_all_play?.visibility = View.GONE
            tv_check_finish?.visibility = View.VISIBLE
            all_checkBox?.visibility = View.VISIBLE
            showManagePopup()
        } else {
            tv_music_manage?.visibility = View.VISIBLE
            ll_all_play?.visibility = View.VISIBLE
            tv_check_finish?.visibility = View.GONE
            all_checkBox?.visibility = View.GONE
            clearSelection()
            morePopup?.dismiss()
        }
    }

    private fun clearSelection() {
        musicList.forEach {
            if (it.isChoosed) {
                it.isChoosed = false
            }
        }
        // After clearing, this is false unless musicList is empty, in which case isAllChosen is
        // true.
        all_checkBox?.isChecked = isAllChosen()
        songAdapter?.notifyDataSetChanged()
    }

    fun setManageMode(enabled: Boolean) {
        manageMode = enabled
        refreshManageMode()
    }

    /**
     * True when no song is unchosen, which also holds for an empty list.
     */
    private fun isAllChosen(): Boolean = musicList.none { !it.isChoosed }

    private fun onPlayAllClick(v: View) {
        if (musicList.size > 0) {
            // Starts playback at index 0, passing the first song's mid.
            UIUtils.play(activity as AppCompatActivity?, 0, musicList, musicList[0].mid)
            songAdapter?.notifyDataSetChanged()
        }
    }

    private fun onSelectAllClick(v: View) {
        applyAllCheckedState()
    }

    private fun onManageClick(v: View) {
        manageMode = true
        refreshManageMode()
    }

    private fun onFinishManageClick(v: View) {
        manageMode = false
        refreshManageMode()
    }

    /**
     * Each bulk action has to run before refreshManageMode, because leaving manage mode clears the
     * isChoosed flags that collectSelected reads.
     */
    private fun onPlayNextClick(v: View) {
        addSelectedToQueue()
        manageMode = false
        refreshManageMode()
    }

    private fun onAddToBoxClick(v: View) {
        addSelectedToBox()
        manageMode = false
        refreshManageMode()
    }

    private fun onBatchDownloadClick(v: View) {
        batchDownloadSelected()
        manageMode = false
        refreshManageMode()
    }

    private fun onDeleteRecordClick(v: View) {
        manageMode = false
        refreshManageMode()
    }

    override fun showNearbyListenMusic(response: BaseResponse<BasePageResp<ListenMusic>>?) {
        // A null response throws here; on failure the server message is shown and the list is left
        // as it was.
        if (response!!.isSuccess) {
            val data = response.data
            // A null list leaves the previous songs and the count label untouched.
            if (data?.list != null) {
                musicList.clear()
                data.list!!.forEach {
                    // Each ListenMusic item is converted into a Music through
                    // MusicUtils.getListenMusic.
                    musicList.add(MusicUtils.getListenMusic(it!!))
                }
                songAdapter?.setDatas(musicList)
                tv_total_music?.text = getString(R.string.total_music_size, musicList.size.toString())
            }
        } else {
            showShortToast(response.message)
        }
    }

    /**
     * Returns early if the popup is already showing, so that repeated calls don't stack popups;
     * otherwise it inflates and wires a fresh view each time.
     */
    fun showManagePopup() {
        if (morePopup?.isShowing == true) return
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_download_bottom_up, null)
        ViewUtils.measureView(contentView)
        morePopup = CustomPopup.Builder(mContext)
                .setView(contentView)
                .setSize(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .setFocusable(false)
                .setAnimationStyle(R.style.AnimUp)
                .create()
        val llPlayNext = contentView.findViewById<LinearLayout>(R.id.ll_play_next)!!
        val llAddMusicBox = contentView.findViewById<LinearLayout>(R.id.ll_add_music_box)!!
        val llBatchDownload = contentView.findViewById<LinearLayout>(R.id.ll_batch_download)!!
        val tvBatch = contentView.findViewById<TextView>(R.id.tv_batch_download)!!
        val llDeleteRecord = contentView.findViewById<LinearLayout>(R.id.ll_delete_record)!!
        // In this screen the delete-record row is hidden, and the batch-download row is shown with
        // its label set to "下载".
        llDeleteRecord.visibility = View.GONE
        llBatchDownload.visibility = View.VISIBLE
        tvBatch.text = "下载"
        llPlayNext.setOnClickListener { onPlayNextClick(it) }
        llAddMusicBox.setOnClickListener { onAddToBoxClick(it) }
        llBatchDownload.setOnClickListener { onBatchDownloadClick(it) }
        llDeleteRecord.setOnClickListener { onDeleteRecordClick(it) }
        // Anchored at the bottom of the activity's content view.
        morePopup?.showAtLocation(activity?.findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    override fun onDestroyView() {
        // Dismisses the popup first, so that it doesn't stay on screen after the fragment's view
        // is gone.
        morePopup?.dismiss()
        super.onDestroyView()
    }

    override fun onPlayMetaChanged(data: PlayMetaEvent) {
        // Redraws all rows whenever the play metadata changes.
        songAdapter?.notifyDataSetChanged()
    }

    override fun refreshFailed(content: String?) {
        showShortToast(content)
    }

    /**
     * In manage mode a tap toggles the song's flag and syncs the select-all box. Otherwise it
     * plays from the tapped position, passing the song's albumId, whereas play-all passes a mid.
     */
    override fun onItemClick(view: View, position: Int, music: Music?) {
        if (manageMode) {
            music?.apply { isChoosed = !isChoosed }
            all_checkBox?.isChecked = isAllChosen()
            songAdapter?.notifyDataSetChanged()
        } else {
            UIUtils.play(activity as AppCompatActivity?, position, musicList, music?.albumId)
            songAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Most dialog callbacks only dismiss the dialog. Share opens a share dialog, add-to-box posts
     * event code 2023, and download starts a download of the tapped song.
     */
    override fun onMoreClick(view: View, position: Int, music: Music?) {
        SongMoreDialogFragment.newInstance(music, position)
                .setListener(object : SongMoreDialogFragment.OnSongMoreListener {
                    override fun onMusicComment(dialogFragment: SongMoreDialogFragment?, item: Music?) {
                        dialogFragment?.dismiss()
                    }

                    override fun onMusicLike(dialogFragment: SongMoreDialogFragment?, item: Music?) {
                        dialogFragment?.dismiss()
                    }

                    override fun onMusicShare(dialogFragment: SongMoreDialogFragment?, item: Music?) {
                        dialogFragment?.dismiss()
                        ShareDialogFragment.newInstance(item).showIt(activity as AppCompatActivity?)
                    }

                    override fun addMusicBox(dialogFragment: SongMoreDialogFragment?, item: Music?) {
                        EventBus.getDefault().post(EventMessage<Any>(2023))
                        dialogFragment?.dismiss()
                    }

                    override fun downloadMusic(dialogFragment: SongMoreDialogFragment?, item: Music?, position: Int) {
                        dialogFragment?.dismiss()
                        // Uses the music captured from onMoreClick rather than the dialog's item.
                        if (music != null) {
                            MusicUtils.showDownload(activity as AppCompatActivity, music)
                        }
                    }

                    override fun onSetupRing(dialogFragment: SongMoreDialogFragment?, item: Music?) {
                        dialogFragment?.dismiss()
                    }

                    override fun onPlayNext(dialogFragment: SongMoreDialogFragment?, item: Music?, position: Int) {
                        dialogFragment?.dismiss()
                    }

                    override fun onDelete(dialogFragment: SongMoreDialogFragment?, item: Music?) {
                        dialogFragment?.dismiss()
                    }

                    override fun onFeedback(dialogFragment: SongMoreDialogFragment?, item: Music?) {
                        dialogFragment?.dismiss()
                    }
                })
                .showIt(activity as AppCompatActivity?)
    }

    /**
     * 显示盒子选择器弹窗
     */
    private fun showBoxPicker(ids: String) {
        // Fetches the user's boxes and then shows the picker. Choosing a box adds the songs with
        // the given ids to it, and the add-box entry opens the dialog for creating a box; a fetch
        // error is shown as a toast.
        MediaApi.instance.getBoxList(object : ResultCallback<List<Box>> {
            override fun success(boxList: List<Box>) {
                AddToBoxPopup.showAddToBoxDialog(mActivity, boxList, object : BoxSelectListener {
                    override fun addMusicToBox(box: Box) {
                        // The qualified this reaches the fragment's two-argument method, because
                        // the listener interface has its own addMusicToBox.
                        this@RecentlySongsFragment.addMusicToBox(ids, box)
                    }

                    override fun addBox(view: View) {
                        AddBoxDialogFragment.newInstance().showIt(activity as AppCompatActivity?)
                    }
                })
            }

            override fun error(msg: String) {
                showShortToast(msg)
            }
        })
    }
}
