/*
 * Checks the nearby list on MainActivity, a listener's post in NearbyDynamicActivity, and another
 * user's profile and box screens. Results are read from the server's store and from PlayManager.
 * openNearby signs in, saves a location and opens the nearby tab; openPost and the like, play and
 * share tests build on the first row of that list. openProfile opens user 1002's profile directly,
 * and openUserScreen opens a single box screen with one extra. Likes of song 106 are checked as 41
 * after a single tap, in both the store and the label.
 */
package com.cyterel.dj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.moduleupdate.message.MessageListActivity;
import com.cyterel.dj.modules.nearby.NearbyDynamicActivity;
import com.cyterel.dj.modules.nearby.OtherUserInfoActivity;
import com.cyterel.dj.modules.nearby.UserCustomMusicActivity;
import com.cyterel.dj.modules.nearby.UserCycleActivity;
import com.cyterel.dj.modules.nearby.UserMusicianActivity;
import com.cyterel.dj.modules.nearby.UserUploadActivity;
import com.cyterel.dj.modules.nearby.UserVideoActivity;
import com.cyterel.dj.player.PlayManager;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.glide2.UserManager;

/** The nearby tab of the main screen, a listener's post and another user's profile. */
public class NearbyJobsTest extends ScreenTest {

    @Test
    public void nearbyListeners() {
        RecyclerView list = openNearby();
        // Two listeners are near; the first row's text is its user's name with a fixed suffix.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("DJ Nova正在听", ((TextView) row(list, 0).findViewById(R.id.tv_nearby_user)).getText().toString());
    }

    @Test
    public void likeTheirSong() {
        RecyclerView list = openNearby();
        click(row(list, 0).findViewById(R.id.ll_nearby_item_zan));
        // Read right after the click with no await, so the row's like must be stored within the
        // click.
        assertEquals(41, server.store.find("songs", "106").get("zan").getAsInt());
    }

    @Test
    public void playTheirSong() {
        RecyclerView list = openNearby();
        click(row(list, 0).findViewById(R.id.rl_nearby_music_content));
        // Playback starts asynchronously, so await polls until PlayManager reports song 106, the
        // first row's song.
        assertTrue(await(() -> PlayManager.getPlayingMusic() != null && "106".equals(PlayManager.getPlayingMusic().getMid())));
    }

    @Test
    public void shareTheirSong() {
        RecyclerView list = openNearby();
        click(row(list, 0).findViewById(R.id.ll_nearby_item_share));
        // The row's context is the main activity, cast so the share sheet can be found in its
        // fragment manager.
        shareToWeChat((AppCompatActivity) list.getContext());
    }

    @Test
    public void commentOnTheirPost() {
        NearbyDynamicActivity post = openPost();
        ((EditText) post.findViewById(R.id.et_comment)).setText("Great pick");
        tap(post.findViewById(R.id.tv_post_comment));
        // The stored comment must point at song 106 through _tid, the song of the post opened from
        // the first row.
        assertTrue(server.store.table("comments").stream().anyMatch(c -> "Great pick".equals(c.get("content").getAsString())
                && "106".equals(c.get("_tid").getAsString())));
    }

    @Test
    public void playFromTheirPost() {
        tap(openPost().findViewById(R.id.rl_music_content));
        assertTrue(await(() -> PlayManager.getPlayingMusic() != null && "106".equals(PlayManager.getPlayingMusic().getMid())));
    }

    @Test
    public void likeTheSongOfTheirPost() {
        NearbyDynamicActivity post = openPost();
        tap(post.findViewById(R.id.ll_music_dynamic_zan));
        assertEquals(41, server.store.find("songs", "106").get("zan").getAsInt());
        // Store and label both read 41 after one tap, so the post updates its count in place.
        assertEquals("41", ((TextView) post.findViewById(R.id.tv_music_zan)).getText().toString());
    }

    @Test
    public void likeACommentOnTheirPost() {
        // Stores a comment by 1002 on song 106 before the post opens, so it loads as row 0; the id
        // is read back from the object that add returns.
        String id = server.store.add("comments", JsonParser.parseString("{_uid: '1002', fromUid: '1002', _type: '2', _tid: '106', "
                + "content: 'Nice', zan: 0, created: '2023-08-07 10:00:00'}").getAsJsonObject()).get("id").getAsString();
        NearbyDynamicActivity post = openPost();
        // Read before the tap, so the last check can show that liking a comment leaves the song's
        // count unchanged.
        String songLikes = ((TextView) post.findViewById(R.id.tv_music_zan)).getText().toString();
        RecyclerView comments = post.findViewById(R.id.comment_recyclerView);
        click(row(comments, 0).findViewById(R.id.ll_comment_zan));
        // The comment moves from 0 to 1 like in the store and on its row.
        assertEquals(1, server.store.find("comments", id).get("zan").getAsInt());
        assertEquals("1", ((TextView) row(comments, 0).findViewById(R.id.tv_comment_zan)).getText().toString());
        assertEquals(songLikes, ((TextView) post.findViewById(R.id.tv_music_zan)).getText().toString());
    }

    @Test
    public void shareTheirPost() {
        NearbyDynamicActivity post = openPost();
        tap(post.findViewById(R.id.ll_music_dynamic_share));
        shareToWeChat(post);
    }

    @Test
    public void openTheirProfile() {
        RecyclerView list = openNearby();
        // The first row's avatar opens its listener's profile, user 1003, while the row's song is
        // 106.
        click(row(list, 0).findViewById(R.id.civ_nearby_user_header));
        Intent next = nextStarted((Activity) list.getContext());
        assertEquals(OtherUserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1003", next.getStringExtra("user_id"));
    }

    @Test
    public void followFromProfile() {
        OtherUserInfoActivity profile = openProfile();
        assertEquals("Leo Park", ((TextView) profile.findViewById(R.id.tv_username)).getText().toString());
        click(profile.findViewById(R.id.tv_follow_user));
        // A fresh profile screen is opened, so the follow state is read back from the server
        // rather than from the tapped view.
        assertEquals("已关注", ((TextView) openProfile().findViewById(R.id.tv_follow_user)).getText().toString());
    }

    @Test
    public void playWhatTheyListenedTo() {
        OtherUserInfoActivity profile = openProfile();
        ((ViewPager) profile.findViewById(R.id.near_viewpager)).setCurrentItem(1);
        settle();
        RecyclerView listened = profile.findViewById(R.id.listen_recyclerView);
        assertEquals(1, listened.getAdapter().getItemCount());
        click(row(listened, 0).findViewById(R.id.listen_item_layout));
        assertTrue(await(() -> PlayManager.getPlayingMusic() != null && "105".equals(PlayManager.getPlayingMusic().getMid())));
    }

    @Test
    public void messageFromProfile() {
        OtherUserInfoActivity profile = openProfile();
        click(profile.findViewById(R.id.tv_tim_chat));
        Intent next = nextStarted(profile);
        assertEquals(MessageListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("USERID"));
    }

    @Test
    public void playSongsOfTheirBoxes() {
        // Opens user 1002's box of custom songs, which holds one song, 105.
        RecyclerView list = openUserScreen(UserCustomMusicActivity.class, "user_id", "1002", R.id.custom_recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        click(row(list, 0));
        assertTrue(await(() -> PlayManager.getPlayingMusic() != null && "105".equals(PlayManager.getPlayingMusic().getMid())));
    }

    @Test
    public void theirBoxesOpenTheirSongsAndUploads() {
        RecyclerView boxes = openProfile().findViewById(R.id.musics_recyclerView);
        // The profile shows two boxes; a separate nextStarted read follows each click, so each
        // read belongs to its own tap.
        assertEquals(2, boxes.getAdapter().getItemCount());
        click(row(boxes, 0));
        Intent next = nextStarted((Activity) boxes.getContext());
        assertEquals(UserCustomMusicActivity.class.getName(), next.getComponent().getClassName());
        click(row(boxes, 1));
        next = nextStarted((Activity) boxes.getContext());
        assertEquals(UserUploadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("user_id"));
    }

    @Test
    public void playTheirUploads() {
        // Sets song 107's _owner to 1002 before the screen opens, so 1002's upload list has
        // exactly one song.
        server.store.find("songs", "107").addProperty("_owner", "1002");
        RecyclerView list = openUserScreen(UserUploadActivity.class, "user_id", "1002", R.id._musics_recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        click(row(list, 0));
        assertTrue(await(() -> PlayManager.getPlayingMusic() != null && "107".equals(PlayManager.getPlayingMusic().getMid())));
    }

    @Test
    public void theirCollectedVideos() {
        // Box 405 holds one collected video in the store.
        assertEquals(1, openUserScreen(UserVideoActivity.class, "box_id", "405", R.id.other_box_recyclerView).getAdapter().getItemCount());
    }

    @Test
    public void theirCollectedCycles() {
        // Box 404 holds one collected cycle.
        assertEquals(1, openUserScreen(UserCycleActivity.class, "box_id", "404", R.id.cycle_recyclerView).getAdapter().getItemCount());
    }

    @Test
    public void theirCollectedMusicians() {
        // Box 403 holds one collected musician.
        assertEquals(1, openUserScreen(UserMusicianActivity.class, "box_id", "403", R.id.musician_recyclerView).getAdapter().getItemCount());
    }

    private RecyclerView openUserScreen(Class<? extends Activity> screen, String key, String value, int listId) {
        // Signs in with the phone that signs in as 1002 in LoginJobsTest; only one extra is passed
        // to the box screen.
        signIn("13800000002");
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value)).findViewById(listId);
    }

    private RecyclerView openNearby() {
        signIn("13800000001");
        // As MainActivity's location listener saves the device's place.
        UserManager.getInstance().saveLocation(121.46, 31.25, "Shanghai", "Shanghai", "Jing'an", "West Road");
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.ll_bottom_nearby));
        // The list belongs to the main activity, which later helpers reach through the list's
        // context.
        return main.findViewById(R.id.nearby_recyclerView);
    }

    private NearbyDynamicActivity openPost() {
        RecyclerView list = openNearby();
        // The click only requests NearbyDynamicActivity; open then starts that same intent, so the
        // post screen actually runs.
        click(row(list, 0).findViewById(R.id.ll_nearby_content));
        return open(NearbyDynamicActivity.class, nextStarted((Activity) list.getContext()));
    }

    /** Taps WeChat in the share sheet that the screen shows, which asks for WeChat here. */
    private static void shareToWeChat(AppCompatActivity screen) {
        // The share sheet appears as a fragment tagged ShowShare, so it is awaited and then
        // settled before its view is searched.
        assertTrue(await(() -> screen.getSupportFragmentManager().findFragmentByTag("ShowShare") != null));
        settle();
        click(screen.getSupportFragmentManager().findFragmentByTag("ShowShare").getView().findViewById(R.id.ll_wx_share));
        // Read right after the tap, so the WeChat check runs within the click.
        assertEquals("请先安装微信", lastToast());
    }

    private OtherUserInfoActivity openProfile() {
        // Signs in as 13800000001 and views user 1002, so follow and message act between two
        // different users.
        signIn("13800000001");
        return open(OtherUserInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), OtherUserInfoActivity.class)
                .putExtra("user_id", "1002"));
    }
}
