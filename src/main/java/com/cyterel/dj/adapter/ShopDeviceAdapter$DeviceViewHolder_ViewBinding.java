/*
 * Finds the thumbnail, name, price and sales views of a DeviceViewHolder within its row, stores
 * them in the holder, and nulls them again in unbind. Each lookup must match both the id and the
 * view type, or the constructor throws. unbind throws if the binding was already cleared.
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

public class ShopDeviceAdapter$DeviceViewHolder_ViewBinding implements Unbinder {
  private ShopDeviceAdapter.DeviceViewHolder target;

  @UiThread
  public ShopDeviceAdapter$DeviceViewHolder_ViewBinding(
      ShopDeviceAdapter.DeviceViewHolder target, View source) {
    this.target = target;

    // The thumbnail is a RoundedImageView, the view the adapter resizes and loads covers into.
    target.ivDeviceThum = Utils.findRequiredViewAsType(source, R.id.iv_device_thum, "field 'ivDeviceThum'", RoundedImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDevicePrice = Utils.findRequiredViewAsType(source, R.id.tv_device_price, "field 'tvDevicePrice'", TextView.class);
    target.tvDeviceSale = Utils.findRequiredViewAsType(source, R.id.tv_device_sale, "field 'tvDeviceSale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDeviceAdapter.DeviceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDeviceThum = null;
    target.tvDeviceName = null;
    target.tvDevicePrice = null;
    target.tvDeviceSale = null;
  }
}
