/*
 * Lists HasDown items, one title per row, with a checkbox shown only in choice mode and a "more"
 * view. The inflater is created from the first parent that needs a row, and each holder's views
 * are bound by ButterKnife in its constructor. Checkbox clicks write the checked state back into
 * the item, so selection lives in the data list and survives row recycling. Row clicks and "more"
 * clicks go to an optional listener along with the bound position.
 */
package com.cyterel.dj.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.bean.HasDown;

import java.util.ArrayList;
import java.util.List;

public class RecentlyAdapter extends RecyclerView.Adapter<RecentlyAdapter.RecentlyViewHolder> {

    /**
     * Starts empty, so the list shows no rows until items are added.
     */
    private List<HasDown> items = new ArrayList<>();
    private LayoutInflater inflater;
    //item点击
    private RecentlyItemClickListener listener;
    /**
     * When true, each bound row shows its checkbox; when false, the checkbox is GONE and takes no
     * space. It is read only at bind, so a change shows only after rows are rebound.
     */
    private boolean choiceMode;


    @Override
    public int getItemCount() {
        // The size of items is read here when the list is laid out.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecentlyViewHolder holder, final int position) {
        final HasDown item = items.get(position);
        holder.tvDownloadingTitle.setText(item.getName());
        if (choiceMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        // Set on every bind because a recycled holder still shows the previous item's checked
        // state.
        holder.checkBox.setChecked(item.isChoosed());
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing the state in the item lets the next bind of this position restore it.
                item.setChoosed(((CheckBox) v).isChecked());
                holder.checkBox.setChecked(((CheckBox) v).isChecked());
            }
        });
        holder.tvDownloadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDownloadMoreClick(v, position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecentlyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for all later rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new RecentlyViewHolder(inflater.inflate(R.layout.rv_item_have_download_layout, parent, false));
    }

    /**
     * item监听
     */
    public interface RecentlyItemClickListener {
        /**
         * item点击
         */
        void onItemClick(View view, int position);

        /**
         * 更多点击
         */
        void onDownloadMoreClick(View view, int position);
    }

    class RecentlyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ck_checkBox)
        CheckBox checkBox;
        //标题
        @BindView(R.id.tv_downloading_title)
        TextView tvDownloadingTitle;
        //更多
        @BindView(R.id.tv_download_more)
        TextView tvDownloadMore;
        public RecentlyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
