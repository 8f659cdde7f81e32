/*
 * Exercises the search screen and the results screen it starts, checking the result tabs against
 * the data in server's store. A search starts by typing and tapping the search button, or by
 * tapping a hot word, a history word or a suggestion. results() then checks the intent the search
 * screen started, with its Key_Words extra, before opening it. tab() finds a result tab by its
 * fragment class. The list counts asserted follow from the stored data, part of which searchNova()
 * adds for its tests.
 */
package com.cyterel.dj.ui;

import static com.cyterel.dj.ui.BrowseJobsTest.list;
import static com.cyterel.dj.ui.BrowseJobsTest.queue;
import static com.cyterel.dj.ui.BrowseJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.db.SearchHisDao;
import com.cyterel.dj.fragment.search.CycleFragment;
import com.cyterel.dj.fragment.search.DJSFragment;
import com.cyterel.dj.fragment.search.SearchAllFragment;
import com.cyterel.dj.fragment.search.SearchFindFragment;
import com.cyterel.dj.fragment.search.SingleFragment;
import com.cyterel.dj.fragment.search.VideoFragment;
import com.cyterel.dj.modules.find.InfoDetailsActivity;
import com.cyterel.dj.modules.home.search.SearchActivity;
import com.cyterel.dj.modules.home.search.SearchResultActivity;
import com.cyterel.dj.modules.home.video.VideoPlayActivity;
import com.cyterel.dj.moduleupdate.AlbumSonglistActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Search from the home screen's search entry: typed, hot and history words, suggestions, and the results. */
public class SearchJobsTest extends ScreenTest {

    private SearchActivity search() {
        return open(SearchActivity.class);
    }

    private static void type(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_search_keywords)).setText(text);
        // settle() follows the change so the next step sees what the screen did with the new text.
        settle();
    }

    /** The results screen that the search screen started, opened, with the keyword it was given. */
    private SearchResultActivity results(Activity from, String word) {
        Intent next = nextStarted(from);
        // Both the target class and the keyword are checked before the screen is opened, so a
        // wrong start fails here rather than at a later count.
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(word, next.getStringExtra("Key_Words"));
        return open(SearchResultActivity.class, next);
    }

    private SearchResultActivity searchFor(String word) {
        SearchActivity search = search();
        type(search, word);
        click(search.findViewById(R.id.tv_search_search));
        return results(search, word);
    }

    private static View tab(SearchResultActivity results, Class<? extends Fragment> kind) {
        // Throws NoSuchElementException when no fragment of that class is attached, which fails
        // the calling test.
        return results.getSupportFragmentManager().getFragments().stream().filter(kind::isInstance).findFirst().get().getView();
    }

    private static void tapLabel(Activity screen, int labels, String text) {
        ViewGroup group = screen.findViewById(labels);
        for (int i = 0; i < group.getChildCount(); i++) {
            // contentEquals compares against the CharSequence that getText() gives, which need not
            // be a String; the first matching label is clicked and the search stops.
            if (text.contentEquals(((TextView) group.getChildAt(i)).getText())) {
                click(group.getChildAt(i));
                return;
            }
        }
        // Reached only when no child's text matches, so a missing hot or history word fails the
        // test with that word in the message.
        throw new AssertionError("no label " + text);
    }

    /** Taps the first row of a result list and gives the screen it started. */
    private static String opened(SearchResultActivity results, Class<? extends Fragment> kind, int rows) {
        tapRow(tab(results, kind), rows, 0);
        // Each call reads the next intent the results screen started, so within one test the calls
        // must follow the taps in order.
        return nextStarted(results).getComponent().getClassName();
    }

    /** Searches "Nova" with a cycle and a post of that name added, so that each tab finds something. */
    private SearchResultActivity searchNova() {
        // JsonParser.parseString reads leniently, so the single-quoted JSON with unquoted names
        // here is accepted.
        server.store.add("albums", JsonParser.parseString("{name: 'Nova Nights', _classCode: '5', classId: 3}").getAsJsonObject());
        server.store.add("news", JsonParser.parseString("{title: 'Nova plays the park', des: 'Free entry', type: 1}").getAsJsonObject());
        return searchFor("Nova");
    }

    @Test
    public void typedWordShowsEachTab() {
        // Gives the stored video with id 201 a like count of 7, which its result row must then
        // show.
        server.store.find("videos", 201).addProperty("zan", 7);
        SearchResultActivity results = searchNova();
        assertEquals(5, list(tab(results, SingleFragment.class), R.id.search_single_recyclerView).getItemCount());
        assertEquals(1, list(tab(results, VideoFragment.class), R.id.search_video_recyclerView).getItemCount());
        // the video's likes, beside its 90 plays
        assertEquals("7", ((TextView) BrowseJobsTest.row(tab(results, VideoFragment.class), R.id.search_video_recyclerView, 0).findViewById(R.id.tv_video_dan)).getText().toString());
        assertEquals(1, list(tab(results, CycleFragment.class), R.id.search_cycle_recyclerView).getItemCount());
        assertEquals(1, list(tab(results, DJSFragment.class), R.id.search_djs_recyclerView).getItemCount());
        assertEquals(1, list(tab(results, SearchFindFragment.class), R.id.search_find_recyclerView).getItemCount());
        assertEquals(5, list(tab(results, SearchAllFragment.class), R.id.single_recyclerView).getItemCount());
    }

    @Test
    public void searchAgainFromTheResults() {
        SearchResultActivity results = searchFor("Nova");
        type(results, "Kai");
        click(results.findViewById(R.id.tv_search_search));
        // The second search runs on the same results screen, whose song tab now holds Kai's 2
        // matches.
        assertEquals(2, list(tab(results, SingleFragment.class), R.id.search_single_recyclerView).getItemCount());
        // Exactly one history entry named Kai shows that the word was saved and not stored twice.
        assertEquals(1, SearchHisDao.queryAll().stream().filter(h -> "Kai".equals(h.getName())).count());
    }

    @Test
    public void hotWordSearches() {
        SearchActivity search = search();
        tapLabel(search, R.id.search_hots_labels, "remix");
        SearchResultActivity results = results(search, "remix");
        assertEquals(1, list(tab(results, SingleFragment.class), R.id.search_single_recyclerView).getItemCount());
    }

    @Test
    public void historyWordIsKeptAndSearchesAgain() {
        searchFor("Glass");
        SearchActivity again = search();
        // A fresh search screen lists the word from the earlier search among its history labels.
        tapLabel(again, R.id.search_history_labels, "Glass");
        results(again, "Glass");
    }

    @Test
    public void suggestionsWhileTyping() {
        SearchActivity search = search();
        type(search, "mo");
        // the suggestion list is the fragment's view, which takes the id of the fragment's place
        View screen = search.getWindow().getDecorView();
        // Waits until the list holds the 2 suggestions for mo; the first, Morning Tide, is then
        // tapped and becomes the keyword.
        assertTrue(await(() -> list(screen, R.id.search_contacts_fragment).getItemCount() == 2));
        tapRow(screen, R.id.search_contacts_fragment, 0);
        results(search, "Morning Tide");
    }

    @Test
    public void foundSongPlays() {
        SearchResultActivity results = searchFor("Iron");
        tapRow(tab(results, SingleFragment.class), R.id.search_single_recyclerView, 0);
        // The tapped song is expected somewhere in the play queue, not at a set position.
        assertTrue(await(() -> queue().contains("Iron Lanes")));
    }

    @Test
    public void foundVideoCycleMusicianAndPostOpen() {
        SearchResultActivity results = searchNova();
        // All four taps run on one results screen, and each check reads the intent started by its
        // own tap.
        assertEquals(VideoPlayActivity.class.getName(), opened(results, VideoFragment.class, R.id.search_video_recyclerView));
        assertEquals(AlbumSonglistActivity.class.getName(), opened(results, CycleFragment.class, R.id.search_cycle_recyclerView));
        assertEquals(AlbumSonglistActivity.class.getName(), opened(results, DJSFragment.class, R.id.search_djs_recyclerView));
        assertEquals(InfoDetailsActivity.class.getName(), opened(results, SearchFindFragment.class, R.id.search_find_recyclerView));
    }

    @Test
    public void emptySearchIsRefused() {
        SearchActivity search = search();
        click(search.findViewById(R.id.tv_search_search));
        // the screen's own toast shows its text in a custom view
        assertEquals("请输入关键词", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // A null next intent shows that the blank search started no screen.
        assertNull(nextStarted(search));
    }
}
