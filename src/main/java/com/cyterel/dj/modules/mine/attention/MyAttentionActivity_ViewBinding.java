/*
 * Binds the attention list screen's RecyclerView from the given root view into the activity's
 * field and sets it back to null in unbind; a second unbind throws IllegalStateException.
 */
package com.cyterel.dj.modules.mine.attention;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class MyAttentionActivity_ViewBinding implements Unbinder {
  private MyAttentionActivity target;

  @UiThread
  public MyAttentionActivity_ViewBinding(final MyAttentionActivity target, View source) {
    this.target = target;

    // Optional lookup: stays null when the layout has no such view.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.attention_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
