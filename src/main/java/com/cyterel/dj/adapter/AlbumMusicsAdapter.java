/*
 * Lists Music tracks in a RecyclerView, each row showing the title, date, classify name, size,
 * duration and bitrate, with optional price, free and independent markers and a playing indicator.
 * A selectMode flag switches every row between a normal layout and a selection layout with a
 * checkbox and detail rows. The flag is read during binding, so changing it affects only rows
 * bound afterwards. Checkbox clicks write the choice back to the Music item, so the choice comes
 * back when a recycled row is rebound. Row clicks and download-more clicks go to an optional
 * MusicActionListener, which is checked for null on each click.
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

public class AlbumMusicsAdapter extends BaseRecyclerAdapter<Music, AlbumMusicsAdapter.AlbumMusicViewHolder> {
    private MusicActionListener listener;
    /**
     * Read only in onBaseBindViewHolder. setSelectMode does not rebind any rows itself, so the
     * owner must refresh the adapter before visible rows switch layout.
     */
    private boolean selectMode = false;

    public AlbumMusicsAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBaseBindViewHolder(@NonNull AlbumMusicViewHolder holder, final int position) {
        final Music itemBean = getItem(position);
        holder.tvDownloadingTitle.setText(itemBean.getTitle());
        holder.tvMusicDate.setText(itemBean.getUpdateTime());
        holder.tvMusicType.setText(itemBean.getClassifyName());
        holder.tvMusicSize.setText(AppUtils.formatCacheSize(mContext, itemBean.getFileSize()));
        holder.tvMusicDuration.setText(itemBean.getTimes());
        // The bitrate gets a fixed suffix, so 320 shows as "320kbs".
        holder.tvMusicBitrate.setText(new StringBuilder().append(itemBean.getBitrate()).append("kbs").toString());
        // A null gold hides the price; otherwise the price is formatted into the CNY_string
        // resource. Both branches set visibility because a recycled row keeps whatever state the
        // previous item left on it.
        if (itemBean.getGold() == null) {
            holder.tvPrice.setVisibility(View.GONE);
        } else {
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.tvPrice.setText(mContext.getString(R.string.CNY_string, itemBean.getGold()));
        }

        // Only a value of exactly 1 shows these markers; any other value hides them.
        if (itemBean.getFree() == 1) {
            holder.tvIsPay.setVisibility(View.VISIBLE);
        } else {
            holder.tvIsPay.setVisibility(View.GONE);
        }
        if (itemBean.getIndependent() == 1) {
            holder.tvEb.setVisibility(View.VISIBLE);
        } else {
            holder.tvEb.setVisibility(View.GONE);
        }

        // The playing indicator uses INVISIBLE rather than GONE, so it keeps its space and the row
        // does not change size when playback moves to another track.
        if (PlayManager.getPlayingId().equals(itemBean.getMid())) {
            holder.playStatus.setVisibility(View.VISIBLE);
        } else {
            holder.playStatus.setVisibility(View.INVISIBLE);
        }
        // Select mode shows the checkbox and the size, time and bitrate rows and hides the normal
        // layout; normal mode does the reverse.
        if (selectMode) {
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

        // Restores the stored choice on every bind, so a recycled checkbox does not keep the
        // previous item's state.
        holder.ckCheckBox.setChecked(itemBean.isChoosed());

        holder.ckCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled itself when onClick runs, so isChecked is the
                // new state, and it is saved on the Music item.
                boolean ischecked = ((CheckBox) v).isChecked();
                itemBean.setChoosed(ischecked);
                holder.ckCheckBox.setChecked(ischecked);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position is the value captured at bind time and is passed along with the
                    // same Music item.
                    listener.onItemClick(v, position, itemBean);
                }
            }
        });

        holder.tvDownloadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDownloadMoreClick(v, position, itemBean);
                }
            }
        });
    }

    @NonNull
    @Override
    public AlbumMusicViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlbumMusicViewHolder(mInflater.inflate(R.layout.rv_item_music_layout, parent, false));
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setListener(MusicActionListener listener) {
        this.listener = listener;
    }

    public interface MusicActionListener {
        void onItemClick(View view, int pos, Music item);

        void onDownloadMoreClick(View view, int pos, Music item);
    }

    static class AlbumMusicViewHolder extends BaseViewHolder {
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

        @BindView(R.id.tv_music_date)
        TextView tvMusicDate;

        @BindView(R.id.tv_music_type)
        TextView tvMusicType;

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

        public AlbumMusicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
