/*
 * Shows a list of logistics entries, one row per entry. The base adapter supplies the item list
 * and the inflater. Creating a row inflates the logistics layout and binds its views into the
 * holder. Binding a row copies the entry's station text and time into those views.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.LogisticsResp;

public class LogisticsAdapter extends BaseRecyclerAdapter<LogisticsResp.Logistics, LogisticsAdapter.LgViewHolder> {

    public LogisticsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(LgViewHolder holder, int position) {
        // The item comes from the base adapter's data for this position, so the position must be
        // inside that data's range.
        LogisticsResp.Logistics logistics = getItem(position);

        holder.tvLogisticsInfo.setText(logistics.getAcceptStation());
        holder.tvLogisticsDate.setText(logistics.getAcceptTime());
    }

    @NonNull
    @Override
    public LgViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false means the parent is used only for layout parameters and the row is not
        // attached to it. The RecyclerView attaches the row itself later.
        return new LgViewHolder(mInflater.inflate(R.layout.rv_item_logistics_layout, parent, false));
    }

    static class LgViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_logistics_info)
        TextView tvLogisticsInfo;
        @BindView(R.id.tv_logistics_date)
        TextView tvLogisticsDate;

        public LgViewHolder(@NonNull View itemView) {
            super(itemView);
            // The two annotated text views are filled here, so they are null until this call
            // returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
