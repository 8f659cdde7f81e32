/*
 * Holds one playback address string, and its getter hands back an empty string in place of null.
 */
package com.cyterel.dj.bean.music;

/**
 * 播放地址
 */
public class PlayUrl {
    private String playUrl;

    public String getPlayUrl() {
        return playUrl == null ? "" : playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }
}
