/*
 * Connects a recently-played song row holder to its layout. The constructor looks up each child
 * view of the row by resource id and stores it in the matching holder field, and unbind clears
 * those fields again. Every lookup requires the view to exist with the stated type, so a row
 * layout lacking any of these ids makes holder construction throw rather than leave a null field.
 * The instance keeps the holder only between construction and unbind, and unbind can succeed once.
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

import com.cyterel.dj.R;

/**
 * ButterKnife.bind in ContentVH finds this class by its name, so the name must stay matched to the
 * holder's enclosing class and nested class name.
 */
public class RecentlyMusicsAdapter$ContentVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private RecentlyMusicsAdapter.ContentVH target;

  /**
   * Must run on the main thread; source is the row's root view, and every id below is searched
   * inside it.
   */
  @UiThread
  public RecentlyMusicsAdapter$ContentVH_ViewBinding(RecentlyMusicsAdapter.ContentVH target,
      View source) {
    this.target = target;

    // The quoted text only names the field in the exception raised when the id is missing or the
    // view has another type; changing it alters nothing else.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.ck_checkBox, "field 'checkBox'", CheckBox.class);
    target.ivIsPlaying = Utils.findRequiredViewAsType(source, R.id.iv_is_playing, "field 'ivIsPlaying'", ImageView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvPlayNumS = Utils.findRequiredViewAsType(source, R.id.tv_play_num_s, "field 'tvPlayNumS'", TextView.class);
    target.tvSongName = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tvSongName'", TextView.class);
    target.tvSongAuthor = Utils.findRequiredViewAsType(source, R.id.tv_song_author, "field 'tvSongAuthor'", TextView.class);
    target.llSongInfo = Utils.findRequiredViewAsType(source, R.id.ll_song_info, "field 'llSongInfo'", LinearLayout.class);
    target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
    target.ivSongMore = Utils.findRequiredViewAsType(source, R.id.iv_song_more, "field 'ivSongMore'", ImageView.class);
    target.llSongContainer = Utils.findRequiredViewAsType(source, R.id.ll_song_container, "field 'llSongContainer'", LinearLayout.class);
    target.tvSongEq = Utils.findRequiredViewAsType(source, R.id.tv_song_eq, "field 'tvSongEq'", TextView.class);
    target.tvSongClassify = Utils.findRequiredViewAsType(source, R.id.tv_song_classify, "field 'tvSongClassify'", TextView.class);
    target.tvSongKbps = Utils.findRequiredViewAsType(source, R.id.tv_song_kbps, "field 'tvSongKbps'", TextView.class);
    target.tvSongBpm = Utils.findRequiredViewAsType(source, R.id.tv_song_bpm, "field 'tvSongBpm'", TextView.class);
    target.llMb = Utils.findRequiredViewAsType(source, R.id.ll_music_Mb, "field 'llMb'", LinearLayout.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_music_size, "field 'tvSize'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_music_time, "field 'llTime'", LinearLayout.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_music_duration, "field 'tvDuration'", TextView.class);
    target.llBitrate = Utils.findRequiredViewAsType(source, R.id.ll_music_kbs, "field 'llBitrate'", LinearLayout.class);
    target.tvBitrate = Utils.findRequiredViewAsType(source, R.id.tv_music_bitrate, "field 'tvBitrate'", TextView.class);
    target.ivPlayingVoice = Utils.findRequiredViewAsType(source, R.id.ivPlayingVoice, "field 'ivPlayingVoice'", ImageView.class);
  }

  /**
   * Drops the view references so the holder no longer keeps the row's views; a subclass overriding
   * this must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecentlyMusicsAdapter.ContentVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above and throws instead of
    // silently nulling again.
    this.target = null;

    target.checkBox = null;
    target.ivIsPlaying = null;
    target.tvPosition = null;
    target.tvPlayNumS = null;
    target.tvSongName = null;
    target.tvSongAuthor = null;
    target.llSongInfo = null;
    target.tvUpdateDate = null;
    target.ivSongMore = null;
    target.llSongContainer = null;
    target.tvSongEq = null;
    target.tvSongClassify = null;
    target.tvSongKbps = null;
    target.tvSongBpm = null;
    target.llMb = null;
    target.tvSize = null;
    target.llTime = null;
    target.tvDuration = null;
    target.llBitrate = null;
    target.tvBitrate = null;
    target.ivPlayingVoice = null;
  }
}
