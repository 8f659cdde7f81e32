/*
 * Binds SearchResultActivity's header, search box, tab indicator and ViewPager from a root view,
 * and hooks only the cancel button, to onCancel. Unbind clears every bound field and that single
 * listener, and calling it twice throws.
 */
package com.cyterel.dj.modules.home.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.ThumbnailView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * The only clickable view, so it is the only one unbind must detach.
   */
  private View viewSearchCancel;

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
    target.etSearchKeywords = Utils.findOptionalViewAsType(source, R.id.et_search_keywords, "field 'etSearchKeywords'", EditText.class);
    target.rlDanceSearch = Utils.findOptionalViewAsType(source, R.id.rl_dance_search, "field 'rlDanceSearch'", RelativeLayout.class);
    // Required because it carries the click handler. A missing id throws here rather than binding
    // null.
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onCancel'");
    target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    viewSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // onCancel takes no view, unlike SearchActivity's shared handler.
        target.onCancel();
      }
    });
    // Unlike in SearchActivity, the search button here is optional and gets no listener. It may be
    // null, and clicks on it never reach this binding.
    target.tvSearchSearch = Utils.findOptionalViewAsType(source, R.id.tv_search_search, "field 'tvSearchSearch'", TextView.class);
    target.llDanceHeader = Utils.findOptionalViewAsType(source, R.id.ll_dance_header, "field 'llDanceHeader'", LinearLayout.class);
    // The indicator and the pager are each optional, so either can be null on its own. Code that
    // links them together must check both.
    target.magicIndicator = Utils.findOptionalViewAsType(source, R.id.search_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findOptionalViewAsType(source, R.id.search_viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a repeated call stops at the check above.
    this.target = null;

    target.ivHeaderLeft = null;
    target.etSearchKeywords = null;
    target.rlDanceSearch = null;
    target.tvSearchCancel = null;
    target.tvSearchSearch = null;
    target.llDanceHeader = null;
    target.magicIndicator = null;
    target.mViewPager = null;

    // Detaching releases the listener's captured activity reference.
    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;
  }
}
