/*
 * Checks the CustomPopup builder in three ways. The listener is handed the inflated content view
 * and its layout id during create(). The window is dimmed to the set alpha while the popup is
 * shown and put back to full after dismiss. A view passed in is used as the content as it is.
 */
package popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyterel.dj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomPopupTest {

    @Test
    public void popupHandsItsLayoutToTheListenerAndDimsTheScreenWhileShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View[] bound = new View[1];
        int[] boundLayout = new int[1];
        CustomPopup popup = new CustomPopup.Builder(activity)
                .setView(R.layout.popup_bottom_up)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundAlpha(0.5f)
                .setListener((view, layoutResId) -> {
                    bound[0] = view;
                    boundLayout[0] = layoutResId;
                })
                .create();

        // The listener has already run by the time create() returns, with the same view the popup
        // shows.
        assertSame(popup.getContentView(), bound[0]);
        assertEquals(R.layout.popup_bottom_up, boundLayout[0]);

        popup.showAtLocation(activity.<View>findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        assertTrue(popup.isShowing());
        // setBackgroundAlpha(0.5f) shows up as the activity window's alpha while the popup is up.
        assertEquals(0.5f, activity.getWindow().getAttributes().alpha, 0.001f);

        popup.dismiss();
        assertFalse(popup.isShowing());
        // Dismissing puts the window alpha back to 1.
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.001f);
    }

    @Test
    public void popupShowsAGivenView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView text = new TextView(activity);
        CustomPopup popup = new CustomPopup.Builder(activity).setView(text).create();
        // The view passed in becomes the content itself, not a copy.
        assertSame(text, popup.getContentView());
    }
}
