/*
 * Binds the cycle_recyclerView of a UserCycleActivity layout to its mRecyclerView field and clears
 * that field again on unbind.
 */
package com.cyterel.dj.modules.nearby;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class UserCycleActivity_ViewBinding implements Unbinder {
  private UserCycleActivity target;

  @UiThread
  public UserCycleActivity_ViewBinding(UserCycleActivity target, View source) {
    this.target = target;

    // This lookup is optional, so the field stays null if the layout has no view with this id.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.cycle_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserCycleActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
