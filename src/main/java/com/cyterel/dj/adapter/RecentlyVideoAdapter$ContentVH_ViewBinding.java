/*
 * Wires each view field of a RecentlyVideoAdapter.ContentVH to the view with the matching id
 * inside the row layout, and clears those fields again on unbind. The constructor looks every view
 * up immediately, so it throws if any id is missing or has the wrong type. The binding holds the
 * holder in target until unbind, which may run once; a second call throws.
 */
package com.cyterel.dj.adapter;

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

public class RecentlyVideoAdapter$ContentVH_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private RecentlyVideoAdapter.ContentVH target;

  @UiThread
  public RecentlyVideoAdapter$ContentVH_ViewBinding(RecentlyVideoAdapter.ContentVH target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and to be castable to the given class; the
    // quoted text names the field in the exception thrown otherwise.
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
    RecentlyVideoAdapter.ContentVH target = this.target;
    // The field is read into a local first so the null check and the clearing below use the same
    // holder; null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views so they are not kept past the
    // binding.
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
