/*
 * Binds the musician_recyclerView of a UserMusicianActivity layout to its mRecyclerView field;
 * unbind nulls that field once.
 */
package com.cyterel.dj.modules.nearby;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class UserMusicianActivity_ViewBinding implements Unbinder {
  private UserMusicianActivity target;

  @UiThread
  public UserMusicianActivity_ViewBinding(UserMusicianActivity target, View source) {
    this.target = target;

    // The field is left null rather than throwing when the layout has no such id, so the activity
    // must check for null.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.musician_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserMusicianActivity target = this.target;
    // Repeat calls throw because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
