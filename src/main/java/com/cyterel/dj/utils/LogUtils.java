/*
 * Thin wrappers over android.util.Log. Only debug output depends on the static verbose flag, which
 * starts true and is changed only through the package-private setVerbose.
 */
package com.cyterel.dj.utils;

import android.util.Log;

public class LogUtils {

    private static boolean verbose = true;

    static void setVerbose(boolean verbose) {
        LogUtils.verbose = verbose;
    }

    public static void debug(String tag, String msg) {
        if (verbose) {
            // String.valueOf turns a null message into the text "null".
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
