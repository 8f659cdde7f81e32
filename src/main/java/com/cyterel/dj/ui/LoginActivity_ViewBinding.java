/*
 * Binds a LoginActivity to the views of its login screen. The constructor fills the activity's
 * view fields from the source view and attaches debounced click listeners. These forward the
 * clicked view to onViewClick, except on the countdown-timer button, which calls onSendSms. Each
 * view that gets a listener is also held in a private field, because unbind must detach those
 * listeners after it has nulled the activity's fields, and unbind may run only once.
 */
package com.cyterel.dj.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.tint.TintCountDownTimerButton;

public final class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The eight private View fields hold only the views that carry listeners, so unbind can detach
   * them; the activity never sees these fields.
   */
  private View accountLoginView;

  private View shortLoginView;

  private View sendSmsView;

  private View qqLoginView;

  private View wxLoginView;

  private View loginButtonView;

  private View registView;

  private View forgetPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave the field null when the layout lacks the view, so the activity must
    // null-check tvAccountLogin, ivAccountLogin, tvShortLogin, ivShortLogin, etUsername and
    // etPassword.
    target.tvAccountLogin = Utils.findOptionalViewAsType(source, R.id.tv_accpunt_login, "field 'tvAccountLogin'", TextView.class);
    target.ivAccountLogin = Utils.findOptionalViewAsType(source, R.id.iv_accpunt_login, "field 'ivAccountLogin'", ImageView.class);
    // A required lookup throws if the id is missing. The same view then serves twice: it is cast
    // to the field type and it is given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_account_login, "method 'onViewClick'");
    // castView fails when the view is not a LinearLayout, so changing that view's type in the
    // layout breaks binding here.
    target.llAccountLogin = Utils.castView(view, R.id.ll_account_login, "field 'llAccountLogin'", LinearLayout.class);
    accountLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvShortLogin = Utils.findOptionalViewAsType(source, R.id.tv_short_login, "field 'tvShortLogin'", TextView.class);
    target.ivShortLogin = Utils.findOptionalViewAsType(source, R.id.iv_short_login, "field 'ivShortLogin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_short_login, "method 'onViewClick'");
    target.llShortLogin = Utils.castView(view, R.id.ll_short_login, "field 'llShortLogin'", LinearLayout.class);
    shortLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.etUsername = Utils.findOptionalViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findOptionalViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // This handler takes no argument, so onSendSms cannot tell which view fired; only this one
    // view feeds it.
    view = Utils.findRequiredView(source, R.id.count_down_timer_Button, "method 'onSendSms'");
    target.countDownTimerButton = Utils.castView(view, R.id.count_down_timer_Button, "field 'countDownTimerButton'", TintCountDownTimerButton.class);
    sendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendSms();
      }
    });
    // The remaining buttons all share onViewClick, so that handler can only tell them apart by the
    // view passed in.
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "method 'onViewClick'");
    target.ivLoginQq = Utils.castView(view, R.id.iv_login_qq, "field 'ivLoginQq'", ImageView.class);
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_wx, "method 'onViewClick'");
    target.ivLoginWx = Utils.castView(view, R.id.iv_login_wx, "field 'ivLoginWx'", ImageView.class);
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_in, "method 'onViewClick'");
    target.btnLoginIn = Utils.castView(view, R.id.btn_login_in, "field 'btnLoginIn'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "method 'onViewClick'");
    target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets the method clear this.target first and still null the
    // activity's fields afterward.
    LoginActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of dereferencing
    // listener fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all fourteen view fields stops the activity from holding views after unbinding, so
    // any later use of them must expect null.
    target.tvAccountLogin = null;
    target.ivAccountLogin = null;
    target.llAccountLogin = null;
    target.tvShortLogin = null;
    target.ivShortLogin = null;
    target.llShortLogin = null;
    target.etUsername = null;
    target.etPassword = null;
    target.countDownTimerButton = null;
    target.ivLoginQq = null;
    target.ivLoginWx = null;
    target.btnLoginIn = null;
    target.tvRegist = null;
    target.tvForgetPassword = null;

    // Each listener is removed before its field is dropped, so a view that outlives this binding
    // no longer calls into the activity.
    accountLoginView.setOnClickListener(null);
    accountLoginView = null;
    shortLoginView.setOnClickListener(null);
    shortLoginView = null;
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    registView.setOnClickListener(null);
    registView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
  }
}
