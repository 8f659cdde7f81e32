/*
 * Shows a QR scanner and toasts each decoded result after a short vibration. The camera is tied to
 * the lifecycle: onStart opens it and starts spotting, onStop closes it, and onDestroy releases
 * the view. Scan results, camera errors and brightness changes reach this activity as delegate
 * callbacks. After each result, spotting restarts, so scanning continues until the screen is left.
 */
package com.cyterel.dj.ui

import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseFastActivity
import com.cyterel.dj.constants.Constants
import kotlinx.android.synthetic.main.activity_scan.*

class ScanActivity : BaseFastActivity(), QRCodeView.Delegate {



    override fun getLayoutId(): Int = R.layout.activity_scan

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.transparentStatusBar().titleBar(
            R.id.headerView
        ).init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back,false){
            finish()
        }
        setHeaderTitle("扫一扫")
        // This registers the activity to receive decode results, camera errors and brightness
        // changes from the view.
        zXingView.setDelegate(this)
    }

    override fun onScanQRCodeSuccess(result: String) {
        Log.i(TAG, "result:$result")
        vibrate()
        showToast(result)
        // Calling startSpot again here keeps the scanner looking for the next code after a result
        // has been shown.
        zXingView.startSpot()
    }


    /**
     * 处理打开相机出错
     */
    override fun onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错")
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        // The brightness hint is appended once while the scene is dark and removed when it
        // brightens. For example, "Scan" becomes "Scan" plus the hint, then back to "Scan". The
        // cut happens at the hint's first occurrence, so any text after it is dropped too.
        var tipText = zXingView.scanBoxView.tipText
        var ambientBrightnessTip = "\n环境过暗，请打开闪光灯"
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                zXingView.scanBoxView.tipText = tipText + ambientBrightnessTip
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip))
                zXingView.scanBoxView.tipText = tipText
            }
        }
    }

    /**
     * 震动一下
     */
    private fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // The vibration lasts 200 milliseconds.
        vibrator.vibrate(200)
    }

    override fun onStart() {
        super.onStart()
        zXingView.startCamera()
        zXingView.startSpotAndShowRect()
    }

    override fun onStop() {
        // The camera is stopped before super.onStop, so it is released while the activity is still
        // in a stopped-but-valid state.
        zXingView.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        zXingView.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "ScanActivity"
    }

}
