/*
 * Fills fourteen view fields of a UserInfoActivity from its layout and routes clicks on nine rows
 * and the submit button to the activity's onViewClick, each through a debouncing listener. The
 * binding keeps its own reference to each of those ten clicked views, because seven of them have
 * no field in the activity and unbind must still reach all ten to remove their listeners. unbind
 * nulls the activity's fields first, then detaches and drops every listener; a second unbind
 * throws IllegalStateException.
 */
package com.cyterel.dj.modules.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.CircleImageView;
import com.cyterel.dj.widget.ThumbnailView;

public final class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * The view fields of this binding hold the clicked views, so that unbind can remove their
   * listeners after the activity's own fields are already null.
   */
  private View viewRlNickname;

  private View viewRlInviteCode;

  private View viewRlQq;

  private View viewRlUpdatePhone;

  private View viewRlUpdatePassword;

  private View viewRlMemberPay;

  private View viewRlGender;

  private View viewRlBirthday;

  private View viewRlAddressManage;

  private View viewBtnSubmit;

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // These display-only views are looked up optionally, so a missing id leaves the field null
    // instead of failing the bind.
    target.civUserHeader = Utils.findOptionalViewAsType(source, R.id.civ_user_header, "field 'civUserHeader'", CircleImageView.class);
    target.etSign = Utils.findOptionalViewAsType(source, R.id.et_sign, "field 'etSign'", EditText.class);
    target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
    target.ivHeaderRight = Utils.findOptionalViewAsType(source, R.id.iv_header_right, "field 'ivHeaderRight'", ThumbnailView.class);
    target.tvBirthday = Utils.findOptionalViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvGender = Utils.findOptionalViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvHeaderTitle = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvInviteCode = Utils.findOptionalViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.tvNickname = Utils.findOptionalViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvPhone = Utils.findOptionalViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvQq = Utils.findOptionalViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    // Each clickable view is required: a layout without it fails here, and the message names
    // onViewClick as the member that needed it.
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onViewClick'");
    // castView adds a type check, so the nickname row must be a RelativeLayout.
    target.rlNickname = Utils.castView(view, R.id.rl_nickname, "field 'rlNickname'", RelativeLayout.class);
    viewRlNickname = view;
    // The debouncing listener ignores clicks that arrive too quickly after another, so a double
    // tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method with the clicked view, so onViewClick has to tell
        // the rows apart by their id.
        target.onViewClick(p0);
      }
    });
    // This row gets a listener only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.rl_invite_code, "method 'onViewClick'");
    viewRlInviteCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qq, "method 'onViewClick'");
    viewRlQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update_phone, "method 'onViewClick'");
    viewRlUpdatePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update_password, "method 'onViewClick'");
    viewRlUpdatePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_pay, "method 'onViewClick'");
    target.rlMemberPay = Utils.castView(view, R.id.rl_member_pay, "field 'rlMemberPay'", RelativeLayout.class);
    viewRlMemberPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gender, "method 'onViewClick'");
    viewRlGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onViewClick'");
    viewRlBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address_manage, "method 'onViewClick'");
    viewRlAddressManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The submit view is both clickable and a field, and it must be a Button.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields are cleared here; the listeners are removed below through the
    // binding's own references.
    target.btnSubmit = null;
    target.civUserHeader = null;
    target.etSign = null;
    target.ivHeaderLeft = null;
    target.ivHeaderRight = null;
    target.rlMemberPay = null;
    target.rlNickname = null;
    target.tvBirthday = null;
    target.tvGender = null;
    target.tvHeaderTitle = null;
    target.tvInviteCode = null;
    target.tvNickname = null;
    target.tvPhone = null;
    target.tvQq = null;

    // Removing each listener drops the views' hold on the listener objects, which reference the
    // target activity.
    viewRlNickname.setOnClickListener(null);
    viewRlNickname = null;
    viewRlInviteCode.setOnClickListener(null);
    viewRlInviteCode = null;
    viewRlQq.setOnClickListener(null);
    viewRlQq = null;
    viewRlUpdatePhone.setOnClickListener(null);
    viewRlUpdatePhone = null;
    viewRlUpdatePassword.setOnClickListener(null);
    viewRlUpdatePassword = null;
    viewRlMemberPay.setOnClickListener(null);
    viewRlMemberPay = null;
    viewRlGender.setOnClickListener(null);
    viewRlGender = null;
    viewRlBirthday.setOnClickListener(null);
    viewRlBirthday = null;
    viewRlAddressManage.setOnClickListener(null);
    viewRlAddressManage = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
