/*
 * Shows a vertical list of BoxGroup entries, and each row holds its own nested RecyclerView of Box
 * items. Each time a row is bound, a fresh MineCustomBoxAdapter and LinearLayoutManager are
 * attached to the row's RecyclerView and filled with that group's boxes. Box clicks from the inner
 * adapter are relayed to the optional OnBoxClickListener set on this adapter.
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
import com.cyterel.dj.bean.box.Box;
import com.cyterel.dj.bean.user.BoxGroup;

public class CustomBoxContainerAdapter extends BaseRecyclerAdapter<BoxGroup, CustomBoxContainerAdapter.BoxViewHolder> {

    public interface OnBoxClickListener {

        void onBoxMoreClick(View itemView, int pos, Box data);

        void onBoxClick(View itemView, int pos, Box data);
    }

    static class BoxViewHolder extends BaseViewHolder {

        /**
         * The nested list inside each row, found by id; the holder keeps the inner adapter so each
         * bind can replace it.
         */
        RecyclerView recyclerView;
        private MineCustomBoxAdapter boxAdapter;

        public BoxViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rvItemBoxRecycler);
        }
    }

    private OnBoxClickListener listener;

    public CustomBoxContainerAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(BoxViewHolder holder, int position) {
        BoxGroup item = getItem(position);
        // A new layout manager and adapter are created on every bind, so a recycled row never
        // shows boxes from the group it held before.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.boxAdapter = new MineCustomBoxAdapter(mContext);
        holder.recyclerView.setAdapter(holder.boxAdapter);
        // Fills the inner adapter with this group's boxes only.
        holder.boxAdapter.addDatas(item.getBoxList());
        // The position passed through here is the box's position within the inner list, not the
        // group's row position in this adapter.
        holder.boxAdapter.setOnBoxActionListener(new MineCustomBoxAdapter.MineCustomBoxActionListener() {

            @Override
            public void onBoxMoreClick(View v, int position, Box data) {
                // Clicks are dropped while no outer listener is set; the field is read at click
                // time.
                if (listener != null) {
                    listener.onBoxMoreClick(v, position, data);
                }
            }

            @Override
            public void onBoxClick(View v, int position, Box data) {
                if (listener != null) {
                    listener.onBoxClick(v, position, data);
                }
            }
        });
    }

    @NonNull
    @Override
    public BoxViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BoxViewHolder(mInflater.inflate(R.layout.rv_item_box_grid_layout, parent, false));
    }

    public void setOnBoxClickListener(OnBoxClickListener listener) {
        this.listener = listener;
    }
}
