/*
 * Binds SearchActivity's header, search box and label views from a root view, and wires the cancel
 * and search buttons to the activity's onViewClick. The constructor runs on the UI thread once the
 * layout exists. Unbind reverses every field assignment and detaches both listeners. It can run
 * only once.
 */
package com.cyterel.dj.modules.home.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.LabelsView;
import com.cyterel.dj.widget.ThumbnailView;

public final class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity. Unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private SearchActivity target;

  /**
   * The binder's own reference to the cancel button. Unbind uses it to detach the listener after
   * the activity's copy has already been cleared.
   */
  private View viewSearchCancel;

  private View viewSearch;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups return null when the id is absent from the layout, so the activity must
    // null-check these fields before use.
    target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
    target.etSearchInput = Utils.findOptionalViewAsType(source, R.id.et_search_keywords, "field 'etSearchInput'", EditText.class);
    target.rlDanceSearch = Utils.findOptionalViewAsType(source, R.id.rl_dance_search, "field 'rlDanceSearch'", RelativeLayout.class);
    // Required lookup, because a click handler has to be attached here. A layout without this id
    // makes the constructor throw instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onViewClick'");
    target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    viewSearchCancel = view;
    // Both buttons share onViewClick and pass the clicked view, so the handler tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_search, "method 'onViewClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search_search, "field 'tvSearch'", TextView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.llDanceHeader = Utils.findOptionalViewAsType(source, R.id.ll_dance_header, "field 'llDanceHeader'", LinearLayout.class);
    target.hotsLabels = Utils.findOptionalViewAsType(source, R.id.search_hots_labels, "field 'hotsLabels'", LabelsView.class);
    target.historyLabels = Utils.findOptionalViewAsType(source, R.id.search_history_labels, "field 'historyLabels'", LabelsView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A repeated call fails here, because the first call set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderLeft = null;
    target.etSearchInput = null;
    target.rlDanceSearch = null;
    target.tvSearchCancel = null;
    target.tvSearch = null;
    target.llDanceHeader = null;
    target.hotsLabels = null;
    target.historyLabels = null;

    // Removing the listener drops the anonymous class that captured target. A view that outlives
    // the activity then no longer keeps the activity reachable.
    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
