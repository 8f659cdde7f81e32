// Stand-in for MagicaSakura: an app bar that MagicaSakura would tint; a plain AppBarLayout here.
package com.bilibili.magicasakura.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class TintAppBarLayout extends AppBarLayout {

    public TintAppBarLayout(Context context) {
        super(context);
    }

    public TintAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
