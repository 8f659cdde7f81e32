/*
 * Binds an OrderActivity's header and six tappable rows, and sends every tap to the single method
 * onViewClicked(View), which receives the tapped view. Header lookups are optional. All six
 * clickable rows are required, and construction throws if any is missing. Each clickable view is
 * also kept in a private field of its own, so unbind can detach its DebouncingOnClickListener
 * after the activity fields are cleared. unbind must be called at most once.
 */
package com.cyterel.dj.modules.mine.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.ThumbnailView;

public final class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  /**
   * These six fields mirror the clickable views and exist only so unbind can remove their
   * listeners; they are set in the constructor and cleared in unbind.
   */
  private View obligationView;

  private View sendoutView;

  private View receivingView;

  private View shoppingCartView;

  private View onlineServiceView;

  private View allOrdersView;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
    target.tvHeaderTitle = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderRight = Utils.findOptionalViewAsType(source, R.id.iv_header_right, "field 'ivHeaderRight'", ThumbnailView.class);
    View view;
    // The view is looked up once, then cast to LinearLayout for the activity field and reused for
    // the listener, so the field and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.ll_obligation, "method 'onViewClicked'");
    target.llObligation = Utils.castView(view, R.id.ll_obligation, "field 'llObligation'", LinearLayout.class);
    obligationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the one handler tell the six rows apart, typically by comparing v.getId()
        // against the row ids.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sendout, "method 'onViewClicked'");
    target.llSendout = Utils.castView(view, R.id.ll_sendout, "field 'llSendout'", LinearLayout.class);
    sendoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reciveving, "method 'onViewClicked'");
    target.llReciveving = Utils.castView(view, R.id.ll_reciveving, "field 'llReciveving'", LinearLayout.class);
    receivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shopping_cart, "method 'onViewClicked'");
    target.rlShoppingCart = Utils.castView(view, R.id.rl_shopping_cart, "field 'rlShoppingCart'", RelativeLayout.class);
    shoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_online_service, "method 'onViewClicked'");
    target.rlOnlineService = Utils.castView(view, R.id.rl_online_service, "field 'rlOnlineService'", RelativeLayout.class);
    onlineServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No activity field receives this view, so it is not cast; it is stored only in allOrdersView,
    // which lets unbind detach its listener.
    view = Utils.findRequiredView(source, R.id.rl_all_orders, "method 'onViewClicked'");
    allOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any view is touched, so a failure partway through still leaves
    // the binding marked as used.
    this.target = null;

    target.ivHeaderLeft = null;
    target.tvHeaderTitle = null;
    target.ivHeaderRight = null;
    target.llObligation = null;
    target.llSendout = null;
    target.llReciveving = null;
    target.rlShoppingCart = null;
    target.rlOnlineService = null;

    // Each listener closes over the activity passed to the constructor, so clearing it here is
    // what stops taps from reaching a torn-down activity.
    obligationView.setOnClickListener(null);
    obligationView = null;
    sendoutView.setOnClickListener(null);
    sendoutView = null;
    receivingView.setOnClickListener(null);
    receivingView = null;
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;
    onlineServiceView.setOnClickListener(null);
    onlineServiceView = null;
    allOrdersView.setOnClickListener(null);
    allOrdersView = null;
  }
}
