/*
 * Fills the sixteen view fields of an AlbumMusicsAdapter.AlbumMusicViewHolder by looking up their
 * ids in the row view, and nulls each one again on unbind. All of them except playStatus are cast
 * to the field's declared type: CheckBox, TextView, LinearLayout or TintTextView. playStatus is
 * kept as a plain View. Unbinding a second time throws, since target is null after the first call.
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

public class AlbumMusicsAdapter$AlbumMusicViewHolder_ViewBinding implements Unbinder {
  private AlbumMusicsAdapter.AlbumMusicViewHolder target;

  @UiThread
  public AlbumMusicsAdapter$AlbumMusicViewHolder_ViewBinding(
      AlbumMusicsAdapter.AlbumMusicViewHolder target, View source) {
    // target is stored first so that unbind can later reach the same holder and clear its fields.
    this.target = target;

    target.ckCheckBox = Utils.findRequiredViewAsType(source, R.id.ck_checkBox, "field 'ckCheckBox'", CheckBox.class);
    target.tvDownloadingTitle = Utils.findRequiredViewAsType(source, R.id.tv_downloading_title, "field 'tvDownloadingTitle'", TextView.class);
    target.tvDownloadMore = Utils.findRequiredViewAsType(source, R.id.tv_download_more, "field 'tvDownloadMore'", TextView.class);
    target.llNormalLayout = Utils.findRequiredViewAsType(source, R.id.ll_music_normal_layout, "field 'llNormalLayout'", LinearLayout.class);
    target.llMusicMb = Utils.findRequiredViewAsType(source, R.id.ll_music_Mb, "field 'llMusicMb'", LinearLayout.class);
    target.llMusicTime = Utils.findRequiredViewAsType(source, R.id.ll_music_time, "field 'llMusicTime'", LinearLayout.class);
    target.llMusicKbs = Utils.findRequiredViewAsType(source, R.id.ll_music_kbs, "field 'llMusicKbs'", LinearLayout.class);
    target.tvMusicDate = Utils.findRequiredViewAsType(source, R.id.tv_music_date, "field 'tvMusicDate'", TextView.class);
    target.tvMusicType = Utils.findRequiredViewAsType(source, R.id.tv_music_type, "field 'tvMusicType'", TextView.class);
    target.tvMusicSize = Utils.findRequiredViewAsType(source, R.id.tv_music_size, "field 'tvMusicSize'", TextView.class);
    target.tvMusicDuration = Utils.findRequiredViewAsType(source, R.id.tv_music_duration, "field 'tvMusicDuration'", TextView.class);
    target.tvMusicBitrate = Utils.findRequiredViewAsType(source, R.id.tv_music_bitrate, "field 'tvMusicBitrate'", TextView.class);
    // findRequiredView returns an untyped View, which matches the playStatus field; the adapter
    // only changes that view's visibility.
    target.playStatus = Utils.findRequiredView(source, R.id.view_play_status, "field 'playStatus'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_music_price, "field 'tvPrice'", TextView.class);
    // tvEb and tvIsPay are looked up as TintTextView, so the layout must declare that widget for
    // these ids or the lookup fails.
    target.tvEb = Utils.findRequiredViewAsType(source, R.id.tv_music_eb, "field 'tvEb'", TintTextView.class);
    target.tvIsPay = Utils.findRequiredViewAsType(source, R.id.tv_music_is_pay, "field 'tvIsPay'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumMusicsAdapter.AlbumMusicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so adding a bound field means adding
    // it in both places.
    target.ckCheckBox = null;
    target.tvDownloadingTitle = null;
    target.tvDownloadMore = null;
    target.llNormalLayout = null;
    target.llMusicMb = null;
    target.llMusicTime = null;
    target.llMusicKbs = null;
    target.tvMusicDate = null;
    target.tvMusicType = null;
    target.tvMusicSize = null;
    target.tvMusicDuration = null;
    target.tvMusicBitrate = null;
    target.playStatus = null;
    target.tvPrice = null;
    target.tvEb = null;
    target.tvIsPay = null;
  }
}
