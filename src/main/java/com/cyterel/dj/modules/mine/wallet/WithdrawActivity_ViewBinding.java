/*
 * Binds the withdraw form to the activity. It covers the amount and code inputs, the balance and
 * phone text, and four clickable views that trigger withdrawAll(), getCode(), onWithdrawAccount(v)
 * and withdraw(). The display and input views are optional and may remain null. The four clickable
 * views are required and are cast to their exact types, including the app's CountDownTimerButton
 * for the code sender. unbind() nulls all eight activity fields and then detaches the four
 * listeners.
 */
package com.cyterel.dj.modules.mine.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.CountDownTimerButton;

public final class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View tvAllWithdrawView;

  private View tvGetCodeView;

  private View tvWithdrawAccountView;

  private View btnWithdrawView;

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.etWithdrawMoney = Utils.findOptionalViewAsType(source, R.id.et_withdraw_money, "field 'etWithdrawMoney'", EditText.class);
    target.tvBalanceMoney = Utils.findOptionalViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
    // This is a required lookup: a layout without this id makes construction fail with an
    // exception naming withdrawAll as the method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_all_withdraw, "method 'withdrawAll'");
    target.tvAllWithdraw = Utils.castView(view, R.id.tv_all_withdraw, "field 'tvAllWithdraw'", TextView.class);
    tvAllWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.withdrawAll();
      }
    });
    target.tvPhone = Utils.findOptionalViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findOptionalViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'getCode'");
    // The cast checks that the found view is a CountDownTimerButton. A plain view under this id
    // throws here rather than later in the activity.
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", CountDownTimerButton.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_account, "method 'onWithdrawAccount'");
    target.tvWithdrawAccount = Utils.castView(view, R.id.tv_withdraw_account, "field 'tvWithdrawAccount'", TextView.class);
    tvWithdrawAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only this handler receives the clicked view; the other three are called with no
        // arguments.
        target.onWithdrawAccount(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'withdraw'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.withdraw();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind() throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWithdrawMoney = null;
    target.tvBalanceMoney = null;
    target.tvAllWithdraw = null;
    target.tvPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvWithdrawAccount = null;
    target.btnWithdraw = null;

    // The listeners hold the activity through their captured target, so each listener is removed
    // before the private reference is dropped.
    tvAllWithdrawView.setOnClickListener(null);
    tvAllWithdrawView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvWithdrawAccountView.setOnClickListener(null);
    tvWithdrawAccountView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
  }
}
