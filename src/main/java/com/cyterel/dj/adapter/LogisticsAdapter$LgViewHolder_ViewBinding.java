/*
 * Wires a logistics row holder to its two text views and later releases them. The constructor
 * fills the holder's fields from the row view, and unbind clears them, so unbind is only valid
 * after construction and only once.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class LogisticsAdapter$LgViewHolder_ViewBinding implements Unbinder {
  private LogisticsAdapter.LgViewHolder target;

  @UiThread
  public LogisticsAdapter$LgViewHolder_ViewBinding(LogisticsAdapter.LgViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // type. The quoted field name goes into that error message.
    target.tvLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.tv_logistics_info, "field 'tvLogisticsInfo'", TextView.class);
    target.tvLogisticsDate = Utils.findRequiredViewAsType(source, R.id.tv_logistics_date, "field 'tvLogisticsDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsAdapter.LgViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind fails here instead of
    // running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogisticsInfo = null;
    target.tvLogisticsDate = null;
  }
}
