/*
 * Binds the 22 views of one local-song row into a LocalSongsAdapter.LocalMusicViewHolder and later
 * releases them. The constructor resolves each view by id in the source view and stores it in the
 * matching holder field. unbind nulls every one of those fields and works only once: the first
 * call clears target, so any later call throws. The bound views include the themed widgets used
 * for the play icon and song name, and the rounded cover image. They also include the size,
 * duration and bitrate blocks that LocalSongsAdapter shows only in edit mode.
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

public class LocalSongsAdapter$LocalMusicViewHolder_ViewBinding implements Unbinder {
  private LocalSongsAdapter.LocalMusicViewHolder target;

  @UiThread
  public LocalSongsAdapter$LocalMusicViewHolder_ViewBinding(
      LocalSongsAdapter.LocalMusicViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if its id is absent from source or the found view is not of the
    // requested class. The quoted field name appears in that error. A layout change that renames
    // or retypes any of these views fails here, when the row is created.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.ck_checkBox, "field 'checkBox'", CheckBox.class);
    target.rivSCover = Utils.findRequiredViewAsType(source, R.id.riv_SCover, "field 'rivSCover'", RoundedImageView.class);
    // Asking for TintImageView means the layout must declare that themed widget, not a plain
    // ImageView.
    target.ivIsPlaying = Utils.findRequiredViewAsType(source, R.id.ivIsPlaying, "field 'ivIsPlaying'", TintImageView.class);
    target.tvIsPay = Utils.findRequiredViewAsType(source, R.id.tvIsPay, "field 'tvIsPay'", TextView.class);
    // Likewise, the song name must be a TintTextView in the layout.
    target.tvSongName = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tvSongName'", TintTextView.class);
    target.tvSongAuthor = Utils.findRequiredViewAsType(source, R.id.tv_song_author, "field 'tvSongAuthor'", TextView.class);
    target.tvSongEq = Utils.findRequiredViewAsType(source, R.id.tv_song_eq, "field 'tvSongEq'", TextView.class);
    target.tvSongClassify = Utils.findRequiredViewAsType(source, R.id.tv_song_classify, "field 'tvSongClassify'", TextView.class);
    target.tvSongKbps = Utils.findRequiredViewAsType(source, R.id.tv_song_kbps, "field 'tvSongKbps'", TextView.class);
    target.tvSongBpm = Utils.findRequiredViewAsType(source, R.id.tv_song_bpm, "field 'tvSongBpm'", TextView.class);
    target.llSongInfo = Utils.findRequiredViewAsType(source, R.id.ll_song_info, "field 'llSongInfo'", LinearLayout.class);
    target.llUpdateNums = Utils.findRequiredViewAsType(source, R.id.llUpdateNums, "field 'llUpdateNums'", LinearLayout.class);
    target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
    target.tvUpdateNums = Utils.findRequiredViewAsType(source, R.id.tv_update_nums, "field 'tvUpdateNums'", TextView.class);
    target.ivSongMore = Utils.findRequiredViewAsType(source, R.id.iv_song_more, "field 'ivSongMore'", ImageView.class);
    target.llSongContainer = Utils.findRequiredViewAsType(source, R.id.ll_song_container, "field 'llSongContainer'", LinearLayout.class);
    // The three detail blocks bound from here on, with their text views, are the ones
    // LocalSongsAdapter shows only in edit mode.
    target.llMb = Utils.findRequiredViewAsType(source, R.id.ll_music_Mb, "field 'llMb'", LinearLayout.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_music_size, "field 'tvSize'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_music_time, "field 'llTime'", LinearLayout.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_music_duration, "field 'tvDuration'", TextView.class);
    target.llBitrate = Utils.findRequiredViewAsType(source, R.id.ll_music_kbs, "field 'llBitrate'", LinearLayout.class);
    target.tvBitrate = Utils.findRequiredViewAsType(source, R.id.tv_music_bitrate, "field 'tvBitrate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalSongsAdapter.LocalMusicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that a second unbind hits the check above instead of
    // repeating the work.
    this.target = null;

    // Nulling the fields lets the holder drop its references to these views after unbinding.
    target.checkBox = null;
    target.rivSCover = null;
    target.ivIsPlaying = null;
    target.tvIsPay = null;
    target.tvSongName = null;
    target.tvSongAuthor = null;
    target.tvSongEq = null;
    target.tvSongClassify = null;
    target.tvSongKbps = null;
    target.tvSongBpm = null;
    target.llSongInfo = null;
    target.llUpdateNums = null;
    target.tvUpdateDate = null;
    target.tvUpdateNums = null;
    target.ivSongMore = null;
    target.llSongContainer = null;
    target.llMb = null;
    target.tvSize = null;
    target.llTime = null;
    target.tvDuration = null;
    target.llBitrate = null;
    target.tvBitrate = null;
  }
}
