/*
 * Opens MainActivity and checks its bottom tabs, the drawer's settings rows and the session. Tabs
 * are located by fragment tag through shown, which also asserts that the fragment is visible. rows
 * measures a tab by the largest RecyclerView adapter anywhere in its view tree. Tests that need a
 * user call signIn before opening the screen; the others run signed out.
 */
package com.cyterel.dj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.app.BaseApplication;

import org.junit.Test;

import app.glide2.UserManager;

/** The main screen: its five tabs, the drawer's switches and the session. */
public class MainScreenJobsTest extends ScreenTest {

    @Test
    public void eachTabShowsTheStandInsData() {
        // The session exists before the screen opens, so the mine tab shows this user's profile
        // instead of sending to login.
        signIn("13800000001");
        MainActivity main = open(MainActivity.class);
        // Home must already be visible right after opening, before any tab is tapped.
        assertTrue(rows(shown(main, "HomeFragment").getView()) > 0);
        click(main.findViewById(R.id.ll_bottom_nearby));
        // Only visibility is checked for the nearby tab, not its rows.
        assertTrue(shown(main, "NearbyFragment").isVisible());
        click(main.findViewById(R.id.ll_bottom_find));
        assertTrue(rows(shown(main, "FindFragment").getView()) > 0);
        click(main.findViewById(R.id.ll_bottom_shop));
        // The shop tab's tag is read from its companion object rather than written as a literal.
        assertTrue(rows(shown(main, com.cyterel.dj.fragment.ShopFragment.Companion.getTag()).getView()) > 0);
        click(main.findViewById(R.id.ll_bottom_mine));
        TextView nickname = shown(main, "MineNewFragment").getView().findViewById(R.id.tv_nickname);
        assertEquals("Mia Stone", nickname.getText().toString());
    }

    @Test
    public void mineTabWithoutLoginOpensTheLogin() {
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.ll_bottom_mine));
        // Signed out, the mine tab starts the login screen instead of showing its own fragment.
        Intent login = nextStarted(main);
        assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void logOutClearsTheSessionAndOpensTheLogin() {
        signIn("13800000001");
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.ll_change_account));
        // Read right after the click, so sign-out happens within the click itself.
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals(LoginNewActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void checkingTheVersionShowsTheServersVersion() {
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.rl_check_version));
        // The version label and the toast are both read with no await, so the check must finish
        // within the click.
        assertEquals("1.0.0", ((TextView) main.findViewById(R.id.tv_version_name)).getText().toString());
        assertEquals("当前已是最新版本", lastToast());
    }

    @Test
    public void clearingTheCacheSaysSo() {
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.rl_clear_cache));
        assertEquals("清除成功", lastToast());
        String size = ((TextView) main.findViewById(R.id.tv_cache_size)).getText().toString();
        // The size text doubles as the failure message. The pattern accepts digits and dots
        // followed by a unit, so 0.0Byte and 12.5KB pass but 12 KB does not.
        assertTrue(size, size.matches("[0-9.]+(Byte|KB|MB)"));
    }

    @Test
    public void wifiOnlySwitchIsKept() {
        MainActivity main = open(MainActivity.class);
        ((CompoundButton) main.findViewById(R.id.switch_wifi_button)).setChecked(true);
        // Checking the switch must set both the static flag and the preference stored under
        // is_wifi_key.
        assertTrue(BaseApplication.isWifiOnly);
        assertTrue(BaseApplication.preferences().getBoolean("is_wifi_key"));
    }

    @Test
    public void exitClosesTheApp() {
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.ll_exit_app));
        assertTrue(main.isFinishing());
    }

    private static Fragment shown(MainActivity main, String tag) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        // The tag is the failure message, and a null or hidden fragment fails alike.
        assertTrue(tag, fragment != null && fragment.isVisible());
        return fragment;
    }

    /** The most rows that any list under the view shows. */
    private static int rows(View view) {
        // This view's own item count, or zero when it is not a RecyclerView or has no adapter yet.
        int most = view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                ? ((RecyclerView) view).getAdapter().getItemCount() : 0;
        // A RecyclerView is also a ViewGroup, so its laid-out rows are searched too. Children are
        // combined by maximum and not by sum, so lists of 3 and 5 items give 5.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                most = Math.max(most, rows(((ViewGroup) view).getChildAt(i)));
            }
        }
        return most;
    }
}
