/*
 * Runs the now-playing screen: it shows the current track, its progress and play state, and offers
 * like, collect-to-box, download, share, comment and feedback actions. initData wires the views
 * that do not need the player. onServiceAttached builds the three pager fragments and asks the
 * presenter for the playing track. The presenter answers through showNowPlaying, which stores
 * currentMusic and passes it to the fragments. onServiceReady attaches the transport controls.
 * After that, player events and the presenter or MediaApi callbacks keep the views, collectState
 * and likeState up to date.
 */
package com.cyterel.dj.modules.home.music

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.bilibili.magicasakura.widgets.TintImageView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.MyFragmentPagerAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.ConfigureBean
import com.cyterel.dj.bean.UserResp
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.bean.find.Information
import com.cyterel.dj.bean.find.IsLike
import com.cyterel.dj.bean.music.IsCollection
import com.cyterel.dj.down.FileInfo
import com.cyterel.dj.down.MediaDownService
import com.cyterel.dj.fragment.dialog.AddBoxDialogFragment
import com.cyterel.dj.fragment.dialog.DownloadFragment
import com.cyterel.dj.fragment.dialog.RecentlyPlayDialogFragment
import com.cyterel.dj.fragment.dialog.ShareDialogFragment
import com.cyterel.dj.fragment.music.CorrelationMusicFragment
import com.cyterel.dj.fragment.music.CoverFragment
import com.cyterel.dj.fragment.music.MusicCommentFragment
import com.cyterel.dj.modules.mine.feedback.FeedbackActivity
import com.cyterel.dj.moduleupdate.user.MemberActivity
import com.cyterel.dj.mvp.presenter.PlayPresenter
import com.cyterel.dj.player.MusicPlayerService
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.common.TransitionAnimationUtils
import com.cyterel.dj.ui.LoginNewActivity
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.FormatUtil
import com.cyterel.dj.utils.LogUtils
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.widget.ThumbnailView
import com.cyterel.dj.widget.transformer.DepthPageTransformer
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import app.api.media.MediaApi
import app.glide2.UserManager
import contract.PlayView

import listener.BoxSelectListener

import frame.core.base.net.callback.ResultCallback

import event.EventMessage
import event.PlayMetaEvent
import event.PlayModeEvent
import event.PlayStatusEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import popup.AddToBoxPopup

class PlayActivity : BaseMvpActivity<PlayPresenter>(), PlayView, ViewPager.OnPageChangeListener {

    /**
     * Set only in showNowPlaying. Every action reads the track from here, so before the first
     * showNowPlaying call those actions do nothing or send requests with no media id.
     */
    private var currentMusic: Music? = null
    /**
     * The fragment fields stay null until initFragments runs, so the null-safe calls on them are
     * skipped before onServiceAttached.
     */
    private var correlationFragment: CorrelationMusicFragment? = null
    private var coverFragment: CoverFragment? = null
    private var commentFragment: MusicCommentFragment? = null
    /**
     * Copied from isCollection in refreshIsCollectionSuccess. A value of 1 tints the like icon
     * with the theme color.
     */
    private var collectState: Int = 0
    /**
     * Copied from isZan in refreshIsLikeSuccess. toggleZan sends the cancel call when this is 1
     * and the like call for any other value, including the initial 0.
     */
    private var likeState: Int = 0
    private val logTag = "PlayActivity"
    /**
     * Holds the pages behind the pager adapter. initFragments clears it before refilling, so a
     * repeated attach does not append duplicate pages.
     */
    private val pageFragments = arrayListOf<Fragment>()

    override fun getLayoutId(): Int = R.layout.activity_play

    override fun initActivityInjector() {
        activityComponent.injectPlayActivity(this)
    }

    override fun isImmersionBarEnabled() = true

    override fun initImmersionBar() {
        super.initImmersionBar()
        // The status bar is made transparent, and the playing toolbar is handed to the immersion
        // bar as its title bar.
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.llPlayingToolbar).init()
    }

    /**
     * Only views that work without the player service are wired here; the transport controls wait
     * for onServiceReady.
     */
    override fun initData(savedInstanceState: Bundle?) {
        LogUtils.info(TAG, "Player: initView")
        findViewById<ThumbnailView>(R.id.iv_header_left)!!.setOnClickListener { onBackClick(it) }
        findViewById<TextView>(R.id.tvMemberVip)!!.setOnClickListener { onMemberClick(it) }
        findViewById<TextView>(R.id.tv_bar_title)!!.apply {
            // A TextView set to marquee ellipsizing only scrolls while it is selected.
            setSelectedTitle(this)
        }
        refreshPlayModeIcon()
    }

    override fun onServiceAttached() {
        LogUtils.info(TAG, "Player: initData")
        // The fragments are created before updateNowPlaying, so a showNowPlaying call that follows
        // can forward the track to them.
        initFragments()
        presenter?.updateNowPlaying(PlayManager.getPlayingMusic(), true)
        updatePlayState(PlayManager.isPlaying())
        // If a track was already stored, it is passed to the new cover fragment; otherwise
        // currentMusic is null and nothing happens.
        currentMusic?.let {
            coverFragment?.setMusic(it)
        }
        refreshCollectionIfLogin()
    }

    override fun onServiceReady() {
        super.onServiceReady()
        // The seek and control listeners are attached only here, so the controls have no effect
        // until the service reports ready.
        findViewById<SeekBar>(R.id.music_seekbar)!!.setOnSeekBarChangeListener(SeekListener())
        findViewById<FrameLayout>(R.id.fl_music_play)!!.setOnClickListener { onPlayPauseClick(it) }
        findViewById<FrameLayout>(R.id.fl_previous_music)!!.setOnClickListener { onPrevTap(it) }
        findViewById<FrameLayout>(R.id.fl_next_music)!!.setOnClickListener { onNextTap(it) }
        findViewById<FrameLayout>(R.id.fl_music_play_mode)!!.setOnClickListener { onPlayModeClick(it) }
        findViewById<FrameLayout>(R.id.fl_music_queue)!!.setOnClickListener { onQueueClick(it) }
        findViewById<FrameLayout>(R.id.fl_music_like)!!.setOnClickListener { onLikeClick(it) }
        findViewById<FrameLayout>(R.id.fl_music_download)!!.setOnClickListener { onDownloadClick(it) }
        findViewById<FrameLayout>(R.id.fl_music_share)!!.setOnClickListener { onShareClick(it) }
        findViewById<FrameLayout>(R.id.fl_music_comment)!!.setOnClickListener { onCommentClick(it) }
        findViewById<FrameLayout>(R.id.fl_music_feed)!!.setOnClickListener { onFeedbackClick(it) }
        findViewById<FrameLayout>(R.id.fl_music_zan)!!.setOnClickListener { onZanClick(it) }
    }

    override fun onMetaChanged(event: PlayMetaEvent?) {
        // Metadata changes go through the same presenter path as the first load, with the flag
        // false instead of true.
        presenter?.updateNowPlaying(event?.music, false)
    }

    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        if (event != null) {
            updatePlayState(event.isPlaying)
            // Buffer progress is truncated to Int and shown as secondary progress, on the same
            // scale as the seek bar max set in updateProgress.
            findViewById<SeekBar>(R.id.music_seekbar)?.secondaryProgress = event.bufferProgress.toInt()
        }
    }

    override fun handleActionEvent(message: EventMessage<*>?) {
        // Either of these two event codes triggers the share report.
        if (message?.code == 2017 || message?.code == 2016) {
            reportShare()
        }
    }

    override fun refreshAddBoxSuccess(response: BaseResponse<Box>) {
        // A successful add re-runs loadBoxStatus so the icon tint follows the new collection
        // state; a failure shows the server message.
        if (response.isSuccess) {
            showToast("收藏成功")
            loadBoxStatus()
        } else {
            showToast(response.message)
        }
    }

    override fun refreshBoxListSuccess(response: BaseResponse<BasePageResp<Box>>) {
        // The popup lists the returned boxes. "Add box" opens AddBoxDialogFragment. Picking a box
        // sends uid, boxId and mediaId to addBox, and the reply arrives in refreshAddBoxSuccess. A
        // missing box id or track mid leaves that key out of the request.
        if (response.isSuccess) {
            val boxList = response.data?.list
            boxList?.let {
                AddToBoxPopup.showAddToBoxDialog(activity, it, object : BoxSelectListener {
                    override fun addBox(v: View?) {
                        AddBoxDialogFragment.newInstance().showIt(this@PlayActivity)
                    }

                    override fun addMusicToBox(box: Box?) {
                        val params = hashMapOf<String, Any>()
                        params["uid"] = AppUtils.getUserId()
                        box?.id?.let {
                            params["boxId"] = it
                        }
                        currentMusic?.mid?.let {
                            params["mediaId"] = it
                        }
                        presenter?.addBox(params, true, true)
                    }
                })
            }
        } else {
            showToast(response.message)
        }
    }

    override fun refreshIsCollectionSuccess(response: BaseResponse<IsCollection>) {
        // Only a successful response that carries data changes the state. Both branches set the
        // same drawable, and only the value 1 adds the theme tint.
        if (response.isSuccess) {
            response.data?.let {
                collectState = it.isCollection
                if (collectState == 1) {
                    findViewById<TintImageView>(R.id.iv_music_like)!!.apply {
                        setImageResource(R.drawable.ic_song_like)
                        setImageTintList(R.color.theme_color_primary)
                    }
                } else {
                    findViewById<TintImageView>(R.id.iv_music_like)!!.setImageResource(R.drawable.ic_song_like)
                }
            }
        } else {
            showToast(response.message)
        }
    }

    override fun refreshIsLikeSuccess(response: BaseResponse<IsLike>) {
        if (response.isSuccess) {
            // Only the likeState field changes here; no view is updated.
            likeState = response.data!!.isZan
        } else {
            showToast(response.message)
        }
    }

    /**
     * These PlayView callbacks have empty bodies on this screen.
     */
    override fun refreshInfoListSuccess(response: BaseResponse<BasePageResp<Information>>?) {
    }

    override fun refreshFailed(errorMsg: String) {
    }

    override fun refreshSongInfoSuccess(response: BaseResponse<MusicBean>?) {
    }

    override fun refreshUserInfoSuccess(resp: UserResp?) {
    }

    override fun refreshVersionSuccess(response: BaseResponse<ConfigureBean>?) {
    }

    override fun setPlayingBg(bg: Drawable?, onlyBg: Boolean?) {
        // If onlyBg is true, the background is swapped at once. If it is false or null, the change
        // is animated through TransitionAnimationUtils.
        if (onlyBg != null && onlyBg) {
            findViewById<ImageView>(R.id.iv_music_play_bg)!!.setImageDrawable(bg)
        } else {
            TransitionAnimationUtils.startChangeAnimation(
                findViewById<ImageView>(R.id.iv_music_play_bg),
                bg
            )
        }
    }

    override fun setPlayingBitmap(bitmap: Bitmap?) {
        coverFragment?.setCoverBitmap(bitmap)
    }

    override fun showNowPlaying(music: Music?) {

        // A null track calls finish(), but the method keeps going. The null-safe calls then leave
        // the title null and skip forwarding to the fragments.
        if (music == null) {
            finish()
        }
        this.currentMusic = music
        LogUtils.info(logTag, "playingMusic:${currentMusic?.title}\n${currentMusic?.artist}\n${currentMusic?.coverUri}")
        findViewById<TextView>(R.id.tv_bar_title)!!.text = music?.title
        // A non-empty gold value is shown through the CNY_string resource. An empty or null value
        // hides the price view with GONE, so it takes no space.
        if (!TextUtils.isEmpty(music?.gold)) {
            findViewById<TextView>(R.id.tvSongPrice)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvSongPrice)!!.text = getString(R.string.CNY_string, music?.gold)
        } else {
            findViewById<TextView>(R.id.tvSongPrice)!!.visibility = View.GONE
        }
        //显示当前播放歌曲总时间
        findViewById<TextView>(R.id.tv_music_duration)!!.text = music?.let { FormatUtil.formatDuration(it.duration) }

        currentMusic?.let {
            coverFragment?.setMusic(it)
            correlationFragment?.setPlayingMusic(it)
            commentFragment?.setMusic(it)
        }
        // The play or pause icon is chosen from the service singleton; a null service is treated
        // as paused.
        if (MusicPlayerService.getInstance() != null && MusicPlayerService.getInstance()!!.isPlaying()) {
            //显示是播放的UI
            findViewById<ImageView>(R.id.iv_music_play_or_pause)!!.setImageResource(R.drawable.icon_music_play)
        } else {
            //显示是暂停的UI
            findViewById<ImageView>(R.id.iv_music_play_or_pause)!!.setImageResource(R.drawable.icon_music_pause)
        }

        // The like state is fetched only for a logged-in user, and its result lands in
        // refreshIsLikeSuccess.
        if (UserManager.getInstance().isLogin()) {
            requestLikeState()
        }
    }

    override fun updateProgress(progress: Long, max: Long) {
        LogUtils.info(logTag, "updateProgress:$progress\nmax:$max")
        // When isStopped is true, progress updates are dropped without touching any view.
        if (isStopped) {
            return
        }
        findViewById<SeekBar>(R.id.music_seekbar)!!.progress = progress.toInt()

        // A max of 0 falls back to the track duration. For example, progress 30000 with max 0 and
        // duration 180000 sets the seek bar max to 180000 and shows formatDuration(180000). With
        // no track, the duration shown is 0. Both values are truncated to Int for the seek bar.
        val duration = if (max.toInt() == 0) {
            if (currentMusic != null) {
                currentMusic?.duration!!.also {
                    findViewById<SeekBar>(R.id.music_seekbar)!!.max = it.toInt()
                }
            } else {
                0L
            }
        } else {
            findViewById<SeekBar>(R.id.music_seekbar)!!.max = max.toInt()
            max
        }
        //显示播放时间
        findViewById<TextView>(R.id.tv_play_time)!!.text = FormatUtil.formatDuration(progress)
        //显示当前播放歌曲总时间
        findViewById<TextView>(R.id.tv_music_duration)!!.text = FormatUtil.formatDuration(duration)
    }

    /**
     * The pager listener is registered in initFragments, but its three callbacks are empty.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    fun shareMusic(mv: View?) {

    }

    fun addToPlaylist(v: View?) {

    }

    fun showSongComment(v: View?) {

    }

    /**
     * Requests only the first page of 20 boxes. The reply goes to refreshBoxListSuccess, which
     * opens the box popup.
     */
    private fun loadMyBoxes() {
        val params = hashMapOf<String, Any>()
        params["uid"] = AppUtils.getUserId()
        params["showCount"] = 20
        params["currentPage"] = 1
        presenter?.loadBoxList(params, true, true)
    }

    private fun loadBoxStatus() {
        // Without a track it returns early. Otherwise it asks about mediaType "music", and the
        // answer is handled in refreshIsCollectionSuccess.
        if (currentMusic == null) {
            return
        }
        val params = hashMapOf<String, Any>()
        params["uid"] = AppUtils.getUserId()
        params["mediaType"] = "music"
        currentMusic?.mid?.let {
            params["mediaId"] = it
        }
        presenter?.checkIsCollection(params, false, true)
    }

    /**
     * Called from showNowPlaying and after each like or cancel succeeds, so likeState follows the
     * server. This request uses the key musicId where the other requests use mediaId.
     */
    private fun requestLikeState() {
        val params = hashMapOf<String, Any>()
        currentMusic?.mid?.let {
            params["musicId"] = it
        }
        params["uid"] = AppUtils.getUserId()
        Log.i("TAG", "likeMpa:$params")
        presenter?.checkIsLike(params, false, false)
    }

    private fun refreshCollectionIfLogin() {
        if (UserManager.getInstance().isLogin()) {
            loadBoxStatus()
        }
    }

    private fun setSelectedTitle(v: TextView) {
        v.isSelected = true
    }

    /**
     * Page 0 is the related list, page 1 the cover and page 2 the comments, and currentItem 1
     * opens on the cover. An offscreen limit of 3 covers every page on either side, so no page is
     * destroyed while swiping.
     */
    private fun initFragments() {
        correlationFragment = CorrelationMusicFragment()
        coverFragment = CoverFragment()
        commentFragment = MusicCommentFragment()
        pageFragments.clear()
        correlationFragment?.let {
            pageFragments.add(it)
        }
        coverFragment?.let {
            pageFragments.add(it)
        }
        commentFragment?.let {
            pageFragments.add(it)
        }
        val adapter = MyFragmentPagerAdapter(supportFragmentManager, pageFragments)
        val viewPager = findViewById<ViewPager>(R.id.music_viewPager)!!
        viewPager.adapter = adapter
        viewPager.setPageTransformer(false, DepthPageTransformer())
        viewPager.offscreenPageLimit = 3
        viewPager.currentItem = 1
        viewPager.addOnPageChangeListener(this)
    }

    fun collectMusic(mv: View?) {
        // The view is cast to ImageView without a check, so any other view type throws.
        UIUtils.collectMusic(mv as ImageView, currentMusic)
    }

    fun nextPlay(v: View?) {
        // isFastClick drops rapid repeated taps before PlayManager.next runs.
        if (UIUtils.isFastClick()) return
        PlayManager.next()
    }

    private fun showShareDialog() {
        ShareDialogFragment.newInstance(currentMusic).showIt(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is passed to shareListener, which shows its own toasts, before the request
        // code is checked below.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener)
        // Only RESULT_OK with request code 10103 shows the local success toast and reports the
        // share.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10103) {
                showToast("分享成功")
                reportShare()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * A nested class with no activity reference. It seeks only when the user releases the thumb,
     * using progress on the same scale as the max set in updateProgress.
     */
    class SeekListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            if (null == seekBar) {
                return
            }
            PlayManager.seekTo(seekBar.progress)
        }
    }

    /**
     * 刷新播放模式图标
     */
    fun refreshPlayModeIcon() {
        // Called from initData and from mode-change events with the flag false; the click path in
        // updatePlayModeView passes true.
        val mPlayMode = findViewById<ImageView>(R.id.iv_music_play_mode)
        UIUtils.updatePlayMode(mPlayMode, false)
    }

    /**
     * 根据播放状态更新UI
     */
    fun updatePlayState(isPlaying: Boolean) {
        // Besides the icon, each call posts EventMessage code 2001 with the playing flag on the
        // default EventBus, including the calls from onServiceAttached and onPlayStatusChanged.
        LogUtils.info("TAG", "Player:$isPlaying")
        if (isPlaying) {
            //显示是播放的UI
            findViewById<ImageView>(R.id.iv_music_play_or_pause)!!.setImageResource(R.drawable.icon_music_play)
        } else {
            //显示是暂停的UI
            findViewById<ImageView>(R.id.iv_music_play_or_pause)!!.setImageResource(R.drawable.icon_music_pause)
        }
        EventBus.getDefault().post(EventMessage(2001, isPlaying))
    }

    private fun onDownloadConfirmed(downloadFragment: DownloadFragment, music: Music) {
        // The login check runs before dismiss, so the download dialog stays open when the user is
        // sent to log in.
        if (!UserManager.getInstance().isLogin) {
            LoginNewActivity.start(activity, "login_app")
            return
        }

        downloadFragment.dismiss()
        // The mask code comes from currentMusic rather than the music argument, and the reply goes
        // to DownloadCallback.
        MediaApi.instance.submitMaskCode(this,
            1,
            currentMusic!!.maskCode,
            DownloadCallback(this)
        )
    }

/**
 * On a non-empty URL, this starts MediaDownService with the file info built from the activity's
 * current track. A null or empty URL is ignored, and an error is shown as a toast.
 */
private class DownloadCallback(private val activity: PlayActivity) :
    ResultCallback<String> {
    override fun success(downloadUrl: String?) {
        if (!StringUtils.isEmptyOrNull(downloadUrl)) {
            // currentMusic is read when the reply arrives, not when the request was sent.
            val downloadTrackInfo: FileInfo = AppUtils.createFileInfoFromMusic(downloadUrl, activity.currentMusic)
            val intent = Intent(activity.activity, MediaDownService::class.java)
            intent.putExtra(
                "DOWNLOAD_MODEL", downloadTrackInfo
            )
            intent.action = "ACTION_START"
            activity.activity.startService(intent)
        }
    }

    override fun error(status: String?) {
        activity.showToast(status)
    }
}

    /**
     * The handler runs on the main thread, so the icon update happens on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayModeChangedEvent(event: PlayModeEvent) {
        refreshPlayModeIcon()
    }

    private fun reportShare() {
        // The day task is reported with the argument 2. A toast is shown only when resp is
        // non-null and isSuccess is true, and errors are ignored.
        MediaApi.instance.completeDayTask(2, object : ResultCallback<BaseResp?> {
            override fun success(resp: BaseResp?) {
                if (resp?.isSuccess == true) {
                    showToast(resp!!.message)
                }
            }

            override fun error(status: String?) {
            }

        })
    }

    /**
     * Created with the activity and used only by onActivityResult when it forwards Tencent share
     * results.
     */
    private val shareListener = object: IUiListener {
        override fun onComplete(response: Any?) {
            Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show()
        }

        override fun onCancel() {
            Toast.makeText(activity, "用户取消分享", Toast.LENGTH_SHORT).show()
        }

        override fun onError(error: UiError?) {
            Log.i("TAG", "shareErr:${error?.errorMessage}")
            Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show()
        }

    }


    private fun onPlayPauseClick(view: View?) {
        PlayManager.playPause()
    }

    /**
     * isFastClick guards this the same way nextPlay is guarded.
     */
    private fun onPrevClick(view: View?) {
        if (UIUtils.isFastClick()) {
            return
        }
        PlayManager.prev()
    }

    private fun onNextTap(view: View?) {
        nextPlay(view)
    }

    private fun onPrevTap(view: View?) {
        onPrevClick(view)
    }

    private fun onPlayModeClick(view: View?) {
        updatePlayModeView(findViewById<ImageView>(R.id.iv_music_play_mode))
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onMemberClick(view: View?) {
        openActivity(MemberActivity::class.java)
    }

    private fun onQueueClick(view: View?) {
        showRecentlyPlay(view)
    }

    private fun onZanClick(view: View?) {
        toggleZan()
    }

    /**
     * The like button runs the collection flow: login first, then loadMyBoxes, the box popup, and
     * finally addBox.
     */
    private fun onLikeClick(view: View?) {
        //如果没有登陆，需要先登陆
        if (!UserManager.getInstance().isLogin) {
            LoginNewActivity.start(activity, "login_app")
            return
        }
        //加载收藏夹列表
        loadMyBoxes()
    }

    /**
     * A null track does nothing. A track whose type equals "local" only shows a toast, and a null
     * type does not count as local. Any other track opens DownloadFragment, whose confirm step
     * calls onDownloadConfirmed.
     */
    private fun onDownloadClick(view: View?) {
        if (currentMusic != null) {
            if (currentMusic?.type.equals("local")) {
                showToast("本地歌曲，无需下载")
                return
            }
            DownloadFragment.newInstance(currentMusic)
                .setClickListener { downloadFragment, music -> onDownloadConfirmed(downloadFragment, music) }
                .showIt(this)
        }
    }

    private fun onShareClick(view: View?) {
        showShareDialog()
    }

    private fun onCommentClick(view: View?) {
        // Comment and feedback open only when the track has a mid.
        currentMusic?.mid?.let {
            MusicCommentActivity.start(activity, it)
        }
    }

    private fun onFeedbackClick(view: View?) {
        currentMusic?.mid?.let {
            FeedbackActivity.Launcher.start(activity, "feed_music", it)
        }
    }


    /**
     * 发送点赞请求
     */
    private fun likeMusicRemote() {
        // Sends likeMedia with 1 and the track mid. On success it shows the message and calls
        // requestLikeState again so likeState is refreshed.
        MediaApi.instance.likeMedia(
            1,
            currentMusic?.mid,
            object : ResultCallback<BaseResp> {
                override fun success(resp: BaseResp?) {
                    showToast(resp?.message)
                    requestLikeState()
                }

                override fun error(status: String?) {
                    showToast(status)
                }

            })
    }

    private fun zanMusicRemote() {
        // Sends cancelLikeMedia, and toggleZan chooses it when likeState is 1. On success it
        // refreshes likeState the same way as the like call.
        MediaApi.instance.cancelLikeMedia(
            true,
            currentMusic?.mid,
            object : ResultCallback<BaseResp> {
                override fun success(resp: BaseResp?) {
                    showToast(resp?.message)
                    requestLikeState()
                }

                override fun error(status: String?) {
                    showToast(status)
                }

            })
    }

    private fun toggleZan() {
        // Without a current track, a tap on the zan button does nothing.
        currentMusic?.let {
            if (likeState == 1) {
                zanMusicRemote()
            } else {
                likeMusicRemote()
            }
        }
    }



    private fun showRecentlyPlay(v:View?) {
        // The recently-played dialog needs a logged-in user; otherwise only a toast is shown.
        if (!UserManager.getInstance().isLogin) {
            showToast("请先登录")
            return
        }
        RecentlyPlayDialogFragment.newInstance().showIt(this)
    }

    private fun updatePlayModeView(view:View?) {
        // The view is cast to ImageView without a check, so it must come from the play-mode
        // ImageView.
        UIUtils.updatePlayMode(view as ImageView, true)
    }

}
