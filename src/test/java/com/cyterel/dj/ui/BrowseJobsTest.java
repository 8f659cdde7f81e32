/*
 * Drives the home tab of MainActivity and the list screens reached from it under Robolectric. Each
 * test checks the result on screen and also in the stub server's store or the play queue. Every
 * test starts from home(), which opens MainActivity and keeps it in main so that follow can pick
 * up the next screen. Later steps chain follow from each screen they reach. The package-private
 * static helpers take only views, a server or the play manager, so other tests in the package can
 * reuse them.
 */
package com.cyterel.dj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.down.FileInfo;
import com.cyterel.dj.down.MediaDownService;
import com.cyterel.dj.modules.home.classify.MusicClassifyActivity;
import com.cyterel.dj.modules.home.recommend.VideoRecommendActivity;
import com.cyterel.dj.moduleupdate.AlbumSonglistActivity;
import com.cyterel.dj.moduleupdate.CategoryAllActivity;
import com.cyterel.dj.moduleupdate.NewestSonglistActivity;
import com.cyterel.dj.moduleupdate.home.CycleCategoryActivity;
import com.cyterel.dj.moduleupdate.home.CyclelistActivity;
import com.cyterel.dj.moduleupdate.home.MusicianlistActivity;
import com.cyterel.dj.moduleupdate.home.SongCategoryListActivity;
import com.cyterel.dj.player.PlayManager;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import server.StubServer;

/** The home tab and the lists it opens, as a user browses them. */
public class BrowseJobsTest extends ScreenTest {

    /**
     * Set by home(). Tests and bannerOf pass it to follow to reach the screen the home tab starts,
     * so home() must run before anything reads it.
     */
    private MainActivity main;

    /**
     * Opens MainActivity and returns the view of the fragment tagged HomeFragment. If no fragment
     * has that tag, getView is called on null and throws.
     */
    private View home() {
        main = open(MainActivity.class);
        return main.getSupportFragmentManager().findFragmentByTag("HomeFragment").getView();
    }

    /**
     * Adapter of the RecyclerView with the given id under root. Counts read from it are the bound
     * item counts, not the rows laid out on screen.
     */
    static RecyclerView.Adapter<?> list(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    /** Row i of a list, laid out as on the screen. */
    static View row(View root, int id, int i) {
        return row(root.findViewById(id), i);
    }

    /** Taps row i of a list, as a user taps it. */
    static void tapRow(View root, int id, int i) {
        click(row(root, id, i));
    }

    /**
     * Drags from near the top of the layout towards its bottom, the pull-to-refresh gesture.
     */
    private static void pull(View layout) {
        drag(layout, 10, 900);
    }

    /** Pulls a list's refresh layout up from its bottom, as a user asks for the next page. */
    static void pullUp(View layout) {
        drag(layout, 900, 10);
    }

    /**
     * Builds a finger drag at x = 100: one DOWN at from, fifteen MOVE events 60 ms apart stepping
     * towards to, and an UP at to 1000 ms after the DOWN.
     */
    private static void drag(View layout, int from, int to) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int i = 1; i <= 15; i++) {
            // The product is taken before the integer division, so the last step lands exactly on
            // to. For pull (10 to 900), step 1 is at 10 + 890 / 15 = 69 and step 15 is at 900.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 60, MotionEvent.ACTION_MOVE, 100, from + (to - from) * i / 15, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, to, 0));
        settle();
        settle();
    }

    @Test
    public void homeFeedShowsMenuRankListsCyclesAndMusicians() {
        View root = home();
        // The menu holds four entries, and the cycle and musician rows show two seeded items each;
        // the recommended list only has to be non-empty.
        assertEquals(4, list(root, R.id.rv_menu).getItemCount());
        assertTrue(list(root, R.id.rv_Recommend).getItemCount() > 0);
        assertEquals(2, list(root, R.id.rv_ownerRv).getItemCount());
        assertEquals(2, list(root, R.id.rv_musicianRv).getItemCount());
        // the date of the first single, Morning Tide
        assertEquals("03月01日", ((TextView) root.findViewById(R.id.tv_current_date)).getText().toString());
    }

    @Test
    public void homeMenuOpensTheVideos() {
        // Menu index 1 is the entry that starts VideoRecommendActivity.
        tapRow(home(), R.id.rv_menu, 1);
        follow(main, VideoRecommendActivity.class);
    }

    @Test
    public void pullToRefreshShowsANewCycle() {
        View root = home();
        // The album is stored before the pull so the refresh can fetch it. This raises the cycles
        // row from the two items seen on first load to three.
        server.store.add("albums", JsonParser.parseString("{name: 'Fresh Loop', _classCode: '5', classId: 3}").getAsJsonObject());
        pull(root.findViewById(R.id.mSmartRefreshLayout));
        assertEquals(3, list(root, R.id.rv_ownerRv).getItemCount());
    }

    @Test
    public void openACategoryListsItsSongs() {
        View root = home();
        tapRow(root, R.id.rv_Category, 0);
        SongCategoryListActivity songs = follow(main, SongCategoryListActivity.class);
        // the first category below the menu, Club Hits, holds four songs
        assertEquals(4, list(songs.getWindow().getDecorView(), R.id.rv_musicList).getItemCount());
    }

    /**
     * Decor view of an activity's window, the root that row and list search from.
     */
    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Titles of the play queue in queue order, so queues from different lists compare as plain
     * lists.
     */
    static List<String> queue() {
        return PlayManager.getPlayList().stream().map(m -> m.getTitle()).collect(Collectors.toList());
    }

    @Test
    public void newestSongsPlayAll() {
        View home = home();
        tapRow(home, R.id.rv_menu, 2);
        NewestSonglistActivity newest = follow(main, NewestSonglistActivity.class);
        // The row count is taken before play-all so the queue can be matched against it. await
        // then polls until the queue reaches that size.
        int rows = list(root(newest), R.id.rvNewestList).getItemCount();
        assertTrue(rows > 0);
        click(newest.findViewById(R.id.ll_music_play_all));
        assertTrue(await(() -> PlayManager.getPlayList().size() == rows));
    }

    @Test
    public void newestSongAddedToABox() {
        // The box is stored for the signed-in user before the screen opens. songsIn later counts
        // its entries, and a count of one means only the checked song went in.
        String box = newBox(server, signIn("13800000003"));
        tapRow(home(), R.id.rv_menu, 2);
        NewestSonglistActivity newest = follow(main, NewestSonglistActivity.class);
        addSecondSongToFirstBox(newest.findViewById(R.id.tvRankChooses), root(newest), R.id.rvNewestList);
        assertEquals(1, songsIn(server, box));
    }

    @Test
    public void newestFreeSongsBatchDownloaded() {
        signIn("13800000003");
        tapRow(home(), R.id.rv_menu, 2);
        NewestSonglistActivity newest = follow(main, NewestSonglistActivity.class);
        // tvRankChooses puts the list into edit mode, so the next row taps check songs instead of
        // playing them.
        click(newest.findViewById(R.id.tvRankChooses));
        // Morning Tide and Static Bloom cost no gold
        tapRow(root(newest), R.id.rvNewestList, 0);
        tapRow(root(newest), R.id.rvNewestList, 3);
        // Download in the edit bar must start one MediaDownService intent per checked song.
        click(popupView(R.id.llSongDownload));
        // Only ACTION_START intents are kept. Their FileInfo mids must be 101 and 104 in that
        // order, matching rows 0 and 3.
        assertEquals(List.of(101L, 104L), shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(i -> MediaDownService.ACTION_START.equals(i.getAction()))
                .map(i -> ((FileInfo) i.getSerializableExtra(MediaDownService.DOWNLOAD_MODEL)).getMid()).collect(Collectors.toList()));
    }

    @Test
    public void cyclesOpenAnAlbum() {
        click(home().findViewById(R.id.tvNewestCycle));
        CyclelistActivity cycles = follow(main, CyclelistActivity.class);
        assertEquals(2, list(root(cycles), R.id.rv_cycleList).getItemCount());
        tapRow(root(cycles), R.id.rv_cycleList, 0);
        AlbumSonglistActivity album = follow(cycles, AlbumSonglistActivity.class);
        assertEquals(2, list(root(album), R.id.rv_songList).getItemCount());
    }

    /** Taps a list's date filter and picks April 2023. */
    private static void pickApril2023(View filter) {
        // The filter opens a date dialog. Month 3 is April because DatePicker months count from 0,
        // and the day is set to 1 though the label shows only year and month.
        click(filter);
        android.app.AlertDialog month = ShadowAlertDialog.getLatestAlertDialog();
        ((android.widget.DatePicker) shadowOf(month).getView()).updateDate(2023, 3, 1);
        // The positive button applies the chosen month to the list.
        click(month.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void cyclesOfAMonth() {
        click(home().findViewById(R.id.tvNewestCycle));
        CyclelistActivity cycles = follow(main, CyclelistActivity.class);
        pickApril2023(cycles.findViewById(R.id.rl_params_filter));
        // The label shows the chosen month as year/month, and the list narrows to the cycles of
        // that month.
        assertEquals("2023/04", ((TextView) cycles.findViewById(R.id.tv_params_filter)).getText().toString());
        // Deep Circuit came out in April 2023
        assertEquals(1, list(root(cycles), R.id.rv_cycleList).getItemCount());
    }

    @Test
    public void musiciansFilteredByCountry() {
        click(home().findViewById(R.id.tvNewestMusician));
        MusicianlistActivity musicians = follow(main, MusicianlistActivity.class);
        assertEquals(2, list(root(musicians), R.id.rv_musicianList).getItemCount());
        click(musicians.findViewById(R.id.rl_params_filter));
        // The country filter opens a list dialog whose item 1 is Southport. settle runs before the
        // label and the list are read.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        settle();
        assertEquals("Southport", ((TextView) musicians.findViewById(R.id.tv_params_filter)).getText().toString());
        assertEquals(1, list(root(musicians), R.id.rv_musicianList).getItemCount());
    }

    /** Opens a list from the home link, taps the banner on top and follows it to its target. */
    private <T extends Activity> T bannerOf(int homeLink, Class<? extends Activity> list, Class<T> target) {
        // The list screen is followed from main and the target from that list screen. The banner
        // tapped is the first child of mCoverflow.
        click(home().findViewById(homeLink));
        Activity shown = follow(main, list);
        click(((android.view.ViewGroup) shown.findViewById(R.id.mCoverflow)).getChildAt(0));
        return follow(shown, target);
    }

    @Test
    public void cycleBannerOpensItsClassify() {
        MusicClassifyActivity classify = bannerOf(R.id.tvNewestCycle, CyclelistActivity.class, MusicClassifyActivity.class);
        assertTrue(list(root(classify), R.id.classify_music_recyclerView).getItemCount() > 0);
    }

    @Test
    public void musicianBannerOpensItsWebPage() {
        WebViewActivity web = bannerOf(R.id.tvNewestMusician, MusicianlistActivity.class, WebViewActivity.class);
        assertEquals("https://example.org/dj-nova", shadowOf((android.webkit.WebView) web.findViewById(R.id.mWebView)).getLastLoadedUrl());
    }

    private AlbumSonglistActivity openCycle() {
        // The first cycle on the home row opens its album screen, which the seeded data fills with
        // two songs.
        tapRow(home(), R.id.rv_ownerRv, 0);
        return follow(main, AlbumSonglistActivity.class);
    }

    @Test
    public void albumPlayAll() {
        AlbumSonglistActivity album = openCycle();
        assertEquals(2, list(root(album), R.id.rv_songList).getItemCount());
        click(album.findViewById(R.id.ll_music_play_all));
        assertTrue(await(() -> queue().size() == 2));
    }

    @Test
    public void albumCollect() {
        String uid = signIn("13800000003");
        AlbumSonglistActivity album = openCycle();
        // The album id the screen was opened with must appear as the mediaId of the collect row.
        String albumId = album.getIntent().getStringExtra("album_id");
        click(album.findViewById(R.id.tv_song_collection));
        // The stored boxMedia row must carry both the signed-in uid and that album id.
        assertTrue(server.store.table("boxMedia").stream().anyMatch(m -> m.get("_uid").getAsString().equals(uid)
                && m.get("mediaId").getAsString().equals(albumId)));
    }

    @Test
    public void albumShareAsksForWeChat() {
        AlbumSonglistActivity album = openCycle();
        shareToWeChat(album.findViewById(R.id.tvAlbumShare));
        assertEquals("请先安装微信", lastToast());
    }

    /** Taps share once the screen has its cover (the share sheet waits for it), then WeChat in the sheet. */
    static void shareToWeChat(View share) {
        // await re-runs the lambda, so share may be clicked several times. Polling stops as soon
        // as any popup window exists.
        assertTrue(await(() -> {
            share.performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        }));
        // WeChat is tapped inside the latest popup window, which is the share sheet.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_wx_share));
    }

    /** A new music box of the user's, and its id. */
    static String newBox(StubServer server, String uid) {
        // The uid is spliced into lenient JSON text, and the id returned is the one read from the
        // object that add gives back.
        return server.store.add("boxes", JsonParser.parseString("{uid: '" + uid + "', boxName: 'Road Trip', boxType: '0', mediaType: 'music'}")
                .getAsJsonObject()).get("id").getAsString();
    }

    /** Enters the edit mode, checks the second song, taps collect in the edit bar and picks the first box. */
    static void addSecondSongToFirstBox(View edit, View songs, int list) {
        click(edit);
        tapRow(songs, list, 1);
        // The edit bar is read as the latest popup window, so no other popup may open between the
        // row tap and this line.
        PopupWindow bar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(bar.getContentView().findViewById(R.id.llSongColl));
        android.app.Dialog boxes = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tapRow(boxes.getWindow().getDecorView(), R.id.mine_box_recyclerView, 0);
    }

    static long songsIn(StubServer server, String box) {
        // Counts only boxMedia rows whose boxId equals box; a box with no songs gives 0.
        return server.store.table("boxMedia").stream().filter(m -> m.get("boxId").getAsString().equals(box)).count();
    }

    @Test
    public void albumSongsAddedToABox() {
        String box = newBox(server, signIn("13800000003"));
        AlbumSonglistActivity album = openCycle();
        addSecondSongToFirstBox(album.findViewById(R.id.tvAlbumEdit), root(album), R.id.rv_songList);
        assertEquals(1, songsIn(server, box));
    }

    /** Taps "all categories" on a list screen, picks a row in the picker and hands its answer back. */
    private void pickCategory(Activity screen, Class<? extends Activity> picker, int row) {
        click(screen.findViewById(R.id.tv_category_all));
        // The started intent is captured and the picker is opened by hand with it, because the
        // picker's answer must be fed back explicitly.
        Intent ask = nextStarted(screen);
        Activity pick = open(picker, ask);
        tapRow(root(pick), R.id.mCategoryRecyclerView, row);
        // receiveResult hands the picker's result code and intent to the screen as an activity
        // result. settle then lets the screen apply it before the test reads it.
        shadowOf(screen).receiveResult(ask, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        settle();
    }

    @Test
    public void songListPicksAnotherCategory() {
        tapRow(home(), R.id.rv_Category, 0);
        SongCategoryListActivity songs = follow(main, SongCategoryListActivity.class);
        // the picker lists "all" and the sub-categories: House, Techno, Remix
        pickCategory(songs, CategoryAllActivity.class, 1);
        // Row 1 is House, so the title changes and the list shows House's four songs.
        assertEquals("House", ((TextView) songs.findViewById(R.id.tv_bar_title)).getText().toString());
        assertEquals(4, list(root(songs), R.id.rv_musicList).getItemCount());
    }

    @Test
    public void cyclesPickACategory() {
        click(home().findViewById(R.id.tvNewestCycle));
        CyclelistActivity cycles = follow(main, CyclelistActivity.class);
        // "all", Club, Chill
        pickCategory(cycles, CycleCategoryActivity.class, 2);
        // Row 2 is Chill, which holds one cycle.
        assertEquals(1, list(root(cycles), R.id.rv_cycleList).getItemCount());
    }

    @Test
    public void homePagersPlay() {
        View home = home();
        // the latest singles and medleys above, the musicians' and the top DJs' songs below
        Set<List<String>> groups = new HashSet<>();
        for (int pager : new int[]{R.id.rv_single, R.id.rv_owner, R.id.rv_musician_list, R.id.rv_baida_music_list}) {
            // Clearing first keeps one pager's songs out of the next pager's queue.
            PlayManager.clearQueue();
            playsFromTheFirstGroup(home, pager);
            groups.add(queue());
        }
        assertEquals(4, groups.size());
    }

    /** Taps the third song of the first group of five in a home pager; the group becomes the queue. */
    private static void playsFromTheFirstGroup(View home, int pager) {
        tapRow(row(home, pager, 0), R.id.rv_childSong, 2);
        // Queue size 5 is the whole group, and position 2 is the tapped song counted from 0.
        assertTrue(await(() -> queue().size() == 5 && PlayManager.position() == 2));
    }

    @Test
    public void singlesSortedByMostPlayed() {
        click(home().findViewById(R.id.tv_newest_more));
        SongCategoryListActivity songs = follow(main, SongCategoryListActivity.class);
        click(songs.findViewById(R.id.rl_all_filter));
        PopupWindow sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Sort option 2 sets the filter label to the most-played sort, and the reloaded list must
        // start with Neon Fields.
        tapRow(sorts.getContentView(), R.id.rv_filterRv, 2);
        assertEquals("最热", ((TextView) songs.findViewById(R.id.tv_all_filter)).getText().toString());
        // textsOf gathers every text in the row, so the title may sit in any of its TextViews.
        assertTrue(await(() -> textsOf(row(root(songs), R.id.rv_musicList, 0)).contains("Neon Fields")));
    }

    @Test
    public void singlesOfAMonth() {
        click(home().findViewById(R.id.tv_newest_more));
        SongCategoryListActivity songs = follow(main, SongCategoryListActivity.class);
        // Six singles before the date filter, two after April 2023 is picked.
        assertEquals(6, list(root(songs), R.id.rv_musicList).getItemCount());
        pickApril2023(songs.findViewById(R.id.rl_date_filter));
        // Iron Lanes and Static Bloom came out in April 2023
        assertEquals(2, list(root(songs), R.id.rv_musicList).getItemCount());
    }

    /**
     * Depth-first walk that collects, in child order, the text of every TextView under v (EditText
     * included, as a subclass). Views that are neither TextView nor ViewGroup add nothing.
     */
    private static List<String> textsOf(View v) {
        List<String> out = new java.util.ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.addAll(textsOf(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
