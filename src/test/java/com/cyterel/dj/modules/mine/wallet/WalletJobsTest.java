/*
 * Drives the wallet screens end to end against the server field inherited from ScreenTest, then
 * checks both the toasts the app shows and the rows the server's store ends up with. Most tests
 * sign in one fixed phone, seed gold through server.store, open a screen and walk through taps
 * with click and follow. Results are read back from the store tables users, withdrawals and banks.
 * The withdraw helper holds the shared withdrawal flow, so the three withdrawal tests differ only
 * by gold, amount and code. mine picks the signed-in user's row from a table by its _uid field.
 */
package com.cyterel.dj.modules.mine.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.app.BaseApplication;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


/** The wallet: balance, withdrawal with an SMS code, payee QR codes, bank cards, withdrawal records. */
public class WalletJobsTest extends ScreenTest {

    private static final String PHONE = "13800000001";

    @Test
    public void theWalletShowsTheBalance() {
        // The gold is set before the wallet opens, so the balance the screen loads is 80, shown as
        // the plain integer text "80".
        server.store.setGold(signIn(PHONE), 80);
        WalletActivity wallet = open(WalletActivity.class);
        assertEquals("80", text(wallet, R.id.tv_balance));
    }

    @Test
    public void aWithdrawalWithTheSmsCodeIsRequested() {
        String uid = withdraw(80, "30", null);
        assertEquals("Withdrawal requested", lastToast());
        // Gold drops by the requested amount, 80 - 30 = 50, and the withdrawal row keeps the
        // amount as the string that was typed.
        assertEquals(50, server.store.find("users", uid).get("_gold").getAsInt());
        assertEquals("30", mine("withdrawals", uid).get("MONEY").getAsString());
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefused() {
        String uid = withdraw(80, "500", null);
        assertEquals("Amount not available", lastToast());
        // A refused request leaves the gold at 80 and writes no withdrawal row.
        assertEquals(80, server.store.find("users", uid).get("_gold").getAsInt());
        assertTrue(server.store.table("withdrawals").isEmpty());
    }

    @Test
    public void aWithdrawalWithAWrongCodeIsRefused() {
        // Passing a code skips the SMS request, so the typed code matches nothing the server sent.
        withdraw(80, "30", "000000");
        assertEquals("Wrong code", lastToast());
        assertTrue(server.store.table("withdrawals").isEmpty());
    }

    @Test
    public void withdrawalRecordsListTheRequests() {
        withdraw(80, "30", null);
        WalletActivity wallet = open(WalletActivity.class);
        // The header's right icon leads to the records screen, and the one request made above
        // gives one list row.
        click(wallet.findViewById(R.id.iv_header_right));
        WithdrawRecordActivity records = follow(wallet, WithdrawRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.withdraw_recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aPayeeQrCodeIsBound() throws Exception {
        String uid = signIn(PHONE);
        // openWallet returns the wallet activity, and follow takes the activity that the tap
        // started from it, here the payee account screen.
        WithdrawAccountActivity accounts = follow(openWallet(R.id.btn_withdraw_account), WithdrawAccountActivity.class);
        assertEquals("未绑定", text(accounts, R.id.tv_wx_bind));
        click(accounts.findViewById(R.id.tv_wx_bind));
        BindWxActivity bind = follow(accounts, BindWxActivity.class);

        // Both storage permissions are granted before the image tap, so the picker starts without
        // a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        click(bind.findViewById(R.id.iv_bind_image));
        // pick answers the picker with image(), both from ScreenTest, and await then polls until
        // the ImageView holds a drawable.
        pick(image());
        assertTrue(await(() -> ((ImageView) bind.findViewById(R.id.iv_bind_image)).getDrawable() != null));
        click(bind.findViewById(R.id.btn_bind_account));
        JsonObject user = server.store.find("users", uid);
        // Binding stores a non-empty receipt code on the user row and closes the bind screen.
        assertTrue(user.has("WEIXIN_RECEIPT_CODE") && !user.get("WEIXIN_RECEIPT_CODE").getAsString().isEmpty());
        assertTrue(bind.isFinishing());
    }

    @Test
    public void aBankCardIsAddedAndListed() {
        String uid = signIn(PHONE);
        WithdrawAccountActivity accounts = follow(openWallet(R.id.btn_withdraw_account), WithdrawAccountActivity.class);
        click(accounts.findViewById(R.id.tv_add_bind));
        BankActivity banks = follow(accounts, BankActivity.class);
        RecyclerView list = banks.findViewById(R.id.bank_recyclerView);
        // The list is captured while empty, so the same adapter can be awaited after the card is
        // added and the screen is returned to.
        assertEquals(0, list.getAdapter().getItemCount());

        click(banks.findViewById(R.id.btn_add_bank));
        AddBankActivity add = follow(banks, AddBankActivity.class);
        type(add, R.id.et_name, "Mia Stone");
        type(add, R.id.et_bank, "City Bank");
        type(add, R.id.et_bank_card, "6222000011112222");
        click(add.findViewById(R.id.btn_add_bank));
        assertTrue(add.isFinishing());
        assertEquals("6222000011112222", mine("banks", uid).get("CARDNUM").getAsString());
        // await polls because the list only gains its row after AddBankActivity has finished.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 1));
    }

    @Test
    public void aBankCardWithoutANameIsRefused() {
        signIn(PHONE);
        AddBankActivity add = open(AddBankActivity.class);
        type(add, R.id.et_bank, "City Bank");
        type(add, R.id.et_bank_card, "6222000011112222");
        click(add.findViewById(R.id.btn_add_bank));
        // The name is checked even though bank and card are filled in; the screen stays open and
        // no bank row is written.
        assertEquals("请输入姓名", lastToast());
        assertFalse(add.isFinishing());
        assertTrue(server.store.table("banks").isEmpty());
    }

    /**
     * Signs in a user with the given gold and applies for a withdrawal from the wallet: asks for the code and types
     * it (or types the given one without asking), types the amount, submits. Gives the user's id.
     */
    private String withdraw(int gold, String amount, String code) {
        String uid = signIn(PHONE);
        server.store.setGold(uid, gold);
        // The phone is kept by the Mine tab once the user's info loads.
        BaseApplication.getPrefs().putString("phone", PHONE);
        WithdrawActivity form = follow(openWallet(R.id.btn_withdraw_apply), WithdrawActivity.class);
        // A null code takes the full path: tapping get code makes the server issue one, which
        // lastSmsCode then reads back for typing.
        if (code == null) {
            click(form.findViewById(R.id.tv_get_code));
        }
        type(form, R.id.et_code, code != null ? code : server.store.lastSmsCode(PHONE));
        type(form, R.id.et_withdraw_money, amount);
        click(form.findViewById(R.id.btn_withdraw));
        return uid;
    }

    private Activity openWallet(int button) {
        WalletActivity wallet = open(WalletActivity.class);
        click(wallet.findViewById(button));
        return wallet;
    }

    private JsonObject mine(String table, String uid) {
        // findFirst().get() throws NoSuchElementException when the user has no row in the table,
        // which fails the test.
        return server.store.table(table).stream().filter(o -> o.get("_uid").getAsString().equals(uid)).findFirst().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

}
