/*
 * Shows the user's recently played videos in a list and lets them pick several for batch actions.
 * initView sets up the adapter and calls loadVideos, and the presenter's reply arrives in
 * showNearbyListenMusic, which fills musicList and the adapter. Selection is kept in each item's
 * isChoosed flag. The editMode flag, switched by the header buttons or setEditMode, is applied by
 * refreshEditMode, which swaps the header views and opens or closes a bottom popup of batch
 * actions. Those actions read the flags through collectSelected and then leave edit mode, and the
 * nested callbacks pass server replies on to the download service or the per-video dialogs.
 */
package com.cyterel.dj.fragment.recently

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import butterknife.OnClick
import com.cyterel.dj.R
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.nearby.ListenMusic
import com.cyterel.dj.bean.video.Video
import com.cyterel.dj.down.FileInfo
import com.cyterel.dj.down.MediaDownService
import com.cyterel.dj.fragment.dialog.ShareVideoDialogFragment
import com.cyterel.dj.fragment.dialog.VideoMoreDialogFragment
import com.cyterel.dj.modules.home.video.VideoPlayActivity
import com.cyterel.dj.moduleupdate.adapter.RecentlyVideoV2Adapter
import com.cyterel.dj.mvp.presenter.ListenMusicPresenter2
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.FileUtils
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.utils.TimeUtils
import com.cyterel.dj.utils.ViewUtils
import app.api.media.MediaApi
import app.mvp.NearbyListenMusicView
import frame.core.base.net.callback.ResultCallback
import popup.CustomPopup
import popup.MusicPopups
import kotlinx.android.synthetic.main.fragment_recently_videos.*
import java.util.HashMap

class RecentlyVideosFragment : BaseMvpFragment<ListenMusicPresenter2>(), NearbyListenMusicView,
        RecentlyVideoV2Adapter.OnMoreClickListener, CustomPopup.BaseListView {

    /**
     * When true, tapping a row toggles its selection instead of playing it. Change it through
     * refreshEditMode so the adapter, header and popup stay in step.
     */
    private var editMode = false
    private var adapter: RecentlyVideoV2Adapter? = null
    /**
     * The last list the server returned. Selection state lives on these items, not in the adapter.
     */
    private var musicList: List<ListenMusic>? = null
    private var popupWindow: CustomPopup? = null

    private val pageSize = 100
    private val currentPage = 1
    /**
     * A scratch buffer that collectSelected rebuilds from musicList before each batch action. It
     * is not kept up to date between actions.
     */
    private val selectedMusics = mutableListOf<ListenMusic>()

    @BindView(R.id.all_checkBox)
    @JvmField
    var allCheckBox: CheckBox? = null

    @BindView(R.id.ll_all_play)
    @JvmField
    var llAllPlay: LinearLayout? = null

    @BindView(R.id.tv_check_finish)
    @JvmField
    var tvCheckFinish: TextView? = null

    @BindView(R.id.tv_music_manage)
    @JvmField
    var tvMusicManage: TextView? = null

    @BindView(R.id.tv_play_all)
    @JvmField
    var tvPlayAll: TextView? = null

    @BindView(R.id.tv_total_music)
    @JvmField
    var tvTotalMusic: TextView? = null

    /**
     * A null list gives false. An empty list gives true, because all() holds vacuously.
     */
    private val isAllSelected: Boolean
        get() = musicList?.all { it.isChoosed } ?: false

    /**
     * Refills selectedMusics with the chosen items in list order and reports whether there was at
     * least one. For example, with items A (chosen), B and C (chosen), the buffer becomes [A, C]
     * and the result is true.
     */
    private fun collectSelected(): Boolean {
        selectedMusics.clear()
        musicList?.forEach {
            if (it.isChoosed) {
                selectedMusics.add(it)
            }
        }
        return selectedMusics.isNotEmpty()
    }

    /**
     * The adapter is told the new mode first, so its rows redraw with or without checkboxes before
     * the header changes.
     */
    private fun refreshEditMode() {
        adapter?.apply {
            setEditMode(this@RecentlyVideosFragment.editMode)
            notifyDataSetChanged()
        }

        if (editMode) {
            tvMusicManage?.visibility = View.GONE
            llAllPlay?.visibility = View.GONE
            tvCheckFinish?.visibility = View.VISIBLE
            allCheckBox?.visibility = View.VISIBLE
            showPopupMenu()
        } else {
            tvMusicManage?.visibility = View.VISIBLE
            llAllPlay?.visibility = View.VISIBLE
            tvCheckFinish?.visibility = View.GONE
            allCheckBox?.visibility = View.GONE
            // Leaving edit mode resets every isChoosed flag, so the next time edit mode is entered
            // it starts with nothing selected.
            clearSelection()
            popupWindow?.dismiss()
        }
    }

    /**
     * Asks for a single page of up to pageSize video records. The presenter answers through
     * showNearbyListenMusic.
     */
    private fun loadVideos() {
        val params = HashMap<String, Any>()
        params["uid"] = AppUtils.getUserId()
        params["type"] = "video"
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        mPresenter?.loadListenMusic(params, true, true)
    }

    /**
     * Joins the selected video ids with commas and then drops the trailing comma, so ids 12 and 34
     * become "12,34".
     */
    private fun addSelectedToBox() {
        if (!collectSelected()) {
            showShortToast("请选择视频")
            return
        }
        val idBuilder = StringBuilder()
        selectedMusics.forEach {
            idBuilder.append(it.videoId.toString()).append(",")
        }
        // Because collectSelected returned true, at least one comma was appended, so this check
        // always finds one here.
        if (idBuilder.lastIndexOf(",") != -1) {
            idBuilder.deleteCharAt(idBuilder.lastIndexOf(","))
        }
        requestAddToBox(idBuilder.toString())
    }

    private fun downloadSelected() {
        if (!collectSelected()) {
            showShortToast("请选择视频")
            return
        }
        // Only the first selected item's mask code is submitted. DownloadCallback receives that
        // item and starts its download once a URL comes back.
        val music = selectedMusics[0]
        MediaApi.instance.submitMaskCode(
                activity as AppCompatActivity,
                2,
                music.maskCode,
                DownloadCallback(music, this@RecentlyVideosFragment))
    }

    /**
     * The server's message is shown whether the request succeeds or fails.
     */
    private fun requestAddToBox(videoIds: String) {
        MediaApi.instance.addVideoToBox(videoIds, object : ResultCallback<BaseResponse<Box>> {
            override fun success(resp: BaseResponse<Box>?) {
                showShortToast(resp?.message)
            }

            override fun error(msg: String) {
                showShortToast(msg)
            }
        })
    }

    /**
     * 取消全选
     */
    private fun clearSelection() {
        musicList?.forEach {
            if (it.isChoosed) {
                it.isChoosed = false
            }
        }
        allCheckBox?.isChecked = isAllSelected
        adapter?.notifyDataSetChanged()
    }

    /**
     * Copies the all-checkbox's new state onto every item. This runs after the click, so the box
     * already holds its toggled value.
     */
    private fun toggleAllSelection() {
        musicList?.forEach {
            it.isChoosed = allCheckBox!!.isChecked
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * The guard returns early while the popup is showing, so repeated calls do not stack several
     * popups.
     */
    fun showPopupMenu() {
        if (popupWindow != null && popupWindow!!.isShowing) {
            return
        }
        val contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.popup_download_bottom_up, null)
        // Measures the content view before it is handed to the popup builder.
        ViewUtils.measureView(contentView)
        popupWindow = CustomPopup.Builder(mContext)
                .setView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.AnimUp)
                .setListener(this)
                .create()

        val llPlayNext = contentView.findViewById<LinearLayout>(R.id.ll_play_next)!!
        val llAddMusicBox = contentView.findViewById<LinearLayout>(R.id.ll_add_music_box)!!
        val llBatchDownload = contentView.findViewById<LinearLayout>(R.id.ll_batch_download)!!
        val tvBatchDownload = contentView.findViewById<TextView>(R.id.tv_batch_download)!!
        val llDeleteRecord = contentView.findViewById<LinearLayout>(R.id.ll_delete_record)!!
        // In this list the batch-download row is shown and the delete-record row is hidden.
        llBatchDownload.visibility = View.VISIBLE
        llDeleteRecord.visibility = View.GONE
        tvBatchDownload.text = "下载"

        llPlayNext.setOnClickListener { _ -> }

        // Each batch action runs before edit mode is left. Leaving edit mode calls clearSelection,
        // which wipes the isChoosed flags that collectSelected reads.
        llAddMusicBox.setOnClickListener { _ ->
            addSelectedToBox()
            editMode = false
            refreshEditMode()
        }

        llDeleteRecord.setOnClickListener { _ ->
            editMode = false
            refreshEditMode()
        }

        llBatchDownload.setOnClickListener { _ ->
            downloadSelected()
            editMode = false
            refreshEditMode()
        }

        // The popup is anchored to the bottom of the activity's content view, so it spans the
        // screen width above the list.
        popupWindow?.showAtLocation(activity?.findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    /**
     * On success the whole list is replaced, not appended to, and the total count label shows the
     * new size. On failure the server message is shown and the old list is kept.
     */
    override fun showNearbyListenMusic(response: BaseResponse<BasePageResp<ListenMusic>>) {
        if (response.isSuccess) {
            response.data?.let { data ->
                musicList = data.list
                musicList?.let {
                    adapter?.setDatas(it)
                    tvTotalMusic?.text = getString(R.string.total_video_size, musicList?.size.toString())
                }
            }
        } else {
            showShortToast(response.message)
        }
    }

    override fun initInjector() {
        fragmentComponent.injectRecentlyVideosFragment(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        tv_play_all.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_play_all, 0, 0, 0)
        mRecentlyVideoList.layoutManager = LinearLayoutManager(mContext)
        adapter = RecentlyVideoV2Adapter(mContext)
        mRecentlyVideoList.adapter = adapter
        adapter?.setListener(this)
        // In edit mode a tap flips that item and resyncs the all-checkbox through isAllSelected.
        // Otherwise the tap opens the player with the video's id as a string.
        adapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<ListenMusic> {
            override fun onItemClick(v: View?, position: Int, item: ListenMusic) {
                if (editMode) {
                    item.isChoosed = !item.isChoosed
                    allCheckBox?.isChecked = isAllSelected
                    adapter?.notifyDataSetChanged()
                } else {
                    VideoPlayActivity.start(mContext, "net_video", item.videoId.toString())
                }
            }

        })
        // The load is started only after the adapter is attached, so the reply always has an
        // adapter to fill.
        loadVideos()
    }

    @OnClick(R.id.all_checkBox, R.id.ll_all_play, R.id.tv_music_manage, R.id.tv_check_finish)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.all_checkBox -> {
                toggleAllSelection()
            }
            R.id.tv_check_finish -> {
                editMode = false
                refreshEditMode()
            }
            R.id.tv_music_manage -> {
                editMode = true
                refreshEditMode()
            }
        }
    }

    /**
     * The "more" action fetches the full Video record by id, because the dialog needs a Video
     * rather than a ListenMusic.
     */
    override fun onMoreClick(convertView: View, position: Int, item: ListenMusic) {
        // The dialog opens only after the full Video is fetched. On error the message is shown.
        MediaApi.instance.getVideoById(item.videoId, object : ResultCallback<Video> {
            override fun success(video: Video?) {
                VideoMoreDialogFragment.newInstance(video)
                        .setDeletable(false)
                        .setListener(VideoMoreCallback(this@RecentlyVideosFragment))
                        .showIt(activity as AppCompatActivity?)
            }

            override fun error(msg: String?) {
                showShortToast(msg)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recently_videos
    }

    /**
     * Dismisses the popup before the view is torn down, so it does not stay attached to the
     * activity's window.
     */
    override fun onDestroyView() {
        popupWindow?.dismiss()
        super.onDestroyView()
    }

    /**
     * 编辑模式设置
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        this.refreshEditMode()
    }

    /**
     * Maps a list record to the download model used by MediaDownService. Progress fields start at
     * zero, the file is named after the video, and it is placed under FileUtils.getVideoPath().
     */
    fun buildFileInfo(url: String?, videoInfo: ListenMusic): FileInfo {
        val info = FileInfo()
        info.mid = videoInfo.videoId.toLong()
        info.url = url
        info.name = videoInfo.videoName
        info.artist = videoInfo.author
        info.cover = videoInfo.cover
        info.format = videoInfo.formats
        info.classifyName = videoInfo.className
        if (!TextUtils.isEmpty(videoInfo.times)) {
            // The duration is parsed only when the times text is non-empty, so an empty value
            // leaves the FileInfo default in place.
            info.duration = TimeUtils.parseDuration(videoInfo.times)
        }
        info.bitrate = "1080p"
        val localName = toLocalFileName(videoInfo.videoName)
        info.fileName = localName + ".mp4"
        info.path = FileUtils.getVideoPath() + localName + ".mp4"
        info.loadedLen = 0
        if (!TextUtils.isEmpty(videoInfo.size)) {
            // The size must be a decimal number here. Other text throws NumberFormatException.
            info.length = videoInfo.size!!.toLong()
        }
        info.status = 0
        info.progress = 0
        info.type = 2
        return info
    }

    /**
     * Swaps both kinds of path separator for underscores, so "a/b\c" becomes "a_b_c". A null name
     * becomes the text "null", which is Kotlin's toString of null.
     */
    private fun toLocalFileName(name: String?): String {
        return name.toString().replace('/', '_').replace('\\', '_')
    }

    /// >>>>>>>>> 指定显示弹窗回调 <<<<<<<<

    override fun getChildView(view: View, layoutResId: Int) {

    }

    override fun refreshFailed(failedText: String) {

    }

    /**
     * 获取下载地址后启动下载服务
     */
    class DownloadCallback(private val music: ListenMusic, private val fragment: RecentlyVideosFragment) : ResultCallback<String> {

        /**
         * An empty or null URL is ignored without any message. A real URL is stored on the item,
         * wrapped in a FileInfo and sent to MediaDownService with action ACTION_START.
         */
        override fun success(result: String?) {
            if (!StringUtils.isEmptyOrNull(result)) {
                music.downloadUrl = result
                val info = fragment.buildFileInfo(result, music)
                val intent = Intent(fragment.mContext, MediaDownService::class.java)
                intent.putExtra("DOWNLOAD_MODEL", info)
                intent.action = "ACTION_START"
                fragment.mContext.startService(intent)
            }
        }

        override fun error(msg: String?) {
            fragment.showShortToast(msg)
        }
    }

    /**
     * Every action dismisses the dialog first. Download and share then open their own popup or
     * dialog on the fragment's activity, and the other actions only dismiss.
     */
    class VideoMoreCallback(private val fragment: RecentlyVideosFragment) : VideoMoreDialogFragment.MoreActionListener {

        override fun onDownload(dialog: VideoMoreDialogFragment?, video: Video?, type: Int) {
            dialog?.dismiss()
            MusicPopups.showVideoDownloadPopup(fragment.activity, video)
        }

        override fun onShare(dialog: VideoMoreDialogFragment?, video: Video?) {
            dialog?.dismiss()
            ShareVideoDialogFragment.newInstance(video).showIt(fragment.activity as AppCompatActivity?)
        }

        override fun onCollect(dialog: VideoMoreDialogFragment?, video: Video?) {
            dialog?.dismiss()
        }

        override fun onPraise(dialog: VideoMoreDialogFragment?, video: Video?) {
            dialog?.dismiss()
        }

        override fun onComment(dialog: VideoMoreDialogFragment?, video: Video?) {
            dialog?.dismiss()
        }

        override fun onFeedback(dialog: VideoMoreDialogFragment?, video: Video?) {
            dialog?.dismiss()
        }

        override fun onDelete(dialog: VideoMoreDialogFragment?, video: Video?) {
            dialog?.dismiss()
        }
    }
}
