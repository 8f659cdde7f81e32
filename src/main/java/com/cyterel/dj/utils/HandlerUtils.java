package com.cyterel.dj.utils;

import android.content.Context;
import android.os.Handler;

public class HandlerUtils {

    /**
     * A Handler on the main thread of the given context.
     */
    public static Handler create(Context context) {
        return new Handler(context.getMainLooper());
    }
}
