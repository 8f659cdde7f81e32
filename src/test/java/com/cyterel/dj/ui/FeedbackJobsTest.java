/*
 * Covers the feedback form and its report mode, past feedback, the task centre and the reward
 * rules page, all against the stub server. Form tests open FeedbackActivity through openFeedback,
 * fill it through submit, and read back what was sent with latestFeedback. For plain feedback the
 * from and media_id extras are left null. The task centre test seeds gold and completes a day task
 * through the API service before any screen opens, so the numbers on screen come from that state.
 */
package com.cyterel.dj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.modules.mine.feedback.FeedbackActivity;
import com.cyterel.dj.modules.mine.feedback.FeedbackDetailsActivity;
import com.cyterel.dj.modules.mine.feedback.HistoryFeedbackActivity;
import com.cyterel.dj.modules.mine.reward.RewardsActivity;
import com.cyterel.dj.modules.mine.task.TaskCenterActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import api.ApiServiceHolder;
import app.glide2.UserManager;

/** Feedback and reports, past feedback, the task centre and the reward rules. */
public class FeedbackJobsTest extends ScreenTest {

    @Test
    public void sendFeedback() {
        FeedbackActivity screen = openFeedback(null, null);
        submit(screen, "The app skips tracks", "13800000001");
        JsonObject sent = latestFeedback();
        assertEquals("The app skips tracks", sent.get("content").getAsString());
        assertEquals("13800000001", sent.get("phone").getAsString());
        // After a successful submit the form screen is finishing.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sendFeedbackWithAnImage() throws Exception {
        // Storage read and write permissions are granted before the image slot is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        FeedbackActivity screen = openFeedback(null, null);
        // The fiv view in the first slot of the image grid asks for an image, which pick answers.
        click(row(screen.findViewById(R.id.images_recyclerView), 0).findViewById(R.id.fiv));
        pick(image());
        submit(screen, "The cover is wrong", "13800000001");
        // await polls the newest row until its _img path starts with upload/, and only then is its
        // content checked.
        assertTrue(await(() -> latestFeedback().get("_img").getAsString().startsWith("upload/")));
        assertEquals("The cover is wrong", latestFeedback().get("content").getAsString());
    }

    @Test
    public void reportSong() {
        FeedbackActivity screen = openFeedback("feed_music", "101");
        submit(screen, "Wrong artist", "13800000001");
        // With from set to feed_music, the feedback carries the song id in xxId and type 2.
        assertEquals("101", latestFeedback().get("xxId").getAsString());
        assertEquals("2", latestFeedback().get("type").getAsString());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        FeedbackActivity screen = openFeedback(null, null);
        submit(screen, "", "13800000001");
        // Empty content shows the toast and leaves the feedback table at its one seeded row.
        assertEquals("请输入评论内容", lastToast());
        assertEquals(1, server.store.table("feedback").size());
    }

    @Test
    public void pastFeedbackOpensItsDetails() {
        signIn("13800000001");
        HistoryFeedbackActivity screen = open(HistoryFeedbackActivity.class);
        RecyclerView list = screen.findViewById(R.id.feedback_recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        // The user has one past entry. Its details link starts FeedbackDetailsActivity, which is
        // then opened with that same intent to read its content.
        click(row(list, 0).findViewById(R.id.tv_feedback_details));
        Intent next = nextStarted(screen);
        assertEquals(FeedbackDetailsActivity.class.getName(), next.getComponent().getClassName());
        FeedbackDetailsActivity details = open(FeedbackDetailsActivity.class, next);
        assertEquals("Lyrics are missing", ((TextView) details.findViewById(R.id.tv_feed_content)).getText().toString());
    }

    @Test
    public void taskCenterShowsTheUsersNumbersAndTasks() {
        // signIn returns the uid that setGold needs, and the 25 gold shows as the user's total.
        server.store.setGold(signIn("13800000001"), 25);
        // today's daily sign-in, worth 5 points
        assertTrue(ApiServiceHolder.getService().completeDayTask(1, UserManager.getInstance().getToken()).blockingFirst().isSuccess());
        // blockingFirst waits for the server's answer, so the task is already done when the screen
        // loads.
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.ll_bottom_mine));
        click(main.findViewById(R.id.llTasks));
        TaskCenterActivity screen = follow(main, TaskCenterActivity.class);
        assertEquals("今天已赚取5积分", ((TextView) screen.findViewById(R.id.tv_already_today)).getText().toString());
        // Three tasks are listed, and two of them are still pending.
        assertEquals("2个任务待完成", ((TextView) screen.findViewById(R.id.tv_task_num)).getText().toString());
        assertEquals("25", ((TextView) screen.findViewById(R.id.tv_total_gold)).getText().toString());
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.tasks_recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void rewardRules() {
        RewardsActivity screen = open(RewardsActivity.class);
        WebView web = screen.findViewById(R.id.mWebView);
        // The rules page is loaded as data with a base URL, so its text is checked in the last
        // loadDataWithBaseURL call.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Terms: be kind"));
    }

    private FeedbackActivity openFeedback(String from, String mediaId) {
        // Signs in before opening. from and media_id go in as intent extras even when they are
        // null.
        signIn("13800000001");
        return open(FeedbackActivity.class, new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)
                .putExtra("from", from).putExtra("media_id", mediaId));
    }

    private static void submit(FeedbackActivity screen, String content, String phone) {
        ((EditText) screen.findViewById(R.id.et_feed_content)).setText(content);
        ((EditText) screen.findViewById(R.id.et_feed_phone)).setText(phone);
        // Content and phone are set before submit is pressed; an empty content string is passed as
        // it is.
        click(screen.findViewById(R.id.btn_submit));
    }

    private JsonObject latestFeedback() {
        // The newest row is the last one in the feedback table. An empty table would make the
        // index -1 and throw.
        var all = server.store.table("feedback");
        return all.get(all.size() - 1);
    }
}
