/*
 * Fills the fourteen view fields of an upload row holder from its layout and empties them again in
 * unbind(). The constructor must run on the UI thread. Each id must resolve to a view of the named
 * class, or the constructor throws with the quoted field name in the message.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class UploadingAdapter$UploadingViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); a null value means the bindings are already released.
   */
  private UploadingAdapter.UploadingViewHolder target;

  @UiThread
  public UploadingAdapter$UploadingViewHolder_ViewBinding(UploadingAdapter.UploadingViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in declaration order. The first missing id stops construction, leaving the
    // holder's earlier fields set and its later ones null.
    target.ckCheckBox = Utils.findRequiredViewAsType(source, R.id.ck_checkBox, "field 'ckCheckBox'", CheckBox.class);
    target.tvDownloadingTitle = Utils.findRequiredViewAsType(source, R.id.tv_downloading_title, "field 'tvDownloadingTitle'", TextView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_music_classify, "field 'tvClassify'", TextView.class);
    target.llMusicNormalLayout = Utils.findRequiredViewAsType(source, R.id.ll_music_normal_layout, "field 'llMusicNormalLayout'", LinearLayout.class);
    target.llMusicMb = Utils.findRequiredViewAsType(source, R.id.ll_music_Mb, "field 'llMusicMb'", LinearLayout.class);
    target.llMusicTime = Utils.findRequiredViewAsType(source, R.id.ll_music_time, "field 'llMusicTime'", LinearLayout.class);
    target.llMusicKbs = Utils.findRequiredViewAsType(source, R.id.ll_music_kbs, "field 'llMusicKbs'", LinearLayout.class);
    target.pbAccuracyProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_accuracy_progressBar, "field 'pbAccuracyProgressBar'", ProgressBar.class);
    target.tvDownloadMore = Utils.findRequiredViewAsType(source, R.id.tv_download_more, "field 'tvDownloadMore'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_music_duration, "field 'tvDuration'", TextView.class);
    target.tvKbps = Utils.findRequiredViewAsType(source, R.id.tv_music_bitrate, "field 'tvKbps'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvMusicSize = Utils.findRequiredViewAsType(source, R.id.tv_music_size, "field 'tvMusicSize'", TextView.class);
    target.tvUploadStatus = Utils.findRequiredViewAsType(source, R.id.tv_upload_status, "field 'tvUploadStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadingAdapter.UploadingViewHolder target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null means the holder no longer refers to any of the row's views after
    // unbind().
    target.ckCheckBox = null;
    target.tvDownloadingTitle = null;
    target.tvClassify = null;
    target.llMusicNormalLayout = null;
    target.llMusicMb = null;
    target.llMusicTime = null;
    target.llMusicKbs = null;
    target.pbAccuracyProgressBar = null;
    target.tvDownloadMore = null;
    target.tvDuration = null;
    target.tvKbps = null;
    target.tvSpeed = null;
    target.tvMusicSize = null;
    target.tvUploadStatus = null;
  }
}
