/*
 * Links a user box row holder to its rounded cover image and two text views, and unlinks them in
 * unbind(). Each lookup throws if its id is missing from the row or belongs to a view of another
 * class.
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

public class UserBoxListAdapter$UserMusicViewHolder_ViewBinding implements Unbinder {
  private UserBoxListAdapter.UserMusicViewHolder target;

  @UiThread
  public UserBoxListAdapter$UserMusicViewHolder_ViewBinding(
      UserBoxListAdapter.UserMusicViewHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_music_cover, "field 'ivCover'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_msuic_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBoxListAdapter.UserMusicViewHolder target = this.target;
    // Calling unbind() twice throws here, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
    target.tvInfo = null;
  }
}
