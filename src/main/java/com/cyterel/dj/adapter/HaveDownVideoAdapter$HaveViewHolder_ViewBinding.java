/*
 * Binds the thirteen view fields of a HaveDownVideoAdapter.HaveViewHolder, the row for one
 * downloaded video, and clears them on unbind. The constructor runs on the UI thread against the
 * inflated row and finds each view by id with Utils.findRequiredViewAsType. That call throws when
 * an id is missing or a view has another class. unbind drops the stored holder, then every field,
 * and throws on a second call.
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

public class HaveDownVideoAdapter$HaveViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; its null state marks the binding as released.
   */
  private HaveDownVideoAdapter.HaveViewHolder target;

  @UiThread
  public HaveDownVideoAdapter$HaveViewHolder_ViewBinding(HaveDownVideoAdapter.HaveViewHolder target,
      View source) {
    this.target = target;

    // Every listed id must exist in the row layout, including containers the adapter never touches
    // such as llVideoMb, or construction fails at that lookup.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.ck_checkBox, "field 'checkBox'", CheckBox.class);
    target.rivThum = Utils.findRequiredViewAsType(source, R.id.riv_video_thum, "field 'rivThum'", RoundedImageView.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'flVideoContainer'", FrameLayout.class);
    target.tvDownloadingTitle = Utils.findRequiredViewAsType(source, R.id.tv_downloading_title, "field 'tvDownloadingTitle'", TextView.class);
    target.llVideoContent = Utils.findRequiredViewAsType(source, R.id.ll_video_content, "field 'llVideoContent'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_accuracy_progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.llVideoMb = Utils.findRequiredViewAsType(source, R.id.ll_video_Mb, "field 'llVideoMb'", LinearLayout.class);
    target.llVideoTime = Utils.findRequiredViewAsType(source, R.id.ll_video_time, "field 'llVideoTime'", LinearLayout.class);
    target.llVideoAboutInfo = Utils.findRequiredViewAsType(source, R.id.ll_video_about_info, "field 'llVideoAboutInfo'", LinearLayout.class);
    target.tvDownloadMore = Utils.findRequiredViewAsType(source, R.id.tv_download_more, "field 'tvDownloadMore'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_video_size, "field 'tvSize'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'tvDuration'", TextView.class);
    target.tvKbps = Utils.findRequiredViewAsType(source, R.id.tv_video_kbps, "field 'tvKbps'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveDownVideoAdapter.HaveViewHolder target = this.target;
    // Throwing keeps a double unbind from passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row's views be collected even while the holder object lives on.
    target.checkBox = null;
    target.rivThum = null;
    target.flVideoContainer = null;
    target.tvDownloadingTitle = null;
    target.llVideoContent = null;
    target.mProgressBar = null;
    target.llVideoMb = null;
    target.llVideoTime = null;
    target.llVideoAboutInfo = null;
    target.tvDownloadMore = null;
    target.tvSize = null;
    target.tvDuration = null;
    target.tvKbps = null;
  }
}
