/*
 * Looks up the seven child views of an album-ranking row and stores them in the fields of a
 * RankingAlbumAdapter.AlbumRankingViewHolder. It then clears those fields again on unbind. The
 * constructor runs when ButterKnife.bind is called from the holder's constructor, and it must come
 * before any unbind.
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

public class RankingAlbumAdapter$AlbumRankingViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private RankingAlbumAdapter.AlbumRankingViewHolder target;

  @UiThread
  public RankingAlbumAdapter$AlbumRankingViewHolder_ViewBinding(
      RankingAlbumAdapter.AlbumRankingViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is of another type; the
    // quoted string names the field in that error message.
    target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
    target.tvAlbumDes = Utils.findRequiredViewAsType(source, R.id.tv_album_des, "field 'tvAlbumDes'", TextView.class);
    target.layoutThum = Utils.findRequiredViewAsType(source, R.id.fl_album_thum, "field 'layoutThum'", FrameLayout.class);
    target.rivThum = Utils.findRequiredViewAsType(source, R.id.riv_other_music_thum, "field 'rivThum'", RoundedImageView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvMusicType = Utils.findRequiredViewAsType(source, R.id.tv_music_type, "field 'tvMusicType'", TextView.class);
    target.tvAlbumType = Utils.findRequiredViewAsType(source, R.id.tv_album_type, "field 'tvAlbumType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingAlbumAdapter.AlbumRankingViewHolder target = this.target;
    // Reading and nulling target before clearing the fields makes a second unbind fail at once
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlbumName = null;
    target.tvAlbumDes = null;
    target.layoutThum = null;
    target.rivThum = null;
    target.tvRank = null;
    target.tvMusicType = null;
    target.tvAlbumType = null;
  }
}
