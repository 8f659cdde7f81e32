/*
 * Shows a list of orders as cards, each with an order number, a status label chosen from the pay
 * status, a nested list of the order's goods, a totals line and action buttons.
 * onBaseCreateViewHolder inflates the card and onBaseBindViewHolder fills it. Tapping any goods
 * row in the nested list opens the order details screen for that card's order number. Cancel, pay
 * and logistics taps go to the one OrderActionListener given to setActionListener; while none is
 * set, these taps do nothing.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.order.Order;
import com.cyterel.dj.bean.order.OrderInfo;
import com.cyterel.dj.modules.mine.order.OrderDetailsActivity;

import java.util.List;

public class ObligationAdapter extends BaseRecyclerAdapter<Order, ObligationAdapter.ObligationViewHolder> {

    /**
     * May be null; every click path checks it before calling out.
     */
    private OrderActionListener actionListener;

    public ObligationAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(final ObligationViewHolder holder, final int position) {
        final Order order = getItem(position);
        holder.tvOrderNumber.setText("订单号：" + order.getOrderNo());
        // Status 0 shows cancel and pay, 1 hides cancel and relabels the pay button, 2 hides both
        // and shows logistics; any other value sets no state text or visibility, so the recycled
        // card keeps whatever its previous bind left.
        int payStatus = order.getPayStatus();
        if (payStatus == 0) {
            holder.tvOrderState.setText("待付款");
            holder.tvCancelOrder.setVisibility(View.VISIBLE);
            holder.tvPayNow.setVisibility(View.VISIBLE);
            holder.tvPayNow.setText("立即支付");
            holder.tvLogistics.setVisibility(View.GONE);
            holder.rlBottomLayout.setVisibility(View.VISIBLE);
        } else if (payStatus == 1) {
            holder.tvOrderState.setText("待发货");
            holder.rlBottomLayout.setVisibility(View.VISIBLE);
            holder.tvCancelOrder.setVisibility(View.GONE);
            holder.tvPayNow.setVisibility(View.VISIBLE);
            holder.tvPayNow.setText("提醒商家发货");
            holder.tvLogistics.setVisibility(View.GONE);
        } else if (payStatus == 2) {
            holder.tvOrderState.setText("已发货");
            holder.tvCancelOrder.setVisibility(View.GONE);
            // In status 2 the pay button gets new text but is hidden on the next line, so the text
            // only shows if a later bind makes it visible.
            holder.tvPayNow.setText("确认收货");
            holder.tvPayNow.setVisibility(View.GONE);
            holder.tvLogistics.setVisibility(View.VISIBLE);
            holder.rlBottomLayout.setVisibility(View.VISIBLE);
        }

        // Counts OrderInfo entries, not their quantities: two entries with counts 3 and 1 give a
        // total of 2.
        int goodsCounts = 0;
        final List<OrderInfo> orderInfo = order.getOrderInfo();
        if (orderInfo != null) {
            // A fresh layout manager and OrderItemAdapter are made on every bind, so a recycled
            // card never keeps the previous order's goods adapter.
            holder.itemRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            holder.itemAdapter = new OrderItemAdapter(mContext);
            holder.itemRecyclerView.setAdapter(holder.itemAdapter);
            holder.itemAdapter.addDatas(orderInfo);
            holder.itemAdapter.setOnItemClickListener(new OnItemClickListener<OrderInfo>() {
                @Override
                public void onItemClick(View view, int orderInfoPosition, OrderInfo orderInfo) {
                    // The listener captures this bind's order, so every goods row opens the same
                    // order's details, whichever row was tapped.
                    OrderDetailsActivity.Companion.start(mContext, order.getOrderNo());
                }
            });
            goodsCounts = orderInfo.size();
        } else {
            // Detaching the adapter when there are no goods keeps a recycled card from showing the
            // previous order's rows.
            holder.itemRecyclerView.setAdapter(null);
        }

        // Joins the entry count and the should-pay value as given; for example 3 entries and
        // "59.00" produce 共计3个商品，合计59.00元（含运费）.
        holder.tvGoodsTotal.setText("共计" + goodsCounts + "个商品，合计" + order.getShouldPay() + "元（含运费）");

        // The handlers capture the position and order as of this bind and pass them to the
        // listener with the tapped view.
        holder.tvCancelOrder.setOnClickListener(view -> dispatchCancelOrder(position, order, view));
        holder.tvPayNow.setOnClickListener(view -> dispatchPayNow(position, order, view));
        holder.tvLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null)
                    actionListener.onLogisticsClick(view, position, order);
            }
        });
    }

    @NonNull
    @Override
    public ObligationViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.rv_item_obligations_layout, parent, false);
        return new ObligationViewHolder(view);
    }

    /**
     * The fields have package access so the generated binding class can assign and clear them.
     */
    static class ObligationViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.item_order_recycler)
        RecyclerView itemRecyclerView;
        @BindView(R.id.tv_goods_total)
        TextView tvGoodsTotal;
        @BindView(R.id.tv_cancel_order)
        TextView tvCancelOrder;
        @BindView(R.id.tv_pay_now)
        TextView tvPayNow;
        @BindView(R.id.tv_logistics)
        TextView tvLogistics;
        @BindView(R.id.rl_bottom_orderLayout)
        RelativeLayout rlBottomLayout;
        /**
         * Replaced on each bind; it holds the adapter that is currently attached to
         * itemRecyclerView.
         */
        private OrderItemAdapter itemAdapter;

        public ObligationViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the inflated card; it must run before any bind reads
            // them.
            ButterKnife.bind(this, view);
        }
    }

    public void setActionListener(OrderActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Each callback receives the tapped view, the card's bound position and its order.
     */
    public interface OrderActionListener {
        /**
         * 立即支付
         */
        void onPayNowClick(View view, int position, Order order);

        /**
         * 物流
         */
        void onLogisticsClick(View view, int position, Order order);

        /**
         * 取消订单
         */
        void onCancelOrderClick(View view, int position, Order order);
    }

    /**
     * Forwards a cancel tap only when a listener is set.
     */
    private void dispatchCancelOrder(int position, Order order, View view) {
        if (actionListener != null) {
            actionListener.onCancelOrderClick(view, position, order);
        }
    }

    /**
     * Forwards a pay tap only when a listener is set.
     */
    private void dispatchPayNow(int position, Order order, View view) {
        if (actionListener != null) {
            actionListener.onPayNowClick(view, position, order);
        }
    }
}
