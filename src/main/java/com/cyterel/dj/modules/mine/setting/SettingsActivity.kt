/*
 * Settings screen that keeps two values in the app's shared preferences: whether push is on, and
 * which folder downloads go to. initData restores the push switch from IS_OPEN_PUSH, and each
 * toggle stops or resumes JPush and writes the new state back. Tapping the directory row opens an
 * LFilePicker at the current folder. The picked folder comes back through onActivityResult,
 * matched by the shared Constants.REQUEST_CODE, and is stored for later downloads.
 */
package com.cyterel.dj.modules.mine.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.Toast
import butterknife.OnClick
import cn.jpush.android.api.JPushInterface
import com.cyterel.dj.R
import com.cyterel.dj.app.BaseApplication
import com.cyterel.dj.base.BaseFastActivity
import com.cyterel.dj.constants.Constants.Position
import com.cyterel.dj.utils.FileUtils
import com.cyterel.dj.utils.StringUtils
import app.util.Constants
import com.leon.lfilepickerlibrary.LFilePicker
import java.io.File

class SettingsActivity : BaseFastActivity() {

    private fun onBackClicked(view: View?) {
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_settings
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
                .statusBarColor(R.color.transparent)
                .titleBar(R.id.headerView)
                .init()
    }

    override fun initData(bundle: Bundle?) {
        setHeaderRightIcon(Position.LEFT, R.drawable.icon_back, false) { view: View ->
            onBackClicked(view)
        }
        setHeaderTitle("更多设置")

        // A missing key reads as true, so push shows as on until the user turns it off.
        val isOpenPush = BaseApplication.getSharedPreferences().getBooleanOrDefault("IS_OPEN_PUSH", true)
        Log.i("TAG", "isPush:$isOpenPush")
        // The saved state is applied before the listener is attached, so restoring it does not
        // call onPushSwitchChanged or touch JPush.
        findViewById<Switch>(R.id.switch_push)!!.isChecked = isOpenPush
        findViewById<Switch>(R.id.switch_push)!!.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onPushSwitchChanged(buttonView, isChecked)
        }

        val isNight = BaseApplication.getSharedPreferences().getBoolean("is_night_mode")
        findViewById<Switch>(R.id.switch_skin_night)!!.isChecked = isNight
    }

    /**
     * initData reads this stored value back on the next visit, so the switch and the push service
     * stay in step.
     */
    private fun onPushSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            JPushInterface.resumePush(this)
            BaseApplication.getSharedPreferences().putBoolean("IS_OPEN_PUSH", true)
        } else {
            JPushInterface.stopPush(this)
            BaseApplication.getSharedPreferences().putBoolean("IS_OPEN_PUSH", false)
        }
    }

    @OnClick(R.id.directory_layout)
    fun downloadDirectory() {
        // The start folder is the stored custom folder when the flag is set and the stored path is
        // non-empty, and the music folder otherwise. A set flag with an empty stored path still
        // falls back to the music folder.
        var directory: String
        val isDefined: Boolean = BaseApplication.getSharedPreferences().getBoolean("is_defined_download_directory")
        if (isDefined) {
            directory = BaseApplication.getSharedPreferences().getString("defined_download_directory", "")
            if (StringUtils.isEmptyOrNull(directory)) {
                directory = FileUtils.getMusicDir()
            }
        } else {
            directory = FileUtils.getMusicDir()
        }
        val file = File(directory)
        if (!file.exists()) {
            file.mkdir()
        }
        // The picker allows one selection only, and its result arrives in onActivityResult under
        // the same request code.
        val builder = LFilePicker()
        builder.withActivity(this)
                .withRequestCode(Constants.REQUEST_CODE)
                .withStartPath(directory)
                .withTitleStyle(R.style.TextStyle)
                .withTheme(R.style.Base_LFile_Theme)
                .withTitle("Open From Fragment")
                .withMultiMode(false)
                .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.REQUEST_CODE) {
            val dir = data!!.getStringExtra("path")
            if (StringUtils.isEmptyOrNull(dir)) {
                return
            }
            Log.i("TAG", "defined dir:$dir")
            // A trailing slash is added before storing, so a pick of /sdcard/Music is saved as
            // /sdcard/Music/.
            val path = "$dir/"
            Toast.makeText(this, "已设置下载目录为$path", Toast.LENGTH_SHORT)
                    .show()
            // The flag and the path are written together, and downloadDirectory checks both on the
            // next tap.
            BaseApplication.getSharedPreferences().putBoolean("is_defined_download_directory", true)
            BaseApplication.getSharedPreferences().putString("defined_download_directory", path)
        }
    }

}
