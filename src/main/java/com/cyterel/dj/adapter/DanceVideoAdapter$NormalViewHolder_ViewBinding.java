/*
 * Binds the five widget fields of a DanceVideoAdapter.NormalViewHolder (a rounded thumbnail and
 * four text views) to the views with matching ids under a row view, and clears them again in
 * unbind. The constructor requires every id to exist with the expected type and throws otherwise.
 * Unbind clears the target reference before nulling the fields, so a repeated call fails with an
 * IllegalStateException and does not touch the holder again.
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

public class DanceVideoAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private DanceVideoAdapter.NormalViewHolder target;

  @UiThread
  public DanceVideoAdapter$NormalViewHolder_ViewBinding(DanceVideoAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    target.rivVideoThum = Utils.findRequiredViewAsType(source, R.id.riv_video_thum, "field 'rivVideoThum'", RoundedImageView.class);
    target.tvVideoType = Utils.findRequiredViewAsType(source, R.id.tv_video_type, "field 'tvVideoType'", TextView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvVideoUpload = Utils.findRequiredViewAsType(source, R.id.tv_video_upload, "field 'tvVideoUpload'", TextView.class);
    target.tvVideoPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_video_play_num, "field 'tvVideoPlayNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DanceVideoAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivVideoThum = null;
    target.tvVideoType = null;
    target.tvVideoName = null;
    target.tvVideoUpload = null;
    target.tvVideoPlayNum = null;
  }
}
