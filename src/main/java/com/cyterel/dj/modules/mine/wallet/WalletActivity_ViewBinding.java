/*
 * Binds the wallet screen's header views and balance text into the activity, and attaches click
 * handling to two withdraw-related views that both call onViewClick(v). The header and balance
 * views are optional and are left null when the layout lacks them. The two clickable views are
 * required but are not stored on the activity. Both listeners share one handler and pass the
 * clicked view through, so the activity must tell them apart by the view it receives, for example
 * by its id.
 */
package com.cyterel.dj.modules.mine.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.ThumbnailView;

public final class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View btnWithdrawApplyView;

  private View btnWithdrawAccountView;

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
    target.tvHeaderTitle = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderRight = Utils.findOptionalViewAsType(source, R.id.iv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.tvBalance = Utils.findOptionalViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // Each DebouncingOnClickListener drops a click that arrives before the previous click's
    // re-enable has run on the main thread, so a double tap does not start two actions.
    view = Utils.findRequiredView(source, R.id.btn_withdraw_apply, "method 'onViewClick'");
    btnWithdrawApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw_account, "method 'onViewClick'");
    btnWithdrawAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderLeft = null;
    target.tvHeaderTitle = null;
    target.tvHeaderRight = null;
    target.tvBalance = null;

    btnWithdrawApplyView.setOnClickListener(null);
    btnWithdrawApplyView = null;
    btnWithdrawAccountView.setOnClickListener(null);
    btnWithdrawAccountView = null;
  }
}
