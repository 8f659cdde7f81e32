package com.cyterel.dj.utils;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught exception and records the time of the error exit, then hands the exception to
 * the handler that was installed before it.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "uncaught exception in " + thread.getName(), throwable);
        try {
            ErrorExitPrefs.getInstance(context).saveLastErrExit();
        } catch (RuntimeException e) {
            Log.e("CrashHandler", "saving the error exit failed", e);
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
