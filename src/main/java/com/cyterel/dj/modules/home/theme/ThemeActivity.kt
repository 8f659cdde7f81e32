/*
 * Shows a three-column grid of themes from the presenter, with a locally built custom entry placed
 * first. Tapping an entry whose sort is 0 opens a bottom popup of eight fixed colour themes.
 * Picking one stores its id, posts an event and closes the screen. Tapping any other entry first
 * asks for storage permissions. Once they are granted, it looks for a cached jpg named after the
 * theme's image name and downloads it when missing. Only then is the file path passed to
 * applyThemeImage.
 */
package com.cyterel.dj.modules.home.theme

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import frame.core.base.net.callback.ResultCallback
import com.cyterel.dj.R
import com.cyterel.dj.adapter.ThemeAdapter
import com.cyterel.dj.adapter.ThemeCustomAdapter
import com.cyterel.dj.app.BaseApplication
import com.cyterel.dj.base.BaseActivity
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseDataListResp
import com.cyterel.dj.bean.ColorTheme
import com.cyterel.dj.bean.MTheme
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.ThemePresenter
import com.cyterel.dj.utils.FileUtils
import com.cyterel.dj.utils.ViewUtils
import event.EventMessage
import app.api.media.MediaApi
import app.mvp.ThemeView
import pinyin.PinyinUtils
import popup.CustomPopup
import app.theme.ThemeUtils
import java.io.File
import java.util.Locale

/**
 * ThemeAdapter reports cell taps to this activity through onThemeClicked, and the presenter
 * delivers the theme list to it through showThemes.
 */
class ThemeActivity : BaseMvpActivity<ThemePresenter>(), ThemeView, ThemeAdapter.ThemeListener {
    @BindView(R.id.themes_recyclerView)
    @JvmField
    var mRecyclerView: RecyclerView? = null

    private var adapter: ThemeAdapter? = null

    private var popupWindow: CustomPopup? = null

    override fun initActivityInjector() {
        activityComponent.injectThemeActivity(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_theme
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.headerView).init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finish() }
        setHeaderTitle("主题皮肤")

        mRecyclerView?.layoutManager = GridLayoutManager(activity, 3)
        adapter = ThemeAdapter(activity).apply {
            setThemeListener(this@ThemeActivity)
        }
        mRecyclerView?.adapter = adapter
        // Loading starts only after the adapter is attached, so showThemes always has an adapter
        // to fill.
        mPresenter?.loadThemes(true, true)
    }

    override fun onThemeClicked(view: View?, position: Int, theme: MTheme?) {
        // A null theme makes theme?.sort null rather than 0, so it goes to the permission branch
        // instead of the colour popup.
        if (theme?.sort == 0) {
            showColorPopup()
        } else {
            requestPermissions(
                    getString(R.string.rationale_video),
                    REQUEST_PERMISSION_APP,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            , object : BaseActivity.PermissionResultListener {
                override fun onPermissionResult(deniedPerms: List<String>, grantedPerms: List<String>, permanentlyDenied: Boolean?) {
                    // Only a permanent denial leads to the settings dialog; an ordinary denial
                    // does nothing, and the user can tap again to be asked again.
                    if (permanentlyDenied!!) {
                        showSettingsDialog(getString(R.string.rationale_ask_again_splash), REQUEST_PERMISSION_SPLASH_APP)
                    }
                }

                override fun onAllPermissionsGranted(allPerms: List<String>) {
                    // The image lookup runs only when every requested permission was granted.
                    loadThemeImage(theme)
                }
            }
            )
        }
    }

    private fun loadThemeImage(theme: MTheme?) {
        showGlobalLoading()
        // Whatever PinyinUtils returns is lowercased with Locale.US, so the name does not change
        // with the device language; if it returned "Spring", the cached file would be
        // <themesPath>spring.jpg.
        val filePath = PinyinUtils.toPinyin(theme?.imgName, "").lowercase(Locale.US)
        Log.i("TAG", "pinyin filePath:$filePath")
        val filePathLocalApp = "${FileUtils.getThemesPath()}$filePath.jpg"
        // A cached file skips the network entirely and is applied at once.
        if (File(filePathLocalApp).exists()) {
            hideGlobalLoading()
            Log.i("TAG", "filePath:$filePathLocalApp")
            applyThemeImage(filePathLocalApp)
        } else {
            // Only the bare pinyin name goes to downloadCover, not the full path, so the cache
            // path is built again when the callback arrives.
            MediaApi.downloadCover(this@ThemeActivity, filePath, theme?.img!!, object : ResultCallback<Boolean> {
                override fun success(success: Boolean?) {
                    // The loading indicator is hidden in the success and error callbacks as well
                    // as on the cached path.
                    hideGlobalLoading()
                    if (success!!) {
                        val filePathLocalApp = FileUtils.getThemesPath() + filePath + ".jpg"
                        // A reported success is applied only if the file now exists; otherwise
                        // nothing is applied and no message is shown.
                        if (File(filePathLocalApp).exists()) {
                            applyThemeImage(filePathLocalApp)
                        }
                    } else {
                        showToast("主题保存失败")
                    }
                }

                override fun error(msg: String) {
                    hideGlobalLoading()
                    showToast(msg)
                }
            })
        }
    }

    private fun applyThemeImage(filePath: String) {
    }

    override fun refreshFailed(message: String?) {

    }

    override fun showThemes(resp: BaseDataListResp<MTheme>?) {
        // On failure the response message is shown as a toast and the grid stays as it was.
        if (resp?.isSuccess!!) {
            resp.data?.let { list ->
                val theme = MTheme("自定义", "", 0).apply {
                    imgRes = R.drawable.icon_theme_custom
                    id = 0
                }
                // Putting the custom entry at index 0 makes it the first cell. This changes the
                // response's own list before it is handed to the adapter.
                list.add(0, theme)
                adapter?.addDatas(list)
            }
        } else {
            showToast(resp.message)
        }
    }

    private fun changeTheme(themeId: Int) {
        // Picking the theme already in use stores nothing, posts no event and keeps the screen
        // open; the popup is dismissed in both cases.
        if (ThemeUtils.getCurrentTheme(this) != themeId) {
            ThemeUtils.setCurrentTheme(this, themeId)
            BaseApplication.getInstance().putBoolean("IS_CHANGE_THEME_COLOR", true)
            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage<Any>(2011))
            // The activity closes only after a real change, once the new id, the flag and the
            // event are all in place.
            finish()
        }
        popupWindow?.dismiss()
    }

    private fun showColorPopup() {
        // Returning early while the popup is showing stops a second popup from being stacked on
        // top of it.
        if (popupWindow?.isShowing == true) return
        val contentView = LayoutInflater.from(this).inflate(R.layout.popup_theme_recycler_up, null)
        ViewUtils.measureView(contentView)
        val adapter: ThemeCustomAdapter
        // The popup is full width and only as tall as its content.
        popupWindow = CustomPopup.Builder(activity)
                .setView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundAlpha(0.9f)
                .setAnimationStyle(R.style.AnimUp)
                .create()
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.theme_colors_recyclerView)!!
        recyclerView.layoutManager = GridLayoutManager(activity, 4)
        adapter = ThemeCustomAdapter(activity)
        recyclerView.adapter = adapter
        // Each colour cell passes its own id to changeTheme, so the ids below are the values
        // stored as the current theme.
        adapter.setOnThemeClickListener { _, theme ->
            changeTheme(theme.id)
        }
        // The palette is fixed at ids 1 to 8, and the first two constructor arguments are equal
        // for each entry.
        val list = mutableListOf<ColorTheme>()
        list.add(ColorTheme(1, 1, "THEME_YELLOW", "黄色", "#ffc803", R.drawable.shape_yellow_oval_bg))
        list.add(ColorTheme(2, 2, "THEME_RED", "红色", "#db392c", R.drawable.shape_red_oval_bg))
        list.add(ColorTheme(3, 3, "THEME_BLUE", "蓝色", "#3a92fe", R.drawable.shape_blue_oval_bg))
        list.add(ColorTheme(4, 4, "THEME_GREEN", "默认", "#2EB82E", R.drawable.shape_green_oval_bg))
        list.add(ColorTheme(5, 5, "THEME_PINK", "粉色", "#f999b4", R.drawable.shape_pink_oval_bg))
        list.add(ColorTheme(6, 6, "THEME_PURPLE", "紫色", "#7b67fe", R.drawable.shape_purple_oval_bg))
        list.add(ColorTheme(7, 7, "THEME_ORANGE", "橙色", "#f97952", R.drawable.shape_orange_oval_bg))
        list.add(ColorTheme(8, 8, "THEME_LIGHT_BLUE", "水蓝色", "#58c3bd", R.drawable.shape_lightblue_oval_bg))
        adapter.addDatas(list)

        // The popup is anchored to the window's content root and slides up from the bottom.
        popupWindow?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    companion object {
        /**
         * These request codes identify the permission request and the settings dialog that follows
         * a permanent denial.
         */
        private const val REQUEST_PERMISSION_APP = 1001
        private const val REQUEST_PERMISSION_SPLASH_APP = 1002
    }
}
