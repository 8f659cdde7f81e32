/*
 * Connects each widget field of the download-list row holder to its view inside an inflated row,
 * and later clears those fields again. The constructor looks up every id under the given source
 * view, casts it to the field's declared type and stores it on the holder. unbind nulls the same
 * fields. Each binding object can be released only once, because unbind drops its own reference to
 * the holder before clearing anything. The holder's constructor starts the whole process by
 * calling ButterKnife.bind on itself.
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

public class HaveDownloadAdapter$HaveViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, and a null value marks this
   * binding as already released.
   */
  private HaveDownloadAdapter.HaveViewHolder target;

  @UiThread
  public HaveDownloadAdapter$HaveViewHolder_ViewBinding(HaveDownloadAdapter.HaveViewHolder target,
      View source) {
    // Kept so that unbind can find the same holder later. The lookups below read from source,
    // which is the view passed in by the caller.
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view has another class. The row layout must therefore contain every one of these ids, each
    // with a matching widget type. The quoted description is used only in that failure message.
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
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_music_size, "field 'tvSize'", TextView.class);
    target.llMb = Utils.findRequiredViewAsType(source, R.id.ll_music_Mb, "field 'llMb'", LinearLayout.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_music_duration, "field 'tvDuration'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_music_time, "field 'llTime'", LinearLayout.class);
    target.tvBitrate = Utils.findRequiredViewAsType(source, R.id.tv_music_bitrate, "field 'tvBitrate'", TextView.class);
    target.llBitrate = Utils.findRequiredViewAsType(source, R.id.ll_music_kbs, "field 'llBitrate'", LinearLayout.class);
    target.llSongInfo = Utils.findRequiredViewAsType(source, R.id.ll_song_info, "field 'llSongInfo'", LinearLayout.class);
    target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
    target.tvUpdateNums = Utils.findRequiredViewAsType(source, R.id.tv_update_nums, "field 'tvUpdateNums'", TextView.class);
    target.llUpdateNums = Utils.findRequiredViewAsType(source, R.id.llUpdateNums, "field 'llUpdateNums'", LinearLayout.class);
    target.ivSongMore = Utils.findRequiredViewAsType(source, R.id.iv_song_more, "field 'ivSongMore'", ImageView.class);
    target.llSongContainer = Utils.findRequiredViewAsType(source, R.id.ll_song_container, "field 'llSongContainer'", LinearLayout.class);
  }

  /**
   * Nulls every field the constructor set, so the holder keeps no references to the row's views.
   * Any subclass that overrides this must call it, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    HaveDownloadAdapter.HaveViewHolder target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing, so each
    // binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the released state is recorded first; the nulling below works
    // on the local copy.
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
    target.tvSize = null;
    target.llMb = null;
    target.tvDuration = null;
    target.llTime = null;
    target.tvBitrate = null;
    target.llBitrate = null;
    target.llSongInfo = null;
    target.tvUpdateDate = null;
    target.tvUpdateNums = null;
    target.llUpdateNums = null;
    target.ivSongMore = null;
    target.llSongContainer = null;
  }
}
