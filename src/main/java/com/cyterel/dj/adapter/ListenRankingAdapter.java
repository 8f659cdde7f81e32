/*
 * Shows a list of rankings in which each row holds a cover image, a name and a nested vertical
 * list of songs driven by its own RankingItemAdapter. Rows come from the base adapter's mDatas.
 * Each bind loads the cover, builds a fresh inner adapter from the ranking's song list and media
 * type, and passes touches on the inner list to the row. As a result, a tap anywhere in the row
 * reaches the registered OnRankingClickListener.
 */
package com.cyterel.dj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.dance.MusicBean;
import com.cyterel.dj.bean.rankinglist.Rankinglist;
import com.bumptech.glide.request.RequestOptions;

import app.glide2.ImageLoader;

import java.util.List;

public class ListenRankingAdapter extends BaseRecyclerAdapter<Rankinglist, ListenRankingAdapter.ListenViewHolder> {


    /**
     * Optional; while it is null, row clicks do nothing.
     */
    private OnRankingClickListener clickListener;

    public ListenRankingAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ListenViewHolder onBaseCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ListenViewHolder(mInflater.inflate(R.layout.rv_item_ranking_list_layout, viewGroup, false));
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBaseBindViewHolder(final ListenViewHolder holder, final int position) {
        final Rankinglist t = mDatas.get(position);
        holder.tvRankingName.setText(t.getRankName());
        // default_cover is shown in place of the cover when loading it fails.
        RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.default_cover);
        ImageLoader.with(mContext)
                .load(t.getCover())
                .apply(options)
                .into(holder.ivThum);
        List<MusicBean> musicBeans = t.getSubList();
        // Fall back to the next ranking's songs when this one has none
        if (musicBeans == null || (musicBeans.size() == 0)) {
            // The borrowed list is only ever the next row's. For example, with three rankings, an
            // empty ranking at 0 shows ranking 1's songs, while an empty ranking at 2 has no next
            // row and keeps its own null or empty list.
            if (position + 1 < mDatas.size()) {
                Rankinglist rankinglist = mDatas.get(position + 1);
                if (rankinglist != null) {
                    musicBeans = rankinglist.getSubList();
                }
            }
        }
        // The layout manager and inner adapter are replaced on every bind, so a recycled holder
        // never shows the songs or media type of the row it last displayed.
        holder.itemRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, the inner list does not scroll on its own inside the outer
        // list.
        holder.itemRecyclerView.setNestedScrollingEnabled(false);
        holder.itemRecyclerView.setFocusableInTouchMode(false);
        holder.rankingAdapter = new RankingItemAdapter(mContext);
        // The type is set before the adapter is attached and filled, so the songs are added with
        // this ranking's media type already in place.
        holder.rankingAdapter.setType(t.getMediaType());
        holder.itemRecyclerView.setAdapter(holder.rankingAdapter);
        holder.rankingAdapter.addDatas(musicBeans);
        holder.itemRecyclerView.setOnTouchListener((v, event) -> forwardTouch(holder, v, event));
        // The position reported is the one captured when this row was bound.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, t, v));
    }

    // Passes touches on the inner list to the item view so the whole item stays clickable
    private static boolean forwardTouch(ListenViewHolder holder, View v, MotionEvent event) {
        // When this returns true, the inner RecyclerView's own onTouchEvent is skipped, so the
        // item view's click handling receives the gesture instead.
        return holder.itemView.onTouchEvent(event);
    }

    private void dispatchItemClick(int position, Rankinglist data, View view) {
        if (clickListener != null) {
            clickListener.onRankingItemClick(view, position, data);
        }
    }

    public void setClickListener(OnRankingClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnRankingClickListener {
        void onRankingItemClick(View v, int position, Rankinglist t);
    }

    /**
     * Its view fields are filled by ButterKnife.bind in the constructor. rankingAdapter is
     * replaced on every bind.
     */
    static class ListenViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_ranking_thumbnail)
        ImageView ivThum;
        @BindView(R.id.tv_ranking_name)
        TextView tvRankingName;

        @BindView(R.id.ll_item_ranking_list)
        LinearLayout llRankingLayout;

        @BindView(R.id.item_ranking_recyclerView)
        RecyclerView itemRecyclerView;

        /**
         * Holds the inner adapter created during the latest bind of this holder.
         */
        private RankingItemAdapter rankingAdapter;

        public ListenViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
