/*
 * Connects an album card holder to its layout: the constructor fetches the thumbnail and four text
 * views by id and stores them in the holder, and unbind clears them. A missing id or a wrong view
 * type makes holder construction throw, and unbind can succeed only once because it drops the
 * holder reference first.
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

public class RecommendAlbumAdapter$RAViewHolder_ViewBinding implements Unbinder {
  private RecommendAlbumAdapter.RAViewHolder target;

  @UiThread
  public RecommendAlbumAdapter$RAViewHolder_ViewBinding(RecommendAlbumAdapter.RAViewHolder target,
      View source) {
    this.target = target;

    // The thumbnail must be a RoundedImageView in the layout, not a plain ImageView.
    target.rivThum = Utils.findRequiredViewAsType(source, R.id.civ_msuician_thumbail, "field 'rivThum'", RoundedImageView.class);
    target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
    target.tvAlbumAuthor = Utils.findRequiredViewAsType(source, R.id.tv_album_author, "field 'tvAlbumAuthor'", TextView.class);
    target.tvAlbumDate = Utils.findRequiredViewAsType(source, R.id.tv_album_date, "field 'tvAlbumDate'", TextView.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tvPlayNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAlbumAdapter.RAViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivThum = null;
    target.tvAlbumName = null;
    target.tvAlbumAuthor = null;
    target.tvAlbumDate = null;
    target.tvPlayNum = null;
  }
}
