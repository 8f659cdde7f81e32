/*
 * Works the box screens of the signed-in user 13800000001 against the server's store: the custom
 * box list with boxes such as 401 "Road Trip" and 402, and the album, cycle and video boxes 403 to
 * 405. Each test acts through views and then reads the store's boxes and boxMedia tables, through
 * boxNames and media, to check what the server kept. boxMenu and fillBoxDialog reach a row's popup
 * menu and the name dialog; swipeDelete replays a left swipe with made-up touch events to uncover
 * a row's delete item.
 */
package com.cyterel.dj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.moduleupdate.AlbumSonglistActivity;
import com.cyterel.dj.modules.mine.box.AlbumBoxActivity;
import com.cyterel.dj.modules.mine.box.BoxChildMusicsActivity;
import com.cyterel.dj.modules.mine.box.CustomBoxActivity;
import com.cyterel.dj.modules.mine.box.CycleBoxActivity;
import com.cyterel.dj.modules.mine.collection.BoxVideoActivity;
import com.cyterel.dj.modules.home.video.VideoPlayActivity;
import com.cyterel.dj.player.PlayManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import java.util.List;
import java.util.stream.Collectors;

/** My boxes (playlists) and collected albums, cycles and videos, from the box screens. */
public class BoxJobsTest extends ScreenTest {

    @Test
    public void customBoxListsMyBoxes() {
        signIn("13800000001");
        CustomBoxActivity screen = open(CustomBoxActivity.class);
        RecyclerView list = screen.findViewById(R.id.music_box_recyclerView);
        // The user has two custom boxes, Road Trip first.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Road Trip", ((TextView) row(list, 0).findViewById(R.id.tv_box_name)).getText().toString());
    }

    @Test
    public void setBoxCover() throws Exception {
        // Both storage permissions are granted so picking a cover image goes ahead without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        signIn("13800000001");
        CustomBoxActivity screen = open(CustomBoxActivity.class);
        // Editing row 0 edits box 401, Road Trip.
        boxMenu(screen, R.id.tv_box_edit);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_box_foreground));
        pick(image());
        // The upload ends later, so the check waits for its toast.
        assertTrue(await(() -> "上传成功".equals(lastToast())));
        // Confirming with the same name saves the box with its new cover, whose stored path begins
        // with upload/.
        fillBoxDialog("Road Trip");
        assertTrue(server.store.find("boxes", "401").get("cover").getAsString().startsWith("upload/"));
    }

    @Test
    public void mineBoxStripOpensTheBoxScreens() {
        signIn("13800000001");
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.ll_bottom_mine));
        RecyclerView strip = main.findViewById(R.id.rv_myBox);
        // the user's boxes in their sort order, less the first: Workout, video, album, cycle
        assertEquals(4, strip.getAdapter().getItemCount());
        // Row 0 of the strip opens the custom box list.
        click(row(strip, 0).findViewById(R.id.rl_box_container));
        assertEquals(CustomBoxActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // Scrolling makes sure row 2 is laid out before it is clicked.
        strip.scrollToPosition(2);
        click(row(strip, 2).findViewById(R.id.rl_box_container));
        Intent next = nextStarted(main);
        assertEquals(AlbumBoxActivity.class.getName(), next.getComponent().getClassName());
        // Row 2 is the album box, 403, passed on as box_id.
        assertEquals("403", next.getStringExtra("box_id"));
    }

    @Test
    public void createBox() {
        signIn("13800000001");
        CustomBoxActivity screen = open(CustomBoxActivity.class);
        click(screen.findViewById(R.id.tv_add_music_box));
        fillBoxDialog("Late Night");
        assertTrue(boxNames("1001").contains("Late Night"));
        // The new box shows in the list as a third row.
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.music_box_recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void emptyBoxNameIsRefused() {
        signIn("13800000001");
        CustomBoxActivity screen = open(CustomBoxActivity.class);
        click(screen.findViewById(R.id.tv_add_music_box));
        fillBoxDialog("");
        // An empty name is refused with the enter-a-name toast.
        assertEquals("请输入名称", lastToast());
        // Names starting with "My " are left out, and the rest are still two, so no box was added.
        assertEquals(2, boxNames("1001").stream().filter(n -> !n.startsWith("My ")).count());
    }

    @Test
    public void renameBox() {
        signIn("13800000001");
        CustomBoxActivity screen = open(CustomBoxActivity.class);
        boxMenu(screen, R.id.tv_box_edit);
        fillBoxDialog("Long Drive");
        // The last toast is the failure message, so a refused rename shows why.
        assertTrue(lastToast(), boxNames("1001").contains("Long Drive"));
        assertFalse(boxNames("1001").contains("Road Trip"));
    }

    @Test
    public void deleteBox() {
        signIn("13800000001");
        CustomBoxActivity screen = open(CustomBoxActivity.class);
        boxMenu(screen, R.id.tv_box_delete);
        assertFalse(boxNames("1001").contains("Road Trip"));
        // One box is left in the list after the delete.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.music_box_recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void openBoxShowsItsSongs() {
        signIn("13800000001");
        CustomBoxActivity screen = open(CustomBoxActivity.class);
        click(row(screen.findViewById(R.id.music_box_recyclerView), 0));
        Intent next = nextStarted(screen);
        assertEquals(BoxChildMusicsActivity.class.getName(), next.getComponent().getClassName());
        BoxChildMusicsActivity box = open(BoxChildMusicsActivity.class, next);
        // Box Road Trip opens with its two songs.
        assertEquals(2, ((RecyclerView) box.findViewById(R.id.musics_recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void playBoxSongs() {
        signIn("13800000001");
        BoxChildMusicsActivity box = openBox("401", "Road Trip");
        click(box.findViewById(R.id.llSongPlayAll));
        assertTrue(await(() -> PlayManager.getPlayList().size() == 2));
        // Playing all queues both songs with 103 first.
        assertEquals("103", PlayManager.getPlayList().get(0).getMid());
    }

    @Test
    public void removeSongFromBox() {
        signIn("13800000001");
        BoxChildMusicsActivity box = openBox("401", "Road Trip");
        RecyclerView list = box.findViewById(R.id.musics_recyclerView);
        click(row(list, 0).findViewById(R.id.iv_song_more));
        DialogFragment menu = (DialogFragment) box.getSupportFragmentManager().findFragmentByTag("showSongMore");
        click(menu.requireView().findViewById(R.id.ll_music_delete));
        // Only 101 is left in box 401, and the list drops to one row.
        assertEquals(List.of("101"), media("401"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void copySongsToAnotherBox() {
        signIn("13800000001");
        BoxChildMusicsActivity box = openBox("401", "Road Trip");
        // Manage mode, then select-all, brings up a popup whose collect item opens the box picker.
        click(box.findViewById(R.id.tv_manage));
        click(box.findViewById(R.id.all_checkBox));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llSongColl));
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView boxes = picker.findViewById(R.id.mine_box_recyclerView);
        // Row 1 of the picker is box 402.
        click(row(boxes, 1));
        // Sorted, since the order of boxMedia rows is not fixed.
        assertEquals(List.of("101", "103"), media("402").stream().sorted().collect(Collectors.toList()));
    }

    @Test
    public void removeCollectedAlbum() {
        signIn("13800000001");
        AlbumBoxActivity screen = open(AlbumBoxActivity.class, boxIntent(AlbumBoxActivity.class, "403"));
        RecyclerView list = screen.findViewById(R.id.album_recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        // Swiping the only row away empties box 403's media.
        swipeDelete(list, 0);
        assertTrue(media("403").isEmpty());
    }

    @Test
    public void openCollectedAlbum() {
        signIn("13800000001");
        AlbumBoxActivity screen = open(AlbumBoxActivity.class, boxIntent(AlbumBoxActivity.class, "403"));
        click(row(screen.findViewById(R.id.album_recyclerView), 0));
        Intent next = nextStarted(screen);
        assertEquals(AlbumSonglistActivity.class.getName(), next.getComponent().getClassName());
        // The album opens by its id, 11, under album_id.
        assertEquals("11", next.getStringExtra("album_id"));
    }

    @Test
    public void openAndRemoveCollectedCycle() {
        signIn("13800000001");
        CycleBoxActivity screen = open(CycleBoxActivity.class, boxIntent(CycleBoxActivity.class, "404"));
        RecyclerView list = screen.findViewById(R.id.cycle_recyclerView);
        // A cycle opens the album song list too.
        click(row(list, 0));
        Intent next = nextStarted(screen);
        assertEquals(AlbumSonglistActivity.class.getName(), next.getComponent().getClassName());
        swipeDelete(list, 0);
        assertTrue(media("404").isEmpty());
    }

    @Test
    public void openAndRemoveCollectedVideo() {
        signIn("13800000001");
        BoxVideoActivity screen = open(BoxVideoActivity.class, boxIntent(BoxVideoActivity.class, "405"));
        RecyclerView list = screen.findViewById(R.id.video_recyclerView);
        // A video opens the video player.
        click(row(list, 0));
        Intent next = nextStarted(screen);
        assertEquals(VideoPlayActivity.class.getName(), next.getComponent().getClassName());
        swipeDelete(list, 0);
        assertTrue(media("405").isEmpty());
    }

    private BoxChildMusicsActivity openBox(String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoxChildMusicsActivity.class)
                .putExtra("box_id", id).putExtra("box_name", name);
        return open(BoxChildMusicsActivity.class, intent);
    }

    private static Intent boxIntent(Class<? extends Activity> screen, String boxId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("box_id", boxId);
    }

    private void boxMenu(CustomBoxActivity screen, int action) {
        click(row(screen.findViewById(R.id.music_box_recyclerView), 0).findViewById(R.id.tv_music_box_more));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(action));
    }

    /**
     * The name dialog is the latest dialog shown; the name is typed and then confirmed.
     */
    private static void fillBoxDialog(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_box_name)).setText(name);
        click(dialog.findViewById(R.id.tv_box_confirm));
    }

    private List<String> boxNames(String uid) {
        return server.store.table("boxes").stream().filter(b -> uid.equals(b.get("uid").getAsString()))
                .map(b -> b.get("boxName").getAsString()).collect(Collectors.toList());
    }

    private List<String> media(String boxId) {
        return server.store.table("boxMedia").stream().filter(m -> boxId.equals(m.get("boxId").getAsString()))
                .map(m -> m.get("mediaId").getAsString()).collect(Collectors.toList());
    }

    /** Slides the row left to uncover its menu, then taps the delete item at the row's right end. */
    private static void swipeDelete(RecyclerView list, int position) {
        View item = row(list, position);
        float y = item.getTop() + item.getHeight() / 2f;
        // The press starts 20 px in from the row's right edge, halfway down.
        float x = item.getRight() - 20;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // Six moves of 60 px each drag the row 360 px left, where the lift happens.
        for (int i = 1; i <= 6; i++) {
            touch(list, MotionEvent.ACTION_MOVE, x - i * 60, y);
        }
        touch(list, MotionEvent.ACTION_UP, x - 360, y);
        // A quarter second of main-looper idling lets the row settle open before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // The delete item is tapped 100 px in from the row's right edge.
        touch(list, MotionEvent.ACTION_DOWN, item.getRight() - 100, y);
        touch(list, MotionEvent.ACTION_UP, item.getRight() - 100, y);
        settle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and event times are both now, and meta state is 0; the event is recycled once
        // dispatched.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }
}
