/*
 * Binds each view of a ranking row to the matching field of
 * ClassifyRankingAdapter.ClassifyRankingViewHolder, and later clears those fields, under
 * ButterKnife's Unbinder contract. The constructor finds every view by id under the row's root and
 * assigns it, including the rank label and the bitrate text. unbind releases the holder and nulls
 * each of those fields. The constructor comes first, and unbind may then be called once.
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

public class ClassifyRankingAdapter$ClassifyRankingViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; it becomes null after unbind, which makes a second unbind call
   * detectable.
   */
  private ClassifyRankingAdapter.ClassifyRankingViewHolder target;

  /**
   * findRequiredViewAsType throws when an id is absent under source or the view has another type,
   * naming the quoted field, so every id must exist in rv_item_classify_ranking_layout as the
   * adapter inflates it.
   */
  @UiThread
  public ClassifyRankingAdapter$ClassifyRankingViewHolder_ViewBinding(
      ClassifyRankingAdapter.ClassifyRankingViewHolder target, View source) {
    this.target = target;

    target.ckCheckBox = Utils.findRequiredViewAsType(source, R.id.ck_checkBox, "field 'ckCheckBox'", CheckBox.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvDownloadingTitle = Utils.findRequiredViewAsType(source, R.id.tv_downloading_title, "field 'tvDownloadingTitle'", TextView.class);
    target.tvMusicType = Utils.findRequiredViewAsType(source, R.id.tv_music_type, "field 'tvMusicType'", TextView.class);
    target.tvMusicDate = Utils.findRequiredViewAsType(source, R.id.tv_music_date, "field 'tvMusicDate'", TextView.class);
    target.llNormalLayout = Utils.findRequiredViewAsType(source, R.id.ll_normal_layout, "field 'llNormalLayout'", LinearLayout.class);
    target.tvMusicSize = Utils.findRequiredViewAsType(source, R.id.tv_music_size, "field 'tvMusicSize'", TextView.class);
    target.llMusicMb = Utils.findRequiredViewAsType(source, R.id.ll_music_Mb, "field 'llMusicMb'", LinearLayout.class);
    target.tvMusicDuration = Utils.findRequiredViewAsType(source, R.id.tv_music_duration, "field 'tvMusicDuration'", TextView.class);
    target.llMusicTime = Utils.findRequiredViewAsType(source, R.id.ll_music_time, "field 'llMusicTime'", LinearLayout.class);
    target.tvMusicKbs = Utils.findRequiredViewAsType(source, R.id.tv_music_kbs, "field 'tvMusicKbs'", TextView.class);
    target.llMusicKbs = Utils.findRequiredViewAsType(source, R.id.ll_music_kbs, "field 'llMusicKbs'", LinearLayout.class);
    target.tvDownloadMore = Utils.findRequiredViewAsType(source, R.id.tv_download_more, "field 'tvDownloadMore'", TextView.class);
    // Unlike in the plain music row, playStatus here must be a TintTextView, or the typed lookup
    // throws.
    target.playStatus = Utils.findRequiredViewAsType(source, R.id.view_play_status, "field 'playStatus'", TintTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_music_price, "field 'tvPrice'", TextView.class);
    target.tvEb = Utils.findRequiredViewAsType(source, R.id.tv_music_eb, "field 'tvEb'", TintTextView.class);
    target.tvIsPay = Utils.findRequiredViewAsType(source, R.id.tv_music_is_pay, "field 'tvIsPay'", TintTextView.class);
  }

  /**
   * Takes target into a local and nulls the field before clearing the views, so a repeated call
   * fails the null check and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClassifyRankingAdapter.ClassifyRankingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ckCheckBox = null;
    target.tvRank = null;
    target.tvDownloadingTitle = null;
    target.tvMusicType = null;
    target.tvMusicDate = null;
    target.llNormalLayout = null;
    target.tvMusicSize = null;
    target.llMusicMb = null;
    target.tvMusicDuration = null;
    target.llMusicTime = null;
    target.tvMusicKbs = null;
    target.llMusicKbs = null;
    target.tvDownloadMore = null;
    target.playStatus = null;
    target.tvPrice = null;
    target.tvEb = null;
    target.tvIsPay = null;
  }
}
