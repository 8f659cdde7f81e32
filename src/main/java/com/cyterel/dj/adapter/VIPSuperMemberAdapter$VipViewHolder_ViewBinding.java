/*
 * Finds the four views of a VIPSuperMemberAdapter.VipViewHolder row inside a root view and stores
 * them in the holder, then nulls them on unbind. Only these four ids are looked up, so other views
 * in the shared row layout are left alone.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class VIPSuperMemberAdapter$VipViewHolder_ViewBinding implements Unbinder {
  private VIPSuperMemberAdapter.VipViewHolder target;

  @UiThread
  public VIPSuperMemberAdapter$VipViewHolder_ViewBinding(VIPSuperMemberAdapter.VipViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view is not a
    // TextView.
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_member_title, "field 'tvVipTitle'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_member_price, "field 'tvVipPrice'", TextView.class);
    target.tvMemberDis = Utils.findRequiredViewAsType(source, R.id.tv_member_dis, "field 'tvMemberDis'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_member_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPSuperMemberAdapter.VipViewHolder target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVipTitle = null;
    target.tvVipPrice = null;
    target.tvMemberDis = null;
    target.tvPay = null;
  }
}
