/*
 * Attaches debounced click listeners to a RegisterActivity's countdown-timer button and register
 * button. Both views are required, and both forward the clicked view to onViewClicked, which must
 * tell them apart by that view. The two views are kept in fields only so unbind can detach the
 * listeners.
 */
package com.cyterel.dj.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View sendSmsButton;

  private View registButton;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.count_down_timer_Button, "method 'onViewClicked'");
    sendSmsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regist, "method 'onViewClicked'");
    registButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Once target is null the binding counts as released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    sendSmsButton.setOnClickListener(null);
    sendSmsButton = null;
    registButton.setOnClickListener(null);
    registButton = null;
  }
}
