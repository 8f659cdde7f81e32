// Stand-in for MagicaSakura: looks up the colour lists that tint a context's views.
package com.bilibili.magicasakura.utils;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import java.util.WeakHashMap;

public class TintManager {
    private static final WeakHashMap<Context, TintManager> INSTANCES = new WeakHashMap<>();

    private final Context mContext;

    private TintManager(Context context) {
        mContext = context;
    }

    public static TintManager get(Context context) {
        synchronized (INSTANCES) {
            TintManager manager = INSTANCES.get(context);
            if (manager == null) {
                manager = new TintManager(context);
                INSTANCES.put(context, manager);
            }
            return manager;
        }
    }

    public ColorStateList getColorStateList(int colorResId) {
        // Loads the resource as it stands, without the library's theme-based colour switching.
        return colorResId == 0 ? null : ContextCompat.getColorStateList(mContext, colorResId);
    }
}
