/*
 * Connects a UserCollMusicianAdapter.UserMusicianViewHolder to its cover, title and description
 * views, and releases them in unbind. ButterKnife.bind in the holder's constructor locates this
 * class by name and calls its constructor.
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

public class UserCollMusicianAdapter$UserMusicianViewHolder_ViewBinding implements Unbinder {
  private UserCollMusicianAdapter.UserMusicianViewHolder target;

  @UiThread
  public UserCollMusicianAdapter$UserMusicianViewHolder_ViewBinding(
      UserCollMusicianAdapter.UserMusicianViewHolder target, View source) {
    // Retained so unbind can clear the same holder.
    this.target = target;

    // A missing id or a view of another class makes these required lookups throw
    // IllegalStateException.
    target.ivThum = Utils.findRequiredViewAsType(source, R.id.iv_box_album_thum, "field 'ivThum'", RoundedImageView.class);
    target.tvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'tvAlbumTitle'", TextView.class);
    target.tvAlbumDes = Utils.findRequiredViewAsType(source, R.id.tv_album_des, "field 'tvAlbumDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCollMusicianAdapter.UserMusicianViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After target is nulled, a second unbind throws, and the holder's fields are then released.
    this.target = null;

    target.ivThum = null;
    target.tvAlbumTitle = null;
    target.tvAlbumDes = null;
  }
}
