/*
 * Lazily created singleton that records in the default shared preferences the wall-clock time of
 * the last error exit and reads it back, with 0 when none was saved.
 */
package com.cyterel.dj.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class ErrorExitPrefs {
    private static ErrorExitPrefs instance;
    private static SharedPreferences prefs;

    /**
     * Assigns the static prefs, so calling this public constructor directly also changes the store
     * that the cached instance uses.
     */
    public ErrorExitPrefs(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static final ErrorExitPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new ErrorExitPrefs(context.getApplicationContext());
        }
        return instance;
    }

    public long getLastErrExit() {
        return prefs.getLong("last_err_exit", 0);
    }

    public void saveLastErrExit() {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putLong("last_err_exit", System.currentTimeMillis());
        // commit writes synchronously and blocks the caller until the value is stored.
        edit.commit();
    }
}
