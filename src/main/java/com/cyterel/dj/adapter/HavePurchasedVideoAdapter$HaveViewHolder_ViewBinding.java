/*
 * Connects the view fields of HavePurchasedVideoAdapter.HaveViewHolder to the views of an inflated
 * video row, and clears them on unbind. The constructor resolves all 11 fields by resource id
 * under the row root. unbind nulls them along with the held holder, and a second unbind throws.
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

public class HavePurchasedVideoAdapter$HaveViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a repeat call.
   */
  private HavePurchasedVideoAdapter.HaveViewHolder target;

  @UiThread
  public HavePurchasedVideoAdapter$HaveViewHolder_ViewBinding(
      HavePurchasedVideoAdapter.HaveViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, naming the field in
    // the error, so the row layout must contain all of these ids.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.ck_checkBox, "field 'checkBox'", CheckBox.class);
    target.rivThum = Utils.findRequiredViewAsType(source, R.id.riv_video_thum, "field 'rivThum'", RoundedImageView.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'flVideoContainer'", FrameLayout.class);
    target.tvDownloadingTitle = Utils.findRequiredViewAsType(source, R.id.tv_downloading_title, "field 'tvDownloadingTitle'", TextView.class);
    target.llVideoContent = Utils.findRequiredViewAsType(source, R.id.ll_video_content, "field 'llVideoContent'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_accuracy_progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.tvDownloadMore = Utils.findRequiredViewAsType(source, R.id.tv_download_more, "field 'tvDownloadMore'", TextView.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tvPlayNum'", TextView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_video_classify, "field 'tvClassify'", TextView.class);
    target.tvVideoDate = Utils.findRequiredViewAsType(source, R.id.tv_video_date, "field 'tvVideoDate'", TextView.class);
    target.tvDownloadNum = Utils.findRequiredViewAsType(source, R.id.tv_download_num, "field 'tvDownloadNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable for clearing after this.target is nulled.
    HavePurchasedVideoAdapter.HaveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the row's views be released independently of the holder.
    target.checkBox = null;
    target.rivThum = null;
    target.flVideoContainer = null;
    target.tvDownloadingTitle = null;
    target.llVideoContent = null;
    target.mProgressBar = null;
    target.tvDownloadMore = null;
    target.tvPlayNum = null;
    target.tvClassify = null;
    target.tvVideoDate = null;
    target.tvDownloadNum = null;
  }
}
