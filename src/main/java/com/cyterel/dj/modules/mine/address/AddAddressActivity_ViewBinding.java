/*
 * Binds the header, the three input fields and the area picker of an AddAddressActivity, and makes
 * a click on the area text call chooseAddress. unbind nulls seven fields, removes that one click
 * listener through the binding's own reference, and throws on a second call.
 */
package com.cyterel.dj.modules.mine.address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.ThumbnailView;

public final class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View viewTvAddressArea;

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
    target.tvHeaderTitle = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    // The field tvHeaderRight is read from the iv_header_right id as a TextView; the lookup is
    // optional, but it still fails if a view with that id exists and is not a TextView.
    target.tvHeaderRight = Utils.findOptionalViewAsType(source, R.id.iv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.etName = Utils.findOptionalViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findOptionalViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddressDetails = Utils.findOptionalViewAsType(source, R.id.et_address_details, "field 'etAddressDetails'", EditText.class);
    // The area text is required because its click handler must be attached, and the same view also
    // fills the tvArea field.
    view = Utils.findRequiredView(source, R.id.tv_address_area, "method 'chooseAddress'");
    target.tvArea = Utils.castView(view, R.id.tv_address_area, "field 'tvArea'", TextView.class);
    viewTvAddressArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // chooseAddress takes no argument, so the clicked view is not passed on.
        target.chooseAddress();
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderLeft = null;
    target.tvHeaderTitle = null;
    target.tvHeaderRight = null;
    target.etName = null;
    target.etPhone = null;
    target.tvArea = null;
    target.etAddressDetails = null;

    // The listener is reached through viewTvAddressArea, since tvArea on the activity was already
    // set to null above.
    viewTvAddressArea.setOnClickListener(null);
    viewTvAddressArea = null;
  }
}
