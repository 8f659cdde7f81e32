/*
 * Binds each widget field of a CycleRankingAdapter.AlbumRankingViewHolder to its view in an
 * inflated row, and clears those fields again on unbind. The constructor looks up eight views by
 * resource id under the given source view and casts each to its field type. Unbind may run at most
 * once per binding, because it drops the target reference and then nulls every field.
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

public class CycleRankingAdapter$AlbumRankingViewHolder_ViewBinding implements Unbinder {
  private CycleRankingAdapter.AlbumRankingViewHolder target;

  @UiThread
  public CycleRankingAdapter$AlbumRankingViewHolder_ViewBinding(
      CycleRankingAdapter.AlbumRankingViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view has another type, so the row layout must contain all eight ids.
    target.layoutThum = Utils.findRequiredViewAsType(source, R.id.fl_album_thum, "field 'layoutThum'", FrameLayout.class);
    target.rivThum = Utils.findRequiredViewAsType(source, R.id.riv_other_music_thum, "field 'rivThum'", RoundedImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCycleClub = Utils.findRequiredViewAsType(source, R.id.tv_cycle_club, "field 'tvCycleClub'", TextView.class);
    target.tvMusicType = Utils.findRequiredViewAsType(source, R.id.tv_music_type, "field 'tvMusicType'", TextView.class);
    target.tvAlbumType = Utils.findRequiredViewAsType(source, R.id.tv_album_type, "field 'tvAlbumType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CycleRankingAdapter.AlbumRankingViewHolder target = this.target;
    // A repeated unbind reaches this throw because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutThum = null;
    target.rivThum = null;
    target.tvRank = null;
    target.tvAlbumName = null;
    target.tvDate = null;
    target.tvCycleClub = null;
    target.tvMusicType = null;
    target.tvAlbumType = null;
  }
}
