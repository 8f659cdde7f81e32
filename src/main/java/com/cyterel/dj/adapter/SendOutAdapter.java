/*
 * Feeds a RecyclerView of order cards from a list of integers. Only the size of the list matters:
 * each bind writes the same fixed state label and action text and hides the cancel button. The
 * order number, total and inner item list keep whatever the layout gives them. SendoutViewHolder
 * binds the views through ButterKnife and reuses the obligations row layout.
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

public class SendOutAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 before setDatas is called.
     */
    private List<Integer> items = new ArrayList<>();
    private LayoutInflater inflater;

    public SendOutAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the list reference as given. No notify call is made here, so the shown rows change
     * only after the adapter is refreshed.
     */
    public void setDatas(List<Integer> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only SendoutViewHolder instances.
        SendoutViewHolder viewHolder = (SendoutViewHolder) holder;
        viewHolder.tvOrderState.setText("待发货");
        // The cancel button is hidden on every bind, so a recycled row never shows it.
        viewHolder.tvCancelOrder.setVisibility(View.GONE);
        viewHolder.tvPayNow.setText("提醒商家发货");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SendoutViewHolder(inflater.inflate(R.layout.rv_item_obligations_layout, parent, false));
    }

    class SendoutViewHolder extends RecyclerView.ViewHolder {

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

        public SendoutViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
