/*
 * Finds the eight views of a SearchVideoViewHolder inside its row, assigns them to the holder's
 * fields, and sets them back to null in unbind. Every lookup is required, so the constructor
 * throws if the row lacks one of these ids or holds a view of another type under it. unbind can be
 * called once per binding, and a second call throws.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.view.round.RoundedImageView;

public class SearchVideoAdapter$SearchVideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which marks the binding as used up.
   */
  private SearchVideoAdapter.SearchVideoViewHolder target;

  @UiThread
  public SearchVideoAdapter$SearchVideoViewHolder_ViewBinding(
      SearchVideoAdapter.SearchVideoViewHolder target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'flContainer'", FrameLayout.class);
    target.rivThum = Utils.findRequiredViewAsType(source, R.id.riv_search_video_thum, "field 'rivThum'", RoundedImageView.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_video_plays_num, "field 'tvPlayNum'", TextView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.tvClassifyName = Utils.findRequiredViewAsType(source, R.id.tv_classify_name, "field 'tvClassifyName'", TextView.class);
    target.tvVideoDate = Utils.findRequiredViewAsType(source, R.id.tv_video_date, "field 'tvVideoDate'", TextView.class);
    // The like-count field tvZan is bound to the id tv_video_dan, so the field name and the layout
    // id do not match here.
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_video_dan, "field 'tvZan'", TextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_downloads, "field 'tvDownload'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVideoAdapter.SearchVideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so even a partly finished unbind counts as
    // done.
    this.target = null;

    target.flContainer = null;
    target.rivThum = null;
    target.tvPlayNum = null;
    target.tvVideoTitle = null;
    target.tvClassifyName = null;
    target.tvVideoDate = null;
    target.tvZan = null;
    target.tvDownload = null;
  }
}
