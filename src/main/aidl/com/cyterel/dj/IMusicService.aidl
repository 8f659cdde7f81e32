package com.cyterel.dj;

import com.cyterel.dj.player.bean.Music;

interface IMusicService {
    void play(int index);
    void playPlaylist(in List<Music> playlist, int index, String pid);
    void playOnline(in Music music, boolean highQuality);
    void nextPlay(in Music music);
    void playPause();
    void pause();
    void next();
    void prev();
    void seekTo(int ms);
    boolean isPlaying();
    int position();
    int getCurrentPosition();
    int getDuration();
    Music getPlayingMusic();
    List<Music> getPlayList();
    void clearQueue();
    int getPlayMode();
    void setPlayMode(int mode);
    int getAudioSessionId();
}
