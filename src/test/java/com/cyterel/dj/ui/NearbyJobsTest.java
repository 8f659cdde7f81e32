package com.cyterel.dj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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
import com.cyterel.dj.modules.nearby.UserVideoActivity;
import com.cyterel.dj.player.PlayManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.glide2.UserManager;

/** The nearby tab of the main screen, a listener's post and another user's profile. */
public class NearbyJobsTest extends ScreenTest {

    @After
    public void leaveScreens() {
        BoxJobsTest.forgetScreens();
    }

    @Test
    public void nearbyListeners() {
        RecyclerView list = openNearby();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("DJ Nova正在听", ((TextView) BoxJobsTest.row(list, 0).findViewById(R.id.tv_nearby_user)).getText().toString());
    }

    @Test
    public void likeTheirSong() {
        RecyclerView list = openNearby();
        click(BoxJobsTest.row(list, 0).findViewById(R.id.ll_nearby_item_zan));
        assertEquals(41, server.store.find("songs", "106").get("zan").getAsInt());
    }

    @Test
    public void playTheirSong() {
        RecyclerView list = openNearby();
        click(BoxJobsTest.row(list, 0).findViewById(R.id.rl_nearby_music_content));
        assertTrue(await(() -> PlayManager.getPlayingMusic() != null && "106".equals(PlayManager.getPlayingMusic().getMid())));
    }

    @Test
    public void commentOnTheirPost() {
        RecyclerView list = openNearby();
        click(BoxJobsTest.row(list, 0).findViewById(R.id.ll_nearby_content));
        Intent next = nextStarted((Activity) list.getContext());
        NearbyDynamicActivity post = open(NearbyDynamicActivity.class, next);
        ((EditText) post.findViewById(R.id.et_comment)).setText("Great pick");
        BoxJobsTest.tap(post.findViewById(R.id.tv_post_comment));
        assertTrue(server.store.table("comments").stream().anyMatch(c -> "Great pick".equals(c.get("content").getAsString())
                && "106".equals(c.get("_tid").getAsString())));
    }

    @Test
    public void openTheirProfile() {
        RecyclerView list = openNearby();
        click(BoxJobsTest.row(list, 0).findViewById(R.id.civ_nearby_user_header));
        Intent next = nextStarted((Activity) list.getContext());
        assertEquals(OtherUserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1003", next.getStringExtra("user_id"));
    }

    @Test
    public void followFromProfile() {
        OtherUserInfoActivity profile = openProfile();
        assertEquals("Leo Park", ((TextView) profile.findViewById(R.id.tv_username)).getText().toString());
        click(profile.findViewById(R.id.tv_follow_user));
        assertEquals("已关注", ((TextView) openProfile().findViewById(R.id.tv_follow_user)).getText().toString());
    }

    @Test
    public void playWhatTheyListenedTo() {
        OtherUserInfoActivity profile = openProfile();
        ((ViewPager) profile.findViewById(R.id.near_viewpager)).setCurrentItem(1);
        settle();
        RecyclerView listened = profile.findViewById(R.id.listen_recyclerView);
        assertEquals(1, listened.getAdapter().getItemCount());
        click(BoxJobsTest.row(listened, 0).findViewById(R.id.listen_item_layout));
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
        RecyclerView list = openUserScreen(UserCustomMusicActivity.class, "user_id", "1002", R.id.custom_recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        click(BoxJobsTest.row(list, 0));
        assertTrue(await(() -> PlayManager.getPlayingMusic() != null && "105".equals(PlayManager.getPlayingMusic().getMid())));
    }

    @Test
    public void theirCollectedVideos() {
        assertEquals(1, openUserScreen(UserVideoActivity.class, "box_id", "405", R.id.other_box_recyclerView).getAdapter().getItemCount());
    }

    @Test
    public void theirCollectedCycles() {
        assertEquals(1, openUserScreen(UserCycleActivity.class, "box_id", "404", R.id.cycle_recyclerView).getAdapter().getItemCount());
    }

    @Test
    public void theirCollectedMusicians() {
        assertEquals(1, openUserScreen(UserMusicianActivity.class, "box_id", "403", R.id.musician_recyclerView).getAdapter().getItemCount());
    }

    private RecyclerView openUserScreen(Class<? extends Activity> screen, String key, String value, int listId) {
        signIn("13800000002");
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value)).findViewById(listId);
    }

    private RecyclerView openNearby() {
        signIn("13800000001");
        // As MainActivity's location listener saves the device's place.
        UserManager.getInstance().saveLocation(121.46, 31.25, "Shanghai", "Shanghai", "Jing'an", "West Road");
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.ll_bottom_nearby));
        return main.findViewById(R.id.nearby_recyclerView);
    }

    private OtherUserInfoActivity openProfile() {
        signIn("13800000001");
        return open(OtherUserInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), OtherUserInfoActivity.class)
                .putExtra("user_id", "1002"));
    }
}
