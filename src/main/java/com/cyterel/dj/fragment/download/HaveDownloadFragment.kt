/*
 * Shows the user's finished downloads as two lists, music and video, read from the local download
 * table and re-read whenever the fragment becomes visible or a matching event arrives.
 * queryDownloads reads the table on a background thread and hands the result to the main thread.
 * refreshLists then sorts the entries into musicFiles and videoFiles and passes them to the two
 * adapters. Each list has its own manage mode flag, which a click handler sets before calling the
 * matching toggle method. Both modes share one bottom popup. Deletions from the "more" dialogs
 * remove the table record and the file, then run the query again so both lists are rebuilt.
 */
package com.cyterel.dj.fragment.download

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import org.greenrobot.eventbus.EventBus

import com.cyterel.dj.R
import com.cyterel.dj.adapter.HaveDownVideoAdapter
import com.cyterel.dj.adapter.HaveDownloadAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BaseDataPageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.user.MDownload
import com.cyterel.dj.bean.video.Video
import com.cyterel.dj.db.DownFileDao
import com.cyterel.dj.down.FileInfo
import com.cyterel.dj.fragment.dialog.ShareDialogFragment
import com.cyterel.dj.fragment.dialog.ShareVideoDialogFragment
import com.cyterel.dj.fragment.dialog.VideoMoreDialogFragment
import com.cyterel.dj.modules.home.video.VideoPlayActivity
import com.cyterel.dj.moduleupdate.fragment.dialog.SongMoreDialogFragment
import com.cyterel.dj.mvp.presenter.DownloadPresenter
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.utils.AppUtils

import popup.MusicPopups

import app.api.media.MediaApi
import app.mvp.DownloadView

import frame.core.base.net.callback.ResultCallback

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import popup.CustomPopup

import event.EventMessage
import event.PlayMetaEvent

import java.util.ArrayList

/**
 * Acts as the listener for both adapters and for the bottom popup, so item and "more" clicks from
 * either list come back through the overrides below.
 */
class HaveDownloadFragment : BaseMvpFragment<DownloadPresenter>(), DownloadView, HaveDownloadAdapter.ItemActionListener,
        CustomPopup.BaseListView, HaveDownVideoAdapter.OnDownloadItemListener {
    @JvmField
    @BindView(R.id.have_recyclerView)
    var mRecyclerView: RecyclerView? = null
    @JvmField
    @BindView(R.id.have_down_video_recyclerView)
    var videoRecyclerView: RecyclerView? = null
    @JvmField
    @BindView(R.id.all_checkBox)
    var allChecBox: CheckBox? = null
    @JvmField
    @BindView(R.id.all_video_checkBox)
    var allVideoCheckBox: CheckBox? = null
    @JvmField
    @BindView(R.id.tv_check_finish)
    var tvCheckFinish: TextView? = null
    @JvmField
    @BindView(R.id.tv_video_finish)
    var tvVideoFinish: TextView? = null
    @JvmField
    @BindView(R.id.tv_total_musics)
    var tvTotalMusics: TextView? = null
    @JvmField
    @BindView(R.id.tv_total_videos)
    var tvTotalVideos: TextView? = null
    @JvmField
    @BindView(R.id.tv_download_manage)
    var tvDownloadManage: TextView? = null
    @JvmField
    @BindView(R.id.tv_video_manage)
    var tvVideoManage: TextView? = null
    /**
     * Both adapters are created in initView; until then every adapter call below is skipped by ?.
     */
    private var musicAdapter: HaveDownloadAdapter? = null
    private var videoAdapter:HaveDownVideoAdapter?=null
    /**
     * Assigned on the main thread inside queryDownloads and read on the main thread in refreshLists.
     */
    private var fileInfos: List<FileInfo>?=null
    /**
     * Holds every query subscription; cleared in onDestroyView so a query finishing late does not
     * reach a destroyed view.
     */
    private val queryDisposables = CompositeDisposable()
    /**
     * Rebuilt by refreshLists; select-all, the all-checked tests and the music playlist all
     * iterate this list rather than the adapter.
     */
    private val musicFiles = mutableListOf<FileInfo>()
    private val videoFiles = mutableListOf<FileInfo>()
    /**
     * Each flag must be set before its toggle method is called, since the toggle only reads it.
     */
    private var musicManageMode = false
    private var videoManageMode = false
    /**
     * One popup shared by both manage modes; leaving either mode dismisses it.
     */
    private var manageDialog: CustomPopup? = null
    /**
     * Reused for every tap-to-play and refilled from musicFiles each time.
     */
    private val playlist = ArrayList<Music>()
    private val startPage = 1
    private val pageSize = 20
    override fun getLayoutId(): Int {
        return R.layout.fragment_have_download
    }

    override fun initInjector() {
        fragmentComponent.injectHaveDownloadFragment(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView?.layoutManager= LinearLayoutManager(mContext)
        mRecyclerView?.isNestedScrollingEnabled = false
        mRecyclerView?.isFocusableInTouchMode = false
        mRecyclerView?.requestFocus()
        musicAdapter = HaveDownloadAdapter(mContext)
        // The listener is set before the adapter is attached, so the first clicks already reach
        // this fragment.
        musicAdapter?.setListener(this)
        mRecyclerView?.adapter = musicAdapter

        videoRecyclerView?.layoutManager= LinearLayoutManager(mContext)
        videoRecyclerView?.isNestedScrollingEnabled = false
        videoRecyclerView?.isFocusableInTouchMode = false
        videoRecyclerView?.requestFocus()
        videoAdapter = HaveDownVideoAdapter(mContext)
        videoAdapter?.setListener(this)
        videoRecyclerView?.adapter = videoAdapter
    }

    override fun onEventDispose(event: EventMessage<*>?) {
        if (event != null) {
            // Only codes 2018 and 2019 trigger a re-read; null events and all other codes are
            // ignored.
            if (event.code == 2018|| event.code == 2019) {
                 queryDownloads()
            }
        }
    }

    /**
     * Any playback metadata change redraws every music row, while the data stays the same.
     */
    override fun onPlayMetaChanged(metaEvent: PlayMetaEvent?) {
        musicAdapter?.notifyDataSetChanged()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
    }

    /**
     * Re-reading on every visibility change picks up downloads that finished while another screen
     * was showing.
     */
    override fun onSupportVisible() {
        queryDownloads()
    }

    override fun refreshFailed(message: String?) {

    }

    /**
     * Needs fileInfos to be non-null, which holds because it is only called after queryDownloads
     * assigns a non-null result. Type 1 goes to music, any other type goes to video, and only
     * status 3 entries are kept. For example, (type 1, status 3), (type 2, status 3) and (type 1,
     * status 1) give one music entry and one video entry, and the third entry is dropped.
     */
    private fun refreshLists() {
        musicFiles.clear()
        videoFiles.clear()
        Log.i("TAG","modelList:$fileInfos")
        for (i in fileInfos!!.indices) {
            val fileInfo = fileInfos!![i]
            if (fileInfo.type == 1) {
                if (fileInfo.status == 3) {
                    musicFiles.add(fileInfo)
                }
            } else {
                if (fileInfo.status == 3) {
                    videoFiles.add(fileInfo)
                }
            }
        }
        musicAdapter?.addDatas(musicFiles)
        videoAdapter?.addDatas(videoFiles)

        // The music total is read from the adapter's item count and the video total from
        // videoFiles.size; each is turned into a string for its resource template.
        tvTotalMusics?.text = getString(R.string.album_music_size, musicAdapter!!.itemCount.toString())
        tvTotalVideos?.text= getString(R.string.total_video_size, videoFiles.size.toString())
    }

    //音乐管理模式
    private fun toggleMusicManage() {
        if (musicManageMode) {
            tvDownloadManage?.visibility= View.GONE
            tvTotalMusics?.visibility= View.GONE
            allChecBox?.visibility= View.VISIBLE
            tvCheckFinish?.visibility= View.VISIBLE
            //更新popup状态
            showBottomPopup()
        } else {
            tvDownloadManage?.visibility= View.VISIBLE
            tvTotalMusics?.visibility= View.VISIBLE
            allChecBox?.visibility= View.GONE
            tvCheckFinish?.visibility= View.GONE
            if (manageDialog != null) {
                manageDialog!!.dismiss()
            }
        }
        musicAdapter?.setEditMode(musicManageMode)
        musicAdapter?.notifyDataSetChanged()
    }

    //视频管理模式
    private fun toggleVideoManage() {
        if (videoManageMode) {
            tvVideoManage?.visibility= View.GONE
            tvTotalVideos?.visibility= View.GONE
            allVideoCheckBox?.visibility= View.VISIBLE
            tvVideoFinish?.visibility= View.VISIBLE
            //更新popup状态
            showBottomPopup()
        } else {
            tvVideoManage?.visibility= View.VISIBLE
            tvTotalVideos?.visibility= View.VISIBLE
            allVideoCheckBox?.visibility= View.GONE
            tvVideoFinish?.visibility= View.GONE
            if (manageDialog != null) {
                manageDialog!!.dismiss()
            }
        }
        videoAdapter?.setEditMode(videoManageMode)
        videoAdapter?.notifyDataSetChanged()
    }

    /**
     * 删除下载的文件资源
     *
     * @param fileInfo
     */
    private fun deleteDownloadedFile(fileInfo: FileInfo) {
        //同时删除数据库和本地文件
        DownFileDao.deleteModel(fileInfo)
        //删除本地文件
        AppUtils.deleteMusicFile(fileInfo)
        EventBus.getDefault().post(EventMessage<Any>(1014))
        showShortToast("删除成功")
        queryDownloads()
    }

    /**
     * The checkbox has already toggled when its click handler runs, so every music entry takes the
     * new checked state.
     */
    private fun selectAllMusic() {
        for (info in musicFiles) {
            info.setChoosed(allChecBox!!.isChecked)
        }
        musicAdapter?.notifyDataSetChanged()
    }

    /**
     * Same as selectAllMusic but for videoFiles and the video select-all box.
     */
    private fun selectAllVideos() {
        for (info in videoFiles) {
            info.setChoosed(allVideoCheckBox!!.isChecked)
        }
        videoAdapter?.notifyDataSetChanged()
    }

    /**
     * Returns true for an empty list and stops at the first unchosen entry.
     */
    private fun isAllMusicChecked(): Boolean {
        for (info in musicFiles) {
            if (!info.isChoosed()) {
                return false
            }
        }
        return true
    }

    private fun isAllVideoChecked(): Boolean {
        for (info in videoFiles) {
            if (!info.isChoosed()) {
                return false
            }
        }
        return true
    }


    /**
     * Click on a video row. In manage mode it flips that entry's selection and syncs the
     * select-all box. Otherwise it opens local playback with the entry's name, path and mid, so
     * info must be non-null outside manage mode.
     */
    override fun onItemClick(view: View, position: Int, info: FileInfo?) {
        if (videoManageMode) {
            if (info != null) {
                info.setChoosed(!info.isChoosed())
            }
            allVideoCheckBox?.isChecked = isAllVideoChecked()
            videoAdapter?.notifyDataSetChanged()
        } else {
            val name = info!!.name
            VideoPlayActivity.startLocal(mContext, "local_video", name, info.path, info.mid.toString())
        }
    }

    override fun getChildView(view: View, position: Int) {

    }

    /**
     * Routes the music header clicks: the select-all box, entering manage mode, and the finish
     * button.
     */
    @OnClick(R.id.tv_download_manage, R.id.all_checkBox,R.id.tv_check_finish)
    fun onMusicViewClicked(view: View) {
        when (view.id) {
            R.id.all_checkBox -> {
                selectAllMusic()
            }
            R.id.tv_download_manage -> {
                musicManageMode = true
                toggleMusicManage()
            }
            R.id.tv_check_finish -> {
                musicManageMode = false
                toggleMusicManage()
            }
        }
    }

    /**
     * tv_total_videos is bound here but matches no branch, so tapping it does nothing.
     */
    @OnClick(R.id.all_video_checkBox, R.id.tv_video_manage, R.id.tv_total_videos, R.id.tv_video_finish)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.all_video_checkBox -> {
                selectAllVideos()
            }
            R.id.tv_video_manage -> {
                videoManageMode = true
                toggleVideoManage()
            }
            R.id.tv_video_finish -> {
                videoManageMode = false
                toggleVideoManage()
            }
        }
    }

    /**
     * Looks up the full Music record by the entry's mid. The dialog opens only on a non-null
     * result, and an error message is shown as a toast. musicPath is only logged.
     */
    override fun onMoreClick(view: View, position: Int, fileInfo: FileInfo) {
        var musicPath = fileInfo.path
        Log.i("TAG","musicPath:$musicPath")
        MediaApi.instance.getMusicById(fileInfo.mid.toString(), object : ResultCallback<Music> {
            override fun success(music: Music?) {
                if (music != null) {
                    showMusicMoreDialog(fileInfo, position, music)
                }
            }

            override fun error(msg: String) {
                showShortToast(msg)
            }
        })
    }

    /**
     * Opens the song "more" dialog with delete enabled. The callbacks use the captured fileInfo
     * and fetched music, not their own song arguments.
     */
    private fun showMusicMoreDialog(fileInfo:FileInfo,position: Int,music:Music) {
        var dialog = SongMoreDialogFragment.newInstance(music, position)
                .setDeleteEnabled(true)
                .setListener(object : SongMoreDialogFragment.OnSongMoreListener {
                    override fun addMusicBox(dialog: SongMoreDialogFragment?, music: Music?) {
                        // Event 2023 is posted for whatever listens for the add-to-box action.
                        EventBus.getDefault().post(EventMessage<Any>(2023))
                        dialog?.dismiss()
                    }

                    override fun downloadMusic(musicMoreDialogFragment: SongMoreDialogFragment?, song: Music?, position: Int) {
                        musicMoreDialogFragment?.dismiss()
                        MusicUtils.showDownload(activity as AppCompatActivity, music)
                    }

                    // Deletes the table record by url and mid and the file by the music's title,
                    // posts 2021, and empties musicFiles before the re-query rebuilds it.
                    override fun onDelete(dialog: SongMoreDialogFragment?, song: Music?) {
                        dialog?.dismiss()
                        DownFileDao.deleteFileInfo(fileInfo.url, fileInfo.mid)
                        AppUtils.deleteDownloadFile(music.title)
                        EventBus.getDefault().post(EventMessage<Any>(2021))
                        musicFiles.clear()
                        queryDownloads()
                    }

                    override fun onFeedback(dialog: SongMoreDialogFragment?, music: Music?) {
                        dialog?.dismiss()
                    }

                    override fun onMusicComment(dialog: SongMoreDialogFragment?, music: Music?) {
                        dialog?.dismiss()
                    }

                    override fun onMusicLike(dialog: SongMoreDialogFragment?, music: Music?) {
                        dialog?.dismiss()
                    }

                    override fun onMusicShare(dialog: SongMoreDialogFragment?, song: Music?) {
                        dialog?.dismiss()
                        // Shares the fetched music, not the callback's song argument.
                        ShareDialogFragment.newInstance(music).showIt(activity as AppCompatActivity?)
                    }

                    override fun onPlayNext(dialog: SongMoreDialogFragment?, music: Music?, position: Int) {
                        dialog?.dismiss()
                    }

                    override fun onSetupRing(dialog: SongMoreDialogFragment?, music: Music?) {
                        dialog?.dismiss()
                    }

                })
        dialog.showIt(activity as AppCompatActivity?)
    }

    /**
     * If videoFileInfo is null the id sent is the string "null"; the success branch then skips the
     * dialog because it also checks videoFileInfo.
     */
    override fun onDownloadMoreClick(view: View, position: Int, videoFileInfo: FileInfo?) {
        MediaApi.instance.getVideoById(videoFileInfo?.mid.toString(), object : ResultCallback<Video> {
            override fun success(video: Video?) {
                if (videoFileInfo != null && video != null) {
                    showVideoMoreDialog(videoFileInfo, video)
                }
            }

            override fun error(msg: String) {
                showShortToast(msg)
            }
        })
    }

    /**
     * Opens the video "more" dialog with delete on and extras hidden. Delete goes through
     * deleteDownloadedFile, which removes the record and file and re-queries.
     */
    private fun showVideoMoreDialog(videoFileInfo:FileInfo,video:Video) {
        val dialog = VideoMoreDialogFragment.newInstance(video)
                .setDeletable(true)
                .setShowExtras(false)
                .setListener(object : VideoMoreDialogFragment.MoreActionListener {
                    override fun onDownload(dialog: VideoMoreDialogFragment?, video: Video?, vipLevel: Int) {
                        dialog?.dismiss()
                        MusicPopups.showVideoDownloadPopup(activity, video)
                    }

                    override fun onShare(dialog: VideoMoreDialogFragment?,video: Video?) {
                        dialog?.dismiss()
                        ShareVideoDialogFragment.newInstance(video).showIt(activity as AppCompatActivity?)
                    }

                    override fun onComment(dialog: VideoMoreDialogFragment?,video: Video?) {
                        dialog?.dismiss()
                    }

                    override fun onCollect(dialog: VideoMoreDialogFragment?,video: Video?) {
                        dialog?.dismiss()
                    }

                    override fun onPraise(dialog: VideoMoreDialogFragment?,video: Video?) {
                        dialog?.dismiss()
                    }

                    override fun onFeedback(dialog: VideoMoreDialogFragment?,video: Video?) {
                        dialog?.dismiss()
                    }

                    override fun onDelete(dialog: VideoMoreDialogFragment?,video: Video?) {
                        // The deletion runs before the dialog is dismissed.
                        deleteDownloadedFile(videoFileInfo)
                        dialog?.dismiss()
                    }
                })
        dialog.showIt(activity as AppCompatActivity?)
    }

    /**
     * 显示自定义布局的PopupWindow
     */
    fun showBottomPopup() {
        // Returns early while a popup is still showing, so entering a mode again does not stack a
        // second popup on top.
        if (manageDialog != null && manageDialog!!.isShowing) {
            return
        }
        // A new popup is built on every call. Outside touches do not close it, and its view
        // callbacks come back to this fragment.
        manageDialog = CustomPopup.Builder(mContext)
                .setView(R.layout.popup_download_bottom_up)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.AnimUp)
                .setListener(this)
                .create()
        if (manageDialog != null) {
            // Anchored to the bottom of the activity's content view, so the fragment must be
            // attached when this runs.
            manageDialog!!.showAtLocation(activity!!.findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * Reads the download table off the main thread and applies the result on the main thread.
     */
    private fun queryDownloads() {
        var result: List<FileInfo>? = null
        // The list is kept in the captured local variable and only a found/not-found flag is
        // emitted. A null result emits false and leaves the current lists untouched.
        Observable.create<Boolean> { emitter ->
            result = DownFileDao.queryAll()
            if (result != null) {
                emitter.onNext(true)
            } else {
                emitter.onNext(false)
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Boolean> {
                    // Runs on the main thread. Only a true flag replaces fileInfos and rebuilds
                    // both lists.
                    fun onResult(status: Boolean) {
                        if (status) {
                            fileInfos = result
                            refreshLists()
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        queryDisposables.add(d)
                    }

                    override fun onNext(found: Boolean) {
                        onResult(found)
                    }

                    // Errors are dropped, so the lists keep whatever they last showed.
                    override fun onError(e: Throwable) {}

                    override fun onComplete() {

                    }
                })
    }

    override fun onDownloadsLoaded(response: BaseResponse<BaseDataPageResp<MDownload>>?) {
        // Expects a non-null response; only a failed one produces a toast with its message.
        if (!response?.isSuccess!!) {
            showShortToast(response?.message)
        }
    }

    override fun onDownloadsPageLoaded(response: BaseResponse<BaseDataPageResp<MDownload>>?) {
        if (!response?.isSuccess!!) {
            showShortToast(response?.message)
        }
    }

    /**
     * A true argument does nothing. Otherwise it leaves music manage mode if that is on, and only
     * if it is not, video manage mode.
     */
    fun exitManageMode(normal: Boolean) {
        if (!normal) {
            if (musicManageMode) {
                musicManageMode = false
                toggleMusicManage()
            } else {
                videoManageMode = false
                toggleVideoManage()
            }
        }
    }

    override fun onDestroyView() {
        // Disposes pending queries before the views are torn down.
        queryDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Click on a music row. In manage mode it flips the selection and syncs the select-all box.
     * Otherwise it rebuilds the playlist from all of musicFiles and plays from the tapped
     * position, for example position 1 of 3 files plays the second, then redraws and opens the
     * playing screen.
     */
    override fun onMusicItemClick(view: View, position: Int, data: FileInfo) {
        if (musicManageMode) {
            data.setChoosed(!data.isChoosed())
            allChecBox!!.isChecked = isAllMusicChecked()
            musicAdapter?.notifyDataSetChanged()
        }else{
            playlist.clear()
            for (info in musicFiles) {
                playlist.add(MusicUtils.fileInfoToMusic(info))
            }
            PlayManager.play(position, playlist, "local")
            musicAdapter?.notifyDataSetChanged()
            activity?.let { NavigationHelper.navigateToPlaying(it) }
        }
    }
}
