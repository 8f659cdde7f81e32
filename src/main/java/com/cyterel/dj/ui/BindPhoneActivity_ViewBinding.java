/*
 * Connects a BindPhoneActivity's two buttons to its handlers. The constructor finds each required
 * view in the source view, keeps it in a field and attaches a debounced click listener that
 * forwards the clicked view to bindPhone or sendSms. unbind reverses this, and the two fields
 * exist only so it can reach the views again.
 */
package com.cyterel.dj.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View bindNextButton;

  private View sendSmsButton;

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_bind_next, "method 'bindPhone'");
    bindNextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindPhone(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.count_down_timer_Button, "method 'sendSms'");
    sendSmsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendSms(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks a binding already released, so a second unbind throws instead of
    // touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    bindNextButton.setOnClickListener(null);
    bindNextButton = null;
    sendSmsButton.setOnClickListener(null);
    sendSmsButton = null;
  }
}
