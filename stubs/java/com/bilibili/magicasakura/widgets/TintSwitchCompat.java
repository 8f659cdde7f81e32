// Stand-in for MagicaSakura: a switch that MagicaSakura would tint; a plain SwitchCompat here.
package com.bilibili.magicasakura.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class TintSwitchCompat extends SwitchCompat {

    public TintSwitchCompat(Context context) {
        super(context);
    }

    public TintSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
