/*
 * Drives the ranking screens as a user would and checks what the data in server's store puts on
 * them. Most tests go through chart(), which opens the rankings screen, taps a row in a list of
 * its listening tab and follows to the chart screen that tap starts. pages() then steps a pager
 * through its tabs so their page fragments have views to inspect. The counts, ids and titles
 * asserted all come from that stored data, so changing the data changes these numbers.
 */
package com.cyterel.dj.ui;

import static com.cyterel.dj.ui.BrowseJobsTest.addSecondSongToFirstBox;
import static com.cyterel.dj.ui.BrowseJobsTest.list;
import static com.cyterel.dj.ui.BrowseJobsTest.newBox;
import static com.cyterel.dj.ui.BrowseJobsTest.pullUp;
import static com.cyterel.dj.ui.BrowseJobsTest.shareToWeChat;
import static com.cyterel.dj.ui.BrowseJobsTest.songsIn;
import static com.cyterel.dj.ui.BrowseJobsTest.queue;
import static com.cyterel.dj.ui.BrowseJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.fragment.ranking.ListeningRankingFragment;
import com.cyterel.dj.modules.home.RankinglistActivity;
import com.cyterel.dj.modules.home.ranking.AlbumRankinglistActivity;
import com.cyterel.dj.modules.home.ranking.VideoRankingActivity;
import com.cyterel.dj.modules.home.video.VideoPlayActivity;
import com.cyterel.dj.moduleupdate.AlbumSonglistActivity;
import com.cyterel.dj.moduleupdate.adapter.SongListAdapter;
import com.cyterel.dj.moduleupdate.home.RanklistChildActivity;

import org.junit.Test;

import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Collectors;

/** The rankings: the charts, a chart's periods, playing from it, the album and video charts. */
public class RankingJobsTest extends ScreenTest {

    /** The page views of a pager screen, in tab order, once each tab has been shown. */
    private static List<View> pages(FragmentActivity screen, int pager) {
        // Walks from the last tab down to the first, so every tab is made current once and the
        // pager ends on the first tab; settle() after each switch gives the page's fragment time
        // to build its view before the next switch.
        ViewPager tabs = screen.findViewById(pager);
        for (int i = tabs.getAdapter().getCount() - 1; i >= 0; i--) {
            tabs.setCurrentItem(i, false);
            settle();
        }
        // Keeps only fragments that have a view and whose tag has the android:switcher: prefix
        // that FragmentPagerAdapter gives its pages; the screen's other fragments are dropped.
        return screen.getSupportFragmentManager().getFragments().stream().filter(f -> f.getView() != null && f.getTag().startsWith("android:switcher:"))
                .map(Fragment::getView).collect(Collectors.toList());
    }

    /** The listening chart tab: the first fragment of the rankings screen. */
    private static View charts(RankinglistActivity rankings) {
        // findFirst().get() throws NoSuchElementException if no ListeningRankingFragment is
        // attached, so a missing tab fails the test here.
        return rankings.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ListeningRankingFragment).findFirst().get().getView();
    }

    /** Opens the rankings screen and, from its first tab, the chart in a row of one of its lists. */
    private <T extends Activity> T chart(int list, int row, Class<T> screen) {
        RankinglistActivity rankings = open(RankinglistActivity.class);
        tapRow(charts(rankings), list, row);
        // The type argument both names the screen follow() must reach and types the result, so
        // callers get the chart activity without a cast.
        return follow(rankings, screen);
    }

    @Test
    public void homeMenuOpensTheCharts() {
        MainActivity main = open(MainActivity.class);
        // The charts entry is the fourth row, index 3, of the home fragment's menu list.
        tapRow(main.getSupportFragmentManager().findFragmentByTag("HomeFragment").getView(), R.id.rv_menu, 3);
        RankinglistActivity rankings = follow(main, RankinglistActivity.class);
        List<View> tabs = pages(rankings, R.id.rankinglist_viewPager);
        // listening: the play charts of songs and videos above, of albums below; downloads: the download chart
        assertEquals(2, list(tabs.get(0), R.id.listen_recyclerView).getItemCount());
        assertEquals(1, list(tabs.get(0), R.id.other_recyclerView).getItemCount());
        assertEquals(1, list(tabs.get(1), R.id.listen_recyclerView).getItemCount());
        assertEquals(0, list(tabs.get(1), R.id.other_recyclerView).getItemCount());
    }

    @Test
    public void songChartHasThreePeriodsAndPlays() {
        RanklistChildActivity chart = chart(R.id.listen_recyclerView, 0, RanklistChildActivity.class);
        List<View> periods = pages(chart, R.id.mViewPager);
        // the year's first page, the quarter's and the month's songs played
        assertEquals(List.of(10, 9, 8), periods.stream().map(p -> list(p, R.id.rv_ranklist).getItemCount()).collect(Collectors.toList()));
        // Index 2 is the month page; its 8 songs are expected in the play queue once its first row
        // is tapped, with Tin Roof Rain at the head.
        tapRow(periods.get(2), R.id.rv_ranklist, 0);
        assertTrue(await(() -> queue().size() == 8 && "Tin Roof Rain".equals(queue().get(0))));
    }

    @Test
    public void albumChartOpensAnAlbum() {
        AlbumRankinglistActivity chart = chart(R.id.other_recyclerView, 0, AlbumRankinglistActivity.class);
        View period = pages(chart, R.id.album_ranking_viewPager).get(0);
        assertEquals(6, list(period, R.id.album_ranking_recyclerView).getItemCount());
        tapRow(period, R.id.album_ranking_recyclerView, 0);
        // Neon Fields, the most played song, makes DJ Nova the most played album
        assertEquals("14", follow(chart, AlbumSonglistActivity.class).getIntent().getStringExtra("album_id"));
    }

    @Test
    public void videoChartPlaysAVideo() {
        // Row 1 of the upper listening list opens the video chart, while row 0 opens the song
        // chart used by the other tests.
        VideoRankingActivity chart = chart(R.id.listen_recyclerView, 1, VideoRankingActivity.class);
        View period = pages(chart, R.id.album_ranking_viewPager).get(0);
        assertEquals(3, list(period, R.id.video_ranking_recyclerView).getItemCount());
        tapRow(period, R.id.video_ranking_recyclerView, 0);
        assertEquals(VideoPlayActivity.class.getName(), nextStarted(chart).getComponent().getClassName());
    }

    @Test
    public void songChartSharedAsksForWeChat() {
        RanklistChildActivity chart = chart(R.id.listen_recyclerView, 0, RanklistChildActivity.class);
        shareToWeChat(chart.findViewById(R.id.tvRankShares));
        assertEquals("请先安装微信", lastToast());
    }

    @Test
    public void songChartSongAddedToABox() {
        // Signs in and makes a new box first, so songsIn later counts the songs of a box this test
        // made.
        String box = newBox(server, signIn("13800000003"));
        RanklistChildActivity chart = chart(R.id.listen_recyclerView, 0, RanklistChildActivity.class);
        View year = pages(chart, R.id.mViewPager).get(0);
        SongListAdapter songs = (SongListAdapter) list(year, R.id.rv_ranklist);
        nextPage(year);
        // The year page starts with 10 songs, so a count above 10 shows that the next page has
        // arrived.
        assertTrue(await(() -> songs.getItemCount() > 10));
        addSecondSongToFirstBox(chart.findViewById(R.id.tv_manage), year, R.id.rv_ranklist);
        assertEquals(1, songsIn(server, box));
        // asking for the boxes leaves the chart's pages as they were: the next page adds no song twice
        nextPage(year);
        // Counts distinct mids: the two numbers match only if no song appears twice, e.g. 20 rows
        // with one mid repeated would give 19.
        assertEquals(songs.getItemCount(), IntStream.range(0, songs.getItemCount()).mapToObj(i -> songs.getItem(i).getMid()).distinct().count());
    }

    private static void nextPage(View period) {
        RecyclerView rows = period.findViewById(R.id.rv_ranklist);
        // Scrolls to the last row and lets the list settle before the pull-up, so the refresh
        // layout sees the list at its end.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        settle();
        pullUp(period.findViewById(R.id.mRefreshLayout));
    }
}
