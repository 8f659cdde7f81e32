/*
 * Feeds an indexed song list: the indexable base adapter asks separately for index header rows and
 * song rows, and this class inflates and fills each kind, song rows from a Music item. Three
 * settings shared by every row (edit mode, play-count display and the more-button listener) are
 * set from outside and read only while binding, so a change appears only on rows bound afterwards.
 * The row whose song id equals PlayManager's playing id is highlighted. Checkbox taps write the
 * choice into the Music item so it survives row recycling.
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

import com.cyterel.dj.R;
import com.cyterel.dj.player.PlayManager;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.utils.AppUtils;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * index的adapter
 * <p>
 * Title: RecentlyMusicsAdapter
 */
public class RecentlyMusicsAdapter extends IndexableAdapter<Music> {
    /**
     * Used for colour lookups and file size formatting during binding.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * When true, rows show a checkbox and the size, duration and bitrate lines instead of the
     * classify, bitrate and tone tags.
     */
    private boolean editMode = false;
    /**
     * When true, each row shows the song's play count.
     */
    private boolean showPlayNum = false;
    /**
     * May stay null; more-button taps are then ignored.
     */
    private OnSongMoreClickListener moreListener;

    public RecentlyMusicsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        return new TitleVH(inflater.inflate(R.layout.item_index_contact, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new ContentVH(inflater.inflate(R.layout.rv_item_songlist_layout, parent, false));
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final Music song) {
        final ContentVH vh = (ContentVH) holder;
        // Captured once per bind: the row shows it as its number, and the more-button callback
        // later receives this same value even if the row has moved since.
        int adapterPosition = vh.getAdapterPosition();
        vh.tvPosition.setText(adapterPosition + "");
        vh.tvPosition.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
        vh.checkBox.setChecked(song.isChoosed());
        // Playing row gets a theme-coloured selected title and the playing indicator in place of
        // the number; every other row gets the opposite settings, which must be reset here because
        // holders are reused.
        if (PlayManager.getPlayingId().equals(song.getMid())) {
            vh.ivIsPlaying.setImageResource(R.drawable.ic_song_playing);
            vh.tvSongName.setSelected(true);
            vh.tvSongName.setTextColor(ContextCompat.getColor(context, AppUtils.getThemeColorRes(context)));
            vh.tvPosition.setVisibility(View.GONE);
            vh.ivPlayingVoice.setVisibility(View.VISIBLE);
        } else {
            vh.ivIsPlaying.setImageResource(R.drawable.ic_song_pause);
            vh.tvSongName.setSelected(false);
            vh.tvSongName.setTextColor(ContextCompat.getColor(context, R.color.tag_text_color));
            vh.tvPosition.setVisibility(View.VISIBLE);
            vh.ivPlayingVoice.setVisibility(View.GONE);
        }
        if (showPlayNum) {
            vh.tvPlayNumS.setVisibility(View.VISIBLE);
            vh.tvPlayNumS.setText(String.valueOf(song.getPlays()));
        } else {
            vh.tvPlayNumS.setVisibility(View.GONE);
        }
        vh.tvSongName.setText(song.getTitle());
        // The artist is shown after a dash, e.g. artist X appears as "-X".
        vh.tvSongAuthor.setText("-" + song.getArtist());

        // These three tags show only when their text is non-empty; the edit-mode block below then
        // decides their final visibility.
        if (!TextUtils.isEmpty(song.getClassifyName())) {
            vh.tvSongClassify.setVisibility(View.VISIBLE);
            vh.tvSongClassify.setText(song.getClassifyName());
        } else {
            vh.tvSongClassify.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(song.getBitrate())) {
            vh.tvSongKbps.setVisibility(View.VISIBLE);
            vh.tvSongKbps.setText(song.getBitrate());
        } else {
            vh.tvSongKbps.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(song.getTone())) {
            vh.tvSongBpm.setVisibility(View.VISIBLE);
            vh.tvSongBpm.setText(song.getTone());
        } else {
            vh.tvSongBpm.setVisibility(View.GONE);
        }

        // Detail lines are filled in both modes even though their containers are visible only in
        // edit mode.
        vh.tvDuration.setText(song.getTimes());
        vh.tvBitrate.setText(song.getBitrate());
        vh.tvSize.setText(AppUtils.formatCacheSize(context, song.getFileSize()));
        vh.tvUpdateDate.setText(song.getUpdateTime());

        // Runs after the tag checks so edit mode wins: e.g. a song with a classify name still
        // hides that tag while editing.
        if (editMode) {
            vh.checkBox.setVisibility(View.VISIBLE);
            vh.tvSongEq.setVisibility(View.GONE);
            vh.tvSongClassify.setVisibility(View.GONE);
            vh.tvSongKbps.setVisibility(View.GONE);
            vh.tvSongBpm.setVisibility(View.GONE);
            vh.llMb.setVisibility(View.VISIBLE);
            vh.llTime.setVisibility(View.VISIBLE);
            vh.llBitrate.setVisibility(View.VISIBLE);
        } else {
            // The eq tag appears only when independent equals 1, and never in edit mode.
            if (song.getIndependent() == 1) {
                vh.tvSongEq.setVisibility(View.VISIBLE);
            } else {
                vh.tvSongEq.setVisibility(View.GONE);
            }
            vh.checkBox.setVisibility(View.GONE);
            // Recomputed here, so normal mode shows exactly the tags with non-empty text.
            vh.tvSongClassify.setVisibility(TextUtils.isEmpty(song.getClassifyName()) ? View.GONE : View.VISIBLE);
            vh.tvSongKbps.setVisibility(TextUtils.isEmpty(song.getBitrate()) ? View.GONE : View.VISIBLE);
            vh.tvSongBpm.setVisibility(TextUtils.isEmpty(song.getTone()) ? View.GONE : View.VISIBLE);
            vh.llMb.setVisibility(View.GONE);
            vh.llTime.setVisibility(View.GONE);
            vh.llBitrate.setVisibility(View.GONE);
        }
        // Listeners are set on every bind so a recycled row acts on its current song, not the one
        // it showed before.
        vh.checkBox.setOnClickListener(view -> onCheckBoxClick(song, vh, view));
        vh.ivSongMore.setOnClickListener(view -> dispatchMoreClick(adapterPosition, song, view));
    }

    /**
     * Copies the checkbox state into the Music item; the model, not the view, holds the choice,
     * and binding restores the checkbox from it next time.
     */
    private static void onCheckBoxClick(Music song, ContentVH vh, View view) {
        CheckBox checkBox = (CheckBox) view;
        song.setChoosed(checkBox.isChecked());
        vh.checkBox.setChecked(checkBox.isChecked());
    }

    /**
     * Forwards the bind-time position, the tapped view and the song only when a listener is set.
     */
    private void dispatchMoreClick(int position, Music song, View view) {
        if (moreListener != null) {
            moreListener.onMoreClick(view, position, song);
        }
    }

    /**
     * Only stores the flag; rows change after the caller makes the list rebind them.
     */
    public void setEditMode(boolean isEdit) {
        this.editMode = isEdit;
    }

    public void setOnSongMoreClickListener(OnSongMoreClickListener moreListener) {
        this.moreListener = moreListener;
    }

    public void setShowPlayNum(boolean showPlayNum) {
        this.showPlayNum = showPlayNum;
    }

    /**
     * Callback for the row's more button.
     */
    public interface OnSongMoreClickListener {
        /**
         * 点击更多操作
         *
         * @param view     view
         * @param position position
         * @param song     song
         */
        void onMoreClick(View view, int position, Music song);
    }

    /**
     * Header rows only show the index title supplied by the base adapter.
     */
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        TitleVH titleVH = (TitleVH) holder;
        titleVH.titleText.setText(indexTitle);
    }

    /**
     * Fields are filled by ButterKnife.bind from the ids in the annotations; each id must exist in
     * the song row layout.
     */
    static class ContentVH extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_song_container)
        LinearLayout llSongContainer;
        @BindView(R.id.iv_is_playing)
        ImageView ivIsPlaying;
        @BindView(R.id.ivPlayingVoice)
        ImageView ivPlayingVoice;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.tv_play_num_s)
        TextView tvPlayNumS;
        @BindView(R.id.tv_song_name)
        TextView tvSongName;
        @BindView(R.id.tv_song_author)
        TextView tvSongAuthor;
        @BindView(R.id.ll_song_info)
        LinearLayout llSongInfo;
        @BindView(R.id.tv_song_eq)
        TextView tvSongEq;
        @BindView(R.id.tv_update_date)
        TextView tvUpdateDate;
        @BindView(R.id.tv_song_classify)
        TextView tvSongClassify;
        @BindView(R.id.tv_song_kbps)
        TextView tvSongKbps;
        @BindView(R.id.tv_song_bpm)
        TextView tvSongBpm;
        @BindView(R.id.iv_song_more)
        ImageView ivSongMore;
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
        @BindView(R.id.ck_checkBox)
        CheckBox checkBox;

        public ContentVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header holder looks up its single text view directly instead of through ButterKnife.
     */
    private static class TitleVH extends RecyclerView.ViewHolder {
        TextView titleText;

        public TitleVH(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_index);
        }
    }
}
