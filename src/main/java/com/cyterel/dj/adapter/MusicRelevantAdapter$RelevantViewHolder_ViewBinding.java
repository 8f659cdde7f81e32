/*
 * Looks up each of the nine row views by id in the inflated item view and stores them in the
 * matching RelevantViewHolder fields, then clears them again on unbind. The constructor must run
 * first. Unbind may run only once, since a second call finds the holder reference already null and
 * throws.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;

public class MusicRelevantAdapter$RelevantViewHolder_ViewBinding implements Unbinder {
  private MusicRelevantAdapter.RelevantViewHolder holder;

  @UiThread
  public MusicRelevantAdapter$RelevantViewHolder_ViewBinding(MusicRelevantAdapter.RelevantViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws with the quoted field name if the id is missing from the layout or the
    // view has another type, so the row layout must contain all nine ids.
    holder.playStatus = Utils.findRequiredViewAsType(source, R.id.view_play_status, "field 'playStatus'", TintTextView.class);
    holder.ckCheckBox = Utils.findRequiredViewAsType(source, R.id.ck_checkBox, "field 'ckCheckBox'", CheckBox.class);
    holder.tvDownloadingTitle = Utils.findRequiredViewAsType(source, R.id.tv_downloading_title, "field 'tvDownloadingTitle'", TextView.class);
    holder.tvMsuciClassify = Utils.findRequiredViewAsType(source, R.id.tv_msuci_classify, "field 'tvMsuciClassify'", TextView.class);
    holder.tvMsuciDate = Utils.findRequiredViewAsType(source, R.id.tv_msuci_date, "field 'tvMsuciDate'", TextView.class);
    holder.tvDownloadMore = Utils.findRequiredViewAsType(source, R.id.tv_download_more, "field 'tvDownloadMore'", TextView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_music_price, "field 'tvPrice'", TextView.class);
    holder.tvEb = Utils.findRequiredViewAsType(source, R.id.tv_music_eb, "field 'tvEb'", TintTextView.class);
    holder.tvIsPay = Utils.findRequiredViewAsType(source, R.id.tv_music_is_pay, "field 'tvIsPay'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicRelevantAdapter.RelevantViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before nulling the fields makes any later unbind call fail at the
    // check above instead of silently repeating.
    this.holder = null;

    // Nulling the fields drops the holder's links to the views, so they are no longer reached
    // through it after unbind.
    holder.playStatus = null;
    holder.ckCheckBox = null;
    holder.tvDownloadingTitle = null;
    holder.tvMsuciClassify = null;
    holder.tvMsuciDate = null;
    holder.tvDownloadMore = null;
    holder.tvPrice = null;
    holder.tvEb = null;
    holder.tvIsPay = null;
  }
}
