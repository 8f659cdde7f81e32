/*
 * Finds the five views of a VideoRankingAdapter.VideoRankingViewHolder row, namely the rank,
 * thumbnail, description, duration and play count, and stores them in the holder. unbind nulls
 * them again, and it can do so only once per binding.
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

public class VideoRankingAdapter$VideoRankingViewHolder_ViewBinding implements Unbinder {
  private VideoRankingAdapter.VideoRankingViewHolder target;

  @UiThread
  public VideoRankingAdapter$VideoRankingViewHolder_ViewBinding(
      VideoRankingAdapter.VideoRankingViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view class does not
    // match; the thumbnail must be a RoundedImageView.
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.rivThum = Utils.findRequiredViewAsType(source, R.id.riv_video_thum, "field 'rivThum'", RoundedImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_album_des, "field 'tvDes'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'tvDuration'", TextView.class);
    target.tvPlayNums = Utils.findRequiredViewAsType(source, R.id.tv_video_play_nums, "field 'tvPlayNums'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRankingAdapter.VideoRankingViewHolder target = this.target;
    // Repeated unbind calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binding is marked released first.
    this.target = null;

    target.tvRank = null;
    target.rivThum = null;
    target.tvDes = null;
    target.tvDuration = null;
    target.tvPlayNums = null;
  }
}
