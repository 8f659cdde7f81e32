/*
 * ButterKnife binding for MusicListAdapter.SongListViewHolder. The constructor fills every view
 * field of the holder from its inflated item view, and unbind clears those fields again. The
 * holder constructor starts it through ButterKnife.bind, so the fields are ready before the
 * adapter binds any data. Each lookup is required: a missing id or a view of another type makes
 * Utils.findRequiredViewAsType throw. The quoted field description names the field in that error.
 * The target field doubles as the bound/cleared state.
 */
package com.cyterel.dj.moduleupdate.adapter;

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

public class MusicListAdapter$SongListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder while the bindings are live. It is set to null once unbind has run.
   */
  private MusicListAdapter.SongListViewHolder target;

  /**
   * Runs on the UI thread while the holder is being built. Each lookup searches source for the id
   * and casts the view to the declared field class.
   */
  @UiThread
  public MusicListAdapter$SongListViewHolder_ViewBinding(MusicListAdapter.SongListViewHolder target,
      View source) {
    this.target = target;

    // The class argument must match the view type declared in the layout. A mismatch fails here
    // when the holder is created, not later during binding.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.ck_checkBox, "field 'checkBox'", CheckBox.class);
    target.rivSCover = Utils.findRequiredViewAsType(source, R.id.riv_SCover, "field 'rivSCover'", RoundedImageView.class);
    target.ivIsPlaying = Utils.findRequiredViewAsType(source, R.id.ivIsPlaying, "field 'ivIsPlaying'", TintImageView.class);
    target.tvIsPay = Utils.findRequiredViewAsType(source, R.id.tvIsPay, "field 'tvIsPay'", TextView.class);
    // The song name is a TintTextView, so the adapter can set its color, marquee and ellipsize
    // state.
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
    // The size, time and bitrate rows bound here are the ones the adapter shows only in edit mode.
    target.llMb = Utils.findRequiredViewAsType(source, R.id.ll_music_Mb, "field 'llMb'", LinearLayout.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_music_size, "field 'tvSize'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_music_time, "field 'llTime'", LinearLayout.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_music_duration, "field 'tvDuration'", TextView.class);
    target.llBitrate = Utils.findRequiredViewAsType(source, R.id.ll_music_kbs, "field 'llBitrate'", LinearLayout.class);
    target.tvBitrate = Utils.findRequiredViewAsType(source, R.id.tv_music_bitrate, "field 'tvBitrate'", TextView.class);
  }

  /**
   * Releases every view reference the holder took from this binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    MusicListAdapter.SongListViewHolder target = this.target;
    // Only one unbind per binding is allowed. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target before nulling the fields. The local copy is still used to reach
    // the fields.
    this.target = null;

    // Nulls each field bound above. If a field is added to the constructor, it also needs a line
    // here.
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
