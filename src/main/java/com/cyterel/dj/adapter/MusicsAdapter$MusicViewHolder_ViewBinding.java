/*
 * Finds the four scan-list row views by id in the given view and assigns them to MusicViewHolder
 * fields, and unbind clears them. A second unbind throws because the stored holder is already
 * null.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class MusicsAdapter$MusicViewHolder_ViewBinding implements Unbinder {
  private MusicsAdapter.MusicViewHolder holder;

  @UiThread
  public MusicsAdapter$MusicViewHolder_ViewBinding(MusicsAdapter.MusicViewHolder holder,
      View source) {
    this.holder = holder;

    // A missing id or a view of another type makes the lookup throw with the quoted field name in
    // the message, so the layout must provide all four.
    holder.checkBox = Utils.findRequiredViewAsType(source, R.id.ck_checkBox, "field 'checkBox'", CheckBox.class);
    holder.tvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tvMusicName'", TextView.class);
    holder.tvMusicAuthor = Utils.findRequiredViewAsType(source, R.id.tv_music_author, "field 'tvMusicAuthor'", TextView.class);
    holder.tvDownloadMore = Utils.findRequiredViewAsType(source, R.id.tv_download_more, "field 'tvDownloadMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicsAdapter.MusicViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so a repeated unbind fails at the null check.
    this.holder = null;

    holder.checkBox = null;
    holder.tvMusicName = null;
    holder.tvMusicAuthor = null;
    holder.tvDownloadMore = null;
  }
}
