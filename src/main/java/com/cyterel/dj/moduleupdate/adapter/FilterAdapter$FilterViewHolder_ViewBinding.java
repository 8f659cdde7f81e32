/*
 * Binds the filter icon and name views into a FilterAdapter.FilterViewHolder, and clears them on
 * unbind(). Both lookups are required, so the row layout must have both ids with matching view
 * types.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class FilterAdapter$FilterViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.FilterViewHolder target;

  @UiThread
  public FilterAdapter$FilterViewHolder_ViewBinding(FilterAdapter.FilterViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, when the holder is created.
    target.ivFilterRes = Utils.findRequiredViewAsType(source, R.id.iv_filter_res, "field 'ivFilterRes'", ImageView.class);
    target.tvFilterName = Utils.findRequiredViewAsType(source, R.id.tv_filter_name, "field 'tvFilterName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterAdapter.FilterViewHolder target = this.target;
    // A repeated unbind() throws because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFilterRes = null;
    target.tvFilterName = null;
  }
}
