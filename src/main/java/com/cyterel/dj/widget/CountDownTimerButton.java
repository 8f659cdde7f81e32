/*
 * Disables the button and shows the seconds left for 60 s, then restores its earlier text and
 * enables it again. startCountDown saves that text only when no count is running, so a restart in
 * the middle of a count keeps the original label.
 */
package com.cyterel.dj.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get code" button: after a code is sent it counts 60 seconds down and cannot be tapped
 * until the count ends.
 */
public class CountDownTimerButton extends AppCompatTextView {

    private static final long TOTAL_MILLIS = 60 * 1000;

    private CharSequence idleText;
    private CountDownTimer timer;

    public CountDownTimerButton(Context context) {
        super(context);
    }

    public CountDownTimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown() {
        if (timer != null) {
            timer.cancel();
        } else {
            idleText = getText();
        }
        setEnabled(false);
        timer = new CountDownTimer(TOTAL_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The count rounds up to the whole seconds still left: 59001 ms gives (59001 +
                // 999) / 1000 = 60, so the first tick reads 60s.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                stopCountDown();
            }
        };
        timer.start();
    }

    private void stopCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(idleText);
        }
        // The button is enabled even when there is no timer, so detaching always leaves it
        // tappable.
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCountDown();
        super.onDetachedFromWindow();
    }
}
