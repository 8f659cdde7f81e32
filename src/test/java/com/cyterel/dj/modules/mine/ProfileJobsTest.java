/*
 * Robolectric tests drive the profile screens of a user signed in before each test with one fixed
 * phone. They tap views and type into fields, then check both what the screens show and what the
 * fake server's store holds. Screens that return a result are bridged by hand: the intent the
 * parent started opens the child screen, and the child's result intent is fed back to the parent
 * with receiveResult. Checks on stored values after a save go through await, while refusals
 * asserted directly show their toast within the click.
 */
package com.cyterel.dj.modules.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.app.BaseApplication;
import com.cyterel.dj.modules.mine.attention.MyAttentionActivity;
import com.cyterel.dj.modules.mine.user.UpdateNickActivity;
import com.cyterel.dj.modules.mine.user.UpdatePhoneActivity;
import com.cyterel.dj.modules.mine.user.UpdatePwdActivity;
import com.cyterel.dj.modules.mine.user.VerifyMobileActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;

import api.ApiServiceHolder;

/** The signed-in user edits the profile, phone and password, and looks through the people followed. */
public class ProfileJobsTest extends ScreenTest {

    /**
     * The phone the user signs in with; the phone-change test also uses it as the old number that
     * the first verification code is sent to.
     */
    private static final String PHONE = "13800000001";
    /**
     * Id of the signed-in user's record in the store, set before each test and used by stored to
     * look up that record.
     */
    private String uid;

    @Before
    public void signInMia() {
        uid = signIn(PHONE);
    }

    /**
     * Reads one field of the signed-in user's record as a string. If the record lacks the field,
     * get returns null and the call throws, which is why the avatar test checks has first.
     */
    private String stored(String field) {
        return server.store.find("users", uid).get(field).getAsString();
    }

    /** Types each text into the field whose id stands before it. */
    private static void type(Activity screen, Object... idsAndTexts) {
        // Steps two at a time: in type(update, old, "secret1", new, "better1", re, "better1") i
        // takes 0, 2 and 4, each id cast to Integer and each text to String. An odd count of
        // arguments makes i + 1 run past the end and throw.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) screen.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    /**
     * Looks up a view in the content of the popup window shown last in the app; the assert fails
     * the test at once when no popup was shown, instead of failing later on a null.
     */
    private static View inLatestPopup(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        return popup.getContentView().findViewById(id);
    }

    /**
     * Opens the profile and checks the seeded nickname is shown, so each test starts from a loaded
     * profile.
     */
    private UserInfoActivity openProfile() {
        UserInfoActivity profile = open(UserInfoActivity.class);
        assertEquals("Mia Stone", ((TextView) profile.findViewById(R.id.tv_nickname)).getText().toString());
        return profile;
    }

    @Test
    public void editNickname() {
        UserInfoActivity profile = openProfile();
        click(profile.findViewById(R.id.rl_nickname));
        // The intent the profile started is used both to open the nickname screen and, below, to
        // route that screen's result back.
        Intent request = nextStarted(profile);
        UpdateNickActivity nick = open(UpdateNickActivity.class, request);
        type(nick, R.id.et_Username, "Mia Rivers");
        click(nick.findViewById(R.id.iv_header_right));
        assertTrue(nick.isFinishing());
        // Hands the nickname screen's result to the profile as if the system returned it, so the
        // profile can act on the new name.
        shadowOf(profile).receiveResult(request, Activity.RESULT_OK, shadowOf(nick).getResultIntent());
        assertTrue(await(() -> "Mia Rivers".equals(stored("NICKNAME"))));
        // Settles before the label is read so the refreshed text has been applied.
        settle();
        assertEquals("Mia Rivers", ((TextView) profile.findViewById(R.id.tv_nickname)).getText().toString());
    }

    @Test
    public void savingTheNicknameUnchangedKeepsItsCase() {
        UserInfoActivity profile = openProfile();
        click(profile.findViewById(R.id.rl_nickname));
        Intent request = nextStarted(profile);
        UpdateNickActivity nick = open(UpdateNickActivity.class, request);
        // The form comes filled with the current name, so saving straight away sends it unchanged;
        // the store must still hold "Mia Stone" with the same capitals.
        assertEquals("Mia Stone", ((EditText) nick.findViewById(R.id.et_Username)).getText().toString());
        click(nick.findViewById(R.id.iv_header_right));
        shadowOf(profile).receiveResult(request, Activity.RESULT_OK, shadowOf(nick).getResultIntent());
        assertTrue(await(() -> "success".equals(lastToast())));
        assertEquals("Mia Stone", stored("NICKNAME"));
    }

    @Test
    public void editSignature() {
        UserInfoActivity profile = openProfile();
        type(profile, R.id.et_sign, "Vinyl only");
        click(profile.findViewById(R.id.btn_submit));
        assertTrue(await(() -> "Vinyl only".equals(stored("SIGN"))));
    }

    @Test
    public void emptySignatureIsRefused() {
        UserInfoActivity profile = openProfile();
        // An empty signature is refused at once: the toast is read without await, and the seeded
        // "Night owl" stays in the store.
        type(profile, R.id.et_sign, "");
        click(profile.findViewById(R.id.btn_submit));
        assertEquals("请输入签名", lastToast());
        assertEquals("Night owl", stored("SIGN"));
    }

    @Test
    public void chooseGender() {
        UserInfoActivity profile = openProfile();
        click(profile.findViewById(R.id.rl_gender));
        click(inLatestPopup(R.id.btn_geneder_boy));
        // The boy button stores gender as the string "1" while the label shows 男.
        assertTrue(await(() -> "1".equals(stored("GENDER"))));
        assertEquals("男", ((TextView) profile.findViewById(R.id.tv_gender)).getText().toString());
    }

    @Test
    public void pickBirthday() {
        UserInfoActivity profile = openProfile();
        click(profile.findViewById(R.id.rl_birthday));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
        // DatePicker months count from zero, so month 4 is May and the stored and shown date is
        // 1995-05-20.
        picker.updateDate(1995, 4, 20);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(await(() -> "1995-05-20".equals(stored("BIRTHDAY"))));
        assertEquals("1995-05-20", ((TextView) profile.findViewById(R.id.tv_birthday)).getText().toString());
    }

    @Test
    public void changeAvatarFromTheGallery() throws Exception {
        // Storage read and write permissions are granted before the profile opens, ahead of the
        // gallery path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity profile = openProfile();
        click(profile.findViewById(R.id.rl_member_pay));
        click(inLatestPopup(R.id.tv_pictures));
        assertNotNull(nextStarted(profile));
        pick(image());
        // The picked image must end up as a non-empty HEADURL; has is checked before stored reads
        // it.
        assertTrue(await(() -> server.store.find("users", uid).has("HEADURL") && !stored("HEADURL").isEmpty()));
    }

    @Test
    public void changePhoneAfterVerifyingTheOldOne() {
        // The Mine tab keeps the account's phone when it loads the user.
        BaseApplication.getPrefs().putString("phone", PHONE);
        UserInfoActivity profile = openProfile();
        click(profile.findViewById(R.id.rl_update_phone));
        VerifyMobileActivity verify = follow(profile, VerifyMobileActivity.class);
        // The timer button requests a code for the old phone, and that code is typed into the
        // verify form.
        type(verify, R.id.et_code, smsCode(verify, R.id.count_down_timer_Button, PHONE));
        click(verify.findViewById(R.id.btn_verify_next));
        UpdatePhoneActivity update = follow(verify, UpdatePhoneActivity.class);
        type(update, R.id.et_phone, "13900000011");
        // A second code is requested for the new number, so the update form is checked against the
        // number being switched to.
        type(update, R.id.et_code, smsCode(update, R.id.count_down_timer_Button, "13900000011"));
        click(update.findViewById(R.id.btn_next));
        assertTrue(await(() -> "13900000011".equals(stored("PHONE"))));
        assertTrue(update.isFinishing());
    }

    @Test
    public void verifyingWithAWrongCodeIsRefused() {
        BaseApplication.getPrefs().putString("phone", PHONE);
        VerifyMobileActivity verify = open(VerifyMobileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VerifyMobileActivity.class).putExtra("from", "Phone"));
        type(verify, R.id.et_code, "1");
        click(verify.findViewById(R.id.btn_verify_next));
        assertTrue(await(() -> "Wrong code".equals(lastToast())));
        // A refused code starts no further screen, so nextStarted gives null.
        assertEquals(null, nextStarted(verify));
    }

    @Test
    public void changePassword() {
        UserInfoActivity profile = openProfile();
        click(profile.findViewById(R.id.rl_update_password));
        UpdatePwdActivity update = follow(profile, UpdatePwdActivity.class);
        // secret1 is the seeded password; the new one is typed twice, the second time in the
        // confirm field.
        type(update, R.id.et_old_pwd, "secret1", R.id.et_new_pwd, "better1", R.id.et_re_pwd, "better1");
        click(update.findViewById(R.id.btn_update_pwd));
        assertTrue(await(update::isFinishing));
        // The store keeps the new password under _password exactly as typed.
        assertEquals("better1", stored("_password"));
    }

    @Test
    public void changePasswordWithAWrongOldOneIsRefused() {
        UpdatePwdActivity update = open(UpdatePwdActivity.class);
        type(update, R.id.et_old_pwd, "guess", R.id.et_new_pwd, "better1", R.id.et_re_pwd, "better1");
        click(update.findViewById(R.id.btn_update_pwd));
        assertTrue(await(() -> "Wrong password".equals(lastToast())));
        // A wrong old password leaves the seeded one in place.
        assertEquals("secret1", stored("_password"));
    }

    @Test
    public void myAttentionListsAndUnfollows() {
        // The follow is made through the API before the screen opens, so the attention list has
        // exactly one row, user 1003 shown as DJ Nova.
        HashMap<String, Object> follow = new HashMap<>();
        follow.put("USER_IS_BY", "1003");
        assertTrue(ApiServiceHolder.getService().pointFollow(follow).blockingFirst().isSuccess());
        MyAttentionActivity attention = open(MyAttentionActivity.class);
        RecyclerView list = attention.findViewById(R.id.attention_recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("DJ Nova", ((TextView) row.findViewById(R.id.tv_attention_username)).getText().toString());
        click(row.findViewById(R.id.tv_attention_more));
        click(inLatestPopup(R.id.tv_cancel_attention));
        // Unfollowing from the row's popup takes the row out of the list's adapter.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 0));
    }

    /**
     * Taps the screen's countdown button to request a code, waits until the store records one for
     * that phone and returns it.
     */
    private String smsCode(Activity screen, int button, String phone) {
        click(screen.findViewById(button));
        assertTrue(await(() -> server.store.lastSmsCode(phone) != null));
        return server.store.lastSmsCode(phone);
    }

    /**
     * Depth-first search that checks the root before its children and returns the first match in
     * that order, or null when no view in the tree has the type; it reaches the DatePicker inside
     * the birthday dialog.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
