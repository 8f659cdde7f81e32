/*
 * Builds a LabelsView from three words and checks that the text provider's output becomes each
 * label's text and that a tap reports the word and its position.
 */
package com.cyterel.dj.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LabelsViewTest {

    @Test
    public void labelsShowTheirTextAndATapReportsTheItem() {
        LabelsView labels = new LabelsView(RuntimeEnvironment.getApplication());
        List<String> words = Arrays.asList("house", "techno", "trance");
        // The provider gets a 0-based position, so techno at position 1 is shown as 2. techno.
        labels.setLabels(words, (label, position, data) -> position + 1 + ". " + data);
        Object[] tapped = new Object[2];
        labels.setOnLabelClickListener((label, data, position) -> {
            tapped[0] = data;
            tapped[1] = position;
        });

        assertEquals(3, labels.getChildCount());
        assertEquals("2. techno", ((TextView) labels.getChildAt(1)).getText().toString());

        labels.getChildAt(2).performClick();
        assertEquals("trance", tapped[0]);
        // The listener gets the data item, not the shown text, along with the 0-based position.
        assertEquals(2, tapped[1]);
    }
}
