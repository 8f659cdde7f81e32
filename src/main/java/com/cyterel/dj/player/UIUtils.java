package com.cyterel.dj.player;

import android.os.SystemClock;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyterel.dj.bean.BaseResponse;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.utils.ToastUtils;

import java.util.List;

import app.api.media.MediaApi;
import frame.core.base.net.callback.ResultCallback;

/**
 * Player actions started from the screens.
 */
public class UIUtils {
    private static final long FAST_CLICK_INTERVAL = 500;
    private static final String[] PLAY_MODE_NAMES = {"列表循环", "单曲循环", "随机播放"};
    private static long lastClickTime;

    /**
     * Plays the list from index; the list becomes the play queue, pid names where it came from.
     */
    public static void play(AppCompatActivity activity, int index, List<Music> list, String pid) {
        if (list == null || list.isEmpty()) {
            ToastUtils.showShortToast("暂无可播放的歌曲");
            return;
        }
        PlayManager.play(index, list, pid);
    }

    /**
     * Like play, but a tap on the song that is playing already pauses or resumes it.
     */
    public static void playMusic(AppCompatActivity activity, int index, List<Music> list, String pid) {
        if (list != null && index >= 0 && index < list.size()
                && PlayManager.getPlayingId().equals(list.get(index).getMid())) {
            PlayManager.playPause();
            return;
        }
        play(activity, index, list, pid);
    }

    public static void playOnline(AppCompatActivity activity, Music music, boolean highQuality) {
        if (music == null) {
            return;
        }
        PlayManager.playOnline(music, highQuality);
    }

    /**
     * True for a second click within 500 ms of the last one.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < FAST_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    /**
     * Shows the play mode on the view as its image level (0 list loop, 1 single, 2 random);
     * with change the mode first moves on to the next one.
     */
    public static void updatePlayMode(ImageView view, boolean change) {
        int mode = PlayManager.getPlayMode();
        if (change) {
            mode = (mode + 1) % PLAY_MODE_NAMES.length;
            PlayManager.setPlayMode(mode);
            ToastUtils.showShortToast(PLAY_MODE_NAMES[mode]);
        }
        view.setImageLevel(mode);
        view.setContentDescription(PLAY_MODE_NAMES[mode]);
    }

    /**
     * Adds the song to or removes it from the user's favourites; the view is selected while it
     * is a favourite.
     */
    public static void collectMusic(ImageView view, Music music) {
        if (music == null || music.getMid() == null) {
            return;
        }
        boolean favorite = !music.isLove();
        MediaApi.INSTANCE.removeMediaFromBox(favorite, music.getMid(), new ResultCallback<BaseResponse<?>>() {
            @Override
            public void success(BaseResponse<?> result) {
                if (result != null && result.isSuccess()) {
                    music.setLove(favorite);
                    view.setSelected(favorite);
                } else if (result != null) {
                    ToastUtils.showShortToast(result.getMessage());
                }
            }

            @Override
            public void error(String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }
}
