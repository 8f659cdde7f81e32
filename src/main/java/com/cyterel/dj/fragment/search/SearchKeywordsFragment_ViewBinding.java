/*
 * Fills the keyword suggestion list field of a SearchKeywordsFragment from the inflated layout and
 * empties it on unbind; a second unbind throws IllegalStateException.
 */
package com.cyterel.dj.fragment.search;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class SearchKeywordsFragment_ViewBinding implements Unbinder {
  private SearchKeywordsFragment target;

  @UiThread
  public SearchKeywordsFragment_ViewBinding(SearchKeywordsFragment target, View source) {
    this.target = target;

    // Unlike the optional lookups of the other search fragments, this one is required, so a layout
    // without this id fails at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_words_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchKeywordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
