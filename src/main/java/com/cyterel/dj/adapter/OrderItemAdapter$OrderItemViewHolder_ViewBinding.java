/*
 * Connects the five views of a goods row inside an order to its holder's fields by resource id and
 * clears them again. The constructor stores the holder and makes a type-checked lookup for each
 * view. unbind drops the stored holder before it nulls the fields, so calling it twice throws.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class OrderItemAdapter$OrderItemViewHolder_ViewBinding implements Unbinder {
  private OrderItemAdapter.OrderItemViewHolder target;

  @UiThread
  public OrderItemAdapter$OrderItemViewHolder_ViewBinding(
      OrderItemAdapter.OrderItemViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or holds a view of another class; the quoted text names
    // the field in the message.
    target.ivGoodsThumb = Utils.findRequiredViewAsType(source, R.id.iv_goods_thumb, "field 'ivGoodsThumb'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemAdapter.OrderItemViewHolder target = this.target;
    // Only a repeated unbind finds the reference already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsThumb = null;
    target.tvGoodsName = null;
    target.tvGoodsType = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
  }
}
