/*
 * Looks up five recycler views in the given root view and stores them in the SearchAllFragment's
 * fields, then sets those same fields back to null when unbind is called. A second unbind throws
 * because the target reference is cleared first.
 */
package com.cyterel.dj.fragment.search;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class SearchAllFragment_ViewBinding implements Unbinder {
  private SearchAllFragment target;

  @UiThread
  public SearchAllFragment_ViewBinding(final SearchAllFragment target, View source) {
    this.target = target;

    // Optional lookups leave a field null, rather than throwing, when the layout lacks that id, so
    // the fragment has to null-check each list.
    target.videoRecyclerView = Utils.findOptionalViewAsType(source, R.id.video_recyclerView, "field 'videoRecyclerView'", RecyclerView.class);
    target.cycleRecyclerView = Utils.findOptionalViewAsType(source, R.id.cycle_recyclerView, "field 'cycleRecyclerView'", RecyclerView.class);
    target.djsRecyclerView = Utils.findOptionalViewAsType(source, R.id.djs_recyclerView, "field 'djsRecyclerView'", RecyclerView.class);
    target.findRecyclerView = Utils.findOptionalViewAsType(source, R.id.find_recyclerView, "field 'findRecyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.single_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.videoRecyclerView = null;
    target.cycleRecyclerView = null;
    target.djsRecyclerView = null;
    target.findRecyclerView = null;
    target.mRecyclerView = null;
  }
}
