/*
 * Binds the address list screen's views: looks up the RecyclerView and the add button in the given
 * root view and sends taps on the button to onViewClick. unbind undoes both and may run only once.
 */
package com.cyterel.dj.modules.mine.address;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class AddressManageActivity_ViewBinding implements Unbinder {
  private AddressManageActivity target;

  private View viewBtAddressAdd;

  @UiThread
  public AddressManageActivity_ViewBinding(final AddressManageActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookup, so the field stays null when the layout has no view with this id.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.address_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_address_add, "method 'onViewClick'");
    viewBtAddressAdd = view;
    // The debouncing listener drops taps that follow the previous one too closely, so a burst of
    // taps reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddressManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    viewBtAddressAdd.setOnClickListener(null);
    viewBtAddressAdd = null;
  }
}
