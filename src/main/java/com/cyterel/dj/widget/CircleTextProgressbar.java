/*
 * Draws a progress ring around centred text and animates it with a linear ValueAnimator between 0
 * and 100 over timeMillis. Each animation update stores the value in progress, reports it to the
 * optional listener together with the caller's what code, and redraws. Set the type and the
 * duration before start, because start reads them when it builds the animator. Detaching from the
 * window cancels the animation.
 */
package com.cyterel.dj.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A round "skip" button whose ring fills (or empties) over a given time.
 */
public class CircleTextProgressbar extends AppCompatTextView {

    public enum ProgressType {
        /** the ring fills from 0 to 100 */
        COUNT,
        /** the ring empties from 100 to 0 */
        COUNT_BACK
    }

    public interface CountdownProgressListener {
        void onProgress(int what, int progress);
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private final float ringWidth;
    /**
     * By default the ring empties, over 3000 ms.
     */
    private ProgressType progressType = ProgressType.COUNT_BACK;
    private long timeMillis = 3000;
    private int progress;
    private int listenerWhat;
    private CountdownProgressListener listener;
    private ValueAnimator animator;

    public CircleTextProgressbar(Context context) {
        this(context, null);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringWidth = 2 * context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(Color.BLUE);
        setGravity(Gravity.CENTER);
    }

    public void setProgressType(ProgressType progressType) {
        this.progressType = progressType;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setProgressColor(int color) {
        ringPaint.setColor(color);
        invalidate();
    }

    public void setCountdownProgressListener(int what, CountdownProgressListener listener) {
        this.listenerWhat = what;
        this.listener = listener;
    }

    public void start() {
        // A running animation is cancelled first, so a repeated start restarts from the beginning
        // instead of running two animators.
        stop();
        // COUNT animates from 0 to 100 and COUNT_BACK from 100 to 0, because 100 - from gives the
        // other endpoint.
        int from = progressType == ProgressType.COUNT ? 0 : 100;
        animator = ValueAnimator.ofInt(from, 100 - from);
        animator.setDuration(timeMillis);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (int) animation.getAnimatedValue();
            if (listener != null) {
                listener.onProgress(listenerWhat, progress);
            }
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring's bounds are inset by half the stroke width, so the stroke, which is centred on
        // the bounds, stays inside the view.
        float half = ringWidth / 2;
        ringBounds.set(half, half, getWidth() - half, getHeight() - half);
        // The arc starts at the top (-90 degrees) and its sweep is proportional to progress: 25
        // gives 360 * 25 / 100 = 90 degrees, a quarter ring.
        canvas.drawArc(ringBounds, -90, 360f * progress / 100, false, ringPaint);
        super.onDraw(canvas);
    }
}
