/*
 * Attaches the password-update button's click to the activity's onViewClick, passing the clicked
 * view; no activity fields are bound.
 */
package com.cyterel.dj.modules.mine.user;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  private View updatePwdView;

  @UiThread
  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_update_pwd, "method 'onViewClick'");
    updatePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // With no activity fields to clear, the field itself is checked and nulled, so a second unbind
    // throws; the listener is then removed so the button stops referencing the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    updatePwdView.setOnClickListener(null);
    updatePwdView = null;
  }
}
