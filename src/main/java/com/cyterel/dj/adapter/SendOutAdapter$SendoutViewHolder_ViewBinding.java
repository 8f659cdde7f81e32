/*
 * Looks up the six views of a SendoutViewHolder, including a nested RecyclerView for order items,
 * assigns them to the holder, and nulls them in unbind. Each lookup must find a view of the given
 * type under its id, or the constructor throws. The binding keeps its target until unbind, which
 * may run only once.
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

public class SendOutAdapter$SendoutViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null so that a repeated call throws.
   */
  private SendOutAdapter.SendoutViewHolder target;

  @UiThread
  public SendOutAdapter$SendoutViewHolder_ViewBinding(
      SendOutAdapter.SendoutViewHolder target, View source) {
    this.target = target;

    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    // Nested list for the order's items. This binding only finds the view and does not give it an
    // adapter.
    target.itemOrderRecycler = Utils.findRequiredViewAsType(source, R.id.item_order_recycler, "field 'itemOrderRecycler'", RecyclerView.class);
    target.tvGoodsTotal = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'tvGoodsTotal'", TextView.class);
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    target.tvPayNow = Utils.findRequiredViewAsType(source, R.id.tv_pay_now, "field 'tvPayNow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendOutAdapter.SendoutViewHolder target = this.target;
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
