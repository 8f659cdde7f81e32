/*
 * Shows the now-playing cover as a slowly spinning disc, with a transition when the cover changes.
 * It also shows the track's type, BPM, key, size and bitrate, and a selector for normal or VIP
 * sound quality. setCoverBitmap puts the new image on civ_music_cover and the previous one on
 * civ_music_cover_2. While playback runs, setMusic fills the labels, restarts the rotation and
 * plays the transition that shrinks and lifts the old cover away as the new one fades in. Tapping
 * tv_effect asks the presenter for the track, showMusic opens a quality popup, and a VIP pick asks
 * for user info so refreshUserInfoSuccess can check the VIP level before switching playback.
 */
package com.cyterel.dj.fragment.music

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.cyterel.dj.R
import com.cyterel.dj.app.BaseApplication
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.Equalizer
import com.cyterel.dj.bean.UserResp
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.db.EqModelDao
import com.cyterel.dj.moduleupdate.user.MemberActivity
import com.cyterel.dj.mvp.presenter.UserPresenter
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.ui.LoginNewActivity
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.LogUtils
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.utils.ViewUtils
import app.glide2.UserManager
import app.dialog.ConfirmDialog
import app.mvp.MusicUserView
import de.hdodenhof.circleimageview.CircleImageView
import popup.CustomPopup
import event.EventMessage
import java.util.HashMap

class CoverFragment : BaseMvpFragment<UserPresenter>(), MusicUserView, CustomPopup.BaseListView {
    private val TAG: String = "CoverFragment"
    /**
     * Last bitmap given to setCoverBitmap, kept so the next call can move it onto
     * civ_music_cover_2 as the outgoing cover.
     */
    private var coverBitmap: Bitmap? = null
    private var music: Music? = null
    /**
     * False until the first startRotateAnimation call; that call only hides civ_music_cover_2 and
     * sets it, so the cover-change transition plays from the second call on.
     */
    private var coverSecondVisible = false
    private var rotationAnimator: ObjectAnimator? = null
    private var coverScaleAnimator: ObjectAnimator? = null
    private var alphaAnimator: ObjectAnimator? = null
    private var translationAnimator: ObjectAnimator? = null
    private var animatorSet: AnimatorSet? = null // 组合动画
    private var highQuality = false   // 是否是高质量
    /**
     * Set when the user taps tv_effect and cleared by showVipDialog, so the not-a-member dialog
     * appears only after that tap and not after the login-time user request in initView.
     */
    private var vipRequested = false
    /**
     * Set by the VIP choice in the popup; refreshUserInfoSuccess acts on it once the user is
     * confirmed as VIP, then clears it.
     */
    private var qualitySwitchPending = false
    private var equalizers: List<Equalizer> = mutableListOf()
    private var selectedEqualizer: Equalizer? = null
    private var popupWindow: CustomPopup? = null

    // Looks up a view in the fragment's root view, null while there is none
    private fun <T : View> findViewById(id: Int): T? = view?.findViewById(id)

    /**
     * Reloads every stored equalizer and labels tv_effect with the chosen one; if several report
     * isChoosed, the last one in the list wins, and if none does the label falls back to the
     * default text.
     */
    private fun initEffectText() {
        equalizers = EqModelDao.queryAll()
        selectedEqualizer = null
        for (equalizer in equalizers) {
            if (equalizer.isChoosed()) {
                selectedEqualizer = equalizer
            }
        }
        if (selectedEqualizer != null) {
            findViewById<TextView>(R.id.tv_effect)!!.text = selectedEqualizer?.name
        } else {
            findViewById<TextView>(R.id.tv_effect)!!.text = "普通音效"
        }
    }

    /**
     * On success the returned track data opens the quality popup; a success with null data does
     * nothing, and a failure shows the server message as a toast.
     */
    override fun showMusic(response: BaseResponse<MusicBean>?) {
        if (response?.isSuccess!!) {
            response?.data?.let { showTonePopup(it) }
        } else {
            showShortToast(response?.message)
        }
    }

    override fun getChildView(parent: View?, position: Int) {}

    /**
     * Builds a bottom popup offering the two qualities for the track returned by loadMusic, each
     * labelled with its bitrate and formatted size.
     */
    private fun showTonePopup(bean: MusicBean) {
        val contentView = LayoutInflater.from(mActivity).inflate(R.layout.popup_music_tone, null)
        ViewUtils.measureView(contentView)
        // 创建并显示popWindow
        popupWindow = CustomPopup.Builder(mContext)
            .setView(contentView)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBackgroundAlpha(0.5f)
            .setAnimationStyle(R.style.AnimUp)
            .setListener(this)
            .create()
        val tvNormal = contentView.findViewById<TextView>(R.id.tv_normal_tone)!!
        val tvVip = contentView.findViewById<TextView>(R.id.tv_vip_tone)!!
        // Sizes arrive as strings; an empty or null one becomes 0, and a non-empty one must parse
        // as a Long. For example, transBitrate 128 gives the label text 普通音质（比特率128kbs,…）.
        val normalSize = if (!StringUtils.isEmptyOrNull(bean.transSize)) bean.transSize!!
            .toLong() else 0L
        val vipLongSize = if (!StringUtils.isEmptyOrNull(bean.size)) bean.size!!
            .toLong() else 0L
        tvNormal.text = "普通音质（比特率${bean.transBitrate}kbs," + AppUtils.formatCacheSize(mContext, normalSize) + "）"
        tvVip.text = "VIP音质（比特率${bean.bitrate}kbs," + AppUtils.formatCacheSize(mContext, vipLongSize) + "）"
        // Both choices send a logged-out user to the login screen and leave the popup open.
        tvNormal.setOnClickListener {
            if (!UserManager.getInstance().isLogin) {
                LoginNewActivity.start(mContext, "login_app")
                return@setOnClickListener
            }
            findViewById<TextView>(R.id.tv_effect)!!.text = "普通音质"
            // Picking normal quality clears any pending VIP switch, stores the choice and restarts
            // the track online at normal quality right away, with no VIP check.
            highQuality = false
            qualitySwitchPending = false
            BaseApplication.getInstance().putBoolean("IS_HIGH_QUALITY", false)
            PlayManager.playOnline(music, false)
            popupWindow?.dismiss()
        }
        tvVip.setOnClickListener {
            if (!UserManager.getInstance().isLogin) {
                LoginNewActivity.start(mContext, "login_app")
                return@setOnClickListener
            }
            // The VIP flag is stored before membership is known. The switch itself waits for
            // requestUserInfo: refreshUserInfoSuccess either plays the high-quality stream or
            // resets the flag to false for a non-member.
            highQuality = true
            qualitySwitchPending = true
            BaseApplication.getInstance().putBoolean("IS_HIGH_QUALITY", highQuality)
            requestUserInfo()
            popupWindow?.dismiss()
        }
        // 在特定位置显示popWindow
        popupWindow?.showAtLocation(
            activity?.findViewById<View>(android.R.id.content),
            Gravity.BOTTOM,
            0,
            0
        )

    }

    /**
     * Clears vipRequested first, so the dialog appears once per tap on tv_effect; confirming opens
     * MemberActivity, and either button dismisses it.
     */
    private fun showVipDialog() {
        vipRequested = false
        ConfirmDialog(mContext, R.style.dialog) { dialog, confirm ->
            if (confirm) {
                startActivity(MemberActivity::class.java)
            }
            dialog?.dismiss()
        }.setTitleText("提示")
            .setCancelText("取消")
            .setSubmitText("前往")
            .setContentText("您还不是会员，是否前往开通？").show()
    }

    @SuppressLint("SetTextI18n")
    fun setMusic(music: Music) {
        if (context == null) return
        this.music = music
        findViewById<TextView>(R.id.tvSongType)!!.text = music.classifyName + ">"
        // Local tracks get fixed BPM and KEY labels plus their file size. Online tracks show their
        // own speed and tone.
        if (this.music?.type == "local") {
            findViewById<TextView>(R.id.tvBpm)!!.text = "BPM: 128"
            findViewById<TextView>(R.id.tvTone)!!.text = "KEY: 2A"
            findViewById<TextView>(R.id.tvSize)!!.text = AppUtils.formatCacheSize(mContext, music.fileSize)
            findViewById<TextView>(R.id.tvKbs)!!.text = music.bitrate.toString() + "kbs"
        } else {
            // Online size choice: the full fileSize when highQuality is set or the stored
            // IS_HIGH_QUALITY flag is true; otherwise transSize. If transSize is empty, the size
            // label keeps whatever it showed before.
            if (highQuality) {
                findViewById<TextView>(R.id.tvBpm)!!.text = "BPM:" + music.speed
                findViewById<TextView>(R.id.tvTone)!!.text = "KEY:" + music.tone
                findViewById<TextView>(R.id.tvSize)!!.text = AppUtils.formatCacheSize(mContext, music.fileSize)
                findViewById<TextView>(R.id.tvKbs)!!.text = music.bitrate.toString() + "kbs"
            } else {
                findViewById<TextView>(R.id.tvBpm)!!.text = "BPM:" + music.speed
                findViewById<TextView>(R.id.tvTone)!!.text = "KEY:" + music.tone
                if (BaseApplication.getInstance().getBoolean("IS_HIGH_QUALITY")) {
                    findViewById<TextView>(R.id.tvSize)!!.text =
                        AppUtils.formatCacheSize(mContext, music.fileSize)
                } else {
                    if (!TextUtils.isEmpty(music.transSize)) {
                        findViewById<TextView>(R.id.tvSize)!!.text =
                            music.transSize?.let { AppUtils.formatCacheSize(mContext, it.toLong()) }
                    }
                }
                findViewById<TextView>(R.id.tvKbs)!!.text = music.bitrate.toString() + "kbs"
            }
        }
        // Runs on every call, so each new track while playing restarts the rotation and, after the
        // first call, replays the cover-change transition.
        if (PlayManager.isPlaying()) {
            // 启动封面动画
            startRotateAnimation()
        } else {
            pauseRotateAnimation()
        }
    }

    /**
     * Rebuilds the animators when the rotation has no target or the set is missing, for example
     * after onDestroy nulled rotationAnimator. Calling cancel before start makes the rotation
     * begin again from 0°.
     */
    private fun startRotateAnimation() {
        if (rotationAnimator?.target == null || animatorSet == null) {
            initAnimators()
        }
        LogUtils.info(TAG, "startRotateAnimation")
        rotationAnimator?.cancel()
        rotationAnimator?.start()
        if (coverSecondVisible) {
            LogUtils.info(TAG, "startRotateAnimation animatorSet:$coverSecondVisible")
            animatorSet?.cancel()
            animatorSet?.start()
        } else {
            LogUtils.info(TAG, "startRotateAnimation civ_cover_2:$coverSecondVisible")
            coverSecondVisible = true
            findViewById<View>(R.id.civ_music_cover_2)?.visibility = View.GONE
        }
    }

    /**
     * Sends the saved login token to the presenter; the answer arrives in refreshUserInfoSuccess,
     * which both initView and the VIP choice rely on.
     */
    private fun requestUserInfo() {
        val map: HashMap<String, Any> = HashMap()
        val token = UserManager.getInstance().token
        map["token"] = token
        mPresenter.loadUserInfo(map, true, true)
    }

    /**
     * Used for play events: when animators are missing it builds them and goes through
     * startRotateAnimation, otherwise it continues a paused rotation or starts one that never ran,
     * without touching the transition set.
     */
    fun resumeRotateAnimation() {
        LogUtils.info(TAG, "resumeRotateAnimation")
        if (rotationAnimator?.target == null || animatorSet == null) {
            initAnimators()
            startRotateAnimation()
        } else {
            LogUtils.info(TAG, "resumeRotateAnimation coverAnimator:$rotationAnimator")
            if (rotationAnimator?.isStarted == true) {
                // 动画已经开始，恢复动画
                rotationAnimator?.resume()
            } else {
                // 动画未开始，开始动画
                rotationAnimator?.start()
            }
        }
    }

    /**
     * Only the rotation is paused here; the transition set keeps running until onStop.
     */
    fun pauseRotateAnimation() {
        rotationAnimator?.pause()
    }

    /**
     * Kotlin's lazy keeps its first result, so a read before mRootView holds the layout would keep
     * returning null for this fragment's lifetime.
     */
    val coverView: ImageView? by lazy {
        mRootView?.findViewById<ImageView>(R.id.civ_music_cover) // 在这里初始化你的属性
    }

    /**
     * The current cover gets the new bitmap, while civ_music_cover_2 gets the previous one, or the
     * new one on the first call. The transition then shows the old image leaving as the new one
     * appears.
     */
    fun setCoverBitmap(bitmap: Bitmap?) {
        findViewById<CircleImageView>(R.id.civ_music_cover)?.setImageBitmap(bitmap)
        LogUtils.debug(TAG, "civ_cover 设置Bitmap")
        // civ_music_cover_2 takes the first bitmap, and afterwards the previous cover.
        if (coverBitmap == null) {
            LogUtils.debug(TAG, "civ_cover2 设置Bitmap")
            findViewById<CircleImageView>(R.id.civ_music_cover_2)?.setImageBitmap(bitmap)
        } else {
            findViewById<CircleImageView>(R.id.civ_music_cover_2)?.setImageBitmap(coverBitmap)
        }
        coverBitmap = bitmap
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cover
    }

    override fun initInjector() {
        fragmentComponent.injectCoverFragment(this)
    }

    /**
     * Animators are built first so that play events or setMusic arriving later find them ready.
     */
    override fun initView(savedInstanceState: Bundle?) {
        LogUtils.debug(TAG, "initView")
        initAnimators()
        if (UserManager.getInstance().isLogin) {
            requestUserInfo()
        } else {
            findViewById<TextView>(R.id.tv_effect)!!.text = "普通音质"
        }
        // Runs after the login branch and rewrites the same tv_effect text with the equalizer name
        // or its default.
        initEffectText()
        findViewById<TextView>(R.id.tv_effect)!!.setOnClickListener {
            // Local tracks have no server qualities, so the tap stops here with a toast.
            if (music?.type == "local") {
                showShortToast("本地歌曲，无法选择音质")
                return@setOnClickListener
            }
            vipRequested = true
            requestMusicBean()
        }
    }


    /**
     * Does nothing without a presenter or a track mid; otherwise the track details come back
     * through showMusic.
     */
    private fun requestMusicBean() {
        if (mPresenter != null) {
            val map: HashMap<String, Any> = HashMap()
            val mid = music?.mid
            if (mid != null) {
                map["id"] = mid
                mPresenter?.loadMusic(map, false, true)
            }
        }
    }

    /**
     * Code 2001 carries a Boolean that resumes (true) or pauses (false) the rotation; code 2015
     * reloads the effect label. Other codes and a null event are ignored.
     */
    override fun onEventDispose(event: EventMessage<*>?) {
        if (event != null) {
            if (event.code == 2001) {
                // 更新动画
                if (event.data as Boolean) {
                    // 开启动画
                    resumeRotateAnimation()
                } else {
                    // 暂停动画
                    pauseRotateAnimation()
                }
            } else if (event.code == 2015) {
                // 重置音效信息
               initEffectText()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes only a rotation that onStop paused and only while the player is actually
        // playing, so a paused track stays still.
        if (rotationAnimator?.isPaused == true && PlayManager.isPlaying()) {
            rotationAnimator?.resume()
        }
    }

    override fun onStop() {
        super.onStop()
        rotationAnimator?.pause()
        animatorSet?.pause()
    }

    /**
     * After this rotationAnimator is null, so any later start or resume rebuilds the animators
     * first.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 在不使用动画时，记得要进行释放
        rotationAnimator?.cancel()
        rotationAnimator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun refreshUserInfoSuccess(resp: UserResp?) {
        if (resp?.isSuccess!!) {
            val user = resp?.user
            if (user != null) {
                // A viplevel of 0 or below counts as no membership: quality and the stored flag
                // drop to normal, and the member dialog appears only if the user tapped tv_effect.
                if (user.viplevel <= 0) {
                    UserManager.getInstance().isVip = false
                    highQuality = false
                    BaseApplication.getInstance().putBoolean("IS_HIGH_QUALITY", false)
                    findViewById<TextView>(R.id.tv_effect)!!.text = "普通音质"
                    if (vipRequested) {
                        showVipDialog()
                    }
                } else {
                    UserManager.getInstance().vipLevel = user.viplevel
                    UserManager.getInstance().isVip = true
                    // For a member, the label follows the stored IS_HIGH_QUALITY flag.
                    if (BaseApplication.getInstance()
                            .getBoolean("IS_HIGH_QUALITY") && UserManager.getInstance().isVip
                    ) {
                        highQuality = true
                        findViewById<TextView>(R.id.tv_effect)!!.text = "VIP音质"
                    } else {
                        highQuality = false
                        findViewById<TextView>(R.id.tv_effect)!!.text = "普通音质"
                    }
                    // A pending VIP choice overrides this: it forces high quality, shows the full
                    // file size, stores the flag and restarts playback on the high-quality stream.
                    if (qualitySwitchPending) {
                        qualitySwitchPending = false
                        highQuality = true
                        findViewById<TextView>(R.id.tv_effect)!!.text = "VIP音质"
                        showShortToast("切换成功")
                        findViewById<TextView>(R.id.tvSize)!!.text =
                            music?.let { AppUtils.formatCacheSize(mContext, it.fileSize) }
                        BaseApplication.getInstance()
                            .putBoolean("IS_HIGH_QUALITY", highQuality)
                        PlayManager.playOnline(music, true)
                    }
                }
            }
        } else {
            showShortToast(resp?.message)
        }
    }

    override fun refreshFailed(error: String?) {}


    /**
     * Returns without building anything when civ_music_cover is not in the view yet. The animators
     * stay null, and the ?. calls elsewhere then do nothing until a later call builds them.
     */
    private fun initAnimators() {
        val imageView = findViewById<CircleImageView>(R.id.civ_music_cover)
        if (imageView == null) {
            return
        }
        LogUtils.info(TAG, "initAlbumPic")
        // 初始化开始时的旋转动画
        rotationAnimator =
            ObjectAnimator.ofFloat(findViewById<CircleImageView>(R.id.civ_music_cover), "rotation", 0f, 359f).apply {
                // One full turn takes 20 s at constant speed and restarts forever. Going to 359
                // rather than 360 keeps the restart from repeating the same frame.
                duration = 20000
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                interpolator = LinearInterpolator()
                // Copies each rotation value onto civ_music_cover_2 so the outgoing cover spins in
                // step with the current one.
                addUpdateListener { animation ->
                    findViewById<View>(R.id.civ_music_cover_2)?.rotation = (animation.animatedValue as Float)
                }
            }

        //动画1
        coverScaleAnimator =
            ObjectAnimator.ofFloat(findViewById<CircleImageView>(R.id.civ_music_cover_2), "scaleX", 1f, 0.7f)
                .apply {
                    // Only scaleX is animated; the update listener copies each value to scaleY so
                    // the cover shrinks evenly, e.g. at 0.85 both scales are 0.85.
                    duration = 500
                    interpolator = AccelerateInterpolator()
                    interpolator = AccelerateInterpolator()
                    addUpdateListener { animation ->
                        findViewById<View>(R.id.civ_music_cover_2)?.scaleY = (animation.animatedValue as Float)
                    }
                    addListener(object : Animator.AnimatorListener {
                        // Prepares the transition: it hides the new cover (alpha 0), then puts
                        // civ_music_cover_2 back in place and shows it over the same spot.
                        override fun onAnimationStart(animation: Animator) {
                            coverView?.alpha = 0f
                            findViewById<View>(R.id.civ_music_cover_2)?.translationY = 0f
                            findViewById<View>(R.id.civ_music_cover_2)?.visibility = View.VISIBLE
                            LogUtils.debug("objectAnimator", "objectAnimator1 动画开始")
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            LogUtils.debug("objectAnimator", "objectAnimator1 动画结束")
                        }

                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                    })
                }
        //动画2
        alphaAnimator = ObjectAnimator.ofFloat(coverView, "alpha", 0f, 1f).apply {
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    LogUtils.debug("objectAnimator", "objectAnimator2 动画开始")
                }

                override fun onAnimationEnd(animation: Animator) {
                    LogUtils.debug("objectAnimator", "objectAnimator2 onAnimationEnd")
                }

                override fun onAnimationCancel(animation: Animator) {
                    coverView?.alpha = 1f
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }

        //动画3
        translationAnimator =
            ObjectAnimator.ofFloat(findViewById<CircleImageView>(R.id.civ_music_cover_2), "translationY", 0f, -1000f)
                .apply {
                    duration = 300
                    interpolator = AccelerateInterpolator()
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            LogUtils.debug("objectAnimator", "objectAnimator2 动画开始")
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            findViewById<View>(R.id.civ_music_cover_2)?.translationY = 0f
                            findViewById<View>(R.id.civ_music_cover_2)?.visibility = View.GONE
                            LogUtils.debug("objectAnimator", "objectAnimator2 onAnimationEnd")
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            coverView?.alpha = 1f
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                    })
                }
        animatorSet = AnimatorSet()
        // Plays the 500 ms shrink first, then the lift and fade-in together for 300 ms, so the
        // whole transition lasts 800 ms.
        animatorSet?.playSequentially(coverScaleAnimator, AnimatorSet().apply { playTogether(translationAnimator, alphaAnimator) })
    }

}
