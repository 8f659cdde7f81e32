/*
 * Shows SongFilter options as text-only rows and keeps one of them chosen. Each bind hides the
 * icon and divider and colors the name by the item's isChoosed flag. A row click clears every
 * flag, marks the clicked item, and rebinds all rows, so only one item stays chosen.
 * getSelectedFilter then reports that item to callers.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.home.SongFilter;

public class FilterParamAdapter extends BaseRecyclerAdapter<SongFilter, FilterParamAdapter.FilterViewHolder> {

    static class FilterViewHolder extends BaseViewHolder {

        @BindView(R.id.llFilterRoot)
        LinearLayout llFilterRoot;
        @BindView(R.id.iv_filter_res)
        ImageView ivFilterRes;
        @BindView(R.id.tv_filter_name)
        TextView tvFilterName;
        @BindView(R.id.itemViewLine)
        View itemViewLine;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public FilterParamAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(FilterViewHolder holder, int position) {
        SongFilter item = getItem(position);
        // The icon and divider are hidden on every bind because the shared row layout includes
        // them and this list shows only names.
        holder.ivFilterRes.setVisibility(View.GONE);
        holder.tvFilterName.setText(item.name);
        holder.itemViewLine.setVisibility(View.GONE);
        // A chosen item shows red text, and every other item shows the primary text color.
        if (item.isChoosed) {
            holder.tvFilterName.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        } else {
            holder.tvFilterName.setTextColor(ContextCompat.getColor(mContext, R.color.primaryText));
        }

        holder.itemView.setOnClickListener(v -> selectFilter(item, v));
    }

    private void selectFilter(SongFilter item, View v) {
        // Every flag is cleared before the clicked item is marked, so at most one item is chosen
        // after any click, even if several were set beforehand.
        for (SongFilter filter : mDatas) {
            if (filter.isChoosed) {
                filter.isChoosed = false;
            }
        }
        item.isChoosed = true;
        // A full refresh is needed because clearing the old choice changes a row other than the
        // clicked one.
        notifyDataSetChanged();
    }

    /**
     * Returns the first chosen filter, or null when the list is null, empty, or has nothing
     * chosen.
     */
    public SongFilter getSelectedFilter() {
        if (mDatas != null) {
            for (SongFilter filter : mDatas) {
                if (filter.isChoosed) {
                    return filter;
                }
            }
        }
        return null;
    }

    @NonNull
    @Override
    public FilterViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterViewHolder(mInflater.inflate(R.layout.rv_item_popup_filter_layout, parent, false));
    }
}
