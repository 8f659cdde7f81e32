package com.cyterel.dj.utils;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;

import java.io.File;

public class RingtoneUtils {

    /**
     * Makes a local music file the ringtone or alarm sound (type is a RingtoneManager TYPE_*).
     * Without the WRITE_SETTINGS grant nothing changes.
     */
    public static void set(Context context, int type, String path, String title) {
        if (context == null || path == null || !Settings.System.canWrite(context)) {
            return;
        }
        Uri uri = path.startsWith("content://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        RingtoneManager.setActualDefaultRingtoneUri(context, type, uri);
    }
}
