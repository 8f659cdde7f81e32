/*
 * Binds each view of a music-list row to the matching field of
 * ClassifyMusicsAdapter.ClassifyMusicViewHolder, and later clears those fields, under
 * ButterKnife's Unbinder contract. The constructor looks up every view by resource id under the
 * row's root view and stores it on the holder. unbind drops the holder reference and nulls every
 * field the constructor set, so the holder no longer points at the row views. The constructor runs
 * first, and unbind may then be called only once.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;

public class ClassifyMusicsAdapter$ClassifyMusicViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; it is set to null by unbind, and that null is how a second unbind call
   * is detected.
   */
  private ClassifyMusicsAdapter.ClassifyMusicViewHolder target;

  /**
   * Each findRequiredView lookup throws if the id is absent under source or the view has another
   * type, and the quoted field name goes into that error message, so every id here must exist in
   * the row layout the adapter inflates.
   */
  @UiThread
  public ClassifyMusicsAdapter$ClassifyMusicViewHolder_ViewBinding(
      ClassifyMusicsAdapter.ClassifyMusicViewHolder target, View source) {
    this.target = target;

    target.ckCheckBox = Utils.findRequiredViewAsType(source, R.id.ck_checkBox, "field 'ckCheckBox'", CheckBox.class);
    target.tvDownloadingTitle = Utils.findRequiredViewAsType(source, R.id.tv_downloading_title, "field 'tvDownloadingTitle'", TextView.class);
    target.tvDownloadMore = Utils.findRequiredViewAsType(source, R.id.tv_download_more, "field 'tvDownloadMore'", TextView.class);
    target.llNormalLayout = Utils.findRequiredViewAsType(source, R.id.ll_music_normal_layout, "field 'llNormalLayout'", LinearLayout.class);
    target.llMusicMb = Utils.findRequiredViewAsType(source, R.id.ll_music_Mb, "field 'llMusicMb'", LinearLayout.class);
    target.llMusicTime = Utils.findRequiredViewAsType(source, R.id.ll_music_time, "field 'llMusicTime'", LinearLayout.class);
    target.llMusicKbs = Utils.findRequiredViewAsType(source, R.id.ll_music_kbs, "field 'llMusicKbs'", LinearLayout.class);
    target.tvMusicType = Utils.findRequiredViewAsType(source, R.id.tv_music_type, "field 'tvMusicType'", TextView.class);
    target.tvMusicDate = Utils.findRequiredViewAsType(source, R.id.tv_music_date, "field 'tvMusicDate'", TextView.class);
    target.tvMusicSize = Utils.findRequiredViewAsType(source, R.id.tv_music_size, "field 'tvMusicSize'", TextView.class);
    target.tvMusicDuration = Utils.findRequiredViewAsType(source, R.id.tv_music_duration, "field 'tvMusicDuration'", TextView.class);
    target.tvMusicBitrate = Utils.findRequiredViewAsType(source, R.id.tv_music_bitrate, "field 'tvMusicBitrate'", TextView.class);
    // playStatus is declared as a plain View, so it is fetched with findRequiredView and no type
    // check.
    target.playStatus = Utils.findRequiredView(source, R.id.view_play_status, "field 'playStatus'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_music_price, "field 'tvPrice'", TextView.class);
    target.tvEb = Utils.findRequiredViewAsType(source, R.id.tv_music_eb, "field 'tvEb'", TintTextView.class);
    target.tvIsPay = Utils.findRequiredViewAsType(source, R.id.tv_music_is_pay, "field 'tvIsPay'", TintTextView.class);
  }

  /**
   * Copies target to a local and clears the field before nulling the views, so a repeated call
   * fails the null check and throws IllegalStateException rather than passing silently.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClassifyMusicsAdapter.ClassifyMusicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ckCheckBox = null;
    target.tvDownloadingTitle = null;
    target.tvDownloadMore = null;
    target.llNormalLayout = null;
    target.llMusicMb = null;
    target.llMusicTime = null;
    target.llMusicKbs = null;
    target.tvMusicType = null;
    target.tvMusicDate = null;
    target.tvMusicSize = null;
    target.tvMusicDuration = null;
    target.tvMusicBitrate = null;
    target.playStatus = null;
    target.tvPrice = null;
    target.tvEb = null;
    target.tvIsPay = null;
  }
}
