package com.cyterel.dj.utils;

import android.content.Context;

import java.util.Locale;

public class MediaQueryUtils {

    /**
     * Seconds as m:ss, or h:mm:ss from one hour up.
     */
    public static String formatDuration(Context context, long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%d:%02d", m, s);
    }
}
