/*
 * Lets the user upload a payment QR image and save it on their profile as either the WeChat or the
 * Alipay receipt code, depending on the "from" extra that Launcher.start puts on the intent.
 * Tapping the image asks for storage permissions and then opens PictureSelectorHelper. Each picked
 * image is converted with FileUtils.convertJpegToPng and uploaded, and showImageUpload keeps the
 * returned path. The bind button sends that path through UserInfoPresenter.updateUserInfo. On
 * success it posts event 1007, finishes WithdrawAccountActivity and closes itself. At start,
 * loadUserInfo fetches the profile so any code already saved is displayed.
 */
package com.cyterel.dj.modules.mine.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.ImageUpload
import com.cyterel.dj.bean.UserResp
import com.cyterel.dj.bean.user.UpdateUser
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.UserInfoPresenter
import com.cyterel.dj.utils.FileUtils
import com.cyterel.dj.utils.StringUtils
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.entity.LocalMedia
import app.glide2.ActivityStack
import app.glide2.ImageLoader
import app.mvp.UpdateUserView
import picture.PictureSelectorHelper
import org.greenrobot.eventbus.EventBus
import event.EventMessage
import permission.PermissionCallback
import permission.PermissionOptions
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 绑定微信
 */
class BindWxActivity : BaseMvpActivity<UserInfoPresenter>(), UpdateUserView {

    /**
     * Filled by handleIntentExtras, and compared against "bind_wx" and "bind_alipay" further down.
     */
    private var from: String? = null
    /**
     * Passed to PictureSelectorHelper.open each time the picker opens, and replaced by each
     * non-null picker result.
     */
    private var selectedMedia: MutableList<LocalMedia> = ArrayList()

    @BindView(R.id.btn_bind_account)
    @JvmField
    var btnBindAccount: Button? = null

    @BindView(R.id.iv_bind_image)
    @JvmField
    var ivBindImage: ImageView? = null

    @BindView(R.id.tv_bind_des)
    @JvmField
    var tvBindDes: TextView? = null
    /**
     * Set only by a successful upload in showImageUpload. onUpload refuses to submit while it is
     * empty, and that check is what makes the !! below hold.
     */
    private var uploadedPath: String? = null

    @OnClick(R.id.btn_bind_account)
    fun onUpload() {
        if (StringUtils.isEmptyOrNull(uploadedPath)) {
            showToast("请上传二维码")
            return
        }

        val map = HashMap<String, Any>()
        // Only the exact value "bind_wx" saves under WEIXIN_RECEIPT_CODE. Any other value of from,
        // including null, saves under ALIPAY_RECEIPT_CODE.
        if (from == "bind_wx") {
            map["WEIXIN_RECEIPT_CODE"] = uploadedPath!!
        } else {
            map["ALIPAY_RECEIPT_CODE"] = uploadedPath!!
        }
        presenter?.updateUserInfo(map,true, true)

    }

    @OnClick(R.id.iv_bind_image)
    fun onSelectImage() {
        requestPermissionsAndPick()
    }

    private fun requestPermissionsAndPick() {
        // Both storage permissions are requested together. The picker opens only when allGranted
        // is true, so a partial grant does nothing.
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .permission("android.permission.READ_EXTERNAL_STORAGE")
                .interceptor(PermissionOptions())
                .request(object : PermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted) {
                            openImagePicker()
                        }
                    }
                })
    }

    fun openImagePicker() {
        PictureSelectorHelper.open(this@BindWxActivity, selectedMedia, callback = object : PictureSelectorHelper.PictureSelectCallback {
            override fun onResult(list: ArrayList<LocalMedia>?) {
                if (null != list) {
                    selectedMedia = list
                    // Every picked image is uploaded on its own. With several images, uploadedPath
                    // ends up holding whichever upload response arrives last. The upload uses
                    // compressPath, while the log line prints path.
                    list.forEach {
                        Log.i("图片-----》", it.path)
                        uploadImage(File(it.compressPath))
                    }
                }
            }

            override fun onCancel() {

            }
        })
    }

    private fun uploadImage(imageFile: File) {
        // The converted file goes out as a multipart part named "file" with its own file name.
        // partMap stays empty, so the image part is the only data sent.
        val file = FileUtils.convertJpegToPng(imageFile)
        val requestFile = file.asRequestBody("multipart/form-data".toMediaType())
        val partMap: MutableMap<String, RequestBody> = HashMap()
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // The result comes back through showImageUpload.
        presenter?.uploadUserAvatar(partMap, body, true, true)
    }

    override fun initActivityInjector() {
        activityComponent.injectBindWxActivity(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.headerView).init()
    }

    companion object Launcher {
        fun start(context: Context, from: String) {
            val intent = Intent(context, BindWxActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }

    override fun handleIntentExtras(extras: Bundle?) {
        // Reads the value from the activity's intent, not from the extras argument.
        from = intent.getStringExtra("from")
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finish() }

        if (!StringUtils.isEmptyOrNull(from)) {
            // Only "bind_alipay" picks the Alipay title and text, and any other non-empty value
            // gets the WeChat ones. An empty or null from skips both branches, so the header title
            // is never set.
            if (from == "bind_alipay") {
                setHeaderTitle("绑定支付宝")
                findViewById<TextView>(R.id.tv_bind_des)!!.setText("添加支付宝收款二维码 我们可以通过收款码给你转账")
            } else {
                setHeaderTitle("绑定微信")
                findViewById<TextView>(R.id.tv_bind_des)!!.setText("添加微信收款二维码 我们可以通过收款码给你转账")
            }
        }
        loadUserInfo()
    }

    private fun loadUserInfo() {
        val map = HashMap<String, Any>()
        // The profile arrives in refreshUserInfoSuccess, where it picks which saved QR code to
        // show.
        presenter?.loadUserInfo(map, false, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_wx
    }

    override fun refreshFailed(msg: String) {

    }

    override fun refreshUserInfoSuccess(resp: UserResp) {
        if (resp.isSuccess) {
            val userInfo = resp.user
            if (userInfo == null) {
                return
            }
            // When a code is already saved for the chosen type, it is loaded center-cropped into
            // the image view. Otherwise the view shows the icon_bind_upload placeholder.
            if (from == "bind_alipay") {
                val alipayCode = userInfo.getALIPAY_RECEIPT_CODE()
                if (!StringUtils.isEmptyOrNull(alipayCode)) {
                    ivBindImage?.let { ImageLoader.with(activity).load(alipayCode).apply(RequestOptions().centerCrop()).into(it) }
                } else {
                    ivBindImage?.setImageResource(R.drawable.icon_bind_upload)
                }
            } else {
                val wxQRCode = userInfo.getWEIXIN_RECEIPT_CODE()
                if (!StringUtils.isEmptyOrNull(wxQRCode)) {
                    ivBindImage?.let { ImageLoader.with(activity).load(wxQRCode).apply(RequestOptions().centerCrop()).into(it) }
                } else {
                    ivBindImage?.setImageResource(R.drawable.icon_bind_upload)
                }
            }

        } else {
            showToast(resp.message)
        }
    }

    override fun showUpdateUser(resp: BaseResponse<UpdateUser>) {
        if (resp.isSuccess) {
            showToast(resp.message)
            // WalletActivity reloads its profile when it receives code 1007. Finishing
            // WithdrawAccountActivity through ActivityStack as well closes that screen along with
            // this one.
            EventBus.getDefault().post(EventMessage<Any>(1007))
            ActivityStack.getInstance().finishActivity(WithdrawAccountActivity::class.java)
            finish()
        } else {
            showToast(resp.message)
        }
    }

    override fun showImageUpload(resp: ImageUpload) {
        if (resp.isSuccess) {
            // The path is the value later saved to the profile, while the url is used only for the
            // preview image.
            uploadedPath = resp.path
            ivBindImage?.let { ImageLoader.with(activity).load(resp.url).into(it) }
        } else {
            showToast(resp.message)
        }

    }



}
