/*
 * Attaches the single recycler view of a SearchFindFragment layout to its field and detaches it on
 * unbind, which may run only once.
 */
package com.cyterel.dj.fragment.search;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class SearchFindFragment_ViewBinding implements Unbinder {
  private SearchFindFragment target;

  @UiThread
  public SearchFindFragment_ViewBinding(final SearchFindFragment target, View source) {
    this.target = target;

    // This is an optional lookup, so mRecyclerView stays null if the layout has no view with this
    // id.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.search_find_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchFindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
