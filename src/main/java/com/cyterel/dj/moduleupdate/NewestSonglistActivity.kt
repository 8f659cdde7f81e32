/*
 * Shows a paged list of songs requested with classCode "1" and lets the user play, queue, download
 * or add them to a box. BoxPresenter4 answers requestSongList through showMusicPage, which fills
 * musicList for the SongListAdapter; refresh resets currentPage to 1 and load-more increments it.
 * In edit mode a bottom popup's actions work on selectedMusics, which hasSelectedMusics rebuilds
 * from the isChoosed flags, so it must run before each action. Adding to a box chains presenter
 * round trips: box list, selection dialog, add request, then refreshAddBoxSuccess leaves edit
 * mode. Playback events keep the cover's progress ring and play state current.
 */
package com.cyterel.dj.moduleupdate

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.dance.ClassifyResp
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.fragment.dialog.AddBoxDialogFragment
import com.cyterel.dj.fragment.dialog.ShareDialogFragment
import com.cyterel.dj.moduleupdate.adapter.SongListAdapter
import com.cyterel.dj.moduleupdate.fragment.dialog.SongMoreDialogFragment
import com.cyterel.dj.mvp.presenter.BoxPresenter4
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.ui.LoginNewActivity
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.BitmapUtils
import com.cyterel.dj.utils.PlayProgressUtils
import com.cyterel.dj.utils.ViewUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import app.glide2.ImageLoader
import app.glide2.UserManager
import event.EventMessage
import event.PlayProgressEvent
import event.PlayStatusEvent
import image.loader.BitmapLoader
import kotlinx.android.synthetic.main.activity_newest_songlist.*
import listener.BoxSelectListener
import app.mvp.ClassifyBoxView
import popup.AddToBoxPopup
import popup.CustomPopup

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import kotlin.math.abs

// 最新歌曲列表界面
class NewestSonglistActivity : BaseMvpActivity<BoxPresenter4>(), ClassifyBoxView, SongListAdapter.SongItemListener {
    /**
     * True while checkboxes and the edit popup are shown; only toggleEditMode flips it, and
     * onItemClick reads it to choose between selecting and playing.
     */
    private var isEditMode = false
    private var songListAdapter: SongListAdapter? = null
    /**
     * Kept across edit sessions; showMorePopup builds a new one whenever the current one is not
     * showing.
     */
    private var popupWindow: CustomPopup? = null
    /**
     * Used as showCount for both song and box requests.
     */
    private val pageSize = 10
    /**
     * 1-based song page; page 1 tells showMusicPage to replace the list rather than append to it.
     */
    private var currentPage = 1
    /**
     * Every song loaded so far across pages, in response order; the adapter, play-all and
     * selection all read it.
     */
    private val musicList = arrayListOf<Music>()
    /**
     * Snapshot of songs with isChoosed set, refilled by hasSelectedMusics; addSelectedToBox uses
     * whatever the last snapshot held.
     */
    private val selectedMusics = arrayListOf<Music>()
    /**
     * Boxes from the latest box list response, handed to the add-to-box dialog.
     */
    private val boxList = arrayListOf<Box>()

    override fun getLayoutId(): Int = R.layout.activity_newest_songlist

    /**
     * 更新播放图标
     */
    private fun updatePlayingCover(isPlaying: Boolean) {
        // Turns the saved position into a 0 to 360 ring angle, e.g. 30000 ms of 120000 ms gives
        // 30000 * 360 / 120000 = 90; a zero or negative duration falls back to 0 so nothing
        // divides by zero.
        val timeInMillis = PlayProgressUtils.getProgressPosition()
        val durationInMillis = PlayProgressUtils.getDuration()
        Log.i("TAG", "progressPosition:$timeInMillis" + "duration：${durationInMillis}")
        identityCoverView.progress = if (durationInMillis > 0) timeInMillis * 360f / durationInMillis else 0f
        val currentMusic = PlayManager.getPlayingMusic()
        // When no song is playing nothing is loaded into the cover, so the previous image stays.
        currentMusic?.run {
            ImageLoader.with(mContext).load(coverUri).into(identityCoverView.getBigCircleImageView())
        }
        if (isPlaying) {
            identityCoverView.play()
        } else {
            identityCoverView.pause()
        }
    }

    /**
     * Sets an initial blurred backdrop from the mask drawable; showMusicPage later replaces it
     * with the first song's cover once data arrives.
     */
    private fun setTopAppbarBg() {
        ImageLoader.with(mContext).asBitmap().load(R.drawable.ic_mask_bg)
                .error(R.drawable.ic_mask_bg).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                    ) {
                        // Blurring runs off the main thread via Anko doAsync, and only the
                        // assignment to the view returns to the UI thread.
                        doAsync {
                            val blurBitmap = BitmapUtils.blur(resource, 25)
                            uiThread {
                                tintAppBarLayout.background = blurBitmap
                            }
                        }
                    }

                    // Nothing to release here, since the bitmap is only passed on to the blur
                    // step.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
    }

    private fun showBoxSelectDialog() {
        // The add-box row opens a dialog to create a new box, while picking an existing box sends
        // the current selection to it.
        AddToBoxPopup.showAddToBoxDialog(mContext, boxList, object : BoxSelectListener {
            override fun addBox(view: View?) {
                //创建歌单DialogFragment
                AddBoxDialogFragment.newInstance().showIt(this@NewestSonglistActivity)
            }

            override fun addMusicToBox(box: Box?) {
                box?.run {
                    addSelectedToBox(this)
                }
            }

        })
    }

    // 显示编辑模式下的底部弹窗菜单
    private fun showMorePopup() {
        // Keeps a second popup from stacking when edit mode is entered while one is still visible.
        if (popupWindow != null && popupWindow!!.isShowing) return
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_song_edit_up, null)
        contentView.run {
            // Measures the content up front so the popup's size is known before it is shown.
            ViewUtils.measureView(this)
        }
        popupWindow = CustomPopup.Builder(mContext).setView(contentView).setSize(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ).setBackgroundAlpha(1.0f).setAnimationStyle(R.style.AnimUp).create()
        val llPlayNext = contentView.findViewById<LinearLayout>(R.id.llPlayNext)
        val llSongColl = contentView.findViewById<LinearLayout>(R.id.llSongColl)
        val llSongDownload = contentView.findViewById<LinearLayout>(R.id.llSongDownload)
        val llSongDelete = contentView.findViewById<LinearLayout>(R.id.llSongDelete)
        llPlayNext!!.setOnClickListener { playNextClick(it) }
        llSongColl!!.setOnClickListener { collectClick(it) }
        llSongDownload!!.setOnClickListener { downloadClick(it) }
        llSongDelete!!.setOnClickListener { deleteClick(it) }
        // Anchored at the bottom of the activity's root content view with no offset.
        popupWindow?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    /**
     * Download, delete and play-next all leave edit mode afterwards, even when nothing was
     * selected and only the toast appeared.
     */
    private fun downloadClick(view: View) {
        downloadSelected()
        toggleEditMode()
    }

    private fun deleteClick(view: View) {
        toggleEditMode()
    }

    private fun playNextClick(view: View) {
        addSelectedToPlayQueue()
        toggleEditMode()
    }

    /**
     * Unlike the other popup actions this one stays in edit mode and exits only after the add
     * succeeds in refreshAddBoxSuccess; a logged-out user is sent to LoginNewActivity instead of
     * requesting boxes.
     */
    private fun collectClick(view: View) {
        if (!hasSelectedMusics()) {
            showToast("请选择音乐")
            return
        }
        if (!UserManager.getInstance().isLogin()) {
            LoginNewActivity.start(mContext, "login_app")
            return
        }
        loadBoxList()
    }

    /**
     * 添加到歌单
     */
    private fun addSelectedToBox(box: Box) {
        // Joins the selected mids with commas, e.g. mids 11 and 12 give "11,12," and the trailing
        // comma is removed to leave "11,12"; with no selection the string stays empty.
        val stringBuilder = StringBuilder()
        selectedMusics.forEach {
            stringBuilder.append(it.mid).append(",")
        }
        if (stringBuilder.lastIndexOf(",") != -1) {
            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","))
        }
        val addMap = hashMapOf<String, Any>(
                "uid" to AppUtils.getUserId(),
                "boxId" to box.id,
                "mediaId" to stringBuilder.toString()
        )
        Log.i("TAG", "addMap:$addMap")
        // The result comes back through refreshAddBoxSuccess or refreshFailed.
        presenter?.addMusicToBox(addMap, true, true)
    }

    /**
     * 添加到播放队列
     */
    private fun addSelectedToPlayQueue() {
        if (!hasSelectedMusics()) {
            showToast("请选择音乐")
            return
        }
        // Queues the snapshot just built by hasSelectedMusics, in list order.
        MusicUtils.addPlayQueue(selectedMusics)
    }

    private fun dismissPopup() {
        if (popupWindow != null) {
            popupWindow!!.dismiss()
        }
    }

    /**
     * Copies the select-all checkbox's state to every loaded song, so unchecking it clears every
     * selection too.
     */
    private fun toggleSelectAll() {
        musicList.forEach {
            it.isChoosed = all_checkBox.isChecked
        }
        songListAdapter?.notifyDataSetChanged()
    }

    // 下载选中歌曲
    private fun downloadSelected() {
        if (!hasSelectedMusics()) {
            showToast("请选择音乐")
            return
        }
        MusicUtils.batchDownload(this, selectedMusics)
    }

    /**
     * Has a side effect: clears and refills selectedMusics from musicList's isChoosed flags, and
     * the callers rely on the snapshot it leaves behind.
     */
    private fun hasSelectedMusics(): Boolean {
        selectedMusics.clear()
        musicList.forEach {
            if (it.isChoosed) {
                selectedMusics.add(it)
            }
        }
        return selectedMusics.size != 0
    }

    // 切换编辑模式
    private fun toggleEditMode() {
        // Entering edit mode shows the finish button and select-all box, hides play-all and opens
        // the action popup; leaving reverses this and closes the popup. Either way the adapter is
        // told the new mode and redrawn.
        if (!isEditMode) {
            isEditMode = true;
            // 显示选择框
            tv_check_finish.visibility = View.VISIBLE;
            all_checkBox.visibility = View.VISIBLE;
            ll_music_play_all.visibility = View.INVISIBLE;
            showMorePopup()// 弹出弹窗
        } else {
            isEditMode = false;
            // 隐藏选择框
            tv_check_finish.visibility = View.INVISIBLE;
            all_checkBox.visibility = View.INVISIBLE;
            ll_music_play_all.visibility = View.VISIBLE;
            songListAdapter?.setEditMode(isEditMode);
            songListAdapter?.notifyDataSetChanged()
            dismissPopup()// 关闭弹窗
        }
        songListAdapter?.setEditMode(isEditMode);
        songListAdapter?.notifyDataSetChanged()
    }

    /**
     * 加载歌曲列表
     */
    private fun requestSongList(showLoading: Boolean) {
        val requestMap = hashMapOf<String, Any>(
                "classCode" to "1",
                "showCount" to pageSize,
                "currentPage" to currentPage
        )
        // showLoading is true only for the first load from initData; refresh and load-more pass
        // false.
        presenter?.loadMusicList(requestMap, showLoading, true, true)
    }

    private fun loadBoxList() {
        // Boxes are always requested from page 1; currentPage stays the song list's own counter.
        val boxPage = 1
        val queryMap = hashMapOf<String, Any>(
                "uid" to AppUtils.getUserId(),
                "showCount" to pageSize,
                "currentPage" to boxPage
        )
        presenter?.loadBoxList(queryMap, true, true)
    }

    private fun backClick(view: View) {
        finish()
    }

    private fun openPlayingClick(view: View) {
        NavigationHelper.navigateToPlaying(this)
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Toolbar opacity follows the collapse fraction, e.g. offset -150 with totalScrollRange
        // 300 gives alpha 0.5; abs keeps the value positive because the offset grows negative as
        // the bar collapses.
        toolbar.setBackgroundColor(
                AppUtils.withAlpha(
                        ContextCompat.getColor(mContext, R.color.finish_txt_color),
                        abs(verticalOffset * 1.0f / appBarLayout.totalScrollRange)
                )
        )
        // Only a fully collapsed bar gets the square-cornered background; expanded and mid-scroll
        // both keep the rounded one.
        if (abs(verticalOffset) == 0) {// 完全展开
            rl_album_manage.setBackgroundResource(R.drawable.rl_top_round_bg)
        } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {// 完全收缩
            rl_album_manage.setBackgroundResource(R.drawable.rl_top_rectangle_bg)
        } else {// 滑动中
            rl_album_manage.setBackgroundResource(R.drawable.rl_top_round_bg)
        }
    }

    private fun playAllClick(v: View) {
        // Starts playback at index 0 of musicList, identified by its mid; an empty list does
        // nothing.
        if (musicList.size > 0) {
            UIUtils.play(this, 0, musicList, musicList[0].mid)
            songListAdapter?.notifyDataSetChanged()
        }
    }

    private fun emptyClick(v: View) {

    }

    private fun cancelEditClick(v: View) {
        toggleEditMode()
    }

    private fun finishEditClick(v: View) {
        toggleEditMode()
    }


    private fun selectAllClick(v: View) {
        toggleSelectAll()
    }

    override fun initViews() {
        iv_header_left.setOnClickListener { backClick(it) }
        tv_bar_title.text = "最新歌曲"
        tv_category_all.visibility = View.GONE

        identityCoverView.setOnClickListener { openPlayingClick(it) }
        tintAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        })
        ll_music_play_all.setOnClickListener { playAllClick(it) }
        tv_category_all.setOnClickListener { emptyClick(it) }
        // The cancel and finish handlers both only toggle, so either one flips edit mode and
        // neither clears the isChoosed flags.
        tvRankChooses.setOnClickListener { cancelEditClick(it) }
        tv_check_finish.setOnClickListener { finishEditClick(it) }
        all_checkBox.setOnClickListener { selectAllClick(it) }
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Both handlers wait 1500 ms before requesting, and they end the refresh or
                // load-more animation right after sending the request rather than when the
                // response arrives.
                mSmartRefreshLayout.postDelayed({
                    currentPage++
                    requestSongList(false)
                    refreshLayout.finishLoadMore()
                }, 1500)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mSmartRefreshLayout.postDelayed({
                    currentPage = 1
                    requestSongList(false)
                    refreshLayout.finishRefresh()
                }, 1500)
            }
        })
    }

    override fun initActivityInjector() {
        activityComponent.injectNewestSonglistActivity(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        setTitleBar(R.id.toolbar)
    }

    @SuppressLint("SetTextI18n")
    override fun showMusicPage(resp: BaseResponse<BasePageResp<MusicBean>>?) {
        // resp must be non-null because of the !!; a failed response only shows its message.
        if (resp?.isSuccess!!) {
            if (resp.data?.list != null) {
                // A first page replaces the list and later pages append, so musicList grows with
                // each load-more.
                if (currentPage == 1) musicList.clear()
                resp.data.list.forEach { musicList.add(MusicUtils.getMusic(it)) }
                if (musicList.size > 0) {
                    val music = musicList[0]
                    // The first song's cover, blurred with argument 8, becomes the app bar
                    // background in place of the mask from setTopAppbarBg.
                    BitmapLoader.loadBitmap(mContext, music.coverUri) { bitmap ->
                        doAsync {
                            val blurBitmap = BitmapUtils.blur(bitmap, 8)
                            uiThread { tintAppBarLayout.background = blurBitmap }
                        }
                    }
                    tvRankUpdateDate.text = "最近更新:${music.updateTime}"
                    // The adapter receives the whole accumulated list, not just the new page.
                    songListAdapter?.addDatas(musicList)
                }
            }
            // The count shown comes from the server's totalResult, not from musicList.size.
            tv_total_size.text = "（共" + resp.data.totalResult + "首）"
        } else {
            showToast(resp.message)
        }
    }

    override fun showClassify(resp: ClassifyResp?) {

    }

    override fun onItemClick(view: View?, position: Int, music: Music?) {
        if (isEditMode) {
            // In edit mode a tap flips isChoosed, so a selected song can be deselected again.
            music?.let { it.isChoosed = !it.isChoosed }
            songListAdapter?.notifyDataSetChanged()
        } else {
            // Rapid repeated taps are ignored outside edit mode.
            if (UIUtils.isFastClick()) {
                return
            }
            // The tapped position indexes musicList, and albumId is passed as the song identifier.
            UIUtils.play(this, position, musicList, music?.albumId)
            songListAdapter?.notifyDataSetChanged()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The song request starts last, after the adapter and listener are attached, so
        // showMusicPage has an adapter to fill.
        setTopAppbarBg()
        updatePlayingCover(PlayManager.isPlaying())
        rvNewestList.layoutManager = LinearLayoutManager(mContext)
        songListAdapter = SongListAdapter(mContext)
        songListAdapter!!.setShowPlayNum(true)
        rvNewestList.adapter = songListAdapter
        songListAdapter?.setListener(this)
        requestSongList(true)
    }

    override fun refreshAddBoxSuccess(resp: BaseResponse<Box>?) {
        // On success, leaving edit mode hides the checkboxes and closes the popup; on failure the
        // user stays in edit mode with the selection intact.
        if (resp?.isSuccess!!) {
            showToast(resp.message)
            toggleEditMode()
        } else {
            showToast(resp.message)
        }
    }

    override fun refreshBoxListSuccess(response: BaseResponse<BasePageResp<Box>>?) {
        // The selection dialog opens only after a successful response with a non-null list;
        // boxList is replaced, not merged.
        if (response?.isSuccess!!) {
            val boxResp = response.data
            if (boxResp?.list != null) {
                boxList.clear()
                boxList.addAll(boxResp.list)
                showBoxSelectDialog()
            }
        } else {
            showToast(response.message)
        }
    }

    override fun refreshFailed(msg: String?) {
        showToast(msg)
    }

    override fun onPlayProgressChanged(playProgressEvent: PlayProgressEvent?) {
        super.onPlayProgressChanged(playProgressEvent)
        // Progress is ignored while paused; the ring uses the same 0 to 360 mapping as
        // updatePlayingCover.
        if (PlayManager.isPlaying()) {
            val timeInMillis = playProgressEvent?.position
            val durationInMillis = playProgressEvent?.duration
            Log.i("TAG", "onPlayProgressChangedEvent：$timeInMillis" + "  duration：${durationInMillis}")
            val progress = durationInMillis?.let { duration -> timeInMillis?.let { it * 360f / duration } }
            progress?.run {
                identityCoverView.progress = this
            }
        }
    }

    override fun onPlayStatusChanged(playStatusEvent: PlayStatusEvent?) {
        // Refreshes the cover image, ring and play or pause state whenever the playing status
        // changes.
        playStatusEvent?.run {
            updatePlayingCover(isPlaying)
        }
    }

    override fun onMoreClick(view: View?, position: Int, music: Music?) {
        //弹出编辑对话框
        val listener = SongMoreActionListener(music, this)
        SongMoreDialogFragment.newInstance(music, position).setListener(listener).showIt(this)
    }

    /**
     * Receives the more-menu actions for one song; most of them only dismiss the dialog.
     */
    class SongMoreActionListener constructor(private val music: Music?, private val activity: NewestSonglistActivity)
        : SongMoreDialogFragment.OnSongMoreListener {

        override fun addMusicBox(fragment: SongMoreDialogFragment?, music: Music?) {
            // Posts an EventMessage with code 2023 on the default EventBus; the box selection
            // happens wherever that event is handled.
            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage<Any>(2023))
            fragment?.dismiss()
        }

        override fun onPlayNext(fragment: SongMoreDialogFragment?, music: Music?, position: Int) {
            fragment?.dismiss()
        }

        override fun onDelete(fragment: SongMoreDialogFragment?, music: Music?) {
            fragment?.dismiss()
        }

        override fun downloadMusic(fragment: SongMoreDialogFragment?, music: Music?, quality: Int) {
            fragment?.dismiss()
            // Downloads the song given at construction, not the music parameter.
            this.music?.run {
                MusicUtils.showDownload(activity, this)
            }
        }

        override fun onFeedback(fragment: SongMoreDialogFragment?, music: Music?) {
            fragment?.dismiss()
        }

        override fun onMusicLike(fragment: SongMoreDialogFragment?, music: Music?) {
            fragment?.dismiss()
        }

        override fun onSetupRing(fragment: SongMoreDialogFragment?, music: Music?) {
            fragment?.dismiss()
        }

        override fun onMusicComment(fragment: SongMoreDialogFragment?, music: Music?) {
            fragment?.dismiss()
        }

        override fun onMusicShare(fragment: SongMoreDialogFragment?, music: Music?) {
            fragment?.dismiss()
            // Share uses the music parameter passed by the dialog.
            ShareDialogFragment.newInstance(music).showIt(activity)
        }

    }
}
