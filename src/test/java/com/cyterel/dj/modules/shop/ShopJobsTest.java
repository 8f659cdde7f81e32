/*
 * Exercises the shop tab inside MainActivity, a goods detail page and the shopping cart, against
 * the server the tests inherit from ScreenTest. shopTab opens the main screen, taps the shop tab
 * and waits until the fragment exists and its goods list has rows. openGoods builds on it by
 * tapping the first goods row and opening the detail activity from the intent that tap started.
 * Cart tests read the server's cart table through cartOf, filtered by _uid, so the checks reflect
 * what the app sent to the server.
 */
package com.cyterel.dj.modules.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.fragment.ShopFragment;
import com.cyterel.dj.modules.mine.order.ShoppingCartActivity;
import com.cyterel.dj.ui.LoginNewActivity;
import com.cyterel.dj.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** The shop tab, a goods page, and the cart. */
public class ShopJobsTest extends ScreenTest {

    @Test
    public void theShopTabListsTheGoods() {
        View shop = shopTab();
        // The counts follow the server's seeded shop data: two goods rows, one device row and one
        // banner indicator.
        assertEquals(2, ((RecyclerView) shop.findViewById(R.id.shop_recyclerView)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) shop.findViewById(R.id.device_recyclerView)).getAdapter().getItemCount());
        assertEquals(1, ((ViewGroup) shop.findViewById(R.id.ll_indicator_container)).getChildCount());
    }

    @Test
    public void tappingGoodsOpensItsPage() {
        GoodsDetailActivity goods = openGoods();
        assertEquals("Studio Headphones", ((TextView) goods.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("库存：20", ((TextView) goods.findViewById(R.id.tv_inventory)).getText().toString());
    }

    @Test
    public void tappingTheBannerOpensItsGoods() {
        View shop = shopTab();
        // The banner's first child holds its pages, and tapping the first page should open the
        // goods it shows.
        ViewGroup pages = (ViewGroup) ((ViewGroup) shop.findViewById(R.id.shop_bgaBanner)).getChildAt(0);
        click(pages.getChildAt(0));
        GoodsDetailActivity goods = follow((Activity) shop.getContext(), GoodsDetailActivity.class);
        // await is needed because the detail page fills in the name only after its own load.
        assertTrue(await(() -> "Studio Headphones".equals(((TextView) goods.findViewById(R.id.tv_goods_name)).getText().toString())));
    }

    @Test
    public void goodsAreAddedToTheCart() {
        String uid = signIn("13800000001");
        GoodsDetailActivity goods = openGoods();
        click(goods.findViewById(R.id.tv_add_shopping_cart));
        List<JsonObject> cart = cartOf(uid);
        assertEquals(1, cart.size());
        // "301" is the id of the first goods row, the one openGoods taps.
        assertEquals("301", cart.get(0).get("goodsId").getAsString());
    }

    @Test
    public void addingToTheCartSignedOutOpensTheLogin() {
        GoodsDetailActivity goods = openGoods();
        click(goods.findViewById(R.id.tv_add_shopping_cart));
        // When signed out, the tap starts the login screen instead of writing a cart row.
        assertEquals(LoginNewActivity.class.getName(), nextStarted(goods).getComponent().getClassName());
        assertTrue(server.store.table("cart").isEmpty());
    }

    @Test
    public void theCartIsEdited() {
        String uid = signIn("13800000001");
        GoodsDetailActivity goods = openGoods();
        click(goods.findViewById(R.id.tv_add_shopping_cart));
        click(goods.findViewById(R.id.ll_shopping_cart));
        Intent next = nextStarted(goods);
        assertEquals(ShoppingCartActivity.class.getName(), next.getComponent().getClassName());
        // The cart is opened with the very intent the goods page started, so any extras it carries
        // reach the activity.
        ShoppingCartActivity cart = open(ShoppingCartActivity.class, next);
        RecyclerView rows = cart.findViewById(R.id.shopping_recyclerView);
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 1));

        click(row(rows, 0).findViewById(R.id.tv_num_plus));
        // The plus button updates the server row straight away, taking the count from 1 to 2.
        assertEquals(2, cartOf(uid).get(0).get("counts").getAsInt());

        click(cart.findViewById(R.id.tv_total_settlement));
        // Settling with no row checked is refused with a toast.
        assertEquals("请选择商品", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        click(row(rows, 0).findViewById(R.id.ck_checkBox));
        // The row is checked and the header's right icon tapped before delete. Delete then removes
        // the checked row on the server and the empty view becomes visible.
        click(cart.findViewById(R.id.iv_header_right));
        click(cart.findViewById(R.id.tv_shopping_delete));
        assertTrue(cartOf(uid).isEmpty());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_orders_empty).getVisibility());
    }

    private View shopTab() {
        MainActivity main = open(MainActivity.class);
        click(main.findViewById(R.id.ll_bottom_shop));
        // The wait polls until a fragment is registered under the tag taken from ShopFragment's
        // Kotlin companion.
        await(() -> main.getSupportFragmentManager().findFragmentByTag(ShopFragment.Companion.getTag()) != null);
        Fragment shop = main.getSupportFragmentManager().findFragmentByTag(ShopFragment.Companion.getTag());
        RecyclerView goods = shop.requireView().findViewById(R.id.shop_recyclerView);
        // The rows come from the server, so the tab is returned only once the goods list has been
        // filled.
        await(() -> goods.getAdapter().getItemCount() > 0);
        return shop.requireView();
    }

    /** Opens the first goods of the shop tab as a user taps it. */
    private GoodsDetailActivity openGoods() {
        View shop = shopTab();
        Activity main = (Activity) shop.getContext();
        row(shop.findViewById(R.id.shop_recyclerView), 0).performClick();
        // nextStarted reads the intent the tap asked to start, and open then builds the detail
        // activity from it.
        Intent next = nextStarted(main);
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        GoodsDetailActivity goods = open(GoodsDetailActivity.class, next);
        // The scroll view is awaited until visible, so callers can read the detail fields
        // directly.
        await(() -> goods.findViewById(R.id.goods_scrollView).getVisibility() == View.VISIBLE);
        return goods;
    }

    private List<JsonObject> cartOf(String uid) {
        return server.store.table("cart").stream().filter(c -> c.get("_uid").getAsString().equals(uid)).collect(Collectors.toList());
    }
}
