/*
 * A JzvdStd video player that plays muted, keeps every built-in control hidden and swallows touch
 * input. Each UI-state, playback-state and screen-mode override first runs the superclass step,
 * then hides all seven control groups, so whatever the parent showed is hidden again. startVideo
 * builds the media interface by reflection, attaches the texture view, keeps the screen on and
 * enters the preparing state. onPrepared then mutes the video, starts it and switches to playing.
 * A registered RetryPlayCallback is told when the player reaches the error UI.
 */
package com.cyterel.dj.widget.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * @Description: 视频播放控制
 */

public class EmptyJzvdStdAssert extends JzvdStd {

    /**
     * Receives error notifications from changeUiToError; while null, errors are not reported.
     */
    private RetryPlayCallback onVideoPlayListener;

    public EmptyJzvdStdAssert(Context context) {
        super(context);
    }

    public EmptyJzvdStdAssert(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVideoPlayListener(RetryPlayCallback listener) {
        onVideoPlayListener = listener;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Turns off the volume, seek and brightness drag gestures; onTouch also consumes every
        // touch, so these gestures never run.
        mChangeVolume = false;
        mChangePosition = false;
        mChangeBrightness = false;
        // FIT_CENTER scales the poster so the whole image stays visible inside the view, with bars
        // if the aspect ratios differ.
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
        // Only onPlayError is called from this class; onRetryPlay is never invoked here.
        if (onVideoPlayListener != null) {
            onVideoPlayListener.onPlayError(this);
        }
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void gotoNormalScreen() {
        super.gotoNormalScreen();
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void gotoFullscreen() {
        super.gotoFullscreen();
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void startVideo() {
        Log.d(TAG, "startVideo [" + this.hashCode() + "] ");
        // Registers this view as the current player before the media interface is built, so Jzvd's
        // static playback calls act on this instance.
        Jzvd.setCurrentJzvd(this);
        try {
            // mediaInterfaceClass needs a public constructor taking a Jzvd. If reflection fails,
            // the stack trace is printed and mediaInterface keeps its previous value, which may be
            // null.
            Constructor<JZMediaInterface> constructor = mediaInterfaceClass.getConstructor(Jzvd.class);
            this.mediaInterface = constructor.newInstance(this);
        } catch (NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            e.printStackTrace();
        }
        addTextureView();

        // Keeps the screen from sleeping while the video plays; scanForActivity finds the Activity
        // behind the view's context so its window can be flagged.
        JZUtils.scanForActivity(getContext()).getWindow().
                addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        onStatePreparing();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch event, so the parent's tap-to-toggle and drag
        // handling never run.
        return true;
    }

    @Override
    public void onPrepared() {
        // Volume 0 on both the left and right channels, so playback is silent.
        if (mediaInterface != null) {
            mediaInterface.setVolume(0f, 0f);
        }
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
        state = Jzvd.STATE_PREPARED;
        // Playback starts only when not preloading. onStatePlaying is called in either case.
        if (!preloading) {
            mediaInterface.start();
            preloading = false;
        }
        onStatePlaying();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        Log.i("TAG", "EmptyJzvdStd: onCompletion");
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        Log.i(TAG, "click blank");
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void updateStartImage() {
        // Every branch hides the start button and removes the replay text, so neither appears in
        // any state.
        if (state == STATE_PLAYING) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(View.GONE);
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(View.GONE);
        } else if (state == STATE_AUTO_COMPLETE) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(View.GONE);
        } else {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        // Mutes again after the screen-mode switch, so playback stays silent in normal screen.
        if (mediaInterface != null) {
            mediaInterface.setVolume(0f, 0f);
        }
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        // Same muting after switching to fullscreen.
        if (mediaInterface != null) {
            mediaInterface.setVolume(0f, 0f);
        }
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void dissmissControlView() {
        // The deferred hide runs only while a video is active, not in the normal, error or
        // auto-complete states. post runs it on a later pass of the UI thread.
        if (state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE) {
            post(() -> {
                hideControls();
            });
        }
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    private void hideControls() {
        bottomContainer.setVisibility(View.INVISIBLE);
        topContainer.setVisibility(View.INVISIBLE);
        startButton.setVisibility(View.INVISIBLE);
        if (clarityPopWindow != null) {
            clarityPopWindow.dismiss();
        }
        // In tiny-screen mode the bottom progress bar keeps its current visibility; in any other
        // mode it is removed from layout.
        if (screen != SCREEN_TINY) {
            bottomProgressBar.setVisibility(View.GONE);
        }
    }
}
