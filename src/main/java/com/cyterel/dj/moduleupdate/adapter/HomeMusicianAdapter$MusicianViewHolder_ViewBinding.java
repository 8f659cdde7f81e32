/*
 * Connects a MusicianViewHolder to the views of its item layout. The constructor looks up six
 * views by id and stores them in the holder's fields, and unbind later clears those fields.
 * Utils.findRequiredViewAsType fails when a view is missing or has another type, naming the field
 * in its message.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.cyterel.dj.R;
import com.cyterel.dj.view.round.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeMusicianAdapter$MusicianViewHolder_ViewBinding implements Unbinder {
  private HomeMusicianAdapter.MusicianViewHolder target;

  @UiThread
  public HomeMusicianAdapter$MusicianViewHolder_ViewBinding(HomeMusicianAdapter.MusicianViewHolder target,
      View source) {
    this.target = target;

    target.rivCover = Utils.findRequiredViewAsType(source, R.id.riv_cover, "field 'rivCover'", RoundedImageView.class);
    target.ivFlagIcon = Utils.findRequiredViewAsType(source, R.id.ivFlagIcon, "field 'ivFlagIcon'", CircleImageView.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tvPlayNum, "field 'tvPlayNum'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.fl_musician_container, "field 'mContainer'", RadiusFrameLayout.class);
    target.tvMusicianTitle = Utils.findRequiredViewAsType(source, R.id.tvMusicianTitle, "field 'tvMusicianTitle'", TextView.class);
    target.tvMusicianDesc = Utils.findRequiredViewAsType(source, R.id.tvMusicianDesc, "field 'tvMusicianDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMusicianAdapter.MusicianViewHolder target = this.target;
    // The holder reference doubles as the bound state. Clearing it before nulling the fields makes
    // a second unbind throw instead of passing silently. After unbind the holder's view fields are
    // null, so binding data to it then would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivCover = null;
    target.ivFlagIcon = null;
    target.tvPlayNum = null;
    target.mContainer = null;
    target.tvMusicianTitle = null;
    target.tvMusicianDesc = null;
  }
}
