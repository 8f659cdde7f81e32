/*
 * Assigns VIPMemberFragment's recycler view and pay-explanation text view from its root view. Both
 * lookups are optional, so either field is null when its id is missing, and unbind clears both.
 */
package com.cyterel.dj.fragment.member;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class VIPMemberFragment_ViewBinding implements Unbinder {
  private VIPMemberFragment target;

  @UiThread
  public VIPMemberFragment_ViewBinding(VIPMemberFragment target, View source) {
    this.target = target;

    // SuperVIPFragment_ViewBinding binds these same two ids.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.vip_member_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvPayExpainDes = Utils.findOptionalViewAsType(source, R.id.tv_pay_explain_des, "field 'tvPayExpainDes'", TextView.class);
  }

  @Override
  public void unbind() {
    VIPMemberFragment target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvPayExpainDes = null;
  }
}
