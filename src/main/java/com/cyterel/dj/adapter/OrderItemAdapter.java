/*
 * Shows the goods lines of one order, each with a thumbnail, name, price and count.
 * ObligationAdapter creates one of these per card and fills it with the order's OrderInfo list.
 * onBaseBindViewHolder loads the first cover URL when there is one and falls back to a default
 * image otherwise.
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
import com.cyterel.dj.bean.order.OrderInfo;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import app.glide2.ImageLoader;

public class OrderItemAdapter extends BaseRecyclerAdapter<OrderInfo, OrderItemAdapter.OrderItemViewHolder> {

    public OrderItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(final OrderItemViewHolder holder, final int position) {
        OrderInfo orderInfo = getItem(position);
        List<String> coverUrl = orderInfo.getCoverUrl();
        RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.default_cover);
        // Only the first URL is used; a null or empty list takes the fallback branch.
        if(coverUrl!=null&&coverUrl.size()>0)
        ImageLoader.with(mContext).load(coverUrl.get(0)).apply(options).into(holder.ivGoodsThumb);
        else {
            // Clearing first cancels a load started by this view's previous bind, so it cannot
            // replace the default image set next.
            ImageLoader.with(mContext).clear(holder.ivGoodsThumb);
            holder.ivGoodsThumb.setImageResource(R.drawable.default_cover);
        }
        holder.tvGoodsName.setText(orderInfo.getGoodName());
        // The price string is passed into the CNY_string format resource unchanged.
        holder.tvGoodsPrice.setText(mContext.getString(R.string.CNY_string,orderInfo.getPrice()));
        // Shows the line's count with an x prefix; the type text is bound but never set here.
        holder.tvGoodsNum.setText("x" + orderInfo.getCounts());
    }

    @NonNull
    @Override
    public OrderItemViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderItemViewHolder(mInflater.inflate(R.layout.rv_item_order_item_layout, parent, false));
    }

    static class OrderItemViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_goods_thumb)
        ImageView ivGoodsThumb;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_type)
        TextView tvGoodsType;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;

        public OrderItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
