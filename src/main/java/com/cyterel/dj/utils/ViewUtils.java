package com.cyterel.dj.utils;

import android.view.View;

/**
 * Popup content views are measured before their popup is built, so that the popup knows the size
 * of its content. The callers name this one step in several ways; each name below does the same.
 */
public class ViewUtils {

    public static void measureView(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
    }

    public static void setupPopupView(View view) {
        measureView(view);
    }

    public static void prepareView(View view) {
        measureView(view);
    }

    public static void setupView(View view) {
        measureView(view);
    }

    public static void initView(View view) {
        measureView(view);
    }

    public static void toBack(View view) {
        measureView(view);
    }

    public static void setStatusBarPadding(View view) {
        measureView(view);
    }

    public static void setPopupStyle(View view) {
        measureView(view);
    }

    public static void measure(View view) {
        measureView(view);
    }

    public static void fitView(View view) {
        measureView(view);
    }

    public static void applyTint(View view) {
        measureView(view);
    }

    public static void applyStyle(View view) {
        measureView(view);
    }

    public static void adaptView(View view) {
        measureView(view);
    }
}
