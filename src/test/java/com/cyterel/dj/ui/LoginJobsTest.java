/*
 * Drives the login, registration, WeChat phone-binding and password-reset screens through
 * Robolectric, and checks their effect on the UserManager session and on the server's store. Most
 * tests start from openLogin, which ticks the agreement box. submitLogin then fills in the phone
 * and either a password or an SMS code, and taps login. smsCode reads each SMS code back from
 * server.store after tapping a countdown button, so a test only ever types a code it requested.
 * Success is judged by assertSignedInAs; refusal is judged by the toast text and by UserManager
 * staying signed out.
 */
package com.cyterel.dj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.player.UIUtils;
import com.cyterel.dj.wxapi.WXUserInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

import app.glide2.UserManager;

/** Signing in, registering and resetting a password, from the login screen. */
public class LoginJobsTest extends ScreenTest {

    /**
     * The password tests treat secret1 as this phone's password and expect it to sign in as uid
     * 1001, while secret2 is refused for it.
     */
    private static final String PHONE = "13800000001";

    /**
     * Every login test here starts from this helper, so the agreement box is already ticked before
     * any field is touched.
     */
    private LoginNewActivity openLogin() {
        return agree(open(LoginNewActivity.class));
    }

    /**
     * Returns the same screen, so it can wrap open or follow inline, as switchAccountFromTheDrawer
     * does.
     */
    private static LoginNewActivity agree(LoginNewActivity login) {
        ((CheckBox) login.findViewById(R.id.agree_checkBox)).setChecked(true);
        return login;
    }

    /** Types each text into the field whose id stands before it. */
    private static void type(Activity screen, Object... idsAndTexts) {
        // Steps by two over alternating view ids and texts, so type(bind, et_phone, "13900000005",
        // et_login_password, "pw5") fills two fields. An odd-length array throws when the missing
        // text is read, and a value of the wrong type throws ClassCastException.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) screen.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    /** Asks for an SMS code with the given button and gives the code the stand-in sent. */
    private String smsCode(Activity screen, int button, String phone) {
        // Callers type the phone before calling this, and the code is looked up under the phone
        // passed here, so the two must match.
        click(screen.findViewById(button));
        // The code arrives asynchronously, so it is awaited. If no code is ever stored, the test
        // fails here instead of returning null.
        assertTrue(await(() -> server.store.lastSmsCode(phone) != null));
        return server.store.lastSmsCode(phone);
    }

    /**
     * With bySms false, code is typed into et_code as the password. With bySms true, code is never
     * read (callers pass null) and a freshly requested SMS code is typed instead.
     */
    private LoginNewActivity submitLogin(String phone, String code, boolean bySms) {
        LoginNewActivity login = openLogin();
        if (bySms) {
            // Only the SMS path taps ivPwdLogin, and it does so before any field is filled or the
            // countdown button is used.
            click(login.findViewById(R.id.ivPwdLogin));
        }
        type(login, R.id.et_username, phone);
        // The phone field is already set by the line above, which smsCode relies on when it taps
        // the countdown button.
        type(login, R.id.et_code, bySms ? smsCode(login, R.id.countDownTimerButton, phone) : code);
        click(login.findViewById(R.id.tv_login_in));
        return login;
    }

    private void assertSignedInAs(String uid, Activity login) {
        // Only the session is awaited; the uid, the started MainActivity and the finishing screen
        // are checked at once, so all of them must hold by the time the session appears.
        assertTrue(await(() -> UserManager.getInstance().isLoggedIn()));
        assertEquals(uid, UserManager.getInstance().getUid());
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void logInWithPhoneAndPassword() {
        assertSignedInAs("1001", submitLogin(PHONE, "secret1", false));
    }

    @Test
    public void wrongPasswordIsRefused() {
        submitLogin(PHONE, "secret2", false);
        // The server's refusal comes back asynchronously, so the toast is awaited before the
        // session is checked.
        assertTrue(await(() -> "Wrong phone or password".equals(lastToast())));
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void emptyPasswordIsRefused() {
        LoginNewActivity login = submitLogin(PHONE, "", false);
        // The empty password is refused without waiting, so the toast must already be shown when
        // the click returns, and the screen stays open.
        assertEquals("请输入密码", lastToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void logInWithSmsCode() {
        // The code argument is null because the SMS path never reads it; 13800000002 signs in as
        // 1002.
        assertSignedInAs("1002", submitLogin("13800000002", null, true));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        LoginNewActivity login = openLogin();
        click(login.findViewById(R.id.ivPwdLogin));
        type(login, R.id.et_username, PHONE);
        // A real code is requested first, so the refusal comes from a mismatch and not from a
        // missing request; the returned code is discarded and 1 is typed in its place.
        smsCode(login, R.id.countDownTimerButton, PHONE);
        type(login, R.id.et_code, "1");
        click(login.findViewById(R.id.tv_login_in));
        assertTrue(await(() -> "Wrong code".equals(lastToast())));
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void weChatLoginWithoutWeChatInstalled() {
        LoginNewActivity login = openLogin();
        click(login.findViewById(R.id.ivWxLogin));
        // The toast is read right after the click, with no await, and no screen is started.
        assertEquals("未安装微信", lastToast());
        assertNull(nextStarted(login));
    }

    @Test
    public void qqLoginWithoutQqInstalled() {
        LoginNewActivity login = openLogin();
        click(login.findViewById(R.id.ivQqLogin));
        // No toast is asserted here; the test only requires that nothing starts, the screen stays
        // open and no session appears.
        assertNull(nextStarted(login));
        assertFalse(login.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    /** WeChat's user, as the WeChat entry screen hands it to the login screen, signs in and is asked for a phone. */
    private BindPhoneActivity bindAfterWeChat() throws ReflectiveOperationException {
        // The bind screen ignores a tap within half a second of the last one, which UIUtils keeps across tests.
        Field lastTap = UIUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // The target is null because lastClickTime is static, and zero places the last tap far in
        // the past.
        lastTap.setLong(null, 0);
        LoginNewActivity login = openLogin();
        WXUserInfo wx = new WXUserInfo();
        wx.setUnionid("wx-union-1");
        wx.setNickname("Wei");
        wx.setHeadimgurl("");
        wx.setSex(1);
        // Uses the action and extra key that the login screen receives, with a user whose unionid
        // is new to the store.
        login.sendBroadcast(new Intent("action.weixin.login").putExtra("WXUserInfo", wx));
        // Lets the broadcast be handled before follow looks for the screen it started.
        settle();
        // The login screen is expected to start BindPhoneActivity for this WeChat user; the phone
        // and password typed next are the ones weChatAccountBindsAPhone later finds on the user's
        // row.
        BindPhoneActivity bind = follow(login, BindPhoneActivity.class);
        type(bind, R.id.et_phone, "13900000005", R.id.et_login_password, "pw5");
        return bind;
    }

    @Test
    public void weChatAccountBindsAPhone() throws ReflectiveOperationException {
        BindPhoneActivity bind = bindAfterWeChat();
        // The code is requested for the same phone that bindAfterWeChat typed into et_phone.
        type(bind, R.id.et_code, smsCode(bind, R.id.count_down_timer_Button, "13900000005"));
        // Requesting the code was itself a tap on this screen, so the clock moves one second, past
        // the half-second guard, before btn_bind_next is tapped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(bind.findViewById(R.id.btn_bind_next));
        assertTrue(await(() -> UserManager.getInstance().isLoggedIn()));
        // Both lookups read the row of the uid now signed in, so the bind must have kept WeChat's
        // nickname and stored the new phone on that same user.
        assertEquals("Wei", server.store.find("users", UserManager.getInstance().getUid()).get("NICKNAME").getAsString());
        assertEquals("13900000005", server.store.find("users", UserManager.getInstance().getUid()).get("PHONE").getAsString());
    }

    @Test
    public void bindingWithAWrongCodeIsRefused() throws ReflectiveOperationException {
        BindPhoneActivity bind = bindAfterWeChat();
        // No code was requested, so 1 matches nothing in the store. Because no earlier tap
        // happened, the guard reset in bindAfterWeChat lets btn_bind_next through without moving
        // the clock.
        type(bind, R.id.et_code, "1");
        click(bind.findViewById(R.id.btn_bind_next));
        assertTrue(await(() -> "Wrong code".equals(lastToast())));
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertFalse(bind.isFinishing());
    }

    @Test
    public void switchAccountFromTheDrawer() {
        signIn(PHONE);
        // Built with a controller rather than open, so the test can drive this screen to destroy
        // further down.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        click(main.get().findViewById(R.id.ll_change_account));
        // Checked right after the click, so the drawer tap must clear the session synchronously.
        assertFalse(UserManager.getInstance().isLoggedIn());
        LoginNewActivity login = agree(follow(main.get(), LoginNewActivity.class));
        // Closed, the main screen stops hearing the player's events of later tests.
        main.pause().stop().destroy();
        // 13800000002 with secret2 is user 1002's password, the same password that is refused for
        // PHONE in wrongPasswordIsRefused.
        type(login, R.id.et_username, "13800000002", R.id.et_code, "secret2");
        click(login.findViewById(R.id.tv_login_in));
        assertSignedInAs("1002", login);
    }

    @Test
    public void register() {
        // clickOn hands back the login screen, so follow can find the RegisterActivity it started.
        RegisterActivity register = follow(clickOn(openLogin(), R.id.tv_regist), RegisterActivity.class);
        type(register, R.id.et_username, "13900000001", R.id.et_password, "pw1", R.id.et_re_password, "pw1");
        type(register, R.id.et_code, smsCode(register, R.id.count_down_timer_Button, "13900000001"));
        click(register.findViewById(R.id.btn_regist));
        // Finishing is the only sign of success on screen, so the users table is then searched for
        // the new phone; has skips rows that lack a PHONE field.
        assertTrue(await(register::isFinishing));
        assertTrue(server.store.table("users").stream().anyMatch(u -> u.has("PHONE") && "13900000001".equals(u.get("PHONE").getAsString())));
    }

    @Test
    public void registeringATakenPhoneIsRefused() {
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.et_username, PHONE);
        click(register.findViewById(R.id.count_down_timer_Button));
        assertTrue(await(() -> "Phone already registered".equals(lastToast())));
        // No stored code shows the taken phone was refused before any SMS code was issued.
        assertNull(server.store.lastSmsCode(PHONE));
    }

    @Test
    public void registeringWithUnequalPasswordsIsRefused() {
        RegisterActivity register = open(RegisterActivity.class);
        // Every field is filled and only the two passwords differ; the toast is read without
        // await, so the refusal happens on the screen during the click.
        type(register, R.id.et_username, "13900000001", R.id.et_code, "1", R.id.et_password, "pw1", R.id.et_re_password, "pw2");
        click(register.findViewById(R.id.btn_regist));
        assertEquals("两次输入的密码不一致", lastToast());
        assertFalse(register.isFinishing());
    }

    @Test
    public void forgetPasswordSetsANewOne() {
        ForgetPasswordActivity forget = follow(clickOn(openLogin(), R.id.tv_forgetPwd), ForgetPasswordActivity.class);
        type(forget, R.id.et_username, "13800000003", R.id.et_password, "fresh3");
        type(forget, R.id.et_code, smsCode(forget, R.id.tint_countDownTimerButton, "13800000003"));
        click(forget.findViewById(R.id.btn_forgetPwd));
        assertTrue(await(forget::isFinishing));
        // The new password is proved by signing in with it through the normal password path;
        // 13800000003 signs in as 1003.
        assertSignedInAs("1003", submitLogin("13800000003", "fresh3", false));
    }

    @Test
    public void forgetPasswordWithAWrongCodeIsRefused() {
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        // Every field is filled, but no code was requested, so 1 cannot match and the screen must
        // stay open.
        type(forget, R.id.et_username, "13800000003", R.id.et_code, "1", R.id.et_password, "fresh3");
        click(forget.findViewById(R.id.btn_forgetPwd));
        assertTrue(await(() -> "Wrong code".equals(lastToast())));
        assertFalse(forget.isFinishing());
    }

    /**
     * Returns the screen it clicked on, so a click can be chained straight into follow.
     */
    private static Activity clickOn(Activity screen, int id) {
        click(screen.findViewById(id));
        return screen;
    }

}
