/*
 * Binds the bank list's RecyclerView into the activity, sends clicks on the add-bank view to
 * addBank(), and reverses both in unbind(). The list is optional and may be left null. The add
 * view is required but is never stored on the activity; it is kept here only so its listener can
 * be removed.
 */
package com.cyterel.dj.modules.mine.wallet;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class BankActivity_ViewBinding implements Unbinder {
  private BankActivity target;

  private View btnAddBankView;

  @UiThread
  public BankActivity_ViewBinding(final BankActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.bank_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_bank, "method 'addBank'");
    btnAddBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addBank();
      }
    });
  }

  @Override
  public void unbind() {
    BankActivity target = this.target;
    // Clearing target before the field resets makes a second unbind() call fail here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    btnAddBankView.setOnClickListener(null);
    btnAddBankView = null;
  }
}
