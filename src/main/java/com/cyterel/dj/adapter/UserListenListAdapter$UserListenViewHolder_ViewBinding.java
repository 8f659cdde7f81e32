/*
 * Connects a UserListenListAdapter.UserListenViewHolder to its cover, name, info text, clickable
 * layout and play-status views, and releases them in unbind. ButterKnife.bind in the holder's
 * constructor locates this class by name and calls the constructor with the holder and its item
 * view.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.view.round.RoundedImageView;

public class UserListenListAdapter$UserListenViewHolder_ViewBinding implements Unbinder {
  private UserListenListAdapter.UserListenViewHolder target;

  @UiThread
  public UserListenListAdapter$UserListenViewHolder_ViewBinding(
      UserListenListAdapter.UserListenViewHolder target, View source) {
    // Kept for unbind, and null once the bindings are cleared.
    this.target = target;

    // Required lookups throw IllegalStateException when an id is absent from source or the found
    // view is of another class. The quoted name is used in that message.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_music_cover, "field 'ivCover'", RoundedImageView.class);
    target.tvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tvMusicName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_msuic_info, "field 'tvInfo'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.listen_item_layout, "field 'itemLayout'", LinearLayout.class);
    target.playStatus = Utils.findRequiredViewAsType(source, R.id.view_play_status, "field 'playStatus'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserListenListAdapter.UserListenViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any second unbind throw. The five holder fields are
    // then set to null.
    this.target = null;

    target.ivCover = null;
    target.tvMusicName = null;
    target.tvInfo = null;
    target.itemLayout = null;
    target.playStatus = null;
  }
}
