/*
 * Implements ButterKnife's Unbinder for the nearby feed row holder. The constructor looks up each
 * view of one inflated item by resource id, checks its class and stores it in the holder's
 * matching field, and unbind later nulls those same fields. The holder fields are shared state:
 * they are written here and read by NearbyAdapter when it binds rows. Construction must therefore
 * come before any binding, and unbind after the last use.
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

import com.bilibili.magicasakura.widgets.TintImageView;
import com.cyterel.dj.R;
import com.cyterel.dj.widget.CircleImageView;

/**
 * Keeps the one holder it filled; clearing this reference on unbind is how a second unbind is
 * detected.
 */
public class NearbyAdapter$NearbyViewHolder_ViewBinding implements Unbinder {
  private NearbyAdapter.NearbyViewHolder target;

  /**
   * Each lookup throws IllegalStateException if the id is missing from source or the view is not
   * of the requested class, and the quoted field text only feeds that error message. Lookups run
   * in field order, so the first failure leaves every later field unassigned.
   */
  @UiThread
  public NearbyAdapter$NearbyViewHolder_ViewBinding(NearbyAdapter.NearbyViewHolder target,
      View source) {
    this.target = target;

    // The header id name is also used by the comment item layout, so both holders bind an id of
    // the same name.
    target.civUserHeader = Utils.findRequiredViewAsType(source, R.id.civ_nearby_user_header, "field 'civUserHeader'", CircleImageView.class);
    target.tvNearbyUser = Utils.findRequiredViewAsType(source, R.id.tv_nearby_user, "field 'tvNearbyUser'", TextView.class);
    target.llNearbyContent = Utils.findRequiredViewAsType(source, R.id.ll_nearby_content, "field 'llNearbyContent'", LinearLayout.class);
    target.ivMusicThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_music_thumbnail, "field 'ivMusicThumbnail'", ImageView.class);
    target.flMusicThumbnail = Utils.findRequiredViewAsType(source, R.id.fl_music_thumbnail, "field 'flMusicThumbnail'", FrameLayout.class);
    target.tvMusicTitle = Utils.findRequiredViewAsType(source, R.id.tv_music_title, "field 'tvMusicTitle'", TextView.class);
    target.tvMusicDes = Utils.findRequiredViewAsType(source, R.id.tv_music_des, "field 'tvMusicDes'", TextView.class);
    target.tvMusicDate = Utils.findRequiredViewAsType(source, R.id.tv_music_date, "field 'tvMusicDate'", TextView.class);
    target.tvMusicComment = Utils.findRequiredViewAsType(source, R.id.tv_music_comment, "field 'tvMusicComment'", TextView.class);
    target.tvMusicZan = Utils.findRequiredViewAsType(source, R.id.tv_music_zan, "field 'tvMusicZan'", TextView.class);
    target.tvMusicShare = Utils.findRequiredViewAsType(source, R.id.tv_music_share, "field 'tvMusicShare'", TextView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // ivZan and ivTintZan are two like icons; the adapter shows one and hides the other on each
    // row.
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_nearby_zan, "field 'ivZan'", ImageView.class);
    target.ivTintZan = Utils.findRequiredViewAsType(source, R.id.iv_tint_already_zan, "field 'ivTintZan'", TintImageView.class);
    target.rlMusicContent = Utils.findRequiredViewAsType(source, R.id.rl_nearby_music_content, "field 'rlMusicContent'", RelativeLayout.class);
    target.llItemComment = Utils.findRequiredViewAsType(source, R.id.ll_nearby_item_comment, "field 'llItemComment'", LinearLayout.class);
    target.llItemZan = Utils.findRequiredViewAsType(source, R.id.ll_nearby_item_zan, "field 'llItemZan'", LinearLayout.class);
    target.llItemShare = Utils.findRequiredViewAsType(source, R.id.ll_nearby_item_share, "field 'llItemShare'", LinearLayout.class);
  }

  /**
   * Reads and clears the stored target before touching any field, so a second call finds null and
   * throws rather than repeating. Afterwards every bound field is null, and the holder must not be
   * bound to data again.
   */
  @Override
  @CallSuper
  public void unbind() {
    NearbyAdapter.NearbyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civUserHeader = null;
    target.tvNearbyUser = null;
    target.llNearbyContent = null;
    target.ivMusicThumbnail = null;
    target.flMusicThumbnail = null;
    target.tvMusicTitle = null;
    target.tvMusicDes = null;
    target.tvMusicDate = null;
    target.tvMusicComment = null;
    target.tvMusicZan = null;
    target.tvMusicShare = null;
    target.ivGender = null;
    target.tvDistance = null;
    target.ivZan = null;
    target.ivTintZan = null;
    target.rlMusicContent = null;
    target.llItemComment = null;
    target.llItemZan = null;
    target.llItemShare = null;
  }
}
