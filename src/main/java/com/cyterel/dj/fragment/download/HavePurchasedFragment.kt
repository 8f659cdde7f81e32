/*
 * Shows a user's purchased music and videos in two stacked lists, and each list has its own edit
 * mode for choosing rows. initView builds both adapters and asks the presenter for the first page
 * of each list. onDownloadsPageLoaded fills musicList and onDownloadsLoaded fills videoList, and
 * each hands its rows to the matching adapter. Header clicks set musicEditMode or videoEditMode
 * and then call the matching toggle, which swaps the header views and opens or closes the one
 * bottom popup both lists share. A row tap either flips that row's isChoosed flag in edit mode or
 * fetches full details through MediaApi before playing or opening a menu.
 */
package com.cyterel.dj.fragment.download

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.media.MediaApi
import butterknife.BindView
import butterknife.OnClick
import org.greenrobot.eventbus.EventBus
import frame.core.base.net.callback.ResultCallback
import com.cyterel.dj.R
import com.cyterel.dj.adapter.HavePurchasedAdapter
import com.cyterel.dj.adapter.HavePurchasedVideoAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BaseDataPageResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.user.MDownload
import com.cyterel.dj.bean.video.Video
import com.cyterel.dj.fragment.dialog.ShareDialogFragment
import com.cyterel.dj.fragment.dialog.ShareVideoDialogFragment
import com.cyterel.dj.modules.home.video.VideoPlayActivity
import com.cyterel.dj.modules.mine.feedback.FeedbackActivity
import com.cyterel.dj.moduleupdate.fragment.dialog.SongMoreDialogFragment
import com.cyterel.dj.mvp.presenter.DownloadPresenter
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.utils.AppUtils
import event.EventMessage
import event.PlayMetaEvent
import listener.MusicMenuListener
import app.mvp.DownloadView
import popup.MusicPopups
import popup.CustomPopup

/**
 * Serves as the presenter's DownloadView, as the listener for the shared popup, and as the item
 * listener for both adapters, so every row and popup callback lands in this class.
 */
class HavePurchasedFragment : BaseMvpFragment<DownloadPresenter>(), DownloadView,
    CustomPopup.BaseListView, HavePurchasedAdapter.PurchasedItemListener, HavePurchasedVideoAdapter.VideoItemListener {

    @BindView(R.id.have_purchased_recyclerView)
    @JvmField
    var mRecyclerView: RecyclerView? = null

    @BindView(R.id.have_purchased_video_recyclerView)
    @JvmField
    var videoRecyclerView: RecyclerView? = null

    @BindView(R.id.tv_download_manage)
    @JvmField
    var tvDownloadManage: TextView? = null

    @BindView(R.id.tv_video_download_manage)
    @JvmField
    var tvVideoManage: TextView? = null

    @BindView(R.id.all_checkBox)
    @JvmField
    var allCheckBox: CheckBox? = null

    @BindView(R.id.all_video_checkBox)
    @JvmField
    var allVideoCheckBox: CheckBox? = null

    @BindView(R.id.tv_check_finish)
    @JvmField
    var tvCheckFinish: TextView? = null

    @BindView(R.id.tv_video_check_finish)
    @JvmField
    var tvVideoFinish: TextView? = null

    @BindView(R.id.tv_total_musics)
    @JvmField
    var tvTotalMusics: TextView? = null

    @BindView(R.id.tv_total_videos)
    @JvmField
    var tvTotalVideos: TextView? = null

    /**
     * These lists hold the rows last handed to each adapter. Select-all and the all-chosen checks
     * loop over these lists, not over the adapters.
     */
    private val musicList = ArrayList<MDownload>()
    private val videoList = ArrayList<MDownload>()
    /**
     * The music and video edit modes share this one popup. showManagePopup creates it, and each
     * toggle dismisses it when its edit mode is turned off.
     */
    private var downloadPopup: CustomPopup? = null
    /**
     * The click handlers set these flags before calling the toggle functions, because the toggles
     * read the flags to decide which views to show.
     */
    private var musicEditMode = false
    private var videoEditMode = false
    private var purchasedMusicAdapter: HavePurchasedAdapter? = null
    private var videoAdapter: HavePurchasedVideoAdapter? = null
    /**
     * Each load asks for page 1 with 20 rows. No code in this class asks for a later page.
     */
    private val firstPage = 1
    private val pageSize = 20
    /**
     * A failure reported here changes nothing on screen, and both lists keep their current rows.
     */
    override fun refreshFailed(desc: String?) {}
    override fun getLayoutId(): Int {
        return R.layout.fragment_have_purchased
    }


    override fun initInjector() {
        fragmentComponent.injectHavePurchasedFragment(this)
    }

    /**
     * The video select-all check box is handled here; clicks on the other ids are passed on to
     * onViewClicked.
     */
    @OnClick(R.id.all_video_checkBox, R.id.tv_video_download_manage, R.id.tv_total_videos, R.id.tv_video_check_finish)
    fun onVideoClicked(view: View) {
        if (view.id == R.id.all_video_checkBox) {
            selectAllVideos()
        } else {
            onViewClicked(view)
        }
    }

    /**
     * Handles the music select-all check box and the manage and finish header views of both
     * lists; clicks on other ids change nothing.
     */
    @OnClick(R.id.all_checkBox, R.id.tv_download_manage, R.id.tv_total_musics, R.id.tv_check_finish)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.all_checkBox -> selectAllMusic()
            // The flag is set first because toggleMusicEditMode reads it, not the view that was
            // clicked.
            R.id.tv_download_manage -> { musicEditMode = true; toggleMusicEditMode() }
            R.id.tv_check_finish -> { musicEditMode = false; toggleMusicEditMode() }
            R.id.tv_video_download_manage -> { videoEditMode = true; toggleVideoEditMode() }
            R.id.tv_video_check_finish -> { videoEditMode = false; toggleVideoEditMode() }
        }
    }


    /**
     * Each adapter gets this fragment as its listener before it is attached. The loads start only
     * after both adapters exist, so the load callbacks always have an adapter to fill.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView?.isNestedScrollingEnabled = false
        mRecyclerView?.isFocusableInTouchMode = false
        mRecyclerView?.requestFocus()
        purchasedMusicAdapter = HavePurchasedAdapter(mContext)
        purchasedMusicAdapter!!.setItemListener(this)
        mRecyclerView?.adapter = purchasedMusicAdapter
        videoRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        videoRecyclerView?.isNestedScrollingEnabled = false
        videoRecyclerView?.isFocusableInTouchMode = false
        videoRecyclerView?.requestFocus()
        videoAdapter = HavePurchasedVideoAdapter(mContext)
        videoAdapter!!.setItemListener(this)
        videoRecyclerView?.adapter = videoAdapter
        loadPurchasedMusic()
        loadPurchasedVideos()
    }

    /**
     * The popup is shared, so leaving video edit mode dismisses it even when music edit mode is
     * still on. Entering video edit mode while the popup is already showing leaves it as it is.
     */
    private fun toggleVideoEditMode() {
        if (videoEditMode) {
            tvVideoManage?.visibility = View.GONE
            tvTotalVideos?.visibility = View.GONE
            allVideoCheckBox?.visibility = View.VISIBLE
            tvVideoFinish?.visibility = View.VISIBLE
            showManagePopup()
        } else {
            tvVideoManage?.visibility = View.VISIBLE
            tvTotalVideos?.visibility = View.VISIBLE
            allVideoCheckBox?.visibility = View.GONE
            tvVideoFinish?.visibility = View.GONE
            if (downloadPopup != null) {
                downloadPopup!!.dismiss()
            }
        }
        videoAdapter?.setEditMode(videoEditMode)
        videoAdapter?.notifyDataSetChanged()
    }

    /**
     * Music is requested through loadDownloads with type "music". Videos use loadDownloadHistory
     * with type "video". Both use the same uid, page and page size.
     */
    private fun loadPurchasedMusic() {
        val param: HashMap<String, Any> = HashMap()
        param["uid"] = AppUtils.getUserId()
        param["type"] = "music"
        param["showCount"] = pageSize
        param["currentPage"] = firstPage
        mPresenter?.loadDownloads(param, false, true)
    }

    private fun loadPurchasedVideos() {
        val param: HashMap<String, Any> = HashMap()
        param["uid"] = AppUtils.getUserId()
        param["type"] = "video"
        param["showCount"] = pageSize
        param["currentPage"] = firstPage
        mPresenter?.loadDownloadHistory(param, false, true)
    }

    /**
     * Deleting is turned off in this menu, and most actions only dismiss it. Share and download
     * act on the music passed into showSongMoreDialog, not on the song given to those callbacks.
     */
    private fun showSongMoreDialog(position: Int, music: Music) {
        SongMoreDialogFragment.newInstance(music, position)
            .setDeleteEnabled(false)
            .setListener(object : SongMoreDialogFragment.OnSongMoreListener {
                override fun onPlayNext(
                    dialogFragment: SongMoreDialogFragment?,
                    music: Music,
                    position: Int
                ) {
                    dialogFragment?.dismiss()
                }

                override fun onDelete(dialogFragment: SongMoreDialogFragment?, music: Music) {
                    dialogFragment?.dismiss()
                }

                override fun onMusicLike(dialogFragment: SongMoreDialogFragment?, music: Music) {
                    dialogFragment?.dismiss()
                }

                override fun onSetupRing(dialogFragment: SongMoreDialogFragment?, music: Music) {
                    dialogFragment?.dismiss()
                }

                override fun onMusicShare(dialogFragment: SongMoreDialogFragment?, selected: Music) {
                    dialogFragment?.dismiss()
                    ShareDialogFragment.newInstance(music).showIt(activity as AppCompatActivity?)
                }

                override fun onMusicComment(dialogFragment: SongMoreDialogFragment?, music: Music) {
                    dialogFragment?.dismiss()
                }

                override fun addMusicBox(dialogFragment: SongMoreDialogFragment?, music: Music) {
                    // Posts an EventMessage with code 2023 through EventBus.getDefault() and carries no song
                    // data.
                    EventBus.getDefault().post(EventMessage<Any>(2023))
                    dialogFragment?.dismiss()
                }

                override fun onFeedback(dialogFragment: SongMoreDialogFragment?, music: Music) {
                    dialogFragment?.dismiss()
                }

                override fun downloadMusic(
                    dialogFragment: SongMoreDialogFragment?,
                    selected: Music,
                    position: Int
                ) {
                    dialogFragment?.dismiss()
                    MusicUtils.showDownload(activity as AppCompatActivity, music)
                }
            })
            .showIt(activity as AppCompatActivity?)
    }

    /**
     * In video edit mode a tap flips the row's chosen flag and syncs the select-all box. With
     * three rows, choosing the last one while the other two are chosen ticks the box, and
     * unchoosing any row clears it.
     */
    override fun onItemClick(view: View, position: Int, mDownload: MDownload) {
        if (videoEditMode) {
            mDownload.isChoosed = !mDownload.isChoosed
            if (isAllVideosChoosed) {
                allVideoCheckBox?.isChecked = true
            } else {
                allVideoCheckBox?.isChecked = false
            }
            videoAdapter?.notifyDataSetChanged()
            return
        } else {
            // Outside edit mode the tap opens the player with source "net_video" and the row's
            // videoId as a string.
            VideoPlayActivity.start(mContext, "net_video", mDownload.videoId.toString())
        }
    }

    override fun onMoreClick(view: View, position: Int, mDownload: MDownload) {
        // The menu needs the full Video, so it is fetched first. On a null result no menu opens;
        // on an error the message is shown.
        MediaApi.getVideoById(
            mDownload.videoId.toString(),
            object : ResultCallback<Video> {
                override fun success(video: Video?) {
                    if (video != null) {
                        showVideoMoreDialog(position, video)
                    }
                }

                override fun error(msg: String?) {
                    showShortToast(msg)
                }
            }
        )
    }

    /**
     * Builds the per-video menu for a video already fetched by onMoreClick. Play-next and cancel
     * do nothing. Comment opens the same player a row tap would, and feedback opens
     * FeedbackActivity tagged "feed_video".
     */
    private fun showVideoMoreDialog(position: Int, video: Video) {
        MusicPopups.showMusicMenu(
            mActivity,
            position,
            video,
            object : MusicMenuListener {
                override fun playNext(view: View, index: Int) {}
                override fun onMusicComment(view: View, index: Int) {
                    VideoPlayActivity.start(mContext, "net_video", video.id.toString())
                }

                override fun onMusicShare(view: View, index: Int) {
                    ShareVideoDialogFragment.newInstance(video)
                        .showIt(activity as AppCompatActivity?)
                }

                override fun onAddToBoxClick(view: View, index: Int) {
                    addToBox(video.id.toString())
                }

                override fun onFeedback(view: View, index: Int) {
                    FeedbackActivity.start(mContext, "feed_video", video.id.toString())
                }

                override fun onCancelClick(view: View, index: Int) {}
                // Type 2 makes deleteDownload reload the video list after a successful call.
                override fun onDeleteClick(view: View, index: Int) {
                    deleteDownload(2, video.id.toString())
                }
            })
    }

    /**
     * On success the toast shows the server's message from the response. On failure it shows the
     * error text.
     */
    private fun addToBox(id: String) {
        MediaApi.addVideoToBox(
            id,
            object : ResultCallback<BaseResponse<Box>> {
                override fun success(response: BaseResponse<Box>?) {
                    showShortToast(response?.message)
                }

                override fun error(errorMsg: String) {
                    showShortToast(errorMsg)
                }
            })
    }

    /**
     * The song menu needs the full Music, so it is fetched by musicId first. A null result opens
     * no menu, and an error is shown as a toast.
     */
    override fun onMusicMoreClick(view: View, position: Int, mDownload: MDownload) {
        MediaApi.getMusicById(
            mDownload.musicId,
            object : ResultCallback<Music> {
                override fun success(music: Music?) {
                    if (music != null) {
                        showSongMoreDialog(position, music)
                    }
                }

                override fun error(errorMsg: String) {
                    showShortToast(errorMsg)
                }
            })
    }

    /**
     * This callback fills the video list; the music list is filled by onDownloadsPageLoaded. A
     * null response throws at response!!.
     */
    override fun onDownloadsLoaded(response: BaseResponse<BaseDataPageResp<MDownload>>?) {
        if (response!!.isSuccess) {
            if (response.data?.list != null) {
                videoList.clear()
                // The old rows are cleared before the new page is copied in. The total label then
                // reads the adapter's itemCount after addDatas, so it shows what the adapter
                // holds.
                videoList.addAll(response.data?.list as MutableList<MDownload>)
                videoAdapter?.addDatas(videoList)
                tvTotalVideos?.text =
                    getString(R.string.total_video_size, videoAdapter?.itemCount.toString())
            }
        } else {
            showShortToast(response.message)
        }
    }

    override fun onDownloadsPageLoaded(response: BaseResponse<BaseDataPageResp<MDownload>>?) {
        // A null response throws at response!!. A success with a null list leaves the current
        // rows and total unchanged.
        if (response!!.isSuccess) {
            if (response.data?.list != null) {
                musicList.clear()
                musicList.addAll(response.data?.list as MutableList<MDownload>)
                purchasedMusicAdapter?.addDatas(musicList)
                tvTotalMusics?.text =
                    getString(R.string.total_music_size, purchasedMusicAdapter?.itemCount.toString())
            }
        } else {
            showShortToast(response.message)
        }
    }

    /**
     * This works like onItemClick but for music rows. In edit mode the tap only flips the chosen
     * flag and syncs allCheckBox, then returns without playing.
     */
    override fun onMusicItemClick(view: View, position: Int, mDownload: MDownload) {
        if (musicEditMode) {
            mDownload.isChoosed = !mDownload.isChoosed
            if (isAllMusicChoosed) {
                allCheckBox?.isChecked = true
            } else {
                allCheckBox?.isChecked = false
            }
            purchasedMusicAdapter?.notifyDataSetChanged()
            return
        }
        // Outside edit mode the song is fetched by musicId and then played with
        // UIUtils.playOnline. A null result plays nothing.
        MediaApi.getMusicById(
            mDownload.musicId,
            object : ResultCallback<Music> {
                override fun success(music: Music?) {
                    if (music != null) {
                        UIUtils.playOnline(activity as AppCompatActivity?, music, false)
                    }
                }

                override fun error(errorMsg: String) {
                    showShortToast(errorMsg)
                }
            })
    }

    /**
     * When the back press was not consumed, music edit mode is left first if it is on. Otherwise
     * the video toggle runs, even if video edit mode is already off, which shows the video headers
     * again and dismisses the popup.
     */
    fun handleBackPressed(consumed: Boolean) {
        if (!consumed) {
            if (musicEditMode) {
                musicEditMode = false
                toggleMusicEditMode()
            } else {
                videoEditMode = false
                toggleVideoEditMode()
            }
        }
    }

    /**
     * The adapter gets the new mode before the header views change, so rows and headers agree once
     * this returns.
     */
    private fun toggleMusicEditMode() {
        purchasedMusicAdapter?.setEditMode(musicEditMode)
        purchasedMusicAdapter?.notifyDataSetChanged()
        if (musicEditMode) {
            tvDownloadManage?.visibility = View.GONE
            tvTotalMusics?.visibility = View.GONE
            allCheckBox?.visibility = View.VISIBLE
            tvCheckFinish?.visibility = View.VISIBLE
            showManagePopup()
        } else {
            tvDownloadManage?.visibility = View.VISIBLE
            tvTotalMusics?.visibility = View.VISIBLE
            allCheckBox?.visibility = View.GONE
            tvCheckFinish?.visibility = View.GONE
            if (downloadPopup != null) {
                downloadPopup!!.dismiss()
            }
        }
    }

    /**
     * This reads the check box after the click has changed it. A click that ticks the box chooses
     * every music row, and a click that clears it unchooses them all. It is called only from the
     * all_checkBox click, so the bound box is present.
     */
    private fun selectAllMusic() {
        for (download in musicList) {
            download.isChoosed = allCheckBox!!.isChecked
        }
        purchasedMusicAdapter?.notifyDataSetChanged()
    }

    private fun selectAllVideos() {
        for (download in videoList) {
            download.isChoosed = allVideoCheckBox!!.isChecked
        }
        videoAdapter?.notifyDataSetChanged()
    }

    /**
     * True only when no music row is unchosen, so an empty list counts as all chosen.
     */
    private val isAllMusicChoosed: Boolean
        private get() {
            for (download in musicList) {
                if (!download.isChoosed) {
                    return false
                }
            }
            return true
        }

    /**
     * This follows the same rule as isAllMusicChoosed but for videoList, and it is also true on an
     * empty list.
     */
    private val isAllVideosChoosed: Boolean
        private get() {
            for (download in videoList) {
                if (download.isChoosed == false) {
                    return false
                }
            }
            return true
        }

    /**
     * If the popup is already showing it is reused, so turning on the second edit mode does not
     * stack another popup. Otherwise a new popup is built and shown at the bottom of the
     * activity's content view. Touches outside it do not dismiss it. The fragment must be
     * attached, because activity!! throws otherwise.
     */
    fun showManagePopup() {
        if (downloadPopup != null && downloadPopup!!.isShowing) {
            return
        }
        downloadPopup = CustomPopup.Builder(mContext)
            .setView(R.layout.popup_download_bottom_up)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(false)
            .setAnimationStyle(R.style.AnimUp)
            .setListener(this)
            .create()
        downloadPopup?.showAtLocation(
            activity!!.findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0
        )
    }

    /**
     * This body is empty, so the popup's child views get no handlers from this class.
     */
    override fun getChildView(view: View, layoutId: Int) {
    }

    /**
     * Calls MediaApi.likeMedia with the given type and id. On success it reloads the music list
     * for type 1 and the video list for any other type. On error it shows the message.
     */
    private fun deleteDownload(type: Int, id: String) {
        MediaApi.likeMedia(type, id, object : ResultCallback<BaseResp> {
            override fun success(resp: BaseResp?) {
                if (type == 1) {
                    loadPurchasedMusic()
                } else {
                    loadPurchasedVideos()
                }
            }

            override fun error(errorMsg: String) {
                showShortToast(errorMsg)
            }
        })
    }

    /**
     * Each play metadata event redraws the music rows. The video rows are not redrawn.
     */
    override fun onPlayMetaChanged(event: PlayMetaEvent?) {
        purchasedMusicAdapter?.notifyDataSetChanged()
    }



}
