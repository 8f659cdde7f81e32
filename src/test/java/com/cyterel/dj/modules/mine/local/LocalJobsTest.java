package com.cyterel.dj.modules.mine.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
import com.cyterel.dj.modules.home.video.VideoJobsTest;
import com.cyterel.dj.modules.mine.recently.RecentlyActivity;
import com.cyterel.dj.player.PlayManager;
import com.cyterel.dj.utils.FileUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** Media on the phone (downloaded songs and videos) and the recently played lists. */
public class LocalJobsTest extends ScreenTest {

    @Before
    public void setUp() throws Exception {
        VideoJobsTest.forgetTaps();
        DownFileDao.deleteAll();
    }

    @Test
    public void playALocalSong() throws Exception {
        local(106, 1, "Neon Fields");
        local(107, 1, "Low Sun");
        LocalAllActivity screen = open(LocalAllActivity.class);
        SongsFragment songs = page(screen, 0, SongsFragment.class);
        click(rowWithText(songs.getView(), "Low Sun"));
        assertEquals("Low Sun", PlayManager.getPlayingMusic().getTitle());
        assertEquals(2, PlayManager.getPlayList().size());
    }

    @Test
    public void deleteALocalSong() throws Exception {
        File kept = local(106, 1, "Neon Fields");
        local(107, 1, "Low Sun");
        LocalAllActivity screen = open(LocalAllActivity.class);
        SongsFragment songs = page(screen, 0, SongsFragment.class);
        click(songs.getView().findViewById(R.id.tv_music_manage));
        click(rowWithText(songs.getView(), "Low Sun"));
        click(VideoJobsTest.popupView(R.id.ll_music_delete));
        assertTrue(await(() -> DownFileDao.queryAll().size() == 1));
        assertEquals(106L, DownFileDao.queryAll().get(0).getMid());
        assertTrue(kept.exists());
        assertTrue(await(() -> "删除成功".equals(VideoJobsTest.toastText())));
    }

    @Test
    public void playALocalVideo() throws Exception {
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
        String uid = signIn("13800000001");
        played(uid, "music", "103");
        RecentlyActivity screen = open(RecentlyActivity.class);
        RecentlySongsFragment songs = page(screen, 0, RecentlySongsFragment.class);
        click(rowWithText(songs.getView(), "Iron Lanes"));
        assertTrue(await(() -> PlayManager.getPlayingMusic() != null));
        assertEquals("Iron Lanes", PlayManager.getPlayingMusic().getTitle());
    }

    @Test
    public void replayARecentVideo() {
        String uid = signIn("13800000001");
        played(uid, "video", "203");
        RecentlyActivity screen = open(RecentlyActivity.class);
        RecentlyVideosFragment videos = page(screen, 1, RecentlyVideosFragment.class);
        click(rowWithText(videos.getView(), "Dance Steps 101"));
        Intent play = nextStarted(screen);
        assertEquals("203", play.getStringExtra("video_id"));
    }

    /** A finished download, as MediaDownService leaves it: the file and its row. */
    private File local(long id, int type, String name) throws Exception {
        FileInfo info = new FileInfo();
        info.setMid(id);
        info.setType(type);
        info.setName(name);
        info.setFileName(name + ".wav");
        info.setPath((type == 1 ? FileUtils.getMusicPath() : FileUtils.getVideoPath()) + "/" + name + ".wav");
        info.setUrl(server.url() + "media/audio/" + id + ".wav");
        info.setStatus(MediaDownService.STATUS_FINISHED);
        info.setLength(100);
        File file = new File(info.getPath());
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[100]);
        DownFileDao.saveFile(info);
        return file;
    }

    /** What the server keeps of a play (getPlayUrl records one). */
    private void played(String uid, String kind, String id) {
        JsonObject p = new JsonObject();
        p.addProperty("_uid", uid);
        p.addProperty("mediaType", kind);
        p.addProperty("mediaId", id);
        p.addProperty("created", "2026-12-01 10:00:00");
        server.store.add("plays", p);
    }

    private static <T extends Fragment> T page(androidx.fragment.app.FragmentActivity screen, int index, Class<T> type) {
        ViewPager pager = findPager(screen.getWindow().getDecorView());
        pager.setCurrentItem(index, false);
        settle();
        return screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
                .findFirst().orElseThrow();
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager found = findPager(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of a list under root that shows the text. */
    public static View rowWithText(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View row = VideoJobsTest.row(list, i);
                if (showsText(row, text)) {
                    return row;
                }
            }
        }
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
