// Stand-in for MagicaSakura: a button that MagicaSakura would tint; a plain AppCompatButton here.
package com.bilibili.magicasakura.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class TintButton extends AppCompatButton {

    public TintButton(Context context) {
        super(context);
    }

    public TintButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
