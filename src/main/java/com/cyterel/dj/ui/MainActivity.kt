/*
 * Hosts the app's main screen: a bottom bar of five tabs that swaps fragments in one container, a
 * side drawer of account and settings entries, and the wiring for push messages, location, crash
 * reporting and a timed app exit. Tab clicks, fragment callbacks and event codes all set
 * currentTab and then call showFragment. showFragment hides every known fragment, adds or shows
 * the chosen one by tag and recolours the bar through updateTabColors. initData runs the start-up
 * sequence, restoring the saved tab before the first showFragment. Presenter callbacks fill the
 * drawer header and version row, and a one-second Handler loop counts toward timedCloseDuration.
 */
package com.cyterel.dj.ui

import android.app.Activity
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import butterknife.BindView
import butterknife.OnClick

import cn.jpush.android.api.JPushInterface

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.bilibili.magicasakura.widgets.TintImageView
import com.bilibili.magicasakura.widgets.TintSwitchCompat
import com.bilibili.magicasakura.widgets.TintTextView
import com.cyterel.dj.R
import com.cyterel.dj.app.BaseApplication
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.ConfigureBean
import com.cyterel.dj.bean.UserResp
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.bean.find.Information
import com.cyterel.dj.bean.find.IsLike
import com.cyterel.dj.bean.jpush.JPushMsg
import com.cyterel.dj.bean.music.IsCollection
import com.cyterel.dj.fragment.FindFragment
import com.cyterel.dj.fragment.HomeFragment
import com.cyterel.dj.fragment.MineFragment
import com.cyterel.dj.fragment.MineNewFragment
import com.cyterel.dj.fragment.NearbyFragment
import com.cyterel.dj.fragment.ShopFragment
import com.cyterel.dj.modules.home.theme.ThemeActivity
import com.cyterel.dj.modules.mine.UserInfoActivity
import com.cyterel.dj.modules.mine.about.AboutUsActivity
import com.cyterel.dj.modules.mine.feedback.FeedbackActivity
import com.cyterel.dj.modules.mine.reward.RewardsActivity
import com.cyterel.dj.modules.mine.setting.SettingsActivity
import com.cyterel.dj.modules.mine.setting.TimedCloseActivity
import com.cyterel.dj.moduleupdate.message.ConversationListActivity
import com.cyterel.dj.moduleupdate.user.MemberActivity
import com.cyterel.dj.mvp.presenter.PlayPresenter
import com.cyterel.dj.player.EqualizerManager
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.BitmapUtils
import com.cyterel.dj.utils.CacheUtils
import com.cyterel.dj.utils.DateUtils2
import com.cyterel.dj.utils.LogUtils
import com.cyterel.dj.utils.ProcessUtils
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.utils.TimeUtils
import com.cyterel.dj.utils.ToastUtils
import com.cyterel.dj.widget.CircleImageView
import com.cyterel.dj.wxapi.TencentManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import app.api.media.MediaApi
import frame.core.base.net.callback.ResultCallback
import com.bumptech.glide.request.RequestOptions
import contract.MainView
import event.EventMessage
import event.PlayMetaEvent
import event.PlayProgressEvent
import image.loader.BitmapLoader
import app.glide2.ActivityStack
import app.glide2.ImageLoader
import app.glide2.UserManager
import permission.PermissionOptions
import theme.ThemeHelper
import util.TextHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Implements the MainView callbacks that PlayPresenter drives, plus the drawer and tab-switch
 * requests raised by its child fragments. Several MainView callbacks have empty bodies on this
 * screen.
 */
class MainActivity : BaseMvpActivity<PlayPresenter>(), MainView, View.OnClickListener,
        HomeFragment.HostCallback, ShopFragment.OnShopDrawerOpenListener, FindFragment.OnDrawerRequestListener, NearbyFragment.OnDrawerRequestListener, MineFragment.OnTabSelectListener {

    /**
     * State shared through the class rather than one instance: the live activity pointer and the
     * resumed flag.
     */
    companion object {
        /**
         * Set in initData and cleared in onDestroy; logout uses it both as the intent's context
         * and to start the login screen.
         */
        private var instance: MainActivity? = null
        /**
         * Bundle key under which onSaveInstanceState stores currentTab and initData reads it back.
         */
        private const val SAVE_INDEX_KEY = "SAVE_INDEX"
        private const val REQUEST_CODE_A = 3001
        private const val REQUEST_CODE_B = 3002

        /**
         * Persists the auto_login flag in the app preferences.
         */
        private fun setAutoLogin(isAuto: Boolean) {
            BaseApplication.preferences().putBoolean("auto_login", isAuto)
        }

        /**
         * Clears the stored login through UserManager, then opens LoginNewActivity with the extra
         * from=logout. The isFinish argument is what gets written as auto_login, and the drawer's
         * change-account entry passes false.
         */
        fun logout(isFinish: Boolean) {
            setAutoLogin(isFinish)
            UserManager.getInstance().clearLogin()
            val intent = Intent(instance, LoginNewActivity::class.java)
            intent.putExtra("from", "logout")
            instance?.startActivity(intent)
        }

        /**
         * True between onResume and onPause of the activity; other code reads it through
         * isActivityResumed.
         */
        private var isResumed = false

        fun isActivityResumed(): Boolean = isResumed
    }

    /**
     * Each tab fragment reference is re-read from the FragmentManager by tag inside showFragment
     * and, after recreation, in initData. A reference stays null until its tab has been shown
     * once.
     */
    private var homeFragment: HomeFragment? = null

    private var shopFragment: ShopFragment? = null

    private var findFragment: FindFragment? = null

    private var nearbyFragment: NearbyFragment? = null

    /**
     * Backs findViewCached: maps a view id to the view found the first time, so repeated lookups
     * skip findViewById.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    private var mineFragment: MineNewFragment? = null

    @JvmField
    @BindView(R.id.layout_container)
    var layoutContainer: FrameLayout? = null

    @JvmField
    @BindView(R.id.ll_bottom_dance)
    var llBottomDance: LinearLayout? = null

    @JvmField
    @BindView(R.id.tint_dance)
    var tintDance: TintTextView? = null

    @JvmField
    @BindView(R.id.ll_bottom_shop)
    var llBottomShop: LinearLayout? = null

    @JvmField
    @BindView(R.id.tint_shop)
    var tintShop: TintTextView? = null

    @JvmField
    @BindView(R.id.ll_bottom_find)
    var llBottomFind: LinearLayout? = null

    @JvmField
    @BindView(R.id.tint_find)
    var tintFind: TintTextView? = null

    @JvmField
    @BindView(R.id.ll_bottom_nearby)
    var llBottomNearby: LinearLayout? = null

    @JvmField
    @BindView(R.id.tint_nearby)
    var tintNearby: TintTextView? = null

    @JvmField
    @BindView(R.id.ll_bottom_mine)
    var llBottomMine: LinearLayout? = null

    @JvmField
    @BindView(R.id.tint_mine)
    var tintMine: TintTextView? = null

    /**
     * The drawer header views below are filled by refreshUserInfoSuccess once the profile loads.
     */
    @JvmField
    @BindView(R.id.iv_user_background)
    var ivUserBg: TintImageView? = null

    @JvmField
    @BindView(R.id.civ_imageView)
    var civUserHeader: CircleImageView? = null

    @JvmField
    @BindView(R.id.tv_username)
    var tvUsername: TextView? = null

    @JvmField
    @BindView(R.id.tv_change_skin)
    var tvSkinName: TextView? = null

    /**
     * Shows the size string from CacheUtils; it is set by refreshCacheSize on start and again by
     * clearCacheTask after clearing.
     */
    @JvmField
    @BindView(R.id.tv_cache_size)
    var tvCacheSize: TextView? = null

    /**
     * Mirrors the is_wifi_key preference; the listener set in initViews writes changes back
     * through setWifiEnabled.
     */
    @JvmField
    @BindView(R.id.switch_wifi_button)
    var switchWifi: TintSwitchCompat? = null

    @JvmField
    @BindView(R.id.switch_change_skin)
    var switchChangeSkin: TintSwitchCompat? = null

    @JvmField
    @BindView(R.id.ll_main_group)
    var llMainGroup: LinearLayout? = null

    /**
     * Drawer root, opened from GravityCompat.START. toggleDrawer, applyThemeStatusBar and
     * onBackPressed read it with !!, so they need binding to have happened.
     */
    @JvmField
    @BindView(R.id.drawer_layout)
    var mDrawerLayout: DrawerLayout? = null

    private var fragmentManager: FragmentManager? = null
    /**
     * Index of the visible tab: 0 home, 1 nearby, 2 find, 3 shop, 4 mine. showFragment and
     * updateTabColors share this numbering, and onClick maps each bottom-bar id onto it.
     */
    private var currentTab = 0
    /**
     * Registered in registerMessageReceiver and unregistered in onDestroy when non-null.
     */
    private var messageReceiver: MessageReceiver? = null

    /**
     * Builds one transaction. It first hides all five tab fragments, then looks up the chosen one
     * by tag. If the manager already has it, the fragment is shown; if not, it is created and
     * added to layout_container under that tag. Looking it up by tag each time picks up fragments
     * the system restored after recreation, so no duplicate is added. An index outside 0..4 only
     * hides everything. The commit mode comes from allowStateLoss, which is reset afterwards so
     * that only the one requesting call gets it.
     */
    private fun showFragment(index: Int) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Hiding first leaves only the selected fragment visible once the transaction commits.
        hideFragments(fragmentTransaction)
        when (index) {
            0 -> {
                homeFragment = fragmentManager.findFragmentByTag("HomeFragment") as HomeFragment?
                if (homeFragment == null) {
                    homeFragment = HomeFragment()
                    fragmentTransaction.add(R.id.layout_container, homeFragment!!, "HomeFragment")
                } else {
                    fragmentTransaction.show(homeFragment!!)
                }
            }
            1 -> {
                nearbyFragment = fragmentManager.findFragmentByTag("NearbyFragment") as NearbyFragment?
                if (nearbyFragment == null) {
                    nearbyFragment = NearbyFragment()
                    fragmentTransaction.add(R.id.layout_container, nearbyFragment!!, "NearbyFragment")
                } else {
                    fragmentTransaction.show(nearbyFragment!!)
                }
            }
            2 -> {
                findFragment = fragmentManager.findFragmentByTag("FindFragment") as FindFragment?
                if (findFragment == null) {
                    findFragment = FindFragment()
                    fragmentTransaction.add(R.id.layout_container, findFragment!!, "FindFragment")
                } else {
                    fragmentTransaction.show(findFragment!!)
                }
            }
            3 -> {
                // The shop tag comes from ShopFragment.getTag() rather than a literal; initData
                // restores the shop fragment with the same key.
                val key = ShopFragment.getTag()
                shopFragment = fragmentManager.findFragmentByTag(key) as ShopFragment?
                if (shopFragment == null) {
                    shopFragment = ShopFragment()
                    fragmentTransaction.add(R.id.layout_container, shopFragment!!, key)
                } else {
                    fragmentTransaction.show(shopFragment!!)
                }
            }
            4 -> {
                mineFragment = fragmentManager.findFragmentByTag("MineNewFragment") as MineNewFragment?
                if (mineFragment == null) {
                    mineFragment = MineNewFragment()
                    fragmentTransaction.add(R.id.layout_container, mineFragment!!, "MineNewFragment")
                } else {
                    fragmentTransaction.show(mineFragment!!)
                }
            }
        }
        // The bar is recoloured immediately and does not wait for the transaction to run.
        updateTabColors(index)
        // commitAllowingStateLoss lets selectTab and event 1013 switch tabs even after the
        // activity state has been saved, at the cost that this change may be lost on restore. A
        // plain commit throws IllegalStateException in that situation.
        if (allowStateLoss) {
            fragmentTransaction.commitAllowingStateLoss()
        } else {
            fragmentTransaction.commit()
        }
        allowStateLoss = false
    }

    /**
     * Paints the selected tab with the colour from AppUtils.getThemeColorRes and its
     * selector_*_lock top icon, and resets the other four to content_color and their *_2n icons.
     * Example: index 2 gives tintFind the theme colour and selector_find_lock, while home, nearby,
     * shop and mine get ic_home_2n, ic_nearby_2n, ic_shop_2n and ic_mine_2n. Any other index
     * leaves the bar as it was.
     */
    private fun updateTabColors(tabIndex: Int) {
        when (tabIndex) {
            0 -> {
                tintDance?.setTextColor(ContextCompat.getColor(mContext, AppUtils.getThemeColorRes(mContext)))
                tintNearby?.setTextColor(ContextCompat.getColor(mContext, R.color.content_color))
                tintFind?.setTextColor(ContextCompat.getColor(mContext, R.color.content_color))
                tintShop?.setTextColor(ContextCompat.getColor(mContext, R.color.content_color))
                tintMine?.setTextColor(ContextCompat.getColor(mContext, R.color.content_color))
                // Only the top drawable is set; the zeros clear the start, end and bottom
                // drawables.
                tintDance?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.selector_dance_lock, 0, 0)
                tintNearby?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_nearby_2n, 0, 0)
                tintFind?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_find_2n, 0, 0)
                tintShop?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_shop_2n, 0, 0)
                tintMine?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_mine_2n, 0, 0)
            }
            1 -> {
                tintDance?.setTextColor(ContextCompat.getColor(mContext, R.color.content_color))
                tintNearby?.setTextColor(ContextCompat.getColor(mContext, AppUtils.getThemeColorRes(mContext)))
                tintFind?.setTextColor(ContextCompat.getColor(mContext, R.color.content_color))
                tintShop?.setTextColor(ContextCompat.getColor(mContext, R.color.content_color))
                tintMine?.setTextColor(ContextCompat.getColor(mContext, R.color.content_color))
                tintDance?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_home_2n, 0, 0)
                tintNearby?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.selector_nearby_lock, 0, 0)
                tintFind?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_find_2n, 0, 0)
                tintShop?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_shop_2n, 0, 0)
                tintMine?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_mine_2n, 0, 0)
            }
            2 -> {
                tintDance?.setTextColor(ContextCompat.getColor(mContext, R.color.content_color))
                tintNearby?.setTextColor(ContextCompat.getColor(mContext, R.color.content_color))
                tintFind?.setTextColor(ContextCompat.getColor(mContext, AppUtils.getThemeColorRes(mContext)))
                tintShop?.setTextColor(ContextCompat.getColor(mContext, R.color.content_color))
                tintMine?.setTextColor(ContextCompat.getColor(mContext, R.color.content_color))
                tintDance?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_home_2n, 0, 0)
                tintNearby?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_nearby_2n, 0, 0)
                tintFind?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.selector_find_lock, 0, 0)
                tintShop?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_shop_2n, 0, 0)
                tintMine?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_mine_2n, 0, 0)
            }
            3 -> {
                tintDance?.setTextColor(ContextCompat.getColor(mContext, R.color.content_color))
                tintNearby?.setTextColor(ContextCompat.getColor(mContext, R.color.content_color))
                tintFind?.setTextColor(ContextCompat.getColor(mContext, R.color.content_color))
                tintShop?.setTextColor(ContextCompat.getColor(mContext, AppUtils.getThemeColorRes(mContext)))
                tintMine?.setTextColor(ContextCompat.getColor(mContext, R.color.content_color))
                tintDance?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_home_2n, 0, 0)
                tintNearby?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_nearby_2n, 0, 0)
                tintFind?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_find_2n, 0, 0)
                tintShop?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.selector_shop_lock, 0, 0)
                tintMine?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_mine_2n, 0, 0)
            }
            4 -> {
                tintDance?.setTextColor(ContextCompat.getColor(mContext, R.color.content_color))
                tintNearby?.setTextColor(ContextCompat.getColor(mContext, R.color.content_color))
                tintFind?.setTextColor(ContextCompat.getColor(mContext, R.color.content_color))
                tintShop?.setTextColor(ContextCompat.getColor(mContext, R.color.content_color))
                tintMine?.setTextColor(ContextCompat.getColor(mContext, AppUtils.getThemeColorRes(mContext)))
                tintDance?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_home_2n, 0, 0)
                tintNearby?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_nearby_2n, 0, 0)
                tintFind?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_find_2n, 0, 0)
                tintShop?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_shop_2n, 0, 0)
                tintMine?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.selector_mine_lock, 0, 0)
            }
        }
    }

    /**
     * Acts on the stored timed_close value and writes that same value back. It always restarts the
     * count from zero and removes any pending tick first, so two loops never run together (two
     * loops would advance elapsedTime twice per second). When enabled, it shows the formatted
     * duration and posts the first tick at once. Otherwise it shows a cancellation toast.
     */
    private fun toggleTimedClose() {
        val isTimedClose = BaseApplication.preferences().getBoolean("timed_close")
        elapsedTime = 0
        handler.removeCallbacks(timedCloseRunnable)
        if (isTimedClose) {
            Toast.makeText(this, TimeUtils.formatDuration(timedCloseDuration) + "后关闭应用", Toast.LENGTH_SHORT).show()
            BaseApplication.preferences().putBoolean("timed_close", true)
            handler.post(timedCloseRunnable)
        } else {
            BaseApplication.preferences().putBoolean("timed_close", false)
            Toast.makeText(this, "你取消了定时关闭", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Handler bound to the looper of the thread that builds the activity, the main thread, so the
     * ticks and the app exit run on the UI thread.
     */
    private val handler = Handler()
    /**
     * Countdown length in milliseconds. The default 30 * 60 * 1000 is 1,800,000 ms, and event 1010
     * replaces it with the Long it carries.
     */
    private var timedCloseDuration: Long = 30 * 60 * 1000
    /**
     * Milliseconds counted so far: advanced by 1000 on each tick and reset to 0 by
     * toggleTimedClose.
     */
    private var elapsedTime: Long = 0

    // Counts up once per second and exits the app when the timed-close duration is reached
    private val timedCloseRunnable: Runnable = object : Runnable {
        // Example with the default 1,800,000 ms: the first tick runs at 0 and each later tick adds
        // 1000. After 1800 ticks elapsedTime reaches 1,800,000, so the 1801st tick pauses any
        // playing music and exits through ActivityStack without posting again. The count is of
        // posted ticks, not clock time, so any lag between ticks lengthens the real wait.
        override fun run() {
            Log.i("TAG", "mCurTime:$elapsedTime")
            if (elapsedTime >= timedCloseDuration) {
                if (PlayManager.isPlaying()) {
                    PlayManager.playPause()
                }
                ActivityStack.getInstance().exitApp(this@MainActivity, false)
            } else {
                elapsedTime += 1000
                handler.postDelayed(this, 1000)
            }
        }
    }

    private val themes = arrayOf("default", "night", "red", "red")

    /**
     * A new client is created on each startLocation and released in destroyLocationClient on
     * destroy.
     */
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    /**
     * One-shot flag read by showFragment. Callers set it just before a tab switch that must commit
     * with state loss, and showFragment clears it.
     */
    private var allowStateLoss = false
    /**
     * True only while a version check started from the drawer is pending. This lets
     * refreshVersionSuccess toast for that check but stay quiet for the one from
     * loadUserAndVersionInfo.
     */
    private var checkingVersion = false
    /**
     * Coordinates of the last successful fix, also kept as preference strings Latitude and
     * Longitude.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Callback from the location client. A null result or a non-zero errorCode is only logged, and
     * errorCode 0 is treated as success. On success the coordinates go to preferences and,
     * together with province, city, district and address, to UserManager.saveLocation, which takes
     * longitude before latitude.
     */
    private var locationListener = AMapLocationListener { loc ->
        if (loc == null) {
            Log.i("TAG", "定位失败:loc is null")
            return@AMapLocationListener
        }
        if (loc.errorCode == 0) {
            val province = loc.province
            val city = loc.city
            val address = loc.address
            Log.i("TAG", "location success:$province$city$address")
            latitude = loc.latitude
            longitude = loc.longitude
            Log.i("TAG", "location latLng:" + latitude + "lng：" + longitude)
            BaseApplication.preferences().putString("Latitude", latitude.toString())
            BaseApplication.preferences().putString("Longitude", longitude.toString())
            UserManager.getInstance().saveLocation(longitude, latitude, province, city, loc.district, address)
        } else {
            Log.i("TAG", "location error:" + loc.errorCode)
        }
    }

    /**
     * Called only from the permission callback once every location permission is granted. It
     * builds a client with getDefaultOption, attaches locationListener and starts it; with the
     * single-fix option, each start delivers one result.
     */
    private fun startLocation() {
        locationClient = AMapLocationClient(mContext)
        locationOption = getDefaultOption()
        locationClient?.setLocationOption(locationOption)
        locationClient?.setLocationListener(locationListener)
        locationClient?.startLocation()
    }

    /**
     * High-accuracy mode without waiting for GPS first, a 30 s network timeout, a single fix
     * (setOnceLocation), a reverse-geocoded address, Wi-Fi scanning and cached results allowed.
     * setLocationProtocol is called on the class itself, so the HTTP protocol applies to every
     * client, not just this option object.
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        option.setGpsFirst(false)
        option.setHttpTimeOut(30000L)
        option.setInterval(2000L)
        option.setNeedAddress(true)
        option.setOnceLocation(true)
        option.setOnceLocationLatest(false)
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        option.setSensorEnable(false)
        option.setWifiScan(true)
        option.setLocationCacheEnable(true)
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT)
        return option
    }

    /**
     * Releases the client and drops both references; does nothing when no client exists.
     */
    private fun destroyLocationClient() {
        if (locationClient != null) {
            locationClient!!.onDestroy()
            locationClient = null
            locationOption = null
        }
    }

    /**
     * Crash reports upload only when the current process name equals the package name, or when the
     * name cannot be read (null). This keeps secondary processes of the app from uploading.
     */
    private fun initCrashReport() {
        val processName = ProcessUtils.getProcessName(Process.myPid())
        val strategy = CrashReport.UserStrategy(applicationContext)
        strategy.setUploadProcess(processName == null || processName == packageName)
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", true, strategy)
    }

    /**
     * Brings the drawer widgets in line with stored state on start: it logs the current track,
     * fills the cache size and sets the Wi-Fi switch.
     */
    private fun initPlayingState() {
        logPlayingMusic(PlayManager.getPlayingMusic())
        refreshCacheSize()
        refreshWifiSwitch()
    }

    /**
     * Attaches an ActionBarDrawerToggle to the drawer; syncState aligns its indicator with the
     * drawer's current open state.
     */
    private fun setupDrawerToggle() {
        val toggle = ActionBarDrawerToggle(
                this,
                mDrawerLayout,
                R.string.nav_open, R.string.nav_closer
        )
        mDrawerLayout?.addDrawerListener(toggle)
        toggle.syncState()
    }

    /**
     * Opens the start drawer when it is closed and closes it when it is open. The three fragment
     * drawer callbacks, toggleHeader and event 2012 all route here.
     */
    private fun toggleDrawer() {
        val isDrawerOpen = mDrawerLayout!!.isDrawerOpen(GravityCompat.START)
        if (!isDrawerOpen) {
            mDrawerLayout!!.openDrawer(GravityCompat.START)
        } else {
            mDrawerLayout!!.closeDrawer(GravityCompat.START)
        }
    }

    override fun openDrawer() {
        toggleDrawer()
    }

    override fun onFindDrawerRequested() {
        toggleDrawer()
    }

    override fun onDrawerRequested() {
        toggleDrawer()
    }

    /**
     * Asks the presenter for the user profile, with an empty parameter map, and for the version
     * info. The replies arrive in refreshUserInfoSuccess and refreshVersionSuccess.
     * checkingVersion is untouched here, so this version reply shows no up-to-date toast.
     */
    private fun loadUserAndVersionInfo() {
        val maps = HashMap<String, Any>()
        presenter?.loadUserInfo(maps, false, true)
        presenter?.loadVersionInfo(false, false)
    }

    /**
     * Used for event 2011 after a theme change. It closes the drawer if open, then registers a
     * ThemeHelper listener. On activity refresh, the listener recolours the recents task entry
     * with colorPrimary and the status bar with theme_color_primary_dark from the current theme.
     */
    private fun applyThemeStatusBar() {
        val isDrawerOpen = mDrawerLayout!!.isDrawerOpen(GravityCompat.START)
        if (isDrawerOpen) {
            mDrawerLayout!!.closeDrawer(GravityCompat.START)
        }
        ThemeHelper.registerListener(this, object : ThemeHelper.ThemeRefreshListener {
            override fun onActivityRefresh(activity: Activity) {
                val mainColor = ThemeHelper.getThemeColor(this@MainActivity, android.R.attr.colorPrimary)
                setTaskDescription(ActivityManager.TaskDescription(null, null, mainColor))
                window.statusBarColor = ThemeHelper.getColor(this@MainActivity, R.color.theme_color_primary_dark)
            }

            override fun onViewRefresh(view: View) {
            }
        })
    }

    /**
     * Registers through LocalBroadcastManager, so only broadcasts sent through that manager in
     * this process reach MessageReceiver.
     */
    private fun registerMessageReceiver() {
        messageReceiver = MessageReceiver()
        val filter = IntentFilter()
        filter.priority = 1000
        filter.addAction("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION")
        if (messageReceiver != null) {
            LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver!!, filter)
        }
    }

    /**
     * Prompts for coarse and fine location only when DateUtils2.isOlderThanTwoDays holds for the
     * current time and the stored permission_denied_time. Otherwise nothing is requested, and
     * location is not started on this launch.
     */
    private fun requestLocationPermission() {
        val timestamp = BaseApplication.preferences().getLong("permission_denied_time")
        val isExpired: Boolean = DateUtils2.isOlderThanTwoDays(System.currentTimeMillis(), timestamp)
        if (isExpired) {
            XXPermissions.with(this)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .interceptor(PermissionOptions())
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // all is false on a partial grant, for example coarse allowed and fine
                            // denied, and then no location request is made.
                            if (!all) return
                            startLocation()
                        }
                    })
        }
    }

    private fun refreshCacheSize() {
        val size = CacheUtils.getTotalCacheSize(BaseApplication.getAppContext())
        tvCacheSize?.text = size
    }

    private fun refreshWifiSwitch() {
        val isEnabled = BaseApplication.preferences().getBoolean("is_wifi_key")
        switchWifi?.isChecked = isEnabled
    }

    /**
     * Runs only when UserManager does not report a login, and then re-saves the stored credentials
     * as logged in. && binds tighter than ||, so the test reads (userId non-empty, not "-1" and
     * sign non-empty) or token non-empty. A non-empty token alone is therefore enough, even with
     * userId "-1".
     */
    private fun restoreLoginStatus() {
        val isLogin = UserManager.getInstance().isLogin
        if (!isLogin) {
            val userId = UserManager.getInstance().userId
            val token = UserManager.getInstance().token
            val sign = UserManager.getInstance().sign
            Log.i("TAG", "AppStatus userId:" + userId)
            if (!StringUtils.isEmptyOrNull(userId) && userId != "-1" && !StringUtils.isEmptyOrNull(sign)
                    || !StringUtils.isEmptyOrNull(token)) {
                UserManager.getInstance().saveLoginState(userId, token, sign)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun initActivityInjector() {
        activityComponent.injectMainActivity(this)
    }

    /**
     * Makes the status and navigation bars transparent on top of the base immersion setup.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.transparent)
                .init()
    }

    /**
     * Start-up sequence. instance is set first so logout can be called from any later point. On
     * recreation, the saved tab and the fragments the system restored are picked up by tag before
     * showFragment, so hideFragments can hide them. Then come the drawer toggle, stored settings,
     * login restore, remote user and version loads, the location prompt and the now-playing state.
     * The push receiver is registered last.
     */
    override fun initData(savedInstanceState: Bundle?) {
        instance = this
        initCrashReport()
        // JPush is initialised here, before getRegistrationID is logged further down.
        JPushInterface.setDebugMode(true)
        JPushInterface.init(this)
        TencentManager.getInstance().init(applicationContext)
        llBottomDance?.setOnClickListener(this)
        llBottomShop?.setOnClickListener(this)
        llBottomFind?.setOnClickListener(this)
        llBottomNearby?.setOnClickListener(this)
        llBottomMine?.setOnClickListener(this)
        fragmentManager = supportFragmentManager
        if (savedInstanceState != null) {
            // Falls back to the current value, 0 on a new instance, when the key is missing.
            currentTab = savedInstanceState.getInt(SAVE_INDEX_KEY, currentTab)
            homeFragment = fragmentManager?.findFragmentByTag("HomeFragment") as HomeFragment?
            shopFragment = fragmentManager?.findFragmentByTag(ShopFragment.getTag()) as ShopFragment?
            findFragment = fragmentManager?.findFragmentByTag("FindFragment") as FindFragment?
            nearbyFragment = fragmentManager?.findFragmentByTag("NearbyFragment") as NearbyFragment?
            mineFragment = fragmentManager?.findFragmentByTag("MineNewFragment") as MineNewFragment?
        }
        showFragment(currentTab)
        setupDrawerToggle()
        initPlayingState()
        restoreLoginStatus()
        loadUserAndVersionInfo()
        requestLocationPermission()
        // Passes true on start-up, while onMetaChanged passes false on later track changes.
        presenter?.updateNowPlaying(PlayManager.getPlayingMusic(), true)
        onPlayStateChanged(PlayManager.isPlaying())
        Log.i("TAG", "jpushRegid:" + JPushInterface.getRegistrationID(this))
        registerMessageReceiver()
    }

    /**
     * Wires the Wi-Fi switch to setWifiEnabled and sets the skin switch from the is_night_mode
     * preference. Both skin-switch calls go through findViewCached, so the second one reuses the
     * cached view.
     */
    override fun initViews() {
        switchWifi?.setOnCheckedChangeListener { _, isChecked -> setWifiEnabled(isChecked) }
        val isNightMode = BaseApplication.preferences().getBoolean("is_night_mode")
        (findViewCached(R.id.switch_change_skin) as TintSwitchCompat).isChecked = isNightMode
        (findViewCached(R.id.switch_change_skin) as TintSwitchCompat).setOnCheckedChangeListener { _, _ -> }
    }

    /**
     * Keeps the in-memory BaseApplication.isWifiOnly and the is_wifi_key preference in step;
     * refreshWifiSwitch reads the preference back on the next start.
     */
    private fun setWifiEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            BaseApplication.isWifiOnly = true
            BaseApplication.preferences().putBoolean("is_wifi_key", true)
        } else {
            BaseApplication.isWifiOnly = false
            BaseApplication.preferences().putBoolean("is_wifi_key", false)
        }
    }

    private fun toggleSkin() {
    }

    /**
     * Posts the work to a new Handler on the current looper, so it runs after the click returns;
     * the clearing itself still runs on the main thread.
     */
    private fun clearCache() {
        Handler().post(this::clearCacheTask)
    }

    /**
     * Clears all caches, then reads the size again for the drawer row. Any exception shows the
     * failure toast and leaves the previous size on screen.
     */
    private fun clearCacheTask() {
        try {
            CacheUtils.clearAllCaches(BaseApplication.getAppContext())
            ToastUtils.showShort("清除成功")
            val size = CacheUtils.getTotalCacheSize(BaseApplication.getAppContext())
            tvCacheSize?.text = size
        } catch (e: Exception) {
            ToastUtils.showShort("清除失败")
            e.printStackTrace()
        }
    }

    /**
     * Every result is forwarded to the Tencent SDK so shareListener receives share outcomes. A
     * RESULT_OK with request code 10103 also reports the level-2 daily task, the same call event
     * 2016 makes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener)
        if (resultCode == Activity.RESULT_OK && requestCode == 10103) {
            requestAndShowResult(2)
        }
    }

    /**
     * A completed share is silent; an error logs the SDK message and shows a toast, and a cancel
     * shows a toast.
     */
    private val shareListener = object : IUiListener {
        override fun onComplete(response: Any?) {}
        override fun onError(e: UiError?) {
            Log.i("TAG", "shareErr:" + e?.errorMessage)
            Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show()
        }

        override fun onCancel() {
            Toast.makeText(mContext, "用户取消分享", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Maps each bottom-bar view to its tab index. The mine tab needs a login; without one, this
     * opens the login screen and returns, leaving currentTab and the fragments as they were. Any
     * other id re-shows the current tab.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_bottom_dance -> currentTab = 0
            R.id.ll_bottom_shop -> currentTab = 3
            R.id.ll_bottom_find -> currentTab = 2
            R.id.ll_bottom_nearby -> currentTab = 1
            R.id.ll_bottom_mine -> {
                if (UserManager.getInstance().isLogin) {
                    currentTab = 4
                } else {
                    LoginNewActivity.start(mContext, "login_app")
                    return
                }
            }
        }
        showFragment(currentTab)
    }

    /**
     * Back closes an open drawer first. Otherwise it sends the user to the home screen instead of
     * finishing, so the activity and its fragments stay alive.
     */
    override fun onBackPressed() {
        val isOpen = mDrawerLayout!!.isDrawerOpen(GravityCompat.START)
        if (isOpen) {
            mDrawerLayout!!.closeDrawer(GravityCompat.START)
        } else {
            requestBackHome()
        }
    }

    /**
     * Starts the MAIN/HOME intent; CLEAR_TOP is set on it.
     */
    private fun requestBackHome() {
        val i = Intent(Intent.ACTION_MAIN)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        i.addCategory(Intent.CATEGORY_HOME)
        startActivity(i)
    }

    /**
     * Unregisters the receiver, releases the location client and removes the pending timed-close
     * tick so it cannot fire after destruction. It then clears instance so the companion no longer
     * points at this activity.
     */
    override fun onDestroy() {
        if (messageReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver!!)
        }
        super.onDestroy()
        destroyLocationClient()
        handler.removeCallbacks(timedCloseRunnable)
        instance = null
    }

    /**
     * EventBus delivers this on the main thread. Only type 1 is handled: the id is resolved to a
     * Music through MediaApi and played online. A null result is ignored, an error shows a toast,
     * and other types are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJPushMusicMsg(msg: JPushMsg?) {
        if (msg == null) return
        if (msg.type == 1) {
            val id = msg.id
            MediaApi.getMusicById(id, object : ResultCallback<Music> {
                override fun success(data: Music?) {
                    data?.let { UIUtils.playOnline(this@MainActivity, data, false) }
                }

                override fun error(msg: String?) {
                    showToast("获取音乐信息失败")
                }
            })
        }
    }

    /**
     * Cleared before super so the flag is already false while the pause runs.
     */
    override fun onPause() {
        MainActivity.isResumed = false
        super.onPause()
    }

    /**
     * Runs after onCreate and its restore step. It lets the window paint the system bar
     * backgrounds and clears translucent status, which statusBarColor needs in order to show. It
     * then colours the status bar and the recents task entry from the current theme, as
     * applyThemeStatusBar does later on theme changes.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ThemeHelper.getColor(this, R.color.theme_color_primary_dark)
        setTaskDescription(ActivityManager.TaskDescription(null, null, ThemeHelper.getThemeColor(this, android.R.attr.colorPrimary)))
    }

    /**
     * Only logs the request code after the default handling; the location grant itself is handled
     * by the XXPermissions callback.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtils.debug("MainActivity", "onRequestPermissionsResult, requestCode" + requestCode + ",permissions:" + permissions)
    }

    override fun onResume() {
        MainActivity.isResumed = true
        super.onResume()
    }

    /**
     * Stores the tab index that initData reads back under SAVE_INDEX_KEY.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(SAVE_INDEX_KEY, currentTab)
        super.onSaveInstanceState(outState)
    }

    @OnClick(R.id.rl_user_info, R.id.rl_rewards_des, R.id.rl_feed_back, R.id.rl_check_version, R.id.rl_clear_cache
            , R.id.rl_change_skin, R.id.rl_more_setting, R.id.rl_about_us, R.id.ll_change_account, R.id.ll_exit_app
            , R.id.rl_drawer_vip, R.id.rl_drawer_equalizer, R.id.rl_drawer_timing, R.id.rl_drawer_message, R.id.rl_drawer_theme
            , R.id.drawer_layout)
    /**
     * Butter Knife routes the drawer entries here. User info and VIP need a login and open the
     * login screen otherwise. The version check sets checkingVersion before calling the presenter
     * so the reply can toast. Change account calls logout(false), and exit closes through
     * ActivityStack. Ids with no branch, such as drawer_layout, are ignored.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.rl_drawer_equalizer -> EqualizerManager.getInstance().startEqualizer(this)
            R.id.rl_drawer_timing -> openActivity(TimedCloseActivity::class.java)
            R.id.rl_drawer_message -> openActivity(ConversationListActivity::class.java)
            R.id.rl_drawer_theme -> openActivity(ThemeActivity::class.java)
            R.id.rl_user_info -> {
                if (!UserManager.getInstance().isLogin) {
                    LoginNewActivity.start(mContext, "login_app")
                } else {
                    openActivity(UserInfoActivity::class.java)
                }
            }
            R.id.rl_drawer_vip -> {
                if (!UserManager.getInstance().isLogin) {
                    LoginNewActivity.start(mContext, "login_app")
                } else {
                    openActivity(MemberActivity::class.java)
                }
            }
            R.id.rl_rewards_des -> openActivity(RewardsActivity::class.java)
            R.id.rl_feed_back -> openActivity(FeedbackActivity::class.java)
            R.id.rl_check_version -> {
                checkingVersion = true
                presenter?.loadVersionInfo(true, true)
            }
            R.id.rl_about_us -> AboutUsActivity.start(this, 1)
            R.id.rl_clear_cache -> clearCache()
            R.id.rl_change_skin -> toggleSkin()
            R.id.ll_change_account -> logout(false)
            R.id.ll_exit_app -> ActivityStack.getInstance().exitApp(this@MainActivity, false)
            R.id.rl_more_setting -> openActivity(SettingsActivity::class.java)
        }
    }

    /**
     * Dispatches app event codes. 1008 reloads user and version info. 1010 sets the countdown from
     * the event data and re-evaluates timed close; 1011 re-evaluates with the current duration.
     * 2011 refreshes the theme colours and re-shows the current tab so updateTabColors picks up
     * the new theme colour. 2012 toggles the drawer, and 2016 reports the level-2 daily task. A
     * null event or an unknown code does nothing.
     */
    override fun handleActionEvent(event: EventMessage<*>?) {
        when (event?.code) {
            1008 -> loadUserAndVersionInfo()
            1010 -> {
                // data must be a Long in milliseconds, matching elapsedTime; any other type throws
                // ClassCastException at this cast.
                timedCloseDuration = event!!.data as Long
                toggleTimedClose()
            }
            1011 -> toggleTimedClose()
            2011 -> {
                applyThemeStatusBar()
                showFragment(currentTab)
            }
            // Forces the shop tab with state loss allowed. currentTab is updated to the shop tab
            // here.
            1013 -> {
                allowStateLoss = true
                currentTab = 3
                showFragment(currentTab)
            }
            2012 -> toggleDrawer()
            2016 -> requestAndShowResult(2)
        }
    }

    /**
     * Reports a daily task of the given level through MediaApi and toasts the server message only
     * when the response succeeds; errors are silent. Level 1 is sent after the profile loads,
     * level 2 after a share result or event 2016.
     */
    private fun requestAndShowResult(level: Int) {
        MediaApi.completeDayTask(level, object : ResultCallback<BaseResp> {
            override fun success(data: BaseResp?) {
                if (data!!.isSuccess) {
                    showToast(data.message)
                }
            }

            override fun error(msg: String?) {
            }
        })
    }

    override fun refreshFailed(msg: String) {
        showToast(msg)
    }

    /**
     * On a successful response that includes a user, this stores the profile and marks the login.
     * It sets the VIP and high-quality flags, loads the avatar with a default_cover fallback,
     * blurs the background image and sets the nickname. Finally it reports task level 1. A
     * successful response without a user changes nothing. On failure, a logout response clears the
     * login flag, and any other failure toasts the server message.
     */
    override fun refreshUserInfoSuccess(resp: UserResp?) {
        if (resp!!.isSuccess) {
            val user = resp.user
            if (user != null) {
                UserManager.getInstance().saveUserInfo(user)
                UserManager.getInstance().setLoggedIn(true)
                val viplevel = user.viplevel
                // Example: viplevel 2 stores level 2 and turns high quality on. A level of 0 or
                // below turns it off, also writing IS_HIGH_QUALITY false to preferences; the
                // stored VIP level is not touched in that branch.
                if (viplevel > 0) {
                    UserManager.getInstance().setVipLevel(viplevel)
                    UserManager.getInstance().setHighQuality(true)
                } else {
                    BaseApplication.preferences().putBoolean("IS_HIGH_QUALITY", false)
                    UserManager.getInstance().setHighQuality(false)
                }
                val options = RequestOptions().dontAnimate().error(R.drawable.default_cover)
                if (civUserHeader != null) {
                    ImageLoader.with(mContext).load(user.headurl).apply(options).into(civUserHeader!!)
                }
                // The blur runs inside doAsync, off the main thread. uiThread then sets the
                // result, and the safe call skips it if the view is not bound.
                BitmapLoader.loadBitmap(mContext, user.background) { bitmap ->
                    doAsync {
                        val drawable = BitmapUtils.blurBitmapToDrawable(bitmap, 8)
                        uiThread {
                            ivUserBg?.setImageDrawable(drawable)
                        }
                    }
                }
                tvUsername?.text = user.nickname
                requestAndShowResult(1)
            }
        } else {
            if (resp.isLogout) {
                UserManager.getInstance().setLoggedIn(false)
            } else {
                showToast(resp.message)
            }
        }
    }

    /**
     * Writes version_control into tv_version_name through findViewCached. The up-to-date toast
     * appears only for a drawer-initiated check. checkingVersion is cleared on both outcomes, so
     * the next silent check stays quiet. A failed response always toasts the server message.
     */
    override fun refreshVersionSuccess(response: BaseResponse<ConfigureBean>?) {
        if (response!!.isSuccess) {
            val data = response.data
            val tvVersionName = findViewCached(R.id.tv_version_name) as TextView
            tvVersionName.text = data?.version_control
            if (checkingVersion) {
                checkingVersion = false
                showToast("当前已是最新版本")
            }
        } else {
            checkingVersion = false
            showToast(response.message)
        }
    }

    /**
     * Logs the new track and passes it to the presenter with false, marking a change rather than
     * the start-up call in initData.
     */
    override fun onMetaChanged(event: PlayMetaEvent?) {
        logPlayingMusic(event?.music)
        presenter?.updateNowPlaying(event?.music, false)
    }

    /**
     * The isDark argument is not used; the call only toggles the drawer.
     */
    override fun toggleHeader(isDark: Boolean) {
        toggleDrawer()
    }

    /**
     * Re-posts progress on EventBus as PlayProgressEvent, but only while playing, so paused
     * playback sends no progress events.
     */
    override fun updateProgress(progress: Long, max: Long) {
        if (PlayManager.isPlaying()) {
            LogUtils.info("TAG", "main updateProgress:$progress\nmax:$max")
            EventBus.getDefault().post(PlayProgressEvent(progress, max))
        }
    }

    override fun refreshInfoListSuccess(response: BaseResponse<BasePageResp<Information>>?) {
    }

    override fun refreshBoxListSuccess(response: BaseResponse<BasePageResp<Box>>) {
    }

    override fun refreshAddBoxSuccess(response: BaseResponse<Box>) {
    }

    override fun refreshIsLikeSuccess(response: BaseResponse<IsLike>) {
    }

    override fun refreshIsCollectionSuccess(response: BaseResponse<IsCollection>) {
    }

    override fun refreshSongInfoSuccess(response: BaseResponse<MusicBean>?) {
    }

    override fun setPlayingBitmap(bitmap: Bitmap?) {
    }

    override fun setPlayingBg(id: Drawable?, isDark: Boolean?) {
    }

    override fun showNowPlaying(music: Music?) {
    }

    /**
     * Tab switch requested by MineFragment. It allows state loss so the switch still commits if
     * the activity state has already been saved.
     */
    override fun selectTab(index: Int) {
        allowStateLoss = true
        currentTab = index
        showFragment(currentTab)
    }

    /**
     * Logs the title of the given track; does nothing for null.
     */
    private fun logPlayingMusic(music: Music?) {
        music?.let {
            val musicTitle: String = music.title!!
            LogUtils.debug("MainActivity", "msuic:$musicTitle")
        }
    }

    fun onPlayStateChanged(isPlaying: Boolean) {
    }

    /**
     * Returns the view for resId from viewCache, falling back to findViewById. Only non-null
     * results are cached, so a missing id is searched again on every call. Callers cast the result
     * with as, which needs the id to exist in the layout.
     */
    fun findViewCached(resId: Int): View? {
        var v: View? = viewCache[resId]
        if (v == null) {
            v = findViewById(resId)
            if (v != null) {
                viewCache[resId] = v
            }
        }
        return v
    }

    /**
     * Hides each tab fragment this activity holds a reference to; null references, for tabs not
     * yet shown, are skipped.
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        homeFragment?.let { transaction.hide(it) }
        nearbyFragment?.let { transaction.hide(it) }
        findFragment?.let { transaction.hide(it) }
        shopFragment?.let { transaction.hide(it) }
        mineFragment?.let { transaction.hide(it) }
    }

    /**
     * Handles only the custom-message action: it builds a text from message and, when present,
     * extras, then logs it. Any exception is caught and dropped, so handling ends without
     * propagating it.
     */
    class MessageReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if ("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION" == intent.action) {
                    val message = intent.getStringExtra("message")
                    val extras = intent.getStringExtra("extras")
                    val showMsg = StringBuilder()
                    showMsg.append("message : " + message)
                    if (!TextHelper.isEmpty(extras)) {
                        showMsg.append("extras : " + extras)
                    }
                    Log.i("TAG", "customMsg:$showMsg")
                }
            } catch (e: Exception) {
            }
        }
    }
}
