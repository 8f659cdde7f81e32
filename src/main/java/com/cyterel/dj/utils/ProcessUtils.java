package com.cyterel.dj.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.cyterel.dj.app.BaseApplication;

public class ProcessUtils {

    /**
     * The name of the app's process with the given pid, or null when there is none.
     */
    public static String getProcessName(int pid) {
        ActivityManager manager = (ActivityManager) BaseApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
