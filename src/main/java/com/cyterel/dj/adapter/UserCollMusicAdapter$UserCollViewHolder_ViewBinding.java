/*
 * Connects a UserCollMusicAdapter.UserCollViewHolder to its four row views, and releases them
 * again in unbind. ButterKnife.bind in the holder's constructor locates this class by name and
 * calls its constructor.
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

public class UserCollMusicAdapter$UserCollViewHolder_ViewBinding implements Unbinder {
  private UserCollMusicAdapter.UserCollViewHolder target;

  @UiThread
  public UserCollMusicAdapter$UserCollViewHolder_ViewBinding(
      UserCollMusicAdapter.UserCollViewHolder target, View source) {
    // Retained for unbind. Null marks the bindings as released.
    this.target = target;

    // Required lookups throw IllegalStateException when an id is missing or the view is of another
    // class.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_music_cover, "field 'ivCover'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tvName'", TextView.class);
    target.tvMusicInfo = Utils.findRequiredViewAsType(source, R.id.tv_msuic_info, "field 'tvMusicInfo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_music_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCollMusicAdapter.UserCollViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw. The fields are then nulled so the
    // holder drops its view references.
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
    target.tvMusicInfo = null;
    target.tvPrice = null;
  }
}
