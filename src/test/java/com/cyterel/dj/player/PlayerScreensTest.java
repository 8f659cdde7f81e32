/*
 * Drives the app's player screens under Robolectric and checks that each tap reaches PlayManager,
 * the server's store, or a started screen or service. Tests sign in when a job needs an account,
 * fetch songs through MediaApi, start them with PlayManager, then act through views, sheets,
 * dialogs and popups. Screens opened through show are kept in opened and torn down after each
 * test, and the listen-history table is wiped then, so no test sees another's screens or history.
 * Before each test the media player's reported length is set and the fast-click guard is called
 * once.
 */
package com.cyterel.dj.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.app.BaseApplication;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.down.MediaDownService;
import com.cyterel.dj.fragment.dialog.RecentlyPlayDialogFragment;
import com.cyterel.dj.fragment.dialog.RecentlyPlayQueueDialog;
import com.cyterel.dj.fragment.dialog.ShareDialogFragment;
import com.cyterel.dj.modules.home.equalizer.EqActivity;
import com.cyterel.dj.modules.home.music.MusicCommentActivity;
import com.cyterel.dj.modules.mine.feedback.FeedbackActivity;
import com.cyterel.dj.modules.mine.setting.TimedCloseActivity;
import com.cyterel.dj.moduleupdate.AlbumSonglistActivity;
import com.cyterel.dj.moduleupdate.PlaySongActivity;
import com.cyterel.dj.moduleupdate.adapter.SongListAdapter;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.player.bean.MusicToPlaylist;
import com.cyterel.dj.player.receiver.LaunchNowPlayingReceiver;
import com.cyterel.dj.ui.LoginNewActivity;
import com.cyterel.dj.ui.MainActivity;
import com.cyterel.dj.widget.circleprogressbar.IdentityImageView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.api.media.MediaApi;
import frame.core.base.net.callback.ResultCallback;

/**
 * The player's jobs on songs the stand-in serves: transport, queue, like, box, share, download, quality, EQ,
 * sleep timer; and a song list's rows with their song menu.
 */
public class PlayerScreensTest extends ScreenTest {
    /** Longer than any sleep timer the tests set, so no song ends and waits for its next one meanwhile. */
    private static final int DURATION = 600_000;

    /**
     * Newest screen first, because show inserts at index 0, so closeScreens tears screens down in
     * the reverse of their opening order.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void audioPlays() {
        // Every data source reports a length of DURATION ms and a preparation delay of 0, so
        // prepare completes without waiting on the clock.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(DURATION, 0));
        // The fast-click guard keeps the time of the last click, which may lie in an earlier test's clock.
        UIUtils.isFastClick();
    }

    @After
    public void closeScreens() {
        // Only screens that are not yet destroyed go through pause, stop and destroy.
        for (ActivityController<?> screen : opened) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        // The listen history is kept in a database that outlasts the test.
        LitePal.deleteAll(MusicToPlaylist.class);
    }

    /** Opens a screen as ScreenTest does, and closes it after the test so that it hears no later test. */
    private <T extends Activity> T show(Class<T> screen, Intent intent) {
        // setup drives the screen through create, start, resume and becoming visible before the
        // test touches it.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        // Index 0 keeps the list newest-first for teardown.
        opened.add(0, controller);
        settle();
        return controller.get();
    }

    private <T extends Activity> T show(Class<T> screen) {
        return show(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * The content of the most recent PopupWindow the app showed, read through the application's
     * shadow; the download and quality popups are found this way.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The songs by id, as the app turns the server's beans into queue entries. */
    private static List<Music> songs(String... ids) {
        // Ids are fetched one at a time, and each success callback appends its song, so the list
        // keeps the order of ids.
        List<Music> list = new ArrayList<>();
        for (String id : ids) {
            // The size before this request lets the wait below tell when this id's answer has
            // arrived.
            int before = list.size();
            MediaApi.INSTANCE.getMusicById(id, new ResultCallback<Music>() {
                @Override
                public void success(Music music) {
                    list.add(music);
                }

                @Override
                public void error(String msg) {
                }
            });
            // The result of await is not checked here; if the error callback runs instead, the
            // loop moves on and the returned list lacks that song.
            await(() -> list.size() > before);
        }
        return list;
    }

    private PlaySongActivity playing() {
        return playing(0);
    }

    /** Opens the player screen and starts the album's first two songs (the second costs gold) from one of them. */
    private PlaySongActivity playing(int index) {
        PlaySongActivity screen = show(PlaySongActivity.class);
        // The third argument is the same id that album() opens as album_id "11"; index picks which
        // of the two songs starts.
        PlayManager.play(index, songs("101", "102"), "11");
        // Playback must have started before a test works the controls, or a toggle could act on a
        // stopped player.
        assertTrue(await(PlayManager::isPlaying));
        settle();
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void tap(Activity screen, int id) {
        // Moving the clock forward a second keeps the fast-click guard from dropping a tap that
        // follows another one quickly.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(screen.findViewById(id));
    }

    @Test
    public void thePlayerShowsTheSongAndPausesAndResumes() {
        PlaySongActivity screen = playing();
        assertEquals("Morning Tide", text(screen, R.id.tv_bar_title));
        // The same button pauses and, tapped again, resumes.
        tap(screen, R.id.fl_music_play);
        assertFalse(PlayManager.isPlaying());
        tap(screen, R.id.fl_music_play);
        assertTrue(PlayManager.isPlaying());
    }

    @Test
    public void nextAndPreviousMoveThroughTheQueue() {
        PlaySongActivity screen = playing();
        tap(screen, R.id.fl_next_music);
        // The title changes only once the next song loads, so the check waits instead of reading
        // it at once.
        assertTrue(await(() -> "Glass Steps".equals(text(screen, R.id.tv_bar_title))));
        tap(screen, R.id.fl_previous_music);
        assertTrue(await(() -> "Morning Tide".equals(text(screen, R.id.tv_bar_title))));
        // Back on the first song, so the queue position is 0 again.
        assertEquals(0, PlayManager.position());
    }

    @Test
    public void draggingTheBarSeeks() {
        PlaySongActivity screen = playing();
        SeekBar bar = screen.findViewById(R.id.music_seekbar);
        // The bar's maximum comes from the reported length, 600000 ms, once the player has
        // prepared.
        assertTrue(await(() -> bar.getMax() == DURATION));
        // Setting progress alone does not seek; the seek happens when tracking stops, so the
        // listener is called as a finished drag would call it.
        bar.setProgress(120_000);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // At least 120000 rather than exactly, since playback keeps moving after the seek.
        assertTrue(await(() -> PlayManager.getCurrentPosition() >= 120_000));
    }

    @Test
    public void thePlayModeButtonStepsToSingleRepeat() {
        PlaySongActivity screen = playing();
        tap(screen, R.id.fl_music_play_mode);
        // One tap from the starting mode gives single-song repeat, and the toast names it.
        assertEquals(PlayManager.PLAY_MODE_REPEAT, PlayManager.getPlayMode());
        assertEquals("单曲循环", lastToast());
    }

    /** Opens the queue sheet and waits for its list of the recently played songs. */
    private static RecyclerView recentSheet(PlaySongActivity screen, int songs) {
        tap(screen, R.id.fl_music_queue);
        // The sheet is looked up by the tag the player adds it under.
        RecentlyPlayDialogFragment sheet = (RecentlyPlayDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("ShowRecentlyPlay");
        RecyclerView list = sheet.getView().findViewById(R.id.play_list);
        // The rows load after the sheet opens, so the check waits for the expected count.
        assertTrue(await(() -> list.getAdapter().getItemCount() == songs));
        return list;
    }

    @Test
    public void theQueueSheetListsTheRecentSongsAndPlaysOne() {
        signIn("13800000001");
        PlaySongActivity screen = playing();
        // Moving to 102 puts both songs in the listen history.
        PlayManager.next();
        assertTrue(await(() -> PlayManager.getPlayingId().equals("102")));
        RecyclerView list = recentSheet(screen, 2);
        // Row 1 is song 101, the one played earlier, so the history lists the latest song first.
        click(row(list, 1));
        assertTrue(await(() -> PlayManager.getPlayingId().equals("101")));
    }

    @Test
    public void theHistorySheetListsTheRecentSongsAndPlaysOne() {
        signIn("13800000001");
        PlaySongActivity screen = playing();
        PlayManager.next();
        assertTrue(await(() -> PlayManager.getPlayingId().equals("102")));
        // The history dialog is shown directly, under its own tag.
        new RecentlyPlayQueueDialog().show(screen.getSupportFragmentManager(), "history");
        settle();
        // Its list lives in the dialog's window, so it is found through getDialog rather than the
        // fragment's view.
        RecyclerView list = ((RecentlyPlayQueueDialog) screen.getSupportFragmentManager().findFragmentByTag("history")).getDialog().findViewById(R.id.play_list);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 2));
        click(row(list, 1));
        assertTrue(await(() -> PlayManager.getPlayingId().equals("101")));
    }

    @Test
    public void theQueueSongMenuLikesTheSong() {
        signIn("13800000001");
        PlaySongActivity screen = playing();
        // The like count is read first so the check compares against it, not against a fixed
        // number.
        int before = server.store.find("songs", 101).get("zan").getAsInt();
        RecyclerView list = recentSheet(screen, 1);
        // The row's more button opens a song menu dialog, whose like item is tapped next.
        click(row(list, 0).findViewById(R.id.iv_song_more));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_song_zan));
        assertEquals(before + 1, server.store.find("songs", 101).get("zan").getAsInt());
    }

    @Test
    public void theQueueNeedsASignIn() {
        PlaySongActivity screen = playing();
        // Without a sign-in the queue button shows the sign-in toast and adds no sheet.
        tap(screen, R.id.fl_music_queue);
        assertEquals("请先登录", lastToast());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("ShowRecentlyPlay"));
    }

    @Test
    public void likingTheSongCountsOnTheServer() {
        signIn("13800000001");
        PlaySongActivity screen = playing();
        int before = server.store.find("songs", 101).get("zan").getAsInt();
        tap(screen, R.id.fl_music_zan);
        assertEquals(before + 1, server.store.find("songs", 101).get("zan").getAsInt());
    }

    @Test
    public void addingTheSongToABoxStoresIt() {
        String uid = signIn("13800000003");
        // The box is added to the store and then given the signed-in user's uid, so it is this
        // user's only music box.
        String boxId = server.store.add("boxes", JsonParser.parseString("{boxName: 'Late night', boxType: '0', mediaType: 'music'}")
                .getAsJsonObject()).get("id").getAsString();
        server.store.find("boxes", boxId).addProperty("uid", uid);
        PlaySongActivity screen = playing();
        tap(screen, R.id.fl_music_like);
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView boxes = popup.findViewById(R.id.mine_box_recyclerView);
        // Only that one box is listed, so row 0 is the new box.
        assertEquals(1, boxes.getAdapter().getItemCount());
        click(row(boxes, 0));
        assertEquals("收藏成功", lastToast());
        // A boxMedia row linking the box to song 101 proves the song was stored in it.
        assertTrue(server.store.table("boxMedia").stream().anyMatch(m -> boxId.equals(m.get("boxId").getAsString())
                && "101".equals(m.get("mediaId").getAsString())));
    }

    @Test
    public void aNewBoxFromThePlayerNeedsACover() {
        signIn("13800000001");
        PlaySongActivity screen = playing();
        tap(screen, R.id.fl_music_like);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_music_box));
        // The add-box form is a fragment found by the AddBox tag.
        View form = screen.getSupportFragmentManager().findFragmentByTag("AddBox").getView();
        ((TextView) form.findViewById(R.id.et_box_name)).setText("Late night");
        // A name is filled in but no cover picked, so confirming is refused with the cover toast.
        click(form.findViewById(R.id.tv_box_confirm));
        assertEquals("请上传封面", lastToast());
    }

    @Test
    public void sharingToWeChatAsksForWeChat() {
        PlaySongActivity screen = playing();
        tap(screen, R.id.fl_music_share);
        ShareDialogFragment sheet = (ShareDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ShowShare");
        // No WeChat is installed under Robolectric, so the share asks for it.
        click(sheet.getView().findViewById(R.id.ll_wx_share));
        assertEquals("请先安装微信", lastToast());
    }

    /** Plays the song that costs gold and taps download in its download popup. */
    private void askToDownloadThePaidSong() {
        // Index 1 is the song that costs gold.
        PlaySongActivity screen = playing(1);
        tap(screen, R.id.fl_music_download);
        // The gold download item in the download popup.
        click(popup().findViewById(R.id.tvDownloadGold));
    }

    /** The download service's start, among the services the app started. */
    private static Intent startedDownload() {
        // Started-service intents are taken from the queue in order, skipping any not for
        // MediaDownService; null means no download started. Each call consumes what it reads.
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (started != null && !MediaDownService.class.getName().equals(started.getComponent().getClassName()));
        return started;
    }

    @Test
    public void downloadingAPaidSongWithoutGoldIsRefused() {
        signIn("13800000001");
        askToDownloadThePaidSong();
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // With no gold the dialog says so, and no download service is started.
        assertEquals("Not enough gold", prompt.getText().toString());
        assertNull(startedDownload());
    }

    @Test
    public void downloadingAPaidSongSpendsGoldAndStartsTheDownload() {
        String uid = signIn("13800000001");
        // Twenty gold, and 15 left afterwards, means the song costs 5.
        server.store.setGold(uid, 20);
        askToDownloadThePaidSong();
        // The dialog's submit spends the gold.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        Intent download = startedDownload();
        assertNotNull(download);
        // The download intent carries its model in the DOWNLOAD_MODEL extra.
        assertNotNull(download.getSerializableExtra("DOWNLOAD_MODEL"));
        assertEquals(15, server.store.find("users", uid).get("_gold").getAsInt());
    }

    @Test
    public void aMemberDownloadsAPaidSongWithoutAsking() {
        String uid = signIn("13800000001");
        // A member is asked nothing, so no dialog is left behind and the download service starts
        // at once.
        server.store.setVip(uid, 1);
        askToDownloadThePaidSong();
        assertNotNull(startedDownload());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void vipQualityAsksANonMemberToJoin() {
        signIn("13800000001");
        PlaySongActivity screen = playing();
        tap(screen, R.id.tvSongIsHighQ);
        // Picking VIP quality as a non-member leaves the normal-quality label and asks whether to
        // join.
        click(popup().findViewById(R.id.llVipTone));
        assertEquals("普通音质", text(screen, R.id.tvSongIsHighQ));
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals("您还不是会员，是否前往开通？", prompt.getText().toString());
    }

    @Test
    public void theQualityPopupShowsBitrateAndSize() {
        signIn("13800000001");
        PlaySongActivity screen = playing();
        // The popup's size is the file's bytes over 1024 twice: 16044 / 1048576 gives 0.015300751
        // MB.
        tap(screen, R.id.tvSongIsHighQ);
        // the stand-in's song: a second of 8 kHz 16-bit sound, 16044 bytes
        assertEquals("VIP音质（比特率128kbs,0.015300751MB）", ((TextView) popup().findViewById(R.id.tvVipTone)).getText().toString());
    }

    /** A member's player switched to VIP quality. */
    private PlaySongActivity playingInVipQuality() {
        String uid = signIn("13800000001");
        server.store.setVip(uid, 1);
        PlaySongActivity screen = playing();
        // The member taps the quality label, then picks the VIP item in its popup.
        tap(screen, R.id.tvSongIsHighQ);
        click(popup().findViewById(R.id.llVipTone));
        return screen;
    }

    @Test
    public void vipQualitySwitchesForAMember() {
        PlaySongActivity screen = playingInVipQuality();
        // The label turns to VIP quality, a switched toast shows, and playback goes on after the
        // switch.
        assertEquals("VIP音质", text(screen, R.id.tvSongIsHighQ));
        assertEquals("切换成功", lastToast());
        assertTrue(await(PlayManager::isPlaying));
    }

    @Test
    public void normalQualityTakesOverFromVipQuality() {
        PlaySongActivity screen = playingInVipQuality();
        tap(screen, R.id.tvSongIsHighQ);
        // Picking normal quality turns the label back and stores false under IS_HIGH_QUALITY.
        click(popup().findViewById(R.id.llNormalTone));
        assertEquals("普通音质", text(screen, R.id.tvSongIsHighQ));
        assertFalse(BaseApplication.getPreferences().getBoolean("IS_HIGH_QUALITY"));
        assertTrue(await(PlayManager::isPlaying));
    }

    /** Taps a button of the player, which must start the given screen; gives its intent. */
    private Intent startedFromThePlayer(int button, Class<?> next) {
        PlaySongActivity screen = playing();
        // The tapped button must start exactly the given screen next.
        tap(screen, button);
        Intent started = nextStarted(screen);
        assertEquals(next.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void theCommentButtonOpensTheSongsComments() {
        // The comment and feedback screens get song 101 under music_id and media_id.
        assertEquals("101", startedFromThePlayer(R.id.fl_music_comment, MusicCommentActivity.class).getStringExtra("music_id"));
    }

    @Test
    public void theReportButtonOpensFeedbackOnTheSong() {
        assertEquals("101", startedFromThePlayer(R.id.fl_music_feed, FeedbackActivity.class).getStringExtra("media_id"));
    }

    @Test
    public void theEqualizerButtonOpensTheEqualizer() {
        startedFromThePlayer(R.id.ivSongEqualizer, EqActivity.class);
    }

    @Test
    public void theEqualizerSwitchIsKept() {
        playing();
        // Robolectric's equalizer answers a band's level only once one has been set.
        for (int band = 0; band < EQHelper.INSTANCE.getBandNumber(); band++) {
            EQHelper.INSTANCE.setBandLevel(band, 0);
        }
        EqActivity screen = show(EqActivity.class);
        CompoundButton onOff = screen.findViewById(R.id.eq_switch);
        // The switch starts off; tapping it enables the equalizer.
        assertFalse(onOff.isChecked());
        click(onOff);
        assertTrue(EQHelper.INSTANCE.getEnable());
        // A newly opened equalizer screen shows the switch on, so the setting outlives the first
        // screen.
        assertTrue(show(EqActivity.class).<CompoundButton>findViewById(R.id.eq_switch).isChecked());
    }

    /** Plays on the main screen and opens the sleep timer from its drawer. */
    private TimedCloseActivity sleepTimer() {
        MainActivity home = show(MainActivity.class);
        // Playback starts on the main screen before the timer is opened, so there is something for
        // it to stop.
        PlayManager.play(0, songs("101", "102"), "11");
        assertTrue(await(PlayManager::isPlaying));
        click(home.findViewById(R.id.rl_drawer_timing));
        // The drawer's timing item must start the timer screen, which is then opened with that
        // same intent.
        return show(TimedCloseActivity.class, nextStarted(home));
    }

    /** Playback goes on for a minute less than the timer and is stopped two minutes later. */
    private static void assertStopsAfterMinutes(int minutes) {
        // Idling the main looper runs any task due within that time. For 5, playback is checked at
        // 4 minutes, still on, then at 6 minutes, stopped; DURATION is 10 minutes, so the song
        // never ends first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes - 1));
        assertTrue(PlayManager.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertFalse(PlayManager.isPlaying());
    }

    @Test
    public void aSleepTimerPresetStopsPlayback() {
        TimedCloseActivity timer = sleepTimer();
        // Row 1 is the preset that the five-minute check below expects.
        click(row(timer.findViewById(R.id.times_recyclerView), 1));
        // The header's right button confirms the chosen time.
        click(timer.findViewById(R.id.iv_header_right));
        assertStopsAfterMinutes(5);
    }

    @Test
    public void turningTheSleepTimerOffKeepsPlaying() {
        TimedCloseActivity timer = sleepTimer();
        click(row(timer.findViewById(R.id.times_recyclerView), 1));
        click(timer.findViewById(R.id.iv_header_right));
        TimedCloseActivity again = show(TimedCloseActivity.class);
        // Row 0 turns the timer off; confirming shows the cancel toast.
        click(row(again.findViewById(R.id.times_recyclerView), 0));
        click(again.findViewById(R.id.iv_header_right));
        assertEquals("你取消了定时关闭", lastToast());
        // Six minutes passes the five-minute preset, yet playback goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertTrue(PlayManager.isPlaying());
    }

    @Test
    public void aTypedSleepTimeStopsPlayback() {
        TimedCloseActivity timer = sleepTimer();
        // Typing a number of minutes sets the timer instead of a preset row.
        timer.<TextView>findViewById(R.id.et_input_time).setText("3");
        click(timer.findViewById(R.id.iv_header_right));
        assertStopsAfterMinutes(3);
    }

    @Test
    public void aTypedSleepTimeCanBeTurnedOff() {
        TimedCloseActivity timer = sleepTimer();
        timer.<TextView>findViewById(R.id.et_input_time).setText("3");
        click(timer.findViewById(R.id.iv_header_right));
        TimedCloseActivity again = show(TimedCloseActivity.class);
        TextView minutes = again.findViewById(R.id.et_input_time);
        // The reopened screen shows the typed 3; clearing the field and confirming cancels the
        // timer.
        assertEquals("3", minutes.getText().toString());
        minutes.setText("");
        click(again.findViewById(R.id.iv_header_right));
        assertEquals("你取消了定时关闭", lastToast());
        // Four minutes passes the three typed, yet playback goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertTrue(PlayManager.isPlaying());
    }

    @Test
    public void theHomeCoverFollowsPlaybackAndOpensThePlayer() {
        MainActivity home = show(MainActivity.class);
        PlayManager.play(0, songs("101"), "11");
        assertTrue(await(PlayManager::isPlaying));
        IdentityImageView cover = home.findViewById(R.id.identityCoverView);
        // The cover's progress rises once playback moves, which the check waits for.
        assertTrue(await(() -> cover.getProgress() > 0));
        click(cover);
        assertEquals(PlaySongActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void theNowPlayingBroadcastOpensThePlayer() {
        // An empty intent is enough for the receiver to start the player screen.
        new LaunchNowPlayingReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlaySongActivity.class.getName(), next.getComponent().getClassName());
    }

    private AlbumSonglistActivity album() {
        // Album 11 holds the songs the player tests fetch.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumSonglistActivity.class)
                .putExtra("album_id", "11");
        return show(AlbumSonglistActivity.class, intent);
    }

    /** Opens the song menu of a row of the album's list. */
    private static View menu(AlbumSonglistActivity album, int position) {
        RecyclerView songs = album.findViewById(R.id.rv_songList);
        // The row's more button adds the song menu fragment under the showSongMore tag.
        click(row(songs, position).findViewById(R.id.iv_song_more));
        Fragment menu = album.getSupportFragmentManager().findFragmentByTag("showSongMore");
        assertNotNull(menu);
        return menu.getView();
    }

    private static String mid(RecyclerView songs, int position) {
        // The server id of the song in that row, used to read its row in the store.
        return ((SongListAdapter) songs.getAdapter()).getItem(position).getMid();
    }

    private static String songTitle(RecyclerView songs, int position) {
        return ((TextView) row(songs, position).findViewById(R.id.tv_song_name)).getText().toString();
    }

    @Test
    public void tappingASongPlaysTheAlbumFromIt() {
        AlbumSonglistActivity album = album();
        RecyclerView songs = album.findViewById(R.id.rv_songList);
        // At least two songs, so row 1 exists.
        assertTrue(songs.getAdapter().getItemCount() >= 2);
        String title = songTitle(songs, 1);
        // A second is moved forward because the row is clicked, not tapped through tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(row(songs, 1));
        assertTrue(await(PlayManager::isPlaying));
        assertEquals(title, PlayManager.getPlayingMusic().getTitle());
        // The whole album becomes the queue, not only the tapped song.
        assertEquals(songs.getAdapter().getItemCount(), PlayManager.getPlayList().size());
    }

    @Test
    public void playNextPutsTheSongAfterThePlayingOne() {
        AlbumSonglistActivity album = album();
        RecyclerView songs = album.findViewById(R.id.rv_songList);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(row(songs, 1));
        assertTrue(await(PlayManager::isPlaying));
        String title = songTitle(songs, 0);
        // Play-next puts row 0's song right after the playing one, which is row 1's.
        click(menu(album, 0).findViewById(R.id.ll_play_next));
        assertEquals("已加入到播放队列", lastToast());
        List<Music> queue = PlayManager.getPlayList();
        assertEquals(title, queue.get(PlayManager.position() + 1).getTitle());
    }

    @Test
    public void likingFromTheMenuCountsOnTheServer() {
        signIn("13800000001");
        AlbumSonglistActivity album = album();
        RecyclerView songs = album.findViewById(R.id.rv_songList);
        View menu = menu(album, 0);
        String mid = mid(songs, 0);
        // The like count is read before the menu's like is tapped.
        int before = server.store.find("songs", mid).get("zan").getAsInt();
        click(menu.findViewById(R.id.ll_song_zan));
        assertEquals(before + 1, server.store.find("songs", mid).get("zan").getAsInt());
    }

    @Test
    public void addingToABoxFromTheMenuStoresIt() {
        String uid = signIn("13800000003");
        JsonObject box = JsonParser.parseString("{boxType: '0', mediaType: 'music'}").getAsJsonObject();
        box.addProperty("uid", uid);
        box.addProperty("boxName", "Mine");
        // The box is stored with the user's uid already set, so it is this user's one music box.
        String boxId = server.store.add("boxes", box).get("id").getAsString();
        AlbumSonglistActivity album = album();
        RecyclerView songs = album.findViewById(R.id.rv_songList);
        String mid = mid(songs, 1);
        // The menu's collect item opens the box picker dialog.
        click(menu(album, 1).findViewById(R.id.ll_song_coll));
        RecyclerView boxes = ShadowDialog.getLatestDialog().findViewById(R.id.mine_box_recyclerView);
        assertEquals(1, boxes.getAdapter().getItemCount());
        click(row(boxes, 0));
        assertTrue(server.store.table("boxMedia").stream().anyMatch(m -> boxId.equals(m.get("boxId").getAsString())
                && mid.equals(m.get("mediaId").getAsString())));
    }

    @Test
    public void addingToABoxNeedsASignIn() {
        AlbumSonglistActivity album = album();
        click(menu(album, 0).findViewById(R.id.ll_song_coll));
        // Collecting without a sign-in starts the login screen instead of the picker.
        assertEquals(LoginNewActivity.class.getName(), nextStarted(album).getComponent().getClassName());
    }

    @Test
    public void sharingFromTheMenuOpensTheShareSheet() {
        AlbumSonglistActivity album = album();
        click(menu(album, 0).findViewById(R.id.ll_song_share));
        // The menu's share opens the same share sheet as the player, with its WeChat item.
        ShareDialogFragment share = (ShareDialogFragment) album.getSupportFragmentManager().findFragmentByTag("ShowShare");
        assertNotNull(share);
        assertNotNull(share.getView().findViewById(R.id.ll_wx_share));
    }
}
