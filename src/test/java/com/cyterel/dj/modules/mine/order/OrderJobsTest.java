/*
 * Tests buying goods through the real screens against the test server, reading the resulting
 * orders straight from server.store. goodsPage seeds an optional address and opens a goods page,
 * confirmScreen taps buy-now to reach confirmation, and placeOrder pays to get a new order number.
 * The order centre tests then open a status list with statusList and reach its rows through row
 * and layOut, because RecyclerView makes view holders only for rows that have been laid out. order
 * looks a stored order up by number, so a test can check its amounts, its pay status or that it is
 * gone.
 */
package com.cyterel.dj.modules.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.modules.shop.GoodsDetailActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Ordering goods, paying (which stays unpaid here), and the order centre. */
public class OrderJobsTest extends ScreenTest {

    @Test
    public void anOrderIsConfirmedWithTheDefaultAddress() {
        String uid = signIn("13800000001");
        OrderConfirmActivity confirm = confirmScreen(uid, true);
        // The address line joins the seeded contact name and phone from goodsPage.
        assertEquals("收货人：Mia Stone  13800000009", text(confirm, R.id.tv_address_username));
        assertEquals("¥59.00", text(confirm, R.id.tv_total_price));
        click(confirm.findViewById(R.id.tv_go_pay));
        Intent pay = nextStarted(confirm);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen is only started, not opened, so the order number is read from its
        // intent and the order from the server's store.
        JsonObject order = order(pay.getStringExtra("order_no"));
        assertEquals("59.00", order.get("shouldPay").getAsString());
        // A pay status of 0 is what the store holds right after confirming, before any payment.
        assertEquals(0, order.get("payStatus").getAsInt());
    }

    @Test
    public void theCartIsCheckedOut() {
        GoodsDetailActivity goods = goodsPage(signIn("13800000001"), true);
        click(goods.findViewById(R.id.tv_add_shopping_cart));
        click(goods.findViewById(R.id.ll_shopping_cart));
        // follow opens the screen the last click started, so the cart here is a real activity
        // built from that intent.
        ShoppingCartActivity cart = follow(goods, ShoppingCartActivity.class);
        RecyclerView rows = cart.findViewById(R.id.shopping_recyclerView);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 1));
        // Checking select-all before settling is what puts the one cart row into the order the
        // confirm screen builds.
        click(cart.findViewById(R.id.all_checkBox));
        click(cart.findViewById(R.id.tv_total_settlement));
        OrderConfirmActivity confirm = follow(cart, OrderConfirmActivity.class);
        click(confirm.findViewById(R.id.tv_go_pay));
        JsonObject order = order(follow(confirm, PaymentActivity.class).getIntent().getStringExtra("order_no"));
        assertEquals("59.00", order.get("shouldPay").getAsString());
        assertEquals(1, order.getAsJsonArray("orderInfo").size());
        // Checking out moves the cart's goods into the order, so the cart table is left empty.
        assertTrue(server.store.table("cart").isEmpty());
    }

    @Test
    public void anOrderWithoutAnAddressIsRefused() {
        OrderConfirmActivity confirm = confirmScreen(signIn("13800000001"), false);
        click(confirm.findViewById(R.id.tv_go_pay));
        assertEquals("请选择收货地址", lastToast());
        // The refusal happens before any request, so no order row exists at all.
        assertTrue(server.store.table("orders").isEmpty());
    }

    @Test
    public void payingAnOrderLeavesItUnpaid() {
        String orderNo = placeOrder(signIn("13800000001"));
        PaymentActivity pay = open(PaymentActivity.class, paymentIntent(orderNo));
        assertEquals("59.00", text(pay, R.id.tv_pay_money));
        // The first payment choice only shows a failure toast, which is polled because it may come
        // after the click returns.
        click(pay.findViewById(R.id.rl_choose_alipay));
        click(pay.findViewById(R.id.btn_payment));
        assertTrue(await(() -> "支付失败".equals(lastToast())));
        click(pay.findViewById(R.id.rl_choose_wxpay));
        click(pay.findViewById(R.id.btn_payment));
        settle();
        // The second payment choice starts no other screen, and neither choice changes the order's
        // pay status.
        assertNull(nextStarted(pay));
        assertEquals(0, order(orderNo).get("payStatus").getAsInt());
    }

    @Test
    public void ordersAreListedByStatus() {
        String uid = signIn("13800000001");
        String unpaid = placeOrder(uid);
        String paid = placeOrder(uid);
        // Marking the second order paid moves it from the unpaid entry's list to the paid entry's
        // list, while the all-orders list keeps both.
        server.store.setOrderPaid(paid);
        OrderActivity centre = open(OrderActivity.class);
        assertEquals(unpaid, orderNoAt(statusList(centre, R.id.ll_obligation), 0));
        assertEquals(paid, orderNoAt(statusList(centre, R.id.ll_sendout), 0));
        // The all-orders entry uses the same list view id, and both orders placed above are
        // counted.
        assertEquals(2, ((RecyclerView) statusList(centre, R.id.rl_all_orders).findViewById(R.id.obligation_recyclerView))
                .getAdapter().getItemCount());
    }

    @Test
    public void anUnpaidOrderIsCancelled() {
        String uid = signIn("13800000001");
        String orderNo = placeOrder(uid);
        ObligationActivity list = statusList(open(OrderActivity.class), R.id.ll_obligation);
        click(row(list, 0).findViewById(R.id.tv_cancel_order));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The cancel asks for confirmation in a dialog, and only its submit button removes the
        // order.
        click(confirm.findViewById(R.id.submit));
        // order gives null once no stored order has this number.
        assertNull(order(orderNo));
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_orders_empty).getVisibility());
    }

    @Test
    public void anOrdersDetailsAreShown() {
        String orderNo = placeOrder(signIn("13800000001"));
        ObligationActivity list = statusList(open(OrderActivity.class), R.id.rl_all_orders);
        RecyclerView goods = row(list, 0).findViewById(R.id.item_order_recycler);
        // The goods list nested inside an order row is laid out on its own, since its view holders
        // exist only after layout.
        layOut(goods);
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderDetailsActivity details = follow(list, OrderDetailsActivity.class);
        assertEquals("订单号：" + orderNo, text(details, R.id.tv_order_number));
        assertEquals("待付款", text(details, R.id.tv_order_state));
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.orders_recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void anOrdersDetailsShowItsAddress() {
        placeOrder(signIn("13800000001"));
        ObligationActivity list = statusList(open(OrderActivity.class), R.id.rl_all_orders);
        RecyclerView goods = row(list, 0).findViewById(R.id.item_order_recycler);
        layOut(goods);
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderDetailsActivity details = follow(list, OrderDetailsActivity.class);
        // The shown address is the seeded region followed by the street: North District plus 1
        // Harbour Road, with the space kept from the region's trailing blank.
        assertEquals("North District 1 Harbour Road", text(details, R.id.tv_order_address));
        // The contact line must not show the address, which checks the two fields are not swapped.
        assertNotEquals("North District 1 Harbour Road", text(details, R.id.tv_address_username));
    }

    @Test
    public void aShippedOrdersLogisticsAreShown() {
        String orderNo = placeOrder(signIn("13800000001"));
        server.store.setOrderPaid(orderNo);
        // A shipped order needs to be paid first; the tracking number is what the logistics screen
        // is loaded for.
        server.store.setOrderShipped(orderNo, "SF1234567890");
        ObligationActivity list = statusList(open(OrderActivity.class), R.id.ll_reciveving);
        click(row(list, 0).findViewById(R.id.tv_logistics));
        LogisticsActivity logistics = follow(list, LogisticsActivity.class);
        RecyclerView traces = logistics.findViewById(R.id.logis_recyclerView);
        // The trace list is filled after the screen opens, so any item at all within await's wait
        // counts as shown.
        assertTrue(await(() -> traces.getAdapter().getItemCount() > 0));
    }

    /** The goods page of the first goods, the user having an address or not. */
    private GoodsDetailActivity goodsPage(String uid, boolean withAddress) {
        if (withAddress) {
            // The address row is tagged with the user id so only that user's confirmation picks it
            // up as the default.
            server.store.add("addresses", JsonParser.parseString("{\"_uid\": \"" + uid + "\", \"name\": \"Mia Stone\", \"phone\": \"13800000009\","
                    + " \"region\": \"North District \", \"address\": \"1 Harbour Road\", \"type\": 1}").getAsJsonObject());
        }
        // Goods id 301 is the goods every order here is placed for, and its price makes up the
        // total of 59.00 the tests expect.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("goods_id", "301");
        GoodsDetailActivity goods = open(GoodsDetailActivity.class, intent);
        // The scroll view becomes visible once the goods have loaded, so the buy buttons are not
        // tapped on an empty page.
        await(() -> goods.findViewById(R.id.goods_scrollView).getVisibility() == View.VISIBLE);
        return goods;
    }

    /** The order confirmation reached by "buy now" on a goods page. */
    private OrderConfirmActivity confirmScreen(String uid, boolean withAddress) {
        GoodsDetailActivity goods = goodsPage(uid, withAddress);
        click(goods.findViewById(R.id.tv_now_buy));
        return follow(goods, OrderConfirmActivity.class);
    }

    /** Buys the first goods with the user's address; gives the new order's number. */
    private String placeOrder(String uid) {
        // An address is added only while the store has none, so a second order reuses the first
        // address rather than storing another.
        OrderConfirmActivity confirm = confirmScreen(uid, server.store.table("addresses").isEmpty());
        click(confirm.findViewById(R.id.tv_go_pay));
        // The order number comes from the payment intent that paying starts.
        return nextStarted(confirm).getStringExtra("order_no");
    }

    private static Intent paymentIntent(String orderNo) {
        // The amount matches the single goods' price, the figure the payment screen is expected to
        // show.
        return new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("order_no", orderNo).putExtra("pay_money", 59.0);
    }

    private ObligationActivity statusList(OrderActivity centre, int entry) {
        click(centre.findViewById(entry));
        // The entry opens an ObligationActivity for every status, and the wait lets its rows
        // arrive from the server first.
        ObligationActivity list = follow(centre, ObligationActivity.class);
        RecyclerView rows = list.findViewById(R.id.obligation_recyclerView);
        await(() -> rows.getAdapter().getItemCount() > 0);
        return list;
    }

    private static String orderNoAt(ObligationActivity list, int position) {
        // The row shows a label before the number, and removing that label leaves just the order
        // number for comparing with placeOrder's result.
        return ((TextView) row(list, position).findViewById(R.id.tv_order_number)).getText().toString().replace("订单号：", "");
    }

    private static View row(ObligationActivity list, int position) {
        RecyclerView rows = list.findViewById(R.id.obligation_recyclerView);
        layOut(rows);
        // A position outside the laid-out rows has no view holder, so only rows within the first
        // 1280 pixels can be reached.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layOut(View view) {
        // Width exactly 720 and height at most 1280 give the view a phone-sized box, so layout can
        // create the rows that fit.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 720, view.getMeasuredHeight());
    }

    private JsonObject order(String orderNo) {
        // Every stored order must have an orderNo; null is returned when none matches, which the
        // cancel test relies on.
        return server.store.table("orders").stream().filter(o -> o.get("orderNo").getAsString().equals(orderNo)).findFirst().orElse(null);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
