/*
 * Connects a RecentlyVideoV2Adapter.RecentlyViewHolder to the views of its row layout and later
 * disconnects it. The constructor looks up eleven views under the given source view by id, casts
 * each to its field's type and stores it in the holder, keeping the holder in target. unbind then
 * nulls the same eleven fields and drops target, so it can succeed only once per binding.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.view.round.RoundedImageView;

public class RecentlyVideoV2Adapter$RecentlyViewHolder_ViewBinding implements Unbinder {
  private RecentlyVideoV2Adapter.RecentlyViewHolder target;

  @UiThread
  public RecentlyVideoV2Adapter$RecentlyViewHolder_ViewBinding(
      RecentlyVideoV2Adapter.RecentlyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing from the layout, Utils.findRequiredViewAsType
    // throws, and the quoted field name is used in its error message; a view of the wrong type
    // also fails the cast.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.ck_checkBox, "field 'checkBox'", CheckBox.class);
    target.rivThum = Utils.findRequiredViewAsType(source, R.id.riv_video_thum, "field 'rivThum'", RoundedImageView.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'flVideoContainer'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_downloading_title, "field 'tvTitle'", TextView.class);
    target.tvDownloadMore = Utils.findRequiredViewAsType(source, R.id.tv_download_more, "field 'tvDownloadMore'", TextView.class);
    target.llVideoContent = Utils.findRequiredViewAsType(source, R.id.ll_video_content, "field 'llVideoContent'", LinearLayout.class);
    target.pProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_accuracy_progressBar, "field 'pProgressBar'", ProgressBar.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_video_classify, "field 'tvClassify'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_video_date, "field 'tvDate'", TextView.class);
    target.tvDownloadNum = Utils.findRequiredViewAsType(source, R.id.tv_download_num, "field 'tvDownloadNum'", TextView.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tvPlayNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentlyVideoV2Adapter.RecentlyViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binding holds no reference to the holder
    // afterwards.
    this.target = null;

    target.checkBox = null;
    target.rivThum = null;
    target.flVideoContainer = null;
    target.tvTitle = null;
    target.tvDownloadMore = null;
    target.llVideoContent = null;
    target.pProgressBar = null;
    target.tvClassify = null;
    target.tvDate = null;
    target.tvDownloadNum = null;
    target.tvPlayNum = null;
  }
}
