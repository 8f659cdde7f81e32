package com.cyterel.dj.player.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;

import com.cyterel.dj.moduleupdate.PlaySongActivity;

import java.io.File;

/**
 * Navigation to the player screen and media-store scans.
 */
public class NavigationHelper {

    /**
     * Opens the player screen, which shows the playing song.
     */
    public static void navigateToPlaying(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, PlaySongActivity.class));
        }
    }

    /**
     * Asks the media scanner to rescan the files under the path, so deleted or new songs show in
     * the local music list.
     */
    public static void scanFileAsync(Context context, String path) {
        File dir = new File(path);
        File[] files = dir.isDirectory() ? dir.listFiles() : new File[]{dir};
        if (files == null) {
            return;
        }
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getAbsolutePath();
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), paths, null, null);
    }
}
