/*
 * Lists the goods being confirmed for an order, one row per Goods item with a square thumbnail,
 * name, price and quantity. onBaseBindViewHolder sizes the thumbnail from the screen width, hides
 * the type text, loads the first cover URL through the image loader and works out the shown price
 * from the discount flag. The holder's fields are filled by ButterKnife when the row is created.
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
import com.cyterel.dj.bean.shop.Goods;
import com.cyterel.dj.utils.ScreenUtils;
import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;
import java.util.Locale;

import app.glide2.ImageLoader;

public class OrderConfirmAdapter extends BaseRecyclerAdapter<Goods, OrderConfirmAdapter.OrderViewHolder> {

    public OrderConfirmAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBaseBindViewHolder(OrderViewHolder holder, int position) {
        Goods goods = getItem(position);
        ViewGroup.LayoutParams layoutParams = holder.ivGoodsThumb.getLayoutParams();
        // Both sides are one fifth of the screen width plus 10dp; with a width of 1080 and dp2px
        // returning 30, the thumbnail is 246 by 246.
        layoutParams.width=ScreenUtils.getScreenWidth(mContext) / 5 + ScreenUtils.dp2px(mContext,10f);
        layoutParams.height=ScreenUtils.getScreenWidth(mContext) / 5 + ScreenUtils.dp2px(mContext,10f);
        holder.ivGoodsThumb.setLayoutParams(layoutParams);
        holder.tvGoodsType.setVisibility(View.GONE);
        RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.default_cover);
        // Needs a non-null cover list with at least one entry; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        ImageLoader.with(mContext).load(goods.getCoverUrl().get(0)).apply(options).into(holder.ivGoodsThumb);
        holder.tvGoodsName.setText(goods.getGoodName());
        // When the flag is 1 the discount is subtracted from the price, and both strings must
        // parse as numbers or parseDouble throws.
        if (goods.getIS_PREFERENTIAL() == 1) {
            double realPrice = Double.parseDouble(goods.getPrice()) - Double.parseDouble(goods.getPREFERENTIAL());
            // Locale.US keeps the decimal separator a dot so BigDecimal can parse the two-place
            // string; for example 99.9 minus 10 gives 89.9, shown as 89.90.
            BigDecimal priceDecimal = new BigDecimal(String.format(Locale.US, "%.2f", realPrice));
            holder.tvGoodsPrice.setText(mContext.getString(R.string.CNY_string,priceDecimal));
        } else {
            // Without the discount the raw price string is shown unformatted.
            holder.tvGoodsPrice.setText(mContext.getString(R.string.CNY_string,goods.getPrice()));
        }
        holder.tvGoodsNum.setText("x" + goods.getNum());
    }

    @NonNull
    @Override
    public OrderViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderViewHolder(mInflater.inflate(R.layout.rv_item_order_confirm_layout, parent, false));
    }

    /**
     * The type text is bound but always hidden in bind.
     */
    static class OrderViewHolder extends BaseViewHolder {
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

        public OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
