package com.cyterel.dj.utils;

import com.cyterel.dj.player.PlayManager;

/**
 * The playing song's position and duration in ms, for screens that draw the progress ring before
 * the first progress event arrives.
 */
public class PlayProgressUtils {

    public static long getProgressPosition() {
        return PlayManager.getCurrentPosition();
    }

    public static long getDuration() {
        return PlayManager.getDuration();
    }
}
