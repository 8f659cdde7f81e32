/*
 * Checks that MusicBoxAdapter puts a Box's name and media count into a row, and that clicking the
 * row's more button reports the row position and that Box to the OnBoxClickListener.
 */
package com.cyterel.dj.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import com.cyterel.dj.bean.box.Box;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicBoxAdapterTest {

    @Test
    public void boxRowShowsNameAndCountAndReportsItsMoreButton() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        Box party = new Box("Party mix");
        party.setMediaCount("12");
        MusicBoxAdapter adapter = new MusicBoxAdapter(context);
        // Two boxes, so position 1, bound below, is the "Party mix" box with a media count of
        // "12".
        adapter.addDatas(Arrays.asList(new Box("Warm up"), party));
        // An array is used because the anonymous listener can only capture effectively final
        // locals; it writes its arguments into the elements instead.
        Object[] clicked = new Object[2];
        adapter.setOnBoxClickListener(new MusicBoxAdapter.OnBoxClickListener() {
            @Override
            public void onBoxMoreClick(View view, int position, Box box) {
                clicked[0] = position;
                clicked[1] = box;
            }

            @Override
            public void onBoxItemClick(View view, int position, Box box) {
            }
        });

        // The FrameLayout only serves as the parent for inflation; view type 0 is passed.
        MusicBoxAdapter.BoxViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 1);

        assertEquals("Party mix", holder.tvBoxName.getText().toString());
        // The count "12" set above appears inside the bound text.
        assertEquals("已收藏12首舞曲", holder.tvBoxCollection.getText().toString());
        holder.tvBoxMore.performClick();
        // The position was boxed to an Integer when stored, so it equals the boxed 1 here.
        assertEquals(1, clicked[0]);
        assertSame(party, clicked[1]);
    }
}
