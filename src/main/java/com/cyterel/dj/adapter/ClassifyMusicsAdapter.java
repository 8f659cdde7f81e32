/*
 * Fills a RecyclerView with Music records, one row per item showing title, category, update time,
 * size, duration, bitrate, price and badges, and passes row taps and "more" taps to one listener.
 * BaseRecyclerAdapter supplies mDatas, mContext and mInflater. onBaseCreateViewHolder inflates a
 * row, the nested holder binds its views through ButterKnife, and onBaseBindViewHolder fills them
 * for a position. A check-mode flag switches each row between a selectable layout and the normal
 * layout. The flag is read only while binding, so callers must refresh the list after changing it.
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

public class ClassifyMusicsAdapter extends BaseRecyclerAdapter<Music, ClassifyMusicsAdapter.ClassifyMusicViewHolder> {

    /**
     * When true, rows show the checkbox and the size, time and bitrate columns instead of the
     * normal layout. It is only read in onBaseBindViewHolder.
     */
    private boolean checkMode;

    /**
     * The single receiver of row and "more" taps. While it is null, taps do nothing.
     */
    private OnMusicItemClickListener listener;

    public ClassifyMusicsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(final ClassifyMusicViewHolder holder, final int position) {
        // Reads the item straight from the base adapter's mDatas, so position must lie within that
        // list.
        final Music item = mDatas.get(position);
        holder.tvDownloadingTitle.setText(item.getTitle());
        holder.tvMusicType.setText(item.getClassifyName());
        holder.tvMusicDate.setText(item.getUpdateTime());
        // AppUtils.formatCacheSize turns the file size into display text. The bitrate gets a "kbs"
        // suffix, so 320 is shown as 320kbs.
        holder.tvMusicSize.setText(AppUtils.formatCacheSize(mContext, item.getFileSize()));
        holder.tvMusicDuration.setText(item.getTimes());
        holder.tvMusicBitrate.setText(item.getBitrate() + "kbs");

        // Every branch below sets visibility both ways, because holders are reused for other items
        // and would otherwise keep the previous row's state. A null gold hides the price; any
        // other value is formatted into the CNY_string resource.
        if (item.getGold() == null) {
            holder.tvPrice.setVisibility(View.GONE);
        } else {
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.tvPrice.setText(mContext.getString(R.string.CNY_string, item.getGold()));
        }

        // The pay badge shows only when free equals 1, and the tvEb badge only when independent
        // equals 1. Any other value hides them.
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

        // Marks the row whose mid equals the player's current id. INVISIBLE keeps the indicator's
        // space, so the row's layout does not shift as playback moves.
        if (PlayManager.getPlayingId().equals(item.getMid())) {
            holder.playStatus.setVisibility(View.VISIBLE);
        } else {
            holder.playStatus.setVisibility(View.INVISIBLE);
        }

        // The two layouts exclude each other: check mode shows the checkbox and detail columns,
        // and normal mode shows llNormalLayout.
        if (checkMode) {
            holder.ckCheckBox.setVisibility(View.VISIBLE);
            holder.llNormalLayout.setVisibility(View.GONE);
            holder.llMusicMb.setVisibility(View.VISIBLE);
            holder.llMusicTime.setVisibility(View.VISIBLE);
            holder.llMusicKbs.setVisibility(View.VISIBLE);
        } else {
            holder.ckCheckBox.setVisibility(View.GONE);
            holder.llNormalLayout.setVisibility(View.VISIBLE);
            holder.llMusicMb.setVisibility(View.GONE);
            holder.llMusicTime.setVisibility(View.GONE);
            holder.llMusicKbs.setVisibility(View.GONE);
        }

        // The checkbox is restored from the item, and a tap writes the new state back to the item.
        // Selection therefore survives recycling and can be read from the data list.
        holder.ckCheckBox.setChecked(item.isChoosed());
        holder.ckCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setChoosed(((CheckBox) v).isChecked());
                holder.ckCheckBox.setChecked(((CheckBox) v).isChecked());
            }
        });

        // The position and item passed on are the values captured when this holder was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMusicClick(v, position, item);
                }
            }
        });

        holder.tvDownloadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMusicDownloadMoreClick(v, position, item);
                }
            }
        });
    }

    /**
     * Inflates rv_item_music_layout without attaching it to parent, because RecyclerView attaches
     * rows itself.
     */
    @NonNull
    @Override
    public ClassifyMusicViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassifyMusicViewHolder(mInflater.inflate(R.layout.rv_item_music_layout,
                parent, false));
    }

    static class ClassifyMusicViewHolder extends BaseViewHolder {

        @BindView(R.id.ck_checkBox)
        CheckBox ckCheckBox;
        @BindView(R.id.tv_downloading_title)
        TextView tvDownloadingTitle;
        @BindView(R.id.tv_download_more)
        TextView tvDownloadMore;
        @BindView(R.id.ll_music_normal_layout)
        LinearLayout llNormalLayout;
        @BindView(R.id.ll_music_Mb)
        LinearLayout llMusicMb;
        @BindView(R.id.ll_music_time)
        LinearLayout llMusicTime;
        @BindView(R.id.ll_music_kbs)
        LinearLayout llMusicKbs;
        @BindView(R.id.tv_music_type)
        TextView tvMusicType;
        @BindView(R.id.tv_music_date)
        TextView tvMusicDate;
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

        public ClassifyMusicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setCheckMode(boolean checkMode) {
        this.checkMode = checkMode;
    }

    public void setMusicClickListener(OnMusicItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives row taps and taps on the "more" view. Each call gets the clicked view, the position
     * bound to the row, and its Music item.
     */
    public interface OnMusicItemClickListener {

        void onMusicClick(View view, int position, Music music);

        void onMusicDownloadMoreClick(View view, int position, Music music);

    }

}
