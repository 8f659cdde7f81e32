/*
 * Shows the signed-in user's profile page and routes its menu rows to other screens. Loading is a
 * round trip: loadUserInfo asks BoxPresenter3 for the user, and the presenter answers through
 * showUserInfo, which fills the views and stores VIP, phone and avatar data in UserManager and
 * preferences. Changing the background image runs from the bottom-sheet chooser through a
 * permission request and the camera or gallery picker to uploadImages, then showImageUpload,
 * updateUser, showUserUpdate and a fresh loadUserInfo. The customer-service row follows a similar
 * path: loadAppConfig leads to showAppConfig, which opens a contact dialog. State carried between
 * calls is firstLoad, the last userInfo, the picker's selectedMedia and the localMusics list, and
 * the host activity must implement OnTabSelectListener.
 */
package com.cyterel.dj.fragment

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import permission.PermissionCallback
import com.bilibili.magicasakura.widgets.TintImageView
import com.cyterel.dj.R
import com.cyterel.dj.app.BaseApplication
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.AppBasicConfig
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.ImageUpload
import com.cyterel.dj.bean.MediaMusic
import com.cyterel.dj.bean.UserInfo
import com.cyterel.dj.bean.UserResp
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.box.BoxUpload
import com.cyterel.dj.bean.user.UpdateUser
import com.cyterel.dj.db.DownFileDao
import com.cyterel.dj.modules.mine.UserInfoActivity
import com.cyterel.dj.modules.mine.about.AboutUsActivity
import com.cyterel.dj.modules.mine.attention.MyAttentionActivity
import com.cyterel.dj.modules.mine.box.MusicBoxActivity
import com.cyterel.dj.modules.mine.download.DownloadActivity
import com.cyterel.dj.modules.mine.feedback.FeedbackActivity
import com.cyterel.dj.modules.mine.local.LocalAllActivity
import com.cyterel.dj.modules.mine.local.LocalVideoActivity
import com.cyterel.dj.modules.mine.member.MemberCenterActivity
import com.cyterel.dj.modules.mine.order.OrderActivity
import com.cyterel.dj.modules.mine.recently.RecentlyActivity
import com.cyterel.dj.modules.mine.reward.RewardsActivity
import com.cyterel.dj.modules.mine.setting.SettingsActivity
import com.cyterel.dj.modules.mine.setting.TimedCloseActivity
import com.cyterel.dj.modules.mine.task.TaskCenterActivity
import com.cyterel.dj.modules.mine.upload.UploadMusicActivity
import com.cyterel.dj.modules.mine.wallet.WalletActivity
import com.cyterel.dj.mvp.presenter.BoxPresenter3
import com.cyterel.dj.player.EqualizerManager
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.ui.AgreementActivity
import com.cyterel.dj.ui.LoginNewActivity
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.CacheUtils
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.utils.ToastUtils
import com.cyterel.dj.widget.CircleImageView
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.entity.LocalMedia
import app.glide2.ImageLoader
import app.glide2.UserManager
import app.dialog.ConfirmDialog
import app.dialog.CustomerServiceDialog
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import permission.PermissionOptions
import app.mvp.BoxManageView
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import picture.PictureSelectorHelper
import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * Acts as the BoxManageView for BoxPresenter3. Only the user, config and image-upload callbacks do
 * anything here; the box and media callbacks have empty bodies.
 */
class MineFragment : BaseMvpFragment<BoxPresenter3>(), BoxManageView {

    override fun refreshFailed(message: String?) {
    }

    /**
     * Reached after loadAppConfig. On success, the config's WeChat, QQ and phone values fill a
     * CustomerServiceDialog, and each contact action dismisses the dialog once it has acted. On
     * failure, the server message is shown instead.
     */
    override fun showAppConfig(response: BaseResponse<AppBasicConfig>?) {
        if (response?.isSuccess!!) {
            val basicConfig = response.data
            CustomerServiceDialog(mContext, R.style.dialog)
                .setWechatNumber(basicConfig?.wechat)
                .setQqNumber(basicConfig?.qq)
                .setPhoneNumber(basicConfig?.tel)
                .setListener(object : CustomerServiceDialog.CustomerServiceListener {
                    override fun onQqCopy(dialog: CustomerServiceDialog?, qq: String?) {
                        // Opens the chat only when QQ is installed; see openQqChat.
                        openQqChat(qq)
                        dialog?.dismiss()
                    }

                    override fun onPhoneCopy(dialog: CustomerServiceDialog?, phone: String?) {
                        // The call is placed only after the CALL_PHONE permission request answers.
                        callPhoneWithPermission(phone)
                        dialog?.dismiss()
                    }

                    override fun onWechatCopy(dialog: CustomerServiceDialog?, wechat: String?) {
                        // The WeChat id is copied, not opened.
                        copyToClipboard(wechat)
                        dialog?.dismiss()
                    }
                })
                .show()
        } else {
            showShortToast(response.message)
        }
    }

    override fun showBoxDeleteResult(response: BaseResponse<Box>?) {
    }

    override fun showBoxUpdateResult(response: BaseResponse<Box>?) {
    }

    override fun refreshBoxListSuccess(response: BaseResponse<BasePageResp<Box>>?) {
    }
    override fun refreshAddBoxSuccess(response: BaseResponse<Box>?) {
    }

    override fun showBoxUpload(response: BaseResponse<BoxUpload>?) {
    }

    override fun showBoxPage(response: BaseResponse<BasePageResp<Box>>?) {
    }

    override fun showMediaMusic(response: BaseResponse<BasePageResp<MediaMusic>>?) {
    }

    companion object {
        /** Called by MineFragmentResultListener once the CALL_PHONE request answers. */
        @JvmStatic
        fun onCallPhonePermissionGranted(phone: String?, fragment: MineFragment, permissions: List<*>, allGranted: Boolean) {
            // The permissions list and allGranted flag are not read; a non-null phone is enough to
            // place the call.
            if (phone != null) {
                fragment.callPhone(phone)
            }
        }
    }

    /**
     * Stays true until showUserInfo receives a successful response carrying a user. While it is
     * true, onSupportVisible does not reload, so the first fetch always comes from initView.
     */
    private var firstLoad: Boolean = true
    /**
     * Last user from a successful response. The wallet and task-center clicks do nothing while it
     * is null.
     */
    private var userInfo: UserInfo? = null

    private val cameraRequestCode = 100
    private val albumRequestCode = 101

    @JvmField
    @BindView(R.id.rl_mine_userinfo_head)
    var civUserHeader: CircleImageView? = null

    @JvmField
    @BindView(R.id.tv_foucs_num)
    var tvFoucsNum: TextView? = null

    @JvmField
    @BindView(R.id.tv_wallet)
    var tvWallet: TextView? = null

    @JvmField
    @BindView(R.id.tv_integral)
    var tvIntegral: TextView? = null

    @JvmField
    @BindView(R.id.tv_cache_size)
    var tvCacheSize: TextView? = null

    /**
     * Shows the size of localMusics, not a file count from disk.
     */
    @JvmField
    @BindView(R.id.tv_local_music_size)
    var tvLocaMusics: TextView? = null

    @JvmField
    @BindView(R.id.ll_mine_header)
    var llHeader: LinearLayout? = null

    @JvmField
    @BindView(R.id.background_img)
    var backgroundImg: TintImageView? = null

    /**
     * Set from the host context in onAttach and cleared in onDetach, so it is null outside
     * attachment.
     */
    private var tabSelectListener: OnTabSelectListener? = null
    /**
     * Rebuilt from scratch by refreshLocalMusicCount; only its size reaches the UI.
     */
    private val localMusics: MutableList<Music> = ArrayList()

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun isImmersionBarEnabled(): Boolean = true

    /**
     * Both bars are made transparent and llHeader is passed as the title bar, so the header is
     * laid out against the status bar.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.transparent)
            .titleBar(llHeader)
            .init()
    }

    override fun initInjector() {
        fragmentComponent.injectMineFragment(this)
    }

    /**
     * If the user is not logged in, this opens the login screen and returns early. In that case no
     * profile load, cache-size display or agreement listeners are set up for this view.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 检查用户登录状态
        if (!UserManager.getInstance().isLogin()) {
            activity?.let { LoginNewActivity.start(it, "login_app") }
            return
        }

        loadUserInfo()
        refreshCacheSize()
        setListener()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement OnTabSelectListener.
        this.tabSelectListener = context as OnTabSelectListener
    }

    override fun onDetach() {
        super.onDetach()
        tabSelectListener = null
    }

    override fun onSupportVisible() {
        // Reloads only after a profile has been shown once; see firstLoad.
        if (!firstLoad) {
            loadUserInfo()
        }
    }

    /** 加载或刷新用户信息 */
    private fun loadUserInfo() {
        // The token is the only request parameter.
        val paramMap = HashMap<String, Any>().apply {
            put("token", UserManager.getInstance().token)
        }

        // The answer arrives in showUserInfo.
        mPresenter.fetchUserInfo(paramMap, true, true)
    }

    /**
     * Applies a fetched profile. It saves the user, sets the VIP flags, fills text, avatar and
     * background, then posts event 1008. A logout response sends the user to login; any other
     * failure shows a toast.
     */
    override fun showUserInfo(resp: UserResp?) {
        if (resp?.isSuccess!!) {
            userInfo = resp.user
            userInfo?.let {
                // Cleared only once a user object has arrived, which enables reloads in
                // onSupportVisible.
                firstLoad = false
                UserManager.getInstance().saveUserInfo(it)

                // A viplevel of 0 or below clears VIP and forces the IS_HIGH_QUALITY preference
                // off. For example, viplevel 2 calls setVipLevel(2) and setVip(true) and leaves
                // the preference untouched.
                if (it.viplevel <= 0) {
                    BaseApplication.getPrefsHelper().putBoolean("IS_HIGH_QUALITY", false)
                    UserManager.getInstance().setVip(false)
                } else {
                    UserManager.getInstance().setVipLevel(it.viplevel)
                    UserManager.getInstance().setVip(true)
                }
                // Phone and avatar URL are also cached in preferences beside UserManager.
                BaseApplication.getPrefsHelper().putString("phone", it.phone)
                BaseApplication.getPrefsHelper().putString("header_url", it.headurl)
                // 更新UI
                view!!.findViewById<TextView>(R.id.tv_username)!!.text = it.nickname
                view!!.findViewById<TextView>(R.id.tv_phone)!!.text = it.phone
                view!!.findViewById<TextView>(R.id.tv_member_level)!!.text = it.groupname
                view!!.findViewById<TextView>(R.id.tv_age)!!.apply {
                    text = it.age
                    // Gender 1 gets the boy icon; any other value, including 0, gets the girl
                    // icon.
                    if (it.gender == 1) {
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_boy, 0, 0, 0)
                    } else {
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_girl, 0, 0, 0)
                    }
                }
                // The avatar falls back to default_cover if the load fails.
                val options = RequestOptions()
                    .error(R.drawable.default_cover)
                    .dontAnimate()
                if (civUserHeader != null) {
                    ImageLoader
                        .with(requireActivity())
                        .load(it.headurl)
                        .apply(options)
                        .into(civUserHeader!!)
                }

                // With no background URL, the bundled image is shown tinted with the theme colour.
                // Otherwise the URL is loaded, with icon_mine_bg as both placeholder and error
                // image.
                if (StringUtils.isEmptyOrNull(it.background)) {
                    backgroundImg?.setImageResource(R.drawable.icon_mine_bg)
                    backgroundImg?.setImageTintList(R.color.theme_color_primary)
                } else {
                    val backgroundOptions = RequestOptions()
                        .placeholder(R.drawable.icon_mine_bg)
                        .error(R.drawable.icon_mine_bg)
                        .dontAnimate()
                    if (backgroundImg != null) {
                        ImageLoader
                            .with(requireActivity())
                            .load(it.background)
                            .apply(backgroundOptions)
                            .into(backgroundImg!!)
                    }
                }

                // Follow count, gold and credits are shown as received from the server.
                tvFoucsNum?.text = it.focus
                tvWallet?.text = it.gold
                tvIntegral?.text = it.credis
                // Event code 1008 is posted on the default EventBus after each successful profile
                // refresh.
                EventBus.getDefault().post(EventMessage<Any>(1008))
            }
        } else {
            // isLogout marks the session logged out before opening login. Other failures only
            // toast.
            if (resp.isLogout) {
                UserManager.getInstance().setLogin(false)
                LoginNewActivity.start(mContext, "login_app")
            } else {
                showShortToast(resp.message)
            }
        }
    }

    /**
     * After a successful update, the profile is fetched again so the new background appears.
     */
    override fun showUserUpdate(response: BaseResponse<UpdateUser>?) {
        if (response?.isSuccess!!) {
            loadUserInfo()
        } else {
            showShortToast(response.message)
        }
    }

    /**
     * A successful upload with a non-empty path updates the user's BACKGROUND field. An empty path
     * does nothing and shows no message.
     */
    override fun showImageUpload(upload: ImageUpload?) {
        if (upload?.isSuccess!!) {
            if (!StringUtils.isEmptyOrNull(upload.path)) {
                val paramMap = HashMap<String, Any>()
                paramMap["BACKGROUND"] = upload.path
                mPresenter.updateUser(paramMap, true, true)
            }
        } else {
            showShortToast(upload.message)
        }
    }

    /** 设置监听器 */
    private fun setListener() {
        // The two agreement links open AgreementActivity with types 7 and 8.
        view!!.findViewById<TextView>(R.id.tv_user_agreement)!!.setOnClickListener {
            AgreementActivity.start(mActivity, 7)
        }
        view!!.findViewById<TextView>(R.id.tv_yingsi_agreement)!!.setOnClickListener {
            AgreementActivity.start(mActivity, 8)
        }
    }

    @OnClick(
        R.id.rl_mine_userinfo, R.id.rl_mine_userinfo_head, R.id.ll_local_musics, R.id.ll_mine_attention,
        R.id.ll_mine_wallet, R.id.ll_mine_integral, R.id.rl_member_pay, R.id.rl_task_center,
        R.id.rl_order_center, R.id.rl_download_center, R.id.rl_music_box, R.id.rl_recently__play,
        R.id.rl_upload_music, R.id.rl_settings_more, R.id.rl_equalizer, R.id.rl_times_close,
        R.id.rl_clear_cache, R.id.rl_mine_awards, R.id.rl_about_us, R.id.rl_feed_back,
        R.id.fl_message_center, R.id.btn_login_out, R.id.rl_feed_back_opinion, R.id.rl_local_video,
        R.id.rl_go_shopping
    )
    /**
     * The fast-click guard drops a tap that comes too soon after the previous one.
     */
    fun onViewClicked(view: View) {
        // 防止快速点击
        if (UIUtils.isFastClick()) {
            return
        }
        when (view.id) {
            // Tapping the profile row opens the background chooser, while tapping the avatar opens
            // UserInfoActivity.
            R.id.rl_mine_userinfo -> showAvatarChoiceDialog()
            R.id.rl_about_us -> AboutUsActivity.start(this.mActivity, 1)
            R.id.rl_music_box -> startActivity(MusicBoxActivity::class.java)
            R.id.rl_equalizer -> EqualizerManager.getInstance().startEqualizer(this.mActivity)
            R.id.rl_mine_userinfo_head -> startActivity(UserInfoActivity::class.java)
            R.id.rl_local_video -> startActivity(LocalVideoActivity::class.java)
            R.id.rl_download_center -> startActivity(DownloadActivity::class.java)
            R.id.rl_recently__play -> startActivity(RecentlyActivity::class.java)
            R.id.rl_order_center -> startActivity(OrderActivity::class.java)
            R.id.rl_times_close -> startActivity(TimedCloseActivity::class.java)
            R.id.rl_clear_cache -> clearCache()
            R.id.rl_settings_more -> startActivity(SettingsActivity::class.java)
            R.id.btn_login_out -> showLogoutDialog()
            R.id.rl_member_pay -> startActivity(MemberCenterActivity::class.java)
            R.id.rl_mine_awards -> startActivity(RewardsActivity::class.java)
            R.id.rl_upload_music -> startActivity(UploadMusicActivity::class.java)
            R.id.rl_feed_back -> loadAppConfig()
            R.id.rl_feed_back_opinion -> startActivity(FeedbackActivity::class.java)
            R.id.ll_local_musics -> {
                val intent = Intent(this.mActivity, LocalAllActivity::class.java)
                // The extra "from" = "Local" is passed to LocalAllActivity.
                intent.putExtra("from", "Local")
                startActivity(intent)
            }
            R.id.ll_mine_attention -> startActivity(MyAttentionActivity::class.java)
            // Asks the host activity to switch to tab index 3; nothing happens while detached.
            R.id.rl_go_shopping -> tabSelectListener?.selectTab(3)
            R.id.ll_mine_wallet -> {
                if (userInfo != null) {
                    val intent = Intent(mContext, WalletActivity::class.java)
                    // The user's gold value is passed as "Balance"; the tap is ignored until a
                    // profile has loaded.
                    intent.putExtra("Balance", userInfo!!.gold)
                    startActivity(intent)
                }
            }
            R.id.rl_task_center -> {
                if (userInfo != null) {
                    val intent = Intent(mContext, TaskCenterActivity::class.java)
                    val bundle = Bundle()
                    // The user's taskInfo is passed as a parcelable under "TaskInfo"; ignored
                    // while userInfo is null.
                    bundle.putParcelable("TaskInfo", userInfo!!.taskInfo)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onEventDispose(message: EventMessage<*>?) {
        when (message?.code) {
            // Codes 1003, 1004, 1015, 2013, 1016 and 1017 refetch the profile, while 1009, 2018
            // and 2021 only recount local music.
            1003, 1004, 1015, 2013, 1016, 1017 -> loadUserInfo()
            1009, 2018, 2021 -> refreshLocalMusicCount()
        }
    }

    /** 刷新缓存大小 */
    private fun refreshCacheSize() {
        // The local music count is refreshed together with the cache size.
        refreshLocalMusicCount()
        val cacheSize = CacheUtils.getTotalCacheSize(BaseApplication.getContext())
        tvCacheSize?.text = cacheSize
    }

    /** 刷新本地音乐数量 */
    private fun refreshLocalMusicCount() {
        // The list is cleared first so repeated refreshes do not accumulate entries. Only download
        // records with type 1 are counted.
        localMusics.clear()
        val list = DownFileDao.queryAll()
        for (fileInfo in list) {
            if (fileInfo.type == 1) {
                localMusics.add(MusicUtils.fileInfoToMusic(fileInfo))
            }
        }
        tvLocaMusics?.text = localMusics.size.toString()
    }

    /** 显示退出登录确认对话框 */
    private fun showLogoutDialog() {
        // On confirm, the login flag and stored user are cleared, login opens with "logout", and
        // the host activity finishes. The dialog is dismissed whether or not the user confirmed.
        ConfirmDialog(mContext, R.style.dialog) { dialog, confirm ->
            if (confirm) {
                UserManager.getInstance().setLogin(false)
                UserManager.getInstance().clearUserInfo()
                activity?.let { LoginNewActivity.start(it, "logout") }
                activity?.finish()
            }
            dialog?.dismiss()
        }
            .setTitleText("请注意")
            .setContentText("确定要退出登录吗？")
            .show()
    }

    /** 显示背景图选择对话框 */
    private fun showAvatarChoiceDialog() {
        // Bottom sheet offering cancel, album and camera; each choice dismisses the sheet.
        val dialog = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.bottom_img_choice, null)

        val cancelText = view.findViewById<TextView>(R.id.cancel)!!
        val albumText = view.findViewById<TextView>(R.id.choice)!!
        val cameraText = view.findViewById<TextView>(R.id.camera)!!

        // 取消按钮点击事件
        cancelText.setOnClickListener { dialog.dismiss() }

        // 拍照按钮点击事件
        cameraText.setOnClickListener {
            // The sheet closes right after the permission request starts.
            requestCameraPermission()
            dialog.dismiss()
        }

        // 相册按钮点击事件
        albumText.setOnClickListener {
            requestAlbumPermission()
            dialog.dismiss()
        }

        dialog.setContentView(view)
        dialog.show()
    }

    /** 请求相机权限 */
    private fun requestCameraPermission() {
        // Requests storage read/write and camera together. The camera opens only if all three are
        // granted; a partial grant does nothing.
        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .permission(Manifest.permission.CAMERA)
            .interceptor(PermissionOptions())
            .request(object : PermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        openCamera()
                    }
                }
            })
    }

    /** 请求相册权限 */
    private fun requestAlbumPermission() {
        // Asks for the same three permissions as the camera path before opening the gallery.
        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .permission(Manifest.permission.CAMERA)
            .interceptor(PermissionOptions())
            .request(object : PermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        openAlbum()
                    }
                }
            })
    }

    // 保存已选择的媒体文件
    private var selectedMedia: List<LocalMedia> = ArrayList()

    /** 打开相机 */
    private fun openCamera() {
        // A non-null result goes to uploadImages; cancelling does nothing.
        PictureSelectorHelper.openCamera(this, selectedMedia, object : PictureSelectorHelper.PictureSelectCallback {
            override fun onResult(list: ArrayList<LocalMedia>?) {
                list?.let { uploadImages(it) }
            }

            override fun onCancel() {}
        })
    }

    /** 打开相册 */
    private fun openAlbum() {
        PictureSelectorHelper.openGallery(this, selectedMedia, callback = object : PictureSelectorHelper.PictureSelectCallback {
            override fun onResult(list: ArrayList<LocalMedia>?) {
                list?.let { uploadImages(it) }
            }

            override fun onCancel() {}
        })
    }

    /** 上传图片 */
    private fun uploadImages(list: ArrayList<LocalMedia>) {
        // Each picked image is uploaded in its own request using its compressPath; path is only
        // logged. Each success comes back through showImageUpload, so two images lead to two
        // BACKGROUND updates.
        selectedMedia = list
        for (localMedia in list) {
            Log.i("图片-----》", localMedia.path)
            val imageFile = File(localMedia.compressPath)
            // toMediaTypeOrNull returns null for a malformed type string; here it parses
            // "multipart/form-data".
            val requestFile = "multipart/form-data".toMediaTypeOrNull().let {
                RequestBody.create(it, imageFile)
            }
            val map = HashMap<String, RequestBody>()
            // The image is sent as form field "file" under its file name, with an empty
            // extra-parameter map.
            val body = MultipartBody.Part.createFormData("file", imageFile.name, requestFile)
            mPresenter.uploadImage(map, body, true, true)
        }
    }

    /** 清除缓存 */
    private fun clearCache() {
        // Handler() binds to the current thread's looper, so clearing runs after the click
        // handling returns. A failure shows the error toast and leaves the displayed size
        // unchanged; success re-reads the total size.
        Handler().post {
            try {
                CacheUtils.clearAllCaches(BaseApplication.getContext())
                ToastUtils.showShort("清除成功")
                val cacheSize = CacheUtils.getTotalCacheSize(BaseApplication.getContext())
                tvCacheSize?.text = cacheSize
            } catch (e: Exception) {
                ToastUtils.showShort("清除失败")
                e.printStackTrace()
            }
        }
    }

    /**
     * The host activity must implement this, because onAttach casts the context to it.
     */
    interface OnTabSelectListener {
        fun selectTab(position: Int)
    }

    /** 复制文本到剪贴板 */
    private fun copyToClipboard(text: String?) {
        val manager = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A null value returns without copying or showing a toast.
        if (text == null) {
            return
        }
        manager.setPrimaryClip(ClipData.newPlainText("content", text))
        showShortToast("复制成功")
    }

    /** 打开QQ聊天 */
    private fun openQqChat(qq: String?) {
        // If QQ is not installed, nothing happens. Otherwise a VIEW intent opens a chat for the
        // given QQ number through the mqqwpa scheme.
        if (AppUtils.isQqInstalled(activity)) {
            val url = "mqqwpa://im/chat?chat_type=wpa&uin=$qq"
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

    /** 带权限检查的打电话方法 */
    private fun callPhoneWithPermission(phone: String?) {
        XXPermissions.with(this)
            .permission(Manifest.permission.CALL_PHONE)
            .interceptor(PermissionOptions())
            .request { _, _ ->
                if (phone != null) {
                    callPhone(phone)
                }
            }
    }

    /** 实际打电话 */
    private fun callPhone(phone: String?) {
        val intent = Intent()
        // ACTION_CALL places the call directly instead of opening the dialer.
        intent.action = Intent.ACTION_CALL
        intent.data = Uri.parse("tel:$phone")
        startActivity(intent)
    }

    /** 请求应用配置 */
    private fun loadAppConfig() {
        // The response arrives in showAppConfig.
        mPresenter?.fetchAppConfig(1, true, true)
    }

}
