/*
 * Connects a dance-cycle card holder to its layout: the constructor finds the cover image and two
 * text views by id and stores them, and unbind nulls them. A missing id or a wrong type throws
 * during construction, and a second unbind throws because the holder reference is cleared first.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class RecommendCycleAdapter$CycleViewHolder_ViewBinding implements Unbinder {
  private RecommendCycleAdapter.CycleViewHolder target;

  @UiThread
  public RecommendCycleAdapter$CycleViewHolder_ViewBinding(RecommendCycleAdapter.CycleViewHolder target,
      View source) {
    this.target = target;

    target.ivThum = Utils.findRequiredViewAsType(source, R.id.iv_cycle_thum, "field 'ivThum'", ImageView.class);
    target.tvCycleName = Utils.findRequiredViewAsType(source, R.id.tv_cycle_name, "field 'tvCycleName'", TextView.class);
    target.tvCycleAuthor = Utils.findRequiredViewAsType(source, R.id.tv_cycle_author, "field 'tvCycleAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendCycleAdapter.CycleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThum = null;
    target.tvCycleName = null;
    target.tvCycleAuthor = null;
  }
}
