/*
 * Looks up each required child view of a video list row by its resource id, stores it in the
 * matching field of a RecommendVideoAdapter.VideoViewHolder, and releases those references on
 * unbind. The constructor fills all thirteen fields at once, and findRequiredViewAsType fails if
 * an id is absent or names a view of another type. unbind may be called only once, and afterwards
 * every one of the holder's view fields is null.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class RecommendVideoAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind, which sets it to null so that a second unbind call can be
   * detected.
   */
  private RecommendVideoAdapter.VideoViewHolder target;

  @UiThread
  public RecommendVideoAdapter$VideoViewHolder_ViewBinding(RecommendVideoAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a description of its field, so a missing or wrongly typed view produces
    // an error that names the field. These ids must match the @BindView ids on the holder.
    target.flVideoContent = Utils.findRequiredViewAsType(source, R.id.fl_video_content, "field 'flVideoContent'", FrameLayout.class);
    target.ivThum = Utils.findRequiredViewAsType(source, R.id.iv_video_thum, "field 'ivThum'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_video_more, "field 'ivMore'", ImageView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvVideoDate = Utils.findRequiredViewAsType(source, R.id.tv_video_date, "field 'tvVideoDate'", TextView.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_video_play_num, "field 'tvPlayNum'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_video_duration, "field 'tvDuration'", TextView.class);
    target.tvVideoType = Utils.findRequiredViewAsType(source, R.id.tv_video_type, "field 'tvVideoType'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_video_comment, "field 'tvComment'", TextView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_video_zan, "field 'tvZan'", TextView.class);
    target.llVideoZan = Utils.findRequiredViewAsType(source, R.id.ll_video_zan_num, "field 'llVideoZan'", LinearLayout.class);
    target.rlVideoName = Utils.findRequiredViewAsType(source, R.id.rl_video_name, "field 'rlVideoName'", RelativeLayout.class);
    target.rlVideoOpre = Utils.findRequiredViewAsType(source, R.id.rl_video_opre, "field 'rlVideoOpre'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendVideoAdapter.VideoViewHolder target = this.target;
    // A second call finds target already null and throws here, instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the holder's references to the row's views.
    target.flVideoContent = null;
    target.ivThum = null;
    target.ivMore = null;
    target.tvVideoName = null;
    target.tvVideoDate = null;
    target.tvPlayNum = null;
    target.tvDuration = null;
    target.tvVideoType = null;
    target.tvComment = null;
    target.tvZan = null;
    target.llVideoZan = null;
    target.rlVideoName = null;
    target.rlVideoOpre = null;
  }
}
