/*
 * Shows the user and privacy agreement dialog as soon as the screen starts. Accepting stores the
 * IS_AGREE_AGREEMENT flag and continues to the ad screen or MainActivity. Rejecting clears the
 * flag and exits the app. Results for request code 1001, from either a permission prompt or
 * another activity, record a timestamp and then continue to the same next page whatever the
 * outcome. advertisingUrl, read at start, decides which page comes next.
 */
package com.cyterel.dj.ui

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.dialog.AgreementDialog
import app.glide2.ActivityStack
import com.cyterel.dj.R
import com.cyterel.dj.app.BaseApplication
import com.cyterel.dj.base.BaseFastActivity
import com.cyterel.dj.utils.LogUtils

class SplashAgreementActivity : BaseFastActivity() {

    private var advertisingUrl: String? = null

    override fun getLayoutId(): Int = R.layout.activity_splash_agreement

    override fun shouldBindPlayService(): Boolean = false

    override fun handleIntentExtras(savedInstanceState: Bundle?) {
        // The URL is read from the passed bundle. When that bundle is null, the URL stays null and
        // openNextPage goes to MainActivity.
        advertisingUrl = savedInstanceState?.getString("advertising_url")
    }

    override fun initData(savedInstanceState: Bundle?) {
        showAgreementDialog()
    }

    private fun showAgreementDialog() {
        // The dialog's callbacks decide navigation. Nothing happens on this screen until one of
        // them fires.
        val dialog = AgreementDialog(mContext)
        //设置回调
        dialog.setListener(object : AgreementDialog.AgreementListener {

            override fun onUserAgreementClick(dialog: Dialog?) {
                // Both agreement links open AgreementActivity without dismissing the dialog, so
                // the user comes back to it.
                AgreementActivity.start(mContext, 7)
            }

            override fun onPrivateAgreementClick(dialog: Dialog?) {
                AgreementActivity.start(mContext, 8)
            }

            override fun onAgreeClick(dialog: Dialog?, isAgree: Boolean) {
                // Agreeing requires the dialog's isAgree to be true. Otherwise a toast asks the
                // user to read and accept, and the dialog stays open.
                if (isAgree) {
                    // The flag is saved before navigating so that SplashActivity skips this screen
                    // on later launches.
                    BaseApplication.getInstance().putBoolean("IS_AGREE_AGREEMENT", true)
                    openNextPage()
                    dialog?.dismiss()
                } else {
                    showToast("请先阅读并同意用户协议与隐私协议")
                }
            }

            override fun onRejectClick(dialog: Dialog?) {
                // The flag is set to false before exiting, so the next launch shows the agreement
                // again.
                BaseApplication.getInstance().putBoolean("IS_AGREE_AGREEMENT", false)
                ActivityStack.getInstance().exitApp(this@SplashAgreementActivity, false)
                dialog?.dismiss()
                finish()
            }
        })
        dialog.show()
    }

    /**
     * This applies the same rule as SplashActivity.openHome: a non-empty URL goes to the ad
     * screen, otherwise the ad flag is cleared and MainActivity opens.
     */
    private fun openNextPage() {
        val intent: Intent
        if (!TextUtils.isEmpty(advertisingUrl)) {
            intent = Intent(this, AdvertisementActivity::class.java)
            intent.putExtra("advertising_url", advertisingUrl)
        } else {
            BaseApplication.getInstance().setShowAdvertisement(false)
            intent = Intent(this, MainActivity::class.java)
        }
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            // The timestamp is stored before the check. Granted and denied both lead to
            // openNextPage, so missing storage access never blocks startup.
            BaseApplication.getInstance().putLong("storage_permission_denied_time", System.currentTimeMillis())
            // Both read and write storage must be granted to take the first branch. The other
            // branch only adds a log line.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openNextPage()
            } else {
                LogUtils.debug(TAG, "存储权限获取失败")
                openNextPage()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            BaseApplication.getInstance().putLong("storage_permission_denied_time", System.currentTimeMillis())
            // All-files access is checked only on Android 11 and above. Older versions always take
            // the else branch, which still continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                openNextPage()
            } else {
                LogUtils.debug(TAG, "存储权限获取失败")
                openNextPage()
            }
        }
    }

    companion object {
        private const val TAG = "SplashAgreementActivity"
    }

}
