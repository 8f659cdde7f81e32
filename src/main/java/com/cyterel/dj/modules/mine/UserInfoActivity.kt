/*
 * Shows and edits the signed-in user's profile. It asks the presenter to load the user, fills the
 * bound views in onUserLoaded, and turns each edit into a small parameter map passed to
 * presenter.updateUser. Edits come from three places: sub-screens started for a result (QQ,
 * nickname, invite code), bottom popups and the date picker (gender, avatar source, birthday), and
 * the signature field with its submit button. An avatar goes through a permission request, the
 * picture picker, compression and a multipart upload, and only a returned path is then saved as
 * HEADURL. Every successful update reloads the user and posts event 1004, and event 1003 also
 * forces a reload.
 */
package com.cyterel.dj.modules.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.ImageUpload
import com.cyterel.dj.bean.UserInfo
import com.cyterel.dj.bean.UserResp
import com.cyterel.dj.bean.user.UpdateUser
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.modules.mine.address.AddressManageActivity
import com.cyterel.dj.modules.mine.user.UpdateNickActivity
import com.cyterel.dj.modules.mine.user.UpdatePwdActivity
import com.cyterel.dj.modules.mine.user.VerifyMobileActivity
import com.cyterel.dj.mvp.presenter.UserPresenter2
import com.cyterel.dj.ui.LoginNewActivity
import com.cyterel.dj.utils.FileUtils
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.utils.ViewUtils
import com.cyterel.dj.widget.CircleImageView
import com.cyterel.dj.widget.ThumbnailView
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.entity.LocalMedia

import app.mvp.UserProfileView
import app.glide2.ImageLoader
import app.glide2.UserManager
import picture.PictureSelectorHelper
import org.greenrobot.eventbus.EventBus
import popup.CustomPopup
import event.EventMessage
import com.hjq.permissions.OnPermissionCallback
import permission.PermissionOptions

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView

/**
 * Presenter callbacks arrive through UserProfileView, and CustomPopup calls getChildView on this
 * activity to wire the buttons of whichever popup layout it inflated.
 */
class UserInfoActivity : BaseMvpActivity<UserPresenter2>(), UserProfileView, CustomPopup.BaseListView {
    @JvmField
    @BindView(R.id.btn_submit)
    var btnSubmit: Button? = null

    @JvmField
    @BindView(R.id.civ_user_header)
    var civUserHeader: CircleImageView? = null

    @JvmField
    @BindView(R.id.et_sign)
    var etSign: EditText? = null

    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null

    @JvmField
    @BindView(R.id.iv_header_right)
    var ivHeaderRight: ThumbnailView? = null

    @JvmField
    @BindView(R.id.rl_member_pay)
    var rlMemberPay: RelativeLayout? = null

    @JvmField
    @BindView(R.id.rl_nickname)
    var rlNickname: RelativeLayout? = null

    @JvmField
    @BindView(R.id.tv_birthday)
    var tvBirthday: TextView? = null

    @JvmField
    @BindView(R.id.tv_gender)
    var tvGender: TextView? = null

    @JvmField
    @BindView(R.id.tv_header_title)
    var tvHeaderTitle: TextView? = null

    @JvmField
    @BindView(R.id.tv_invite_code)
    var tvInviteCode: TextView? = null

    @JvmField
    @BindView(R.id.tv_nickname)
    var tvNickname: TextView? = null

    @JvmField
    @BindView(R.id.tv_phone)
    var tvPhone: TextView? = null

    @JvmField
    @BindView(R.id.tv_qq)
    var tvQq: TextView? = null

    /**
     * Built once in initData, so the birthday click handler treats it as non-null.
     */
    private var birthdayPicker: TimePickerView? = null
    /**
     * Holds whichever popup was created last, member-pay or gender; the companion handlers dismiss
     * it through this field, and showGenderPopup checks it before creating another.
     */
    private var popupWindow: CustomPopup? = null
    /**
     * Starts at 0 and is only set to 1 (male) or 2 (female) by the gender popup right before
     * updateGender sends it; a loaded profile never writes it.
     */
    private var gender = 0
    /**
     * Replaced on every successful load, and the views are filled from it at that moment.
     */
    private var currentUser: UserInfo? = null
    /**
     * The last picked media list, handed back to the picker each time the gallery or camera opens.
     */
    private var selectedMedia: List<LocalMedia> = ArrayList()

    override fun initActivityInjector() {
        getActivityComponent().injectUserInfoActivity(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_info
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
            .statusBarColor(R.color.transparent)
            .titleBar(R.id.headerView)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The left header icon is a back arrow that only finishes the activity.
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { onBackClicked(this, it) }
        setHeaderTitle("个人信息")
        initBirthdayPicker()
        // The first load runs here; later loads follow each successful update or event 1003.
        loadUserInfo()
    }

    /**
     * Builds a year-month-day picker that starts on today's date and is bounded from 1 January
     * 1970 up to today, since setRangDate receives selectedDate as its end; Calendar months are
     * zero-based, so 0 is January.
     */
    private fun initBirthdayPicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance().also { it.set(1970, 0, 1) }
        val endDate = Calendar.getInstance().also { it.set(2019, 11, 28) }
        // setType enables only the year, month and day columns, matching the three non-empty
        // labels; the chosen date goes to onBirthdaySelected.
        birthdayPicker = TimePickerBuilder(this) { date, view -> onBirthdaySelected(this, date, view) }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "", "", "")
            .isCyclic(false)
            .setDividerColor(Color.DKGRAY)
            .setContentTextSize(21)
            .setDate(selectedDate)
            .setRangDate(startDate, selectedDate)
            .setDecorView(null)
            .build()
    }

    /**
     * Formats as year-month-day with zero padding, e.g. 5 March 1990 becomes "1990-03-05"; the
     * same text is shown in tvBirthday and sent as BIRTHDAY.
     */
    @SuppressLint("SimpleDateFormat")
    private fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd").format(date)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 100, 101 and 102 must match the ones used in onViewClick for QQ, nickname
        // and invite code. Cancelled edits send nothing.
        if (resultCode == RESULT_OK) {
            // Each branch adds at most one key; a null extra leaves the map without it.
            val params = HashMap<String, Any>()
            when (requestCode) {
                100 -> {
                    if (data != null) {
                        val qq = data.getStringExtra("Content")
                        qq?.let { params["QQ"] = it }
                        tvQq?.text = qq
                    }
                }
                101 -> {
                    if (data != null) {
                        val nick = data.getStringExtra("Content")
                        tvNickname?.text = nick
                        nick?.let { params["NICKNAME"] = it }
                    }
                }
                // The invite code is only shown here; no key goes into the map for it.
                102 -> {
                    if (data != null) {
                        val code = data.getStringExtra("Content")
                        tvInviteCode?.text = code
                    }
                }
            }
            // Runs for any RESULT_OK result, with whatever the branch above put into the map,
            // possibly nothing.
            presenter?.updateUser(params, false, true)
        }
    }

    /**
     * The three text rows reuse UpdateNickActivity, told which field by the "from" extra and given
     * the current text as "Content"; onActivityResult reads the edited value back from that same
     * key.
     */
    @SuppressLint("DefaultLocale")
    @OnClick(
        R.id.rl_nickname,
        R.id.rl_invite_code,
        R.id.rl_qq,
        R.id.rl_update_phone,
        R.id.rl_update_password,
        R.id.rl_member_pay,
        R.id.rl_gender,
        R.id.rl_birthday,
        R.id.rl_address_manage,
        R.id.btn_submit
    )
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.rl_nickname -> {
                val intentNick = Intent(mContext, UpdateNickActivity::class.java)
                intentNick.putExtra("from", "Nickname")
                // The nickname is passed as shown, so its letter case is kept.
                intentNick.putExtra("Content", tvNickname?.text.toString())
                startActivityForResult(intentNick, 101)
            }
            R.id.rl_invite_code -> {
                val intentInviteCode = Intent(mContext, UpdateNickActivity::class.java)
                intentInviteCode.putExtra("from", "Code")
                intentInviteCode.putExtra("Content", tvInviteCode?.text.toString())
                startActivityForResult(intentInviteCode, 102)
            }
            R.id.rl_qq -> {
                val intentQQ = Intent(mContext, UpdateNickActivity::class.java)
                intentQQ.putExtra("from", "QQ")
                intentQQ.putExtra("Content", tvQq?.text.toString())
                startActivityForResult(intentQQ, 100)
            }
            R.id.rl_update_password -> openActivity(UpdatePwdActivity::class.java)
            // No result is expected from this screen; tvPhone is set only in onUserLoaded, so a
            // changed phone appears only after a reload.
            R.id.rl_update_phone -> VerifyMobileActivity.start(mContext, "Phone")
            R.id.rl_member_pay -> showMemberPayPopup()
            R.id.rl_gender -> showGenderPopup()
            // Non-null because initBirthdayPicker ran in initData.
            R.id.rl_birthday -> birthdayPicker!!.show(view)
            R.id.rl_address_manage -> {
                // Handle address management
                val intentAddress = Intent(mContext, AddressManageActivity::class.java)
                intentAddress.putExtra("from", "manage_address")
                startActivity(intentAddress)
            }
            R.id.btn_submit -> {
                // An empty signature shows a toast asking for one and sends nothing.
                val sign = etSign?.text.toString()
                if (StringUtils.isEmpty(sign)) {
                    showToast("请输入签名")
                    return
                }
                val params = HashMap<String, Any>()
                params["SIGN"] = sign
                presenter?.updateUser(params, false, false)
            }
        }
    }

    /**
     * An empty map is sent, so which user is loaded is left to the presenter.
     */
    private fun loadUserInfo() {
        val params = HashMap<String, Any>()
        presenter?.loadUser(params, true, true)
    }

    /**
     * Opens the gallery only when every requested storage permission is granted; a partial grant
     * does nothing here.
     */
    private fun requestStoragePermissions() {
        XXPermissions.with(this)
            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .permission("android.permission.READ_EXTERNAL_STORAGE")
            .interceptor(PermissionOptions())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        onGalleryPermissionGranted(this@UserInfoActivity)
                    }
                }
            })
    }

    /**
     * Same as the gallery request but with CAMERA added, and all three must be granted before the
     * camera opens.
     */
    private fun requestCameraPermissions() {
        XXPermissions.with(this)
            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .permission("android.permission.READ_EXTERNAL_STORAGE")
            .permission("android.permission.CAMERA")
            .interceptor(PermissionOptions())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        onCameraPermissionGranted(this@UserInfoActivity)
                    }
                }
            })
    }

    /**
     * Picker results go through the companion's dispatchSelectedMedia to onMediaSelected; a cancel
     * or a null list changes nothing.
     */
    private fun openGallery() {
        // The remaining picker options keep their default values
        PictureSelectorHelper.openGallery(
            this,
            selectedMedia,
            callback = object : PictureSelectorHelper.PictureSelectCallback {
                override fun onResult(selectedMediaList: ArrayList<LocalMedia>?) {
                    selectedMediaList?.let { dispatchSelectedMedia(this@UserInfoActivity, it) }
                }

                override fun onCancel() {
                }
            }
        )
    }

    private fun openCamera() {
        PictureSelectorHelper.openCamera(
            this,
            selectedMedia,
            object : PictureSelectorHelper.PictureSelectCallback {
                override fun onResult(selectedMediaList: ArrayList<LocalMedia>?) {
                    selectedMediaList?.let { dispatchSelectedMedia(this@UserInfoActivity, it) }
                }

                override fun onCancel() {
                }
            }
        )
    }

    /**
     * Each item is shown in the header at once from its local path, then compressed and uploaded
     * on its own, so with two items both are uploaded and the header ends on the second; the next
     * load replaces the header again from headurl.
     */
    private fun onMediaSelected(mediaList: ArrayList<LocalMedia>) {
        selectedMedia = mediaList
        for (media in mediaList) {
            Log.i("图片-----》", media.path)
            civUserHeader?.let { ImageLoader.with(mContext).load(media.path).into(it) }
            val compressedFile = FileUtils.compressImage(File(media.path))
            uploadAvatar(compressedFile)
        }
    }

    /**
     * Passes false as the last presenter argument, like the signature submit, while gender, QQ and
     * nickname pass true; the label was already set by onBirthdaySelected.
     */
    private fun updateBirthday(date: Date) {
        val params = HashMap<String, Any>()
        params["BIRTHDAY"] = formatDate(date)
        presenter?.updateUser(params, false, false)
    }

    /**
     * Reads the gender field, so the caller must set it first, as onMaleSelected and
     * onFemaleSelected do.
     */
    private fun updateGender() {
        val params = HashMap<String, Any>()
        params["GENDER"] = gender
        presenter?.updateUser(params, false, true)
    }

    /**
     * Offers camera, gallery and cancel; its buttons are wired in getChildView, and the popup is
     * anchored to the bottom of the content root.
     */
    private fun showMemberPayPopup() {
        popupWindow = CustomPopup.Builder(mContext)
            .setView(R.layout.popup_bottom_up)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setAnimationStyle(R.style.AnimUp)
            .setBackgroundAlpha(0.9f)
            .setListener(this)
            .create()
        popupWindow?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    /**
     * The layout is inflated and measured here only to learn its height, because the popup is then
     * built from the layout id with that fixed height. The early return avoids replacing
     * popupWindow while a popup is still showing.
     */
    private fun showGenderPopup() {
        if (popupWindow?.isShowing == true) return
        val view = LayoutInflater.from(mContext).inflate(R.layout.popup_gender_up, null)
        ViewUtils.measureView(view)
        popupWindow = CustomPopup.Builder(mContext)
            .setView(R.layout.popup_gender_up)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, view.measuredHeight)
            .setBackgroundAlpha(0.9f)
            .setAnimationStyle(R.style.AnimUp)
            .setListener(this)
            .create()
        popupWindow?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    /**
     * The compressed file is sent as a single multipart part named "file" under its own file name,
     * with an empty map for other fields; the resulting path arrives later in onAvatarUploaded.
     */
    private fun uploadAvatar(file: File) {
        val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val params = HashMap<String, RequestBody>()
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        presenter?.uploadAvatar(params, body, true, true)
    }

    // Interface implementations for CustomPopup.BaseListView
    override fun getChildView(view: View, layoutId: Int) {
        // Called by CustomPopup with the inflated view and its layout id; the !! assumes each id
        // exists in that layout, and each handler is a companion function given this activity.
        when (layoutId) {
            R.layout.popup_bottom_up -> {
                val tvCamera = view.findViewById<TextView>(R.id.tv_camera)!!
                val tvPictures = view.findViewById<TextView>(R.id.tv_pictures)!!
                val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)!!
                tvCamera.setOnClickListener { onCameraClicked(this, it) }
                tvPictures.setOnClickListener { onPickPhotoClicked(this, it) }
                tvCancel.setOnClickListener { onCancelPopupClicked(this, it) }
            }
            R.layout.popup_gender_up -> {
                val tvBoy = view.findViewById<TextView>(R.id.btn_geneder_boy)!!
                val tvGirl = view.findViewById<TextView>(R.id.btn_geneder_girls)!!
                tvBoy.setOnClickListener { onMaleSelected(this, it) }
                tvGirl.setOnClickListener { onFemaleSelected(this, it) }
            }
        }
    }

    // UserProfileView implementations
    override fun refreshFailed(message: String) {
    }

    /**
     * A success with an empty path only shows the message; a non-empty path is saved as HEADURL,
     * and that update in turn reloads the profile.
     */
    override fun onAvatarUploaded(uploadResp: ImageUpload?) {
        if (uploadResp?.isSuccess!!) {
            showToast(uploadResp.message)
            if (!TextUtils.isEmpty(uploadResp.path)) {
                val params = HashMap<String, Any>()
                params["HEADURL"] = uploadResp.path
                presenter?.updateUser(params, true, true)
            }
        } else {
            showToast(uploadResp.message)
        }
    }

    /**
     * Logout responses mark the user as logged out and open the login screen with "login_app"; any
     * other failure only shows the server message.
     */
    override fun onUserLoaded(userResp: UserResp) {
        if (userResp.isSuccess) {
            currentUser = userResp.user
            currentUser?.let { user ->
                tvNickname?.text = user.nickname
                val options = RequestOptions()
                    .placeholder(R.drawable.default_cover)
                    .error(R.drawable.default_cover)
                    .dontAnimate()
                civUserHeader?.let { ImageLoader.with(mContext).load(user.headurl).apply(options).into(it) }
                tvQq?.text = user.qq
                when (user.gender) {
                    1 -> tvGender?.text = "男"
                    else -> tvGender?.text = "女" // Default to girl if null or unknown
                }
                tvBirthday?.text = user.birthday
                tvPhone?.text = user.phone
                tvInviteCode?.text = user.invitecode
                // This overwrites any signature the user typed but has not yet submitted.
                etSign?.setText(user.sign)
            }
        } else if (userResp.isLogout) {
            UserManager.getInstance().setLogin(false)
            LoginNewActivity.start(mContext, "login_app")
        } else {
            showToast(userResp.message)
        }
    }

    /**
     * On success the profile is reloaded and event code 1004 is posted to the default EventBus. On
     * failure only the message is shown, and any label already changed locally (gender, birthday,
     * QQ, nickname) keeps its new text until the next load.
     */
    override fun onUserUpdated(updateResp: BaseResponse<UpdateUser>) {
        if (updateResp.isSuccess) {
            showToast(updateResp.message)
            loadUserInfo()
            EventBus.getDefault().post(EventMessage<Any>(1004))
        } else {
            showToast(updateResp.message)
        }
    }

    /**
     * Only code 1003 triggers a reload; null messages and other codes are ignored.
     */
    override fun handleActionEvent(eventMessage: EventMessage<out Any?>?) {
        if (eventMessage != null && eventMessage.code == 1003) {
            loadUserInfo()
        }
    }

    /**
     * These handlers receive the activity explicitly; as companion members they may touch its
     * private fields such as gender and popupWindow.
     */
    companion object {
        private fun dispatchSelectedMedia(activity: UserInfoActivity, mediaList: ArrayList<LocalMedia>) {
            activity.onMediaSelected(mediaList)
        }

        private fun onCameraPermissionGranted(activity: UserInfoActivity) {
            activity.openCamera()
        }

        private fun onGalleryPermissionGranted(activity: UserInfoActivity) {
            activity.openGallery()
        }

        /**
         * Sets the label and gender before updateGender, which reads that field.
         */
        private fun onMaleSelected(activity: UserInfoActivity, view: View?) {
            activity.tvGender?.text = "男"
            activity.gender = 1
            activity.updateGender()
            activity.popupWindow?.dismiss()
        }

        private fun onFemaleSelected(activity: UserInfoActivity, view: View?) {
            activity.tvGender?.text = "女"
            activity.gender = 2
            activity.updateGender()
            activity.popupWindow?.dismiss()
        }

        /**
         * The popup is dismissed right after the permission request starts, without waiting for
         * its answer.
         */
        private fun onCameraClicked(activity: UserInfoActivity, view: View?) {
            activity.requestCameraPermissions()
            activity.popupWindow?.dismiss()
        }

        private fun onPickPhotoClicked(activity: UserInfoActivity, view: View?) {
            activity.requestStoragePermissions()
            activity.popupWindow?.dismiss()
        }

        private fun onCancelPopupClicked(activity: UserInfoActivity, view: View?) {
            activity.popupWindow?.dismiss()
        }

        /**
         * The label is updated before the request is sent, so it shows the picked date even if the
         * update fails.
         */
        private fun onBirthdaySelected(activity: UserInfoActivity, date: Date, view: View?) {
            activity.tvBirthday?.text = activity.formatDate(date)
            activity.updateBirthday(date)
        }

        private fun onBackClicked(activity: UserInfoActivity, view: View?) {
            activity.finish()
        }
    }
}
