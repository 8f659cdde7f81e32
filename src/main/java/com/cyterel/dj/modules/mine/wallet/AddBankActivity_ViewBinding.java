/*
 * Looks up the name, bank and card-number inputs and the add button in a given view tree, stores
 * them in the activity's fields, and sends button clicks to addBank(). unbind() later undoes every
 * assignment. The three inputs are optional and stay null when the layout lacks them. The button
 * is required, so a layout without it makes construction throw an exception.
 */
package com.cyterel.dj.modules.mine.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  private View btnAddBankView;

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findOptionalViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etBank = Utils.findOptionalViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.etBankCard = Utils.findOptionalViewAsType(source, R.id.et_bank_card, "field 'etBankCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_bank, "method 'addBank'");
    target.btnAddBank = Utils.castView(view, R.id.btn_add_bank, "field 'btnAddBank'", Button.class);
    btnAddBankView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind() removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addBank();
      }
    });
  }

  @Override
  public void unbind() {
    AddBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etBank = null;
    target.etBankCard = null;
    target.btnAddBank = null;

    btnAddBankView.setOnClickListener(null);
    btnAddBankView = null;
  }
}
