/*
 * Connects the image view, description text and submit button of the account-binding screen to the
 * activity. Clicks on the image view go to onSelectImage() and clicks on the button go to
 * onUpload(). Both clickable views are required and type-checked, so a missing view or one of the
 * wrong class throws during construction. The description is optional and may stay null. unbind()
 * clears the three activity fields and detaches both listeners.
 */
package com.cyterel.dj.modules.mine.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class BindWxActivity_ViewBinding implements Unbinder {
  private BindWxActivity target;

  private View ivBindImageView;

  private View btnBindAccountView;

  @UiThread
  public BindWxActivity_ViewBinding(final BindWxActivity target, View source) {
    this.target = target;

    View view;
    // One local variable is reused for each clickable view. The private copy saved after each
    // lookup is what unbind() needs later.
    view = Utils.findRequiredView(source, R.id.iv_bind_image, "method 'onSelectImage'");
    target.ivBindImage = Utils.castView(view, R.id.iv_bind_image, "field 'ivBindImage'", ImageView.class);
    ivBindImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectImage();
      }
    });
    target.tvBindDes = Utils.findOptionalViewAsType(source, R.id.tv_bind_des, "field 'tvBindDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bind_account, "method 'onUpload'");
    target.btnBindAccount = Utils.castView(view, R.id.btn_bind_account, "field 'btnBindAccount'", Button.class);
    btnBindAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpload();
      }
    });
  }

  @Override
  public void unbind() {
    BindWxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBindImage = null;
    target.tvBindDes = null;
    target.btnBindAccount = null;

    // Removing the listeners drops their captured reference to the activity.
    ivBindImageView.setOnClickListener(null);
    ivBindImageView = null;
    btnBindAccountView.setOnClickListener(null);
    btnBindAccountView = null;
  }
}
