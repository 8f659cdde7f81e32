/*
 * Fills the eight view fields of a FindAdapter.ImageViewHolder from an image row of the find list,
 * and clears them again on unbind. The constructor runs on the UI thread against the already
 * inflated row. Each lookup goes through Utils.findRequiredViewAsType, which throws if the id is
 * absent or the view has another class. unbind nulls the stored holder first and then each field,
 * so the holder no longer keeps the row's views alive.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.cyterel.dj.R;
import com.cyterel.dj.view.round.RoundedImageView;

public class FindAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private FindAdapter.ImageViewHolder target;

  @UiThread
  public FindAdapter$ImageViewHolder_ViewBinding(FindAdapter.ImageViewHolder target, View source) {
    this.target = target;

    // The quoted string only names the field in the error raised when this lookup fails.
    target.rivThum = Utils.findRequiredViewAsType(source, R.id.riv_find_images_thum, "field 'rivThum'", RoundedImageView.class);
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
    target.tvInfoDate = Utils.findRequiredViewAsType(source, R.id.tv_info_date, "field 'tvInfoDate'", TextView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_music_zan, "field 'tvZan'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_music_comment, "field 'tvCommentNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_find_date, "field 'tvDate'", TextView.class);
    target.llInfoZan = Utils.findRequiredViewAsType(source, R.id.ll_info_zan, "field 'llInfoZan'", LinearLayout.class);
    target.ivTintZan = Utils.findRequiredViewAsType(source, R.id.iv_info_tint_zan, "field 'ivTintZan'", TintImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindAdapter.ImageViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind throw at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivThum = null;
    target.tvInfoTitle = null;
    target.tvInfoDate = null;
    target.tvZan = null;
    target.tvCommentNum = null;
    target.tvDate = null;
    target.llInfoZan = null;
    target.ivTintZan = null;
  }
}
