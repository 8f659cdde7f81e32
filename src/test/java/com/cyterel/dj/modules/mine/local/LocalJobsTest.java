/*
 * Tests the phone's downloaded songs and videos and the recently played screen by seeding download
 * rows, files and server play records, then tapping through the real screens. The class config
 * swaps in NoFfmpegLibrary for the frame grabber, and instrumenting the wseemann.media package is
 * what lets Robolectric apply that shadow. Each test builds its own data: local and downloaded
 * write a file and a DownFileDao row, and recentlyPlayed signs a user in and stores one play. The
 * page, rowWithText, findPager and showsText helpers then find a tab's fragment and the list row
 * showing a given title, so tests can click it and check the player or the started intent.
 */
package com.cyterel.dj.modules.mine.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.db.DownFileDao;
import com.cyterel.dj.down.FileInfo;
import com.cyterel.dj.down.MediaDownService;
import com.cyterel.dj.fragment.local.LocalVideoFragment;
import com.cyterel.dj.fragment.local.SongsFragment;
import com.cyterel.dj.fragment.recently.RecentlySongsFragment;
import com.cyterel.dj.fragment.recently.RecentlyVideosFragment;
import com.cyterel.dj.modules.mine.recently.RecentlyActivity;
import com.cyterel.dj.modules.mine.upload.UploadJobsTest;
import com.cyterel.dj.player.PlayManager;
import com.cyterel.dj.utils.FileUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

import wseemann.media.FFmpegMediaMetadataRetriever;
import java.nio.file.Files;

/** Media on the phone (downloaded songs and videos) and the recently played lists. */
@Config(shadows = LocalJobsTest.NoFfmpegLibrary.class, instrumentedPackages = "wseemann.media")
public class LocalJobsTest extends ScreenTest {

    /** The video thumbnails' frame grabber without its native library, which the JVM lacks: it reads no frame. */
    @Implements(FFmpegMediaMetadataRetriever.class)
    public static class NoFfmpegLibrary {
        /**
         * The empty body replaces the class's static initializer, so loading the class while
         * building thumbnails runs none of its own static setup.
         */
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    @Before
    public void setUp() throws Exception {
        // Download rows outlive a test in the DAO, so clearing them first keeps rows from earlier
        // tests out of the lists and out of the row counts below.
        DownFileDao.deleteAll();
        // Points the MediaStore authority at the upload tests' provider, so the screens' media
        // queries get that provider's cursor instead of finding no provider.
        Robolectric.setupContentProvider(UploadJobsTest.PhoneAudio.class, MediaStore.AUTHORITY);
    }

    @Test
    public void playALocalSong() throws Exception {
        // Two songs are seeded, so the play list built from the tab is expected to hold exactly
        // those two entries.
        SongsFragment songs = twoLocalSongs();
        click(rowWithText(songs.getView(), "Low Sun"));
        assertEquals("Low Sun", PlayManager.getPlayingMusic().getTitle());
        assertEquals(2, PlayManager.getPlayList().size());
    }

    @Test
    public void playAllLocalSongs() throws Exception {
        click(twoLocalSongs().getView().findViewById(R.id.ll_all_play));
        // Play-all is checked only to start at the play list's first entry, whichever title that
        // turns out to be.
        assertEquals(PlayManager.getPlayList().get(0).getTitle(), PlayManager.getPlayingMusic().getTitle());
    }

    @Test
    public void deleteALocalSong() throws Exception {
        File kept = local(106, 1, "Neon Fields");
        local(107, 1, "Low Sun");
        LocalAllActivity screen = open(LocalAllActivity.class);
        SongsFragment songs = page(screen, 0, SongsFragment.class);
        // The manage button puts the list into a mode where tapping a row opens a popup of actions
        // rather than playing the song.
        click(songs.getView().findViewById(R.id.tv_music_manage));
        click(rowWithText(songs.getView(), "Low Sun"));
        click(popupView(R.id.ll_music_delete));
        // The row count is polled with await rather than read once, because the deletion is not
        // checked to finish within the click.
        assertTrue(await(() -> DownFileDao.queryAll().size() == 1));
        assertEquals(106L, DownFileDao.queryAll().get(0).getMid());
        // Only the row for id 107 goes, and the other song's file must still be on disk
        // afterwards.
        assertTrue(kept.exists());
        assertTrue(await(() -> "删除成功".equals(lastToast())));
    }

    @Test
    public void playALocalVideo() throws Exception {
        // Type 2 puts the download under the video folder, and tab index 1 of the local screen is
        // the video list.
        File video = local(201, 2, "Rooftop Set");
        LocalAllActivity screen = open(LocalAllActivity.class);
        LocalVideoFragment videos = page(screen, 1, LocalVideoFragment.class);
        click(rowWithText(videos.getView(), "Rooftop Set"));
        Intent play = nextStarted(screen);
        assertEquals("local_video", play.getStringExtra("from"));
        assertEquals(video.getPath(), play.getStringExtra("video_path"));
    }

    @Test
    public void replayARecentSong() {
        // Tab 0 of the recently played screen holds songs, and id 103 is the song the server lists
        // under that title.
        replay("music", "103", 0, RecentlySongsFragment.class, "Iron Lanes");
        // The player is filled from the click's result, so this waits for a playing song before
        // reading its title.
        assertTrue(await(() -> PlayManager.getPlayingMusic() != null));
        assertEquals("Iron Lanes", PlayManager.getPlayingMusic().getTitle());
    }

    @Test
    public void replayARecentVideo() {
        // Tab 1 holds videos; the started intent carries only the video id, not a local path.
        Intent play = nextStarted(replay("video", "203", 1, RecentlyVideosFragment.class, "Dance Steps 101"));
        assertEquals("203", play.getStringExtra("video_id"));
    }

    /** Taps the played song or video in its tab of the recently played screen. */
    private RecentlyActivity replay(String kind, String id, int tab, Class<? extends Fragment> type, String title) {
        RecentlyActivity screen = recentlyPlayed(kind, id);
        View list = page(screen, tab, type).getView();
        // The tab's rows come from the server, so this waits for the titled row before clicking
        // it.
        assertTrue(await(() -> rowWithText(list, title) != null));
        click(rowWithText(list, title));
        return screen;
    }

    /** The local songs tab, holding two downloaded songs. */
    private SongsFragment twoLocalSongs() throws Exception {
        local(106, 1, "Neon Fields");
        local(107, 1, "Low Sun");
        return page(open(LocalAllActivity.class), 0, SongsFragment.class);
    }

    private File local(long id, int type, String name) throws Exception {
        // The server's base URL becomes part of the stored download URL, and the status is always
        // finished, so the file is written at full length.
        return new File(downloaded(server.url(), id, type, name, MediaDownService.STATUS_FINISHED).getPath());
    }

    /** A download as MediaDownService keeps it: its row and its file, whole when finished, else in part. */
    public static FileInfo downloaded(String base, long id, int type, String name, int status) throws Exception {
        FileInfo info = new FileInfo();
        info.setMid(id);
        info.setType(type);
        info.setName(name);
        info.setFileName(name + ".wav");
        // Type 1 goes under the music folder and any other type under the video folder; the file
        // is named after the title.
        info.setPath(new File(type == 1 ? FileUtils.getMusicPath() : FileUtils.getVideoPath(), name + ".wav").getPath());
        // With id 106 and type 1 the URL is base plus media/audio/song-106.wav; a video with id
        // 201 gets video-201.wav.
        info.setUrl(base + "media/audio/" + (type == 1 ? "song-" : "video-") + id + ".wav");
        info.setStatus(status);
        info.setLength(16044);
        File file = new File(info.getPath());
        // The music or video folder may not exist yet in a fresh test, so it is created before the
        // write.
        file.getParentFile().mkdirs();
        // A finished download gets all 16044 bytes matching the stored length, while any other
        // status gets only 4000, so the file looks partly downloaded.
        Files.write(file.toPath(), new byte[status == MediaDownService.STATUS_FINISHED ? 16044 : 4000]);
        DownFileDao.saveFile(info);
        return info;
    }

    /** Opens the recently played screen of a user who has played the song or video (getPlayUrl records plays). */
    private RecentlyActivity recentlyPlayed(String kind, String id) {
        JsonObject p = new JsonObject();
        // signIn gives the user id, which tags the play as that user's so the recently played
        // screen lists it.
        p.addProperty("_uid", signIn("13800000001"));
        p.addProperty("mediaType", kind);
        p.addProperty("mediaId", id);
        p.addProperty("created", "2026-12-01 10:00:00");
        server.store.add("plays", p);
        return open(RecentlyActivity.class);
    }

    private static <T extends Fragment> T page(androidx.fragment.app.FragmentActivity screen, int index, Class<T> type) {
        ViewPager pager = findPager(screen.getWindow().getDecorView());
        // false jumps straight to the tab, and settle then lets the pager create that tab's
        // fragment before it is looked up.
        pager.setCurrentItem(index, false);
        settle();
        // The first of the activity's fragments of the asked type is returned; if none exists,
        // orElseThrow fails the test with NoSuchElementException.
        return screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
                .findFirst().orElseThrow();
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        // Depth-first, returning the first ViewPager found; the loop condition rechecks the cast
        // each time, so a view that is not a group is skipped without a cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager found = findPager(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // Null when no ViewPager sits anywhere under the view.
        return null;
    }

    /** The row of a list under root that shows the text. */
    public static View rowWithText(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            // Each adapter position is turned into a view by the inherited row helper, and the
            // first whose subtree shows exactly the text wins.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View row = row(list, i);
                if (showsText(row, text)) {
                    return row;
                }
            }
        }
        // Children are searched after the list's own rows, so nested lists are found too, but a
        // text outside any RecyclerView never matches and the search gives null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = rowWithText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView) {
            // contentEquals compares the text's characters, so styled text matches a plain string,
            // but a partial or case-different match does not.
            return text.contentEquals(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
