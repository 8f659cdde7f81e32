/*
 * Shows a list of Music items as rows of rv_item_music_layout. Each row's text, badges and play
 * marker come from its item, and the row switches between a normal layout and an edit layout.
 * onBaseCreateViewHolder inflates a row and wraps it in HaveViewHolder, whose views ButterKnife
 * binds, and onBaseBindViewHolder then reads getItem(position) and sets every view. isEditMode and
 * danceItemListener are shared by all rows and read only at bind or click time, so setEditMode
 * affects only rows bound after it is called. Row clicks and download-button clicks go to the
 * listener, while checkbox clicks write the chosen flag back into the item.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.player.PlayManager;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.utils.AppUtils;

public class NewestDanceAdapter extends BaseRecyclerAdapter<Music, NewestDanceAdapter.HaveViewHolder> {

    /**
     * Receives row clicks and download clicks. It may stay null, and clicks are then ignored.
     */
    private DanceItemListener danceItemListener;
    /**
     * Read on every bind to choose the visible layout. It starts false, so rows show the normal
     * layout until setEditMode(true) is followed by a rebind.
     */
    private boolean isEditMode = false;

    public NewestDanceAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(final HaveViewHolder holder, final int position) {

        final Music item = getItem(position);

        holder.tvDownloadingTitle.setText(item.getTitle());
        holder.tvMusicType.setText(item.getClassifyName());
        holder.tvMusicDate.setText(item.getUpdateTime());
        holder.tvMusicSize.setText(AppUtils.formatCacheSize(mContext, item.getFileSize()));

        // Duration prefers getTimes and falls back to getTransTimes only when getTimes is null.
        // Bitrate below follows the same rule with getBitrate and getTransBitrate.
        if (item.getTimes() != null) {
            holder.tvMusicDuration.setText(item.getTimes());
        } else {
            holder.tvMusicDuration.setText(item.getTransTimes());
        }

        if (item.getBitrate() != null) {
            // The suffix is added by string concatenation, so a bitrate of 320 is shown as
            // "320kbs".
            holder.tvMusicBitrate.setText(item.getBitrate()+"kbs");
        } else {
            holder.tvMusicBitrate.setText(item.getTransBitrate()+"kbs");
        }

        // The price is hidden when getGold is null. Otherwise it is formatted through the
        // CNY_string resource with the gold value as its argument.
        if (item.getGold() == null) {
            holder.tvPrice.setVisibility(View.GONE);
        } else {
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.tvPrice.setText(mContext.getString(R.string.CNY_string, item.getGold()));
        }

        // Every visibility is set in both branches because holders are recycled. Without that, a
        // badge shown for an earlier item would stay visible on this one.
        if (item.getFree() == 1) {
            holder.tvIsPay.setVisibility(View.VISIBLE);
        } else {
            holder.tvIsPay.setVisibility(View.GONE);
        }

        if (item.getIndependent() == 1) {
            holder.tvEb.setVisibility(View.VISIBLE);
        } else {
            holder.tvEb.setVisibility(View.GONE);
        }

        // 播放状态
        if (PlayManager.getPlayingId().equals(item.getMid())) {
            holder.playStatus.setVisibility(View.VISIBLE);
        } else {
            holder.playStatus.setVisibility(View.INVISIBLE);
        }

        // Edit mode shows the checkbox and the size, duration and bitrate blocks and hides the
        // normal layout. Normal mode is the exact reverse.
        if (isEditMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.llMusicNormalLayout.setVisibility(View.GONE);
            holder.llMusicMb.setVisibility(View.VISIBLE);
            holder.llMusicTime.setVisibility(View.VISIBLE);
            holder.llMusicKbs.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.llMusicNormalLayout.setVisibility(View.VISIBLE);
            holder.llMusicMb.setVisibility(View.GONE);
            holder.llMusicTime.setVisibility(View.GONE);
            holder.llMusicKbs.setVisibility(View.GONE);
        }

        // The tick comes from the item, not from the recycled view, so a reused row never carries
        // over a previous item's checked state.
        holder.checkBox.setChecked(item.isChoosed());
        // This is a click listener, not a checked-change listener, so the setChecked call above
        // cannot fire it during binding.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setChoosed(((CheckBox) v).isChecked());
                holder.checkBox.setChecked(((CheckBox) v).isChecked());
            }
        });

        // The listeners are rebuilt on every bind so that they refer to this row's item and the
        // position captured here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (danceItemListener != null) {
                    danceItemListener.onItemClick(v, position, item);
                }
            }
        });

        holder.tvDownloadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (danceItemListener != null) {
                    danceItemListener.onDownloadClick(v, position, item);
                }
            }
        });

    }

    @NonNull
    @Override
    public HaveViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent only supplies the
        // layout params.
        View view = mInflater.inflate(R.layout.rv_item_music_layout, parent, false);
        return new HaveViewHolder(view);
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields, so every id listed here
     * must exist in rv_item_music_layout.
     */
    static class HaveViewHolder extends BaseViewHolder {

        @BindView(R.id.ck_checkBox)
        CheckBox checkBox;
        @BindView(R.id.tv_downloading_title)
        TextView tvDownloadingTitle;
        @BindView(R.id.tv_music_type)
        TextView tvMusicType;
        @BindView(R.id.tv_music_date)
        TextView tvMusicDate;
        @BindView(R.id.tv_download_more)
        TextView tvDownloadMore;
        @BindView(R.id.ll_music_normal_layout)
        LinearLayout llMusicNormalLayout;
        @BindView(R.id.ll_music_Mb)
        LinearLayout llMusicMb;
        @BindView(R.id.ll_music_time)
        LinearLayout llMusicTime;
        @BindView(R.id.ll_music_kbs)
        LinearLayout llMusicKbs;
        @BindView(R.id.tv_music_size)
        TextView tvMusicSize;
        @BindView(R.id.tv_music_duration)
        TextView tvMusicDuration;
        @BindView(R.id.tv_music_bitrate)
        TextView tvMusicBitrate;
        @BindView(R.id.view_play_status)
        View playStatus;
        @BindView(R.id.tv_music_price)
        TextView tvPrice;
        @BindView(R.id.tv_music_eb)
        TintTextView tvEb;
        @BindView(R.id.tv_music_is_pay)
        TintTextView tvIsPay;

        public HaveViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public void setDanceItemListener(DanceItemListener danceItemListener) {
        this.danceItemListener = danceItemListener;
    }

    /**
     * Each callback receives the clicked view, the position the row had when it was bound, and
     * that row's item.
     */
    public interface DanceItemListener {
        void onItemClick(View v, int position, Music music);
        void onDownloadClick(View v, int position, Music music);
    }
}
