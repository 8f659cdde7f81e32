/*
 * Binds ThemeActivity's RecyclerView, which is null if the layout lacks the id, and sets no click
 * handlers. Unbind clears the field and throws if called twice.
 */
package com.cyterel.dj.modules.home.theme;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class ThemeActivity_ViewBinding implements Unbinder {
  private ThemeActivity target;

  @UiThread
  public ThemeActivity_ViewBinding(ThemeActivity target, View source) {
    this.target = target;

    // The binder keeps no view of its own, because nothing here needs detaching.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.themes_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThemeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
