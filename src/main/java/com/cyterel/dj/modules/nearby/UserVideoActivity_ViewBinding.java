/*
 * Binds the other_box_recyclerView of a UserVideoActivity layout to its mRecyclerView field and
 * clears it on unbind.
 */
package com.cyterel.dj.modules.nearby;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class UserVideoActivity_ViewBinding implements Unbinder {
  private UserVideoActivity target;

  @UiThread
  public UserVideoActivity_ViewBinding(UserVideoActivity target, View source) {
    this.target = target;

    // This lookup is optional, so mRecyclerView is null whenever the layout lacks this id.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.other_box_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserVideoActivity target = this.target;
    // Calling unbind twice throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
