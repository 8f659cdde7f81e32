/*
 * Shows a numbered list in a popup, where rows 1 to 3 use R.color.theme_color_primary and later
 * rows use R.color.color_ff999. onCreateViewHolder captures the parent's context and inflater, and
 * onBindViewHolder uses that context for colours, so binding depends on a holder having been
 * created first. Each bind sets the rank number and wires two click targets, the row and
 * tvDownloadMore, to one listener interface. The row count follows the size of items and is 0
 * while items is null.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;

import java.util.List;

public class PopupMusicHistoryAdapter extends RecyclerView.Adapter<PopupMusicHistoryAdapter.QueueViewHolder> {

    private List<Integer> items;
    private LayoutInflater inflater;
    private Context context;
    private OnHistoryItemClickListener listener;

    public interface OnHistoryItemClickListener {
        void onItemClick(View view, int position);

        void onDownloadMoreClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull QueueViewHolder holder, final int position) {
        // Rank is one-based, so position 0 shows "1" and position 4 shows "5".
        int rank = position + 1;
        // Since rank is at least 1, this check comes down to positions 0 to 2. The else branch
        // must reset the colour because recycled holders keep the last colour set.
        if (rank >= 1 && rank <= 3) {
            holder.tvRank.setTextColor(ContextCompat.getColor(context, R.color.theme_color_primary));
        } else {
            holder.tvRank.setTextColor(ContextCompat.getColor(context, R.color.color_ff999));
        }
        // Appending "" turns the int into its decimal text.
        holder.tvRank.setText(rank + "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }
        });
        holder.tvDownloadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDownloadMoreClick(view, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public QueueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        inflater = LayoutInflater.from(context);
        return new QueueViewHolder(inflater.inflate(R.layout.rv_item_classify_ranking_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class QueueViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_downloading_title)
        TextView tvDownloadingTitle;
        @BindView(R.id.tv_music_type)
        TextView tvMusicType;
        @BindView(R.id.tv_download_more)
        TextView tvDownloadMore;

        public QueueViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
