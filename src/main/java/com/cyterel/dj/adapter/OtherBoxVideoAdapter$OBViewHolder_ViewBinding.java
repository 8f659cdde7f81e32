/*
 * Binds the nine views of a video grid cell holder from a source view by resource id, including a
 * rounded image view for the thumbnail. The constructor stores the holder and assigns each field
 * through a type-checked lookup. unbind drops the stored holder first, then nulls all nine fields,
 * so a second call throws IllegalStateException. The constructor is meant to run on the UI thread.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.view.round.RoundedImageView;

public class OtherBoxVideoAdapter$OBViewHolder_ViewBinding implements Unbinder {
  private OtherBoxVideoAdapter.OBViewHolder target;

  @UiThread
  public OtherBoxVideoAdapter$OBViewHolder_ViewBinding(OtherBoxVideoAdapter.OBViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not this class; the quoted text
    // names the field in that error.
    target.ivVideoThum = Utils.findRequiredViewAsType(source, R.id.iv_video_thum, "field 'ivVideoThum'", RoundedImageView.class);
    target.tvVideoType = Utils.findRequiredViewAsType(source, R.id.tv_video_type, "field 'tvVideoType'", TextView.class);
    target.flVideoContent = Utils.findRequiredViewAsType(source, R.id.fl_video_content, "field 'flVideoContent'", FrameLayout.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.rlVideoName = Utils.findRequiredViewAsType(source, R.id.rl_video_name, "field 'rlVideoName'", RelativeLayout.class);
    target.tvVideoDate = Utils.findRequiredViewAsType(source, R.id.tv_video_date, "field 'tvVideoDate'", TextView.class);
    target.tvVideoListen = Utils.findRequiredViewAsType(source, R.id.tv_video_listen, "field 'tvVideoListen'", TextView.class);
    target.llVideoListen = Utils.findRequiredViewAsType(source, R.id.ll_video_listen, "field 'llVideoListen'", LinearLayout.class);
    target.rlVideoOpre = Utils.findRequiredViewAsType(source, R.id.rl_video_opre, "field 'rlVideoOpre'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherBoxVideoAdapter.OBViewHolder target = this.target;
    // Hit only on a repeated unbind, since the first call already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoThum = null;
    target.tvVideoType = null;
    target.flVideoContent = null;
    target.tvVideoName = null;
    target.rlVideoName = null;
    target.tvVideoDate = null;
    target.tvVideoListen = null;
    target.llVideoListen = null;
    target.rlVideoOpre = null;
  }
}
