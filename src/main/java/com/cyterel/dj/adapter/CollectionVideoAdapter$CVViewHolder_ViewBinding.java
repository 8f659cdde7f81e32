/*
 * Connects a CVViewHolder to its row's views. The constructor finds eight views by id and assigns
 * them to the holder's fields, and unbind sets all eight to null again. ButterKnife.bind in the
 * holder's constructor finds this class through the holder's binary name.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.view.round.RoundedImageView;

public class CollectionVideoAdapter$CVViewHolder_ViewBinding implements Unbinder {
  private CollectionVideoAdapter.CVViewHolder target;

  @UiThread
  public CollectionVideoAdapter$CVViewHolder_ViewBinding(
      CollectionVideoAdapter.CVViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids fails here, when the holder is
    // created, rather than later at bind.
    target.rivThum = Utils.findRequiredViewAsType(source, R.id.riv_collection_video_thum, "field 'rivThum'", RoundedImageView.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'flVideoContainer'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_downloading_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_music_type, "field 'tvType'", TextView.class);
    target.tvMusicDate = Utils.findRequiredViewAsType(source, R.id.tv_music_date, "field 'tvMusicDate'", TextView.class);
    // The lookup casts to ImageView, so the layout must declare this id as an ImageView or a
    // subclass of it.
    target.tvDownloadMore = Utils.findRequiredViewAsType(source, R.id.tv_download_more, "field 'tvDownloadMore'", ImageView.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tvPlayNum'", TextView.class);
    target.tvUpdateNums = Utils.findRequiredViewAsType(source, R.id.tv_update_nums, "field 'tvUpdateNums'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionVideoAdapter.CVViewHolder target = this.target;
    // Clearing target before the fields makes any later second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivThum = null;
    target.flVideoContainer = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvMusicDate = null;
    target.tvDownloadMore = null;
    target.tvPlayNum = null;
    target.tvUpdateNums = null;
  }
}
