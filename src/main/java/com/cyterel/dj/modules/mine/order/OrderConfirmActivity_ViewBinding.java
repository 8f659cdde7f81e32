/*
 * Binds an OrderConfirmActivity's order list, address labels, price labels and header, and wires
 * two required clickable views to different handlers. The constructor does optional lookups for
 * plain views, and required lookups with debounced click listeners for the address row and the pay
 * button. unbind clears every field, then detaches both listeners. unbind may be called only once.
 */
package com.cyterel.dj.modules.mine.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.ThumbnailView;

public final class OrderConfirmActivity_ViewBinding implements Unbinder {
  private OrderConfirmActivity target;

  /**
   * Copies of the two clickable views that outlive the cleared activity fields, so unbind can
   * remove their listeners.
   */
  private View addressView;

  private View payView;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.order_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvAddressUsername = Utils.findOptionalViewAsType(source, R.id.tv_address_username, "field 'tvAddressUsername'", TextView.class);
    target.tvOrderAddress = Utils.findOptionalViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    target.tvEmptyAddress = Utils.findOptionalViewAsType(source, R.id.tv_empty_address, "field 'tvEmptyAddress'", TextView.class);
    View view;
    // Tapping the address row calls onAddressClick, not onViewClicked. The two clickable views go to
    // separate methods on the activity.
    view = Utils.findRequiredView(source, R.id.ll_order_address, "method 'onAddressClick'");
    target.llOrderAddress = Utils.castView(view, R.id.ll_order_address, "field 'llOrderAddress'", LinearLayout.class);
    addressView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before it re-enables itself, so a
    // double tap triggers at most one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddressClick();
      }
    });
    target.tvTotalPrice = Utils.findOptionalViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvReTotalPrice = Utils.findOptionalViewAsType(source, R.id.tv_re_total_price, "field 'tvReTotalPrice'", TextView.class);
    // The pay button is required; a layout without tv_go_pay makes construction throw instead of
    // leaving tvGoPay null.
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "method 'onViewClicked'");
    target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The header is looked up last, but lookup order does not matter here, because each call
    // searches source independently.
    target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
    target.tvHeaderTitle = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderRight = Utils.findOptionalViewAsType(source, R.id.iv_header_right, "field 'ivHeaderRight'", ThumbnailView.class);
  }

  @Override
  public void unbind() {
    OrderConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvAddressUsername = null;
    target.tvOrderAddress = null;
    target.tvEmptyAddress = null;
    target.llOrderAddress = null;
    target.tvTotalPrice = null;
    target.tvReTotalPrice = null;
    target.tvGoPay = null;
    target.ivHeaderLeft = null;
    target.tvHeaderTitle = null;
    target.ivHeaderRight = null;

    // Listeners are removed after the fields are cleared; they refer to the activity through the
    // captured parameter, not through this.target.
    addressView.setOnClickListener(null);
    addressView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
