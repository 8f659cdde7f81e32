/*
 * Robolectric tests cover the download centre, a ViewPager whose pages hold downloads under way,
 * downloaded files and purchases, reached by index. The download table is emptied before each
 * test. Rows are then seeded either in that table, through a helper shared with the local-music
 * tests, or as a purchase record in the fake server's store. The purchase test follows the whole
 * path: the song menu asks for MediaDownService, the test runs that service from the captured
 * start intent, then waits for a finished record and checks the pages.
 */
package com.cyterel.dj.modules.mine.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.db.DownFileDao;
import com.cyterel.dj.down.FileInfo;
import com.cyterel.dj.down.MediaDownService;
import com.cyterel.dj.fragment.download.DownLoadingFragment;
import com.cyterel.dj.fragment.download.HaveDownloadFragment;
import com.cyterel.dj.fragment.download.HavePurchasedFragment;
import com.cyterel.dj.modules.home.video.VideoJobsTest;
import com.cyterel.dj.modules.mine.local.LocalJobsTest;
import com.cyterel.dj.moduleupdate.fragment.dialog.SongMoreDialogFragment;
import com.cyterel.dj.player.PlayManager;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

/** The download centre: downloads under way, downloaded files and purchases. */
public class DownloadJobsTest extends ScreenTest {

    @Before
    public void setUp() throws Exception {
        // Empties the download table so rows from one test do not show up in the next.
        DownFileDao.deleteAll();
    }

    @Test
    public void downloadPurchasedSongAgainAndWatchItFinish() throws Exception {
        DownloadActivity centre = openPurchases("music", "101");
        HavePurchasedFragment purchased = page(centre, 2, HavePurchasedFragment.class);
        RecyclerView songs = purchased.getView().findViewById(R.id.have_purchased_recyclerView);
        // The purchased list loads from the server, so the test waits for its one row.
        assertTrue(await(() -> songs.getAdapter().getItemCount() == 1));

        click(row(songs, 0).findViewById(R.id.iv_song_more));
        SongMoreDialogFragment menu = VideoJobsTest.dialog(centre, SongMoreDialogFragment.class);
        click(menu.getView().findViewById(R.id.ll_song_down));
        // The menu's download only asks for the service; runDownload then builds and starts it
        // from that request.
        ServiceController<MediaDownService> service = runDownload();

        // The downloading page is taken here so its list can be checked to be empty once the
        // download ends.
        DownLoadingFragment loading = page(centre, 0, DownLoadingFragment.class);
        // Completion is read from the download table, not the screen, and settle then lets the
        // pages refresh.
        assertTrue(await(() -> DownFileDao.queryAll().stream().anyMatch(f -> f.getStatus() == MediaDownService.STATUS_FINISHED)));
        settle();
        HaveDownloadFragment done = page(centre, 1, HaveDownloadFragment.class);
        RecyclerView files = done.getView().findViewById(R.id.have_recyclerView);
        assertEquals(1, files.getAdapter().getItemCount());
        assertEquals("Morning Tide", ((TextView) row(files, 0).findViewById(R.id.tv_song_name)).getText().toString());
        // The file is saved under the song's title with a .wav ending.
        assertTrue(DownFileDao.queryAll().get(0).getPath().endsWith("/Morning Tide.wav"));
        assertEquals(0, ((RecyclerView) loading.getView().findViewById(R.id.downloading_recyclerView)).getAdapter().getItemCount());
        // The service built by runDownload is destroyed by hand at the end.
        service.destroy();
    }

    @Test
    public void stopADownload() throws Exception {
        FileInfo task = fileRow(104, "Static Bloom", MediaDownService.STATUS_STOPPED);
        DownloadActivity centre = open(DownloadActivity.class);
        DownLoadingFragment loading = page(centre, 0, DownLoadingFragment.class);
        RecyclerView songs = loading.getView().findViewById(R.id.downloading_recyclerView);
        assertEquals(1, songs.getAdapter().getItemCount());
        // A stopped task shows an empty speed text.
        assertEquals("", ((TextView) row(songs, 0).findViewById(R.id.tv_down_speed)).getText().toString());

        // A long press on the row's content view opens the popup whose delete is tapped next.
        row(songs, 0).findViewById(R.id.content_view).performLongClick();
        settle();
        click(popupView(R.id.ll_music_delete));
        // Deleting sends a stop request for the same mid, removes the table row and the file on
        // disk, and toasts 删除成功.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .anyMatch(i -> MediaDownService.ACTION_STOP.equals(i.getAction())
                        && ((FileInfo) i.getSerializableExtra(MediaDownService.DOWNLOAD_MODEL)).getMid() == 104));
        assertTrue(DownFileDao.queryAll().isEmpty());
        assertFalse(new File(task.getPath()).exists());
        assertTrue(await(() -> "删除成功".equals(lastToast())));
        assertEquals(0, songs.getAdapter().getItemCount());
    }

    @Test
    public void playADownloadedSong() throws Exception {
        fileRow(106, "Neon Fields", MediaDownService.STATUS_FINISHED);
        DownloadActivity centre = open(DownloadActivity.class);
        HaveDownloadFragment done = page(centre, 1, HaveDownloadFragment.class);
        RecyclerView files = done.getView().findViewById(R.id.have_recyclerView);
        click(row(files, 0));
        // Tapping a finished row makes it the playing music with type local and starts another
        // screen.
        assertEquals("Neon Fields", PlayManager.getPlayingMusic().getTitle());
        assertEquals("local", PlayManager.getPlayingMusic().getType());
        assertNotNull(nextStarted(centre));
    }

    @Test
    public void manageTheDownloads() throws Exception {
        fileRow(106, "Neon Fields", MediaDownService.STATUS_FINISHED);
        DownloadActivity centre = open(DownloadActivity.class);
        // The same manage check runs on the downloaded page here and on the purchased page below.
        manageAndFinish(page(centre, 1, HaveDownloadFragment.class).getView());
    }

    @Test
    public void seePurchasedVideos() {
        DownloadActivity centre = openPurchases("video", "202");
        HavePurchasedFragment purchased = page(centre, 2, HavePurchasedFragment.class);
        RecyclerView videos = purchased.getView().findViewById(R.id.have_purchased_video_recyclerView);
        assertTrue(await(() -> videos.getAdapter().getItemCount() == 1));
        click(row(videos, 0));
        Intent play = nextStarted(centre);
        // The purchased video row starts a screen carrying the video id as the video_id extra.
        assertEquals("202", play.getStringExtra("video_id"));
    }

    @Test
    public void manageThePurchases() {
        DownloadActivity centre = openPurchases("music", "101");
        manageAndFinish(page(centre, 2, HavePurchasedFragment.class).getView());
    }

    /** Taps the songs' manage header, which opens the manage bar, then the finish header, which closes it. */
    private static void manageAndFinish(View page) {
        click(page.findViewById(R.id.tv_download_manage));
        assertEquals(View.GONE, page.findViewById(R.id.tv_download_manage).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_check_finish).getVisibility());
        // The manage bar is a popup window, shown while managing and hidden again after finish.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        tap(page.findViewById(R.id.tv_check_finish));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_download_manage).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_check_finish).getVisibility());
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** Opens the download centre of a user who downloaded the song or video before, as getDownloadPower records it. */
    private DownloadActivity openPurchases(String kind, String id) {
        JsonObject d = new JsonObject();
        // _uid is the id that signIn returns, so the purchase belongs to the signed-in user; coin
        // is set to zero.
        d.addProperty("_uid", signIn("13800000001"));
        d.addProperty("mediaType", kind);
        d.addProperty("mediaId", id);
        d.addProperty("coin", 0);
        d.addProperty("created", "2026-12-01 10:00:00");
        server.store.add("downloads", d);
        return open(DownloadActivity.class);
    }

    private FileInfo fileRow(long id, String name, int status) throws Exception {
        // Delegates to the local-music tests' helper with the server's url, the id, the name and
        // the status.
        return LocalJobsTest.downloaded(server.url(), id, 1, name, status);
    }

    /** Runs MediaDownService with the start the screen asked for, as the system would. */
    private static ServiceController<MediaDownService> runDownload() {
        // Only ACTION_START intents count, and exactly one is expected, so no request or a second
        // one fails the test.
        List<Intent> starts = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(i -> MediaDownService.ACTION_START.equals(i.getAction())).collect(Collectors.toList());
        assertEquals(1, starts.size());
        // Builds the service with that intent and runs onCreate and then onStartCommand with flags
        // 0 and start id 1.
        return Robolectric.buildService(MediaDownService.class, starts.get(0)).create().startCommand(0, 1);
    }

    private static <T extends Fragment> T page(DownloadActivity centre, int index, Class<T> type) {
        ((ViewPager) centre.findViewById(R.id.down_viewPager)).setCurrentItem(index, false);
        settle();
        // Returns the first attached fragment of the type; orElseThrow fails with
        // NoSuchElementException when none is found. Index 0 is downloading, 1 downloaded and 2
        // purchased.
        return centre.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
                .findFirst().orElseThrow();
    }
}
