/*
 * Fills a RecyclerView list of downloaded tracks from FileInfo records and forwards row taps to
 * one registered listener. For each row, onBaseBindViewHolder first compares the record with the
 * currently playing id to pick the icon and title style. It then sets texts and tag labels, and
 * finally lets the edit-mode flag decide which labels, details and check box are visible. Tapping
 * a check box writes its state back into the record, so selections survive view recycling. Taps on
 * the row or its more button go to the ItemActionListener when one is set.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.glide2.ImageLoader;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.down.FileInfo;
import com.cyterel.dj.player.PlayManager;
import com.cyterel.dj.utils.AppUtils;
import com.cyterel.dj.view.round.RoundedImageView;

public class HaveDownloadAdapter extends BaseRecyclerAdapter<FileInfo, HaveDownloadAdapter.HaveViewHolder> {

    // When set, rows show check boxes and file details instead of the tag labels
    private boolean editMode;
    /**
     * Receiver for row and more-button taps. It may stay null, in which case those taps do
     * nothing.
     */
    private ItemActionListener listener;

    public HaveDownloadAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(HaveViewHolder holder, int position) {
        // mDatas, mContext and mInflater come from the base adapter, and position indexes straight
        // into mDatas.
        final FileInfo fileInfo = mDatas.get(position);
        // The playing track's title is drawn in the theme colour and scrolls as a marquee. It is
        // set selected and focusable because a TextView only runs its marquee while selected.
        if (PlayManager.getPlayingId().equals(fileInfo.getMid())) {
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
            // Other rows reset every property the playing branch may have set. Holders are
            // recycled, so without this a row could keep a previous track's marquee and colour.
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
        // The check state comes from the record, not from whatever the recycled view last showed.
        holder.checkBox.setChecked(fileInfo.isChoosed());
        // tvIsPay is shown only when getFree() returns exactly 1; any other value hides it.
        if (fileInfo.getFree() == 1) {
            holder.tvIsPay.setVisibility(View.VISIBLE);
        } else {
            holder.tvIsPay.setVisibility(View.GONE);
        }
        holder.tvSongName.setText(fileInfo.getName());
        // The artist is shown with a leading hyphen, so an artist "X" appears as "-X".
        holder.tvSongAuthor.setText("-" + fileInfo.getArtist());
        // In edit mode, the block below runs later and hides these labels again.
        if (!TextUtils.isEmpty(fileInfo.getClassifyName())) {
            holder.tvSongClassify.setVisibility(View.VISIBLE);
            holder.tvSongClassify.setText(fileInfo.getClassifyName());
        } else {
            holder.tvSongClassify.setVisibility(View.GONE);
        }
        // getBitrate() feeds both this tag label and the tvBitrate detail below.
        if (!TextUtils.isEmpty(fileInfo.getBitrate())) {
            holder.tvSongKbps.setVisibility(View.VISIBLE);
            holder.tvSongKbps.setText(fileInfo.getBitrate());
        } else {
            holder.tvSongKbps.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(fileInfo.getTone())) {
            holder.tvSongBpm.setVisibility(View.VISIBLE);
            holder.tvSongBpm.setText(fileInfo.getTone());
        } else {
            holder.tvSongBpm.setVisibility(View.GONE);
        }
        holder.tvDuration.setText(fileInfo.getTimes());
        holder.tvBitrate.setText(fileInfo.getBitrate());
        // The stored length is turned into display text by AppUtils.formatCacheSize.
        holder.tvSize.setText(AppUtils.formatCacheSize(mContext, fileInfo.getLength()));
        holder.tvUpdateDate.setText(fileInfo.getUpdateTime());
        holder.tvUpdateNums.setText(String.valueOf(fileInfo.getPlayCount()));
        ImageLoader.with(mContext).load(fileInfo.getCover()).into(holder.rivSCover);
        // Edit mode shows the check box and the size, duration and bitrate rows, and hides all
        // four tag labels. Normal mode does the reverse, and shows tvSongEq only when
        // getIndependent() is 1.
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
            if (fileInfo.getIndependent() == 1) {
                holder.tvSongEq.setVisibility(View.VISIBLE);
            } else {
                holder.tvSongEq.setVisibility(View.GONE);
            }
            holder.checkBox.setVisibility(View.GONE);
            // Uses the same rule as the earlier checks: a null or empty value hides the label, and
            // anything else shows it.
            holder.tvSongClassify.setVisibility(TextUtils.isEmpty(fileInfo.getClassifyName()) ? View.GONE : View.VISIBLE);
            holder.tvSongKbps.setVisibility(TextUtils.isEmpty(fileInfo.getBitrate()) ? View.GONE : View.VISIBLE);
            holder.tvSongBpm.setVisibility(TextUtils.isEmpty(fileInfo.getTone()) ? View.GONE : View.VISIBLE);
            holder.llMb.setVisibility(View.GONE);
            holder.llTime.setVisibility(View.GONE);
            holder.llBitrate.setVisibility(View.GONE);
        }
        holder.llUpdateNums.setVisibility(View.VISIBLE);
        // Listeners are replaced on every bind. The lambdas capture this bind's record and its
        // position as it was at bind time.
        holder.checkBox.setOnClickListener(view -> onCheckBoxChanged(fileInfo, holder, view));
        holder.itemView.setOnClickListener(view -> dispatchItemClick(position, fileInfo, view));
        holder.ivSongMore.setOnClickListener(view -> dispatchMoreClick(position, fileInfo, view));
    }

    /**
     * Callbacks for taps on the row body and on its more button. Each receives the tapped view,
     * the bind-time position and the record.
     */
    public interface ItemActionListener {
        void onMusicItemClick(View view, int position, FileInfo model);

        void onMoreClick(View view, int position, FileInfo model);
    }

    @NonNull
    @Override
    public HaveViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false, because RecyclerView attaches the row itself.
        return new HaveViewHolder(mInflater.inflate(R.layout.rv_item_music_list_layout, parent, false));
    }

    static class HaveViewHolder extends BaseViewHolder {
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
        TextView tvSize;
        @BindView(R.id.ll_music_Mb)
        LinearLayout llMb;
        @BindView(R.id.tv_music_duration)
        TextView tvDuration;
        @BindView(R.id.ll_music_time)
        LinearLayout llTime;
        @BindView(R.id.tv_music_bitrate)
        TextView tvBitrate;
        @BindView(R.id.ll_music_kbs)
        LinearLayout llBitrate;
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

        public HaveViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching binding class. Without
            // this call every field stays null, and binding a row would throw.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Runs on click, after the CheckBox has already toggled itself, so isChecked() returns the new
     * state. That state is copied into the record so the choice survives recycling and can be read
     * back from the data list.
     */
    private static void onCheckBoxChanged(FileInfo fileInfo, HaveViewHolder holder, View v) {
        CompoundButton checkBox = (CheckBox) v;
        fileInfo.setChoosed(checkBox.isChecked());
        holder.checkBox.setChecked(checkBox.isChecked());
    }

    private void dispatchItemClick(int position, FileInfo fileInfo, View view) {
        if (listener != null) {
            listener.onMusicItemClick(view, position, fileInfo);
        }
    }

    private void dispatchMoreClick(int position, FileInfo fileInfo, View view) {
        if (listener != null) {
            listener.onMoreClick(view, position, fileInfo);
        }
    }

    /**
     * Only stores the flag. Rows pick it up the next time they are bound, so the caller must
     * trigger a rebind for the change to appear on screen.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * Replaces any earlier listener; passing null stops tap forwarding.
     */
    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }


}
