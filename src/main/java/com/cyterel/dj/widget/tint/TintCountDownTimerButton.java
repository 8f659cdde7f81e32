package com.cyterel.dj.widget.tint;

import android.content.Context;
import android.util.AttributeSet;

import com.cyterel.dj.widget.CountDownTimerButton;

/**
 * The count-down button on the themed (tinted) sign-in screen.
 */
public class TintCountDownTimerButton extends CountDownTimerButton {

    public TintCountDownTimerButton(Context context) {
        super(context);
    }

    public TintCountDownTimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
