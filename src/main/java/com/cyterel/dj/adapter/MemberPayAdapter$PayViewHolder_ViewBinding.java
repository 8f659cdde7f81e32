/*
 * Wires a membership payment row holder to its icon, name, price and pay button views, and later
 * releases them. The constructor sets all four fields from the row view. unbind nulls them again
 * and may run only once.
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

public class MemberPayAdapter$PayViewHolder_ViewBinding implements Unbinder {
  private MemberPayAdapter.PayViewHolder target;

  @UiThread
  public MemberPayAdapter$PayViewHolder_ViewBinding(MemberPayAdapter.PayViewHolder target,
      View source) {
    this.target = target;

    // The holder's icon field is bound to the view with the civ_vip_icon id. Every lookup in this
    // constructor throws if its id is missing or the view has another type.
    target.ivVipIcon = Utils.findRequiredViewAsType(source, R.id.civ_vip_icon, "field 'ivVipIcon'", ImageView.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tvPayName'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_member_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberPayAdapter.PayViewHolder target = this.target;
    // unbind nulls the target reference first, so a repeated call throws instead of clearing an
    // already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVipIcon = null;
    target.tvPayName = null;
    target.tvPayPrice = null;
    target.tvPay = null;
  }
}
