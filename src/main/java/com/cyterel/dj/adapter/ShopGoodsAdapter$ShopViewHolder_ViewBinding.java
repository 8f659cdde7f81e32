/*
 * Connects the five view fields of a ShopGoodsAdapter.ShopViewHolder to views found by id in an
 * inflated item, and releases them again. The constructor fills each field from the source view.
 * unbind nulls the same fields and the stored holder, so the two must run in that order, and a
 * second unbind throws.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.view.round.RoundedImageView;

public class ShopGoodsAdapter$ShopViewHolder_ViewBinding implements Unbinder {
  private ShopGoodsAdapter.ShopViewHolder holder;

  @UiThread
  public ShopGoodsAdapter$ShopViewHolder_ViewBinding(ShopGoodsAdapter.ShopViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup is required: if the layout lacks the id or holds a view of another type, binding
    // fails and the message names the quoted field.
    holder.rootLayout = Utils.findRequiredViewAsType(source, R.id.shop_root_layout, "field 'rootLayout'", LinearLayout.class);
    holder.rivThum = Utils.findRequiredViewAsType(source, R.id.riv_shop_thum, "field 'rivThum'", RoundedImageView.class);
    holder.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    holder.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    holder.tvGoodsSales = Utils.findRequiredViewAsType(source, R.id.tv_goods_sales, "field 'tvGoodsSales'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopGoodsAdapter.ShopViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.rootLayout = null;
    holder.rivThum = null;
    holder.tvGoodsName = null;
    holder.tvGoodsPrice = null;
    holder.tvGoodsSales = null;
  }
}
