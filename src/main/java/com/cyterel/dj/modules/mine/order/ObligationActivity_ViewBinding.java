/*
 * Stores an ObligationActivity's SmartRefreshLayout and RecyclerView in its fields after an
 * optional lookup by id, and clears them on unbind. A second unbind throws.
 */
package com.cyterel.dj.modules.mine.order;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ObligationActivity_ViewBinding implements Unbinder {
  private ObligationActivity target;

  @UiThread
  public ObligationActivity_ViewBinding(ObligationActivity target, View source) {
    this.target = target;

    // A missing refreshLayout id yields null rather than an exception, so the activity must
    // null-check before using it.
    target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.obligation_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ObligationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
