/*
 * Renders Music rows, with a playing-state look, tags, stats, a cover and an optional edit mode.
 * Each bind first fills the text and tags from the item. It then lets the editMode flag decide the
 * final visibility: edit mode shows a checkbox plus size, time and bitrate rows, while normal mode
 * shows the tag labels. Checkbox taps write the choice back into the Music item, so it survives
 * recycling. Row and more-button taps go to an optional SongActionListener. Changing editMode
 * affects only rows bound after the change.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.player.PlayManager;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.utils.AppUtils;
import com.cyterel.dj.view.round.RoundedImageView;

import app.glide2.ImageLoader;

public class MusicListAdapter extends BaseRecyclerAdapter<Music, MusicListAdapter.SongListViewHolder> {
    /**
     * This flag is read only in onBaseBindViewHolder. Visible rows therefore switch layout only
     * when the caller rebinds them.
     */
    private boolean editMode = false;
    private SongActionListener songActionListener;

    public MusicListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(SongListViewHolder holder, int position) {
        final Music item = getItem(position);
        if (PlayManager.getPlayingId().equals(item.getMid())) {
            holder.ivIsPlaying.setImageResource(R.drawable.ic_new_play);
            // The playing row uses the app's theme color. It is also selected and focusable,
            // because a TextView's marquee scrolls only while selected or focused.
            holder.tvSongName.setTextColor(ContextCompat.getColor(mContext, AppUtils.getThemeColorRes(mContext)));
            holder.tvSongName.setSelected(true);
            holder.tvSongName.setFocusable(true);
            holder.tvSongName.setFocusableInTouchMode(true);
            holder.tvSongName.setSingleLine(true);
            // With the repeat limit set to Integer.MAX_VALUE, the title keeps scrolling for as
            // long as the row stays bound.
            holder.tvSongName.setMarqueeRepeatLimit(Integer.MAX_VALUE);
            holder.tvSongName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            holder.tvSongName.setHorizontallyScrolling(true);
        } else {
            // A row that is not playing resets the name to a tag color with an end ellipsis and no
            // scrolling. The holder may have shown the playing state before.
            holder.ivIsPlaying.setImageResource(R.drawable.ic_new_pause);
            holder.tvSongName.setTextColor(ContextCompat.getColor(mContext, R.color.tag_text_color));
            holder.tvSongName.setSelected(false);
            holder.tvSongName.setFocusable(false);
            holder.tvSongName.setSingleLine(true);
            holder.tvSongName.setFocusableInTouchMode(false);
            holder.tvSongName.setEllipsize(TextUtils.TruncateAt.END);
            holder.tvSongName.setHorizontallyScrolling(false);
        }
        holder.ivIsPlaying.setImageTintList(R.color.theme_color_primary);
        // Restores the checkbox from the item's stored choice, which onCheckChanged keeps up to
        // date.
        holder.checkBox.setChecked(item.isChoosed());
        // A free value of exactly 1 shows the pay label. Any other value hides it.
        if (item.getFree() == 1) {
            holder.tvIsPay.setVisibility(View.VISIBLE);
        } else {
            holder.tvIsPay.setVisibility(View.GONE);
        }
        holder.tvSongName.setText(item.getTitle());
        // The artist is shown with a leading "-". For example, "Artist" becomes "-Artist".
        holder.tvSongAuthor.setText("-" + item.getArtist());
        // These three tag visibilities are provisional. The editMode block below sets them again.
        if (!TextUtils.isEmpty(item.getClassifyName())) {
            holder.tvSongClassify.setVisibility(View.VISIBLE);
            holder.tvSongClassify.setText(item.getClassifyName());
        } else {
            holder.tvSongClassify.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getBitrate())) {
            holder.tvSongKbps.setVisibility(View.VISIBLE);
            holder.tvSongKbps.setText(item.getBitrate());
        } else {
            holder.tvSongKbps.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getTone())) {
            holder.tvSongBpm.setVisibility(View.VISIBLE);
            holder.tvSongBpm.setText(item.getTone());
        } else {
            holder.tvSongBpm.setVisibility(View.GONE);
        }
        holder.tvDuration.setText(item.getTimes());
        // "kbs" is appended to whatever bitrate is stored. For example, "320" becomes "320kbs",
        // and an empty bitrate gives just "kbs".
        holder.tvBitrate.setText(item.getBitrate() + "kbs");
        // The raw file size goes through AppUtils.formatCacheSize for display.
        holder.tvSize.setText(AppUtils.formatCacheSize(mContext, item.getFileSize()));
        holder.tvUpdateDate.setText(item.getUpdateTime());
        holder.tvUpdateNums.setText(String.valueOf(item.getPlays()));
        ImageLoader.with(mContext)
                .load(item.getCoverUri())
                .into(holder.rivSCover);
        // Edit mode shows the checkbox and the size, time and bitrate rows, and hides all four
        // tags whatever the item holds.
        if (editMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.tvSongEq.setVisibility(View.GONE);
            holder.tvSongClassify.setVisibility(View.GONE);
            holder.tvSongKbps.setVisibility(View.GONE);
            holder.tvSongBpm.setVisibility(View.GONE);
            holder.llMb.setVisibility(View.VISIBLE);
            holder.llTime.setVisibility(View.VISIBLE);
            holder.llBitrate.setVisibility(View.VISIBLE);
        } else {
            // In normal mode the eq tag appears only when independent is 1. The other tags show
            // only when their text is non-empty.
            if (item.getIndependent() == 1) {
                holder.tvSongEq.setVisibility(View.VISIBLE);
            } else {
                holder.tvSongEq.setVisibility(View.GONE);
            }
            holder.checkBox.setVisibility(View.GONE);
            holder.tvSongClassify.setVisibility(TextUtils.isEmpty(item.getClassifyName()) ? View.GONE : View.VISIBLE);
            holder.tvSongKbps.setVisibility(TextUtils.isEmpty(item.getBitrate()) ? View.GONE : View.VISIBLE);
            holder.tvSongBpm.setVisibility(TextUtils.isEmpty(item.getTone()) ? View.GONE : View.VISIBLE);
            holder.llMb.setVisibility(View.GONE);
            holder.llTime.setVisibility(View.GONE);
            holder.llBitrate.setVisibility(View.GONE);
        }
        // The update date and play count row stays visible in both modes.
        holder.llUpdateNums.setVisibility(View.VISIBLE);

        // A new listener is set on each bind, so the captured item and position always belong to
        // the current row.
        holder.checkBox.setOnClickListener(v -> onCheckChanged(item, holder, v));
        holder.ivSongMore.setOnClickListener(v -> dispatchMoreClick(position, item, v));
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, item, v));
    }

    /**
     * The CheckBox has already toggled itself when the click arrives. This stores the new state in
     * the item, so a later bind shows the same choice. It then sets the holder's checkbox to that
     * same state.
     */
    private static void onCheckChanged(Music item, SongListViewHolder holder, View v) {
        item.setChoosed(((CheckBox) v).isChecked());
        holder.checkBox.setChecked(((CheckBox) v).isChecked());
    }

    /**
     * Forwards a more-button tap only when a listener has been set.
     */
    private void dispatchMoreClick(int position, Music item, View view) {
        if (songActionListener != null) {
            songActionListener.onSongMoreClick(view, position, item);
        }
    }

    private void dispatchItemClick(int position, Music item, View view) {
        if (songActionListener != null) {
            songActionListener.onSongClick(view, position, item);
        }
    }

    @NonNull
    @Override
    public SongListViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is ignored.
        return new SongListViewHolder(mInflater.inflate(R.layout.rv_item_music_list_layout, parent, false));
    }

    /**
     * Does not notify the adapter, so the caller must trigger a refresh for rows already on screen
     * to switch mode.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setSongActionListener(SongActionListener songActionListener) {
        this.songActionListener = songActionListener;
    }

    /**
     * Its fields are filled by the generated ButterKnife binding in ButterKnife.bind, so they are
     * package-private rather than private.
     */
    static
    class SongListViewHolder extends BaseViewHolder {
        @BindView(R.id.ck_checkBox)
        CheckBox checkBox;
        @BindView(R.id.riv_SCover)
        RoundedImageView rivSCover;
        @BindView(R.id.ivIsPlaying)
        TintImageView ivIsPlaying;
        @BindView(R.id.tvIsPay)
        TextView tvIsPay;
        @BindView(R.id.tv_song_name)
        TintTextView tvSongName;
        @BindView(R.id.tv_song_author)
        TextView tvSongAuthor;
        @BindView(R.id.tv_song_eq)
        TextView tvSongEq;
        @BindView(R.id.tv_song_classify)
        TextView tvSongClassify;
        @BindView(R.id.tv_song_kbps)
        TextView tvSongKbps;
        @BindView(R.id.tv_song_bpm)
        TextView tvSongBpm;
        @BindView(R.id.ll_song_info)
        LinearLayout llSongInfo;
        @BindView(R.id.llUpdateNums)
        LinearLayout llUpdateNums;
        @BindView(R.id.tv_update_date)
        TextView tvUpdateDate;
        @BindView(R.id.tv_update_nums)
        TextView tvUpdateNums;
        @BindView(R.id.iv_song_more)
        ImageView ivSongMore;
        @BindView(R.id.ll_song_container)
        LinearLayout llSongContainer;
        @BindView(R.id.ll_music_Mb)
        LinearLayout llMb;
        @BindView(R.id.tv_music_size)
        TextView tvSize;
        @BindView(R.id.ll_music_time)
        LinearLayout llTime;
        @BindView(R.id.tv_music_duration)
        TextView tvDuration;
        @BindView(R.id.ll_music_kbs)
        LinearLayout llBitrate;
        @BindView(R.id.tv_music_bitrate)
        TextView tvBitrate;

        public SongListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Gets the tapped view, the bound position and the Music item for a row tap or a more-button
     * tap.
     */
    public interface SongActionListener {
        void onSongClick(View v, int position, Music item);

        void onSongMoreClick(View v, int position, Music item);
    }
}
