/*
 * Looks up the name view of a popup category row by id, stores it in the holder, and clears it on
 * unbind, which may run only once.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class PopupClassifyAdapter$ClassifyViewHolder_ViewBinding implements Unbinder {
  private PopupClassifyAdapter.ClassifyViewHolder target;

  @UiThread
  public PopupClassifyAdapter$ClassifyViewHolder_ViewBinding(
      PopupClassifyAdapter.ClassifyViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, when the row lacks this id or the view is not a TextView.
    target.tvClassifyName = Utils.findRequiredViewAsType(source, R.id.tv_classify_name, "field 'tvClassifyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupClassifyAdapter.ClassifyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassifyName = null;
  }
}
