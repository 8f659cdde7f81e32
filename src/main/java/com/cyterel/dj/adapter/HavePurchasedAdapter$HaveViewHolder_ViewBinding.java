/*
 * Connects each field of HavePurchasedAdapter.HaveViewHolder to its view in an inflated song row,
 * and clears those fields again on unbind. The constructor looks up all 23 views under the row's
 * root by resource id and stores them on the holder. unbind nulls the same fields and drops the
 * holder reference. A binding can be unbound only once, because the held target also records
 * whether the fields are still set.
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

public class HavePurchasedAdapter$HaveViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; null once unbind has run.
   */
  private HavePurchasedAdapter.HaveViewHolder target;

  /**
   * source is the row root and every lookup searches its view tree, so it must be the inflated row
   * layout that contains all of these ids.
   */
  @UiThread
  public HavePurchasedAdapter$HaveViewHolder_ViewBinding(HavePurchasedAdapter.HaveViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class, and the quoted field name goes into that error message. A layout missing any of
    // these ids therefore fails here at binding instead of leaving a null field on the holder.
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
   * Can only succeed once per binding; it releases every view reference the constructor stored.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying into a local before nulling this.target lets the fields below still be cleared.
    HavePurchasedAdapter.HaveViewHolder target = this.target;
    // A second unbind call lands here and throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row's views, so the holder no
    // longer keeps them reachable.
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
