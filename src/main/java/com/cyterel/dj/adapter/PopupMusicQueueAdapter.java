/*
 * Shows a popup queue in which only the first row displays the ivIsPlaying image. The row count
 * comes from items and is 0 while items is null. The inflater is created once from the first
 * parent seen and reused for later rows.
 */
package com.cyterel.dj.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;

import java.util.List;

public class PopupMusicQueueAdapter extends RecyclerView.Adapter<PopupMusicQueueAdapter.QueueViewHolder> {

    private List<Integer> items;
    private LayoutInflater inflater;

    @Override
    public void onBindViewHolder(@NonNull QueueViewHolder holder, int position) {

        // Both branches are needed because holders are recycled, so a holder once shown at
        // position 0 would otherwise keep the image visible elsewhere. INVISIBLE keeps the image's
        // space, so rows stay aligned.
        if (position == 0) {
            holder.ivIsPlaying.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsPlaying.setVisibility(View.INVISIBLE);
        }

    }

    @NonNull
    @Override
    public QueueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new QueueViewHolder(inflater.inflate(R.layout.rv_popup_music_queue_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class QueueViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_music_is_playing)
        ImageView ivIsPlaying;

        public QueueViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
