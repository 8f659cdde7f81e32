/*
 * Drives the full-screen player for the song that PlayManager is currently playing. It keeps the
 * cached views, the disc animation and the seek bar in step with player events, and shows the
 * current song's details, quality, like and collection state. Most actions go out as presenter or
 * MediaApi requests and come back through the PlayView callbacks here, which update icons or open
 * popups. playingMusic is shared state set by showNowPlaying, and most buttons do nothing until it
 * is set. requestType and pendingMemberCheck route a later user-info reply to either the download
 * popup or the VIP-quality check.
 */
package com.cyterel.dj.moduleupdate

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import com.bilibili.magicasakura.widgets.TintImageView
import com.cyterel.dj.R
import com.cyterel.dj.app.BaseApplication
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.ConfigureBean
import com.cyterel.dj.bean.Equalizer
import com.cyterel.dj.bean.UserInfo
import com.cyterel.dj.bean.UserResp
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.bean.find.Information
import com.cyterel.dj.bean.find.IsLike
import com.cyterel.dj.bean.music.IsCollection
import com.cyterel.dj.db.EqModelDao
import com.cyterel.dj.down.MediaDownService
import com.cyterel.dj.fragment.dialog.AddBoxDialogFragment
import com.cyterel.dj.fragment.dialog.RecentlyPlayDialogFragment
import com.cyterel.dj.fragment.dialog.ShareDialogFragment
import com.cyterel.dj.modules.home.music.MusicCommentActivity
import com.cyterel.dj.modules.mine.feedback.FeedbackActivity
import com.cyterel.dj.moduleupdate.home.SongCategoryListActivity
import com.cyterel.dj.moduleupdate.user.MemberActivity
import com.cyterel.dj.mvp.presenter.PlayPresenter
import com.cyterel.dj.player.EqualizerManager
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
import com.cyterel.dj.utils.ViewUtils
import com.cyterel.dj.view.PlayerNoticeView
import com.cyterel.dj.view.round.RoundedImageView
import com.cyterel.dj.widget.ThumbnailView
import com.cyterel.dj.widget.musicdisk.DiscView
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import app.glide2.UserManager
import app.api.media.MediaApi
import org.greenrobot.eventbus.EventBus
import frame.core.base.net.callback.ResultCallback
import classify.ClassifyDefaults
import contract.PlayView
import app.dialog.ConfirmDialog
import event.EventMessage
import event.PlayMetaEvent
import event.PlayStatusEvent
import popup.AddToBoxPopup
import image.AvatarLoader
import listener.BoxSelectListener
import popup.CustomPopup

class PlaySongActivity : BaseMvpActivity<PlayPresenter>(), PlayView, DiscView.PlayInfoListener {
    /**
     * Maps a view id to the view found for it, so findViewCached runs findViewById only once per
     * id while the lookup succeeds.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    private val logTag = "PlaySongActivity"
    /**
     * Set only from a non-null argument to showNowPlaying. Almost every button handler returns
     * early while it is still null.
     */
    private var playingMusic: Music? = null
    private var popupWindow: CustomPopup? = null
    /**
     * Snapshot of PlayManager's queue taken in onServiceAttached and passed to the disc view when
     * it is not empty.
     */
    private var playList: List<Music>? = null
    private var equalizers: List<Equalizer> = ArrayList()
    private var selectedEqualizer: Equalizer? = null
    /**
     * Mirrors the quality shown on the label. It becomes true only when the stored IS_HIGH_QUALITY
     * flag and VIP status agree, or when the song is not online.
     */
    private var isHighQuality = false
    private var discView: DiscView? = null
    /**
     * 1 means the song is in one of the user's boxes. It is set from the collection-check reply
     * and picks the red or white heart tint.
     */
    private var collectionStatus = 0
    /**
     * 1 means the user has liked the song. onZanToggle reads it to decide between cancelZan and
     * giveZan.
     */
    private var zanStatus = 0
    /**
     * Set only by a tap on the quality label. It lets applyVipState show the membership prompt to
     * a non-VIP user, and showVipDialog clears it again.
     */
    private var pendingMemberCheck = false
    /**
     * Set by either option in the tone popup. When applyVipState sees it for a VIP user, it
     * switches playback to the VIP stream.
     */
    private var switchingQuality = false
    /**
     * Chooses what refreshUserInfoSuccess does with the reply. 1 opens the download popup and any
     * other value runs applyVipState. loadUserInfo overwrites it on each call.
     */
    private var requestType = 1

    /**
     * Receives QQ SDK share results, which onActivityResult forwards through
     * Tencent.onActivityResultData. Each outcome only shows a toast.
     */
    private val shareListener: IUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show()
        }

        override fun onError(uiError: UiError?) {
            Log.i("TAG", "shareErr:" + uiError?.errorMessage)
            Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show()
        }

        override fun onCancel() {
            Toast.makeText(mContext, "用户取消分享", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Either of these two event codes counts as a completed share and reports it through
     * reportShare.
     */
    override fun handleActionEvent(event: EventMessage<*>?) {
        if (event?.code == 2017 || event?.code == 2016) {
            reportShare()
        }
    }

    override fun initViews() {
        // Every click target is fetched through findViewCached, so these lookups also fill the
        // view cache used by later updates.
        findViewCached<ThumbnailView>(R.id.iv_header_left).setOnClickListener { finish() }
        findViewCached<TextView>(R.id.tvMemberVip).setOnClickListener {
            if (!UserManager.getInstance().isLogin) {
                LoginNewActivity.start(mContext, "login_app")
                return@setOnClickListener
            }
            openActivity(MemberActivity::class.java)
        }
        // Opens the category list for the current song's category, using the category id and name
        // stored on the Music object.
        findViewCached<TextView>(R.id.tvSongType).setOnClickListener {
            val current = playingMusic ?: return@setOnClickListener
            val categoryId = current.classifyId
            val info = ClassifyDefaults.create(categoryId, playingMusic?.classifyName)
            SongCategoryListActivity.launch(this, "single", info)
        }
        // The quality popup needs a server-side song lookup. Local files are rejected first, and
        // pendingMemberCheck is set so that a later non-VIP reply can prompt for membership.
        findViewCached<TextView>(R.id.tvSongIsHighQ).setOnClickListener {
            val current = playingMusic ?: return@setOnClickListener
            if (current.type == "local") {
                showToast("本地歌曲，无法选择音质")
                return@setOnClickListener
            }
            pendingMemberCheck = true
            loadSongInfo()
        }
        // Opens the equalizer screen. The label chosen in loadEqualizers is not refreshed from
        // this click.
        findViewCached<ImageView>(R.id.ivSongEqualizer).setOnClickListener {
            EqualizerManager.getInstance().startEqualizer(this)
        }
        // Seeking happens only when the user releases the thumb; see SeekBarListener.
        findViewCached<SeekBar>(R.id.music_seekbar).setOnSeekBarChangeListener(SeekBarListener())
        // Toggles playback in PlayManager. The icon changes later, when the resulting play-status
        // event reaches updatePlayState.
        findViewCached<View>(R.id.fl_music_play).setOnClickListener { v ->
            if (playingMusic == null) return@setOnClickListener
            PlayManager.playPause()
        }

        findViewCached<View>(R.id.fl_previous_music).setOnClickListener { v: View ->
            playPrev(v)
        }

        findViewCached<View>(R.id.fl_next_music).setOnClickListener { v: View ->
            nextPlay(v)
        }

        // Both the tap and refreshPlayModeIcon use UIUtils.updatePlayMode on the same icon. The
        // tap passes true and the refresh passes false.
        findViewCached<View>(R.id.fl_music_play_mode).setOnClickListener { v: View ->
            val playModeIcon = findViewCached<ImageView>(R.id.iv_music_play_mode)
            switchPlayMode(playModeIcon)
        }

        findViewCached<View>(R.id.fl_music_queue).setOnClickListener { v: View ->
            showRecentPlay(v)
        }

        // After the login check, the box list is loaded. Its reply opens the add-to-box popup in
        // refreshBoxListSuccess.
        findViewCached<View>(R.id.fl_music_like).setOnClickListener { v: View ->
            if (!UserManager.getInstance().isLogin) {
                LoginNewActivity.start(mContext, "login_app")
                return@setOnClickListener
            }
            loadUserBoxes()
        }

        findViewCached<View>(R.id.fl_music_download).setOnClickListener { v: View? ->
            val music = playingMusic
            if (music == null) return@setOnClickListener
            if (music.type.equals("local")) {
                showToast("本地歌曲，无需下载")
                return@setOnClickListener
            }
            // A logged-in user's download popup needs fresh counts and balances, so user info is
            // fetched with request type 1. A guest sees the popup at once with every figure set to
            // "0".
            if (UserManager.getInstance().isLogin) {
                loadUserInfo(1)
            } else {
                showDownloadPopup("0", "0", "0")
            }
        }

        findViewCached<View>(R.id.fl_music_share).setOnClickListener { v: View? ->
            showShareDialog()
        }

        // Nothing opens when there is no current song or when the song has no mid.
        findViewCached<View>(R.id.fl_music_comment).setOnClickListener { view: View? ->
            val mid = playingMusic?.mid
            if (playingMusic == null) return@setOnClickListener
            if (mid != null) {
                MusicCommentActivity.start(mContext, mid)
            }
        }

        findViewCached<View>(R.id.fl_music_feed).setOnClickListener { view: View? ->
            val current = playingMusic ?: return@setOnClickListener
            val id = current.mid
            if (id != null) {
                FeedbackActivity.start(mContext, "feed_music", id)
            }
        }
        // Requires login and then flips the like state according to zanStatus.
        findViewCached<View>(R.id.fl_music_zan).setOnClickListener { v: View? ->
            if (!UserManager.getInstance().isLogin) {
                LoginNewActivity.start(mContext, "login_app")
                return@setOnClickListener
            }
            onZanToggle()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The disc view reports play info back to this activity, which only logs it.
        discView = findViewById<DiscView>(R.id.diskCoverLayout)
        discView?.setPlayInfoListener(this)
        val titleView = findViewCached<TextView>(R.id.tv_bar_title)
        // The title scrolls as a marquee so that long song names stay readable on one line.
        enableMarquee(titleView)
        // Runs before any song is shown. Its label text is therefore overwritten once
        // showNowPlaying writes a quality label to the same view.
        loadEqualizers()
        refreshPlayModeIcon()
    }

    override fun initActivityInjector() {
        getActivityComponent().injectPlaySongActivity(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.transparentBar()
            .titleBar(R.id.ll_song_toolbar)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_play_song
    }

    /**
     * No-op without a current song. UIUtils.isFastClick drops rapid repeated taps, so one burst of
     * taps skips at most one track.
     */
    private fun playPrev(v: View) {
        if (playingMusic == null || UIUtils.isFastClick()) return
        PlayManager.prev()
    }

    fun nextPlay(v: View) {
        if (playingMusic == null || UIUtils.isFastClick()) return
        PlayManager.next()
    }

    /**
     * Ignored when no song is loaded.
     */
    private fun switchPlayMode(playModeIcon: ImageView) {
        if (playingMusic != null) {
            UIUtils.updatePlayMode(playModeIcon, true)
        }
    }

    /**
     * Unlike the other login-gated buttons, this one only shows a toast and does not open the
     * login screen.
     */
    private fun showRecentPlay(v: View) {
        if (!UserManager.getInstance().isLogin) {
            showToast("请先登录")
            return
        }
        RecentlyPlayDialogFragment.newInstance().showIt(this)
    }

    /**
     * Draws the current play mode without changing it. It is called once from initData.
     */
    fun refreshPlayModeIcon() {
        val playModeIcon = findViewCached<ImageView>(R.id.iv_music_play_mode)
        UIUtils.updatePlayMode(playModeIcon, false)
    }

    /**
     * Keeps the button icon and the spinning disc in step with the player. The disc is toggled
     * only when its own state differs from isPlaying, so repeated events with the same state do
     * not flip it back. The state is then rebroadcast on EventBus for the other screens.
     */
    fun updatePlayState(isPlaying: Boolean) {
        LogUtils.info("TAG", "Player:$isPlaying")
        if (isPlaying) {
            findViewCached<ImageView>(R.id.iv_music_play_or_pause).setImageResource(R.drawable.icon_music_play)
            if (!discView?.isPlaying()!!) {
                discView?.playOrPause()
            }
        } else {
            findViewCached<ImageView>(R.id.iv_music_play_or_pause).setImageResource(R.drawable.icon_music_pause)
            if (discView?.isPlaying()!!) {
                discView?.playOrPause()
            }
        }
        // broadcast the play state change
        EventBus.getDefault().post(EventMessage(2001, isPlaying))
    }

    /**
     * Initial sync once the player service is bound: the current song goes to the presenter with a
     * true flag, then the play state and queue are applied. The notices are loaded last.
     */
    override fun onServiceAttached() {
        presenter?.updateNowPlaying(PlayManager.getPlayingMusic(), true)
        Log.i("TAG", "playPos:" + PlayManager.position())
        updatePlayState(PlayManager.isPlaying())
        playList = PlayManager.getPlayList()
        playList?.let {
            if (it.size > 0) {
                discView?.setMusicDataList(it)
            }
        }

        loadNotices()
    }

    /**
     * The SDK gets the result first so that shareListener can handle it. The second check covers a
     * successful result with this request code, which counts as a share and is reported.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener)
        // share result returned from QQ
        if (resultCode == RESULT_OK && requestCode == 10103) {
            showToast("分享成功")
            reportShare()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the notices held by the notice view when the screen is destroyed.
        findViewCached<PlayerNoticeView>(R.id.playerNoticeView).clearNotices()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The disc is reset before the new song is forwarded with a false flag. onServiceAttached
     * forwards the song with true instead.
     */
    override fun onMetaChanged(meta: PlayMetaEvent?) {
        super.onMetaChanged(meta)
        discView?.reset()
        presenter?.updateNowPlaying(meta?.music, false)
    }

    /**
     * The secondary progress of the seek bar shows the buffered amount that comes with each status
     * event.
     */
    override fun onPlayStatusChanged(status: PlayStatusEvent?) {
        super.onPlayStatusChanged(status)
        status?.let { updatePlayState(it.isPlaying) }
        val seekBar: ProgressBar? = findViewCached<SeekBar>(R.id.music_seekbar)
        if (seekBar != null) {
            seekBar.secondaryProgress = status?.bufferProgress?.toInt()!!
        }
    }

    override fun setPlayingBitmap(bitmap: Bitmap?) {
    }

    /**
     * Only an explicit true skips the animation. Both null and false go through the cross-fade
     * helper.
     */
    override fun setPlayingBg(drawable: Drawable?, noAnim: Boolean?) {
        if (true == noAnim) {
            findViewCached<ImageView>(R.id.ivSongBg).setImageDrawable(drawable)
        } else {
            TransitionAnimationUtils.startChangeAnimation(
                findViewCached<ImageView>(R.id.ivSongBg),
                drawable
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showNowPlaying(playingMusic: Music?) {
        // A null song leaves every field unchanged except the title, which shows a placeholder.
        // playingMusic keeps its previous value in that case.
        if (playingMusic != null) {
            this.playingMusic = playingMusic
            findViewCached<TextView>(R.id.tv_bar_title).text = playingMusic.title
            findViewCached<TextView>(R.id.tvSongType).text = playingMusic.classifyName
            findViewCached<TextView>(R.id.tv_bpm).text = "BMP:" + playingMusic.speed
            findViewCached<TextView>(R.id.tv_tone).text = "KEY:" + playingMusic.getValidTone()
            // For online songs the VIP stream is shown only when the stored preference is on and
            // the user is a VIP. Otherwise the transcoded size and bitrate are shown. Local songs
            // skip this and show the full file size and bitrate.
            if (playingMusic.isOnline) {
                if (BaseApplication.getPreferences().getBoolean("IS_HIGH_QUALITY") && UserManager.getInstance()
                        .isVip
                ) {
                    isHighQuality = true
                    findViewCached<TextView>(R.id.tvSongIsHighQ).text = "VIP音质"
                    findViewCached<TextView>(R.id.tv_speed).text =
                        AppUtils.formatCacheSize(mContext, playingMusic.fileSize)
                    findViewCached<TextView>(R.id.tv_effect).text =
                        playingMusic.bitrate + "kbs"
                } else {
                    isHighQuality = false
                    findViewCached<TextView>(R.id.tvSongIsHighQ).text = "普通音质"
                    findViewCached<TextView>(R.id.tv_speed).text =
                        playingMusic.getValidTransSize()?.let {
                            AppUtils.formatCacheSize(mContext, it.toLong())
                        }
                    findViewCached<TextView>(R.id.tv_effect).text =
                        playingMusic.getValidTransBitrate() + "kbs"
                }
            } else {
                isHighQuality = true
                findViewCached<TextView>(R.id.tvSongIsHighQ).text = "VIP音质"
                findViewCached<TextView>(R.id.tv_speed).text =
                    AppUtils.formatCacheSize(mContext, playingMusic.fileSize)
                findViewCached<TextView>(R.id.tv_effect).text =
                    playingMusic.bitrate + "kbs"
            }
            // The price row is hidden when gold is null or empty, so free songs show no price.
            if (!TextUtils.isEmpty(playingMusic.gold)) {
                findViewCached<TextView>(R.id.tvSongGold).visibility = View.VISIBLE
                findViewCached<TextView>(R.id.tvSongGold).text =
                    getString(R.string.CNY_string, playingMusic.gold)
            } else {
                findViewCached<TextView>(R.id.tvSongGold).visibility = View.GONE
            }
            findViewCached<TextView>(R.id.tv_music_duration).text =
                FormatUtil.formatDuration(playingMusic.duration)
            // The icon is chosen from the service's own state, which also covers the case where
            // the service instance is not yet available.
            if (MusicPlayerService.getInstance() != null && MusicPlayerService.getInstance()
                    .isPlaying
            ) {
                findViewCached<ImageView>(R.id.iv_music_play_or_pause).setImageResource(R.drawable.icon_music_play)
            } else {
                findViewCached<ImageView>(R.id.iv_music_play_or_pause).setImageResource(R.drawable.icon_music_pause)
            }
            // Guests never send the like query, so the like icon keeps its default look.
            if (UserManager.getInstance().isLogin) {
                loadIsLike()
            }
        } else {
            findViewCached<TextView>(R.id.tv_bar_title).text = "暂无音乐"
        }
    }

    /**
     * Requests the first page of up to 20 of the user's boxes. Nothing is sent without a current
     * song.
     */
    private fun loadUserBoxes() {
        if (playingMusic == null) return
        val params: HashMap<String, Any> = HashMap()
        params["uid"] = AppUtils.getUserId()
        params["showCount"] = 20
        params["currentPage"] = 1
        presenter?.loadBoxList(params, true, true)
    }

    override fun updateProgress(progress: Long, max: Long) {
        var max = max
        LogUtils.info(logTag, "updateProgress:$progress\nmax:$max")
        if (!isStopped) {
            findViewCached<SeekBar>(R.id.music_seekbar).progress = progress.toInt()
            // A reported max of 0 falls back to the song's duration, so the seek bar still has a
            // range. For example, max = 0 with a duration of 215000 sets the bar max to 215000
            // and formats that as the total. With no song, the bar max is left as it was and the
            // total shows a formatted 0.
            if (max.toInt() == 0) {
                if (playingMusic != null) {
                    max = playingMusic?.duration!!
                    findViewCached<SeekBar>(R.id.music_seekbar).max = max.toInt()
                } else {
                    max = 0L
                }
            } else {
                findViewCached<SeekBar>(R.id.music_seekbar).max = max.toInt()
            }
            findViewCached<TextView>(R.id.tv_play_time).text =
                FormatUtil.formatDuration(progress)
            findViewCached<TextView>(R.id.tv_music_duration).text =
                FormatUtil.formatDuration(max)
        }
    }

    /**
     * Disc change notices are ignored. Song changes reach this screen through onMetaChanged
     * instead.
     */
    override fun onMusicChanged(status: DiscView.MusicChangedStatus?) {
    }

    override fun updateMusicId(id: String?) {

    }

    /**
     * On success the popup lists the returned boxes. Its callbacks either open the new-box dialog
     * or add the current song to the chosen box.
     */
    override fun refreshBoxListSuccess(response: BaseResponse<BasePageResp<Box>>) {
        if (response.isSuccess) {
            response.data?.list?.let {
                AddToBoxPopup.showAddToBoxDialog(mContext, it, object : BoxSelectListener {
                    override fun addBox(v: View?) {
                        AddBoxDialogFragment.newInstance().showIt(this@PlaySongActivity)
                    }

                    override fun addMusicToBox(selectedBox: Box?) {
                        // boxId and mediaId are added only when they are non-null. A missing value
                        // sends the request without that key.
                        val addParams: HashMap<String, Any> = HashMap()
                        addParams["uid"] = AppUtils.getUserId()
                        selectedBox?.id?.let { addParams["boxId"] = it }
                        playingMusic?.mid?.let { addParams["mediaId"] = it }
                        presenter?.addBox(addParams, true, true)
                    }
                })
            }
        } else {
            showToast(response.message)
        }
    }

    /**
     * Every notice is tagged with type 2 before it is handed to the notice view. For example, the
     * three notices asked for by loadNotices all arrive there with type 2.
     */
    override fun refreshInfoListSuccess(response: BaseResponse<BasePageResp<Information>>?) {
        if (response!!.isSuccess) {
            response.data?.list?.let {
                for (notice in it) {
                    notice.type = 2
                }
                val playerNoticeView: PlayerNoticeView? =
                    findViewCached(R.id.playerNoticeView)
                playerNoticeView?.setNotices(it)
            }
        } else {
            showToast(response.message)
        }
    }

    /**
     * After a successful add, the collection state is queried again so that the heart icon turns
     * red.
     */
    override fun refreshAddBoxSuccess(response: BaseResponse<Box>) {
        if (response.isSuccess) {
            showToast("收藏成功")
            loadIsCollection()
        } else {
            showToast(response.message)
        }
    }

    /**
     * The like icon keeps the same drawable and only its tint changes: the theme color for liked,
     * white otherwise.
     */
    override fun refreshIsLikeSuccess(response: BaseResponse<IsLike>) {
        if (response.isSuccess) {
            zanStatus = response.data.isZan
            if (zanStatus == 1) {
                findViewCached<TintImageView>(R.id.iv_music_zan).setImageResource(R.drawable.ic_song_zan)
                findViewCached<TintImageView>(R.id.iv_music_zan).setImageTintList(R.color.theme_color_primary)
            } else {
                findViewCached<TintImageView>(R.id.iv_music_zan).setImageResource(R.drawable.ic_song_zan)
                findViewCached<TintImageView>(R.id.iv_music_zan).setImageTintList(R.color.white)
            }
        } else {
            showToast(response.message)
        }
    }

    override fun refreshIsCollectionSuccess(response: BaseResponse<IsCollection>) {
        if (response.isSuccess) {
            response.data?.let {
                collectionStatus = it.isCollection
                if (collectionStatus == 1) {
                    findViewCached<TintImageView>(R.id.iv_music_like).setImageResource(R.drawable.ic_song_like)
                    findViewCached<TintImageView>(R.id.iv_music_like).setImageTintList(R.color.red)
                } else {
                    findViewCached<TintImageView>(R.id.iv_music_like).setImageResource(R.drawable.ic_song_like)
                    findViewCached<TintImageView>(R.id.iv_music_like).setImageTintList(R.color.white)
                }
            }
        } else {
            showToast(response.message)
        }
    }

    /**
     * Handles the song-detail reply that a tap on the quality label requests. The quality popup
     * opens only when the reply carries data.
     */
    override fun refreshSongInfoSuccess(response: BaseResponse<MusicBean>?) {
        if (response!!.isSuccess) {
            response.data?.let { showToneDialog(it) }
        } else {
            showToast(response.message)
        }
    }

    /**
     * The reply refreshes the cached user and VIP level before requestType picks the follow-up
     * action. Only the latest request type is kept, so overlapping requests are both handled the
     * way the last one asked.
     */
    override fun refreshUserInfoSuccess(response: UserResp?) {
        if (response!!.isSuccess) {
            response.user?.let { userInfo ->
                UserManager.getInstance().setUserInfo(userInfo)
                UserManager.getInstance().setVipLevel(userInfo.viplevel)
                if (requestType == 1) {
                    showDownloadPopup(userInfo.downloads, userInfo.gold, userInfo.credis)
                } else {
                    applyVipState(userInfo)
                }
            }
        } else {
            showToast(response.message)
        }
    }

    override fun refreshFailed(msg: String) {
        showToast(msg)
    }

    override fun refreshVersionSuccess(data: BaseResponse<ConfigureBean>?) {
    }

    fun onPlayInfo(music: Music?, duration: Int, isPlaying: Boolean) {
        Log.i("TAG", "musicData:" + music?.title)
    }

    /**
     * Progress changes and touch start are ignored. The position is sent to PlayManager once, when
     * the drag ends, as the bar's current progress value.
     */
    inner class SeekBarListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            seekBar?.let { PlayManager.seekTo(it.progress) }
        }
    }

    // looks a view up once and keeps it for later calls
    fun <T : View> findViewCached(viewId: Int): T {
        // A missing view is not cached, so each later call with that id searches the layout again.
        var cached = viewCache[viewId]
        if (cached == null) {
            cached = findViewById<View>(viewId)
            if (cached != null) {
                viewCache[viewId] = cached
            }
        }
        @Suppress("UNCHECKED_CAST")
        return cached as T
    }

    @SuppressLint("SetTextI18n")
    private fun loadEqualizers() {
        // Loads the stored equalizer presets. When more than one is flagged as chosen, the last
        // one in the list wins.
        equalizers = EqModelDao.queryAll()
        equalizers.forEach { equalizer ->
            if (equalizer.isChoosed()) selectedEqualizer = equalizer
        }
        // The label shows the chosen preset's name, or the default effect text when no preset is
        // flagged.
        selectedEqualizer?.let { findViewCached<TextView>(R.id.tvSongIsHighQ).text = it.name } ?: run {
            findViewCached<TextView>(R.id.tvSongIsHighQ).text = "普通音效∨"
        }
    }

    private fun enableMarquee(view: TextView) {
        // A marquee scrolls only while the view is single-line and selected, which is why all of
        // these flags are set together.
        view.ellipsize = TextUtils.TruncateAt.MARQUEE
        view.setSingleLine(true)
        view.isSelected = true
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.setHorizontallyScrolling(true)
    }

    @SuppressLint("SetTextI18n")
    private fun showDownloadPopup(downloads: String, gold: String, credis: String) {
        val contentView =
            LayoutInflater.from(mContext).inflate(R.layout.popup_song_download, null)
        ViewUtils.measureView(contentView)
        popupWindow = CustomPopup.Builder(mContext)
            .setView(contentView)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBackgroundAlpha(0.5f)
            .setAnimationStyle(R.style.AnimUp)
            .create()
        val tvDownloadGold = contentView.findViewById<TextView>(R.id.tvDownloadGold)
        val tvDownloadNum = contentView.findViewById<TextView>(R.id.tvDownloadNum)
        val tvUserGold = contentView.findViewById<TextView>(R.id.tvUserGold)
        val tvUserIntegral = contentView.findViewById<TextView>(R.id.tvUserIntegral)
        val rivSongCover = contentView.findViewById<RoundedImageView>(R.id.rivSongCover)
        val tvSongName = contentView.findViewById<TextView>(R.id.tvSongName)
        val tvSongBirtate = contentView.findViewById<TextView>(R.id.tvSongBirtate)
        val tvSongSize = contentView.findViewById<TextView>(R.id.tvSongSize)
        val tvSongFormat = contentView.findViewById<TextView>(R.id.tvSongFormat)
        tvDownloadGold!!.text = ("下载 ¥" + playingMusic?.gold)
        tvDownloadNum!!.text = downloads + "首"
        tvUserGold!!.text = "" + gold
        tvUserIntegral!!.text = "" + credis
        AvatarLoader.load(mContext, playingMusic?.coverUri, rivSongCover)
        tvSongName!!.text = playingMusic?.title
        tvSongBirtate!!.text = ("比特率：" + playingMusic?.bitrate)
        // When the song has no file size, the let block yields null and the text ends with the
        // string "null".
        tvSongSize!!.text = ("文件大小：" + playingMusic?.fileSize?.let {
            AppUtils.formatCacheSize(
                mContext,
                it
            )
        })
        tvSongFormat!!.text = ("格式：" + playingMusic?.format)
        // Tapping the price checks login again, then starts the download and closes the popup.
        tvDownloadGold!!.setOnClickListener {
            if (!UserManager.getInstance().isLogin) {
                LoginNewActivity.start(mContext, "login_app")
                return@setOnClickListener
            }
            downloadMusic()
            popupWindow?.dismiss()
        }
        popupWindow?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    /**
     * Exchanges the song's mask code for a download URL. The file record built from that URL and
     * the current song is handed to MediaDownService with the start action.
     */
    private fun downloadMusic() {
        MediaApi
            .submitMaskCode(this, 1, playingMusic?.maskCode, object : ResultCallback<String> {
                override fun success(url: String?) {
                    // An empty URL starts no download, and an error from the call is shown as a
                    // toast.
                    if (!StringUtils.isEmpty(url)) {
                        val music = AppUtils.createFileInfoFromMusic(url, playingMusic)
                        val service = Intent(mContext, MediaDownService::class.java)
                        service.putExtra("DOWNLOAD_MODEL", music)
                        service.action = "ACTION_START"
                        mContext.startService(service)
                    }
                }

                override fun error(message: String?) {
                    showToast(message)
                }
            })
    }

    private fun showShareDialog() {
        val current = playingMusic ?: return
        ShareDialogFragment.newInstance(current).showIt(this)
    }

    private fun reportShare() {
        // Reports the daily share task as done. A toast appears only on a successful reply, and
        // errors are ignored.
        MediaApi.completeDayTask(2, object : ResultCallback<BaseResp> {
            override fun success(resp: BaseResp?) {
                if (resp?.isSuccess == true) {
                    showToast(resp.message)
                }
            }

            override fun error(message: String?) {}
        })
    }

    /**
     * Requests only the first three notices for the notice view.
     */
    private fun loadNotices() {
        val actDetailParams: HashMap<String, Any> = HashMap()
        actDetailParams["currentPage"] = 1
        actDetailParams["showCount"] = 3
        presenter?.loadInfoList(actDetailParams, false, false)
    }

    @SuppressLint("SetTextI18n")
    private fun showToneDialog(value: MusicBean) {
        val contentView =
            LayoutInflater.from(mContext).inflate(R.layout.popup_song_tone, null)
        ViewUtils.measureView(contentView)
        popupWindow = CustomPopup.Builder(mContext)
            .setView(contentView)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBackgroundAlpha(0.5f)
            .setAnimationStyle(R.style.AnimUp)
            .create()
        val llNormalTone = contentView.findViewById<LinearLayout>(R.id.llNormalTone)
        val ivNormalTone = contentView.findViewById<ImageView>(R.id.ivNormalTone)
        val tvNormalTone = contentView.findViewById<TextView>(R.id.tvNormalTone)
        val llVipTone = contentView.findViewById<LinearLayout>(R.id.llVipTone)
        val ivVipTone = contentView.findViewById<ImageView>(R.id.ivVipTone)
        val tvVipTone = contentView.findViewById<TextView>(R.id.tvVipTone)
        val normalSize = if (!StringUtils.isEmpty(value.transSize)) value.transSize.toLong() else 0L
        val vipSize = if (!StringUtils.isEmpty(value.size)) value.size.toLong() else 0L
        tvNormalTone!!.text = ("普通音质（比特率"
                + value.transBitrate + "kbs," + AppUtils.formatCacheSize(
            mContext,
            normalSize
        ) + "）")
        tvVipTone!!.text = ("VIP音质（比特率"
                + value.bitrate + "kbs," + AppUtils.formatCacheSize(mContext, vipSize) + "）")
        // The check mark uses the same rule as showNowPlaying: the VIP option is checked only when
        // the stored preference is on and the user is a VIP.
        if (BaseApplication.getPreferences().getBoolean("IS_HIGH_QUALITY") && UserManager.getInstance().isVip) {
            isHighQuality = true
            ivNormalTone!!.setImageResource(R.drawable.ic_m_uncheck)
            ivVipTone!!.setImageResource(R.drawable.ic_m_checked)
        } else {
            isHighQuality = false
            ivNormalTone!!.setImageResource(R.drawable.ic_m_checked)
            ivVipTone!!.setImageResource(R.drawable.ic_m_uncheck)
        }
        // Choosing normal quality needs no membership check. It stores false in the preference and
        // restarts the online stream with false straight away.
        llNormalTone!!.setOnClickListener {
            if (!UserManager.getInstance().isLogin) {
                LoginNewActivity.start(mContext, "login_app")
                return@setOnClickListener
            }
            findViewCached<TextView>(R.id.tvSongIsHighQ).text = "普通音质"
            isHighQuality = false
            switchingQuality = true
            BaseApplication.getPreferences().putBoolean(
                "IS_HIGH_QUALITY",
                false
            )
            PlayManager.playOnline(playingMusic, false)
            popupWindow?.dismiss()
        }
        // The true preference is stored before any check. The user-info reply, with type 2, then
        // runs applyVipState, which either resets the preference to false for a non-VIP user or
        // switches playback to the VIP stream.
        llVipTone!!.setOnClickListener {
            if (!UserManager.getInstance().isLogin) {
                LoginNewActivity.start(mContext, "login_app")
                return@setOnClickListener
            }
            isHighQuality = true
            switchingQuality = true
            BaseApplication.getPreferences().putBoolean(
                "IS_HIGH_QUALITY",
                isHighQuality
            )
            loadUserInfo(2)
            popupWindow?.dismiss()
        }
        popupWindow?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    /**
     * Sends the like query. musicId is left out when the song has no mid.
     */
    private fun loadIsLike() {
        val likeMap: HashMap<String, Any> = HashMap()
        playingMusic?.mid?.let { likeMap["musicId"] = it }
        likeMap["uid"] = AppUtils.getUserId()
        Log.i("TAG", "likeMpa:$likeMap")
        presenter?.checkIsLike(likeMap, false, false)
    }

    /**
     * Queries whether the current song is collected, as media type music. The reply sets
     * collectionStatus and the heart tint.
     */
    private fun loadIsCollection() {
        if (playingMusic == null) return
        val data: HashMap<String, Any> = HashMap()
        data["uid"] = AppUtils.getUserId()
        data["mediaType"] = "music"
        playingMusic?.mid?.let { data["mediaId"] = it }
        presenter?.checkIsCollection(data, false, true)
    }

    private fun onZanToggle() {
        if (playingMusic == null) return
        if (zanStatus == 1) {
            cancelZan()
        } else {
            giveZan()
        }
    }

    /**
     * On success the reply message is shown and the like state is fetched again. The icon is
     * therefore redrawn from server state and not flipped locally.
     */
    private fun giveZan() {
        MediaApi
            .likeMedia(1, playingMusic?.mid, object : ResultCallback<BaseResp> {
                override fun success(result: BaseResp?) {
                    showToast(result?.message)
                    loadIsLike()
                }

                override fun error(error: String?) {
                    showToast(error)
                }
            })
    }

    /**
     * Mirrors giveZan for removing a like, and also refreshes the icon from the server afterwards.
     */
    private fun cancelZan() {
        MediaApi
            .cancelLikeMedia(true, playingMusic?.mid, object : ResultCallback<BaseResp> {
                override fun success(result: BaseResp?) {
                    showToast(result?.message)
                    loadIsLike()
                }

                override fun error(error: String?) {
                    showToast(error)
                }
            })
    }

    private fun showVipDialog() {
        // The flag is cleared before the dialog opens, so one tap on the quality label leads to at
        // most one prompt.
        pendingMemberCheck = false
        // Confirming opens the membership screen. The dialog is dismissed whether the user
        // confirms or cancels.
        ConfirmDialog(mContext, R.style.dialog) { dialog, confirm ->
            if (confirm) {
                openActivity(MemberActivity::class.java)
            }
            dialog?.dismiss()
        }
            .setTitleText("提示")
            .setCancelText("取消")
            .setSubmitText("前往")
            .setContentText("您还不是会员，是否前往开通？")
            .show()
    }

    private fun loadSongInfo() {
        if (presenter == null) return
        val params: HashMap<String, Any> = HashMap()
        // Without a mid no request is sent, so the quality popup never opens for that song.
        playingMusic?.mid?.let {
            params["id"] = it
            presenter?.loadSongInfo(params, false, true)
        }
    }

    private fun loadUserInfo(type: Int) {
        // Stored before the request so that refreshUserInfoSuccess can tell the download flow (1)
        // from the quality flow (2).
        requestType = type
        val params: HashMap<String, Any> = HashMap()
        params["token"] = UserManager.getInstance().token
        presenter?.loadUserInfo(params, true, true)
    }

    /**
     * Runs on a user-info reply when the request was not type 1. A viplevel of 0 or below clears
     * VIP and the stored high-quality choice, and forces the normal-quality label. The membership
     * prompt appears only when pendingMemberCheck is set, which only the quality label's tap does.
     */
    private fun applyVipState(user: UserInfo) {
        val level = user.viplevel
        if (level <= 0) {
            UserManager.getInstance().setVip(false)
            isHighQuality = false
            BaseApplication.getPreferences().putBoolean("IS_HIGH_QUALITY", false)
            findViewCached<TextView>(R.id.tvSongIsHighQ).text = "普通音质"
            if (pendingMemberCheck) {
                showVipDialog()
            }
        } else {
            UserManager.getInstance().setVipLevel(level)
            UserManager.getInstance().setVip(true)
            // A VIP user's label follows the stored preference unless a switch from the tone popup
            // is in progress.
            if (BaseApplication.getPreferences().getBoolean("IS_HIGH_QUALITY") && UserManager.getInstance()
                    .isVip
            ) {
                isHighQuality = true
                findViewCached<TextView>(R.id.tvSongIsHighQ).text = "VIP音质"
            } else {
                isHighQuality = false
                findViewCached<TextView>(R.id.tvSongIsHighQ).text = "普通音质"
            }
            // A pending switch overrides the preference check: the label shows VIP and the size
            // shows the full file size. The preference is saved as true and the stream restarts
            // with true. For example, a VIP user who picked the VIP option hears the VIP stream
            // right after this reply.
            if (switchingQuality) {
                isHighQuality = true
                findViewCached<TextView>(R.id.tvSongIsHighQ).text = "VIP音质"
                showToast("切换成功")
                findViewCached<TextView>(R.id.tv_speed).text =
                    playingMusic?.fileSize?.let {
                        AppUtils.formatCacheSize(
                            mContext,
                            it
                        )
                    }
                BaseApplication.getPreferences().putBoolean(
                    "IS_HIGH_QUALITY",
                    isHighQuality
                )
                PlayManager.playOnline(playingMusic, true)
            }
        }
    }
}
