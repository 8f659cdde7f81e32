/*
 * Binds the phone-change screen: header views, phone and code inputs, a next button that calls
 * next, and a count-down button that calls onViewClicked. The two click targets are required and
 * typed at bind time; the other five views are optional. unbind clears every bound field first and
 * then removes both listeners, so the views no longer reference the activity.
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

public final class UpdatePhoneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneActivity target;

  private View nextView;

  private View countDownView;

  @UiThread
  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
    target.tvHeaderTitle = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderRight = Utils.findOptionalViewAsType(source, R.id.iv_header_right, "field 'ivHeaderRight'", ThumbnailView.class);
    // Both inputs are optional lookups, so either may be null if the layout lacks its id.
    target.etPhone = Utils.findOptionalViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findOptionalViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
    // setOnClickListener below replaces any click listener the CountDownTimerButton set on itself,
    // since a view holds one OnClickListener at a time.
    view = Utils.findRequiredView(source, R.id.count_down_timer_Button, "method 'onViewClicked'");
    target.countDownTimerButton = Utils.castView(view, R.id.count_down_timer_Button, "field 'countDownTimerButton'", CountDownTimerButton.class);
    countDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the field clearing below after this.target
    // is nulled; calling unbind twice throws here.
    UpdatePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderLeft = null;
    target.tvHeaderTitle = null;
    target.ivHeaderRight = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnNext = null;
    target.countDownTimerButton = null;

    nextView.setOnClickListener(null);
    nextView = null;
    countDownView.setOnClickListener(null);
    countDownView = null;
  }
}
