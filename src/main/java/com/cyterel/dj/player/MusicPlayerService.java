/*
 * Holds one MediaPlayer, the queue and the index of the playing song. The play commands end in
 * playCurrent, which resets the player, posts the new song, and then either prepares its local
 * path at once or first asks MediaApi for a play URL. Preparation ends in the prepared listener,
 * which starts or stays paused as playWhenReady says, and completion moves on by the play mode.
 * playRequest lets late play-URL answers be dropped. progressTask reports the position every 500
 * ms on the main thread while playing.
 */
package com.cyterel.dj.player;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.cyterel.dj.IMusicService;
import com.cyterel.dj.app.BaseApplication;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.player.loader.PlaylistLoader;
import com.cyterel.dj.player.playback.PlayProgressListener;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import app.api.media.MediaApi;
import event.PlayMetaEvent;
import event.PlayModeEvent;
import event.PlayStatusEvent;
import frame.core.base.net.callback.ResultCallback;

/**
 * Music playback with Android's MediaPlayer. Keeps the queue, the play mode (saved in
 * preferences) and the listen history, posts PlayMetaEvent / PlayStatusEvent / PlayModeEvent on
 * EventBus and reports the progress to the registered PlayProgressListeners.
 */
public class MusicPlayerService extends Service {
    private static final String TAG = "MusicPlayerService";
    private static final String PREFS = "music_player";
    private static final String KEY_PLAY_MODE = "play_mode";
    private static final long PROGRESS_INTERVAL = 500;

    private static MusicPlayerService instance;
    /**
     * Static so listeners can register before the service exists; the copy-on-write list lets a
     * listener remove itself inside onProgressUpdate while notifyProgress iterates.
     */
    private static final List<PlayProgressListener> progressListeners = new CopyOnWriteArrayList<>();

    private final List<Music> playQueue = new ArrayList<>();
    private final Random random = new Random();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IBinder binder = new ServiceStub();
    /**
     * -1 while no song is chosen; getPlayingMusic checks the range on every read.
     */
    private int playingPos = -1;
    private String playlistId;
    private int playMode = PlayManager.PLAY_MODE_LOOP;
    /**
     * Set by playOnline and kept for every later play-URL request, including those made by next
     * and prev.
     */
    private boolean highQuality;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean preparing;
    /**
     * Whether the song being prepared should start when preparation ends; pause and playPause can
     * change it while preparation is still running.
     */
    private boolean playWhenReady;
    private int bufferPercent;
    /**
     * Counts the songs started and the queue clears and shutdowns, so a late play-URL answer for an
     * earlier song is dropped.
     */
    private int playRequest;

    /**
     * Reposts itself only while playing, so the chain ends by itself once the song is paused or
     * the player is reset.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (prepared && mediaPlayer.isPlaying()) {
                notifyProgress();
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public static MusicPlayerService getInstance() {
        return instance;
    }

    public static void addProgressListener(PlayProgressListener listener) {
        if (!progressListeners.contains(listener)) {
            progressListeners.add(listener);
        }
    }

    public static void removeProgressListener(PlayProgressListener listener) {
        progressListeners.remove(listener);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        playMode = getSharedPreferences(PREFS, MODE_PRIVATE).getInt(KEY_PLAY_MODE, PlayManager.PLAY_MODE_LOOP);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Marks the player usable, then starts or stays paused by the value playWhenReady has at
        // this moment.
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            preparing = false;
            if (playWhenReady) {
                startPlayer();
            } else {
                postStatus(PlayStatusEvent.STATUS_PAUSED);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            // Repeat mode replays the same index; loop and random go through next, so loop mode
            // wraps from the last song to the first.
            if (playMode == PlayManager.PLAY_MODE_REPEAT) {
                playCurrent();
            } else {
                next();
            }
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            bufferPercent = percent;
            postStatus(isPlaying() ? PlayStatusEvent.STATUS_PLAYING : PlayStatusEvent.STATUS_PAUSED);
        });
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener and skip to the next song. The reset puts the player back in the idle state for
        // the next prepare.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "MediaPlayer error " + what + "/" + extra);
            prepared = false;
            preparing = false;
            mediaPlayer.reset();
            postStatus(PlayStatusEvent.STATUS_ERROR);
            return true;
        });
        EQHelper.INSTANCE.init(this, mediaPlayer.getAudioSessionId(), false);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(progressTask);
        // Bumping the counter makes a pending play-URL answer see a stale request number and do
        // nothing.
        playRequest++;
        mediaPlayer.release();
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public List<Music> getPlayQueue() {
        return new ArrayList<>(playQueue);
    }

    public Music getPlayingMusic() {
        return playingPos >= 0 && playingPos < playQueue.size() ? playQueue.get(playingPos) : null;
    }

    public int getPlayingPosition() {
        return getPlayingMusic() == null ? -1 : playingPos;
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public boolean isPrepared() {
        return prepared;
    }

    public int getAudioSessionId() {
        return mediaPlayer.getAudioSessionId();
    }

    public int getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        if (prepared) {
            return mediaPlayer.getDuration();
        }
        Music music = getPlayingMusic();
        return music == null ? 0 : (int) music.getDuration();
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void setPlayMode(int mode) {
        playMode = mode;
        getSharedPreferences(PREFS, MODE_PRIVATE).edit().putInt(KEY_PLAY_MODE, mode).apply();
        EventBus.getDefault().post(new PlayModeEvent(mode));
    }

    public void playPlaylist(List<Music> playlist, int index, String pid) {
        if (playlist == null || playlist.isEmpty()) {
            return;
        }
        playQueue.clear();
        playQueue.addAll(playlist);
        playlistId = pid;
        // Clamps the start index: 7 on a five-song list plays index 4, and -3 plays index 0.
        playingPos = Math.max(0, Math.min(index, playQueue.size() - 1));
        playCurrent();
    }

    public void play(int index) {
        if (index < 0 || index >= playQueue.size()) {
            return;
        }
        playingPos = index;
        playCurrent();
    }

    /**
     * Plays the song at once in the given quality: the queue entry with the same mid when there is
     * one, else the song is put after the playing one.
     */
    public void playOnline(Music music, boolean highQuality) {
        this.highQuality = highQuality;
        int index = indexOf(music);
        if (index < 0) {
            // A new song goes right after the playing one, or first when nothing is chosen.
            // Playing index 2 in a queue of 5 inserts at 3, and the min keeps the index within the
            // list.
            index = playingPos < 0 ? 0 : Math.min(playingPos + 1, playQueue.size());
            playQueue.add(index, music);
        } else {
            // The passed object replaces the matching entry in place, so the queue keeps a single
            // copy of the song.
            playQueue.set(index, music);
        }
        playingPos = index;
        playCurrent();
    }

    /**
     * 下一首播放: the song moves to the place after the playing one; an empty queue plays it.
     */
    public void nextPlay(Music music) {
        if (getPlayingMusic() == null) {
            // With no song chosen, the whole queue is replaced by this single song, which starts
            // at once.
            playQueue.clear();
            playQueue.add(music);
            playingPos = 0;
            playCurrent();
            return;
        }
        int index = indexOf(music);
        if (index == playingPos) {
            return;
        }
        // Moves an existing copy instead of duplicating it. For example, with queue A,B,C,D and C
        // playing at 2, nextPlay(A) removes A, playingPos becomes 1, and A is inserted at 2,
        // giving B,C,A,D; playback itself is not touched.
        if (index >= 0) {
            playQueue.remove(index);
            if (index < playingPos) {
                playingPos--;
            }
        }
        playQueue.add(playingPos + 1, music);
    }

    public void playPause() {
        if (getPlayingMusic() == null) {
            return;
        }
        if (isPlaying()) {
            pause();
        } else if (prepared) {
            startPlayer();
        } else if (preparing) {
            playWhenReady = !playWhenReady;
            postStatus(playWhenReady ? PlayStatusEvent.STATUS_PREPARING : PlayStatusEvent.STATUS_PAUSED);
        } else {
            // Neither prepared nor preparing, for example after an error, so the song is loaded
            // again from the start.
            playCurrent();
        }
    }

    public void pause() {
        // Cleared even when not yet playing, so a song that is still preparing stays paused once
        // it is ready.
        playWhenReady = false;
        if (isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(progressTask);
            postStatus(PlayStatusEvent.STATUS_PAUSED);
        }
    }

    public void next() {
        int index = nextIndex(1);
        if (index >= 0) {
            play(index);
        }
    }

    public void prev() {
        int index = nextIndex(-1);
        if (index >= 0) {
            play(index);
        }
    }

    public void seekTo(int ms) {
        if (prepared) {
            // Progress goes out at once, so listeners do not wait for the next 500 ms tick to see
            // the new position.
            mediaPlayer.seekTo(ms);
            notifyProgress();
        }
    }

    public void clearQueue() {
        playQueue.clear();
        playingPos = -1;
        playlistId = null;
        // Drops any play-URL answer still on its way, so it cannot restart playback after the
        // clear.
        playRequest++;
        stopPlayer();
        EventBus.getDefault().post(new PlayMetaEvent(null));
        postStatus(PlayStatusEvent.STATUS_IDLE);
    }

    /**
     * The queue index that next (step 1) or previous (step -1) goes to, by the play mode: the
     * neighbour in the list for the loop and single modes, any other song for random.
     */
    int nextIndex(int step) {
        int size = playQueue.size();
        if (size == 0) {
            return -1;
        }
        // Random picks one of the other size-1 songs, and step is ignored. With 5 songs and
        // playingPos 2, nextInt(4) gives 0..3, and the values 2 and 3 shift to 3 and 4, so index 2
        // is never chosen.
        if (playMode == PlayManager.PLAY_MODE_RANDOM && size > 1) {
            int index = random.nextInt(size - 1);
            return index >= playingPos ? index + 1 : index;
        }
        // The double remainder keeps negative results in range: playing 0 of 4 with step -1 gives
        // ((-1 % 4) + 4) % 4 = 3, the last song. A playingPos of -1 counts as 0, and repeat mode
        // also uses this neighbour rule.
        return ((Math.max(playingPos, 0) + step) % size + size) % size;
    }

    private int indexOf(Music music) {
        for (int i = 0; i < playQueue.size(); i++) {
            Music item = playQueue.get(i);
            if (item == music || (music.getMid() != null && music.getMid().equals(item.getMid()))) {
                return i;
            }
        }
        return -1;
    }

    private void playCurrent() {
        final Music music = getPlayingMusic();
        if (music == null) {
            return;
        }
        stopPlayer();
        playWhenReady = true;
        preparing = true;
        // Each song start gets a new number, and the URL callbacks compare it with playRequest to
        // know whether they are still current.
        final int request = ++playRequest;
        EventBus.getDefault().post(new PlayMetaEvent(music));
        postStatus(PlayStatusEvent.STATUS_PREPARING);
        // Songs not marked online, and online songs already on disk, skip the URL lookup.
        if (!music.isOnline() || isLocalFile(music.getUri())) {
            prepare(music.getUri());
            return;
        }
        MediaApi.INSTANCE.getPlayUrl(highQuality, music, new ResultCallback<Music>() {
            @Override
            public void success(Music result) {
                if (request == playRequest) {
                    // The URL from the answer is used, not the one on the queue entry. If another
                    // song was started meanwhile, it holds a newer request number and this answer
                    // is dropped.
                    prepare(result.getUri());
                }
            }

            @Override
            public void error(String msg) {
                if (request == playRequest) {
                    Log.e(TAG, "no play url for " + music.getMid() + ": " + msg);
                    preparing = false;
                    postStatus(PlayStatusEvent.STATUS_ERROR);
                }
            }
        });
    }

    private void prepare(String uri) {
        Music music = getPlayingMusic();
        // An empty URL, or a queue emptied in the meantime, ends as an error instead of a prepare.
        if (TextUtils.isEmpty(uri) || music == null) {
            preparing = false;
            postStatus(PlayStatusEvent.STATUS_ERROR);
            return;
        }
        try {
            // Remote URLs are played through the application's proxy cache URL, while local paths
            // go to the player unchanged.
            String source = isLocalFile(uri) ? uri : BaseApplication.getProxyCache().getProxyUrl(uri);
            mediaPlayer.setDataSource(source);
            mediaPlayer.prepareAsync();
            // The song joins the history only once prepareAsync has been accepted, never when
            // setDataSource throws.
            PlaylistLoader.INSTANCE.addMusicToPlaylist(PlaylistLoader.HISTORY, music);
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + uri, e);
            preparing = false;
            // reset returns the player to idle, which setDataSource needs on the next attempt.
            mediaPlayer.reset();
            postStatus(PlayStatusEvent.STATUS_ERROR);
        }
    }

    private static boolean isLocalFile(String uri) {
        return !TextUtils.isEmpty(uri) && (uri.startsWith("/") || uri.startsWith("file:")) && new File(uri.replace("file://", "")).exists();
    }

    private void startPlayer() {
        playWhenReady = true;
        mediaPlayer.start();
        postStatus(PlayStatusEvent.STATUS_PLAYING);
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    private void stopPlayer() {
        handler.removeCallbacks(progressTask);
        prepared = false;
        preparing = false;
        bufferPercent = 0;
        mediaPlayer.reset();
    }

    private void notifyProgress() {
        long position = getCurrentPosition();
        long duration = getDuration();
        for (PlayProgressListener listener : progressListeners) {
            listener.onProgressUpdate(position, duration);
        }
    }

    private void postStatus(int status) {
        // The long cast keeps duration times percent from passing the int limit, which an int
        // product would do for durations over 21,474,836 ms. For example, 240000 ms at 50% gives
        // 120000 ms buffered.
        long buffered = (long) getDuration() * bufferPercent / 100;
        EventBus.getDefault().post(new PlayStatusEvent(status, isPlaying(), buffered));
    }

    /**
     * The binder side of IMusicService: each method forwards to the service method of the same
     * name, except position, which returns getPlayingPosition, and getPlayList, which returns a
     * copy of the queue.
     */
    private class ServiceStub extends IMusicService.Stub {
        @Override
        public void play(int index) {
            MusicPlayerService.this.play(index);
        }

        @Override
        public void playPlaylist(List<Music> playlist, int index, String pid) {
            MusicPlayerService.this.playPlaylist(playlist, index, pid);
        }

        @Override
        public void playOnline(Music music, boolean highQuality) {
            MusicPlayerService.this.playOnline(music, highQuality);
        }

        @Override
        public void nextPlay(Music music) {
            MusicPlayerService.this.nextPlay(music);
        }

        @Override
        public void playPause() {
            MusicPlayerService.this.playPause();
        }

        @Override
        public void pause() {
            MusicPlayerService.this.pause();
        }

        @Override
        public void next() {
            MusicPlayerService.this.next();
        }

        @Override
        public void prev() {
            MusicPlayerService.this.prev();
        }

        @Override
        public void seekTo(int ms) {
            MusicPlayerService.this.seekTo(ms);
        }

        @Override
        public boolean isPlaying() {
            return MusicPlayerService.this.isPlaying();
        }

        @Override
        public int position() {
            return getPlayingPosition();
        }

        @Override
        public int getCurrentPosition() {
            return MusicPlayerService.this.getCurrentPosition();
        }

        @Override
        public int getDuration() {
            return MusicPlayerService.this.getDuration();
        }

        @Override
        public Music getPlayingMusic() {
            return MusicPlayerService.this.getPlayingMusic();
        }

        @Override
        public List<Music> getPlayList() {
            return getPlayQueue();
        }

        @Override
        public void clearQueue() {
            MusicPlayerService.this.clearQueue();
        }

        @Override
        public int getPlayMode() {
            return MusicPlayerService.this.getPlayMode();
        }

        @Override
        public void setPlayMode(int mode) {
            MusicPlayerService.this.setPlayMode(mode);
        }

        @Override
        public int getAudioSessionId() {
            return MusicPlayerService.this.getAudioSessionId();
        }
    }
}
