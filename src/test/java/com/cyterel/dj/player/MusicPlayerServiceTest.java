/*
 * Tests MusicPlayerService under Robolectric with a plain Application. It covers next and previous
 * in each play mode, what happens when a song ends, the listen history kept through LitePal, and
 * the events posted on EventBus. Each test gets a freshly created service set to list loop. queue
 * writes empty files, registers each path with ShadowMediaPlayer as 3000 ms long and builds local
 * Music entries for them. Idling the main looper lets preparation and playback callbacks run, and
 * idleFor past the duration plays a song to its end. The test instance subscribes to the bus and
 * collects every meta and status event in order.
 */
package com.cyterel.dj.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.player.loader.PlaylistLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import event.PlayMetaEvent;
import event.PlayStatusEvent;

/**
 * The player service's rules: where next and previous go in each play mode, that a started song
 * is recorded in the listen history, and the events the screens listen to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicPlayerServiceTest {
    /**
     * Length in ms given to each media file; playToTheEnd idles 100 ms past it.
     */
    private static final int DURATION = 3_000;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ServiceController<MusicPlayerService> controller;
    private MusicPlayerService service;
    private final List<Object> events = new ArrayList<>();

    @Before
    public void startService() {
        // LitePal is initialized before any test plays, since starting a song writes to the
        // history that is read back through PlaylistLoader.
        LitePal.initialize(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
        controller = Robolectric.buildService(MusicPlayerService.class).create();
        service = controller.get();
        // Each test starts in list loop, and the tests for other modes switch after playPlaylist.
        service.setPlayMode(PlayManager.PLAY_MODE_LOOP);
    }

    @After
    public void stopService() {
        EventBus.getDefault().unregister(this);
        controller.destroy();
    }

    @Subscribe
    public void onEvent(PlayMetaEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(PlayStatusEvent event) {
        events.add(event);
    }

    private List<Music> queue(int size) throws IOException {
        List<Music> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            File file = folder.newFile("song" + i + ".mp3");
            // ShadowMediaPlayer prepares only data sources it has info for; MediaInfo(DURATION, 0)
            // gives the length and a 0 ms preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
                    new ShadowMediaPlayer.MediaInfo(DURATION, 0));
            Music music = new Music();
            music.setMid("m" + i);
            music.setTitle("Song " + i);
            music.setOnline(false);
            music.setType("local");
            music.setUri(file.getAbsolutePath());
            list.add(music);
        }
        return list;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void playToTheEnd() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DURATION + 100));
    }

    @Test
    public void listLoopGoesToTheNeighboursAndWrapsAround() throws IOException {
        service.playPlaylist(queue(3), 0, "album");
        idle();
        service.next();
        assertEquals(1, service.getPlayingPosition());
        service.next();
        service.next();
        // With 3 songs, next goes 0 → 1 → 2 → 0, wrapping forward, and prev from 0 wraps back to
        // 2.
        assertEquals(0, service.getPlayingPosition());
        service.prev();
        assertEquals(2, service.getPlayingPosition());
    }

    @Test
    public void singleRepeatStillStepsOnNextButReplaysAtTheEnd() throws IOException {
        service.playPlaylist(queue(3), 1, "album");
        service.setPlayMode(PlayManager.PLAY_MODE_REPEAT);
        idle();
        service.next();
        // Repeat mode still steps on a manual next, 1 → 2, but when that song ends index 2 plays
        // again.
        assertEquals(2, service.getPlayingPosition());
        playToTheEnd();
        assertEquals(2, service.getPlayingPosition());
        assertTrue(service.isPlaying());
    }

    @Test
    public void randomModeNeverPicksThePlayingSongAgain() throws IOException {
        service.playPlaylist(queue(4), 0, "album");
        service.setPlayMode(PlayManager.PLAY_MODE_RANDOM);
        // Twenty steps over four songs, each of which must land on a different index from the one
        // playing.
        for (int i = 0; i < 20; i++) {
            int before = service.getPlayingPosition();
            service.next();
            assertNotEquals(before, service.getPlayingPosition());
        }
    }

    @Test
    public void listLoopMovesOnAtTheEndOfASong() throws IOException {
        service.playPlaylist(queue(2), 1, "album");
        playToTheEnd();
        // Ending the last song, index 1 of 2, loops back to index 0.
        assertEquals(0, service.getPlayingPosition());
    }

    @Test
    public void aStartedSongPlaysAndIsRecordedInTheHistory() throws IOException {
        List<Music> songs = queue(2);
        service.playPlaylist(songs, 1, "album");
        idle();
        assertTrue(service.isPlaying());
        // The duration reported is the one given to ShadowMediaPlayer.
        assertEquals(DURATION, service.getDuration());
        List<Music> history = PlaylistLoader.INSTANCE.getMusicForPlaylist(PlaylistLoader.HISTORY);
        // Only the started song, index 1, enters the history, not the whole queue.
        assertEquals(1, history.size());
        assertEquals("m1", history.get(0).getMid());

        PlayMetaEvent meta = null;
        PlayStatusEvent last = null;
        // Only the last event of each kind is kept, so the checks see the state after idling.
        for (Object event : events) {
            if (event instanceof PlayMetaEvent) {
                meta = (PlayMetaEvent) event;
            } else {
                // Any other event is cast to PlayStatusEvent, since only these two types are
                // subscribed.
                last = (PlayStatusEvent) event;
            }
        }
        assertEquals("m1", meta.getMusic().getMid());
        assertTrue(last.isPlaying());
        assertEquals(PlayStatusEvent.STATUS_PLAYING, last.getStatus());

        // playPause on a playing song pauses it.
        service.playPause();
        assertFalse(service.isPlaying());
    }

    @Test
    public void nextPlayPutsTheSongAfterThePlayingOne() throws IOException {
        List<Music> songs = queue(4);
        service.playPlaylist(songs.subList(0, 3), 0, "album");
        service.nextPlay(songs.get(3));
        // Both songs go after the playing index 0. Starting from [m0, m1, m2], m3 is inserted at
        // 1, giving [m0, m3, m1, m2]. m2 is already queued, so it moves to 1, giving [m0, m2, m3,
        // m1] with still 4 entries.
        service.nextPlay(songs.get(2));
        List<Music> queue = service.getPlayQueue();
        assertEquals(4, queue.size());
        assertEquals("m2", queue.get(1).getMid());
        assertEquals("m3", queue.get(2).getMid());
        assertEquals("m1", queue.get(3).getMid());
    }
}
