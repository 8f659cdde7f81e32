/*
 * Looks up six views of a ReceivingAdapter.ReceivingViewHolder row (order number, state, nested
 * list, total and two action views) and stores them in the holder's fields; unbind nulls all six.
 * The holder reference is cleared first, so only the first unbind succeeds and any later one
 * throws IllegalStateException.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class ReceivingAdapter$ReceivingViewHolder_ViewBinding implements Unbinder {
  private ReceivingAdapter.ReceivingViewHolder target;

  @UiThread
  public ReceivingAdapter$ReceivingViewHolder_ViewBinding(ReceivingAdapter.ReceivingViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if source has no view with this
    // id.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    // The nested list must be a RecyclerView; any other view type under this id makes the bind
    // fail.
    target.itemOrderRecycler = Utils.findRequiredViewAsType(source, R.id.item_order_recycler, "field 'itemOrderRecycler'", RecyclerView.class);
    target.tvGoodsTotal = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'tvGoodsTotal'", TextView.class);
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    target.tvPayNow = Utils.findRequiredViewAsType(source, R.id.tv_pay_now, "field 'tvPayNow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivingAdapter.ReceivingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNumber = null;
    target.tvOrderState = null;
    target.itemOrderRecycler = null;
    target.tvGoodsTotal = null;
    target.tvCancelOrder = null;
    target.tvPayNow = null;
  }
}
