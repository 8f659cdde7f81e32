/*
 * Butter Knife binding for UserMusicsActivity. It fills mRecyclerView from the view with id
 * _music_recyclerView, and unbind clears that field again.
 */
package com.cyterel.dj.modules.nearby;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class UserMusicsActivity_ViewBinding implements Unbinder {

  private UserMusicsActivity activity;

  @UiThread
  public UserMusicsActivity_ViewBinding(UserMusicsActivity activity, View view) {
    this.activity = activity;
    // This is an optional lookup, so if the layout has no such child, mRecyclerView is set to null
    // instead of failing.
    activity.mRecyclerView = Utils.findOptionalViewAsType(view, R.id._music_recyclerView,
        "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserMusicsActivity activity = this.activity;
    // Calling unbind twice throws, because the first call already cleared the reference.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mRecyclerView = null;
  }
}
