/*
 * Assigns NearbyChildFragment's SmartRefreshLayout and nearby recycler view from its root view.
 * Both are optional lookups, so each field stays null when the layout lacks its id, and unbind
 * nulls both fields.
 */
package com.cyterel.dj.fragment.nearby;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class NearbyChildFragment_ViewBinding implements Unbinder {
  private NearbyChildFragment target;

  @UiThread
  public NearbyChildFragment_ViewBinding(NearbyChildFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.nearby_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NearbyChildFragment target = this.target;
    // Guards against a repeated unbind: the first call sets target to null, so the next one throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
