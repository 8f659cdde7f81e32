/*
 * Puts the send_out_recyclerView list into SendOutActivity.mRecyclerView and clears it in unbind.
 * Because the lookup is optional, a layout without that id leaves the field null; calling unbind
 * twice throws IllegalStateException.
 */
package com.cyterel.dj.modules.mine.order;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class SendOutActivity_ViewBinding implements Unbinder {
  private SendOutActivity target;

  @UiThread
  public SendOutActivity_ViewBinding(SendOutActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.send_out_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SendOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
