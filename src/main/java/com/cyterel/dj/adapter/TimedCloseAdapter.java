/*
 * Lists TimeModel choices by name, marks the chosen ones and reports row taps to an optional
 * listener. The base adapter inflates each row and then binds it. Binding sets the text, shows or
 * hides the tick, and installs a click handler that goes through dispatchItemClick, which checks
 * for a listener before calling it.
 */
package com.cyterel.dj.adapter;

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
import com.cyterel.dj.bean.TimeModel;

public class TimedCloseAdapter extends BaseRecyclerAdapter<TimeModel, TimedCloseAdapter.TimedCloseViewHolder> {

    private OnTimeItemClickListener itemClickListener;

    public TimedCloseAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBaseBindViewHolder(TimedCloseViewHolder holder, final int position) {
        final TimeModel timeModel = getItem(position);
        holder.tvTimeName.setText(timeModel.getName());
        // It uses GONE rather than INVISIBLE, and both branches are needed because holders are
        // reused: a row that showed the tick must hide it when it is rebound to an unchosen item.
        if (timeModel.isChoosed()) {
            holder.ivTimeChoosed.setVisibility(View.VISIBLE);
        } else {
            holder.ivTimeChoosed.setVisibility(View.GONE);
        }
        // The lambda captures the position and model from this bind; the listener itself is looked
        // up only when the tap happens.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, timeModel, v));
    }

    @NonNull
    @Override
    public TimedCloseViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TimedCloseViewHolder(mInflater.inflate(R.layout.rv_item_timed_close_layout, parent, false));
    }

    static class TimedCloseViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_time_name)
        TextView tvTimeName;

        @BindView(R.id.iv_time_choosed)
        ImageView ivTimeChoosed;

        public TimedCloseViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void dispatchItemClick(int position, TimeModel timeModel, View view) {
        // Without a listener, the tap is dropped silently.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position, timeModel);
        }
    }

    public void setOnItemClickListener(TimedCloseAdapter.OnTimeItemClickListener callback) {
        itemClickListener = callback;
    }

    public interface OnTimeItemClickListener {
        void onItemClick(View itemView, int pos, TimeModel musicModel);
    }

}
