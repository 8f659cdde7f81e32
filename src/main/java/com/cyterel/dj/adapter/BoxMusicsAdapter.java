/*
 * Binds a list of Music items to rows in a RecyclerView and reports row taps back through a
 * listener. For each row it decides the look of the title from whether the song is the one
 * PlayManager reports as playing. It then fills the metadata texts and switches between two
 * layouts of the same row: a normal view with tag labels and an edit view with a checkbox and file
 * details. Because holders are recycled, every visual property is set in both branches of each
 * choice. Checkbox taps write the choice back into the Music object, and the next bind reads it
 * from there.
 */
package com.cyterel.dj.adapter;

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

import app.glide2.ImageLoader;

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

public class BoxMusicsAdapter extends BaseRecyclerAdapter<Music, BoxMusicsAdapter.ClassifyMusicViewHolder> {

    /**
     * Receives item and "more" clicks. It stays null until setListener is called, and clicks are
     * ignored while it is null.
     */
    private MusicItemListener listener;
    // When set, rows show a checkbox and file details instead of the tag labels
    private boolean editMode = false;

    /**
     * Only sets the flag. Rows already on screen keep their old layout until they are bound again.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public BoxMusicsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(ClassifyMusicViewHolder holder, int position) {
        Music music = getItem(position);
        // The playing row gets the theme color and a scrolling marquee title. A marquee only runs
        // on a single-line TextView that is selected or focused, which is why selection and focus
        // are set together with the ellipsize mode.
        if (PlayManager.getPlayingId().equals(music.getMid())) {
            holder.ivIsPlaying.setImageResource(R.drawable.ic_new_play);
            holder.tvSongName.setSelected(true);
            holder.tvSongName.setTextColor(ContextCompat.getColor(mContext, AppUtils.getThemeColorRes(mContext)));
            holder.tvSongName.setSingleLine(true);
            holder.tvSongName.setFocusable(true);
            holder.tvSongName.setFocusableInTouchMode(true);
            holder.tvSongName.setMarqueeRepeatLimit(Integer.MAX_VALUE);
            holder.tvSongName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            holder.tvSongName.setHorizontallyScrolling(true);
        } else {
            holder.ivIsPlaying.setImageResource(R.drawable.ic_new_pause);
            holder.tvSongName.setTextColor(ContextCompat.getColor(mContext, R.color.tag_text_color));
            holder.tvSongName.setSingleLine(true);
            holder.tvSongName.setSelected(false);
            holder.tvSongName.setFocusable(false);
            holder.tvSongName.setEllipsize(TextUtils.TruncateAt.END);
            holder.tvSongName.setFocusableInTouchMode(false);
            holder.tvSongName.setHorizontallyScrolling(false);
        }
        holder.ivIsPlaying.setImageTintList(R.color.theme_color_primary);
        // The checkbox state comes from the model, not the view, so a recycled row never shows the
        // previous item's tick.
        holder.checkBox.setChecked(music.isChoosed());
        // A value of 1 shows the tvIsPay label. Any other value hides it.
        if (music.getFree() == 1) {
            holder.tvIsPay.setVisibility(View.VISIBLE);
        } else {
            holder.tvIsPay.setVisibility(View.GONE);
        }
        holder.tvSongName.setText(music.getTitle());
        holder.tvSongAuthor.setText("-" + music.getArtist());
        // An empty or null classify name hides the label, so no blank tag is shown.
        if (!TextUtils.isEmpty(music.getClassifyName())) {
            holder.tvSongClassify.setVisibility(View.VISIBLE);
            holder.tvSongClassify.setText(music.getClassifyName());
        } else {
            holder.tvSongClassify.setVisibility(View.GONE);
        }
        holder.tvSongKbps.setText(String.valueOf(music.getSpeed()));
        if (!TextUtils.isEmpty(music.getTone())) {
            holder.tvSongBpm.setVisibility(View.VISIBLE);
            holder.tvSongBpm.setText(music.getTone());
        } else {
            holder.tvSongBpm.setVisibility(View.GONE);
        }
        holder.tvMusicDuration.setText(music.getTimes());
        holder.tvMusicBitrate.setText(music.getBitrate());
        holder.tvMusicSize.setText(AppUtils.formatCacheSize(mContext, music.getFileSize()));
        holder.tvUpdateDate.setText(music.getUpdateTime());
        holder.tvUpdateNums.setText(String.valueOf(music.getPlays()));
        ImageLoader.with(mContext).load(music.getCoverUri()).into(holder.rivSCover);
        // This block runs after the earlier classify and tone visibility checks and overrides
        // them, so in edit mode both tags stay hidden even when they have text. Example: classify
        // "House" with an empty tone gives classify VISIBLE and bpm GONE in normal mode, and both
        // GONE in edit mode, while the size, time and bitrate groups appear.
        if (editMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.tvSongEq.setVisibility(View.GONE);
            holder.tvSongClassify.setVisibility(View.GONE);
            holder.tvSongKbps.setVisibility(View.GONE);
            holder.tvSongBpm.setVisibility(View.GONE);
            holder.llMusicMb.setVisibility(View.VISIBLE);
            holder.llMusicTime.setVisibility(View.VISIBLE);
            holder.llMusicKbs.setVisibility(View.VISIBLE);
        } else {
            // A value of 1 shows the tvSongEq tag, and only in normal mode.
            if (music.getIndependent() == 1) {
                holder.tvSongEq.setVisibility(View.VISIBLE);
            } else {
                holder.tvSongEq.setVisibility(View.GONE);
            }
            // The checkbox is hidden outside edit mode. Its checked state was still set above, so
            // the choice is kept if edit mode is turned back on.
            holder.checkBox.setVisibility(View.GONE);
            holder.tvSongClassify.setVisibility(TextUtils.isEmpty(music.getClassifyName()) ? View.GONE : View.VISIBLE);
            holder.tvSongKbps.setVisibility(View.VISIBLE);
            holder.tvSongBpm.setVisibility(TextUtils.isEmpty(music.getTone()) ? View.GONE : View.VISIBLE);
            holder.llMusicMb.setVisibility(View.GONE);
            holder.llMusicTime.setVisibility(View.GONE);
            holder.llMusicKbs.setVisibility(View.GONE);
        }
        holder.llUpdateNums.setVisibility(View.VISIBLE);

        // Listeners are replaced on every bind, so each one always refers to the Music currently
        // shown in this holder.
        holder.checkBox.setOnClickListener((view) -> onCheckBoxChanged(music, holder, view));

        // The position passed on is the index this row had when it was bound. The listener field
        // is read at click time, so a listener set later still gets clicks on rows already bound.
        holder.llSongContainer.setOnClickListener((view) -> notifyItemClick(position, music, view));

        holder.ivSongMore.setOnClickListener((view) -> notifyMoreClick(position, music, view));
    }

    @NonNull
    @Override
    public ClassifyMusicViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassifyMusicViewHolder(mInflater.inflate(R.layout.rv_item_music_list_layout, parent, false));
    }

    /**
     * Copies the tapped checkbox state into the Music object so the selection survives recycling
     * and can be read from the data list.
     */
    private static void onCheckBoxChanged(Music music, ClassifyMusicViewHolder holder, View view) {
        CheckBox ck = (CheckBox) view;
        music.setChoosed(ck.isChecked());
        holder.checkBox.setChecked(ck.isChecked());
    }

    /**
     * With no listener set, the click is ignored.
     */
    private void notifyItemClick(int position, Music music, View view) {
        if (listener != null) {
            listener.onItemClick(view, position, music);
        }
    }

    private void notifyMoreClick(int position, Music music, View view) {
        if (listener != null) {
            listener.onMoreClick(view, position, music);
        }
    }

    public void setListener(MusicItemListener musicListener) {
        this.listener = musicListener;
    }

    /**
     * Callbacks for a tap on the row body and a tap on the "more" icon, each given the tapped
     * view, the bound position and the Music.
     */
    public interface MusicItemListener {

        void onItemClick(View view, int position, Music music);

        void onMoreClick(View view, int position, Music music);
    }

    /**
     * Holds the views of one row layout. The fields are package-visible so they can be assigned
     * from outside the class.
     */
    static class ClassifyMusicViewHolder extends BaseViewHolder {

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
        @BindView(R.id.ll_song_title)
        LinearLayout llSongTitle;
        @BindView(R.id.tv_song_eq)
        TextView tvSongEq;
        @BindView(R.id.tv_song_classify)
        TextView tvSongClassify;
        @BindView(R.id.tv_song_kbps)
        TextView tvSongKbps;
        @BindView(R.id.tv_song_bpm)
        TextView tvSongBpm;
        @BindView(R.id.tv_music_size)
        TextView tvMusicSize;
        @BindView(R.id.ll_music_Mb)
        LinearLayout llMusicMb;
        @BindView(R.id.tv_music_duration)
        TextView tvMusicDuration;
        @BindView(R.id.ll_music_time)
        LinearLayout llMusicTime;
        @BindView(R.id.tv_music_bitrate)
        TextView tvMusicBitrate;
        @BindView(R.id.ll_music_kbs)
        LinearLayout llMusicKbs;
        @BindView(R.id.ll_song_info)
        LinearLayout llSongInfo;
        @BindView(R.id.tv_update_date)
        TextView tvUpdateDate;
        @BindView(R.id.tv_update_nums)
        TextView tvUpdateNums;
        @BindView(R.id.llUpdateNums)
        LinearLayout llUpdateNums;
        @BindView(R.id.iv_song_more)
        ImageView ivSongMore;
        @BindView(R.id.ll_song_container)
        LinearLayout llSongContainer;
        @BindView(R.id.viewSongLine)
        View viewSongLine;

        public ClassifyMusicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
