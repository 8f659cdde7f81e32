/*
 * Subclasses the library's CircleImageView without adding behaviour, passing each constructor's
 * arguments to the matching super constructor, so layouts can name it under this app's package.
 */
package com.cyterel.dj.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round picture (user avatars, the playing cover).
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
