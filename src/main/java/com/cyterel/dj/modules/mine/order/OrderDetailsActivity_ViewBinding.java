/*
 * Fills sixteen fields of an OrderDetailsActivity from its layout: address views, order number and
 * state, a product recycler view, payment and creation-time labels, and a copy button. All views
 * except the copy button are optional lookups that may yield null. The copy button is required and
 * calls the activity's copyOrder when tapped. unbind nulls every field and removes the copy
 * listener, and only the first call succeeds.
 */
package com.cyterel.dj.modules.mine.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  private View copyView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null for an id not present in source, so the activity must
    // guard each of these fields before setting text or visibility.
    target.tvAddressUsername = Utils.findOptionalViewAsType(source, R.id.tv_address_username, "field 'tvAddressUsername'", TextView.class);
    target.tvOrderAddress = Utils.findOptionalViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    target.tvEmptyAddress = Utils.findOptionalViewAsType(source, R.id.tv_empty_address, "field 'tvEmptyAddress'", TextView.class);
    target.rlAddressContent = Utils.findOptionalViewAsType(source, R.id.rl_address_content, "field 'rlAddressContent'", RelativeLayout.class);
    target.llOrderAddress = Utils.findOptionalViewAsType(source, R.id.ll_order_address, "field 'llOrderAddress'", LinearLayout.class);
    target.tvOrderNumber = Utils.findOptionalViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderState = Utils.findOptionalViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.orders_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvOrderRealpay = Utils.findOptionalViewAsType(source, R.id.tv_order_realpay, "field 'tvOrderRealpay'", TextView.class);
    target.tvRealpayMoney = Utils.findOptionalViewAsType(source, R.id.tv_realpay_money, "field 'tvRealpayMoney'", TextView.class);
    target.tvOrderNo = Utils.findOptionalViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    View view;
    // The copy button is the only required view in this binding. Construction fails with an
    // exception if tv_orderbo_copy is missing or is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_orderbo_copy, "method 'copyOrder'");
    target.tvOrderboCopy = Utils.castView(view, R.id.tv_orderbo_copy, "field 'tvOrderboCopy'", TextView.class);
    copyView = view;
    // The debounced listener ignores a second tap that arrives before it resets, so copyOrder is
    // not run twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyOrder();
      }
    });
    // Lookups after the copy button behave the same as those before it; the click wiring in
    // between has no effect on them.
    target.tvPayNumberTitle = Utils.findOptionalViewAsType(source, R.id.tv_pay_number_title, "field 'tvPayNumberTitle'", TextView.class);
    target.tvPayNumber = Utils.findOptionalViewAsType(source, R.id.tv_pay_number, "field 'tvPayNumber'", TextView.class);
    target.tvCreateTimeTitle = Utils.findOptionalViewAsType(source, R.id.tv_create_time_title, "field 'tvCreateTimeTitle'", TextView.class);
    target.tvCreateTime = Utils.findOptionalViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressUsername = null;
    target.tvOrderAddress = null;
    target.tvEmptyAddress = null;
    target.rlAddressContent = null;
    target.llOrderAddress = null;
    target.tvOrderNumber = null;
    target.tvOrderState = null;
    target.mRecyclerView = null;
    target.tvOrderRealpay = null;
    target.tvRealpayMoney = null;
    target.tvOrderNo = null;
    target.tvOrderboCopy = null;
    target.tvPayNumberTitle = null;
    target.tvPayNumber = null;
    target.tvCreateTimeTitle = null;
    target.tvCreateTime = null;

    // copyView keeps the button after tvOrderboCopy has been nulled, so this listener can still be
    // removed; without this, the button would keep calling copyOrder on the old activity.
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
