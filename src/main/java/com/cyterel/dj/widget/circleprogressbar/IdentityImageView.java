/*
 * Wraps a CircleImageView, inset inside a frame, and draws a progress ring over it after the
 * children. Progress is used directly as the sweep in degrees, so callers pass 0 to 360. A linear
 * rotation animator of 20 seconds, repeating without end, spins the inner image: play starts or
 * resumes it, pause stops it in place, and detaching from the window cancels it.
 */
package com.cyterel.dj.widget.circleprogressbar;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.cyterel.dj.widget.CircleImageView;

/**
 * The playing song's round cover: it turns while music plays, and a ring around it shows the
 * progress in degrees (0 to 360).
 */
public class IdentityImageView extends FrameLayout {

    private final CircleImageView bigCircleImageView;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private final ObjectAnimator rotation;
    private final float ringWidth;
    private float progress;

    public IdentityImageView(Context context) {
        this(context, null);
    }

    public IdentityImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdentityImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        ringWidth = 2 * context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(Color.WHITE);
        bigCircleImageView = new CircleImageView(context);
        // The image is inset by twice the ring width on every side so it stays inside the ring,
        // which is drawn half a stroke in from the view's edge.
        int inset = Math.round(ringWidth * 2);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.setMargins(inset, inset, inset, inset);
        addView(bigCircleImageView, lp);
        rotation = ObjectAnimator.ofFloat(bigCircleImageView, "rotation", 0f, 360f);
        rotation.setDuration(20000);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
    }

    public CircleImageView getBigCircleImageView() {
        return bigCircleImageView;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void play() {
        // isStarted is false before the first start and after a cancel, so both cases begin again
        // from 0 degrees. A paused animator still counts as started, so it is resumed instead.
        if (!rotation.isStarted()) {
            rotation.start();
        } else if (rotation.isPaused()) {
            rotation.resume();
        }
    }

    public void pause() {
        if (rotation.isRunning()) {
            rotation.pause();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        rotation.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The ring is drawn after the children so it sits on top of the cover.
        super.dispatchDraw(canvas);
        float half = ringWidth / 2;
        ringBounds.set(half, half, getWidth() - half, getHeight() - half);
        // The sweep in degrees starts from the top: 90 draws a quarter ring and 360 a full circle.
        canvas.drawArc(ringBounds, -90, progress, false, ringPaint);
    }
}
