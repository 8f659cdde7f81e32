/*
 * Looks up the six views a FindViewHolder shows inside its inflated row, stores them in the
 * holder's fields, and clears those fields again on request. The constructor does every lookup at
 * once, and each one throws if its id is missing or holds a view of another type. unbind must come
 * after construction and may run only once.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.view.round.RoundedImageView;

public class SearchFindAdapter$FindViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null so that a second call can be detected.
   */
  private SearchFindAdapter.FindViewHolder target;

  @UiThread
  public SearchFindAdapter$FindViewHolder_ViewBinding(SearchFindAdapter.FindViewHolder target,
      View source) {
    this.target = target;

    target.rivThum = Utils.findRequiredViewAsType(source, R.id.riv_find_thum, "field 'rivThum'", RoundedImageView.class);
    target.tvAlbumDes = Utils.findRequiredViewAsType(source, R.id.tv_album_des, "field 'tvAlbumDes'", TextView.class);
    target.tvAlbumDate = Utils.findRequiredViewAsType(source, R.id.tv_album_date, "field 'tvAlbumDate'", TextView.class);
    target.tvMusicZan = Utils.findRequiredViewAsType(source, R.id.tv_music_zan, "field 'tvMusicZan'", TextView.class);
    target.tvMusicComment = Utils.findRequiredViewAsType(source, R.id.tv_music_comment, "field 'tvMusicComment'", TextView.class);
    target.llFindComment = Utils.findRequiredViewAsType(source, R.id.ll_find_comment, "field 'llFindComment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFindAdapter.FindViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivThum = null;
    target.tvAlbumDes = null;
    target.tvAlbumDate = null;
    target.tvMusicZan = null;
    target.tvMusicComment = null;
    target.llFindComment = null;
  }
}
