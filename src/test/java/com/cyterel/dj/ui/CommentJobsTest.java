/*
 * Exercises the comment screen of song 101 as the signed-in user 13800000001. After each action
 * the tests check the screen and also the stub server's comments or songs table. Every test first
 * calls openSong, which signs in before the screen opens, so each action runs as that user.
 */
package com.cyterel.dj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.modules.home.music.MusicCommentActivity;
import com.cyterel.dj.modules.nearby.OtherUserInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A song's comments, from its comment screen. */
public class CommentJobsTest extends ScreenTest {

    @Test
    public void readSongComments() {
        MusicCommentActivity screen = openSong();
        assertEquals("Morning Tide", ((TextView) screen.findViewById(R.id.tv_music_title)).getText().toString());
        // Row 0 shows the seeded comment, the same one seededComment finds by its text.
        assertEquals("Great opener", ((TextView) row(comments(screen), 0).findViewById(R.id.tv_comment_content)).getText().toString());
    }

    @Test
    public void postComment() {
        MusicCommentActivity screen = openSong();
        ((EditText) screen.findViewById(R.id.et_comment)).setText("Nice drop");
        tap(screen.findViewById(R.id.tv_post_comment));
        // Posting stores a comment whose _tid is the song id and whose fromUid is the signed-in
        // user. It also adds the comment to the list, making two rows, and clears the input.
        assertTrue(server.store.table("comments").stream().anyMatch(c -> "Nice drop".equals(c.get("content").getAsString())
                && "101".equals(c.get("_tid").getAsString()) && "1001".equals(c.get("fromUid").getAsString())));
        assertEquals(2, comments(screen).getAdapter().getItemCount());
        assertEquals("", ((EditText) screen.findViewById(R.id.et_comment)).getText().toString());
    }

    @Test
    public void emptyCommentIsRefused() {
        MusicCommentActivity screen = openSong();
        // With the input left empty, post shows the toast and the comments table keeps its two
        // seeded rows.
        tap(screen.findViewById(R.id.tv_post_comment));
        assertEquals("请输入评论", lastToast());
        assertEquals(2, server.store.table("comments").size());
    }

    @Test
    public void likeComment() {
        MusicCommentActivity screen = openSong();
        click(row(comments(screen), 0).findViewById(R.id.ll_comment_zan));
        // One like raises the seeded comment's zan to 3, both in the store and on its row.
        assertEquals(3, seededComment().get("zan").getAsInt());
        assertEquals("3", ((TextView) row(comments(screen), 0).findViewById(R.id.tv_comment_zan)).getText().toString());
    }

    @Test
    public void likeSong() {
        MusicCommentActivity screen = openSong();
        tap(screen.findViewById(R.id.tv_tint_music_zan));
        // Liking the song raises the zan of song 101 in the songs table to 13.
        assertEquals(13, server.store.find("songs", "101").get("zan").getAsInt());
    }

    @Test
    public void openCommenterProfile() {
        MusicCommentActivity screen = openSong();
        click(row(comments(screen), 0).findViewById(R.id.civ_nearby_user_header));
        // The avatar tap is checked through the intent it starts, which targets
        // OtherUserInfoActivity with the commenter's user_id 1002.
        Intent next = nextStarted(screen);
        assertEquals(OtherUserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("user_id"));
    }

    private MusicCommentActivity openSong() {
        signIn("13800000001");
        return open(MusicCommentActivity.class, new Intent(RuntimeEnvironment.getApplication(), MusicCommentActivity.class)
                .putExtra("music_id", "101"));
    }

    private static RecyclerView comments(MusicCommentActivity screen) {
        return screen.findViewById(R.id.music_comment_recyclerView);
    }

    private JsonObject seededComment() {
        // Finds the seeded comment by its content; get throws if no row matches.
        return server.store.table("comments").stream().filter(c -> "Great opener".equals(c.get("content").getAsString())).findFirst().get();
    }
}
