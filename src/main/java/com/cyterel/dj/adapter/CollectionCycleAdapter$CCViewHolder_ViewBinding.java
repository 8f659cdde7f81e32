/*
 * Connects a CCViewHolder to its row's views. The constructor looks up nine views by id and casts
 * each to its field's type. unbind clears the same nine fields to null, so the holder no longer
 * holds the row's views. The class name matches the holder's binary name, which is how
 * ButterKnife.bind finds it.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.view.round.RoundedImageView;

public class CollectionCycleAdapter$CCViewHolder_ViewBinding implements Unbinder {
  private CollectionCycleAdapter.CCViewHolder target;

  @UiThread
  public CollectionCycleAdapter$CCViewHolder_ViewBinding(CollectionCycleAdapter.CCViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the constructor fail
    // rather than leave a null field.
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.rivThum = Utils.findRequiredViewAsType(source, R.id.riv_other_music_thum, "field 'rivThum'", RoundedImageView.class);
    target.flAlbumThum = Utils.findRequiredViewAsType(source, R.id.fl_album_thum, "field 'flAlbumThum'", FrameLayout.class);
    target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
    target.tvCycleClub = Utils.findRequiredViewAsType(source, R.id.tv_cycle_club, "field 'tvCycleClub'", TintTextView.class);
    target.tvCycleDate = Utils.findRequiredViewAsType(source, R.id.tv_cycle_date, "field 'tvCycleDate'", TextView.class);
    target.tvMusicType = Utils.findRequiredViewAsType(source, R.id.tv_music_type, "field 'tvMusicType'", TextView.class);
    target.tvAlbumType = Utils.findRequiredViewAsType(source, R.id.tv_album_type, "field 'tvAlbumType'", TintTextView.class);
    target.tvMediaStyle = Utils.findRequiredViewAsType(source, R.id.tvMediaStyle, "field 'tvMediaStyle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionCycleAdapter.CCViewHolder target = this.target;
    // Reading target into a local first lets this check catch a repeated unbind, which throws once
    // the field is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRank = null;
    target.rivThum = null;
    target.flAlbumThum = null;
    target.tvAlbumName = null;
    target.tvCycleClub = null;
    target.tvCycleDate = null;
    target.tvMusicType = null;
    target.tvAlbumType = null;
    target.tvMediaStyle = null;
  }
}
