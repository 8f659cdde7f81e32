/*
 * Looks up the three views of a ranking row by id, stores them in the holder's fields, and clears
 * those fields on unbind, which may run only once.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.view.round.RoundedImageView;

public class OtherRankingAdapter$OtherViewHolder_ViewBinding implements Unbinder {
  private OtherRankingAdapter.OtherViewHolder target;

  @UiThread
  public OtherRankingAdapter$OtherViewHolder_ViewBinding(OtherRankingAdapter.OtherViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row lacks the id or the view has another type.
    target.rivThum = Utils.findRequiredViewAsType(source, R.id.riv_other_thum, "field 'rivThum'", RoundedImageView.class);
    target.tvRankingType = Utils.findRequiredViewAsType(source, R.id.tv_ranking_type, "field 'tvRankingType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_ranking_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherRankingAdapter.OtherViewHolder target = this.target;
    // A second call ends here, since the first set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivThum = null;
    target.tvRankingType = null;
    target.tvName = null;
  }
}
