/*
 * Drives the video screens through ScreenTest's helpers while reading and seeding the server's
 * store. Covered are the recommended list and its category filter, likes, sharing, downloads from
 * the list menu and from the play screen, online and offline playback, and comments. Outcomes are
 * checked through views, toasts, started intents and started services, and store rows such as zan,
 * plays, boxMedia and _gold. The gold and VIP cases set up the signed-in user in the store before
 * asking for a download.
 */
package com.cyterel.dj.modules.home.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.down.FileInfo;
import com.cyterel.dj.down.MediaDownService;
import com.cyterel.dj.fragment.dialog.ShareVideoDialogFragment;
import com.cyterel.dj.fragment.dialog.VideoMoreDialogFragment;
import com.cyterel.dj.modules.home.recommend.VideoRecommendActivity;
import com.cyterel.dj.modules.nearby.OtherUserInfoActivity;
import com.cyterel.dj.moduleupdate.home.VideoCategoryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import cn.jzvd.Jzvd;

/** Watching videos: the recommended list by category, the play screen, its comments, likes and downloads. */
public class VideoJobsTest extends ScreenTest {

    @Test
    public void browseVideosByAPickedCategory() {
        // Opened from the category entry point, the list first holds 3 videos; after "Live Sets"
        // is picked it holds 2.
        VideoRecommendActivity list = open(VideoRecommendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoRecommendActivity.class).putExtra("from", "video_classify"));
        RecyclerView videos = list.findViewById(R.id.video_recyclerView);
        assertEquals(3, videos.getAdapter().getItemCount());

        click(list.findViewById(R.id.tv_category_all));
        // Robolectric only records the started intent, so the category screen is then opened by
        // hand from that same intent.
        Intent pick = nextStarted(list);
        assertEquals(VideoCategoryActivity.class.getName(), pick.getComponent().getClassName());
        VideoCategoryActivity categories = open(VideoCategoryActivity.class, pick);
        RecyclerView labels = categories.findViewById(R.id.mCategoryRecyclerView);
        View liveSets = null;
        // Keeps the last label row named "Live Sets"; if there is none, liveSets stays null and is
        // passed to click as it is.
        for (int i = 0; i < labels.getAdapter().getItemCount(); i++) {
            View label = row(labels, i);
            if ("Live Sets".contentEquals(((TextView) label.findViewById(R.id.tvLabelName)).getText())) {
                liveSets = label;
            }
        }
        click(liveSets);
        assertTrue(categories.isFinishing());
        // The picked result is handed back by hand with the original request intent, so the list's
        // result handling runs; settle() then lets its reload finish.
        shadowOf(list).receiveResult(pick, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        settle();

        assertEquals("Live Sets", ((TextView) list.findViewById(R.id.tv_header_title)).getText().toString());
        assertEquals(2, videos.getAdapter().getItemCount());
    }

    @Test
    public void likeAVideoInTheList() {
        signIn("13800000001");
        VideoRecommendActivity list = open(VideoRecommendActivity.class);
        RecyclerView videos = list.findViewById(R.id.video_recyclerView);
        click(row(videos, 0).findViewById(R.id.ll_video_zan_num));
        // Row 0 is video 201: its zan count in the store goes from none to 1, and the list keeps
        // its 3 items.
        assertEquals(1, likes("201"));
        assertEquals(3, videos.getAdapter().getItemCount());
    }

    @Test
    public void shareAVideoFromItsMenu() {
        signIn("13800000001");
        VideoRecommendActivity list = open(VideoRecommendActivity.class);
        click(row(list.findViewById(R.id.video_recyclerView), 0).findViewById(R.id.iv_video_more));
        VideoMoreDialogFragment menu = dialog(list, VideoMoreDialogFragment.class);
        click(menu.getView().findViewById(R.id.ll_song_share));
        ShareVideoDialogFragment share = dialog(list, ShareVideoDialogFragment.class);
        click(share.getView().findViewById(R.id.ll_wx_share));
        // No WeChat app exists on the test device, so sharing ends in the toast "Please install
        // WeChat first".
        assertEquals("请先安装微信", lastToast());
    }

    @Test
    public void downloadAFreeVideoFromItsMenu() {
        openTheFirstVideosDownloadMenu();
        click(popupView(R.id.tv_media_download));
        FileInfo started = startedDownload();
        assertEquals(201L, started.getMid());
        // The free video's download is handed to MediaDownService with its id 201 and its
        // video-201.wav address.
        assertTrue(started.getUrl().endsWith("video-201.wav"));
    }

    @Test
    public void aFailedDownloadRequestFromTheMenuIsShown() {
        openTheFirstVideosDownloadMenu();
        // The server is stopped after the menu is open but before the download is asked for, so
        // that request cannot connect; await then waits for the connection error to reach a toast.
        server.stop();
        click(popupView(R.id.tv_media_download));
        assertTrue(await(() -> lastToast() != null && lastToast().startsWith("Failed to connect")));
    }

    /**
     * Signs in, opens the list and chooses download from the first video's menu, leaving the popup
     * with tv_media_download for the caller to click.
     */
    private void openTheFirstVideosDownloadMenu() {
        signIn("13800000001");
        VideoRecommendActivity list = open(VideoRecommendActivity.class);
        click(row(list.findViewById(R.id.video_recyclerView), 0).findViewById(R.id.iv_video_more));
        click(dialog(list, VideoMoreDialogFragment.class).getView().findViewById(R.id.ll_song_down));
    }

    @Test
    public void watchAnOnlineVideo() {
        VideoPlayActivity play = openVideo("202");
        assertEquals("Warehouse Night", ((TextView) play.findViewById(R.id.tv_video_name)).getText().toString());
        Jzvd player = play.findViewById(R.id.mJzvdStdPlayer);
        assertTrue(player.jzDataSource.getCurrentUrl().toString().endsWith("video-202.wav"));
        // The store must show 61 plays for video 202 after it has been opened once here.
        assertEquals(61, server.store.find("videos", 202).get("plays").getAsInt());
    }

    @Test
    public void watchALocalVideoOffline() {
        // With no active network the device appears offline; the local_video entry still plays the
        // given file path.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("from", "local_video").putExtra("video_title", "Rooftop Set")
                .putExtra("video_path", "/sdcard/video/Rooftop Set.mp4").putExtra("video_id", "201");
        VideoPlayActivity play = open(VideoPlayActivity.class, intent);
        Jzvd player = play.findViewById(R.id.mJzvdStdPlayer);
        assertEquals("/sdcard/video/Rooftop Set.mp4", player.jzDataSource.getCurrentUrl().toString());
        tap(play.findViewById(R.id.ll_video_donwload));
        // Download on a local video only shows the toast "Local video, no download needed".
        assertEquals("本地视频，无需下载", lastToast());
    }

    @Test
    public void postACommentAndOpenItsAuthor() {
        // signIn returns the user's id, which the author link of the posted comment must carry as
        // user_id.
        String uid = signIn("13800000002");
        VideoPlayActivity play = openVideo("201");
        ((EditText) play.findViewById(R.id.et_comment)).setText("Great set");
        tap(play.findViewById(R.id.tv_post_comment));

        RecyclerView comments = play.findViewById(R.id.video_comment_recyclerView);
        assertEquals(1, comments.getAdapter().getItemCount());
        View first = row(comments, 0);
        assertEquals("Great set", ((TextView) first.findViewById(R.id.tv_comment_content)).getText().toString());
        click(first.findViewById(R.id.civ_nearby_user_header));
        Intent profile = nextStarted(play);
        assertEquals(OtherUserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(uid, profile.getStringExtra("user_id"));
    }

    @Test
    public void likeAndCollectAVideo() {
        signIn("13800000001");
        VideoPlayActivity play = openVideo("203");
        tap(play.findViewById(R.id.ll_video_like));
        assertEquals(1, likes("203"));
        tap(play.findViewById(R.id.ll_video_collect));
        // Collecting adds a boxMedia row in the store whose mediaId is "203".
        assertTrue(server.store.table("boxMedia").stream().anyMatch(m -> "203".equals(m.get("mediaId").getAsString())));
    }

    @Test
    public void downloadRefusedWithoutGold() {
        signIn("13800000001");
        downloadHd("202");
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("Not enough gold", ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        // Without gold, the refusal shows and MediaDownService is never started.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .noneMatch(i -> MediaDownService.class.getName().equals(i.getComponent().getClassName())));
    }

    @Test
    public void downloadWithGoldAfterConfirming() {
        String uid = signIn("13800000001");
        server.store.setGold(uid, 10);
        downloadHd("202");
        // Confirming the gold prompt starts the download, and the store balance drops from 10 to
        // 5, a cost of 5.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        assertEquals(202L, startedDownload().getMid());
        assertEquals(5, server.store.find("users", uid).get("_gold").getAsInt());
    }

    @Test
    public void vipDownloadsWithoutGold() {
        String uid = signIn("13800000001");
        // A VIP user needs no confirmation; the download starts directly.
        server.store.setVip(uid, 1);
        downloadHd("202");
        assertEquals(202L, startedDownload().getMid());
    }

    /** Opens the video and asks for its download in the quality popup. */
    private void downloadHd(String id) {
        VideoPlayActivity play = openVideo(id);
        tap(play.findViewById(R.id.ll_video_donwload));
        click(popupView(R.id.tv_media_download));
    }

    private VideoPlayActivity openVideo(String id) {
        return open(VideoPlayActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("from", "net_video").putExtra("video_id", id));
    }

    private long likes(String videoId) {
        // A video with no zan field counts as 0 likes.
        return server.store.find("videos", videoId).has("zan") ? server.store.find("videos", videoId).get("zan").getAsInt() : 0;
    }

    /** The download the screen asked MediaDownService for. */
    private static FileInfo startedDownload() {
        Intent service;
        // Drains started-service intents until one for MediaDownService; intents for other
        // services are consumed on the way, and assertNotNull fails once the queue is empty.
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull(service);
        } while (!MediaDownService.class.getName().equals(service.getComponent().getClassName()));
        assertEquals(MediaDownService.ACTION_START, service.getAction());
        // The FileInfo travels as a Serializable extra under DOWNLOAD_MODEL.
        return (FileInfo) service.getSerializableExtra(MediaDownService.DOWNLOAD_MODEL);
    }

    /**
     * Returns the last fragment of the given type in the fragment manager's list; orElseThrow
     * throws NoSuchElementException when none is present.
     */
    public static <T extends DialogFragment> T dialog(FragmentActivity host, Class<T> type) {
        return host.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
                .reduce((a, b) -> b).orElseThrow();
    }

}
