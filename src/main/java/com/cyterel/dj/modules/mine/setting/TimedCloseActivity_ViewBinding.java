/*
 * Binds TimedCloseActivity's preset list and its time entry box and nulls both in unbind. Both
 * come from optional lookups, so either may be null when the layout lacks its id, and unbind
 * throws IllegalStateException on a second call because this.target is cleared the first time.
 */
package com.cyterel.dj.modules.mine.setting;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class TimedCloseActivity_ViewBinding implements Unbinder {
  private TimedCloseActivity target;

  @UiThread
  public TimedCloseActivity_ViewBinding(TimedCloseActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.times_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.etInputTime = Utils.findOptionalViewAsType(source, R.id.et_input_time, "field 'etInputTime'", EditText.class);
  }

  @Override
  public void unbind() {
    TimedCloseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.etInputTime = null;
  }
}
