/*
 * Connects the nine view fields of a ShoppingCartAdapter.ShoppingViewHolder to views found by id
 * in an inflated cart row, and releases them again. The fields are the check box, the thumbnail,
 * the text views and the minus and plus controls. unbind nulls each field and the stored holder,
 * so one binding can be released only once; a second call throws.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class ShoppingCartAdapter$ShoppingViewHolder_ViewBinding implements Unbinder {
  private ShoppingCartAdapter.ShoppingViewHolder holder;

  @UiThread
  public ShoppingCartAdapter$ShoppingViewHolder_ViewBinding(
      ShoppingCartAdapter.ShoppingViewHolder holder, View source) {
    this.holder = holder;

    // Every lookup is required. If the layout lacks an id or holds a view of another type, binding
    // fails and the message names the quoted field.
    holder.ckCheckBox = Utils.findRequiredViewAsType(source, R.id.ck_checkBox, "field 'ckCheckBox'", CheckBox.class);
    holder.ivGoodsThumb = Utils.findRequiredViewAsType(source, R.id.iv_goods_thumb, "field 'ivGoodsThumb'", ImageView.class);
    holder.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    holder.tvGoodsSize = Utils.findRequiredViewAsType(source, R.id.tv_goods_size, "field 'tvGoodsSize'", TextView.class);
    holder.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    holder.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    // The minus and plus controls are bound as plain TextViews, so any TextView in the layout with
    // these ids passes the type check.
    holder.tvNumSubtract = Utils.findRequiredViewAsType(source, R.id.tv_num_subtract, "field 'tvNumSubtract'", TextView.class);
    holder.tvShoppingNum = Utils.findRequiredViewAsType(source, R.id.tv_shopping_num, "field 'tvShoppingNum'", TextView.class);
    holder.tvNumPlus = Utils.findRequiredViewAsType(source, R.id.tv_num_plus, "field 'tvNumPlus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartAdapter.ShoppingViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ckCheckBox = null;
    holder.ivGoodsThumb = null;
    holder.tvGoodsName = null;
    holder.tvGoodsSize = null;
    holder.tvGoodsPrice = null;
    holder.tvGoodsNum = null;
    holder.tvNumSubtract = null;
    holder.tvShoppingNum = null;
    holder.tvNumPlus = null;
  }
}
