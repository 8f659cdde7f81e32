/*
 * Connects each widget field of a SongListAdapter.SongListViewHolder to a view inside one song
 * row, and later detaches them. The constructor looks up every view by resource id in the given
 * source view and writes it into the holder. unbind then clears those same fields and the stored
 * holder reference. unbind can succeed only once per instance: a second call finds the holder
 * already cleared and throws.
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

import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;

/**
 * Implements ButterKnife's Unbinder so the row's views can be released through one call.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's class name plus
 * _ViewBinding and creates it.
 */
public class SongListAdapter$SongListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private SongListAdapter.SongListViewHolder holder;

  /**
   * Must run on the UI thread. Each lookup searches source for the id and casts the view to the
   * listed widget type. A missing view or a wrong type raises an exception whose message uses the
   * quoted field description, so a layout lacking any of these ids fails when the row is created
   * rather than later.
   */
  @UiThread
  public SongListAdapter$SongListViewHolder_ViewBinding(SongListAdapter.SongListViewHolder holder,
      View source) {
    this.holder = holder;

    holder.checkBox = Utils.findRequiredViewAsType(source, R.id.ck_checkBox, "field 'checkBox'", CheckBox.class);
    holder.ivIsPlaying = Utils.findRequiredViewAsType(source, R.id.iv_is_playing, "field 'ivIsPlaying'", ImageView.class);
    holder.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    holder.ivPlayingVoice = Utils.findRequiredViewAsType(source, R.id.ivPlayingVoice, "field 'ivPlayingVoice'", ImageView.class);
    holder.tvPlayNumS = Utils.findRequiredViewAsType(source, R.id.tv_play_num_s, "field 'tvPlayNumS'", TextView.class);
    holder.tvSongDate = Utils.findRequiredViewAsType(source, R.id.tvSongDate, "field 'tvSongDate'", TextView.class);
    holder.tvSongName = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tvSongName'", TintTextView.class);
    holder.tvSongAuthor = Utils.findRequiredViewAsType(source, R.id.tv_song_author, "field 'tvSongAuthor'", TextView.class);
    holder.llSongInfo = Utils.findRequiredViewAsType(source, R.id.ll_song_info, "field 'llSongInfo'", LinearLayout.class);
    holder.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
    holder.ivSongMore = Utils.findRequiredViewAsType(source, R.id.iv_song_more, "field 'ivSongMore'", ImageView.class);
    holder.llSongContainer = Utils.findRequiredViewAsType(source, R.id.ll_song_container, "field 'llSongContainer'", LinearLayout.class);
    holder.tvSongEq = Utils.findRequiredViewAsType(source, R.id.tv_song_eq, "field 'tvSongEq'", TextView.class);
    holder.tvSongPay = Utils.findRequiredViewAsType(source, R.id.tv_song_pay, "field 'tvSongPay'", TextView.class);
    holder.tvSongClassify = Utils.findRequiredViewAsType(source, R.id.tv_song_classify, "field 'tvSongClassify'", TextView.class);
    holder.tvSongKbps = Utils.findRequiredViewAsType(source, R.id.tv_song_kbps, "field 'tvSongKbps'", TextView.class);
    holder.tvSongBpm = Utils.findRequiredViewAsType(source, R.id.tv_song_bpm, "field 'tvSongBpm'", TextView.class);
    holder.llMb = Utils.findRequiredViewAsType(source, R.id.ll_music_Mb, "field 'llMb'", LinearLayout.class);
    holder.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_music_size, "field 'tvSize'", TextView.class);
    holder.llTime = Utils.findRequiredViewAsType(source, R.id.ll_music_time, "field 'llTime'", LinearLayout.class);
    holder.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_music_duration, "field 'tvDuration'", TextView.class);
    holder.llBitrate = Utils.findRequiredViewAsType(source, R.id.ll_music_kbs, "field 'llBitrate'", LinearLayout.class);
    holder.tvBitrate = Utils.findRequiredViewAsType(source, R.id.tv_music_bitrate, "field 'tvBitrate'", TextView.class);
  }

  /**
   * Drops every view reference the constructor set, so the holder no longer keeps the row's
   * widgets reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    SongListAdapter.SongListViewHolder holder = this.holder;
    // Guards against a second unbind, because the first one already nulled the holder reference.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so any later call reaches the exception above.
    this.holder = null;

    holder.checkBox = null;
    holder.ivIsPlaying = null;
    holder.tvPosition = null;
    holder.ivPlayingVoice = null;
    holder.tvPlayNumS = null;
    holder.tvSongDate = null;
    holder.tvSongName = null;
    holder.tvSongAuthor = null;
    holder.llSongInfo = null;
    holder.tvUpdateDate = null;
    holder.ivSongMore = null;
    holder.llSongContainer = null;
    holder.tvSongEq = null;
    holder.tvSongPay = null;
    holder.tvSongClassify = null;
    holder.tvSongKbps = null;
    holder.tvSongBpm = null;
    holder.llMb = null;
    holder.tvSize = null;
    holder.llTime = null;
    holder.tvDuration = null;
    holder.llBitrate = null;
    holder.tvBitrate = null;
  }
}
