/*
 * Shows SongFilter entries as rows with an icon and a name. The holder's fields are filled by
 * ButterKnife, and each bind copies the item's image resource id and name into the row.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.home.SongFilter;

public class FilterAdapter extends BaseRecyclerAdapter<SongFilter, FilterAdapter.FilterViewHolder> {

    /**
     * Row fields are injected by ButterKnife.bind in the constructor, so they are non-null once
     * the holder exists.
     */
    static class FilterViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_filter_res)
        ImageView ivFilterRes;
        @BindView(R.id.tv_filter_name)
        TextView tvFilterName;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public FilterAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(FilterViewHolder holder, int position) {
        SongFilter item = getItem(position);
        // resId must be a valid drawable resource id, because setImageResource loads it directly.
        holder.ivFilterRes.setImageResource(item.resId);
        holder.tvFilterName.setText(item.name);
    }

    @NonNull
    @Override
    public FilterViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterViewHolder(mInflater.inflate(R.layout.rv_item_popup_filter_layout, parent, false));
    }
}
