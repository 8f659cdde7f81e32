/*
 * Shows a list of rows that each host their own vertical nested RecyclerView. On every bind the
 * row gets a fresh LinearLayoutManager and a new MySonglistAdapter, which is then given the three
 * integers 1, 2 and 3 as its data, so each row shows the same three entries whatever its position.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MySonglistControlAdapter extends BaseRecyclerAdapter<String, MySonglistControlAdapter.ControlViewHolder> {
    @Override
    public void onBaseBindViewHolder(ControlViewHolder holder, int position) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        holder.rvChildSonglist.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off so the inner list does not take part in nested scrolling
        // with the outer list that scrolls it.
        holder.rvChildSonglist.setNestedScrollingEnabled(false);
        holder.songlistAdapter = new MySonglistAdapter(mContext);
        holder.rvChildSonglist.setAdapter(holder.songlistAdapter);
        // A raw List is used, so the integers reach addDatas without any element type check.
        List list = new ArrayList<>();
        list.add(1);
        list.add(2);
        list.add(3);
        holder.songlistAdapter.addDatas(list);
    }

    @NonNull
    @Override
    public ControlViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ControlViewHolder(mInflater.inflate(R.layout.rv_item_songlist_control_layout, parent, false));
    }

    protected MySonglistControlAdapter() {
        super(null);
    }

    /**
     * Holds the row's views, found by id once when the holder is created; songlistAdapter is
     * replaced with a new one on each bind.
     */
    static class ControlViewHolder extends BaseViewHolder {

        private MySonglistAdapter songlistAdapter;
        LinearLayout llSongLayout;
        RecyclerView rvChildSonglist;

        public ControlViewHolder(@NonNull View itemView) {
            super(itemView);
            llSongLayout = itemView.findViewById(R.id.ll_song_layout);
            rvChildSonglist = itemView.findViewById(R.id.rv_childSonglist);
        }
    }
}
