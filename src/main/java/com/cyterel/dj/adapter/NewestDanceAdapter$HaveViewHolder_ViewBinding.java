/*
 * Looks up each view that a NewestDanceAdapter.HaveViewHolder needs in the inflated row, stores it
 * in the holder's fields, and clears those fields again on unbind. The constructor does every
 * lookup at once through Utils.findRequiredView or findRequiredViewAsType. A row layout that lacks
 * a listed id, or holds a view of another type, therefore fails when the holder is built rather
 * than on first use. unbind must follow construction and may run only once, because it drops the
 * target reference before clearing the fields.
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

public class NewestDanceAdapter$HaveViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it and unbind resets it to null, which is how a
   * repeated unbind is detected.
   */
  private NewestDanceAdapter.HaveViewHolder target;

  @UiThread
  public NewestDanceAdapter$HaveViewHolder_ViewBinding(NewestDanceAdapter.HaveViewHolder target,
      View source) {
    this.target = target;

    // Each description string, such as "field 'checkBox'", names the holder field it fills, so the
    // error Utils raises for a missing or mistyped id points at that field.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.ck_checkBox, "field 'checkBox'", CheckBox.class);
    target.tvDownloadingTitle = Utils.findRequiredViewAsType(source, R.id.tv_downloading_title, "field 'tvDownloadingTitle'", TextView.class);
    target.tvMusicType = Utils.findRequiredViewAsType(source, R.id.tv_music_type, "field 'tvMusicType'", TextView.class);
    target.tvMusicDate = Utils.findRequiredViewAsType(source, R.id.tv_music_date, "field 'tvMusicDate'", TextView.class);
    target.tvDownloadMore = Utils.findRequiredViewAsType(source, R.id.tv_download_more, "field 'tvDownloadMore'", TextView.class);
    target.llMusicNormalLayout = Utils.findRequiredViewAsType(source, R.id.ll_music_normal_layout, "field 'llMusicNormalLayout'", LinearLayout.class);
    target.llMusicMb = Utils.findRequiredViewAsType(source, R.id.ll_music_Mb, "field 'llMusicMb'", LinearLayout.class);
    target.llMusicTime = Utils.findRequiredViewAsType(source, R.id.ll_music_time, "field 'llMusicTime'", LinearLayout.class);
    target.llMusicKbs = Utils.findRequiredViewAsType(source, R.id.ll_music_kbs, "field 'llMusicKbs'", LinearLayout.class);
    target.tvMusicSize = Utils.findRequiredViewAsType(source, R.id.tv_music_size, "field 'tvMusicSize'", TextView.class);
    target.tvMusicDuration = Utils.findRequiredViewAsType(source, R.id.tv_music_duration, "field 'tvMusicDuration'", TextView.class);
    target.tvMusicBitrate = Utils.findRequiredViewAsType(source, R.id.tv_music_bitrate, "field 'tvMusicBitrate'", TextView.class);
    // This lookup has no type check because the holder declares playStatus as a plain View.
    target.playStatus = Utils.findRequiredView(source, R.id.view_play_status, "field 'playStatus'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_music_price, "field 'tvPrice'", TextView.class);
    // The views under tv_music_eb and tv_music_is_pay are cast to TintTextView, so the layout must
    // use that widget for both ids.
    target.tvEb = Utils.findRequiredViewAsType(source, R.id.tv_music_eb, "field 'tvEb'", TintTextView.class);
    target.tvIsPay = Utils.findRequiredViewAsType(source, R.id.tv_music_is_pay, "field 'tvIsPay'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewestDanceAdapter.HaveViewHolder target = this.target;
    // A null target means unbind already ran, so a second call stops here with
    // IllegalStateException instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the holder with no references into the row's views, so any code
    // that touches these fields after unbind sees null.
    target.checkBox = null;
    target.tvDownloadingTitle = null;
    target.tvMusicType = null;
    target.tvMusicDate = null;
    target.tvDownloadMore = null;
    target.llMusicNormalLayout = null;
    target.llMusicMb = null;
    target.llMusicTime = null;
    target.llMusicKbs = null;
    target.tvMusicSize = null;
    target.tvMusicDuration = null;
    target.tvMusicBitrate = null;
    target.playStatus = null;
    target.tvPrice = null;
    target.tvEb = null;
    target.tvIsPay = null;
  }
}
