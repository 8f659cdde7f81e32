/*
 * Connects a UserUploadAdapter.UserUploadViewHolder to its cover, name, info and play-status
 * views, and releases them in unbind. ButterKnife.bind in the holder's constructor locates this
 * class by name and calls this constructor.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.view.round.RoundedImageView;

public class UserUploadAdapter$UserUploadViewHolder_ViewBinding implements Unbinder {
  private UserUploadAdapter.UserUploadViewHolder target;

  @UiThread
  public UserUploadAdapter$UserUploadViewHolder_ViewBinding(
      UserUploadAdapter.UserUploadViewHolder target, View source) {
    // Held for unbind. Null afterwards marks the binding as released.
    this.target = target;

    // Required lookups throw IllegalStateException if an id is missing from source or the view
    // class differs. The quoted field name is put in that message.
    target.rivCover = Utils.findRequiredViewAsType(source, R.id.iv_music_cover, "field 'rivCover'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_msuic_info, "field 'tvInfo'", TextView.class);
    target.playStatus = Utils.findRequiredViewAsType(source, R.id.view_play_status, "field 'playStatus'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserUploadAdapter.UserUploadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw, then the holder's four fields are
    // nulled.
    this.target = null;

    target.rivCover = null;
    target.tvName = null;
    target.tvInfo = null;
    target.playStatus = null;
  }
}
