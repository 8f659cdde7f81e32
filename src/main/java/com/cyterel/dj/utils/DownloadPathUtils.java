/*
 * Builds the absolute paths of four media folders under the app's external files folder, or under
 * its internal files folder when there is no external storage. Each getter goes through dir, which
 * creates the folder when it is missing.
 */
package com.cyterel.dj.utils;

import android.content.Context;

import com.cyterel.dj.app.BaseApplication;

import java.io.File;

/**
 * Folders for downloaded and cached songs and videos, each path ending in "/".
 */
public class DownloadPathUtils {

    public static String getMusicCacheDir() {
        return dir("cache/music");
    }

    public static String getMusicDownloadDir() {
        return dir("download/music");
    }

    public static String getVideoCacheDir() {
        return dir("cache/video");
    }

    public static String getVideoDownloadDir() {
        return dir("download/video");
    }

    private static String dir(String name) {
        Context context = BaseApplication.getContext();
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The trailing separator lets callers append a file name directly, as in dir + "song.mp3".
        return dir.getAbsolutePath() + File.separator;
    }
}
