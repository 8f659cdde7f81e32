/*
 * Shows Goods in a RecyclerView as product cards with a cover, name, price and sales count.
 * onBaseCreateViewHolder inflates the row and DeviceViewHolder binds its views.
 * onBaseBindViewHolder sizes the cover to half the screen width, loads the first cover URL or
 * shows a default image, and formats the price through string resources. When an item is marked
 * preferential, the price shown is the price minus the preferential amount, rounded to two places.
 * A tap opens GoodsDetailActivity for that item.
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
import com.cyterel.dj.bean.shop.Goods;
import com.cyterel.dj.modules.shop.GoodsDetailActivity;
import com.cyterel.dj.utils.ScreenUtils;
import com.cyterel.dj.view.round.RoundedImageView;
import com.bumptech.glide.request.RequestOptions;

import app.glide2.ImageLoader;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public class ShopDeviceAdapter extends BaseRecyclerAdapter<Goods, ShopDeviceAdapter.DeviceViewHolder> {
    public ShopDeviceAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public DeviceViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceViewHolder(mInflater.inflate(R.layout.rv_item_shop_device_layout, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(ShopDeviceAdapter.DeviceViewHolder viewHolder, int position) {
        // Reads mDatas directly, so position must be a valid index into that list.
        Goods goods = mDatas.get(position);

        ViewGroup.LayoutParams params = viewHolder.ivDeviceThum.getLayoutParams();
        // Half the screen width, applied again on each bind: 540 pixels on a 1080-pixel-wide
        // screen.
        params.height = ScreenUtils.getScreenWidth(mContext) / 2;
        viewHolder.ivDeviceThum.setLayoutParams(params);

        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_image)
                .centerCrop();
        List<String> coverUrl = goods.getCoverUrl();
        // Only the first cover URL is loaded. A null or empty list clears the recycled thumbnail.
        if (coverUrl != null && !coverUrl.isEmpty()) {
            ImageLoader.with(mContext)
                    .load(coverUrl.get(0))
                    .apply(options)
                    .into(viewHolder.ivDeviceThum);
        } else {
            // Clearing cancels any request still loading into this recycled view, so an old cover
            // cannot appear after the default is set.
            ImageLoader.with(mContext).clear(viewHolder.ivDeviceThum);
            viewHolder.ivDeviceThum.setImageResource(R.drawable.default_image);
        }
        viewHolder.tvDeviceName.setText(goods.getGoodName());
        // Only the value 1 selects the discounted price. Any other value shows getPrice unchanged.
        if (goods.getIS_PREFERENTIAL() == 1) {
            // Both strings must parse as numbers. For a price of 100.00 and a preferential amount
            // of 15.5, the difference is 84.5.
            double dPrice = Double.parseDouble(goods.getPrice()) - Double.parseDouble(goods.getPREFERENTIAL());
            // Locale.US keeps the decimal point so BigDecimal can parse the rounded value
            BigDecimal price = new BigDecimal(String.format(Locale.US, "%.2f", dPrice));
            // The discounted price uses coupon_CNY_string, while the full price below uses
            // CNY_string with the raw price string.
            viewHolder.tvDevicePrice.setText(mContext.getString(R.string.coupon_CNY_string, price));
        } else {
            viewHolder.tvDevicePrice.setText(mContext.getString(R.string.CNY_string, goods.getPrice()));
        }
        // The sales count is passed as a format argument to sale_num_string, not to setText
        // directly.
        viewHolder.tvDeviceSale.setText(mContext.getString(R.string.sale_num_string, goods.getSales()));
        viewHolder.itemView.setOnClickListener(view -> openGoodsDetail(goods, view));
    }

    private void openGoodsDetail(Goods goods, View view) {
        // Opens the product detail screen with only the goods id.
        GoodsDetailActivity.Companion.start(mContext, goods.getId());
    }

    static class DeviceViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_device_thum)
        RoundedImageView ivDeviceThum;
        @BindView(R.id.tv_device_name)
        TextView tvDeviceName;
        @BindView(R.id.tv_device_price)
        TextView tvDevicePrice;
        @BindView(R.id.tv_device_sale)
        TextView tvDeviceSale;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from the row before any bind reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
