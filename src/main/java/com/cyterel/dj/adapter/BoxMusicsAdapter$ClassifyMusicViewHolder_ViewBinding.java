/*
 * Looks up the 24 child views of one music-list row by resource id and stores them in the matching
 * fields of a ClassifyMusicViewHolder, then clears those fields again on request. The constructor
 * does all lookups at once against the row's root view, so the holder is fully populated before
 * any bind code touches it. unbind hands back ownership by nulling both its own reference and
 * every holder field, which lets the row views be released. The calls must come in that order:
 * construct once, unbind at most once.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.view.round.RoundedImageView;

public class BoxMusicsAdapter$ClassifyMusicViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it is null after unbind, and the next unbind call uses
   * that to detect a repeat.
   */
  private BoxMusicsAdapter.ClassifyMusicViewHolder target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing from the inflated
   * layout or the view has an incompatible type, so a layout change that drops or retypes one of
   * these ids breaks row creation instead of leaving a null field.
   */
  @UiThread
  public BoxMusicsAdapter$ClassifyMusicViewHolder_ViewBinding(
      BoxMusicsAdapter.ClassifyMusicViewHolder target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.ck_checkBox, "field 'checkBox'", CheckBox.class);
    target.rivSCover = Utils.findRequiredViewAsType(source, R.id.riv_SCover, "field 'rivSCover'", RoundedImageView.class);
    target.ivIsPlaying = Utils.findRequiredViewAsType(source, R.id.ivIsPlaying, "field 'ivIsPlaying'", TintImageView.class);
    target.tvIsPay = Utils.findRequiredViewAsType(source, R.id.tvIsPay, "field 'tvIsPay'", TextView.class);
    target.tvSongName = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tvSongName'", TintTextView.class);
    target.tvSongAuthor = Utils.findRequiredViewAsType(source, R.id.tv_song_author, "field 'tvSongAuthor'", TextView.class);
    target.llSongTitle = Utils.findRequiredViewAsType(source, R.id.ll_song_title, "field 'llSongTitle'", LinearLayout.class);
    target.tvSongEq = Utils.findRequiredViewAsType(source, R.id.tv_song_eq, "field 'tvSongEq'", TextView.class);
    target.tvSongClassify = Utils.findRequiredViewAsType(source, R.id.tv_song_classify, "field 'tvSongClassify'", TextView.class);
    target.tvSongKbps = Utils.findRequiredViewAsType(source, R.id.tv_song_kbps, "field 'tvSongKbps'", TextView.class);
    target.tvSongBpm = Utils.findRequiredViewAsType(source, R.id.tv_song_bpm, "field 'tvSongBpm'", TextView.class);
    target.tvMusicSize = Utils.findRequiredViewAsType(source, R.id.tv_music_size, "field 'tvMusicSize'", TextView.class);
    target.llMusicMb = Utils.findRequiredViewAsType(source, R.id.ll_music_Mb, "field 'llMusicMb'", LinearLayout.class);
    target.tvMusicDuration = Utils.findRequiredViewAsType(source, R.id.tv_music_duration, "field 'tvMusicDuration'", TextView.class);
    target.llMusicTime = Utils.findRequiredViewAsType(source, R.id.ll_music_time, "field 'llMusicTime'", LinearLayout.class);
    target.tvMusicBitrate = Utils.findRequiredViewAsType(source, R.id.tv_music_bitrate, "field 'tvMusicBitrate'", TextView.class);
    target.llMusicKbs = Utils.findRequiredViewAsType(source, R.id.ll_music_kbs, "field 'llMusicKbs'", LinearLayout.class);
    target.llSongInfo = Utils.findRequiredViewAsType(source, R.id.ll_song_info, "field 'llSongInfo'", LinearLayout.class);
    target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
    target.tvUpdateNums = Utils.findRequiredViewAsType(source, R.id.tv_update_nums, "field 'tvUpdateNums'", TextView.class);
    target.llUpdateNums = Utils.findRequiredViewAsType(source, R.id.llUpdateNums, "field 'llUpdateNums'", LinearLayout.class);
    target.ivSongMore = Utils.findRequiredViewAsType(source, R.id.iv_song_more, "field 'ivSongMore'", ImageView.class);
    target.llSongContainer = Utils.findRequiredViewAsType(source, R.id.ll_song_container, "field 'llSongContainer'", LinearLayout.class);
    // Only viewSongLine is fetched without a type check, because the holder declares it as a plain
    // View.
    target.viewSongLine = Utils.findRequiredView(source, R.id.viewSongLine, "field 'viewSongLine'");
  }

  /**
   * Subclasses that override this must call it, or the holder fields would stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    BoxMusicsAdapter.ClassifyMusicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind throws instead of nulling an already
    // released holder again.
    this.target = null;

    target.checkBox = null;
    target.rivSCover = null;
    target.ivIsPlaying = null;
    target.tvIsPay = null;
    target.tvSongName = null;
    target.tvSongAuthor = null;
    target.llSongTitle = null;
    target.tvSongEq = null;
    target.tvSongClassify = null;
    target.tvSongKbps = null;
    target.tvSongBpm = null;
    target.tvMusicSize = null;
    target.llMusicMb = null;
    target.tvMusicDuration = null;
    target.llMusicTime = null;
    target.tvMusicBitrate = null;
    target.llMusicKbs = null;
    target.llSongInfo = null;
    target.tvUpdateDate = null;
    target.tvUpdateNums = null;
    target.llUpdateNums = null;
    target.ivSongMore = null;
    target.llSongContainer = null;
    target.viewSongLine = null;
  }
}
