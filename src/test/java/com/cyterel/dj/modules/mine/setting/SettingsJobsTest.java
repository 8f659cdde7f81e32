/*
 * Tests the settings screen's stored switches and download folder, theme picking and downloading,
 * the about and agreement web pages, and actions on the main screen's Mine tab. Most tests open
 * one screen, tap a view and check shared preferences, a started intent, a toast or the clipboard.
 * The Mine tab tests go through openMine, which signs in and builds MainActivity into the main
 * field; closeMain tears that screen down after each test. assertPageShows reads the HTML a web
 * view was given through its shadow, so page text is checked without rendering.
 */
package com.cyterel.dj.modules.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.app.BaseApplication;
import com.cyterel.dj.modules.home.theme.ThemeActivity;
import com.cyterel.dj.modules.mine.about.AboutUsActivity;
import com.cyterel.dj.ui.AgreementActivity;
import com.cyterel.dj.ui.LoginNewActivity;
import com.cyterel.dj.ui.MainActivity;
import com.cyterel.dj.ui.ScanActivity;
import com.cyterel.dj.utils.FileUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.glide2.UserManager;
import app.theme.ThemeUtils;

import java.io.File;

/** Settings, themes, the about and agreement pages, and the Mine tab's scan, customer service and log out. */
public class SettingsJobsTest extends ScreenTest {

    /**
     * Null in tests that never open the Mine tab, and closeMain then does nothing.
     */
    private ActivityController<MainActivity> main;

    /** The main screen listens for the player's events: closed, it stops hearing those of later tests. */
    @After
    public void closeMain() {
        if (main != null) {
            // The screen is taken down in lifecycle order, pausing and stopping before destroying
            // it.
            main.pause().stop().destroy();
        }
    }

    /** The Mine tab of the main screen, signed in. */
    private View openMine() {
        // Signing in before the screen is built makes the Mine tab show the signed-in state and
        // the log out button.
        signIn("13800000001");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        click(main.get().findViewById(R.id.ll_bottom_mine));
        // The Mine tab's fragment is found by its tag, which exists only after the bottom tab was
        // clicked.
        return main.get().getSupportFragmentManager().findFragmentByTag("MineNewFragment").getView();
    }

    @Test
    public void turnPushOff() {
        SettingsActivity settings = open(SettingsActivity.class);
        Switch push = settings.findViewById(R.id.switch_push);
        assertTrue(push.isChecked());
        click(push);
        // An absent key counts as on, so the switch starts checked and one click stores false.
        assertFalse(BaseApplication.getSharedPreferences().getBooleanOrDefault("IS_OPEN_PUSH", true));
    }

    @Test
    public void nightSkinShowsTheStoredChoice() {
        BaseApplication.getSharedPreferences().putBoolean("is_night_mode", true);
        SettingsActivity settings = open(SettingsActivity.class);
        assertTrue(((Switch) settings.findViewById(R.id.switch_skin_night)).isChecked());
    }

    @Test
    public void chooseTheDownloadFolder() {
        SettingsActivity settings = open(SettingsActivity.class);
        click(settings.findViewById(R.id.rl_download_directory));
        Intent picker = nextStarted(settings);
        assertNotNull(picker);
        // The picker's result is handed back directly as if the user chose the folder.
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", "/sdcard/Mixes"));
        // The chosen path comes back without a trailing slash and is stored with one appended, the
        // same form the toast shows.
        assertEquals("/sdcard/Mixes/", BaseApplication.getSharedPreferences().getString("defined_download_directory", ""));
        assertEquals("已设置下载目录为/sdcard/Mixes/", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickAThemeColour() {
        ThemeActivity themes = open(ThemeActivity.class);
        RecyclerView grid = themes.findViewById(R.id.themes_recyclerView);
        // The grid holds one entry more than the server's themes; that extra entry, at position 0,
        // opens the colour choices.
        assertEquals(1 + server.store.table("themes").size(), grid.getAdapter().getItemCount());
        click(row(grid, 0));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView colours = popup.getContentView().findViewById(R.id.theme_colors_recyclerView);
        // Choosing the colour row at position 1 sets theme number 2 and closes the theme screen.
        click(row(colours, 1).findViewById(R.id.tv_custom_theme));
        assertEquals(2, ThemeUtils.getCurrentTheme(themes));
        assertTrue(themes.isFinishing());
    }

    @Test
    public void downloadAServerSkin() {
        // Storage permissions are granted first, since saving the skin writes to the themes
        // folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ThemeActivity themes = open(ThemeActivity.class);
        // Position 1 is the first theme from the server, whose image is saved as waves.jpg.
        click(row(themes.findViewById(R.id.themes_recyclerView), 1));
        assertTrue(await(() -> new File(FileUtils.getThemesPath() + "waves.jpg").exists()));
        settle();
        // settle lets any toast from the save appear, and the save's failure message must not be
        // the latest one.
        assertNotEquals("主题保存失败", lastToast());
    }

    @Test
    public void readAboutUs() {
        AboutUsActivity about = open(AboutUsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class).putExtra("agreement_type", 1));
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_header_title)).getText().toString());
        assertPageShows(about, R.id.aboutWebView, "Beat Box is a made-up music app for tests.");
    }

    @Test
    public void readTheUserAgreementFromLogin() {
        AgreementActivity agreement = agreementFromLogin(R.id.tvUserAgreement);
        assertEquals("用户服务协议", ((TextView) agreement.findViewById(R.id.tv_header_title)).getText().toString());
        assertPageShows(agreement, R.id.pbWebView, "Terms: be kind and share music.");
    }

    @Test
    public void readThePrivacyAgreementFromLogin() {
        assertPageShows(agreementFromLogin(R.id.tvPrivateAgreement), R.id.pbWebView, "Privacy: data stays in memory.");
    }

    private AgreementActivity agreementFromLogin(int link) {
        LoginNewActivity login = open(LoginNewActivity.class);
        click(login.findViewById(link));
        return follow(login, AgreementActivity.class);
    }

    private static void assertPageShows(Activity screen, int webView, String text) {
        // The HTML passed to loadDataWithBaseURL must equal the expected text exactly, so the
        // server's page content is shown without wrapping.
        assertEquals(text, shadowOf((WebView) screen.findViewById(webView)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void scanFindsNoCodeWithTheStandInCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(openMine().findViewById(R.id.iv_header_left));
        // Toasts shown while the Mine tab opened are cleared, so only the scan screen's own toasts
        // are checked.
        ShadowToast.reset();
        ScanActivity scan = follow(main.get(), ScanActivity.class);
        assertEquals("扫一扫", ((TextView) scan.findViewById(R.id.tv_header_title)).getText().toString());
        // The scan screen stays open and shows no toast, as no code is read.
        assertFalse(scan.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void customerServiceCopiesTheWeChatNumber() {
        // Menu row 6 of the Mine tab opens the customer service dialog.
        click(row(openMine().findViewById(R.id.rv_menuRv), 6));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("客服微信：beatbox_help", ((TextView) dialog.findViewById(R.id.tv_cs_wechat)).getText().toString());
        click(dialog.findViewById(R.id.tv_cs_wx_copy));
        ClipboardManager clipboard = (ClipboardManager) main.get().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the account name, without the label, on the clipboard and closes the
        // dialog.
        assertEquals("beatbox_help", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void logOutFromTheMineTab() {
        click(openMine().findViewById(R.id.btnLogout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        assertFalse(UserManager.getInstance().isLoggedIn());
        // Logging out leaves an empty token, not a null one.
        assertEquals("", UserManager.getInstance().getToken());
        Intent next = nextStarted(main.get());
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("logout", next.getStringExtra("from"));
    }

}
