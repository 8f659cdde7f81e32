/*
 * Shows the songs of one box, chosen by the box_id and box_name extras, and lets the user play,
 * share, download, queue, delete or copy them into another box. Songs are fetched ten per page
 * through the presenter: loadBoxMusics sends a request, and showMediaMusic receives the page and
 * either replaces or extends musicList and the adapter, depending on the shared currentPage.
 * Manage mode shows row checkboxes and a bottom edit popup. The popup actions first rebuild
 * selectedMusics from the songs' chosen flags. Copying runs requestMyBoxes, then
 * refreshBoxListSuccess, showBoxPicker, addSelectedToBox and finally refreshAddBoxSuccess, which
 * leaves manage mode. Playback events keep the spinning cover view and its progress ring in step
 * with the player.
 */
package com.cyterel.dj.modules.mine.box

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.BoxMusicsAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.MediaMusic
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.fragment.dialog.AddBoxDialogFragment
import com.cyterel.dj.fragment.dialog.ShareDialogFragment
import com.cyterel.dj.moduleupdate.fragment.dialog.SongMoreDialogFragment
import com.cyterel.dj.mvp.presenter.MediaPresenter
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.ui.LoginNewActivity
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.PlayProgressUtils
import com.cyterel.dj.utils.ViewUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.swipe.SwipeMenu
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener
import kotlinx.android.synthetic.main.activity_box_child_musics.*
import app.api.media.MediaApi
import frame.core.base.net.callback.ResultCallback
import app.mvp.BoxMusicView
import app.glide2.ImageLoader
import app.glide2.UserManager
import event.EventMessage
import event.PlayMetaEvent
import event.PlayProgressEvent
import event.PlayStatusEvent
import listener.BoxSelectListener
import popup.AddToBoxPopup
import popup.CustomPopup

/**
 * Acts as the BoxMusicView that MediaPresenter reports its results to, and as the adapter's
 * listener for row taps and more-button clicks.
 */
class BoxChildMusicsActivity : BaseMvpActivity<MediaPresenter>(), BoxMusicView, BoxMusicsAdapter.MusicItemListener {
    @JvmField
    @BindView(R.id.musics_recyclerView)
    var mRecyclerView: SwipeMenuRecyclerView? = null

    private var adapter: BoxMusicsAdapter? = null
    /**
     * True while the checkboxes and the edit popup are shown; only toggleManageMode changes it,
     * and onItemClick reads it to choose between checking a row and playing it.
     */
    private var manageMode = false
    /**
     * Stays null when the extra is missing, in which case loadBoxMusics sends no boxId at all.
     */
    private var boxId: String? = null
    private var boxName: String? = null
    /**
     * Used as showCount both for the song pages and for the single page of boxes in
     * requestMyBoxes.
     */
    private val pageSize = 10
    /**
     * One-based page index; 1 means the next reply replaces the list. Refresh and removal reset
     * it, and load more increments it.
     */
    private var currentPage = 1

    //可操作歌单
    private val boxList = ArrayList<Box>()
    /**
     * Holds every page loaded so far, in order; play-all, select-all and collectChoosedMusics all
     * read from it.
     */
    private var musicList: MutableList<Music> = ArrayList()

    //选择的歌曲
    private val selectedMusics = ArrayList<Music>()

    companion object Launcher {
        // The extra keys must match the ones handleIntentExtras reads.
        fun start(context: Context, box_id: String, box_name: String) {
            context.startActivity(Intent(context, BoxChildMusicsActivity::class.java).apply {
                putExtra("box_id", box_id)
                putExtra("box_name", box_name)
            })
        }
    }

    /**
     * Joins the selected mids with commas, e.g. mids a and b give "a,b," and then, after the
     * trailing comma is removed, "a,b".
     */
    private fun addSelectedToBox(box: Box) {
        val mids = StringBuilder()
        for (music in selectedMusics) {
            mids.append(music.mid).append(",")
        }
        // The guard skips the deletion when no separator was appended.
        if (mids.lastIndexOf(",") != -1) {
            mids.deleteCharAt(mids.lastIndexOf(","))
        }
        val addMap = HashMap<String, Any>()
        addMap["uid"] = AppUtils.getUserId()
        addMap["boxId"] = box.id
        addMap["mediaId"] = mids.toString()
        Log.i("TAG", "addMap:$addMap")
        // The server's reply comes back through refreshAddBoxSuccess.
        presenter?.addMusicToBox(addMap, true, true)
    }

    override fun showMediaRemoveResult(response: BaseResponse<Box>?) {
        if (response?.isSuccess()!!) {
            // Posts an EventMessage with code 2024 on the default EventBus before reloading.
            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage<Any>(2024))
            // After a successful removal the list restarts from page 1 so it matches the server.
            currentPage = 1
            loadBoxMusics()
        } else {
            showToast(response.message)
        }
    }

    /**
     * collectChoosedMusics refreshes selectedMusics from the chosen flags, so the queue receives
     * only songs that are ticked right now.
     */
    private fun addSelectedToPlayQueue() {
        if (!collectChoosedMusics()) {
            showToast("请选择音乐")
            return
        }
        MusicUtils.addPlayQueue(selectedMusics)
    }

    private fun dismissPopup() {
        popupWindow?.dismiss()
    }

    /**
     * Fetches a fresh Music by mid before opening the dialog. The login check runs only after that
     * fetch succeeds, and a failed fetch shows the error instead.
     */
    override fun onMoreClick(view: View?, position: Int, item: Music?) {
        if (item?.mid == null) return
        MediaApi.instance.getMusicById(item.mid!!, object : ResultCallback<Music> {
            override fun error(error: String?) {
                showToast(error)
            }

            override fun success(music: Music?) {
                if (!UserManager.getInstance().isLogin()) {
                    LoginNewActivity.start(mContext, "login_app")
                    return
                }
                if (music != null) {
                    showSongMoreDialog(item, music, position)
                }
            }
        })
    }

    /**
     * Share and download act on the freshly fetched music. Delete acts on the adapter's item,
     * whose tempId and mid build the removal request. Most other actions only dismiss the dialog.
     */
    private fun showSongMoreDialog(item: Music?, music: Music, position: Int) {
        SongMoreDialogFragment.newInstance(music, position)
                .setDeleteEnabled(true)
                .setListener(object : SongMoreDialogFragment.OnSongMoreListener {
                    override fun onMusicComment(fragment: SongMoreDialogFragment?, music: Music?) {
                        fragment?.dismiss()
                    }

                    override fun onMusicLike(fragment: SongMoreDialogFragment?, music: Music?) {
                        fragment?.dismiss()
                    }

                    override fun onPlayNext(fragment: SongMoreDialogFragment?, item: Music?, position: Int) {
                        fragment?.dismiss()
                    }

                    override fun onMusicShare(fragment: SongMoreDialogFragment?, shareMusic: Music?) {
                        fragment?.dismiss()
                        ShareDialogFragment.newInstance(music).showIt(this@BoxChildMusicsActivity)
                    }

                    override fun addMusicBox(fragment: SongMoreDialogFragment?, item: Music?) {
                        // Posts code 2023 on the EventBus; the box picker is not opened from here.
                        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage<Any>(2023))
                        fragment?.dismiss()
                    }

                    override fun downloadMusic(fragment: SongMoreDialogFragment?, item: Music?, type: Int) {
                        fragment?.dismiss()
                        MusicUtils.showDownload(this@BoxChildMusicsActivity, music)
                    }

                    override fun onSetupRing(fragment: SongMoreDialogFragment?, item: Music?) {
                        fragment?.dismiss()
                    }

                    override fun onDelete(fragment: SongMoreDialogFragment?, deleteMusic: Music?) {
                        // Uses the outer list item rather than the dialog's argument, so the
                        // removal carries that row's tempId.
                        item?.let { it -> removeMusicFromBox(it) }
                        fragment?.dismiss()
                    }

                    override fun onFeedback(fragment: SongMoreDialogFragment?, item: Music?) {
                        fragment?.dismiss()
                    }
                }).showIt(this)
    }


    /**
     * Null extras leave both fields null; initHeaderBar then shows the default title, and
     * loadBoxMusics omits boxId.
     */
    override fun handleIntentExtras(extras: Bundle?) {
        boxId = extras?.getString("box_id")
        boxName = extras?.getString("box_name")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_box_child_musics
    }

    /**
     * Reports daily task 2 to the server. Errors are ignored, and the server's message is shown
     * only when the reply is a success. Both onActivityResult and handleActionEvent call this.
     */
    private fun reportShare() {
        MediaApi.instance.completeDayTask(2, object : ResultCallback<BaseResp?> {
            override fun error(error: String?) {
            }

            override fun success(resp: BaseResp?) {
                if (resp?.isSuccess() == true) {
                    showToast(resp.message)
                }
            }

        })
    }


    override fun initImmersionBar() {
        super.initImmersionBar()
        // Makes the status bar transparent and pads the header view beneath it.
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.headerView).init()
    }

    /**
     * Copies the checkbox state to every loaded song, including songs from later pages, then
     * redraws the rows.
     */
    private fun toggleAllChecked() {
        for (music in musicList) {
            music.isChoosed = all_checkBox.isChecked
        }
        adapter?.notifyDataSetChanged()
    }

    override fun refreshFailed(error: String) {}

    override fun initActivityInjector() {
        activityComponent.injectBoxChildMusicsActivity(this)
    }

    /**
     * Fetches the full Music by mid before playing it, then redraws the rows once playback has
     * been started.
     */
    private fun playOnlineMusic(mid: String) {
        MediaApi.instance.getMusicById(mid, object : ResultCallback<Music> {
            override fun success(music: Music?) {
                if (music != null) {
                    UIUtils.playOnline(this@BoxChildMusicsActivity, music, false)
                    adapter?.notifyDataSetChanged()
                }
            }

            override fun error(error: String?) {
                showToast(error)
            }
        })
    }

    /**
     * The adapter is created and attached before loadBoxMusics, so the first reply has an adapter
     * to fill. The refresh listener is attached after that first request has been sent.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initHeaderBar()
        initSwipeMenu()
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = BoxMusicsAdapter(mContext)
        adapter?.setListener(this)
        mRecyclerView?.adapter = adapter
        loadBoxMusics()
        initRefreshLayout()
    }

    /**
     * showMediaRemoveResult, refresh and load more also call this. The reply goes to
     * showMediaMusic, which reads currentPage when the reply arrives.
     */
    private fun loadBoxMusics() {
        val map = HashMap<String, Any?>()
        boxId?.let {
            map.put("boxId", it)
        }
        map.put("showCount", pageSize)
        // currentPage tracks the music pages only; requestMyBoxes requests its own page.
        map.put("currentPage", currentPage)
        presenter?.loadMediaMusic(map, true, true)
    }

    /**
     * Always asks for the first page only, with at most pageSize boxes; the reply goes to
     * refreshBoxListSuccess.
     */
    private fun requestMyBoxes() {
        val boxPage = 1
        val map = HashMap<String, Any>()
        map["uid"] = AppUtils.getUserId()
        map["showCount"] = pageSize
        map["currentPage"] = boxPage
        presenter?.loadBoxPage(map, true, true)
    }


    override fun initViews() {
        super.initViews()
        identityCoverView.setOnClickListener {
            NavigationHelper.navigateToPlaying(this@BoxChildMusicsActivity)
        }
        llSongPlayAll.setOnClickListener {
            // With an empty list this does nothing; otherwise playback starts at index 0 with the
            // whole loaded list as the queue.
            if (musicList.size > 0) {
                UIUtils.play(this, 0, musicList, musicList[0].mid)
                adapter?.notifyDataSetChanged()
            }
        }

        // This and the finish button both toggle the mode, because only one of the two is visible
        // at a time.
        tv_manage.setOnClickListener {
            toggleManageMode()
        }

        //完成管理
        tv_check_finish.setOnClickListener { toggleManageMode() }
        all_checkBox.setOnClickListener { toggleAllChecked() }
    }

    /**
     * Both actions wait 500 ms, change currentPage and send the request. They then finish the
     * refresh or load-more animation at once, without waiting for the reply.
     */
    private fun initRefreshLayout() {
        mRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mRefreshLayout.postDelayed({
                    // For example, with pages 1 and 2 loaded this requests page 3, which
                    // showMediaMusic appends.
                    currentPage++
                    loadBoxMusics()
                    refreshLayout.finishLoadMore()
                }, 500)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mRefreshLayout.postDelayed({
                    currentPage = 1
                    loadBoxMusics()
                    refreshLayout.finishRefresh()
                }, 500)
            }
        })
    }

    /**
     * Gives each row a single red delete item, 200 px wide, on its right side. A click on a
     * right-side item removes that song, and any other direction plays it.
     */
    private fun initSwipeMenu() {
        val mSwipeMenuCreator = SwipeMenuCreator { _, rightMenu: SwipeMenu, _ ->
            val item = SwipeMenuItem(mContext).apply {
                setText("删除")
                setTextColor(ContextCompat.getColor(this@BoxChildMusicsActivity, R.color.white))
                setBackgroundColor(ContextCompat.getColor(this@BoxChildMusicsActivity, R.color.red))
                setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                setWidth(200)
            }

            //添加右侧的
            rightMenu.addMenuItem(item)
        }

        mRecyclerView?.setSwipeMenuCreator(mSwipeMenuCreator)
        //监听点击事件
        mRecyclerView?.setSwipeMenuItemClickListener(SwipeMenuItemClickListener { menuBridge ->
            menuBridge.closeMenu()
            // The menu is closed first, so the row is reset before the removal reloads the list.
            val direction = menuBridge.getDirection()
            val adapterPosition = menuBridge.getAdapterPosition()
            // A position with no item yields null, and then nothing happens.
            val swipedMusic = adapter?.getItem(adapterPosition)
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                swipedMusic?.let {
                    removeMusicFromBox(it)
                }
            } else {
                swipedMusic?.mid?.let { mid -> playOnlineMusic(mid) }
            }
        })
    }

    /**
     * delId and mediaId are set only when tempId and mid are non-null; mediaType is always
     * "music". The result arrives in showMediaRemoveResult.
     */
    private fun removeMusicFromBox(deleteMusic: Music) {
        val boxMap = HashMap<String, Any>()
        boxMap["uid"] = AppUtils.getUserId()
        deleteMusic.tempId?.let {
            boxMap["delId"] = it
        }
        deleteMusic.mid?.let {
            boxMap["mediaId"] = it
        }
        boxMap["mediaType"] = "music"
        Log.i("TAG", "boxMap:$boxMap")
        presenter?.removeMediaFromBox(boxMap, true, true)
    }

    private fun showEditPopup() {
        // The early return keeps repeated entries into manage mode from stacking a second popup.
        if (null != popupWindow && popupWindow!!.isShowing) {
            return
        }
        val popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_song_edit_up, null)
        ViewUtils.measureView(popupView)
        //底部弹出来了
        popupWindow = CustomPopup.Builder(mContext)
                .setView(popupView)
                .setSize(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .setBackgroundAlpha(1.0f)
                .setAnimationStyle(R.style.AnimUp)
                .setOutsideTouchable(false)
                .create()
        val llPlayNext: LinearLayout = popupView.findViewById(R.id.llPlayNext)!!
        val llSongColl: LinearLayout = popupView.findViewById(R.id.llSongColl)!!
        val llSongDownload: LinearLayout = popupView.findViewById(R.id.llSongDownload)!!
        val llSongDelete: LinearLayout = popupView.findViewById(R.id.llSongDelete)!!
        // The delete entry is hidden in this popup; songs are removed through the swipe menu or
        // the more dialog.
        llSongDelete.visibility = View.GONE
        // Leaving manage mode afterwards also dismisses this popup.
        llPlayNext.setOnClickListener {
            addSelectedToPlayQueue()
            toggleManageMode()
        }

        // The selection is checked first, then login. Manage mode is left only later, in
        // refreshAddBoxSuccess, after the add succeeds.
        llSongColl.setOnClickListener {
            if (!collectChoosedMusics()) {
                showToast("请选择音乐")
                return@setOnClickListener
            }
            if (!UserManager.getInstance().isLogin()) {
                LoginNewActivity.start(mContext, "login_app")
                return@setOnClickListener
            }

            requestMyBoxes()
        }

        llSongDownload.setOnClickListener {
            batchDownloadSelected()
            toggleManageMode()
        }

        llSongDelete.setOnClickListener {
            toggleManageMode()
        }

        // Anchored at the bottom of the activity's content root.
        popupWindow?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    /**
     * Downloads only the songs ticked at this moment; with none ticked it just shows a toast.
     */
    private fun batchDownloadSelected() {
        if (!collectChoosedMusics()) {
            showToast("请选择音乐")
            return
        }
        MusicUtils.batchDownload(this, selectedMusics)
    }

    /**
     * Created in showEditPopup; dismissed when manage mode is left and in onDestroy.
     */
    private var popupWindow: CustomPopup? = null

    /**
     * The picker lists the boxes fetched last time. Choosing one copies the current selectedMusics
     * into it, and the add button opens the create-box dialog.
     */
    private fun showBoxPicker() {
        AddToBoxPopup.showAddToBoxDialog(mContext, boxList, object : BoxSelectListener {
            override fun addMusicToBox(box: Box?) {
                box?.let { addSelectedToBox(it) }
            }

            override fun addBox(mvAddBox: View?) {
                AddBoxDialogFragment.newInstance().showIt(this@BoxChildMusicsActivity)
            }
        })
    }

    /**
     * Rebuilds the selection from the chosen flags on each call, so it never keeps songs that were
     * unticked. It returns false when nothing is ticked.
     */
    private fun collectChoosedMusics(): Boolean {
        selectedMusics.clear()
        for (music in musicList) {
            if (music.isChoosed) {
                selectedMusics.add(music)
            }
        }
        return selectedMusics.size != 0
    }

    /**
     * Entering shows the edit popup and leaving dismisses it. The songs' chosen flags are not
     * cleared on exit, so entering again shows the earlier choice.
     */
    private fun toggleManageMode() {
        if (!manageMode) {
            // Enter management mode
            manageMode = true
            tv_manage.visibility = View.INVISIBLE // Hide management text
            tv_check_finish.visibility = View.VISIBLE // Show finish button
            all_checkBox.visibility = View.VISIBLE // Show select all checkbox
            llSongPlayAll.visibility = View.INVISIBLE
            showEditPopup()
        } else {
            // Exit management mode
            manageMode = false
            tv_manage.visibility = View.VISIBLE // Show management text
            tv_check_finish.visibility = View.INVISIBLE // Hide finish button
            all_checkBox.visibility = View.INVISIBLE // Hide select all checkbox
            llSongPlayAll.visibility = View.VISIBLE
            adapter?.setEditMode(manageMode)
            adapter?.notifyDataSetChanged()
            dismissPopup()
        }
        // Applies the current mode to the adapter in both branches.
        adapter?.setEditMode(manageMode)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Falls back to a fixed title when boxName is null or empty. It then syncs the cover view with
     * the player's current state.
     */
    private fun initHeaderBar() {
        iv_header_left.setImageResource(R.drawable.icon_back)
        iv_header_left.setOnClickListener { finish() }
        if (!TextUtils.isEmpty(boxName)) {
            tv_header_title.text = boxName
        } else {
            tv_header_title.text = "收藏音乐"
        }
        updatePlayState(PlayManager.isPlaying())
    }


    /**
     * Passed to the Tencent SDK in onActivityResult, which reports a share's outcome through these
     * callbacks as a toast.
     */
    private val shareListener: IUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show()
        }

        override fun onError(error: UiError?) {
            Log.i("TAG", "shareErr:" + error?.errorMessage)
            Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show()
        }

        override fun onCancel() {
            Toast.makeText(mContext, "用户取消分享", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the SDK first. Only a RESULT_OK with request code 10103
        // also reports the share task.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener)
        if (resultCode == Activity.RESULT_OK && requestCode == 10103) {
            showToast("分享成功")
            reportShare()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the popup so it is not left attached to the destroyed window.
        popupWindow?.dismiss()
    }

    override fun handleActionEvent(event: EventMessage<*>?) {
        // Events with code 2016 or 2017 also report the share task.
        if (event?.getCode() == 2017 || event?.getCode() == 2016) {
            reportShare()
        }
    }

    override fun refreshAddBoxSuccess(response: BaseResponse<Box>?) {
        if (response?.isSuccess()!!) {
            showToast(response.message)
            // Flips manage mode; because this flow starts from the edit popup, it normally leaves
            // manage mode.
            toggleManageMode()
        } else {
            showToast(response.message)
        }
    }

    /**
     * Replaces boxList and opens the picker only when the page has boxes; an empty page opens
     * nothing.
     */
    override fun refreshBoxListSuccess(response: BaseResponse<BasePageResp<Box>>?) {
        if (response?.isSuccess()!!) {
            val list = response.data?.list
            if (!list.isNullOrEmpty()) {
                boxList.clear()
                boxList.addAll(list)
                showBoxPicker()
            }
        } else {
            showToast(response.message)
        }
    }

    /**
     * Example: page 1 with 10 songs clears musicList, converts the songs and hands the adapter the
     * whole list. Page 2 with 4 songs appends only those 4, which makes 14 in total. An empty page
     * 1 clears the adapter, while an empty later page changes nothing.
     */
    override fun showMediaMusic(response: BaseResponse<BasePageResp<MediaMusic>>?) {
        if (response?.isSuccess()!!) {
            val data = response.data
            if (data != null) {
                val list = data.list
                if (list != null && list.size > 0) {
                    if (currentPage == 1) {
                        musicList.clear()
                    }
                    val pageMusics = ArrayList<Music>()
                    for (mediaMusic in list) {
                        pageMusics.add(MusicUtils.getMediaMusic(mediaMusic))
                    }
                    musicList.addAll(pageMusics)
                    if (currentPage == 1) {
                        adapter?.addDatas(musicList)
                    } else {
                        adapter?.addAll(pageMusics)
                    }
                } else if (currentPage == 1) {
                    adapter?.clear()
                }
                // The total comes from the adapter's item count, not from any total sent by the
                // server.
                tvTotalSize.text = getString(R.string.total_music_size, "${adapter?.itemCount}")
            }
            updateEmptyView()
        } else {
            showToast(response.message)
            updateEmptyView()
        }
    }


    private fun updateEmptyView() {
        // A null adapter counts as non-empty, so the empty layout is hidden.
        if (adapter != null && adapter!!.itemCount == 0) {
            ll_empty_layout.visibility = View.VISIBLE
        } else {
            ll_empty_layout.visibility = View.GONE
        }
    }

    override fun onMetaChanged(event: PlayMetaEvent?) {
        // Redraws every row when the playing track changes.
        adapter?.notifyDataSetChanged()
    }

    public override fun onPlayProgressChanged(event: PlayProgressEvent?) {
        super.onPlayProgressChanged(event)
        if (PlayManager.isPlaying()) {
            val time = event?.getPosition()
            val duration = event?.getDuration()
            var progress: Float? = null
            if (duration != null && time != null) {
                // Turns the position into degrees of the ring, e.g. 30000 of 120000 gives 90.
                progress = time * 360f / duration.toLong()
            }
            progress?.run { identityCoverView.setProgress(this) }
        }
    }

    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        // A null event leaves the view as it is.
        if (event != null) {
            updatePlayState(event.isPlaying())
        }
    }


    /**
     * Spins or pauses the cover, sets the ring from the saved progress (e.g. 60000 of 240000 gives
     * 90 degrees), loads the playing track's cover image and redraws the rows.
     */
    private fun updatePlayState(isPlaying: Boolean) {
        if (isPlaying) identityCoverView.play()
        else identityCoverView.pause()
        val currentTime = PlayProgressUtils.getProgressPosition()
        val duration = PlayProgressUtils.getDuration()
        Log.i("TAG", "progressPosition:$currentTime" + "duration：$duration")
        // A zero duration, before any track has played, shows an empty ring.
        identityCoverView.setProgress(if (duration > 0) currentTime * 360f / duration else 0f)
        if (PlayManager.getPlayingMusic() != null) {
            ImageLoader.with(mContext)
                    .load(PlayManager.getPlayingMusic().coverUri)
                    .into(identityCoverView.getBigCircleImageView())
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onItemClick(v: View?, position: Int, item: Music?) {
        if (manageMode) {
            // In manage mode a tap flips the chosen flag, so a chosen song can be unchecked again.
            item?.let { it.isChoosed = !it.isChoosed }
            adapter?.notifyDataSetChanged()
        } else {
            // Outside manage mode a tap plays the song by mid; a song without a mid is ignored.
            item?.mid?.let { playOnlineMusic(it) }
        }
    }
}
