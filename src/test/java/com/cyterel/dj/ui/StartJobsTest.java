/*
 * Walks the start-up path from the splash screen through the agreement dialog and the ad screen to
 * the main screen. The stored IS_AGREE_AGREEMENT flag decides whether the splash goes to the
 * agreement or straight to the ad. Each step is checked through the intent the previous screen
 * started. The ad tests hold back either the countdown or the preload answers, so that the
 * screen's own exit and a tap can be told apart.
 */
package com.cyterel.dj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.app.BaseApplication;
import com.cyterel.dj.db.TimeCloseDao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The app's start as its users start it: splash, agreement, ad, main screen. */
public class StartJobsTest extends ScreenTest {

    @Test
    public void firstLaunchSeedsTheTimerPresetsAndShowsTheAgreement() {
        Intent next = nextStarted(open(SplashActivity.class));
        // The splash leaves 4 rows in the timer table.
        assertEquals(4, TimeCloseDao.queryAll().size());
        assertEquals(SplashAgreementActivity.class.getName(), next.getComponent().getClassName());
        open(SplashAgreementActivity.class, next);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void agreeingGoesOnToTheAdThenTheMainScreen() {
        Intent next = nextStarted(open(SplashActivity.class));
        Activity agreement = open(SplashAgreementActivity.class, next);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.agree_checkBox)).setChecked(true);
        // The box is ticked before agree is tapped, and the flag is then expected to be stored as
        // true.
        click(dialog.findViewById(R.id.tvAgree));
        assertTrue(BaseApplication.getInstance().getBoolean("IS_AGREE_AGREEMENT", false));
        Intent ad = nextStarted(agreement);
        assertEquals(AdvertisementActivity.class.getName(), ad.getComponent().getClassName());
        Activity adScreen = open(AdvertisementActivity.class, ad);
        // The ad screen leaves by itself, and the intent it started is for the main screen.
        assertTrue(await(adScreen::isFinishing));
        assertEquals(MainActivity.class.getName(), nextStarted(adScreen).getComponent().getClassName());
    }

    @Test
    public void theAdStaysForItsCountdownThenStartsTheMainScreenOnce() throws InterruptedException {
        Intent ad = new Intent(BaseApplication.getContext(), AdvertisementActivity.class)
                .putExtra("advertising_url", server.url() + "media/img/topic.png");
        // the countdown ring's frames would move the clock on by themselves
        ShadowChoreographer.setPaused(true);
        Activity adScreen = Robolectric.buildActivity(AdvertisementActivity.class, ad).create().start().resume().get();
        // the preloads answer while the clock stands still, so the countdown has not run
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(adScreen.isFinishing());
        assertTrue(await(adScreen::isFinishing));
        assertEquals(MainActivity.class.getName(), nextStarted(adScreen).getComponent().getClassName());
        // A second read finds no other intent, so the main screen was started once.
        assertNull(nextStarted(adScreen));
    }

    @Test
    public void tappingTheAdSkipsIt() {
        Intent ad = new Intent(BaseApplication.getContext(), AdvertisementActivity.class)
                .putExtra("advertising_url", server.url() + "media/img/topic.png");
        // the stand-in holds back the preloads, whose first answer would leave the screen by itself,
        // and the ad is tapped before the looper runs the countdown
        synchronized (server.store) {
            Activity adScreen = Robolectric.buildActivity(AdvertisementActivity.class, ad).create().start().resume().get();
            assertFalse(adScreen.isFinishing());
            adScreen.findViewById(R.id.circleTextProgressBar).performClick();
            // The tap finishes the screen at once, without waiting for the countdown.
            assertTrue(adScreen.isFinishing());
            assertEquals(MainActivity.class.getName(), nextStarted(adScreen).getComponent().getClassName());
        }
    }

    @Test
    public void refusingTheAgreementLeaves() {
        Activity agreement = open(SplashAgreementActivity.class);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvReject));
        assertTrue(agreement.isFinishing());
        // The default of true makes this pass only if false was stored; with nothing stored the
        // read would give true.
        assertFalse(BaseApplication.getInstance().getBoolean("IS_AGREE_AGREEMENT", true));
    }

    @Test
    public void laterLaunchesSkipTheAgreement() {
        // Storing the flag first stands for an earlier acceptance, so the splash goes straight to
        // the ad.
        BaseApplication.getInstance().putBoolean("IS_AGREE_AGREEMENT", true);
        Intent next = nextStarted(open(SplashActivity.class));
        assertEquals(AdvertisementActivity.class.getName(), next.getComponent().getClassName());
    }
}
