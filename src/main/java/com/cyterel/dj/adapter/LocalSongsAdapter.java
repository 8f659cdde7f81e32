/*
 * Lists local Music entries in index-letter sections on top of IndexableAdapter. Title rows show
 * the section text, and content rows show one song with its play state, tags and play statistics.
 * Content binding compares each song's mid with the id from PlayManager.getPlayingId to highlight
 * the song that is playing. The editMode flag chooses between a selection layout (checkbox plus
 * size, duration and bitrate) and a tag layout (eq, classify, kbps and bpm labels). Checkbox taps
 * write the choice back into the Music entity, so it survives rebinding. Taps on the more button
 * report the song and the holder's current position to an OnSongMoreListener.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.player.PlayManager;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.utils.AppUtils;
import com.cyterel.dj.view.round.RoundedImageView;

import app.glide2.ImageLoader;

import me.yokeyword.indexablerv.IndexableAdapter;

public class LocalSongsAdapter extends IndexableAdapter<Music> {
    private Context context;
    private LayoutInflater inflater;
    private OnSongMoreListener moreListener;
    /**
     * Read during each content bind. setEditMode only stores the flag, so rows already on screen
     * change only when they are bound again.
     */
    private boolean editMode = false;

    public LocalSongsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_index_contact, parent, false);
        return new IndexTitleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.rv_item_music_list_layout, parent, false);
        return new LocalMusicViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexTitleViewHolder vh = (IndexTitleViewHolder) holder;
        vh.indexText.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Music entity) {
        final LocalMusicViewHolder musicHolder = (LocalMusicViewHolder) holder;
        // The song whose mid equals the playing id gets the play icon, a selected name and the
        // theme color. Every other song gets the pause icon and tag_text_color. Both branches set
        // all three values, so a recycled row never keeps the previous song's highlight.
        if (PlayManager.getPlayingId().equals(entity.getMid())) {
            musicHolder.ivIsPlaying.setImageResource(R.drawable.ic_new_play);
            musicHolder.tvSongName.setSelected(true);
            musicHolder.tvSongName.setTextColor(ContextCompat.getColor(context, AppUtils.getThemeColorRes(context)));
        } else {
            musicHolder.ivIsPlaying.setImageResource(R.drawable.ic_new_pause);
            musicHolder.tvSongName.setSelected(false);
            musicHolder.tvSongName.setTextColor(ContextCompat.getColor(context, R.color.tag_text_color));
        }
        // The tint is applied after the image resource in both cases.
        musicHolder.ivIsPlaying.setImageTintList(R.color.theme_color_primary);
        // The check state is restored from the entity on every bind, so a recycled row does not
        // show another song's check.
        musicHolder.checkBox.setChecked(entity.isChoosed());

        // Only a free value of exactly 1 shows the tvIsPay label; any other value hides it.
        if (entity.getFree() == 1) {
            musicHolder.tvIsPay.setVisibility(View.VISIBLE);
        } else {
            musicHolder.tvIsPay.setVisibility(View.GONE);
        }
        musicHolder.tvSongName.setText(entity.getTitle());
        musicHolder.tvSongAuthor.setText("-" + entity.getArtist());
        if (!TextUtils.isEmpty(entity.getClassifyName())) {
            musicHolder.tvSongClassify.setVisibility(View.VISIBLE);
            musicHolder.tvSongClassify.setText(entity.getClassifyName());
        } else {
            musicHolder.tvSongClassify.setVisibility(View.GONE);
        }
        // The same bitrate string feeds both the kbps tag here and the tvBitrate detail text
        // further down.
        if (!TextUtils.isEmpty(entity.getBitrate())) {
            musicHolder.tvSongKbps.setVisibility(View.VISIBLE);
            musicHolder.tvSongKbps.setText(entity.getBitrate());
        } else {
            musicHolder.tvSongKbps.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(entity.getTone())) {
            musicHolder.tvSongBpm.setVisibility(View.VISIBLE);
            musicHolder.tvSongBpm.setText(entity.getTone());
        } else {
            musicHolder.tvSongBpm.setVisibility(View.GONE);
        }
        musicHolder.tvDuration.setText(entity.getTimes());
        musicHolder.tvBitrate.setText(entity.getBitrate());
        musicHolder.tvSize.setText(AppUtils.formatCacheSize(context, entity.getFileSize()));
        musicHolder.tvUpdateDate.setText(entity.getUpdateTime());
        // Converting to a String keeps the call off the setText(int) overload, which would read a
        // number as a string resource id.
        musicHolder.tvUpdateNums.setText(String.valueOf(entity.getPlays()));
        ImageLoader.with(context)
                .load(entity.getCoverUri())
                .into(musicHolder.rivSCover);
        // This block runs last; in edit mode the visibility it sets for the classify, kbps and bpm
        // labels overrides the choices made above. Edit mode shows the checkbox and the size, time and
        // bitrate blocks.
        if (editMode) {
            musicHolder.checkBox.setVisibility(View.VISIBLE);
            musicHolder.tvSongEq.setVisibility(View.GONE);
            musicHolder.tvSongClassify.setVisibility(View.GONE);
            musicHolder.tvSongKbps.setVisibility(View.GONE);
            musicHolder.tvSongBpm.setVisibility(View.GONE);
            musicHolder.llMb.setVisibility(View.VISIBLE);
            musicHolder.llTime.setVisibility(View.VISIBLE);
            musicHolder.llBitrate.setVisibility(View.VISIBLE);
        } else {
            // The eq label appears only outside edit mode, and only when independent is exactly 1.
            if (entity.getIndependent() == 1) {
                musicHolder.tvSongEq.setVisibility(View.VISIBLE);
            } else {
                musicHolder.tvSongEq.setVisibility(View.GONE);
            }
            musicHolder.checkBox.setVisibility(View.GONE);
            // These three lines repeat the empty-text checks above, so leaving edit mode restores
            // the labels that the edit branch hid.
            musicHolder.tvSongClassify.setVisibility(TextUtils.isEmpty(entity.getClassifyName()) ? View.GONE : View.VISIBLE);
            musicHolder.tvSongKbps.setVisibility(TextUtils.isEmpty(entity.getBitrate()) ? View.GONE : View.VISIBLE);
            musicHolder.tvSongBpm.setVisibility(TextUtils.isEmpty(entity.getTone()) ? View.GONE : View.VISIBLE);
            musicHolder.llMb.setVisibility(View.GONE);
            musicHolder.llTime.setVisibility(View.GONE);
            musicHolder.llBitrate.setVisibility(View.GONE);
        }

        // The update date and play count stay visible in both modes.
        musicHolder.llUpdateNums.setVisibility(View.VISIBLE);

        // Both listeners are set again on every bind, so they capture this row's entity and holder
        // rather than those of an earlier bind.
        musicHolder.checkBox.setOnClickListener(v -> LocalSongsAdapter.onCheckBoxClicked(entity, musicHolder, v));
        musicHolder.ivSongMore.setOnClickListener(v -> LocalSongsAdapter.this
                .dispatchSongMoreClick(musicHolder, entity, v));
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setMoreListener(OnSongMoreListener moreListener) {
        this.moreListener = moreListener;
    }

    static class LocalMusicViewHolder extends RecyclerView.ViewHolder {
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

        public LocalMusicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * By the time the click is delivered, the CheckBox has already toggled itself, so isChecked is
     * the new state. Storing it on the entity keeps the choice when the row is recycled and
     * rebound.
     */
    private static void onCheckBoxClicked(Music entity, LocalMusicViewHolder musicHolder, View v) {
        CheckBox ck = (CheckBox) v;
        entity.setChoosed(ck.isChecked());
        musicHolder.checkBox.setChecked(ck.isChecked());
    }

    private void dispatchSongMoreClick(LocalMusicViewHolder holder, Music data, View v) {
        // The position is read at click time, not at bind time. NO_POSITION means the holder no
        // longer maps to a row, and the click is dropped.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // With no listener set, the click is ignored.
        if (moreListener != null) {
            moreListener.onSongMoreClick(v, data, position);
        }
    }

    /**
     * Looks up its single text view directly with findViewById rather than through ButterKnife.
     */
    private static class IndexTitleViewHolder extends RecyclerView.ViewHolder {
        TextView indexText;

        public IndexTitleViewHolder(View itemView) {
            super(itemView);
            indexText = itemView.findViewById(R.id.tv_index);
        }
    }

    /**
     * Receives the tapped view, the song, and the holder's adapter position at the moment of the
     * click.
     */
    public interface OnSongMoreListener {
        void onSongMoreClick(View v, Music t, int position);
    }
}
