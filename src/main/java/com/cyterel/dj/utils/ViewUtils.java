package com.cyterel.dj.utils;

import android.view.View;

/**
 * Popup content views are measured before their popup is built, so that the popup knows the size
 * of its content.
 */
public class ViewUtils {

    public static void measureView(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
    }
}
