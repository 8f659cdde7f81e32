/*
 * The view shows a two-layer TransitionDrawable from the old image to the new one while the fade
 * runs.
 */
package com.cyterel.dj.player.common;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

/**
 * Cross-fades an image view from its current drawable to a new one.
 */
public class TransitionAnimationUtils {
    /**
     * Fade length in milliseconds, as startTransition takes it.
     */
    private static final int DURATION = 500;

    public static void startChangeAnimation(ImageView view, Drawable drawable) {
        if (view == null || drawable == null) {
            return;
        }
        Drawable old = view.getDrawable();
        // With nothing shown yet there is nothing to fade from, so the new drawable is set at
        // once.
        if (old == null) {
            view.setImageDrawable(drawable);
            return;
        }
        // While a fade is still showing, its second layer is the image set last, so the next fade
        // starts from that layer instead of nesting transitions.
        if (old instanceof TransitionDrawable) {
            old = ((TransitionDrawable) old).getDrawable(1);
        }
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{old, drawable});
        transition.setCrossFadeEnabled(true);
        view.setImageDrawable(transition);
        transition.startTransition(DURATION);
    }
}
