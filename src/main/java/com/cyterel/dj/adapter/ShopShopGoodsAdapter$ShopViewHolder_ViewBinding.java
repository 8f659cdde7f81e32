/*
 * Connects the thumbnail, name and price fields of a ShopShopGoodsAdapter.ShopViewHolder to views
 * found by id in an inflated item, and releases them again. unbind nulls those fields and the
 * stored holder, so it can run only once per binding; a second call throws.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.view.round.RoundedImageView;

public class ShopShopGoodsAdapter$ShopViewHolder_ViewBinding implements Unbinder {
  private ShopShopGoodsAdapter.ShopViewHolder holder;

  @UiThread
  public ShopShopGoodsAdapter$ShopViewHolder_ViewBinding(ShopShopGoodsAdapter.ShopViewHolder holder,
      View source) {
    this.holder = holder;

    // Each view is required. A missing id or a view of another type fails the binding, and the
    // message names the quoted field.
    holder.rivThum = Utils.findRequiredViewAsType(source, R.id.riv_shop_thum, "field 'rivThum'", RoundedImageView.class);
    holder.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    holder.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopShopGoodsAdapter.ShopViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.rivThum = null;
    holder.tvGoodsName = null;
    holder.tvGoodsPrice = null;
  }
}
