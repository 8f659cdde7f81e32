/*
 * Shows shopping cart entries as rows with a check box, a square thumbnail, a name, a quantity and
 * a price, and forwards check, minus and plus taps to a CartListener. Rows never change the model
 * or the quantity text themselves. The listener gets the row position and the check box state and
 * decides what to do. Set the listener with setCartListener before rows can be tapped.
 */
package com.cyterel.dj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.glide2.ImageLoader;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter;
import com.cyterel.dj.adapter.base.BaseViewHolder;
import com.cyterel.dj.bean.shop.ShoppingCart;
import com.cyterel.dj.utils.ScreenUtils;
import com.bumptech.glide.request.RequestOptions;

public class ShoppingCartAdapter extends BaseRecyclerAdapter<ShoppingCart, ShoppingCartAdapter.ShoppingViewHolder> {

    /**
     * May be null. Check-box taps are then ignored, but the minus and plus handlers call it
     * without a check.
     */
    private CartListener listener;

    public ShoppingCartAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ShoppingViewHolder onBaseCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShoppingViewHolder(mInflater.inflate(R.layout.rv_item_shopping_cart_layout, parent, false));
    }

    @Override
    public void onBaseBindViewHolder(final ShoppingViewHolder holder, final int position) {
        final ShoppingCart shoppingCart = mDatas.get(position);
        ViewGroup.LayoutParams layoutParams = holder.ivGoodsThumb.getLayoutParams();
        // Both sides get a fifth of the screen width plus dp2px of 10f, so the thumbnail is
        // square. On a 1080-pixel screen the first part is 216 pixels.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) / 5 + ScreenUtils.dp2px(mContext, 10f);
        layoutParams.height = ScreenUtils.getScreenWidth(mContext) / 5 + ScreenUtils.dp2px(mContext, 10f);
        holder.ivGoodsThumb.setLayoutParams(layoutParams);
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.default_image).error(R.drawable.default_image).centerCrop();
        ImageLoader.with(mContext).load(shoppingCart.getCoverUrl()).apply(requestOptions).into(holder.ivGoodsThumb);
        holder.tvGoodsName.setText(shoppingCart.getGoodName());
        // Appending an empty string turns the count into text, so a numeric count is not read as a
        // string resource id by setText.
        holder.tvShoppingNum.setText(shoppingCart.getCounts() + "");
        holder.tvGoodsSize.setText("x" + shoppingCart.getCounts());
        holder.tvGoodsPrice.setText(mContext.getString(R.string.CNY_string, shoppingCart.getPrice()));
        // The checked state is set from the model on each bind, because a recycled row would
        // otherwise keep its previous item's state.
        holder.ckCheckBox.setChecked(shoppingCart.isChoosed());
        // Each handler captures the position this row had at bind time, not a position read at tap
        // time.
        holder.ckCheckBox.setOnClickListener(v -> handleCheckClick(position, v));
        holder.tvNumSubtract.setOnClickListener(v -> handleSubtractClick(holder, position, v));
        holder.tvNumPlus.setOnClickListener(v -> handlePlusClick(holder, position, v));
    }

    private void handleCheckClick(int position, View view) {
        if (listener != null) {
            // The check box has already toggled by the time the click listener runs, so isChecked
            // reports the new state.
            listener.onCheckClicked(view, position, ((CheckBox) view).isChecked());
        }
    }

    private void handleSubtractClick(ShoppingViewHolder holder, int position, View view) {
        // The listener receives the quantity text view rather than the tapped minus view, along
        // with the row's current check state.
        listener.onSubtractClicked(holder.tvShoppingNum, position, holder.ckCheckBox.isChecked());
    }

    private void handlePlusClick(ShoppingViewHolder holder, int position, View view) {
        listener.onAddClicked(holder.tvShoppingNum, position, holder.ckCheckBox.isChecked());
    }

    public void setCartListener(CartListener listener) {
        this.listener = listener;
    }

    public interface CartListener {

        void onAddClicked(View view, int position, boolean check);

        void onSubtractClicked(View view, int position, boolean check);

        void onCheckClicked(View view, int position, boolean check);
    }

    static class ShoppingViewHolder extends BaseViewHolder {
        @BindView(R.id.ck_checkBox)
        CheckBox ckCheckBox;
        @BindView(R.id.iv_goods_thumb)
        ImageView ivGoodsThumb;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_size)
        TextView tvGoodsSize;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_num_subtract)
        TextView tvNumSubtract;
        @BindView(R.id.tv_shopping_num)
        TextView tvShoppingNum;
        @BindView(R.id.tv_num_plus)
        TextView tvNumPlus;

        public ShoppingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
