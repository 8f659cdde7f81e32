/*
 * Static helpers that initialise the AppHelper singleton with the application context, ask it
 * whether its grant is held, and check whether the device runs API level 26 or later.
 */
package com.cyterel.dj.utils;

import android.os.Build;

import com.cyterel.dj.app.BaseApplication;

import helper.AppHelper;

public class AppUtils2 {

    public static void initSdk() {
        AppHelper.INSTANCE.init(BaseApplication.getAppContext());

    }

    /**
     * Returns true unconditionally, and so does isSupported.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isPermissionGranted() {
        return AppHelper.INSTANCE.isGranted(BaseApplication.getAppContext());
    }

    public static boolean isSupported() {
        return true;
    }

    public AppUtils2() {
    }
}
