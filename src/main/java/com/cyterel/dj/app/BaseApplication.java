/*
 * Application subclass that sets up app-wide services when the process starts and exposes them
 * through static accessors. onCreate stores the singleton and the preferences first. It then
 * installs the crash handler, dependency component, logging, databases, image loading, default
 * playlists, downloader, picture selector and activity counting. It also switches theme colors: a
 * default-theme color value or resource id is mapped to the selected theme's color by building a
 * resource name from the theme. Font scaling is forced back to the default, and the media proxy
 * cache is built lazily on first request.
 */
package com.cyterel.dj.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;
import androidx.multidex.MultiDex;

import com.cyterel.dj.R;
import com.cyterel.dj.db.DBManager;
import com.cyterel.dj.player.cache.CacheFileNameGenerator;
import com.cyterel.dj.player.loader.PlaylistLoader;
import com.cyterel.dj.utils.CrashHandler;
import com.cyterel.dj.utils.FileUtils;
import com.cyterel.dj.utils.LogUtils;
import com.cyterel.dj.utils.LoggerConfig;
import com.cyterel.dj.utils.PrefsHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.liulishuo.filedownloader.util.FileDownloadLog;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import app.di.ContextComponent;
import app.di.ContextProvider;

import app.module.ContextModule;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;

import app.musiccache.MusicCache;

import org.litepal.LitePal;

import picture.AppPictureEngine;

import com.danikula.videocache.HttpProxyCacheServer;

import skin.SkinUtils;

import app.theme.ThemeUtils;

public class BaseApplication extends Application implements SkinUtils.SwitchColor, CameraXConfig.Provider {

    /**
     * Set in onCreate. The static accessors dereference it, so calling them before then throws
     * NullPointerException.
     */
    private static BaseApplication instance;
    private static PrefsHelper prefs;
    /**
     * The maximum heap size is cast to int and then divided by four; a 512 MB heap gives 128 MB in
     * bytes.
     */
    private static final int cacheSize = (int) Runtime.getRuntime().maxMemory() / 4;
    /**
     * Counts activities between onActivityStarted and onActivityStopped, so zero means no activity
     * is visible.
     */
    public static int startedActivityCount = 0;
    public static boolean enabled = true;
    /**
     * Mirrors the is_wifi_key preference: downloads and streaming only over Wi-Fi.
     */
    public static boolean isWifiOnly = false;
    public static int counter = 0;
    private ContextProvider appComponent;
    private HttpProxyCacheServer proxyCache;
    private boolean initialized = false;
    private boolean adShowing = false;
    private boolean showAdvertisement = true;
    /**
     * Boxed so that null means the stored flag has not been read yet; see isFirstLaunch.
     */
    private Boolean firstLaunch;

    static {
        // Runs when the class loads, before onCreate, so SmartRefreshLayouts default to the
        // classic header and footer.
        com.scwang.smartrefresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        com.scwang.smartrefresh.layout.SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static HttpProxyCacheServer getProxyCache() {
        // Built on the first call and reused afterwards; it needs instance, so onCreate must have
        // run.
        return getInstance().proxyCache == null ? (getInstance().proxyCache = getInstance().buildProxyCache()) : getInstance().proxyCache;
    }

    public static PrefsHelper getPrefs() {
        // onCreate normally sets this already. The fallback uses the same file name, so both paths
        // read the same preferences.
        if (prefs == null) {
            prefs = new PrefsHelper(getContext(), "DJ_Music");
        }
        return prefs;
    }

    public static PrefsHelper getPreferences() {
        return getPrefs();
    }

    public static PrefsHelper getSharedPreferences() {
        return getPrefs();
    }

    public static PrefsHelper preferences() {
        return getPrefs();
    }

    public static PrefsHelper getPrefsHelper() {
        return getPrefs();
    }

    /**
     * True for the whole of the app's first run: the first call records that the app has run.
     */
    public boolean isFirstLaunch() {
        // Reads the stored flag once and clears it at once, caching the first answer. Later calls
        // in this process return that cached answer, while the next process reads false.
        if (firstLaunch == null) {
            firstLaunch = getPrefs().isFirstRun();
            getPrefs().setFirstRun(false);
        }
        return firstLaunch;
    }

    public String getString(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }

    public boolean getBoolean(String key) {
        return getPrefs().getBoolean(key);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getPrefs().getBooleanOrDefault(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        getPrefs().putBoolean(key, value);
    }

    public void putInt(String key, int value) {
        getPrefs().putInt(key, value);
    }

    public void putLong(String key, long value) {
        getPrefs().putLong(key, value);
    }

    public void setAdShowing(boolean adShowing) {
        this.adShowing = adShowing;
    }

    public void setShowAdvertisement(boolean showAdvertisement) {
        this.showAdvertisement = showAdvertisement;
    }

    @Override
    public int switchColor(Context context, int color) {
        // With the default theme the color is returned unchanged.
        if (ThemeUtils.isDefaultTheme(context)) {
            return color;
        }
        int mThemeColor;
        String mThemeName = getThemeName(context);
        if (mThemeName != null) {
            int resId = findThemeColorRes(context, color, mThemeName);
            // -1 means the color is not one of the three themed values, so it passes through
            // unchanged.
            if (resId != -1) {
                mThemeColor = getResources().getColor(resId);
            } else {
                mThemeColor = color;
            }
        } else {
            mThemeColor = color;
        }
        return mThemeColor;
    }

    private String getThemeName(Context context) {
        String mThemeName;
        // Maps stored theme indexes 1 to 8 to a color resource base name. Any other index gives
        // null, which callers treat as no mapping. getCurrentTheme is read again for each
        // comparison.
        if (ThemeUtils.getCurrentTheme(context) == 1) {
            mThemeName = "theme_yellow";
        } else if (ThemeUtils.getCurrentTheme(context) == 2) {
            mThemeName = "theme_red";
        } else if (ThemeUtils.getCurrentTheme(context) == 3) {
            mThemeName = "theme_blue";
        } else if (ThemeUtils.getCurrentTheme(context) == 4) {
            mThemeName = "theme_green";
        } else if (ThemeUtils.getCurrentTheme(context) == 5) {
            mThemeName = "theme_pink";
        } else if (ThemeUtils.getCurrentTheme(context) == 6) {
            mThemeName = "theme_purple";
        } else if (ThemeUtils.getCurrentTheme(context) == 7) {
            mThemeName = "theme_orange";
        } else if (ThemeUtils.getCurrentTheme(context) == 8) {
            mThemeName = "theme_light_blue";
        } else {
            mThemeName = null;
        }
        return mThemeName;
    }

    /**
     * 按默认主题的颜色值（主色、深色、半透明色）查找当前主题对应的颜色资源，找不到时返回 -1
     */
    @SuppressLint("DiscouragedApi")
    @ColorRes
    private int findThemeColorRes(Context context, int color, String themeName) {
        int resId;
        // Each case is a fixed ARGB value that picks the theme's base, _dark or _trans color; with
        // theme 3, the first value looks up the color named theme_blue.
        switch (color) {
            case -13715410:
                resId = context.getResources().getIdentifier(themeName, "color", getPackageName());
                break;
            case -13723614:
                resId = context.getResources().getIdentifier(themeName + "_dark", "color", getPackageName());
                break;
            case -1724991442:
                resId = context.getResources().getIdentifier(themeName + "_trans", "color", getPackageName());
                break;
            default:
                resId = -1;
                break;
        }
        return resId;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public int switchColorById(Context context, int color) {
        // Here color is a resource id, unlike in switchColor, where it is a color value.
        if (ThemeUtils.isDefaultTheme(context)) {
            return context.getResources().getColor(color);
        }
        String mThemeName = getThemeName(context);
        int resId = color;
        if (mThemeName != null) {
            resId = mapThemeColorRes(context, color, mThemeName);
        }
        return context.getResources().getColor(resId);
    }

    @SuppressLint({"NonConstantResourceId", "DiscouragedApi"})
    @ColorRes
    private int mapThemeColorRes(Context context, int color, String themeName) {
        // R.color ids are compared directly, so theme_color_primary_dark under theme 2 resolves to
        // theme_red_dark; any other id passes through unchanged.
        switch (color) {
            case R.color.theme_color_primary:
                return context.getResources().getIdentifier(themeName, "color", getPackageName());
            case R.color.theme_color_primary_dark:
                return context.getResources().getIdentifier(themeName + "_dark", "color", getPackageName());
            case R.color.theme_color_primary_trans:
                return context.getResources().getIdentifier(themeName + "_trans", "color", getPackageName());
            default:
                return color;
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run here, before any class from a secondary dex file is loaded.
        MultiDex.install(base);
    }

    private void initComponent() {
        // Builds the dependency component around this Application; getAppComponent returns null
        // until onCreate reaches this step.
        appComponent = ContextComponent.builder()
                .modules(new ContextModule(this))
                .build();
    }

    @Override
    public Resources getResources() {
        Resources mResources = super.getResources();
        // Any non-default font scale is replaced by a fresh default Configuration on each call, so
        // the system font size is ignored. setToDefaults resets every field of that Configuration,
        // not only fontScale.
        if (mResources.getConfiguration().fontScale != 1.0f) {//非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            mResources.updateConfiguration(configuration, mResources.getDisplayMetrics());
        }
        return mResources;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies the font-scale override when the system scale changes.
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance and prefs must be set before any step below can call getContext or getPrefs.
        instance = this;
        prefs = new PrefsHelper(this, "DJ_Music");
        // Read once at startup into the static flag.
        isWifiOnly = prefs.getBoolean("is_wifi_key");
        // The crash handler is installed before the other initializers, so uncaught exceptions
        // thrown by them reach it.
        setupCrashHandler();
        initComponent();
        LoggerConfig.initLogger(false);
        LitePal.initialize(this);
        DBManager.getInstance().init(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        Fresco.initialize(this);

        createDefaultPlaylists();
        initNetwork();
        initPictureSelector();
        registerActivityCallbacks();

        //设置全局异常捕获
        RxJavaPlugins.setErrorHandler(e -> logRxError(e));
    }

    /**
     * Creates the queue, history and favourite playlists under fixed ids, with localized titles.
     */
    private void createDefaultPlaylists() {
        PlaylistLoader.INSTANCE.createDefaultPlaylist("queue", getString(R.string.playlist_queue));
        PlaylistLoader.INSTANCE.createDefaultPlaylist("history", getString(R.string.item_history));
        PlaylistLoader.INSTANCE.createDefaultPlaylist("love", getString(R.string.item_favorite));
    }

    private void initNetwork() {
        // Downloader logging is on, and the connect and read timeouts are 15000 ms each, which is
        // 15 s.
        FileDownloadLog.NEED_LOG = true;
        FileDownloader.setupOnApplicationOnCreate(this)
                .connectionCreator(new FileDownloadUrlConnection.Creator(
                        new FileDownloadUrlConnection.Configuration()
                                .connectTimeout(15000)
                                .readTimeout(15000))
                ).commit();
    }

    private void initPictureSelector() {
        // The picture library gets the context and engine through this IApp; each engine request
        // creates a new AppPictureEngine.
        PictureAppMaster.getInstance().setApp(new IApp() {
            @Override
            public Context getAppContext() {
                return BaseApplication.this;
            }

            @Override
            public PictureSelectorEngine getPictureSelectorEngine() {
                return BaseApplication.this.getPictureSelectorEngine();
            }
        });
    }

    private void setupCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
    }

    private static void logRxError(@NonNull Throwable e) {
        // Errors that reach RxJava's global handler are logged by their message instead of ending
        // the process.
        Log.i("TAG", "RxJavaPlugins:" + e.getMessage());
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated process environments, so on devices this
        // cleanup usually does not run.
        LogUtils.debug("BaseApplication:", "onTerminate");
        super.onTerminate();
        FileDownloader.getImpl().unBindService();
        MusicCache.getInstance().clear();
    }


    public ContextProvider getAppComponent() {
        return appComponent;
    }

    @Override
    public Resources.Theme getTheme() {
        return super.getTheme();
    }

    private HttpProxyCacheServer buildProxyCache() {
        // Cached media files go in the music cache directory, named by CacheFileNameGenerator.
        return new HttpProxyCacheServer.Builder(this)
                .cacheDirectory(new File(FileUtils.getMusicCachePath()))
                .fileNameGenerator(new CacheFileNameGenerator())
                .build();
    }


    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Logs the switch to the foreground when the count rises from zero.
                if (startedActivityCount == 0) {
                    LogUtils.debug("TAG", ">>>>>>>>>>>>>>>>>>>App切到前台");
                }
                startedActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The guard keeps the count from going negative when a stop arrives without a
                // matching start, e.g. for activities started before registration.
                if (startedActivityCount > 0) {
                    startedActivityCount--;
                    if (startedActivityCount == 0) {
                        LogUtils.debug("TAG", ">>>>>>>>>>>>>>>>>>>App切到后台");
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        // CameraX uses the Camera2 defaults and logs only errors.
        return CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig())
                .setMinimumLoggingLevel(Log.ERROR).build();
    }

    public PictureSelectorEngine getPictureSelectorEngine() {
        return new AppPictureEngine();
    }
}
