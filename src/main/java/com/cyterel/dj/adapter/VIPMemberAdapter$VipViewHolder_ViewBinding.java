/*
 * Looks up the six views of a VIPMemberAdapter.VipViewHolder row inside a given root view and
 * stores them in the holder's fields, then nulls them again on unbind. The constructor fills every
 * field before any other code can read them, and unbind succeeds only once per instance.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class VIPMemberAdapter$VipViewHolder_ViewBinding implements Unbinder {
  private VIPMemberAdapter.VipViewHolder target;

  @UiThread
  public VIPMemberAdapter$VipViewHolder_ViewBinding(VIPMemberAdapter.VipViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, naming the quoted
    // field in the message, so the row layout must hold all six ids.
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_member_title, "field 'tvVipTitle'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_member_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_member_price, "field 'tvVipPrice'", TextView.class);
    target.tvMemberDis = Utils.findRequiredViewAsType(source, R.id.tv_member_dis, "field 'tvMemberDis'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_member_expand, "field 'ivExpand'", ImageView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_member_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPMemberAdapter.VipViewHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as spent even though the holder's
    // fields are nulled afterwards.
    this.target = null;

    target.tvVipTitle = null;
    target.tvCouponPrice = null;
    target.tvVipPrice = null;
    target.tvMemberDis = null;
    target.ivExpand = null;
    target.tvPay = null;
  }
}
