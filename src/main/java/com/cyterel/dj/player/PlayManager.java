/*
 * Each static call checks mService and calls the matching IMusicService method. On a
 * RemoteException it prints the stack trace and returns a fixed default. bindToService and
 * unbindFromService manage the binding, and the ServiceToken they share carries what the unbind
 * needs. The three play-mode numbers are the values the service saves in preferences, so
 * renumbering them changes the meaning of modes already saved.
 */
package com.cyterel.dj.player;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;

import com.cyterel.dj.IMusicService;
import com.cyterel.dj.player.bean.Music;

import java.util.ArrayList;
import java.util.List;

/**
 * Static facade over the bound MusicPlayerService. Every call is a no-op (or returns an empty
 * answer) while no service is bound.
 */
public class PlayManager {
    /**
     * 列表循环
     */
    public static final int PLAY_MODE_LOOP = 0;
    /**
     * 单曲循环
     */
    public static final int PLAY_MODE_REPEAT = 1;
    /**
     * 随机播放
     */
    public static final int PLAY_MODE_RANDOM = 2;

    /**
     * Public and static, and read by each method below on every call; nothing in this class
     * assigns it, so it stays null until other code does.
     */
    public static IMusicService mService = null;

    /**
     * Pairs the connection with the context that bound it, because unbindService has to be called
     * on that same context with that same connection.
     */
    public static final class ServiceToken {
        final Context context;
        final ServiceConnection connection;

        ServiceToken(Context context, ServiceConnection connection) {
            this.context = context;
            this.connection = connection;
        }
    }

    /**
     * Starts the service first, so playback outlives the activities that bind to it.
     */
    public static ServiceToken bindToService(Context context, ServiceConnection callback) {
        Intent intent = new Intent(context, MusicPlayerService.class);
        // If bindService fails, null is returned, but the service started here keeps running.
        context.startService(intent);
        if (context.bindService(intent, callback, Context.BIND_AUTO_CREATE)) {
            return new ServiceToken(context, callback);
        }
        return null;
    }

    public static void unbindFromService(ServiceToken token) {
        if (token != null) {
            // A null token, as returned by a failed bind, is ignored.
            token.context.unbindService(token.connection);
        }
    }

    /**
     * The service clamps index into the list, so an out-of-range value plays the nearest end.
     */
    public static void play(int index, List<Music> list, String pid) {
        try {
            // A null list is skipped here and an empty one by the service, so neither clears the
            // queue.
            if (mService != null && list != null) {
                mService.playPlaylist(list, index, pid);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the list form, an out-of-range index is ignored by the service, not clamped.
     */
    public static void play(int index) {
        try {
            if (mService != null) {
                mService.play(index);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void playOnline(Music music, boolean highQuality) {
        try {
            // Null songs are dropped here, because the service methods that take a song read its
            // mid without a check.
            if (mService != null && music != null) {
                mService.playOnline(music, highQuality);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 下一首播放
     */
    public static void nextPlay(Music music) {
        // Starts playback only when the service has no song chosen; otherwise it just reorders the
        // queue.
        try {
            if (mService != null && music != null) {
                mService.nextPlay(music);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void playPause() {
        try {
            if (mService != null) {
                mService.playPause();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void next() {
        try {
            if (mService != null) {
                mService.next();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void prev() {
        try {
            if (mService != null) {
                mService.prev();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static void seekTo(int ms) {
        try {
            if (mService != null) {
                mService.seekTo(ms);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static boolean isPlaying() {
        try {
            // A remote failure reads as not playing.
            return mService != null && mService.isPlaying();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns null both when unbound and when no song is chosen.
     */
    public static Music getPlayingMusic() {
        try {
            if (mService != null) {
                return mService.getPlayingMusic();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The playing song's mid, or "" when nothing is playing; never null.
     */
    public static String getPlayingId() {
        Music music = getPlayingMusic();
        return music == null || music.getMid() == null ? "" : music.getMid();
    }

    /**
     * Index of the playing song in the queue, -1 when the queue is empty.
     */
    public static int position() {
        try {
            if (mService != null) {
                return mService.position();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Playback position in ms.
     */
    public static int getCurrentPosition() {
        try {
            if (mService != null) {
                return mService.getCurrentPosition();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Duration of the playing song in ms.
     */
    public static int getDuration() {
        try {
            if (mService != null) {
                return mService.getDuration();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static List<Music> getPlayList() {
        try {
            if (mService != null) {
                return mService.getPlayList();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // A fresh empty list rather than null, so callers can iterate without a check.
        return new ArrayList<>();
    }

    public static void clearQueue() {
        try {
            if (mService != null) {
                mService.clearQueue();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public static int getPlayMode() {
        try {
            if (mService != null) {
                return mService.getPlayMode();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Loop mode is reported when unbound or failing, the same default the service uses when no
        // mode is saved.
        return PLAY_MODE_LOOP;
    }

    /**
     * The service saves the mode and posts a PlayModeEvent, so every subscriber sees the change,
     * not only the caller.
     */
    public static void setPlayMode(int mode) {
        try {
            if (mService != null) {
                mService.setPlayMode(mode);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
