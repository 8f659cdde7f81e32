/*
 * Binds the mobile-verification screen: header views and the code input as optional fields, plus
 * two required click targets, a count-down button that calls sendSms and a next button that calls
 * next. Required lookups throw at bind time if the layout lacks the id or the view has the wrong
 * type. unbind nulls the six activity fields before detaching both listeners.
 */
package com.cyterel.dj.modules.mine.user;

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
import com.cyterel.dj.widget.ThumbnailView;

public final class VerifyMobileActivity_ViewBinding implements Unbinder {
  private VerifyMobileActivity target;

  private View sendSmsView;

  private View nextView;

  @UiThread
  public VerifyMobileActivity_ViewBinding(final VerifyMobileActivity target, View source) {
    this.target = target;

    target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
    target.tvHeaderTitle = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderRight = Utils.findOptionalViewAsType(source, R.id.iv_header_right, "field 'ivHeaderRight'", ThumbnailView.class);
    View view;
    // The description names sendSms, so a missing count_down_timer_Button is reported by the
    // handler that needed it.
    view = Utils.findRequiredView(source, R.id.count_down_timer_Button, "method 'sendSms'");
    target.countDownTimerButton = Utils.castView(view, R.id.count_down_timer_Button, "field 'countDownTimerButton'", CountDownTimerButton.class);
    sendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendSms();
      }
    });
    target.etCode = Utils.findOptionalViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verify_next, "method 'next'");
    target.btnVerifyNext = Utils.castView(view, R.id.btn_verify_next, "field 'btnVerifyNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is taken before this.target is nulled so the six fields can still be cleared;
    // a repeated unbind throws.
    VerifyMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderLeft = null;
    target.tvHeaderTitle = null;
    target.ivHeaderRight = null;
    target.countDownTimerButton = null;
    target.etCode = null;
    target.btnVerifyNext = null;

    // Removing the listeners drops the anonymous classes' hold on the activity; nulling
    // sendSmsView and nextView then leaves this binding with no view references.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
