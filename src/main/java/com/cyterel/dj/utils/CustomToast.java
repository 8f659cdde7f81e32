/*
 * Builds a toast whose view is a centred white TextView with padding and a rounded, translucent
 * dark background. makeToast creates the toast, sets that view and the duration, and returns it
 * without showing it, so the caller must still call show().
 */
package com.cyterel.dj.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast with the app's own look: white text on a rounded dark background.
 */
public class CustomToast extends Toast {

    public CustomToast(Context context) {
        super(context);
    }

    public static CustomToast makeToast(Context context, CharSequence text, int duration) {
        CustomToast toast = new CustomToast(context);
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        // Padding and corner radius are given in dp and scaled by density; the casts truncate: at
        // density 1.5, 16 dp gives 24 px and 10 dp gives 15 px.
        int padH = (int) (16 * density);
        int padV = (int) (10 * density);
        textView.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        textView.setBackground(background);
        toast.setView(textView);
        toast.setDuration(duration);
        return toast;
    }
}
