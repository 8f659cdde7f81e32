/*
 * Wires the three text views of the withdraw-account screen into the activity and routes clicks on
 * each of them to a single onViewClicked(v) handler. Every view is required and must be a
 * TextView, so the constructor throws if one is absent or of another class. Each view is kept in
 * two places: in the activity field for the screen's own use, and in a private field here so
 * unbind() can still reach it after clearing the activity's references.
 */
package com.cyterel.dj.modules.mine.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class WithdrawAccountActivity_ViewBinding implements Unbinder {
  private WithdrawAccountActivity target;

  private View tvAlipayBindView;

  private View tvWxBindView;

  private View tvAddBindView;

  @UiThread
  public WithdrawAccountActivity_ViewBinding(final WithdrawAccountActivity target, View source) {
    this.target = target;

    View view;
    // All three listeners forward the clicked view itself, so onViewClicked must branch on which
    // view arrived. Adding a fourth view needs a lookup, a cast, a listener and a matching
    // unbind() step.
    view = Utils.findRequiredView(source, R.id.tv_alipay_bind, "method 'onViewClicked'");
    target.tvAlipayBind = Utils.castView(view, R.id.tv_alipay_bind, "field 'tvAlipayBind'", TextView.class);
    tvAlipayBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx_bind, "method 'onViewClicked'");
    target.tvWxBind = Utils.castView(view, R.id.tv_wx_bind, "field 'tvWxBind'", TextView.class);
    tvWxBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_bind, "method 'onViewClicked'");
    target.tvAddBind = Utils.castView(view, R.id.tv_add_bind, "field 'tvAddBind'", TextView.class);
    tvAddBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlipayBind = null;
    target.tvWxBind = null;
    target.tvAddBind = null;

    tvAlipayBindView.setOnClickListener(null);
    tvAlipayBindView = null;
    tvWxBindView.setOnClickListener(null);
    tvWxBindView = null;
    tvAddBindView.setOnClickListener(null);
    tvAddBindView = null;
  }
}
