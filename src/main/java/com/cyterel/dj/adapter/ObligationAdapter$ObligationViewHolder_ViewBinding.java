/*
 * Binds the views of one order card holder to its fields and clears them again. The constructor
 * looks up each of eight required views in the source view by resource id and assigns it to the
 * matching holder field, checking the view's class. unbind first drops the stored holder
 * reference, then nulls the same eight fields, so a second unbind call throws. The constructor is
 * annotated to run on the UI thread.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class ObligationAdapter$ObligationViewHolder_ViewBinding implements Unbinder {
  private ObligationAdapter.ObligationViewHolder target;

  @UiThread
  public ObligationAdapter$ObligationViewHolder_ViewBinding(
      ObligationAdapter.ObligationViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another class; the
    // quoted text names the field in that error.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_order_recycler, "field 'itemRecyclerView'", RecyclerView.class);
    target.tvGoodsTotal = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'tvGoodsTotal'", TextView.class);
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    target.tvPayNow = Utils.findRequiredViewAsType(source, R.id.tv_pay_now, "field 'tvPayNow'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.rlBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_orderLayout, "field 'rlBottomLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObligationAdapter.ObligationViewHolder target = this.target;
    // Because the reference is cleared before the fields, a second unbind always reaches this
    // check and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNumber = null;
    target.tvOrderState = null;
    target.itemRecyclerView = null;
    target.tvGoodsTotal = null;
    target.tvCancelOrder = null;
    target.tvPayNow = null;
    target.tvLogistics = null;
    target.rlBottomLayout = null;
  }
}
