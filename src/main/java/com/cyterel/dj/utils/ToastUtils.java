/*
 * Shows toasts with the application context, so callers need no Activity. The plain, long and
 * resource methods share one cached Toast from makeToast, while showShortToast, showShortResToast
 * and showCenteredToast build theirs through CustomToast on each call. show, showShort and
 * showLong only delegate.
 */
package com.cyterel.dj.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.cyterel.dj.app.BaseApplication;

public class ToastUtils {
    /**
     * Created on first use and only updated afterwards, so every makeToast caller gets the same
     * instance.
     */
    private static Toast cachedToast;

    private static Toast makeToast(final CharSequence text, final int duration) {
        // Later calls overwrite the text and duration on the existing Toast instead of creating
        // another one.
        if (cachedToast == null) {
            cachedToast = Toast.makeText(BaseApplication.getContext(), text, duration);
        } else {
            cachedToast.setText(text);
            cachedToast.setDuration(duration);
        }
        return cachedToast;
    }

    public static void showShortResToast(int resId) {
        CustomToast.makeToast(BaseApplication.getContext(), BaseApplication.getContext().getResources().getText(resId),
                Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(CharSequence text) {
        CustomToast.makeToast(BaseApplication.getContext(), text,
                Toast.LENGTH_SHORT).show();
    }

    public static void showCenteredToast(CharSequence text) {
        CustomToast toast = CustomToast.makeToast(BaseApplication.getContext(), text, Toast.LENGTH_SHORT);
        // Gravity is set before show so the message appears centred.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showLongToast(final CharSequence text) {
        makeToast(text, Toast.LENGTH_LONG).show();
    }

    public static void showResToast(int resId) {
        makeToast(BaseApplication.getContext().getResources().getText(resId), Toast.LENGTH_SHORT).show();
    }

    public static void showToast(final CharSequence text) {
        makeToast(text, Toast.LENGTH_SHORT).show();
    }

    public static void show(CharSequence text) {
        showToast(text);
    }

    public static void showShort(CharSequence text) {
        showShortToast(text);
    }

    public static void showLong(CharSequence text) {
        showLongToast(text);
    }

    public static void showLongResToast(int resId) {
        makeToast(BaseApplication.getContext().getResources().getText(resId), Toast.LENGTH_LONG).show();
    }
}
