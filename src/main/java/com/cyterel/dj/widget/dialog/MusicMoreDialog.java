/*
 * Builds a bottom-anchored menu of actions for one song. The host creates the dialog with a theme,
 * passes in a Music, an IsLike, a MusicMoreListener and the list position through the setters, and
 * then shows it. On first creation onCreate calls setupDialog, which inflates the layout, binds
 * the views through ButterKnife, sizes the window, fills the header from music and sets two icons
 * from isLike. Each action row passes the stored position to the listener and then dismisses the
 * dialog. The setters must run before the first show, because music and isLike are copied into the
 * views only once, while position, listener and isLike are read again at each tap.
 */
package com.cyterel.dj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.bean.find.IsLike;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.utils.AppUtils;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

import listener.MusicMoreListener;

import app.glide2.ImageLoader;

public class MusicMoreDialog extends Dialog {

    /**
     * Handle returned by ButterKnife.bind, kept so onDetachedFromWindow can clear the bound view
     * fields; it is set to null after the first unbind.
     */
    private Unbinder unbinder;
    @BindView(R.id.riv_SCover)
    RoundedImageView mCover;
    @BindView(R.id.ivPlayStatus)
    ImageView ivPlayStatus;
    @BindView(R.id.tvIsPay)
    TextView tvIsPay;
    @BindView(R.id.tv_song_name)
    TextView tvSongName;
    @BindView(R.id.tv_song_author)
    TextView tvSongAuthor;
    @BindView(R.id.llSongName)
    LinearLayout llSongName;
    @BindView(R.id.tvSongEq)
    TextView tvSongEq;
    @BindView(R.id.tvSongClassify)
    TextView tvSongClassify;
    @BindView(R.id.tvSongKbps)
    TextView tvSongKbps;
    @BindView(R.id.tvSongBpm)
    TextView tvSongBpm;
    @BindView(R.id.ll_song_info)
    LinearLayout llSongInfo;
    @BindView(R.id.tv_update_date)
    TextView tvUpdateDate;
    @BindView(R.id.ll_song_container)
    LinearLayout llSongContainer;
    @BindView(R.id.iv_play_next)
    ImageView ivPlayNext;
    @BindView(R.id.tv_next_play)
    TintTextView tvNextPlay;
    @BindView(R.id.ll_play_next)
    LinearLayout llPlayNext;
    @BindView(R.id.iv_song_coll)
    TintImageView ivSongColl;
    @BindView(R.id.tv_song_coll)
    TintTextView tvSongColl;
    @BindView(R.id.ll_song_coll)
    LinearLayout llSongColl;
    @BindView(R.id.iv_song_down)
    ImageView ivSongDown;
    @BindView(R.id.tv_song_down)
    TintTextView tvSongDown;
    @BindView(R.id.tvDownloadDesc)
    TextView tvDownloadDesc;
    @BindView(R.id.tvDownloadPrice)
    TextView tvDownloadPrice;
    @BindView(R.id.ll_song_down)
    LinearLayout llSongDown;
    @BindView(R.id.iv_song_comment)
    ImageView ivSongComment;
    @BindView(R.id.tv_song_comment)
    TintTextView tvSongComment;
    @BindView(R.id.tvCommentNum)
    TextView tvCommentNum;
    @BindView(R.id.ll_song_comment)
    LinearLayout llSongComment;
    @BindView(R.id.iv_song_zan)
    TintImageView ivSongZan;
    @BindView(R.id.tv_song_zan)
    TintTextView tvSongZan;
    @BindView(R.id.tvZanNum)
    TextView tvZanNum;
    @BindView(R.id.ll_song_zan)
    LinearLayout llSongZan;
    @BindView(R.id.iv_song_share)
    ImageView ivSongShare;
    @BindView(R.id.tv_song_share)
    TintTextView tvSongShare;
    @BindView(R.id.ll_song_share)
    LinearLayout llSongShare;
    @BindView(R.id.iv_song_feed)
    ImageView ivSongFeed;
    @BindView(R.id.tv_song_feed)
    TintTextView tvSongFeed;
    @BindView(R.id.ll_song_feed)
    LinearLayout llSongFeed;
    @BindView(R.id.tiv_delete_music)
    TintImageView tivDeleteMusic;
    @BindView(R.id.tv_delete_music)
    TintTextView tvDeleteMusic;
    @BindView(R.id.ll_music_delete)
    LinearLayout llMusicDelete;

    @BindView(R.id.ck_checkBox)
    CheckBox ckCheckBox;

    /**
     * Kept for the image loader and the file-size formatter in setupDialog.
     */
    private Context context;
    /**
     * Index passed back in every listener callback; it stays 0 if setPosition is never called.
     */
    private int position;
    /**
     * Both may be null. setupDialog then leaves the header or the icons as the layout defines
     * them, and the collect and like handlers fall back to false and 0.
     */
    private Music music;
    private IsLike isLike;
    /**
     * May be null; each handler still dismisses the dialog without calling it.
     */
    private MusicMoreListener listener;

    public void setIsLike(IsLike isLike) {
        this.isLike = isLike;
    }

    public void setMusic(Music music) {
        this.music = music;
    }

    public void setListener(MusicMoreListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Only stores the context. Views are not built until onCreate, so the setters can be called in
     * any order before show.
     */
    public MusicMoreDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Copies music and isLike into the views once, so setter calls made after the first show do
     * not refresh what is displayed.
     */
    private void setupDialog() {
        View rootView = getLayoutInflater().inflate(R.layout.popup_download_music, null);
        // Views are looked up in rootView itself, so binding can come before setContentView; the
        // returned handle is released in onDetachedFromWindow.
        unbinder = ButterKnife.bind(this, rootView);
        setContentView(rootView);

        Window window = getWindow();
        // getWindow is nullable, and the layout changes are skipped when it is null. The edited
        // attributes take effect only through setAttributes: on a 1080-pixel-wide screen the sheet
        // is 1080 pixels wide, anchored to the bottom, with height fitted to its content.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtils.getScreenWidth(getContext());
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setWindowAnimations(R.style.main_menu_animStyle);
            window.setAttributes(lp);
        }
        // Tapping outside the sheet cancels it without calling any listener method.
        setCanceledOnTouchOutside(true);

        if (music != null) {
            ImageLoader.with(context)
                    .load(music.getCoverUri())
                    .apply(new RequestOptions())
                    .into(mCover);
            tvSongName.setText(music.getTitle());
            // The artist gets a leading dash, so artist "X" shows as "-X".
            tvSongAuthor.setText("-" + music.getArtist());
            // Only the value 1 shows the tag. Any other value sets it to GONE, so it takes no
            // space in the layout.
            if (music.getFree() == 1) {
                tvIsPay.setVisibility(View.VISIBLE);
            } else {
                tvIsPay.setVisibility(View.GONE);
            }
            // The label text is fixed here; only independent == 1 makes it visible.
            tvSongEq.setText("独播");
            if (music.getIndependent() == 1) {
                tvSongEq.setVisibility(View.VISIBLE);
            } else {
                tvSongEq.setVisibility(View.GONE);
            }
            tvSongClassify.setText(music.getClassifyName());
            tvSongKbps.setText(music.getBitrate());
            tvSongBpm.setText(music.getTone());
            // Wraps bitrate and file size in full-width parentheses: bitrate "320" gives the fixed
            // label, then 320, then "kbs,", then the size string from AppUtils.formatCacheSize.
            tvDownloadDesc.setText("（比特率" + music.getBitrate() + "kbs," +
                    AppUtils.formatCacheSize(context, music.getFileSize()) + "）");
            // Concatenation turns the count into a String, so the CharSequence overload of setText
            // is called; a count of 12 shows as "12".
            tvCommentNum.setText("" + music.getComments());
        }
        // Only a collected song, or an isZan of 1, gets the primary theme tint; otherwise the same
        // drawable is set and no tint is applied here.
        if (isLike != null) {
            if (isLike.isCollection()) {
                ivSongColl.setImageResource(R.drawable.ic_s_coll);
                ivSongColl.setImageTintList(R.color.theme_color_primary);
            } else {
                ivSongColl.setImageResource(R.drawable.ic_s_coll);
            }
            if (isLike.getIsZan() == 1) {
                ivSongZan.setImageResource(R.drawable.ic_more_zan);
                ivSongZan.setImageTintList(R.color.theme_color_primary);
            } else {
                ivSongZan.setImageResource(R.drawable.ic_more_zan);
            }
        }

        // The delete row is always hidden and gets no click listener, so this dialog never offers
        // delete.
        llMusicDelete.setVisibility(View.GONE);

        // Click listeners are attached to these seven rows only; the cover, info and checkbox
        // views get none.
        llPlayNext.setOnClickListener(this::onPlayNextClicked);
        llSongColl.setOnClickListener(this::onCollClicked);
        llSongDown.setOnClickListener(this::onDownloadClicked);
        llSongComment.setOnClickListener(this::onCommentClicked);
        llSongZan.setOnClickListener(this::onZanClicked);
        llSongShare.setOnClickListener(this::onShareClicked);
        llSongFeed.setOnClickListener(this::onFeedbackClicked);
    }

    /**
     * Every handler follows this pattern: pass the view and position to the listener if one is
     * set, then dismiss whether or not it was.
     */
    private void onPlayNextClicked(View view) {
        if (listener != null) {
            listener.playNext(view, position);
        }
        dismiss();
    }

    private void onCollClicked(View view) {
        if (listener != null) {
            // Reads isLike at tap time; without it the song counts as not collected.
            listener.addMusicBox(view, position, isLike != null && isLike.isCollection());
        }
        dismiss();
    }

    private void onDownloadClicked(View view) {
        if (listener != null) {
            listener.downloadMusic(view, position);
        }
        dismiss();
    }

    private void onCommentClicked(View view) {
        if (listener != null) {
            listener.onMusicComment(view, position);
        }
        dismiss();
    }

    private void onZanClicked(View view) {
        if (listener != null) {
            // Reads isLike at tap time; without it the song counts as not liked.
            listener.onMusicLike(view, position, isLike == null ? 0 : isLike.getIsZan());
        }
        dismiss();
    }

    private void onShareClicked(View view) {
        if (listener != null) {
            listener.onMusicShare(view, position);
        }
        dismiss();
    }

    private void onFeedbackClicked(View view) {
        if (listener != null) {
            listener.onFeedback(view, position);
        }
        dismiss();
    }

    /**
     * Dialog calls onCreate once, on the first show or create, so the views are built at that
     * point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupDialog();
    }

    /**
     * unbind throws when called a second time, so the field is nulled after the first detach and
     * later detaches do nothing.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
