/*
 * Spins the playing song's cover, circle-cropped by Glide over a dark oval, with one endless
 * ObjectAnimator while the view's own playing flag is set. setMusicDataList and reset both read
 * the cover from PlayManager.getPlayingMusic(). playOrPause flips the flag, then starts, resumes
 * or pauses the animator, and reports PLAY or PAUSE to the optional listener. reset cancels the
 * spin, sets the angle back to 0, clears the flag, reloads the cover and passes the song's mid on.
 * onMeasure keeps the image square, and detaching from the window cancels the animator.
 */
package com.cyterel.dj.widget.musicdisk;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyterel.dj.R;
import com.cyterel.dj.player.PlayManager;
import com.cyterel.dj.player.bean.Music;

import java.util.List;

/**
 * The spinning record of the player screen: the playing song's cover on a dark disc, turning
 * while the music plays.
 */
public class DiscView extends FrameLayout {
    /**
     * One full turn takes 20 s, so the disc turns 18 degrees per second.
     */
    private static final long ROUND_DURATION = 20000;

    public enum MusicChangedStatus {
        PLAY, PAUSE, NEXT, LAST, STOP
    }

    public interface PlayInfoListener {
        void onMusicChanged(MusicChangedStatus status);

        void updateMusicId(String id);
    }

    private final ImageView discImage;
    private final ObjectAnimator rotation;
    private PlayInfoListener playInfoListener;
    private boolean playing;

    public DiscView(Context context) {
        this(context, null);
    }

    public DiscView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable disc = new GradientDrawable();
        disc.setShape(GradientDrawable.OVAL);
        disc.setColor(Color.parseColor("#FF1A1A1A"));
        discImage = new ImageView(context);
        discImage.setBackground(disc);
        discImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(discImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        rotation = ObjectAnimator.ofFloat(discImage, "rotation", 0f, 360f);
        rotation.setDuration(ROUND_DURATION);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatCount(ValueAnimator.INFINITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        LayoutParams params = (LayoutParams) discImage.getLayoutParams();
        // Squares the image to the smaller side, e.g. 400x300 becomes 300x300, centred; skipped at
        // size 0 or when already applied, so it does not re-measure on every pass.
        if (size > 0 && params.width != size) {
            params.width = size;
            params.height = size;
            // Children were measured with the old params, so measure again for the new size to
            // take effect in this pass.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setPlayInfoListener(PlayInfoListener listener) {
        playInfoListener = listener;
    }

    /**
     * Shows the playing song of the queue.
     */
    public void setMusicDataList(List<Music> list) {
        showCover(PlayManager.getPlayingMusic());
    }

    public boolean isPlaying() {
        return playing;
    }

    public void playOrPause() {
        playing = !playing;
        if (playing) {
            // isStarted stays true while paused, so resume carries on from the paused angle; after
            // cancel it is false and start begins again from 0.
            if (rotation.isStarted()) {
                rotation.resume();
            } else {
                rotation.start();
            }
        } else {
            rotation.pause();
        }
        if (playInfoListener != null) {
            playInfoListener.onMusicChanged(playing ? MusicChangedStatus.PLAY : MusicChangedStatus.PAUSE);
        }
    }

    /**
     * Back to a still disc at its start angle showing the playing song's cover, for a new song.
     */
    public void reset() {
        // cancel leaves the current angle in place, hence the explicit return to 0.
        rotation.cancel();
        discImage.setRotation(0f);
        playing = false;
        Music music = PlayManager.getPlayingMusic();
        showCover(music);
        // With no playing song, Glide shows the default cover and no id is sent.
        if (playInfoListener != null && music != null) {
            playInfoListener.updateMusicId(music.getMid());
        }
    }

    private void showCover(Music music) {
        Glide.with(this)
                .load(music == null ? null : music.getCoverUri())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.default_cover).error(R.drawable.default_cover))
                .into(discImage);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The endless animator would otherwise keep ticking after the view leaves the window.
        rotation.cancel();
        super.onDetachedFromWindow();
    }
}
