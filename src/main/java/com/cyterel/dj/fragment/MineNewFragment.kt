/*
 * Drives the signed-in user's profile screen: a header with user details and the now-playing
 * cover, a row of boxes, a grouped box carousel and a settings menu, with a presenter as the only
 * source of server data. initView builds the lists, and if a login exists it wires the header
 * clicks and calls loadUserInfo. The reply to that call comes back through showUserInfo, which
 * fills the header and, the first time only, loads both box lists. The other presenter callbacks
 * react to uploads and box changes by reloading lists or the user. Image picking, uploading and
 * the create or edit box dialogs pass data through the fields uploadType, boxCover and the dialog
 * view fields, so those steps must run in that order.
 */
package com.cyterel.dj.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import com.bilibili.magicasakura.widgets.TintTextView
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
import com.cyterel.dj.bean.user.BoxGroup
import com.cyterel.dj.bean.user.MMenu
import com.cyterel.dj.bean.user.UpdateUser
import com.cyterel.dj.db.DownFileDao
import com.cyterel.dj.modules.mine.UserInfoActivity
import com.cyterel.dj.modules.mine.about.AboutUsActivity
import com.cyterel.dj.modules.mine.attention.MyAttentionActivity
import com.cyterel.dj.modules.mine.box.AlbumBoxActivity
import com.cyterel.dj.modules.mine.box.BoxChildMusicsActivity
import com.cyterel.dj.modules.mine.box.CustomBoxActivity
import com.cyterel.dj.modules.mine.box.CycleBoxActivity
import com.cyterel.dj.modules.mine.collection.BoxVideoActivity
import com.cyterel.dj.modules.mine.download.DownloadActivity
import com.cyterel.dj.modules.mine.feedback.FeedbackActivity
import com.cyterel.dj.modules.mine.local.LocalAllActivity
import com.cyterel.dj.modules.mine.order.OrderActivity
import com.cyterel.dj.modules.mine.recently.RecentlyActivity
import com.cyterel.dj.modules.mine.reward.RewardsActivity
import com.cyterel.dj.modules.mine.setting.SettingsActivity
import com.cyterel.dj.modules.mine.setting.TimedCloseActivity
import com.cyterel.dj.modules.mine.task.TaskCenterActivity
import com.cyterel.dj.modules.mine.wallet.WalletActivity
import com.cyterel.dj.moduleupdate.adapter.CustomBoxContainerAdapter
import com.cyterel.dj.moduleupdate.adapter.MMenuAdapter
import com.cyterel.dj.moduleupdate.adapter.MyBoxAdapter
import com.cyterel.dj.moduleupdate.message.ConversationListActivity
import com.cyterel.dj.moduleupdate.user.MemberActivity
import com.cyterel.dj.mvp.presenter.BoxPresenter3
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.ui.AgreementActivity
import com.cyterel.dj.ui.LoginNewActivity
import com.cyterel.dj.ui.ScanActivity
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.BitmapUtils
import com.cyterel.dj.utils.ViewUtils
import com.cyterel.dj.utils.CacheUtils
import com.cyterel.dj.utils.ImageCompressUtils
import com.cyterel.dj.utils.PlayProgressUtils
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.utils.ToastUtils
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.entity.LocalMedia
import app.glide2.ImageLoader
import app.glide2.UserManager
import app.mvp.BoxManageView
import classify.ClassifyDefaults
import app.dialog.ConfirmDialog
import app.dialog.CustomerServiceDialog
import event.EventMessage
import event.PlayProgressEvent
import event.PlayStatusEvent
import image.AvatarLoader
import image.loader.BitmapLoader
import java.io.File
import kotlinx.android.synthetic.main.fragment_mine_new.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import permission.PermissionOptions
import picture.PictureSelectorHelper
import popup.CustomPopup
import com.hjq.permissions.OnPermissionCallback

/**
 * Every network result reaches this class through the BoxManageView callbacks (the show* and
 * refresh* overrides), never as a return value of the presenter calls.
 */
class MineNewFragment : BaseMvpFragment<BoxPresenter3>(), BoxManageView {


    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_new
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Both bars are made transparent so the header image shows behind them, and titleBar pads
        // the toolbar so it does not sit under the status bar.
        mImmersionBar
            .statusBarColor(R.color.transparent)//状态栏颜色
            .titleBar(R.id.toolbar)
            .navigationBarColor(R.color.transparent)//导航栏颜色
            .init()
    }

    override fun initInjector() {
        fragmentComponent.injectMineNewFragment(this)
    }

    /**
     * The three adapters are created in initView and initMenu and live as long as the view; every
     * later data update goes through them.
     */
    private var boxAdapter: MyBoxAdapter? = null
    private var containerAdapter: CustomBoxContainerAdapter? = null
    private var menuAdapter: MMenuAdapter? = null
    private var userInfo: UserInfo? = null
    private var popupWindow: CustomPopup? = null
    /**
     * These dialog views are reassigned each time the create or edit dialog opens, so they always
     * point at the most recently opened dialog; onImagesSelected and showBoxUpload draw the chosen
     * cover into thumbnailView.
     */
    private var thumbnailView: ImageView? = null
    private var boxNameEdit: EditText? = null
    private var cancelView: TextView? = null
    private var confirmView: TextView? = null
    private var foregroundLayout: LinearLayout? = null
    /**
     * boxName holds the text from the create dialog until createBox reads it; boxCover holds the
     * uploaded cover path, is reset to null when either dialog opens, and is sent only if an
     * upload finished before confirm.
     */
    private var boxName: String? = null
    private var boxCover: String? = null
    /**
     * Rebuilt on each showBoxPage call from customBoxList in slices of up to three boxes.
     */
    private var boxGroups: MutableList<BoxGroup> = ArrayList()
    /**
     * Stays true until the first successful showUserInfo; it stops onSupportVisible from fetching
     * the user a second time while initView's request is still the first one, and it limits the
     * automatic box loads to that first reply.
     */
    private var firstLoad = true

    /**
     * The last selection from the picker, handed back to PictureSelectorHelper when it is opened
     * again.
     */
    private var selectedMedia: List<LocalMedia> = ArrayList()

    /**
     * Set by pickImage to 1 for the profile background or 2 for a box cover; onImagesSelected and
     * showImageUpload read it to decide where a picked or uploaded image goes.
     */
    private var uploadType = 1

    private var menuList = mutableListOf<MMenu>()
    /**
     * Every box list request asks for the first page of ten entries; no code here ever moves to
     * another page.
     */
    private val pageSize = 10
    private val pageIndex = 1
    /**
     * Holds the add-box entry followed by the server's boxes; showBoxPage slices it into
     * boxGroups.
     */
    private var customBoxList: ArrayList<Box> = arrayListOf()


    override fun initView(savedInstanceState: Bundle?) {
        initMenu()

        // Horizontal list with nested scrolling off, so the outer scrolling layout moves the page
        // instead of the list taking the scroll.
        rv_myBox.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rv_myBox.isNestedScrollingEnabled = false
        boxAdapter = MyBoxAdapter(mContext)
        rv_myBox.adapter = boxAdapter
        // The more button opens the edit, delete and play popup for that box. A tap opens the
        // screen that matches the box's sort value, 1 to 4, and any other sort value does nothing.
        boxAdapter?.setOnBoxActionListener(object : MyBoxAdapter.MyBoxActionListener {
            override fun onBoxMoreClick(view: View?, position: Int, item: Box?) {
                item?.apply {
                    showBoxPopup(this)
                }
            }

            override fun onBoxClick(view: View?, position: Int, item: Box?) {
                // Sort 1 opens CustomBoxActivity without an id, while sorts 2 to 4 pass the box id
                // and rely on item being non-null.
                when (item?.sort) {
                    1 -> {
                        startActivity(CustomBoxActivity::class.java)
                    }

                    2 -> {
                        BoxVideoActivity.start(mContext, item!!.id)
                    }

                    3 -> {
                        AlbumBoxActivity.start(mContext, item!!.id)
                    }

                    4 -> {
                        CycleBoxActivity.start(mContext, item!!.id)
                    }
                }
            }

        })

        // The carousel shows BoxGroup pages. Its first cell is the add-box entry that showBoxPage
        // puts at the front of customBoxList.
        rv_mSonglist.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rv_mSonglist.isNestedScrollingEnabled = false
        containerAdapter = CustomBoxContainerAdapter(mContext)
        rv_mSonglist.adapter = containerAdapter
        containerAdapter?.setOnBoxClickListener(object : CustomBoxContainerAdapter.OnBoxClickListener {
            override fun onBoxMoreClick(view: View?, position: Int, item: Box?) {
                item?.apply {
                    showBoxPopup(this)
                }
            }

            override fun onBoxClick(view: View?, position: Int, item: Box?) {
                // The entry whose boxType is "addBox" opens the create dialog. Any other box opens
                // its song list, but only when it has an id.
                if (item?.boxType == "addBox") {
                    showCreateBoxDialog()
                } else {
                    item?.id?.let { id ->
                        BoxChildMusicsActivity.start(mContext, id, item.boxName)
                    }
                }
            }
        })

        // The adapters are set up before this check so the lists exist even without a login.
        // Without a token the login screen starts and setListener and loadUserInfo are skipped, so
        // the header views get no click handlers in that case.
        if (!UserManager.getInstance().isLogin()) {
            activity?.let { LoginNewActivity.start(it, "login_app") }
            return
        }
        setListener()
        loadUserInfo()


    }

    /**
     * Sends the stored token; the result arrives in showUserInfo, or in its failure branch when
     * the session has ended.
     */
    private fun loadUserInfo() {
        val map = hashMapOf<String, Any>()
        map["token"] = UserManager.getInstance().token
        mPresenter?.fetchUserInfo(map, true, true)
    }

    /**
     * The click handler switches on adapter position rather than on the MMenu id, so position 0 is
     * the item with id 1 and so on; loadMenuItems must keep the same order as these branches.
     */
    private fun initMenu() {
        rv_menuRv.layoutManager = LinearLayoutManager(mContext)
        rv_menuRv.isNestedScrollingEnabled = false
        menuAdapter = MMenuAdapter(mContext)
        rv_menuRv.adapter = menuAdapter
        // Position 2 clears the cache in place. Position 6 asks the presenter for the app config,
        // and showAppConfig then opens the contact dialog from that reply.
        menuAdapter?.setOnItemClickListener { view, position, item ->
            when (position) {
                0 -> {
                    startActivity(RewardsActivity::class.java)
                }
                1 -> {
                    startActivity(SettingsActivity::class.java)
                }
                2 -> {
                    clearCache()
                }
                3 -> {
                    startActivity(TimedCloseActivity::class.java)
                }
                4 -> {
                    startActivity(FeedbackActivity::class.java)
                }
                5 -> {
                    AboutUsActivity.start(mActivity, 1)
                }
                6 -> {
                    mPresenter?.fetchAppConfig(1, true, true)
                }
            }
        }
        // Runs once while the menu is built; clearCacheTask calls it again so the cache size shown
        // is refreshed after clearing.
        loadMenuItems()
    }

    /**
     * 加载菜单项
     */
    private fun loadMenuItems() {
        // The seven items are built fresh on each call; only the clear-cache entry shows extra
        // text, the current total cache size read from the app context.
        menuList.clear()
        val cacheSize = CacheUtils.getTotalCacheSize(BaseApplication.getAppContext())
        val items = arrayListOf<MMenu>().apply {
            add(MMenu(1, "加入音乐大神", R.drawable.ic_m_rewards, false, ""))
            add(MMenu(2, "更多设置", R.drawable.ic_m_setting, false, ""))
            add(MMenu(3, "清除缓存", R.drawable.ic_m_cache, true, cacheSize))
            add(MMenu(4, "定时关闭", R.drawable.ic_m_time, false, ""))
            add(MMenu(5, "反馈意见", R.drawable.ic_m_feed, false, ""))
            add(MMenu(6, "关于我们", R.drawable.ic_m_aboutus, false, ""))
            add(MMenu(7, "联系客服", R.drawable.ic_m_cusserviece, false, ""))
        }
        menuAdapter?.addDatas(items)
    }

    /**
     * 清除缓存
     */
    private fun clearCache() {
        // The Handler is created on the thread that runs this click, so the clear runs as a later
        // message on that same thread rather than inside the click callback.
        Handler().post {
            clearCacheTask(this)
        }
    }

    /**
     * Takes the fragment as an argument so the posted block calls loadMenuItems on that instance.
     * Any exception while clearing shows the failure toast and skips the menu refresh.
     */
    private fun clearCacheTask(fragment: MineNewFragment) {
        try {
            CacheUtils.clearAllCaches(BaseApplication.getAppContext())
            ToastUtils.showShort("清除成功")
            fragment.loadMenuItems()
        } catch (e: Exception) {
            ToastUtils.showShort("清除失败")
            e.printStackTrace()
        }
    }


    /**
     * The reply carries three contact values. WeChat copies its value to the clipboard, QQ opens a
     * chat if QQ is installed, and phone asks for call permission before dialing; each choice
     * closes the dialog.
     */
    override fun showAppConfig(configResponse: BaseResponse<AppBasicConfig>?) {
        if (configResponse?.isSuccess()!!) {
            val data = configResponse?.data
            CustomerServiceDialog(mContext, R.style.dialog)
                .setWechatNumber(data?.wechat)
                .setQqNumber(data?.qq)
                .setPhoneNumber(data?.tel)
                .setListener(object : CustomerServiceDialog.CustomerServiceListener {
                    override fun onWechatCopy(dialog: CustomerServiceDialog?, data: String?) {
                        copyToClipboard(data)
                        dialog?.dismiss()
                    }

                    override fun onQqCopy(dialog: CustomerServiceDialog?, data: String?) {
                        openQqChat(data)
                        dialog?.dismiss()
                    }

                    override fun onPhoneCopy(dialog: CustomerServiceDialog?, data: String?) {
                        checkCallPermission(data)
                        dialog?.dismiss()
                    }
                })
                .show()
        } else {
            showShortToast(configResponse?.message)
        }
    }

    /**
     * QQ客服
     */
    private fun openQqChat(content: String?) {
        // When QQ is not installed nothing happens and no message is shown.
        if (AppUtils.isQqInstalled(activity)) {
            // The QQ number from the config is placed straight into the uin query parameter of the
            // mqqwpa scheme that the QQ app handles.
            val qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=$content"
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(qqUrl)
            startActivity(intent)
        }
    }

    /**
     * 拨打电话
     */
    private fun callPhone(phone: String) {
        // ACTION_CALL dials at once instead of opening the dialer, so it needs CALL_PHONE; the
        // only caller here is CallPermissionCallback, which runs after that permission is granted.
        val intent = Intent()
        intent.action = Intent.ACTION_CALL
        intent.data = Uri.parse("tel:$phone")
        startActivity(intent)
    }

    private fun requestAlbumPermission() {
        // 相机及存储权限
        val permissionOptions = PermissionOptions()
        // Camera capture also writes the photo to storage, so all three permissions are requested
        // together; the camera opens only when every one is granted.
        val permission = XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .permission(Manifest.permission.CAMERA)
        permission.interceptor(permissionOptions).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                if (!all) return
                openPictureSelector()
            }
        })
    }

    /**
     * The phone number travels inside CallPermissionCallback, so the dial happens only after the
     * permission request completes.
     */
    private fun checkCallPermission(phone: String?) {
        XXPermissions.with(this)
            .permission(Manifest.permission.CALL_PHONE)
            .interceptor(PermissionOptions())
            .request(
                CallPermissionCallback(
                    phone,
                    this@MineNewFragment
                )
            )
    }

    /**
     * Holds the number and the fragment until the grant arrives. Nothing happens on a partial
     * grant or a null number.
     */
    private class CallPermissionCallback(
        private val phone: String?,
        private val fragment: MineNewFragment
    ) : OnPermissionCallback {
        override fun onGranted(permissions: List<String>, all: Boolean) {
            if (!all) return
            phone?.let { fragment.callPhone(it) }
        }

    }

    /**
     * 复制内容到剪贴板
     */
    private fun copyToClipboard(content: String?) {
        // A null content leaves the clipboard unchanged and shows no toast.
        val clipboardManager =
            mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        content?.apply {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("content", this))
            showShortToast("复制成功")
        }
    }

    /**
     * Reuses the create-box layout. The name and current cover are filled in, and the cover falls
     * back to the add-photo image when loading fails. boxCover is cleared so an earlier upload is
     * not sent with this edit.
     */
    private fun showEditBoxDialog(box: Box) {
        val editBoxDialog = Dialog(mContext, R.style.dialog)
        boxCover = null
        editBoxDialog.setContentView(R.layout.dialog_add_music_box)
        editBoxDialog.setCanceledOnTouchOutside(false)
        boxNameEdit = editBoxDialog.findViewById(R.id.et_box_name)
        foregroundLayout = editBoxDialog.findViewById(R.id.ll_box_foreground)
        thumbnailView = editBoxDialog.findViewById(R.id.iv_box_thumbnail)
        confirmView = editBoxDialog.findViewById(R.id.tv_box_confirm)
        cancelView = editBoxDialog.findViewById(R.id.tv_box_cancel)

        val requestOptions = RequestOptions().error(R.drawable.icon_add_photo).dontAnimate()
        // thumbnailView was just looked up from the dialog; the non-null assertion relies on the
        // layout containing iv_box_thumbnail.
        ImageLoader.with(mContext).load(box.cover).apply(requestOptions).into(thumbnailView!!)
        boxNameEdit?.setText(box.boxName)

        cancelView?.setOnClickListener {
            editBoxDialog.dismiss()
        }

        // An empty name shows a toast and keeps the dialog open; otherwise the update is sent and
        // the dialog closes without waiting for the reply.
        confirmView?.setOnClickListener {
            val name = boxNameEdit?.text.toString()
            if (StringUtils.isEmpty(name)) {
                showShortToast("请输入名称")
                return@setOnClickListener
            }
            updateBox(box, name)
            editBoxDialog.dismiss()
        }

        // pickImage(2) marks the next picked image as a box cover, so its upload result fills
        // boxCover before confirm reads it.
        foregroundLayout?.setOnClickListener {
            pickImage(2)
        }

        editBoxDialog.show()
    }

    /**
     * Sends the current user id and the box id. showBoxDeleteResult then handles the reply and
     * reloads both box lists on success.
     */
    private fun deleteBox(box: Box) {
        val map = hashMapOf<String, Any>()
        map["uid"] = UserManager.getInstance().uid
        map["id"] = box.id!!
        mPresenter?.deleteBox(map)
    }

    /**
     * The name is always sent. The cover is sent only when an upload finished during this dialog,
     * so leaving the picture alone keeps the server's cover.
     */
    private fun updateBox(box: Box, name: String) {
        val map = hashMapOf<String, Any>()
        map["id"] = box.id!!
        map["boxName"] = name
        if (boxCover != null) {
            map["cover"] = boxCover!!
        }
        mPresenter?.updateBox(map)
    }

    /**
     * Rebuilds localMusics from the download database, keeping only records of type 1 and turning
     * each into a Music.
     */
    private fun loadLocalMusics() {
        localMusics.clear()
        val musics = DownFileDao.queryAll()

        for (file in musics) {
            if (file.type == 1) localMusics.add(MusicUtils.fileInfoToMusic(file))
        }
    }

    /**
     * Confirming clears the login flag and stored user, opens the login screen with "logout" and
     * finishes the host activity; the dialog is dismissed on either choice.
     */
    private fun showLogoutConfirm() {
        ConfirmDialog(mContext, R.style.dialog, ConfirmDialog.ConfirmListener { dialog, confirm ->
            if (confirm) {
                UserManager.getInstance().setLogin(false)
                UserManager.getInstance().clear()
                activity?.let { LoginNewActivity.start(it, "logout") }
                activity?.finish()
            }
            dialog?.dismiss()
        })
            .setTitle("请注意")
            .setContentText("确定要退出登录吗？")
            .show()
    }

    /**
     * Confirming shows a long toast and makes no request; the dialog is dismissed on either
     * choice.
     */
    private fun showLogoutDialog() {
        ConfirmDialog(mContext, R.style.dialog, ConfirmDialog.ConfirmListener { dialog, confirm ->
            if (confirm) {
                ToastUtils.showLong("注销成功，系统将在48小时内注销您的账号，请您留意手机短信通知")
            }
            dialog?.dismiss()
        })
            .setTitle("账号注销确认")
            .setCancelText("取消")
            .setSubmitText("确认注销")
            .setContentText("提交申请后，将不能再进行购买，账号注销后，您在平台的所有权限也将一并消失。")
            .show()
    }

    /**
     * Three actions: camera goes through requestAlbumPermission to the camera picker, choice goes
     * through pickImage(1) to the gallery, and cancel only closes. Each action closes the sheet
     * right after starting its request.
     */
    private fun showAvatarChoiceSheet() {
        val dialog = BottomSheetDialog(requireContext())
        val contentView = layoutInflater.inflate(R.layout.bottom_img_choice, null)
        val cancelView: TextView = contentView.findViewById<TextView>(R.id.cancel)!!
        val choiceView: TextView = contentView.findViewById<TextView>(R.id.choice)!!
        val cameraView: TextView = contentView.findViewById<TextView>(R.id.camera)!!
        cancelView.setOnClickListener { dialog.dismiss() }
        // This route does not set uploadType, so the captured image is routed by whatever value
        // the last pickImage call left.
        cameraView.setOnClickListener {
            requestAlbumPermission()
            dialog.dismiss()
        }
        choiceView.setOnClickListener {
            pickImage(1)
            dialog.dismiss()
        }
        dialog.setContentView(contentView)
        dialog.show()
    }

    /**
     * uploadType is set before the permission request, so it is already in place when the picker
     * result reaches onImagesSelected.
     */
    private fun pickImage(type: Int) {
        uploadType = type
        val permission = XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Only storage permissions are needed for the gallery; a partial grant returns without
        // opening it.
        permission.interceptor(PermissionOptions()).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                if (!all) return
                openGallery()
                return
            }
        })
    }

    /**
     * The camera result goes through the same onImagesSelected path as a gallery pick; cancel does
     * nothing.
     */
    private fun openPictureSelector() {
        PictureSelectorHelper.openCamera(
            this,
            selectedMedia,
            object : PictureSelectorHelper.PictureSelectCallback {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let { onImagesSelected(it) }
                }

                override fun onCancel() {}
            })
    }

    /**
     * 从相册选择图片
     */
    private fun openGallery() {
        // The callback is a named argument, and the current selectedMedia is passed in as the
        // second argument.
        PictureSelectorHelper.openGallery(
            this,
            selectedMedia,
            callback = object : PictureSelectorHelper.PictureSelectCallback {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let { onImagesSelected(it) }
                }

                override fun onCancel() {}
            })
    }

    /**
     * 显示并上传选中的图片：1 为个人背景，其他为收藏盒封面
     */
    private fun onImagesSelected(list: ArrayList<LocalMedia>) {
        // Each picked image is previewed at once, then compressed and uploaded. Type 1 previews in
        // ivUserBg and uploads as the background. Any other type previews in the open dialog's
        // thumbnail, if one exists, and uploads as a box cover.
        selectedMedia = list
        for (media in list) {
            Log.i("图片-----》", media.path)
            if (uploadType == 1) {
                ImageLoader.with(mContext).load(media.path).into(ivUserBg)
            } else if (thumbnailView != null) {
                ImageLoader.with(mContext).load(media.path).into(thumbnailView!!)
            }
            // Compression happens before either upload, so the server receives the compressed
            // file, not the original at media.path.
            val newFile = ImageCompressUtils.compress(File(media.path))
            if (uploadType == 1) {
                uploadUserBackground(newFile)
                continue
            }
            uploadBoxCover(newFile)
        }
    }


    /**
     * The scanner needs the camera and storage permissions, and it opens only when all of them are
     * granted.
     */
    private fun openScanner() {
        val permission = XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .permission(Manifest.permission.CAMERA)
        permission.interceptor(PermissionOptions()).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                if (!all) return
                startActivity(ScanActivity::class.java)
            }
        })
    }

    /**
     * Event codes pick what to reload: the first group fetches the user again, the second rebuilds
     * the local music list, and the third reloads both box lists. Any other code or a null event
     * is ignored.
     */
    override fun onEventDispose(event: EventMessage<*>?) {
        when (event?.code) {
            1003, 1004, 1015, 2013, 1016, 1017 -> loadUserInfo()

            1009, 2018, 2021 -> {
                loadLocalMusics()
            }

            2023, 2024 -> {
                loadCustomBoxes()
                loadBoxGroups()
            }
        }
    }


    /**
     * Progress is only drawn while something is playing, and only when the event has both a
     * position and a duration.
     */
    override fun onPlayProgressChanged(event: PlayProgressEvent?) {
        if (PlayManager.isPlaying()) {
            val position = event?.position
            val duration = event?.duration
            Log.i("TAG", "onPlayProgressChangedEvent${"："}$position" + "  duration${"："}$duration")
            // Position is mapped to degrees of a full circle: position 45000 with duration 180000
            // gives 45000 * 360 / 180000 = 90.
            val progress = duration?.let { position?.let { pos -> pos * 360f / it.toLong() } }
            progress?.let { identityCoverView.setProgress(it) }
        }
    }

    /**
     * Each play or pause change redraws the cover, arc and play state from the stored progress
     * through updateCoverProgress.
     */
    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        super.onPlayStatusChanged(event)
        event?.apply {
            updateCoverProgress(this.isPlaying)
        }
    }

    /**
     * On every return to this screen the cover is synced with the player. After the first user
     * load has finished, the user is fetched again so header values changed elsewhere show up.
     */
    override fun onSupportVisible() {
        updateCoverProgress(PlayManager.isPlaying())
        if (!firstLoad) loadUserInfo()
    }

    @SuppressLint("SetTextI18n")
    override fun showUserInfo(resp: UserResp?) {
        // On success the user is stored in UserManager, prefs and header views are filled, and an
        // EventMessage with code 1008 is posted. The first success also loads both box lists. A
        // logged-out reply clears the login flag and opens login; any other failure shows the
        // server message.
        if (resp?.isSuccess()!!) {
            userInfo = resp.user
            if (userInfo != null) {
                UserManager.getInstance().setUserInfo(userInfo)

                // A vip level of zero or less counts as not VIP, which also turns off the
                // IS_HIGH_QUALITY pref and hides the expiry date. A positive level stores that
                // level and shows the date, and the pref is left as it was.
                if (userInfo?.viplevel!! <= 0) {
                    //不是vip用户
                    BaseApplication.getPrefs().putBoolean("IS_HIGH_QUALITY", false)
                    UserManager.getInstance().setVip(false)
                    tv_vip_date.visibility = View.GONE
                } else {
                    //vip会员
                    UserManager.getInstance().setVipLevel(userInfo?.viplevel!!)
                    UserManager.getInstance().setVip(true)
                    tv_vip_date.visibility = View.VISIBLE
                }
                // Phone and avatar URL are copied into prefs so other screens can read them
                // without the user object.
                BaseApplication.getPrefs().putString("phone", userInfo!!.phone)
                BaseApplication.getPrefs().putString("header_url", userInfo!!.headurl)
                tv_nickname.text = userInfo?.nickname
                val requestOptions = RequestOptions().error(R.drawable.default_cover).dontAnimate()
                ImageLoader.with(mContext).load(userInfo?.headurl).apply(requestOptions).into(civUserHead)
                tv_vip_level.text = userInfo?.groupname
                // The expiry text changes only when endtime is non-empty, so an empty value leaves
                // the previous text in place.
                if (!userInfo?.endtime.isNullOrEmpty()) {
                    tv_vip_date.text = "${userInfo?.endtime}到期"
                }

                // 设置星座
                tv_star.text = userInfo?.constellation

                // 设置性别图标
                if (userInfo?.gender == 1) {
                    tv_gender?.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_boy,
                        0,
                        0,
                        0
                    )
                } else {
                    tv_gender?.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_girl,
                        0,
                        0,
                        0
                    )
                }


                // 加载模糊背景
                BitmapLoader.loadBitmap(mContext, userInfo?.background) { bitmap ->
                    doAsync {
                        // The background bitmap is blurred off the main thread with the value 8
                        // passed to BitmapUtils.blur, and the result is set on ivUserBg back on
                        // the UI thread.
                        val blurDrawable = BitmapUtils.blur(bitmap, 8)
                        uiThread {
                            ivUserBg.setImageDrawable(blurDrawable)
                        }
                    }
                }

                // The unread badge shows the count only when it is above zero and is hidden
                // otherwise.
                userInfo?.noViewNumber!!.apply {
                    if (this > 0) {
                        tvUnreadCount.text = userInfo?.noViewNumber.toString()
                        tvUnreadCount.visibility = View.VISIBLE
                    } else {
                        tvUnreadCount.visibility = View.GONE
                    }
                }


                // 统计数据
                tvFocusNum.text = userInfo?.focus
                tvCoin.text = userInfo?.gold
                tvIntegarl.text = userInfo?.credis
                tvDownloadCount.text = userInfo?.downloads

                // Posted after every successful user load so other listeners on the default bus
                // can react to the new user data.
                EventBus.getDefault().post(EventMessage<Any>(1008))


                // Box lists load only after the first user load, and later reloads come from box
                // events or box results. The flag is cleared first, so visibility changes do not
                // start another load.
                if (firstLoad) {
                    firstLoad = false
                    loadCustomBoxes()
                    loadBoxGroups()

                }
            }
        } else {
            if (resp!!.isLogout()) {
                UserManager.getInstance().setLogin(false)
                LoginNewActivity.start(mContext, "login_app")
            } else {
                showShortToast(resp.message)
            }
        }

    }

    /**
     * 初始化监听器
     */
    private fun setListener() {
        // 打开播放页
        identityCoverView.setOnClickListener {
            activity?.let {
                NavigationHelper.navigateToPlaying(it)
            }
        }
        // The conversation list opens from tv_category_all, and the left header icon opens the
        // scanner through openScanner's permission check.
        tv_category_all.setOnClickListener { startActivity(ConversationListActivity::class.java) }

        iv_header_left.setOnClickListener { openScanner() }


        // 监听滑动 逐渐改变标题栏背景
        tintAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            toolbar.setBackgroundColor(
                AppUtils.withAlpha(
                    ContextCompat.getColor(mContext, R.color.finish_txt_color),
                    Math.abs(verticalOffset * 1f / appBarLayout.totalScrollRange)
                )
            )
        })

        // 背景
        ivUserBg.setOnClickListener {
            showAvatarChoiceSheet()
        }

        // 头像
        civUserHead.setOnClickListener {
            startActivity(UserInfoActivity::class.java)
        }

        // 会员中心
        flMemberCenter.setOnClickListener {
            startActivity(MemberActivity::class.java)
        }

        tv_vip_level.setOnClickListener {
            startActivity(MemberActivity::class.java)
        }

        // 关注
        llFocus.setOnClickListener {
            startActivity(MyAttentionActivity::class.java)
        }

        // 钱包
        llWalletGold.setOnClickListener {
            // Wallet and task screens need values from the loaded user, so these taps do nothing
            // until showUserInfo has set userInfo.
            if (userInfo == null) return@setOnClickListener
            val intent = Intent(mContext, WalletActivity::class.java)
            intent.putExtra("Balance", userInfo?.gold)
            startActivity(intent)
        }

        // 本地歌曲
        ll_localSongs.setOnClickListener {
            val intent = Intent(mActivity, LocalAllActivity::class.java)
            intent.putExtra("from", "Local")
            startActivity(intent)
        }

        // 最近播放
        llRecently.setOnClickListener {
            startActivity(RecentlyActivity::class.java)
        }


        // 下载歌曲
        llDownloads.setOnClickListener {
            startActivity(DownloadActivity::class.java)
        }

        // 订单
        llOrders.setOnClickListener {
            startActivity(OrderActivity::class.java)
        }

        // 积分 任务
        llTasks.setOnClickListener {
            if (userInfo == null) return@setOnClickListener
            val intent = Intent(mContext, TaskCenterActivity::class.java)
            val bundle = Bundle()
            // The task info is sent as a Parcelable in a Bundle under "TaskInfo", which
            // TaskCenterActivity is expected to read.
            bundle.putParcelable("TaskInfo", userInfo?.taskInfo)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        btnLogout.setOnClickListener {
            showLogoutConfirm()
        }

        btnCancelAccount.setOnClickListener {
            showLogoutDialog()
        }

        // 用户协议
        tvUserAgreement.setOnClickListener {
            AgreementActivity.start(mContext, 7)
        }

        // 隐私协议
        tvPrivateAgreement.setOnClickListener {
            AgreementActivity.start(mContext, 8)
        }
    }

    private val playlistMusics: MutableList<Music> = ArrayList()
    private val localMusics: MutableList<Music> = ArrayList()

    /**
     * An empty or missing list does nothing. Otherwise the tracks are mapped to Music and playback
     * starts at index 0 with the first track's mid. The host activity is cast to AppCompatActivity
     * for UIUtils.play.
     */
    override fun showMediaMusic(page: BaseResponse<BasePageResp<MediaMusic>>?) {
        if (page?.isSuccess()!!) {
            // playlistMusics is cleared only when a non-empty page arrives, so the previous queue
            // stays when a box has no songs.
            page?.data?.list?.takeIf { it.isNotEmpty() }?.let { list ->
                playlistMusics.clear()
                list.forEach { music ->
                    playlistMusics.add(MusicUtils.getMediaMusic(music))
                }
                if (playlistMusics.isNotEmpty()) {
                    UIUtils.play(
                        activity as AppCompatActivity,
                        0,
                        playlistMusics,
                        playlistMusics[0].mid
                    )
                }
            }
        } else {
            showShortToast(page?.message)
        }
    }

    private fun uploadUserBackground(file: File) {
        // Sent as multipart form data under the part name "file" with an empty header map; the
        // result comes back through showImageUpload.
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val headMap = hashMapOf<String, RequestBody>()

        val image = MultipartBody.Part.createFormData("file", file.name, requestFile)
        mPresenter?.uploadImage(headMap,image,true,true)
    }

    /**
     * Background uploads show the returned url at once. If the reply has a path, the user profile
     * is updated with it under BACKGROUND, and showUserUpdate then reloads the user. Any other
     * upload type only stores the path in boxCover.
     */
    override fun showImageUpload(upload: ImageUpload?) {
        if (upload?.isSuccess()!!) {
            if (uploadType == 1) {
                // 更新用户背景
                ImageLoader.with(mContext).load(upload?.url).into(ivUserBg)
                if (!StringUtils.isEmpty(upload?.path)) {
                    val map = hashMapOf<String, Any>()
                    map["BACKGROUND"] = upload?.path!!
                    mPresenter?.updateUser(map, true, true)
                }
            } else {
                // 上传收藏盒封面
                boxCover = upload?.path
            }
        } else {
            showShortToast(upload?.message)
        }
    }

    /**
     * Box covers use the part name "tp" and a separate presenter call, whose result arrives in
     * showBoxUpload instead of showImageUpload.
     */
    private fun uploadBoxCover(file: File) {
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val headMap = hashMapOf<String, RequestBody>()

        val image = MultipartBody.Part.createFormData("tp", file.name, requestFile)
        mPresenter?.uploadBoxFile(headMap, image)
    }

    /**
     * 添加收藏盒
     */
    private fun showCreateBoxDialog() {
        // Opens the same layout as the edit dialog but empty. boxCover is cleared so only a cover
        // uploaded from this dialog is sent with the new box.
        val addBoxDialog = Dialog(mContext, R.style.dialog)
        boxCover = null
        addBoxDialog.setContentView(R.layout.dialog_add_music_box)
        addBoxDialog.setCanceledOnTouchOutside(false)
        boxNameEdit = addBoxDialog.findViewById(R.id.et_box_name)
        foregroundLayout = addBoxDialog.findViewById(R.id.ll_box_foreground)
        thumbnailView = addBoxDialog.findViewById(R.id.iv_box_thumbnail)
        confirmView = addBoxDialog.findViewById(R.id.tv_box_confirm)
        cancelView = addBoxDialog.findViewById(R.id.tv_box_cancel)
        cancelView?.setOnClickListener {
            addBoxDialog.dismiss()
        }
        confirmView?.setOnClickListener {
            // The name is stored in the boxName field because createBox reads it from there
            // instead of taking it as an argument.
            boxName = boxNameEdit?.text.toString()
            if (StringUtils.isEmpty(boxName)) {
                showShortToast("请输入名称")
                return@setOnClickListener
            }
            createBox()
            addBoxDialog.dismiss()
        }
        foregroundLayout?.setOnClickListener {
            pickImage(2)
        }
        addBoxDialog.show()
    }

    /**
     * 获取收藏便签
     */
    override fun showBoxPage(boxResp: BaseResponse<BasePageResp<Box>>?) {
        // customBoxList is rebuilt as the add-box entry plus the server's boxes, then split into
        // groups of three with ids starting at 1. For example, 7 boxes give 8 entries, grouped as
        // indexes 0-2, 3-5 and 6-7 with ids 1, 2 and 3.
        if (boxResp?.isSuccess()!!) {
            val list = boxResp.data.list
            customBoxList.clear()
            customBoxList.add(ClassifyDefaults.createAddBox())
            customBoxList.addAll(list)
            // The nesting makes at most four groups, so with 12 or more entries only the first
            // twelve appear in the carousel.
            if (customBoxList.size > 0) {
                boxGroups.clear()
                if (customBoxList.size >= 3) {
                    BoxGroup().apply {
                        boxList = customBoxList.subList(0, 3)
                        id = 1
                        boxGroups.add(this)
                        if (customBoxList.size >= 6) {
                            BoxGroup().apply {
                                boxList = customBoxList.subList(3, 6)
                                id = 2
                                boxGroups.add(this)
                                if (customBoxList.size >= 9) {
                                    BoxGroup().apply {
                                        boxList = customBoxList.subList(6, 9)
                                        id = 3
                                        boxGroups.add(this)
                                        if (customBoxList.size >= 12) {
                                            BoxGroup().apply {
                                                boxList = customBoxList.subList(9, 12)
                                                id = 4
                                                boxGroups.add(this)
                                            }
                                        } else {
                                            BoxGroup().apply {
                                                boxList =
                                                    customBoxList.subList(9, customBoxList.size)
                                                id = 4
                                                boxGroups.add(this)
                                            }
                                        }
                                    }
                                } else {
                                    BoxGroup().apply {
                                        boxList =
                                            customBoxList.subList(6, customBoxList.size)
                                        id = 3
                                        boxGroups.add(this)
                                    }
                                }
                            }
                        } else {
                            BoxGroup().apply {
                                boxList = customBoxList.subList(3, customBoxList.size)
                                id = 2
                                boxGroups.add(this)
                            }
                        }
                    }
                } else {
                    // With fewer than three entries the whole list becomes group 1, so a user with
                    // no boxes still sees a single group holding only the add-box entry.
                    BoxGroup().apply {
                        id = 1
                        boxList = customBoxList
                        boxGroups.add(this)
                    }
                }
                containerAdapter?.addDatas(boxGroups)
            }
        } else {
            showShortToast(boxResp?.message)
        }
    }

    /**
     * 获取收藏便签
     */
    private fun loadBoxGroups() {
        // Sends the user id with page 1 and ten entries to fetchBoxPage. loadCustomBoxes sends the
        // same values to loadMyBoxPage.
        val map = hashMapOf<String, Any>()
        map["uid"] = AppUtils.getUserId()
        map["showCount"] = pageSize
        map["currentPage"] = pageIndex
        mPresenter?.fetchBoxPage(map)
    }

    /**
     * 加载收藏盒
     */
    private fun loadCustomBoxes() {
        // Uses the same paging as loadBoxGroups but a different presenter call; the first load
        // after showUserInfo and later box events call both.
        val map = hashMapOf<String, Any>()
        map["uid"] = AppUtils.getUserId()
        map["showCount"] = pageSize
        map["currentPage"] = pageIndex
        mPresenter?.loadMyBoxPage(map)
    }

    /**
     * If a box popup is already showing, the call does nothing. Otherwise the view is inflated and
     * measured, and a full-width popup is built with 0.9 background alpha and shown at the bottom
     * of the activity content.
     */
    fun showBoxPopup(box: Box) {
        if (popupWindow != null && popupWindow?.isShowing!!) return
        val inflater = LayoutInflater.from(activity)
        val popupView = inflater.inflate(R.layout.popup_edit_music_box, null)
        ViewUtils.measureView(popupView)

        popupWindow = CustomPopup.Builder(activity)
            .setView(popupView)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBackgroundAlpha(0.9f)
            .setAnimationStyle(R.style.AnimUp)
            .create()
        // The menu is bound before the popup is shown, and every action also dismisses the popup.
        bindBoxMenu(box, popupView)
        popupWindow?.showAtLocation(
            activity?.findViewById<View>(android.R.id.content),
            Gravity.BOTTOM,
            0,
            0
        )
    }

    /**
     * The non-null assertions rely on popup_edit_music_box containing all three items. Play all
     * loads the box's songs, edit opens the edit dialog, and delete sends the delete at once
     * without asking first.
     */
    private fun bindBoxMenu(box: Box, view: View) {
        with(view) {
            val playAll = findViewById<TintTextView>(R.id.tv_box_play_all)!!
            val edit = findViewById<TintTextView>(R.id.tv_box_edit)!!
            val delete = findViewById<TintTextView>(R.id.tv_box_delete)!!
            playAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_play_all, 0, 0, 0)
            edit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_box_edit, 0, 0, 0)
            delete.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_delete_tint, 0, 0, 0)

            playAll.setOnClickListener {
                loadBoxMusics(box.id)
                popupWindow?.dismiss()
            }
            edit.setOnClickListener {
                showEditBoxDialog(box)
                popupWindow?.dismiss()
            }
            delete.setOnClickListener {
                deleteBox(box)
                popupWindow?.dismiss()
            }
        }
    }

    /**
     * 加载收藏盒音乐
     */
    private fun loadBoxMusics(boxId: String?) {
        // With a null box id the boxId key is left out and only the paging values are sent. Twenty
        // songs are asked for, and the reply starts playback in showMediaMusic.
        val map = hashMapOf<String, Any>()
        boxId?.let {
            map["boxId"] = it
        }
        map["showCount"] = 20
        map["currentPage"] = pageIndex
        mPresenter?.fetchMediaMusicPage(map, true, true)
    }

    /**
     * A successful profile update, such as a new background path, triggers a full user reload so
     * the header matches the server.
     */
    override fun showUserUpdate(updateResp: BaseResponse<UpdateUser>?) {
        if (updateResp?.isSuccess()!!) {
            loadUserInfo()
        } else {
            showShortToast(updateResp?.message)
        }
    }

    /**
     * Stores the returned src as boxCover for the next create or update. It shows the returned url
     * in the open dialog's thumbnail and shows the success toast only when src is non-empty.
     */
    override fun showBoxUpload(upload: BaseResponse<BoxUpload>?) {
        if (upload?.isSuccess()!!) {
            upload?.data?.apply {
                boxCover = this.src
                if (!StringUtils.isEmpty(boxCover)) {
                    AvatarLoader.load(mContext, this.url, thumbnailView)
                    showShortToast("上传成功")
                }
            }
        } else {
            showShortToast(upload?.message)
        }
    }

    /**
     * Progress comes from PlayProgressUtils rather than an event, and a zero duration draws 0
     * instead of dividing. The current track's cover is loaded into the big circle, then the view
     * is set to play or pause to match isPlaying.
     */
    private fun updateCoverProgress(isPlaying: Boolean) {
        val progressPosition = PlayProgressUtils.getProgressPosition()
        val duration = PlayProgressUtils.getDuration()
        Log.i("TAG", "progressPosition:$progressPosition" + "duration${"："}$duration")
        // For example, a stored position of 60000 with duration 240000 gives 60000 * 360 / 240000
        // = 90 degrees.
        identityCoverView.setProgress(if (duration > 0) progressPosition * 360f / duration else 0f)

        PlayManager.getPlayingMusic()?.apply {
            ImageLoader.with(mContext).load(coverUri).into(identityCoverView.bigCircleImageView)
        }
        if (isPlaying) {
            identityCoverView.play()
        } else {
            identityCoverView.pause()
        }
    }

    override fun showBoxDeleteResult(boxResult: BaseResponse<Box>?) {
        if (boxResult?.isSuccess()!!) {
            // After a delete, both the box list and the grouped list are reloaded.
            loadCustomBoxes()
            loadBoxGroups()
        } else {
            showShortToast(boxResult?.message)
        }
    }

    override fun showBoxUpdateResult(result: BaseResponse<Box>?) {
        // After an update, only the grouped list is reloaded, not the custom box list.
        if (result?.isSuccess()!!) loadBoxGroups()
        else {
            showShortToast(result?.message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The server message is shown on both success and failure; on success only the grouped
     * carousel is reloaded.
     */
    override fun refreshAddBoxSuccess(result: BaseResponse<Box>?) {
        if (result?.isSuccess()!!) {
            showShortToast(result?.message)
            loadBoxGroups()
        } else {
            showShortToast(result?.message)
        }
    }

    /**
     * The first entry of the returned list is removed before the rest go to boxAdapter. An empty
     * or missing list leaves the adapter unchanged.
     */
    override fun refreshBoxListSuccess(result: BaseResponse<BasePageResp<Box>>?) {
        if (result?.isSuccess()!!) {
            result?.data?.apply {
                val boxesList = this.list
                if (boxesList != null && boxesList.size > 0) {
                    boxesList.removeAt(0)
                    boxAdapter?.addDatas(boxesList)
                }
            }
        } else {
            showShortToast(result?.message)
        }
    }

    override fun refreshFailed(errMsg: String?) {
        showShortToast(errMsg)
    }

    /**
     * 创建收藏盒
     */
    private fun createBox() {
        // Sends the user id, the name from the dialog and, only if a cover upload stored a
        // non-empty path, that cover; the reply arrives in refreshAddBoxSuccess.
        val map = hashMapOf<String, Any>()
        map["uid"] = AppUtils.getUserId()
        if (boxName != null) {
            map["boxName"] = this.boxName!!
        }
        if (this.boxCover != null && !StringUtils.isEmpty(boxCover)) {
            map["cover"] = this.boxCover!!
        }
        mPresenter?.addBox(map)
    }

    companion object

}
