package com.cyterel.dj.widget;

import android.content.Context;
import android.util.AttributeSet;

import pl.droidsonroids.gif.GifImageView;

/**
 * The animated "now playing" GIF shown in list headers.
 */
public class FilterGifImageView extends GifImageView {

    public FilterGifImageView(Context context) {
        super(context);
    }

    public FilterGifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
