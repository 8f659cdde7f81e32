/*
 * Shows order rows in the awaiting-receipt state, reusing the obligations row layout. Only the
 * size of the integer list is used: each bound row gets the same fixed texts, and item values are
 * not read. Views are found through ButterKnife when each holder is built.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;

import java.util.ArrayList;
import java.util.List;

public class ReceivingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty, so getItemCount returns 0 until setDatas is called.
     */
    private List<Integer> datas = new ArrayList<>();

    public ReceivingAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only ReceivingViewHolder instances.
        ReceivingViewHolder holder = (ReceivingViewHolder) viewHolder;

        // The state reads "待收货" (awaiting receipt), and the two buttons read "查看物流" (view
        // logistics) and "确认收货" (confirm receipt).
        holder.tvOrderState.setText("待收货");
        holder.tvCancelOrder.setText("查看物流");
        holder.tvPayNow.setText("确认收货");

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ReceivingViewHolder(inflater.inflate(R.layout.rv_item_obligations_layout
                , viewGroup
                , false));
    }

    /**
     * Keeps the caller's list reference, so later changes to that list change the count that
     * getItemCount reports.
     */
    public void setDatas(List<Integer> datas) {
        this.datas = datas;
    }

    class ReceivingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.item_order_recycler)
        RecyclerView itemOrderRecycler;
        @BindView(R.id.tv_goods_total)
        TextView tvGoodsTotal;
        @BindView(R.id.tv_cancel_order)
        TextView tvCancelOrder;
        @BindView(R.id.tv_pay_now)
        TextView tvPayNow;

        public ReceivingViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
