/*
 * Connects a UserCollCycleAdapter.UserCycleViewHolder to the views of its row and later releases
 * them. ButterKnife.bind finds this class by the holder's nested name plus _ViewBinding, then
 * calls the constructor with the holder and its item view. unbind undoes each assignment and
 * succeeds once.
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

public class UserCollCycleAdapter$UserCycleViewHolder_ViewBinding implements Unbinder {
  private UserCollCycleAdapter.UserCycleViewHolder target;

  @UiThread
  public UserCollCycleAdapter$UserCycleViewHolder_ViewBinding(
      UserCollCycleAdapter.UserCycleViewHolder target, View source) {
    // Kept so that unbind clears the same holder. Null means the bindings were already released.
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is absent from source or the
    // view has another class. The quoted field name goes into that message.
    target.ivThum = Utils.findRequiredViewAsType(source, R.id.riv_other_music_thum, "field 'ivThum'", RoundedImageView.class);
    target.flAlbumThum = Utils.findRequiredViewAsType(source, R.id.fl_album_thum, "field 'flAlbumThum'", FrameLayout.class);
    target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
    target.tvCycleClub = Utils.findRequiredViewAsType(source, R.id.tv_cycle_club, "field 'tvCycleClub'", TextView.class);
    target.tvCycleDate = Utils.findRequiredViewAsType(source, R.id.tv_cycle_date, "field 'tvCycleDate'", TextView.class);
    target.tvMusicType = Utils.findRequiredViewAsType(source, R.id.tv_music_type, "field 'tvMusicType'", TextView.class);
    target.tvAlbumType = Utils.findRequiredViewAsType(source, R.id.tv_album_type, "field 'tvAlbumType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCollCycleAdapter.UserCycleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw. The holder's fields are then nulled so it
    // stops referencing the row's views.
    this.target = null;

    target.ivThum = null;
    target.flAlbumThum = null;
    target.tvAlbumName = null;
    target.tvCycleClub = null;
    target.tvCycleDate = null;
    target.tvMusicType = null;
    target.tvAlbumType = null;
  }
}
