package app.glide2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityStackTest {

    public static class FirstActivity extends Activity {
    }

    public static class SecondActivity extends Activity {
    }

    private final ActivityStack stack = ActivityStack.getInstance();

    @After
    public void clear() {
        stack.finishAllActivity();
    }

    @Test
    public void finishActivityFinishesOnlyThatClass() {
        Activity first = Robolectric.buildActivity(FirstActivity.class).create().get();
        Activity second = Robolectric.buildActivity(SecondActivity.class).create().get();
        stack.addActivity(first);
        stack.addActivity(second);

        stack.finishActivity(FirstActivity.class);

        assertTrue(first.isFinishing());
        assertFalse(second.isFinishing());
        assertEquals(1, stack.size());
        assertSame(second, stack.currentActivity());
    }

    @Test
    public void removedActivityIsNotFinishedLater() {
        Activity first = Robolectric.buildActivity(FirstActivity.class).create().get();
        stack.addActivity(first);
        stack.removeActivity(first);

        stack.finishAllActivity();

        assertFalse(first.isFinishing());
        assertEquals(0, stack.size());
    }

    @Test
    public void exitAppToBackgroundFinishesEveryActivity() {
        Activity first = Robolectric.buildActivity(FirstActivity.class).create().get();
        Activity second = Robolectric.buildActivity(SecondActivity.class).create().get();
        stack.addActivity(first);
        stack.addActivity(second);

        stack.exitApp(first, true);

        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        assertEquals(0, stack.size());
    }
}
