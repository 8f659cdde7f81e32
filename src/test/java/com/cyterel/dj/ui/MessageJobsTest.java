/*
 * Exercises the message threads of user 13800000001, who has one thread with user 1002. The
 * threads are checked through ConversationListActivity, the nearby tab's second page and
 * MessageListActivity, and the server's chats table is checked after each action. openThread signs
 * in and opens that thread with USERID and NICKNAME extras, the same extras the thread rows are
 * expected to pass on. The thread starts with one stored message, so counts of 1 and 2 show
 * whether a send reached both the store and the adapter. pullDown builds a drag from raw
 * MotionEvents to trigger the refresh layout.
 */
package com.cyterel.dj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.modules.mine.feedback.FeedbackActivity;
import com.cyterel.dj.moduleupdate.message.ConversationListActivity;
import com.cyterel.dj.moduleupdate.message.MessageListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Leave messages between users: the threads, one thread, sending and reporting. */
public class MessageJobsTest extends ScreenTest {

    @Test
    public void threadsOpenAThread() {
        signIn("13800000001");
        ConversationListActivity screen = open(ConversationListActivity.class);
        RecyclerView threads = screen.findViewById(R.id.mConversationListRv);
        // The store holds exactly one thread for this user.
        assertEquals(1, threads.getAdapter().getItemCount());
        click(row(threads, 0));
        Intent next = nextStarted(screen);
        assertEquals(MessageListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("USERID"));
    }

    @Test
    public void threadsOnTheNearbyTab() {
        signIn("13800000001");
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.ll_bottom_nearby));
        ((ViewPager) main.findViewById(R.id.nearby_viewPager)).setCurrentItem(1);
        settle();
        // Searched from the activity, so the lookup reaches the list inside the pager's page.
        RecyclerView threads = main.findViewById(R.id.mConversationListRv);
        click(row(threads, 0));
        Intent next = nextStarted(main);
        assertEquals(MessageListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Leo Park", next.getStringExtra("NICKNAME"));
    }

    @Test
    public void readThread() {
        MessageListActivity screen = openThread();
        assertEquals(1, messages(screen).getAdapter().getItemCount());
        // Opening the thread must mark its one stored message as read, with _read equal to 1.
        assertEquals(1, server.store.table("chats").get(0).get("_read").getAsInt());
    }

    @Test
    public void sendMessage() {
        MessageListActivity screen = openThread();
        ((EditText) screen.findViewById(R.id.etMsgContent)).setText("Thanks!");
        click(screen.findViewById(R.id.tvSendMsg));
        // The new row must carry the signed-in user 1001 as uid and 1002 as objectUid, and the
        // adapter must grow from 1 to 2 items.
        assertTrue(server.store.table("chats").stream().anyMatch(c -> "Thanks!".equals(c.get("content").getAsString())
                && "1001".equals(c.get("uid").getAsString()) && "1002".equals(c.get("objectUid").getAsString())));
        assertEquals(2, messages(screen).getAdapter().getItemCount());
    }

    @Test
    public void sendAfterPullingForOlderMessages() {
        MessageListActivity screen = openThread();
        // the thread has no older page
        pullDown(screen, screen.findViewById(R.id.mMessageRefreshLayout));
        ((EditText) screen.findViewById(R.id.etMsgContent)).setText("Thanks!");
        click(screen.findViewById(R.id.tvSendMsg));
        // Still 2 after the pull, so an empty older page must neither drop nor duplicate the rows
        // already shown.
        assertEquals(2, messages(screen).getAdapter().getItemCount());
    }

    @Test
    public void emptyMessageIsRefused() {
        MessageListActivity screen = openThread();
        click(screen.findViewById(R.id.tvSendMsg));
        // Refused on the screen: the toast shows at once and the chats table keeps its single row.
        assertEquals("请输入发送的内容", lastToast());
        assertEquals(1, server.store.table("chats").size());
    }

    @Test
    public void reportUser() {
        MessageListActivity screen = openThread();
        click(screen.findViewById(R.id.ll_header_text_right));
        Intent next = nextStarted(screen);
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("feed_system", next.getStringExtra("from"));
    }

    private MessageListActivity openThread() {
        signIn("13800000001");
        return open(MessageListActivity.class, new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class)
                .putExtra("USERID", "1002").putExtra("NICKNAME", "Leo Park"));
    }

    /** Pulls down on the screen, where the refresh layout, drawn upside down, loads the older messages. */
    private static void pullDown(Activity screen, View layout) {
        Rect at = new Rect();
        // Fills at with the layout's bounds on screen, so the drag starts 10 px below the layout's
        // top edge wherever the layout sits.
        layout.getGlobalVisibleRect(at);
        // All events share this down time, and each event time is offset by the same number of
        // milliseconds as the finger's depth.
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, at.top + 10, 0));
        // y takes the values 40, 100, … 880, giving fifteen moves 60 px apart, each y ms after the
        // down, so the finger travels 1 px per ms.
        for (int y = 40; y <= 900; y += 60) {
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, at.top + y, 0));
        }
        // Lifts at 900 px below the start's reference, 1000 ms after the down.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, at.top + 900, 0));
        settle();
        // A second settle gives any work posted during the first one a chance to run before the
        // test goes on.
        settle();
    }

    private static RecyclerView messages(MessageListActivity screen) {
        return screen.findViewById(R.id.mRvMessageList);
    }
}
