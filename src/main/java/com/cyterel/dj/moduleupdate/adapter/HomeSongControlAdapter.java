/*
 * Shows a list of SongGroup entries, each row holding a nested vertical RecyclerView of that
 * group's songs. On every bind the row gets a new HomeSongAdapter filled from the group's music
 * list. A tap on any song inside is reported to the outer OnGroupClickListener as a click on the
 * whole group. setListener can be called at any time, and clicks that happen while no listener is
 * set are dropped.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.home.SongGroup;
import com.cyterel.dj.player.bean.Music;

public class HomeSongControlAdapter extends BaseRecyclerAdapter<SongGroup, HomeSongControlAdapter.ChildSongViewHolder> {

    private OnGroupClickListener listener;

    public HomeSongControlAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(ChildSongViewHolder holder, int position) {
        SongGroup item = getItem(position);
        // A new layout manager and song adapter are created on every bind, so a recycled row never
        // keeps the previous group's songs. Nested scrolling is disabled so that scrolling is left
        // to the enclosing list.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.recyclerView.setNestedScrollingEnabled(false);

        holder.songAdapter = new HomeSongAdapter(mContext);
        holder.recyclerView.setAdapter(holder.songAdapter);
        holder.recyclerView.setAdapter(holder.songAdapter);
        // The lambda captures this row's group. The listener therefore receives the tapped song's
        // position within the group together with the group, not the song itself.
        holder.songAdapter.setOnItemClickListener((view, songPosition, song) -> dispatchItemClick(item, view, songPosition, song));
        holder.songAdapter.addDatas(item.getMusicList());
    }

    /**
     * Ignores the song argument and forwards only the view, the song's position and its group.
     * Nothing happens if no listener is set.
     */
    private void dispatchItemClick(SongGroup group, View view, int position, Music item) {
        if (listener != null) {
            listener.onGroupClick(view, position, group);
        }
    }

    @NonNull
    @Override
    public ChildSongViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChildSongViewHolder(mInflater.inflate(R.layout.rv_item_home_song_control_layout, parent, false));
    }

    public void setListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    static class ChildSongViewHolder extends BaseViewHolder {

        /**
         * Inner list found by id in the constructor. Its adapter is replaced on every bind.
         */
        RecyclerView recyclerView;

        private HomeSongAdapter songAdapter;

        public ChildSongViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv_childSong);
        }
    }

    public interface OnGroupClickListener {
        void onGroupClick(View view, int position, SongGroup item);
    }
}
