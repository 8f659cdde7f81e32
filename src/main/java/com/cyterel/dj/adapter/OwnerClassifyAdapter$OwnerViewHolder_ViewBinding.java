/*
 * Looks up the title view of a category row by id, stores it in the holder, and clears it on
 * unbind, which may run only once per binding.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class OwnerClassifyAdapter$OwnerViewHolder_ViewBinding implements Unbinder {
  private OwnerClassifyAdapter.OwnerViewHolder target;

  @UiThread
  public OwnerClassifyAdapter$OwnerViewHolder_ViewBinding(OwnerClassifyAdapter.OwnerViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the row has no such id or the view is not a TextView.
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify_title, "field 'tvClassify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerClassifyAdapter.OwnerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassify = null;
  }
}
