/*
 * Extends AppCompatImageView with no added behaviour. Each constructor forwards its arguments
 * unchanged to the matching super constructor, so size and shape come from layouts or callers.
 */
package com.cyterel.dj.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A small square picture: header icons and cover thumbnails.
 */
public class ThumbnailView extends AppCompatImageView {

    public ThumbnailView(Context context) {
        super(context);
    }

    public ThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
