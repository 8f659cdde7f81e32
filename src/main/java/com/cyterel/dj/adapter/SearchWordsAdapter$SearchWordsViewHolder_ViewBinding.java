/*
 * Binds the single title TextView of a SearchWordsViewHolder from its row and releases it in
 * unbind. The lookup throws if the row has no TextView under tv_search_title. A second unbind
 * throws because target is already null.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class SearchWordsAdapter$SearchWordsViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The null check on it guards against repeated calls.
   */
  private SearchWordsAdapter.SearchWordsViewHolder target;

  @UiThread
  public SearchWordsAdapter$SearchWordsViewHolder_ViewBinding(
      SearchWordsAdapter.SearchWordsViewHolder target, View source) {
    this.target = target;

    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchWordsAdapter.SearchWordsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchTitle = null;
  }
}
