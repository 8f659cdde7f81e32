/*
 * Connects a FeedViewHolder's description and details text views to the row view by id, and sets
 * them back to null on unbind.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class FeedbackAdapter$FeedViewHolder_ViewBinding implements Unbinder {
  private FeedbackAdapter.FeedViewHolder target;

  @UiThread
  public FeedbackAdapter$FeedViewHolder_ViewBinding(FeedbackAdapter.FeedViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from the row or if the view found is not a TextView.
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_feedback_des, "field 'tvDes'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_feedback_details, "field 'tvDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackAdapter.FeedViewHolder target = this.target;
    // Stops a second unbind, since target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDes = null;
    target.tvDetails = null;
  }
}
