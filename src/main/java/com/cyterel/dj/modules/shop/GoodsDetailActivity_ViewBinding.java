/*
 * Connects a GoodsDetailActivity to its views through ButterKnife: the constructor looks up each
 * id in the source view and stores the result in the activity's fields, and unbind() later sets
 * those fields back to null. Four views are required and clickable. Each of them gets a debouncing
 * listener that forwards to the activity's single onViewClicked(View), so the activity tells the
 * buttons apart by the view it receives. The other views are optional and can stay null, and
 * unbind() can succeed only once.
 */
package com.cyterel.dj.modules.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cyterel.dj.R;

public final class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * The four clickable views are kept here so unbind() can detach their click listeners after the
   * activity's fields have been nulled.
   */
  private View customServiceView;

  private View shoppingCartView;

  private View addToCartView;

  private View nowBuyView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups return null when the layout has no such id, so the activity must null-check
    // mScrollView, bgaBanner and the text fields below before using them.
    target.mScrollView = Utils.findOptionalViewAsType(source, R.id.goods_scrollView, "field 'mScrollView'", ScrollView.class);
    target.bgaBanner = Utils.findOptionalViewAsType(source, R.id.goods_bgaBanner, "field 'bgaBanner'", BGABanner.class);
    // A required lookup throws instead of returning null, so a layout without ll_custom_service
    // fails at bind time with a message naming onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_custom_service, "method 'onViewClicked'");
    target.llCustomService = Utils.castView(view, R.id.ll_custom_service, "field 'llCustomService'", LinearLayout.class);
    customServiceView = view;
    // The debouncing listener drops a click that arrives before the previous click's debounce
    // window resets, which guards against double taps on the buy and cart actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopping_cart, "method 'onViewClicked'");
    target.llShoppingCart = Utils.castView(view, R.id.ll_shopping_cart, "field 'llShoppingCart'", LinearLayout.class);
    shoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_shopping_cart, "method 'onViewClicked'");
    target.tvAddShoppingCart = Utils.castView(view, R.id.tv_add_shopping_cart, "field 'tvAddShoppingCart'", TextView.class);
    addToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_now_buy, "method 'onViewClicked'");
    target.tvNowBuy = Utils.castView(view, R.id.tv_now_buy, "field 'tvNowBuy'", TextView.class);
    nowBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views have no click handling and are optional, so a layout variant may omit any
    // of them.
    target.tvGoodsName = Utils.findOptionalViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findOptionalViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvInventory = Utils.findOptionalViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
    target.tvSales = Utils.findOptionalViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvIsFreePostage = Utils.findOptionalViewAsType(source, R.id.tv_is_free_postage, "field 'tvIsFreePostage'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // The target is cleared first, so a second unbind() finds null and throws rather than touching
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.bgaBanner = null;
    target.llCustomService = null;
    target.llShoppingCart = null;
    target.tvAddShoppingCart = null;
    target.tvNowBuy = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvInventory = null;
    target.tvSales = null;
    target.tvIsFreePostage = null;

    // Removing each listener matters because the anonymous listeners hold the activity; leaving
    // them attached would keep it reachable from the views.
    customServiceView.setOnClickListener(null);
    customServiceView = null;
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;
    addToCartView.setOnClickListener(null);
    addToCartView = null;
    nowBuyView.setOnClickListener(null);
    nowBuyView = null;
  }
}
