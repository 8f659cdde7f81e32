/*
 * Fills the view fields of NewestMusicsAdapter.NewViewHolder from an inflated row and clears them
 * later. All sixteen lookups run in the constructor through Utils. Each requires its id to be
 * present and, apart from playStatus, to be of the stated widget type, so a mismatched layout
 * fails as soon as the holder is built. It uses the same ids as the binding for
 * NewestDanceAdapter.HaveViewHolder, mapping ck_checkBox to the field ckCheckBox. unbind is
 * single-use: it clears target before the fields, so a second call throws IllegalStateException.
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

public class NewestMusicsAdapter$NewViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind resets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private NewestMusicsAdapter.NewViewHolder target;

  @UiThread
  public NewestMusicsAdapter$NewViewHolder_ViewBinding(NewestMusicsAdapter.NewViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView is used without a class because playStatus is declared as a plain View, so
    // any view type under this id is accepted.
    target.playStatus = Utils.findRequiredView(source, R.id.view_play_status, "field 'playStatus'");
    // The description string names the holder field, so a missing id produces an error that points
    // at ckCheckBox.
    target.ckCheckBox = Utils.findRequiredViewAsType(source, R.id.ck_checkBox, "field 'ckCheckBox'", CheckBox.class);
    target.tvDownloadingTitle = Utils.findRequiredViewAsType(source, R.id.tv_downloading_title, "field 'tvDownloadingTitle'", TextView.class);
    target.tvMusicType = Utils.findRequiredViewAsType(source, R.id.tv_music_type, "field 'tvMusicType'", TextView.class);
    target.tvMusicDate = Utils.findRequiredViewAsType(source, R.id.tv_music_date, "field 'tvMusicDate'", TextView.class);
    target.llMusicNormalLayout = Utils.findRequiredViewAsType(source, R.id.ll_music_normal_layout, "field 'llMusicNormalLayout'", LinearLayout.class);
    target.tvMusicSize = Utils.findRequiredViewAsType(source, R.id.tv_music_size, "field 'tvMusicSize'", TextView.class);
    target.llMusicMb = Utils.findRequiredViewAsType(source, R.id.ll_music_Mb, "field 'llMusicMb'", LinearLayout.class);
    target.tvMusicDuration = Utils.findRequiredViewAsType(source, R.id.tv_music_duration, "field 'tvMusicDuration'", TextView.class);
    target.llMusicTime = Utils.findRequiredViewAsType(source, R.id.ll_music_time, "field 'llMusicTime'", LinearLayout.class);
    target.tvMusicBitrate = Utils.findRequiredViewAsType(source, R.id.tv_music_bitrate, "field 'tvMusicBitrate'", TextView.class);
    target.llMusicKbs = Utils.findRequiredViewAsType(source, R.id.ll_music_kbs, "field 'llMusicKbs'", LinearLayout.class);
    target.tvDownloadMore = Utils.findRequiredViewAsType(source, R.id.tv_download_more, "field 'tvDownloadMore'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_music_price, "field 'tvPrice'", TextView.class);
    // These two lookups require TintTextView under tv_music_eb and tv_music_is_pay. Any other
    // widget there fails the type check.
    target.tvEb = Utils.findRequiredViewAsType(source, R.id.tv_music_eb, "field 'tvEb'", TintTextView.class);
    target.tvIsPay = Utils.findRequiredViewAsType(source, R.id.tv_music_is_pay, "field 'tvIsPay'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewestMusicsAdapter.NewViewHolder target = this.target;
    // Rejects a second unbind, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the holder keeps no references to the row's views once unbound.
    target.playStatus = null;
    target.ckCheckBox = null;
    target.tvDownloadingTitle = null;
    target.tvMusicType = null;
    target.tvMusicDate = null;
    target.llMusicNormalLayout = null;
    target.tvMusicSize = null;
    target.llMusicMb = null;
    target.tvMusicDuration = null;
    target.llMusicTime = null;
    target.tvMusicBitrate = null;
    target.llMusicKbs = null;
    target.tvDownloadMore = null;
    target.tvPrice = null;
    target.tvEb = null;
    target.tvIsPay = null;
  }
}
