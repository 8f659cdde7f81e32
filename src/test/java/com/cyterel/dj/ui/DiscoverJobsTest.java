/*
 * Tests the discover tab and the post details screen against the stub server, signed in as
 * 13800000001. Feed tests go through openFeed, which opens MainActivity and switches to the
 * discover tab before returning its list. Detail tests go through openPost, which opens post 1
 * directly. Results are read from the screen, from the started intent, or from the news and
 * comments tables.
 */
package com.cyterel.dj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.modules.find.InfoDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The discover tab of the main screen and a post's details. */
public class DiscoverJobsTest extends ScreenTest {

    @Test
    public void discoverFeed() {
        RecyclerView feed = openFeed();
        assertEquals(2, feed.getAdapter().getItemCount());
        assertEquals("New Mixing Class", ((TextView) row(feed, 0).findViewById(R.id.tv_info_title)).getText().toString());
    }

    @Test
    public void likePostInFeed() {
        RecyclerView feed = openFeed();
        // Row 0 is news 2, so one like sets its like_num to 2. The label is awaited rather than
        // read at once.
        click(row(feed, 0).findViewById(R.id.ll_info_zan));
        assertEquals(2, server.store.find("news", "2").get("like_num").getAsInt());
        assertTrue(await(() -> "2".equals(((TextView) row(feed, 0).findViewById(R.id.tv_music_zan)).getText().toString())));
    }

    @Test
    public void openPostFromFeed() {
        RecyclerView feed = openFeed();
        click(row(feed, 0));
        // The feed's context is MainActivity. The next intent it starts must open the details of
        // post 2.
        Intent next = nextStarted((android.app.Activity) feed.getContext());
        assertEquals(InfoDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("info_id"));
    }

    @Test
    public void readPost() {
        InfoDetailsActivity post = openPost();
        // The header shows post 1's publish time after its label prefix, and the first comment row
        // shows the seeded comment.
        assertEquals("发表时间：2023-07-20 09:00:00", ((TextView) post.findViewById(R.id.tv_info_create)).getText().toString());
        assertEquals("See you there", ((TextView) row(post.findViewById(R.id.comment_recyclerView), 0)
                .findViewById(R.id.tv_comment_content)).getText().toString());
    }

    @Test
    public void commentOnPost() {
        InfoDetailsActivity post = openPost();
        ((EditText) post.findViewById(R.id.et_comment)).setText("Count me in");
        click(post.findViewById(R.id.tv_post_comment));
        // The new comment is stored with _tid 1, the post id, and the list grows to two rows.
        assertTrue(server.store.table("comments").stream().anyMatch(c -> "Count me in".equals(c.get("content").getAsString())
                && "1".equals(c.get("_tid").getAsString())));
        assertEquals(2, ((RecyclerView) post.findViewById(R.id.comment_recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void emptyPostCommentIsRefused() {
        InfoDetailsActivity post = openPost();
        click(post.findViewById(R.id.tv_post_comment));
        assertEquals("请输入评论", lastToast());
        // An empty comment leaves the comments table at its two seeded rows.
        assertEquals(2, server.store.table("comments").size());
    }

    @Test
    public void likePost() {
        InfoDetailsActivity post = openPost();
        click(post.findViewById(R.id.tv_tint_music_zan));
        // One like on post 1 raises its like_num to 4.
        assertEquals(4, server.store.find("news", "1").get("like_num").getAsInt());
    }

    @Test
    public void favouriteComment() {
        InfoDetailsActivity post = openPost();
        click(row(post.findViewById(R.id.comment_recyclerView), 0).findViewById(R.id.ll_comment_zan));
        // One tap raises the first comment's zan to 1.
        assertEquals(1, server.store.table("comments").stream().filter(c -> "See you there".equals(c.get("content").getAsString()))
                .findFirst().get().get("zan").getAsInt());
    }

    @Test
    public void sharePostToWeChat() {
        InfoDetailsActivity post = openPost();
        click(post.findViewById(R.id.iv_header_right));
        click(post.findViewById(R.id.iv_header_right));
        // WeChat is tapped in the latest popup window, and the share ends in the asserted toast.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_wx_share));
        assertEquals("请先安装微信", lastToast());
    }

    private RecyclerView openFeed() {
        signIn("13800000001");
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.ll_bottom_find));
        return main.findViewById(R.id.find_recyclerView);
    }

    private InfoDetailsActivity openPost() {
        signIn("13800000001");
        return open(InfoDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), InfoDetailsActivity.class)
                .putExtra("info_id", "1"));
    }
}
