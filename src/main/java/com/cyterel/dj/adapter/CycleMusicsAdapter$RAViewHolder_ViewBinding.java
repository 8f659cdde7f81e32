/*
 * Connects an RAViewHolder to its row's seven views. The constructor finds each view by id and
 * casts it to its field's type, and unbind sets the same fields to null. ButterKnife.bind in the
 * holder's constructor reaches this class through the holder's binary name.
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

public class CycleMusicsAdapter$RAViewHolder_ViewBinding implements Unbinder {
  private CycleMusicsAdapter.RAViewHolder target;

  /**
   * This must run on the main thread, because the view lookups touch the view hierarchy.
   */
  @UiThread
  public CycleMusicsAdapter$RAViewHolder_ViewBinding(CycleMusicsAdapter.RAViewHolder target,
      View source) {
    this.target = target;

    // The cover field is filled from the civ_cycle_music_thum id, and that view must be a
    // RoundedImageView or the lookup fails.
    target.rivThum = Utils.findRequiredViewAsType(source, R.id.civ_cycle_music_thum, "field 'rivThum'", RoundedImageView.class);
    target.tvDownType = Utils.findRequiredViewAsType(source, R.id.tv_down_type, "field 'tvDownType'", TextView.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tvPlayNum'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
    target.tvAlbumAuthor = Utils.findRequiredViewAsType(source, R.id.tv_album_author, "field 'tvAlbumAuthor'", TextView.class);
    target.tvAlbumDate = Utils.findRequiredViewAsType(source, R.id.tv_album_date, "field 'tvAlbumDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CycleMusicsAdapter.RAViewHolder target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivThum = null;
    target.tvDownType = null;
    target.tvPlayNum = null;
    target.tvTypeName = null;
    target.tvAlbumName = null;
    target.tvAlbumAuthor = null;
    target.tvAlbumDate = null;
  }
}
