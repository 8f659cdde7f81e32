/*
 * Fills ShoppingCartActivity's header, list, select-all checkbox, total price and the settlement
 * and delete controls from the inflated layout, then detaches them in unbind. The views held in
 * the private fields stay reachable after the activity's fields are nulled, so unbind can still
 * strip their listeners.
 */
package com.cyterel.dj.modules.mine.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.ThumbnailView;

/**
 * Binds the cart screen; three click targets share onViewClick, and unbind may run only once.
 */
public final class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  private View allCheckBoxView;

  private View tvSettlementView;

  private View tvDeleteView;

  @UiThread
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
    target.tvHeaderTitle = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    // Looked up by iv_header_right but typed TextView: if that id holds a view of another type,
    // the cast throws IllegalStateException rather than yielding null.
    target.tvHeaderRight = Utils.findOptionalViewAsType(source, R.id.iv_header_right, "field 'tvHeaderRight'", TextView.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.shopping_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // all_checkBox, tv_total_settlement and tv_shopping_delete are required, so a missing one
    // throws here. All pass the view to onViewClick, which must branch on it.
    view = Utils.findRequiredView(source, R.id.all_checkBox, "method 'onViewClick'");
    target.allCheckBox = Utils.castView(view, R.id.all_checkBox, "field 'allCheckBox'", CheckBox.class);
    allCheckBoxView = view;
    // DebouncingOnClickListener drops any click that arrives before the main-thread post
    // re-enabling clicks has run, and that block is shared by all such listeners, so fast taps on
    // select-all, settle or delete fire once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Bound between the required lookups, so it is set only if all_checkBox was found; a missing
    // all_checkBox throws before reaching this line.
    target.tvTotalPrice = Utils.findOptionalViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_total_settlement, "method 'onViewClick'");
    target.tvSettlement = Utils.castView(view, R.id.tv_total_settlement, "field 'tvSettlement'", TextView.class);
    tvSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopping_delete, "method 'onViewClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_shopping_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the guard above trips on any later call.
    this.target = null;

    target.ivHeaderLeft = null;
    target.tvHeaderTitle = null;
    target.tvHeaderRight = null;
    target.mRecyclerView = null;
    target.allCheckBox = null;
    target.tvTotalPrice = null;
    target.tvSettlement = null;
    target.tvDelete = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    allCheckBoxView.setOnClickListener(null);
    allCheckBoxView = null;
    tvSettlementView.setOnClickListener(null);
    tvSettlementView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
