/*
 * Looks up the check box, four text fields and the download-more view of a
 * RecentlyListenAdapter.RecentlyListenViewHolder row and stores them in the holder's fields.
 * unbind nulls the holder reference before the six fields, so a repeated unbind throws
 * IllegalStateException instead of clearing twice.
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

public class RecentlyListenAdapter$RecentlyListenViewHolder_ViewBinding implements Unbinder {
  private RecentlyListenAdapter.RecentlyListenViewHolder target;

  @UiThread
  public RecentlyListenAdapter$RecentlyListenViewHolder_ViewBinding(
      RecentlyListenAdapter.RecentlyListenViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is of another type; the
    // quoted text names the field in the error.
    target.ckCheckBox = Utils.findRequiredViewAsType(source, R.id.ck_checkBox, "field 'ckCheckBox'", CheckBox.class);
    target.tvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tvMusicName'", TextView.class);
    target.tvMusicType = Utils.findRequiredViewAsType(source, R.id.tv_music_type, "field 'tvMusicType'", TextView.class);
    target.tvMusicDate = Utils.findRequiredViewAsType(source, R.id.tv_music_date, "field 'tvMusicDate'", TextView.class);
    target.tvMusicOtherNum = Utils.findRequiredViewAsType(source, R.id.tv_music_other_num, "field 'tvMusicOtherNum'", TextView.class);
    target.tvDownloadMore = Utils.findRequiredViewAsType(source, R.id.tv_download_more, "field 'tvDownloadMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentlyListenAdapter.RecentlyListenViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes the null check above reject any later call.
    this.target = null;

    target.ckCheckBox = null;
    target.tvMusicName = null;
    target.tvMusicType = null;
    target.tvMusicDate = null;
    target.tvMusicOtherNum = null;
    target.tvDownloadMore = null;
  }
}
