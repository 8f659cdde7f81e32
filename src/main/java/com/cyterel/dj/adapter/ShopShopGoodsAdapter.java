/*
 * Shows Goods as shop cards with a thumbnail, name and price, without a sales count, and opens the
 * goods detail screen on tap. The base adapter supplies the inflater, context and items.
 * onBaseCreateViewHolder inflates the row, ShopViewHolder binds its three views with ButterKnife,
 * and onBaseBindViewHolder fills them for each position. The thumbnail spans the row and falls
 * back to the default image.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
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

public class ShopShopGoodsAdapter extends BaseRecyclerAdapter<Goods, ShopShopGoodsAdapter.ShopViewHolder> {

    public ShopShopGoodsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ShopViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopViewHolder(mInflater.inflate(R.layout.rv_item_shop_goods_layout, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(ShopViewHolder holder, int position) {
        final Goods goods = mDatas.get(position);
        ViewGroup.LayoutParams layoutParams = holder.rivThum.getLayoutParams();
        // The height is a third of the screen width by integer division, for example 360 pixels on
        // a 1080-pixel screen, while the width follows the parent.
        layoutParams.height = ScreenUtils.getScreenWidth(mContext) / 3;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        holder.rivThum.setLayoutParams(layoutParams);
        RequestOptions requestOptions = new RequestOptions().centerCrop().error(R.drawable.default_image);
        List<String> coverUrls = goods.getCoverUrl();
        // First URL only. A null or empty list skips the load and clears the recycled thumbnail.
        if (coverUrls != null && !coverUrls.isEmpty()) {
            ImageLoader.with(mContext).load(coverUrls.get(0)).apply(requestOptions).into(holder.rivThum);
        } else {
            // Stops a load still pending from the row's previous item, so it cannot overwrite the
            // default image set next.
            ImageLoader.with(mContext).clear(holder.rivThum);
            holder.rivThum.setImageResource(R.drawable.default_image);
        }
        holder.tvGoodsName.setText(goods.getGoodName());
        if (goods.getIS_PREFERENTIAL() == 1) {
            // When the discount flag is 1, the price and discount are parsed as doubles, so
            // non-numeric strings throw. For example, "120" minus "20.5" gives 99.5, shown as
            // "99.50".
            double money = Double.parseDouble(goods.getPrice()) - Double.parseDouble(goods.getPREFERENTIAL());
            // BigDecimal needs a '.' decimal separator, whatever the device locale
            BigDecimal b = new BigDecimal(String.format(Locale.ROOT, "%.2f", money));
            holder.tvGoodsPrice.setText(mContext.getString(R.string.coupon_CNY_string, b));
        } else {
            // Otherwise the price string is shown exactly as received.
            holder.tvGoodsPrice.setText(mContext.getString(R.string.CNY_string, goods.getPrice()));
        }
        // Rebinding replaces the click listener, so a recycled row opens the goods it now shows.
        holder.itemView.setOnClickListener(v -> openGoodsDetail(goods, v));
    }

    private void openGoodsDetail(Goods data, View view) {
        GoodsDetailActivity.Companion.start(mContext, data.getId());
    }

    static class ShopViewHolder extends BaseViewHolder {
        @BindView(R.id.riv_shop_thum)
        RoundedImageView rivThum;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;

        public ShopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
