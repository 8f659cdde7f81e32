/*
 * Binds the thumbnail, container and title views of a local-video row into
 * LocalVideoAdapter.HaveViewHolder and later nulls them. The first unbind clears target, so a
 * second call throws.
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

public class LocalVideoAdapter$HaveViewHolder_ViewBinding implements Unbinder {
  private LocalVideoAdapter.HaveViewHolder target;

  @UiThread
  public LocalVideoAdapter$HaveViewHolder_ViewBinding(LocalVideoAdapter.HaveViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not the requested class; the quoted
    // field name goes into that message.
    target.rivThum = Utils.findRequiredViewAsType(source, R.id.riv_video_thum, "field 'rivThum'", RoundedImageView.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'flVideoContainer'", FrameLayout.class);
    target.tvDownloadingTitle = Utils.findRequiredViewAsType(source, R.id.tv_downloading_title, "field 'tvDownloadingTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalVideoAdapter.HaveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.rivThum = null;
    target.flVideoContainer = null;
    target.tvDownloadingTitle = null;
  }
}
