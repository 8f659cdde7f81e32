/*
 * Binds the views of the song dialog layout to fields of SongMoreDialogFragment, then releases
 * them. The constructor looks up each id under the source view, checks it against the expected
 * widget class and stores it in the matching fragment field. unbind() later nulls those same
 * fields so the fragment stops holding views. The constructor must run before the fragment touches
 * any bound field, and unbind() may run only once per binding.
 */
package com.cyterel.dj.moduleupdate.fragment.dialog;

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

public class SongMoreDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind(); a null value means the bindings have
   * already been cleared.
   */
  private SongMoreDialogFragment target;

  /**
   * Must be called on the main thread, with source being the already inflated root view that
   * contains every id below.
   */
  @UiThread
  public SongMoreDialogFragment_ViewBinding(SongMoreDialogFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is absent under source or
    // the view is not of the given class, so a layout change that drops or retypes a view breaks
    // the binding here.
    target.ckCheckBox = Utils.findRequiredViewAsType(source, R.id.ck_checkBox, "field 'ckCheckBox'", CheckBox.class);
    // Field names do not always follow the id names, here mCover for riv_SCover, so match a field
    // to its view by the id argument, not by the name.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.riv_SCover, "field 'mCover'", RoundedImageView.class);
    target.ivPlayStatus = Utils.findRequiredViewAsType(source, R.id.ivPlayStatus, "field 'ivPlayStatus'", ImageView.class);
    target.tvIsPay = Utils.findRequiredViewAsType(source, R.id.tvIsPay, "field 'tvIsPay'", TextView.class);
    target.tvSongName = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tvSongName'", TextView.class);
    target.tvSongAuthor = Utils.findRequiredViewAsType(source, R.id.tv_song_author, "field 'tvSongAuthor'", TextView.class);
    target.tvSongEq = Utils.findRequiredViewAsType(source, R.id.tvSongEq, "field 'tvSongEq'", TextView.class);
    target.tvSongClassify = Utils.findRequiredViewAsType(source, R.id.tvSongClassify, "field 'tvSongClassify'", TextView.class);
    target.tvSongKbps = Utils.findRequiredViewAsType(source, R.id.tvSongKbps, "field 'tvSongKbps'", TextView.class);
    target.tvSongBpm = Utils.findRequiredViewAsType(source, R.id.tvSongBpm, "field 'tvSongBpm'", TextView.class);
    target.llSongInfo = Utils.findRequiredViewAsType(source, R.id.ll_song_info, "field 'llSongInfo'", LinearLayout.class);
    target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
    target.llSongContainer = Utils.findRequiredViewAsType(source, R.id.ll_song_container, "field 'llSongContainer'", LinearLayout.class);
    target.ivPlayNext = Utils.findRequiredViewAsType(source, R.id.iv_play_next, "field 'ivPlayNext'", ImageView.class);
    target.llPlayNext = Utils.findRequiredViewAsType(source, R.id.ll_play_next, "field 'llPlayNext'", LinearLayout.class);
    // The Tint widget classes must be the classes the layout itself declares for these ids, since
    // a plain ImageView or TextView at this id would fail the type check.
    target.ivSongColl = Utils.findRequiredViewAsType(source, R.id.iv_song_coll, "field 'ivSongColl'", TintImageView.class);
    target.tvSongColl = Utils.findRequiredViewAsType(source, R.id.tv_song_coll, "field 'tvSongColl'", TintTextView.class);
    target.llSongColl = Utils.findRequiredViewAsType(source, R.id.ll_song_coll, "field 'llSongColl'", LinearLayout.class);
    // This icon is bound as a plain ImageView while its label is a TintTextView, so keep each
    // class in step with the layout rather than with the neighbouring rows.
    target.ivSongDown = Utils.findRequiredViewAsType(source, R.id.iv_song_down, "field 'ivSongDown'", ImageView.class);
    target.tvSongDown = Utils.findRequiredViewAsType(source, R.id.tv_song_down, "field 'tvSongDown'", TintTextView.class);
    target.llSongDown = Utils.findRequiredViewAsType(source, R.id.ll_song_down, "field 'llSongDown'", LinearLayout.class);
    target.tvDownloadDesc = Utils.findRequiredViewAsType(source, R.id.tvDownloadDesc, "field 'tvDownloadDesc'", TextView.class);
    target.tvDownloadPrice = Utils.findRequiredViewAsType(source, R.id.tvDownloadPrice, "field 'tvDownloadPrice'", TextView.class);
    target.ivSongComment = Utils.findRequiredViewAsType(source, R.id.iv_song_comment, "field 'ivSongComment'", ImageView.class);
    target.tvSongComment = Utils.findRequiredViewAsType(source, R.id.tv_song_comment, "field 'tvSongComment'", TintTextView.class);
    target.llSongComment = Utils.findRequiredViewAsType(source, R.id.ll_song_comment, "field 'llSongComment'", LinearLayout.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
    target.ivSongShare = Utils.findRequiredViewAsType(source, R.id.iv_song_share, "field 'ivSongShare'", ImageView.class);
    target.tvSongShare = Utils.findRequiredViewAsType(source, R.id.tv_song_share, "field 'tvSongShare'", TintTextView.class);
    target.llSongShare = Utils.findRequiredViewAsType(source, R.id.ll_song_share, "field 'llSongShare'", LinearLayout.class);
    target.ivSongZan = Utils.findRequiredViewAsType(source, R.id.iv_song_zan, "field 'ivSongZan'", TintImageView.class);
    target.tvSongZan = Utils.findRequiredViewAsType(source, R.id.tv_song_zan, "field 'tvSongZan'", TintTextView.class);
    target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tvZanNum, "field 'tvZanNum'", TextView.class);
    target.llSongZan = Utils.findRequiredViewAsType(source, R.id.ll_song_zan, "field 'llSongZan'", LinearLayout.class);
    target.ivSongFeed = Utils.findRequiredViewAsType(source, R.id.iv_song_feed, "field 'ivSongFeed'", ImageView.class);
    target.tvSongFeed = Utils.findRequiredViewAsType(source, R.id.tv_song_feed, "field 'tvSongFeed'", TintTextView.class);
    target.llSongFeed = Utils.findRequiredViewAsType(source, R.id.ll_song_feed, "field 'llSongFeed'", LinearLayout.class);
    // The delete row and its icon use the ids ll_music_delete and tiv_delete_music, which differ
    // from the field names.
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_music_delete, "field 'llDelete'", LinearLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.tiv_delete_music, "field 'ivDelete'", TintImageView.class);
    target.llSettingRing = Utils.findRequiredViewAsType(source, R.id.ll_setting_ring, "field 'llSettingRing'", LinearLayout.class);
    target.tivRing = Utils.findRequiredViewAsType(source, R.id.tiv_ring, "field 'tivRing'", TintImageView.class);
    // Any field added to this list must also be nulled in unbind(), or the fragment keeps a
    // reference to that view after unbinding.
    target.tvSettingRing = Utils.findRequiredViewAsType(source, R.id.tv_settings_ring, "field 'tvSettingRing'", TintTextView.class);
  }

  /**
   * Subclasses that override this must call super, or the fragment fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    SongMoreDialogFragment target = this.target;
    // A second call reaches this check with a null target and throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the binding counts as spent even
    // while the nulling below runs.
    this.target = null;

    // Clears the fields in the same order the constructor set them, so the two lists can be
    // compared line by line.
    target.ckCheckBox = null;
    target.mCover = null;
    target.ivPlayStatus = null;
    target.tvIsPay = null;
    target.tvSongName = null;
    target.tvSongAuthor = null;
    target.tvSongEq = null;
    target.tvSongClassify = null;
    target.tvSongKbps = null;
    target.tvSongBpm = null;
    target.llSongInfo = null;
    target.tvUpdateDate = null;
    target.llSongContainer = null;
    target.ivPlayNext = null;
    target.llPlayNext = null;
    target.ivSongColl = null;
    target.tvSongColl = null;
    target.llSongColl = null;
    target.ivSongDown = null;
    target.tvSongDown = null;
    target.llSongDown = null;
    target.tvDownloadDesc = null;
    target.tvDownloadPrice = null;
    target.ivSongComment = null;
    target.tvSongComment = null;
    target.llSongComment = null;
    target.tvCommentNum = null;
    target.ivSongShare = null;
    target.tvSongShare = null;
    target.llSongShare = null;
    target.ivSongZan = null;
    target.tvSongZan = null;
    target.tvZanNum = null;
    target.llSongZan = null;
    target.ivSongFeed = null;
    target.tvSongFeed = null;
    target.llSongFeed = null;
    target.llDelete = null;
    target.ivDelete = null;
    target.llSettingRing = null;
    target.tivRing = null;
    target.tvSettingRing = null;
  }
}
