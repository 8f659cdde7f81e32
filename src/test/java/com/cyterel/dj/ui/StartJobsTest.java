package com.cyterel.dj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.cyterel.dj.ScreenTest;

import org.junit.Test;

/** The app's start as its users start it: splash, agreement, ad, main screen. */
public class StartJobsTest extends ScreenTest {

    @Test
    public void firstLaunchShowsTheAgreement() {
        SplashActivity splash = open(SplashActivity.class);
        Intent next = nextStarted(splash);
        assertNotNull(next);
        assertEquals(SplashAgreementActivity.class.getName(), next.getComponent().getClassName());
    }
}
