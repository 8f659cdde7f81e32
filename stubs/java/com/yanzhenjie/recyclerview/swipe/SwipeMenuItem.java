// Stand-in for SwipeRecyclerView (old package): one coloured text button of a swipe menu.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

public class SwipeMenuItem {
    final float textSize;
    String text;
    int textColor;
    int backgroundColor;
    int width;
    int height = -1;

    public SwipeMenuItem(Context context) {
        textSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }
}
