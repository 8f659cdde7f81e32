/*
 * Attaches a timed-close row holder to its name text and its selection mark, and detaches them in
 * unbind(). Both views must be in the row layout with the stated types, or the constructor throws.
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

public class TimedCloseAdapter$TimedCloseViewHolder_ViewBinding implements Unbinder {
  private TimedCloseAdapter.TimedCloseViewHolder target;

  @UiThread
  public TimedCloseAdapter$TimedCloseViewHolder_ViewBinding(
      TimedCloseAdapter.TimedCloseViewHolder target, View source) {
    this.target = target;

    target.tvTimeName = Utils.findRequiredViewAsType(source, R.id.tv_time_name, "field 'tvTimeName'", TextView.class);
    target.ivTimeChoosed = Utils.findRequiredViewAsType(source, R.id.iv_time_choosed, "field 'ivTimeChoosed'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimedCloseAdapter.TimedCloseViewHolder target = this.target;
    // Guards against clearing twice: target is set to null just below, so any later call ends up
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeName = null;
    target.ivTimeChoosed = null;
  }
}
