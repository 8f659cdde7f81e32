/*
 * Thin wrapper over a named private SharedPreferences file. Reads use fixed or caller-given
 * defaults, and each write is committed on its own, synchronously. Both prefs and editor are
 * static, so constructing a PrefsHelper with another name redirects every existing instance to
 * that file.
 */
package com.cyterel.dj.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    private static SharedPreferences.Editor editor;
    private static SharedPreferences prefs;

    public PrefsHelper(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean getBooleanOrDefault(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * Reports true until setFirstRun(false) has been stored, because a missing key defaults to
     * true.
     */
    public boolean isFirstRun() {
        return prefs.getBoolean("isFirstRun", true);
    }

    /**
     * Returns the commit result, which is false when writing to storage failed.
     */
    public boolean putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public boolean putInt(String key, int value) {
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * value is unboxed, so a null Long throws NullPointerException.
     */
    public boolean putLong(String key, Long value) {
        editor.putLong(key, value.longValue());
        return editor.commit();
    }

    public boolean putString(String key, String value) {
        editor.putString(key, value);
        return editor.commit();
    }

    public boolean remove(String key) {
        editor.remove(key);
        return editor.commit();
    }

    public void setFirstRun(boolean firstRun) {
        editor.putBoolean("isFirstRun", firstRun);
        editor.commit();
    }
}
