/*
 * Binds the root, icon, name and divider views into a FilterParamAdapter.FilterViewHolder, and
 * nulls them on unbind(). All four lookups are required, so the shared popup filter layout must
 * contain every id.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class FilterParamAdapter$FilterViewHolder_ViewBinding implements Unbinder {
  private FilterParamAdapter.FilterViewHolder target;

  @UiThread
  public FilterParamAdapter$FilterViewHolder_ViewBinding(FilterParamAdapter.FilterViewHolder target,
      View source) {
    this.target = target;

    // The typed lookups throw when an id is missing or the view has another class, so a layout
    // mismatch surfaces when the holder is created.
    target.llFilterRoot = Utils.findRequiredViewAsType(source, R.id.llFilterRoot, "field 'llFilterRoot'", LinearLayout.class);
    target.ivFilterRes = Utils.findRequiredViewAsType(source, R.id.iv_filter_res, "field 'ivFilterRes'", ImageView.class);
    target.tvFilterName = Utils.findRequiredViewAsType(source, R.id.tv_filter_name, "field 'tvFilterName'", TextView.class);
    // The divider is bound as a plain View with no type check, since only its visibility is
    // changed.
    target.itemViewLine = Utils.findRequiredView(source, R.id.itemViewLine, "field 'itemViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterParamAdapter.FilterViewHolder target = this.target;
    // Calling unbind() a second time throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFilterRoot = null;
    target.ivFilterRes = null;
    target.tvFilterName = null;
    target.itemViewLine = null;
  }
}
