/*
 * Wires the payment screen's views into PaymentActivity fields and routes its clicks: the pay
 * button calls onViewClicked, and both payment-method rows call onClickType with the clicked row.
 * The constructor runs on the UI thread once the layout exists, and unbind reverses it by nulling
 * the same fields and detaching the three listeners. The three private View fields exist so unbind
 * can still reach the clicked views after the activity's own fields are cleared.
 */
package com.cyterel.dj.modules.mine.order;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.ThumbnailView;

public final class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  /**
   * Kept apart from target.btnPayment because unbind nulls that field first and still needs this
   * view to drop its listener.
   */
  private View btnPaymentView;

  private View rlChooseWxpayView;

  private View rlChooseAlipayView;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups yield null when the layout lacks the id, so the activity must null-check
    // these header views.
    target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
    target.tvHeaderTitle = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderRight = Utils.findOptionalViewAsType(source, R.id.iv_header_right, "field 'ivHeaderRight'", ThumbnailView.class);
    // Required: a layout without btn_payment throws IllegalStateException here, and no later field
    // gets bound.
    view = Utils.findRequiredView(source, R.id.btn_payment, "method 'onViewClicked'");
    target.btnPayment = Utils.castView(view, R.id.btn_payment, "field 'btnPayment'", Button.class);
    btnPaymentView = view;
    // The anonymous listener captures the constructor's target parameter, not this.target, so only
    // clearing the listener in unbind lets go of the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvPayMoney = Utils.findOptionalViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvWxpayTitle = Utils.findOptionalViewAsType(source, R.id.tv_wxpay_title, "field 'tvWxpayTitle'", TextView.class);
    target.ckWxpay = Utils.findOptionalViewAsType(source, R.id.ck_wxpay, "field 'ckWxpay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_wxpay, "method 'onClickType'");
    target.rlChooseWxpay = Utils.castView(view, R.id.rl_choose_wxpay, "field 'rlChooseWxpay'", RelativeLayout.class);
    rlChooseWxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both rows share onClickType, which receives the row itself so it can tell the wxpay row
        // from the alipay row.
        target.onClickType(v);
      }
    });
    target.tvAlipayTitle = Utils.findOptionalViewAsType(source, R.id.tv_alipay_title, "field 'tvAlipayTitle'", TextView.class);
    target.ckAlipay = Utils.findOptionalViewAsType(source, R.id.ck_alipay, "field 'ckAlipay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_alipay, "method 'onClickType'");
    target.rlChooseAlipay = Utils.castView(view, R.id.rl_choose_alipay, "field 'rlChooseAlipay'", RelativeLayout.class);
    rlChooseAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickType(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // this.target is cleared before any reset, so a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderLeft = null;
    target.tvHeaderTitle = null;
    target.ivHeaderRight = null;
    target.btnPayment = null;
    target.tvPayMoney = null;
    target.tvWxpayTitle = null;
    target.ckWxpay = null;
    target.rlChooseWxpay = null;
    target.tvAlipayTitle = null;
    target.ckAlipay = null;
    target.rlChooseAlipay = null;

    btnPaymentView.setOnClickListener(null);
    btnPaymentView = null;
    rlChooseWxpayView.setOnClickListener(null);
    rlChooseWxpayView = null;
    rlChooseAlipayView.setOnClickListener(null);
    rlChooseAlipayView = null;
  }
}
