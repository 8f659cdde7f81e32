/*
 * Shows Goods as shop cards with a thumbnail, name, price and sales count, and opens the goods
 * detail screen when a card is tapped. The base adapter supplies the inflater, context and item
 * list. onBaseCreateViewHolder inflates the row layout, ShopViewHolder binds its views through
 * ButterKnife, and onBaseBindViewHolder fills them for each position. Discounted goods show the
 * price minus the discount, rounded to two places.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.glide2.ImageLoader;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.shop.Goods;
import com.cyterel.dj.modules.shop.GoodsDetailActivity;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public class ShopGoodsAdapter extends BaseRecyclerAdapter<Goods, ShopGoodsAdapter.ShopViewHolder> {

    public ShopGoodsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ShopViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopViewHolder(mInflater.inflate(R.layout.rv_item_shop_layout, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(ShopViewHolder holder, int position) {
        final Goods goods = mDatas.get(position);
        ViewGroup.LayoutParams layoutParams = holder.rivThum.getLayoutParams();
        // Integer division makes the thumbnail half the screen width wide and a third of it high.
        // On a 1080-pixel-wide screen that is 540 by 360 pixels.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) / 2;
        layoutParams.height = ScreenUtils.getScreenWidth(mContext) / 3;
        holder.rivThum.setLayoutParams(layoutParams);
        RequestOptions requestOptions = new RequestOptions().centerCrop().error(R.drawable.default_cover);
        List<String> coverUrls = goods.getCoverUrl();
        // Only the first cover URL is loaded. A null or empty list clears the recycled thumbnail.
        if (coverUrls != null && !coverUrls.isEmpty()) {
            ImageLoader.with(mContext).load(coverUrls.get(0)).apply(requestOptions).into(holder.rivThum);
        } else {
            // Cancels any load still pending from the row's earlier item, so that load cannot
            // later replace the default cover set next.
            ImageLoader.with(mContext).clear(holder.rivThum);
            holder.rivThum.setImageResource(R.drawable.default_cover);
        }
        holder.tvGoodsName.setText(goods.getGoodName());
        if (goods.getIS_PREFERENTIAL() == 1) {
            // Both strings are parsed as doubles, so a non-numeric price or discount throws here.
            // A price of "99.9" with a discount of "10" gives about 89.9, which is formatted as
            // "89.90" and kept at two decimal places by the BigDecimal.
            double money = Double.parseDouble(goods.getPrice()) - Double.parseDouble(goods.getPREFERENTIAL());
            // BigDecimal needs a '.' decimal separator, whatever the device locale
            BigDecimal b = new BigDecimal(String.format(Locale.ROOT, "%.2f", money));
            holder.tvGoodsPrice.setText(mContext.getString(R.string.coupon_CNY_string, b));
        } else {
            holder.tvGoodsPrice.setText(mContext.getString(R.string.CNY_string, goods.getPrice()));
        }
        holder.tvGoodsSales.setText("销量：" + goods.getSales());
        // The listener is set again on every bind, so a recycled row opens the goods it now shows.
        holder.itemView.setOnClickListener(v -> openGoodsDetail(goods, v));
    }

    private void openGoodsDetail(Goods data, View view) {
        GoodsDetailActivity.Companion.start(mContext, data.getId());
    }

    static class ShopViewHolder extends BaseViewHolder {
        @BindView(R.id.shop_root_layout)
        LinearLayout rootLayout;
        @BindView(R.id.riv_shop_thum)
        RoundedImageView rivThum;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_sales)
        TextView tvGoodsSales;

        public ShopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
