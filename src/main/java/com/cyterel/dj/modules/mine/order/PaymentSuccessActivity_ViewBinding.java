/*
 * Binds PaymentSuccessActivity's finish button, if the layout has btn_pay_finish, and nulls it
 * again in unbind. No click handler is attached here, so any listener on that button must come
 * from the activity.
 */
package com.cyterel.dj.modules.mine.order;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class PaymentSuccessActivity_ViewBinding implements Unbinder {
  private PaymentSuccessActivity target;

  @UiThread
  public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity target, View source) {
    this.target = target;

    target.btnFinish = Utils.findOptionalViewAsType(source, R.id.btn_pay_finish, "field 'btnFinish'", Button.class);
  }

  @Override
  public void unbind() {
    PaymentSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFinish = null;
  }
}
