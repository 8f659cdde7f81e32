/*
 * Finds the classify-name text view in one classify row and stores it in the holder, and nulls it
 * again when unbind is called. Unbinding can happen only once.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class ChooseClassifyAdapter$ClassifyViewHolder_ViewBinding implements Unbinder {
  private ChooseClassifyAdapter.ClassifyViewHolder target;

  @UiThread
  public ChooseClassifyAdapter$ClassifyViewHolder_ViewBinding(
      ChooseClassifyAdapter.ClassifyViewHolder target, View source) {
    this.target = target;

    target.tvClassifyName = Utils.findRequiredViewAsType(source, R.id.tv_classify_name, "field 'tvClassifyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseClassifyAdapter.ClassifyViewHolder target = this.target;
    // The target reference is cleared first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassifyName = null;
  }
}
