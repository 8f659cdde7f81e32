/*
 * Binds the two views of a withdraw-record row to its view holder's fields and clears them again.
 * The constructor looks up each view by id and type, and unbind nulls the fields once; a second
 * unbind throws.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;

public class WithdrawRecordAdapter$WithdrawViewHolder_ViewBinding implements Unbinder {
  private WithdrawRecordAdapter.WithdrawViewHolder target;

  @UiThread
  public WithdrawRecordAdapter$WithdrawViewHolder_ViewBinding(
      WithdrawRecordAdapter.WithdrawViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType needs the id to exist in the row and to have the given type; the
    // quoted field name is only used in its error message.
    target.tvWithdrawDes = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_des, "field 'tvWithdrawDes'", TextView.class);
    target.tvWithState = Utils.findRequiredViewAsType(source, R.id.tv_with_state, "field 'tvWithState'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordAdapter.WithdrawViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.tvWithdrawDes = null;
    target.tvWithState = null;
  }
}
