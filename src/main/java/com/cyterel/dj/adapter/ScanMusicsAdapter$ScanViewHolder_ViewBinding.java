/*
 * Binds the four view fields of ScanMusicsAdapter.ScanViewHolder to views by id in the scan row
 * layout and nulls them again on unbind. Every lookup is required, so a missing or mistyped view
 * makes the constructor throw; unbind may run only once, after which target is null and a repeated
 * call throws.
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

public class ScanMusicsAdapter$ScanViewHolder_ViewBinding implements Unbinder {
  private ScanMusicsAdapter.ScanViewHolder target;

  @UiThread
  public ScanMusicsAdapter$ScanViewHolder_ViewBinding(ScanMusicsAdapter.ScanViewHolder target,
      View source) {
    this.target = target;

    // The quoted name labels the field in the exception raised when that view is absent.
    target.ckCheckBox = Utils.findRequiredViewAsType(source, R.id.ck_checkBox, "field 'ckCheckBox'", CheckBox.class);
    target.tvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tvMusicName'", TextView.class);
    target.tvMusicAuthor = Utils.findRequiredViewAsType(source, R.id.tv_music_author, "field 'tvMusicAuthor'", TextView.class);
    target.tvDownloadMore = Utils.findRequiredViewAsType(source, R.id.tv_download_more, "field 'tvDownloadMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanMusicsAdapter.ScanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ckCheckBox = null;
    target.tvMusicName = null;
    target.tvMusicAuthor = null;
    target.tvDownloadMore = null;
  }
}
