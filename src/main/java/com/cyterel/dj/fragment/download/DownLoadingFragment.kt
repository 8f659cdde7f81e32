/*
 * Shows unfinished downloads in two lists, tracks and videos, and keeps them current from the
 * download service. reloadDownloads reads every stored FileInfo from DownFileDao, and refreshLists
 * sorts those with status 1 or 2 into musicTasks and videoTasks, giving each adapter its list plus
 * a matching list of speed strings. The receiver registered in initView then pushes progress and
 * speed into the adapters and drops rows when they reach 100 or finish. Long-pressing a row opens
 * a bottom popup to play the file, add it to a box through BoxPickerCallback, or delete the
 * download.
 */
package com.cyterel.dj.fragment.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import org.greenrobot.eventbus.EventBus

import com.cyterel.dj.R
import com.cyterel.dj.adapter.DowningMusicAdapter
import com.cyterel.dj.adapter.DowningVideoAdapter
import com.cyterel.dj.base.BaseFastFragment
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.db.DownFileDao
import com.cyterel.dj.down.DownProgress
import com.cyterel.dj.down.FileInfo
import com.cyterel.dj.down.MediaDownService
import com.cyterel.dj.modules.home.video.VideoPlayActivity
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.utils.FileUtils
import com.cyterel.dj.utils.ToastUtils
import com.cyterel.dj.utils.ViewUtils

import app.api.media.MediaApi
import frame.core.base.net.callback.ResultCallback
import event.EventMessage
import popup.AddToBoxPopup
import popup.CustomPopup

import java.io.File

class DownLoadingFragment : BaseFastFragment(), CustomPopup.BaseListView, DowningMusicAdapter.OnItemLongClickListener, DowningVideoAdapter.ItemActionListener {

    private var param1: String? = null
    private var param2: String? = null
    private var musicAdapter: DowningMusicAdapter? = null
    private var videoAdapter: DowningVideoAdapter? = null
    private var popupMenu: CustomPopup? = null
    /**
     * Last result of DownFileDao.queryAll; refreshLists dereferences it with !!, so it must be
     * filled by reloadDownloads before any refresh.
     */
    private var fileInfos: List<FileInfo>? = null
    /**
     * One DownProgress per stored file, including files that get no row, rebuilt on every refresh.
     */
    private var progressList: MutableList<DownProgress>? = null
    /**
     * One placeholder speed per entry of musicTasks, in the same order, handed to the music
     * adapter together with it; videoSpeeds does the same for videoTasks.
     */
    private var musicSpeeds: MutableList<String>? = null
    private var videoSpeeds: MutableList<String>? = null

    @JvmField
    @BindView(R.id.downloading_recyclerView)
    var mRecyclerView: RecyclerView? = null
    @JvmField
    @BindView(R.id.downloading_video_recyclerView)
    var videoRecyclerView: RecyclerView? = null

    /**
     * Rows currently shown: only status 1 or 2 files, type 1 here and every other type in
     * videoTasks.
     */
    private val musicTasks: MutableList<FileInfo> = ArrayList()
    private val videoTasks: MutableList<FileInfo> = ArrayList()

    /**
     * Tracks queued by the play-next action; it is never cleared, so each tap appends one track
     * and plays the last index.
     */
    private val playList = ArrayList<Music>()

    /**
     * Stays true until the first refreshLists, so onSupportVisible skips the load that initView
     * already does.
     */
    private var firstLoad = true

    /**
     * Handles the four actions registered in initView. Adapter progress and speed are keyed by the
     * file id extra, while list removal matches the FileInfo extra by mid.
     */
    private var progressReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("ACTION_UPDATA" == intent.action) {
                val progress = intent.getStringExtra("ACTION_SEND_PROGRESS")
                // The row key for both adapters is the file id. It falls back to 0 when the extra
                // is absent.
                val fileId = intent.getLongExtra("ACTION_SEND_FILEID", 0)
                // The type of this FileInfo picks the list: type 1 goes to the music adapter, any
                // other type to the video adapter.
                val fileInfo = intent.getSerializableExtra("SEND_FILE_INFO") as FileInfo
                val downloadSpeed = intent.getLongExtra("ACTION_SEND_DOWNLOAD_SPEED", 0)
                Log.i("TAG", "downloadingProgress:${fileId}----progress:${progress}------speed:${downloadSpeed}")
                // Progress arrives as a string; both adapters get the same id, so the type is not
                // checked before this call.
                progress?.toInt()?.let {
                    musicAdapter?.updateProgress(fileId, it)
                    videoAdapter?.updateProgress(fileId, it)
                }
                if (fileInfo.type == 1) {
                    musicAdapter?.updateSpeed(fileId, downloadSpeed)
                    if (progress?.toInt() == 100) {
                        // Removing through the iterator avoids a ConcurrentModificationException,
                        // and every task with a matching mid is dropped, not just the first.
                        val iterator = musicTasks.iterator()
                        while (iterator.hasNext()) {
                            if (iterator.next().mid == fileInfo.mid) iterator.remove()
                        }
                        musicAdapter?.notifyDataSetChanged()
                        // Event 2018 is posted only when a track reaches 100; videos reaching 100
                        // post nothing.
                        EventBus.getDefault().post(EventMessage<Any>(2018))
                    }
                } else {
                    // A video update rebuilds both lists from the database whenever any track task
                    // remains, which also resets every speed string to the placeholder before this
                    // update's speed is applied.
                    if (musicTasks.size > 0) reloadDownloads()
                    videoAdapter?.updateSpeed(fileId, downloadSpeed)
                    if (progress?.toInt() == 100) {
                        val iterator = videoTasks.iterator()
                        while (iterator.hasNext()) {
                            if (iterator.next().mid == fileInfo.mid) iterator.remove()
                        }
                        videoAdapter?.notifyDataSetChanged()
                    }
                }
            } else if ("ACTION_FINISH" == intent.action) {
                // A finish drops the task by mid just as a 100 update does, but posts no event for
                // tracks.
                val fileInfo = intent.getSerializableExtra("SEND_FILE_INFO") as FileInfo
                ToastUtils.showShortToast(fileInfo.fileName + "下载完成")
                if (fileInfo.type == 1) {
                    val iterator = musicTasks.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().mid == fileInfo.mid) iterator.remove()
                    }
                    musicAdapter?.notifyDataSetChanged()
                } else {
                    val iterator = videoTasks.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().mid == fileInfo.mid) iterator.remove()
                    }
                    videoAdapter?.notifyDataSetChanged()
                }
            } else if ("ACTION_ALL_FINISH" == intent.action) {
                // Empties both lists in memory without reading the database, then posts event
                // 2019.
                musicTasks.clear()
                videoTasks.clear()
                musicAdapter?.notifyDataSetChanged()
                videoAdapter?.notifyDataSetChanged()
                EventBus.getDefault().post(EventMessage<Any>(2019))
            } else if ("ACTION_ERROR" == intent.action) {
                Log.d("TaskListActivity", "456")
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_down_loading
    }

    /**
     * Both adapters are created before reloadDownloads because refreshLists calls them with !!.
     * The receiver is registered on mContext as not exported, so other apps cannot send it these
     * actions.
     */
    override fun initView(bundle: Bundle?) {
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView?.isNestedScrollingEnabled = false
        musicAdapter = DowningMusicAdapter(mContext)
        musicAdapter?.setOnItemLongClickListener(this)
        mRecyclerView?.adapter = musicAdapter

        videoRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        videoRecyclerView?.isNestedScrollingEnabled = false
        videoAdapter = DowningVideoAdapter(mContext)
        videoAdapter?.setItemActionListener(this)
        videoRecyclerView?.adapter = videoAdapter

        // These lists must exist before the first reload; left null, the ?. calls in refreshLists
        // would skip them and the adapters would receive null speed lists.
        progressList = ArrayList()
        musicSpeeds = ArrayList()
        videoSpeeds = ArrayList()
        reloadDownloads()
        val intentFilter = IntentFilter()
        intentFilter.addAction("ACTION_UPDATA")
        intentFilter.addAction("ACTION_ERROR")
        intentFilter.addAction("ACTION_FINISH")
        intentFilter.addAction("ACTION_ALL_FINISH")
        ContextCompat.registerReceiver(mContext, progressReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = arguments?.getString("param1")
            param2 = arguments?.getString("param2")
        }
    }

    /**
     * Unregisters on the same mContext used in initView; the receiver keeps updating the adapters
     * past onDestroyView until this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        mContext.unregisterReceiver(progressReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Later visits re-read the database so rows finished or deleted in the meantime disappear.
     */
    override fun onSupportVisible() {
        if (!firstLoad) {
            reloadDownloads()
        }
    }

    /**
     * A long press is ignored while a popup is showing; otherwise a new popup is built each time
     * and its three actions are bound to this fileInfo.
     */
    private fun showPopup(position: Int, fileInfo: FileInfo) {
        if (popupMenu?.isShowing == true) return
        val view = LayoutInflater.from(mContext).inflate(R.layout.popup_local_delete_up, null)
        ViewUtils.measureView(view)
        popupMenu = CustomPopup.Builder(mContext)
                .setView(view)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(false)
                .setAnimationStyle(R.style.AnimUp)
                .setListener(this)
                .create()
        val playNext = view.findViewById<LinearLayout>(R.id.ll_play_next)!!
        val addMusicBox = view.findViewById<LinearLayout>(R.id.ll_add_music_box)!!
        val deleteMusic = view.findViewById<LinearLayout>(R.id.ll_music_delete)!!
        playNext.setOnClickListener {
            val music = MusicUtils.fileInfoToMusic(fileInfo)
            // After two play-next taps the list holds two tracks and index 1 starts playing.
            playList.add(music)
            UIUtils.play(activity as AppCompatActivity?, playList.size - 1, playList, "local")
            activity?.let { NavigationHelper.navigateToPlaying(it) }
            popupMenu?.dismiss()
        }
        addMusicBox.setOnClickListener {
            val music = MusicUtils.fileInfoToMusic(fileInfo)
            refreshBoxs(music)
            popupMenu?.dismiss()
        }
        deleteMusic.setOnClickListener {
            deleteDownload(fileInfo)
            popupMenu?.dismiss()
        }
        // Anchored to the activity's content view at the bottom with no offset.
        popupMenu?.showAtLocation(activity?.findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    /**
     * Sends ACTION_STOP to MediaDownService first, then removes the file if present and its
     * DownFileDao row. The no-argument Handler uses the current thread's looper, so the toast and
     * reload run on it 1500 ms later.
     */
    private fun deleteDownload(fileInfo: FileInfo) {
        val intentService = Intent(mContext, MediaDownService::class.java)
        intentService.putExtra("DOWNLOAD_MODEL", fileInfo)
        intentService.action = "ACTION_STOP"
        mContext.startService(intentService)
        if (FileUtils.fileExists(fileInfo.path)) {
            FileUtils.deleteFile(fileInfo.path)
        }
        DownFileDao.deleteModel(fileInfo)
        Handler().postDelayed({
            showShortToast("删除成功")
            reloadDownloads()
        }, 1500)
    }

    /**
     * Called from BoxPickerCallback and needs music.mid to be non-null. Success posts event 2023
     * and shows the server's message; failure shows the error text.
     */
    internal fun addMuscToBox(music: Music, box: Box) {
        val musicId = music.mid!!
        MediaApi.instance.addMusicToBox(musicId, box, object : ResultCallback<BaseResponse<Box>> {
            override fun success(modelBaseResponse: BaseResponse<Box>?) {
                EventBus.getDefault().post(EventMessage<Any>(2023))
                showShortToast(modelBaseResponse?.message)
            }

            override fun error(msg: String) {
                showShortToast(msg)
            }
        })
    }

    /**
     * Fetches the boxes under a progress dialog, then opens the picker with a BoxPickerCallback
     * bound to this track, so a picked box or the add action comes back to this fragment.
     */
    private fun refreshBoxs(music: Music) {
        startProgressDialog()
        MediaApi.instance.getBoxList(object : ResultCallback<List<Box>> {
            override fun success(boxes: List<Box>?) {
                stopProgressDialog()
                AddToBoxPopup.showAddToBoxDialog(mContext, boxes, BoxPickerCallback(this@DownLoadingFragment, music))
            }

            override fun error(msg: String) {
                // On failure the dialog is closed and the message is shown.
                stopProgressDialog()
                showShortToast(msg)
            }
        })
    }

    /**
     * Re-reads all rows before rebuilding, unlike refreshLists alone, which reuses fileInfos.
     */
    private fun reloadDownloads() {
        fileInfos = DownFileDao.queryAll()
        refreshLists()
    }

    /**
     * Clearing every list first keeps speeds aligned with tasks: each added task also adds one
     * "0kb/s" entry, so both lists match in length and order.
     */
    private fun refreshLists() {
        firstLoad = false
        Log.i("TAG", "modelList:${fileInfos}")
        musicTasks.clear()
        videoTasks.clear()
        progressList?.clear()
        musicSpeeds?.clear()
        videoSpeeds?.clear()
        fileInfos!!.forEach {
            // Share of the file already written to disk, in percent
            val downloadedLength = File(it.path).length()
            val totalLength = it.length
            // Example: 2,500,000 bytes on disk of a length of 10,000,000 gives 25. A missing file
            // reads as length 0 and gives 0, and a zero length also gives 0 instead of dividing.
            val percent = if (totalLength.toInt() == 0) 0 else downloadedLength * 100 / totalLength
            progressList?.add(DownProgress(it.mid, percent.toInt()))
            if (it.type == 1) {
                // Other statuses still get a progress entry above but no row in either list.
                if (it.status == 1 || it.status == 2) {
                    musicSpeeds?.add("0kb/s")
                    musicTasks.add(it)
                }
            } else {
                if (it.status == 1 || it.status == 2) {
                    videoSpeeds?.add("0kb/s")
                    videoTasks.add(it)
                }
            }
        }
        // These !! calls require initView to have created both adapters.
        musicAdapter!!.setData(musicTasks, musicSpeeds)
        videoAdapter!!.setData(videoTasks, videoSpeeds)
    }

    override fun getChildView(view: View, position: Int) {
    }

    /**
     * Tapping a video row opens the player with the row's mid as a string.
     */
    override fun onItemClick(view: View, position: Int, model: FileInfo) {
        VideoPlayActivity.start(mContext, "net_video", model.mid.toString())
    }

    override fun onItemLongClick(view: View, position: Int, model: FileInfo): Boolean {
        showPopup(position, model)
        return true
    }

    /**
     * Track and video long presses open the same popup, so video rows also offer play-next, which
     * converts the file to a Music.
     */
    override fun onMusicItemLongClick(view: View, position: Int, fileInfo: FileInfo): Boolean {
        showPopup(position, fileInfo)
        return true
    }

    /**
     * Closes the popup only when the caller passes true and one is showing; false leaves it open.
     */
    fun dismissPopup(isInVisible: Boolean) {
        if (isInVisible && popupMenu?.isShowing == true) {
            popupMenu?.dismiss()
        }
    }

    companion object
}
