/*
 * Checks the member screen's pages, two plan lists and a gold recharge list, up to the point where
 * a payment is started but not completed. page opens MemberActivity and waits until a fragment of
 * the asked type is attached and its list has rows. payWith taps the open button, picks a payment
 * way in the popup that appears, and asserts that no activity was started. Results are read from
 * the server's orders table, filtered by user and order type, and from the user row, which must
 * gain no VIP or gold since nothing is paid.
 */
package com.cyterel.dj.moduleupdate.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.moduleupdate.fragment.member.MemberFragment;
import com.cyterel.dj.moduleupdate.fragment.member.MemberSuperVipFragment;
import com.cyterel.dj.moduleupdate.fragment.member.MemberVipFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

/** The member screen: VIP plans and gold recharge, each reaching a payment that stays unpaid. */
public class MemberJobsTest extends ScreenTest {

    @Test
    public void choosingAVipPlanReachesAnUnpaidPayment() {
        String uid = signIn("13800000001");
        Fragment page = page(MemberVipFragment.class);
        RecyclerView plans = page.requireView().findViewById(R.id.rv_member);
        // The list shows exactly the seeded plans of group "1", while the super VIP page uses
        // group "2".
        assertEquals(plansOf("1"), plans.getAdapter().getItemCount());

        // Row 1 is the second plan, whose order price is checked below.
        click(row(plans, 1).findViewById(R.id.item_vip_layout));
        payWith(page, R.id.rl_wxpay);
        List<JsonObject> orders = ordersOf(uid, 2);
        assertEquals(1, orders.size());
        // VIP 1 year: 120.00 less 21.00
        assertEquals("99.00", orders.get(0).get("shouldPay").getAsString());
        // payStatus 0 and the missing _vip field on the user show that the order was created but
        // not paid.
        assertEquals(0, orders.get(0).get("payStatus").getAsInt());
        assertTrue(!server.store.find("users", uid).has("_vip"));
    }

    @Test
    public void theSuperVipPageListsItsPlans() {
        signIn("13800000001");
        Fragment page = page(MemberSuperVipFragment.class);
        RecyclerView plans = page.requireView().findViewById(R.id.rv_member);
        assertEquals(plansOf("2"), plans.getAdapter().getItemCount());
        assertEquals("Super VIP 1 month", ((TextView) row(plans, 0).findViewById(R.id.tv_vip_name)).getText().toString());
    }

    @Test
    public void aMemberSeesTheMembershipAndItsEnd() {
        // Membership is seeded on the server before the screen opens, so its first load already
        // shows it.
        server.store.setVip(signIn("13800000001"), 2);
        MemberActivity member = open(MemberActivity.class);
        TextView level = member.findViewById(R.id.tv_vip_level);
        TextView end = member.findViewById(R.id.tv_expire_date);
        // await is needed because the level text is filled in after the screen's own request.
        assertTrue(await(() -> "Super VIP".equals(level.getText().toString())));
        assertEquals(View.VISIBLE, end.getVisibility());
        assertTrue(end.getText().toString().startsWith("2099-"));
    }

    @Test
    public void rechargingGoldReachesAnUnpaidPayment() {
        String uid = signIn("13800000001");
        Fragment page = page(MemberFragment.class);
        RecyclerView packs = page.requireView().findViewById(R.id.rv_member);
        // Every seeded gold package gets exactly one row.
        assertEquals(server.store.table("goldPackages").size(), packs.getAdapter().getItemCount());

        payWith(page, R.id.rl_alipay);
        // The Alipay choice ends in a failure toast here, yet the order is still created and stays
        // unpaid.
        assertTrue(await(() -> "支付失败".equals(lastToast())));
        List<JsonObject> orders = ordersOf(uid, 3);
        assertEquals(1, orders.size());
        assertEquals(0, orders.get(0).get("payStatus").getAsInt());
        assertTrue(!server.store.find("users", uid).has("_gold"));
    }

    private Fragment page(Class<? extends Fragment> type) {
        MemberActivity member = open(MemberActivity.class);
        // The activity attaches its pages itself, so the lookup waits until one of the asked type
        // appears; type::isInstance also matches subclasses.
        await(() -> member.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        Fragment page = member.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
        RecyclerView list = page.requireView().findViewById(R.id.rv_member);
        await(() -> list.getAdapter().getItemCount() > 0);
        return page;
    }

    private void payWith(Fragment page, int way) {
        click(page.requireView().findViewById(R.id.tvNowOpen));
        // The popup is the latest one Robolectric recorded as shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        click(popup.getContentView().findViewById(way));
        // settle lets pending work run first, so assertNull shows that the payment way opened no
        // other screen.
        settle();
        assertNull(nextStarted(page.requireActivity()));
    }

    private long plansOf(String group) {
        // count() gives a long, which assertEquals compares with the int item count as long
        // values.
        return server.store.table("vipPackages").stream().filter(p -> p.get("GROUP_ID").getAsString().equals(group)).count();
    }

    private List<JsonObject> ordersOf(String uid, int type) {
        return server.store.table("orders").stream()
                .filter(o -> o.get("uid").getAsString().equals(uid) && o.get("type").getAsInt() == type)
                .collect(Collectors.toList());
    }
}
