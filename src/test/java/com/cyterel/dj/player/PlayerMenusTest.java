package com.cyterel.dj.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.fragment.dialog.ShareDialogFragment;
import com.cyterel.dj.moduleupdate.AlbumSonglistActivity;
import com.cyterel.dj.moduleupdate.adapter.SongListAdapter;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.ui.LoginNewActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** A song list's rows and their song menu: play, play next, like, add to a box, share. */
public class PlayerMenusTest extends ScreenTest {

    @Before
    public void audioPlays() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200_000, 0));
        // The fast-click guard keeps the time of the last click, which may lie in an earlier test's clock.
        UIUtils.isFastClick();
    }

    private AlbumSonglistActivity album() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumSonglistActivity.class)
                .putExtra("album_id", "11");
        return open(AlbumSonglistActivity.class, intent);
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the song menu of a row of the album's list. */
    private static View menu(AlbumSonglistActivity album, int position) {
        RecyclerView songs = album.findViewById(R.id.rv_songList);
        click(row(songs, position).findViewById(R.id.iv_song_more));
        Fragment menu = album.getSupportFragmentManager().findFragmentByTag("showSongMore");
        assertNotNull(menu);
        return menu.getView();
    }

    /** The latest toast's text, also for the app's own toasts that show it in their view. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        String text = lastToast();
        return text != null || toast == null ? text : ((TextView) toast.getView()).getText().toString();
    }

    private static String mid(RecyclerView songs, int position) {
        return ((SongListAdapter) songs.getAdapter()).getItem(position).getMid();
    }

    private static String songTitle(RecyclerView songs, int position) {
        return ((TextView) row(songs, position).findViewById(R.id.tv_song_name)).getText().toString();
    }

    @Test
    public void tappingASongPlaysTheAlbumFromIt() {
        AlbumSonglistActivity album = album();
        RecyclerView songs = album.findViewById(R.id.rv_songList);
        assertTrue(songs.getAdapter().getItemCount() >= 2);
        String title = songTitle(songs, 1);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(row(songs, 1));
        assertTrue(await(PlayManager::isPlaying));
        assertEquals(title, PlayManager.getPlayingMusic().getTitle());
        assertEquals(songs.getAdapter().getItemCount(), PlayManager.getPlayList().size());
    }

    @Test
    public void playNextPutsTheSongAfterThePlayingOne() {
        AlbumSonglistActivity album = album();
        RecyclerView songs = album.findViewById(R.id.rv_songList);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(row(songs, 1));
        assertTrue(await(PlayManager::isPlaying));
        String title = songTitle(songs, 0);
        click(menu(album, 0).findViewById(R.id.ll_play_next));
        assertEquals("已加入到播放队列", toast());
        List<Music> queue = PlayManager.getPlayList();
        assertEquals(title, queue.get(PlayManager.position() + 1).getTitle());
    }

    @Test
    public void likingFromTheMenuCountsOnTheServer() {
        signIn("13800000001");
        AlbumSonglistActivity album = album();
        RecyclerView songs = album.findViewById(R.id.rv_songList);
        View menu = menu(album, 0);
        String mid = mid(songs, 0);
        int before = server.store.find("songs", mid).get("zan").getAsInt();
        click(menu.findViewById(R.id.ll_song_zan));
        assertEquals(before + 1, server.store.find("songs", mid).get("zan").getAsInt());
    }

    @Test
    public void addingToABoxFromTheMenuStoresIt() {
        String uid = signIn("13800000001");
        JsonObject box = JsonParser.parseString("{boxType: '1', mediaType: 'music'}").getAsJsonObject();
        box.addProperty("uid", uid);
        box.addProperty("boxName", "Mine");
        String boxId = server.store.add("boxes", box).get("id").getAsString();
        AlbumSonglistActivity album = album();
        RecyclerView songs = album.findViewById(R.id.rv_songList);
        String mid = mid(songs, 1);
        click(menu(album, 1).findViewById(R.id.ll_song_coll));
        RecyclerView boxes = ShadowDialog.getLatestDialog().findViewById(R.id.mine_box_recyclerView);
        assertEquals(1, boxes.getAdapter().getItemCount());
        click(row(boxes, 0));
        assertTrue(server.store.table("boxMedia").stream().anyMatch(m -> boxId.equals(m.get("boxId").getAsString())
                && mid.equals(m.get("mediaId").getAsString())));
    }

    @Test
    public void addingToABoxNeedsASignIn() {
        AlbumSonglistActivity album = album();
        click(menu(album, 0).findViewById(R.id.ll_song_coll));
        assertEquals(LoginNewActivity.class.getName(), nextStarted(album).getComponent().getClassName());
    }

    @Test
    public void sharingFromTheMenuOpensTheShareSheet() {
        AlbumSonglistActivity album = album();
        click(menu(album, 0).findViewById(R.id.ll_song_share));
        ShareDialogFragment share = (ShareDialogFragment) album.getSupportFragmentManager().findFragmentByTag("ShowShare");
        assertNotNull(share);
        assertNotNull(share.getView().findViewById(R.id.ll_wx_share));
    }
}
