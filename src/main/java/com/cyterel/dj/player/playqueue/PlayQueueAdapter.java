/*
 * Binds the play queue's Music items into ranking-style rows, one per item, and routes each row's
 * more button to a listener set through the setter. Each bind fills the title, a 1-based rank, the
 * date, the price and two badges from the item's fields. It also compares the item's id with
 * PlayManager's playing id to decide whether to show the now-playing marker. The adapter keeps no
 * queue state of its own; it reads the list it inherits from its base adapter.
 */
package com.cyterel.dj.player.playqueue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.player.PlayManager;
import com.cyterel.dj.player.bean.Music;
import com.cyterel.dj.utils.DateUtils2;

public class PlayQueueAdapter extends BaseRecyclerAdapter<Music, PlayQueueAdapter.QueueViewHolder> {
    /**
     * Optional; it stays null until set, and clicks on the more button do nothing meanwhile.
     */
    private OnPlayQueueMoreListener onPlayQueueMoreListener;

    public PlayQueueAdapter(Context context) {
        super(context);
    }

    public void setOnPlayQueueMoreListener(OnPlayQueueMoreListener onPlayQueueMoreListener) {
        this.onPlayQueueMoreListener = onPlayQueueMoreListener;
    }

    @Override
    public void onBaseBindViewHolder(QueueViewHolder holder, final int position) {
        final Music music = mDatas.get(position);
        holder.tvMusicName.setText(music.getTitle());
        // Ranks are 1-based: the row at position 0 shows 1.
        holder.tvRank.setText(String.valueOf(position + 1));
        // A provided created string wins; otherwise the raw date is formatted with the yyyy-MM-dd
        // pattern.
        if (music.getCreated() != null) {
            holder.tvMusicDate.setText(music.getCreated());
        } else {
            holder.tvMusicDate.setText(DateUtils2.formatTime(music.getDate(), "yyyy-MM-dd"));
        }
        // A missing gold value hides the price entirely instead of showing an empty amount.
        if (music.getGold() == null) {
            holder.tvPrice.setVisibility(View.GONE);
        } else {
            holder.tvPrice.setVisibility(View.VISIBLE);
            holder.tvPrice.setText(mContext.getString(R.string.CNY_string, music.getGold()));
        }
        if (music.getFree() == 1) {
            holder.tvIsPay.setVisibility(View.VISIBLE);
        } else {
            holder.tvIsPay.setVisibility(View.GONE);
        }

        if (music.getIndependent() == 1) {
            holder.tvEb.setVisibility(View.VISIBLE);
        } else {
            holder.tvEb.setVisibility(View.GONE);
        }
        holder.tvMusicType.setText(music.getClassifyName());
        // INVISIBLE rather than GONE keeps the marker's space, so rows stay aligned whether or not
        // they are playing.
        if (PlayManager.getPlayingId().equals(music.getMid())) {
            holder.playStatus.setVisibility(View.VISIBLE);
        } else {
            holder.playStatus.setVisibility(View.INVISIBLE);
        }

        // A new listener is set on every bind, so a recycled view reports the position and music
        // it was last bound to.
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPlayQueueMoreListener != null) {
                    onPlayQueueMoreListener.onMusicMore(v, position, music);
                }
            }
        });
    }

    static class QueueViewHolder extends BaseViewHolder {
        View playStatus;
        TextView tvRank, tvMusicName, tvMusicType, tvMusicDate, tvMore, tvPrice;
        TintTextView tvEb, tvIsPay;

        public QueueViewHolder(@NonNull View itemView) {
            super(itemView);
            playStatus = itemView.findViewById(R.id.view_play_status);
            tvRank = itemView.findViewById(R.id.tv_rank);
            tvMusicName = itemView.findViewById(R.id.tv_downloading_title);
            tvMusicType = itemView.findViewById(R.id.tv_music_type);
            tvMusicDate = itemView.findViewById(R.id.tv_music_date);
            tvMore = itemView.findViewById(R.id.tv_download_more);
            tvPrice = itemView.findViewById(R.id.tv_music_price);
            tvEb = itemView.findViewById(R.id.tv_music_eb);
            tvIsPay = itemView.findViewById(R.id.tv_music_is_pay);
        }
    }

    @NonNull
    @Override
    public QueueViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows reuse the classify ranking item layout; attachToRoot is false because RecyclerView
        // attaches the view itself.
        return new QueueViewHolder(mInflater.inflate(R.layout.rv_item_classify_ranking_layout, parent, false));
    }

    public interface OnPlayQueueMoreListener {
        void onMusicMore(View view, int position, Music music);
    }
}
