/*
 * Binds the address selection screen: fills llBack and content from the given root view, and
 * clears both fields in unbind, which throws if it is called a second time.
 */
package com.cyterel.dj.modules.mine.address;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class AddressSelectActivity_ViewBinding implements Unbinder {
  private AddressSelectActivity target;

  @UiThread
  public AddressSelectActivity_ViewBinding(final AddressSelectActivity target, View source) {
    this.target = target;

    // llBack may be absent and then stays null, while content is required and its lookup throws
    // when the id is missing.
    target.llBack = Utils.findOptionalViewAsType(source, R.id.ll_address_update_back, "field 'llBack'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AddressSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.content = null;
  }
}
