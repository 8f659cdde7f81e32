/*
 * Connects MusicMoreDialog's annotated view fields to the views of an inflated layout, and
 * disconnects them again later. ButterKnife.bind(dialog, rootView) creates this class, whose
 * constructor looks up every @BindView id under source and writes each view straight into the
 * dialog's package-private fields, which is why both classes share a package. The instance is the
 * Unbinder the dialog keeps. unbind nulls every field the constructor set, together with the
 * stored target, and a second call throws. The ids, types and field names here must match the
 * annotations in the dialog, or binding fails when the dialog is first created.
 */
package com.cyterel.dj.widget.dialog;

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

public class MusicMoreDialog_ViewBinding implements Unbinder {
    /**
     * Dialog being bound. It becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private MusicMoreDialog target;

    /**
     * Touches views, so it must run on the main thread. source is the root view inflated in
     * setupDialog, not the dialog's window.
     */
    @UiThread
    public MusicMoreDialog_ViewBinding(MusicMoreDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field through the quoted
        // description, if the id is missing under source or the view is not of the given class. A
        // layout edit that drops or retypes a view therefore fails here at bind time, not later
        // when the view is used.
        target.ckCheckBox = Utils.findRequiredViewAsType(source, R.id.ck_checkBox, "field 'ckCheckBox'", CheckBox.class);
        // The other lookups follow the dialog's field declaration order. Each lookup is
        // independent, so the order only decides which missing view is reported first.
        target.mCover = Utils.findRequiredViewAsType(source, R.id.riv_SCover, "field 'mCover'", RoundedImageView.class);
        target.ivPlayStatus = Utils.findRequiredViewAsType(source, R.id.ivPlayStatus, "field 'ivPlayStatus'", ImageView.class);
        target.tvIsPay = Utils.findRequiredViewAsType(source, R.id.tvIsPay, "field 'tvIsPay'", TextView.class);
        target.tvSongName = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tvSongName'", TextView.class);
        target.tvSongAuthor = Utils.findRequiredViewAsType(source, R.id.tv_song_author, "field 'tvSongAuthor'", TextView.class);
        target.llSongName = Utils.findRequiredViewAsType(source, R.id.llSongName, "field 'llSongName'", LinearLayout.class);
        target.tvSongEq = Utils.findRequiredViewAsType(source, R.id.tvSongEq, "field 'tvSongEq'", TextView.class);
        target.tvSongClassify = Utils.findRequiredViewAsType(source, R.id.tvSongClassify, "field 'tvSongClassify'", TextView.class);
        target.tvSongKbps = Utils.findRequiredViewAsType(source, R.id.tvSongKbps, "field 'tvSongKbps'", TextView.class);
        target.tvSongBpm = Utils.findRequiredViewAsType(source, R.id.tvSongBpm, "field 'tvSongBpm'", TextView.class);
        target.llSongInfo = Utils.findRequiredViewAsType(source, R.id.ll_song_info, "field 'llSongInfo'", LinearLayout.class);
        target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
        target.llSongContainer = Utils.findRequiredViewAsType(source, R.id.ll_song_container, "field 'llSongContainer'", LinearLayout.class);
        target.ivPlayNext = Utils.findRequiredViewAsType(source, R.id.iv_play_next, "field 'ivPlayNext'", ImageView.class);
        // Fields typed TintTextView or TintImageView need views of those types in the layout; a
        // plain TextView with this id would fail the type check.
        target.tvNextPlay = Utils.findRequiredViewAsType(source, R.id.tv_next_play, "field 'tvNextPlay'", TintTextView.class);
        target.llPlayNext = Utils.findRequiredViewAsType(source, R.id.ll_play_next, "field 'llPlayNext'", LinearLayout.class);
        target.ivSongColl = Utils.findRequiredViewAsType(source, R.id.iv_song_coll, "field 'ivSongColl'", TintImageView.class);
        target.tvSongColl = Utils.findRequiredViewAsType(source, R.id.tv_song_coll, "field 'tvSongColl'", TintTextView.class);
        target.llSongColl = Utils.findRequiredViewAsType(source, R.id.ll_song_coll, "field 'llSongColl'", LinearLayout.class);
        target.ivSongDown = Utils.findRequiredViewAsType(source, R.id.iv_song_down, "field 'ivSongDown'", ImageView.class);
        target.tvSongDown = Utils.findRequiredViewAsType(source, R.id.tv_song_down, "field 'tvSongDown'", TintTextView.class);
        target.tvDownloadDesc = Utils.findRequiredViewAsType(source, R.id.tvDownloadDesc, "field 'tvDownloadDesc'", TextView.class);
        target.tvDownloadPrice = Utils.findRequiredViewAsType(source, R.id.tvDownloadPrice, "field 'tvDownloadPrice'", TextView.class);
        target.llSongDown = Utils.findRequiredViewAsType(source, R.id.ll_song_down, "field 'llSongDown'", LinearLayout.class);
        target.ivSongComment = Utils.findRequiredViewAsType(source, R.id.iv_song_comment, "field 'ivSongComment'", ImageView.class);
        target.tvSongComment = Utils.findRequiredViewAsType(source, R.id.tv_song_comment, "field 'tvSongComment'", TintTextView.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
        target.llSongComment = Utils.findRequiredViewAsType(source, R.id.ll_song_comment, "field 'llSongComment'", LinearLayout.class);
        target.ivSongZan = Utils.findRequiredViewAsType(source, R.id.iv_song_zan, "field 'ivSongZan'", TintImageView.class);
        target.tvSongZan = Utils.findRequiredViewAsType(source, R.id.tv_song_zan, "field 'tvSongZan'", TintTextView.class);
        target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tvZanNum, "field 'tvZanNum'", TextView.class);
        target.llSongZan = Utils.findRequiredViewAsType(source, R.id.ll_song_zan, "field 'llSongZan'", LinearLayout.class);
        target.ivSongShare = Utils.findRequiredViewAsType(source, R.id.iv_song_share, "field 'ivSongShare'", ImageView.class);
        target.tvSongShare = Utils.findRequiredViewAsType(source, R.id.tv_song_share, "field 'tvSongShare'", TintTextView.class);
        target.llSongShare = Utils.findRequiredViewAsType(source, R.id.ll_song_share, "field 'llSongShare'", LinearLayout.class);
        target.ivSongFeed = Utils.findRequiredViewAsType(source, R.id.iv_song_feed, "field 'ivSongFeed'", ImageView.class);
        target.tvSongFeed = Utils.findRequiredViewAsType(source, R.id.tv_song_feed, "field 'tvSongFeed'", TintTextView.class);
        target.llSongFeed = Utils.findRequiredViewAsType(source, R.id.ll_song_feed, "field 'llSongFeed'", LinearLayout.class);
        target.tivDeleteMusic = Utils.findRequiredViewAsType(source, R.id.tiv_delete_music, "field 'tivDeleteMusic'", TintImageView.class);
        target.tvDeleteMusic = Utils.findRequiredViewAsType(source, R.id.tv_delete_music, "field 'tvDeleteMusic'", TintTextView.class);
        target.llMusicDelete = Utils.findRequiredViewAsType(source, R.id.ll_music_delete, "field 'llMusicDelete'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so a second call finds
        // null and throws instead of clearing the fields again.
        MusicMoreDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field set in the constructor, so the dialog no longer holds the
        // inflated view tree through them. The dialog's other fields, such as music, isLike,
        // listener and position, are left as they are.
        target.ckCheckBox = null;
        target.mCover = null;
        target.ivPlayStatus = null;
        target.tvIsPay = null;
        target.tvSongName = null;
        target.tvSongAuthor = null;
        target.llSongName = null;
        target.tvSongEq = null;
        target.tvSongClassify = null;
        target.tvSongKbps = null;
        target.tvSongBpm = null;
        target.llSongInfo = null;
        target.tvUpdateDate = null;
        target.llSongContainer = null;
        target.ivPlayNext = null;
        target.tvNextPlay = null;
        target.llPlayNext = null;
        target.ivSongColl = null;
        target.tvSongColl = null;
        target.llSongColl = null;
        target.ivSongDown = null;
        target.tvSongDown = null;
        target.tvDownloadDesc = null;
        target.tvDownloadPrice = null;
        target.llSongDown = null;
        target.ivSongComment = null;
        target.tvSongComment = null;
        target.tvCommentNum = null;
        target.llSongComment = null;
        target.ivSongZan = null;
        target.tvSongZan = null;
        target.tvZanNum = null;
        target.llSongZan = null;
        target.ivSongShare = null;
        target.tvSongShare = null;
        target.llSongShare = null;
        target.ivSongFeed = null;
        target.tvSongFeed = null;
        target.llSongFeed = null;
        target.tivDeleteMusic = null;
        target.tvDeleteMusic = null;
        target.llMusicDelete = null;
    }
}
