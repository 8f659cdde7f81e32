/*
 * Binds six of the fragment's views: four are looked up as required, cast, stored on the fragment
 * and given debounced listeners routed to fragment.onViewClicked, while two TextViews are found
 * optionally. A single local variable is reused for each lookup and copied into a binder field
 * before its listener is set. unbind nulls the six fragment fields, then removes each listener
 * through the binder's copies; it may run only once.
 */
package com.cyterel.dj.fragment.recently;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class RecentlyVideosFragment_ViewBinding implements Unbinder {
  private RecentlyVideosFragment fragment;

  private View allCheckBoxView;

  private View llAllPlayView;

  private View tvMusicManageView;

  private View tvCheckFinishView;

  @UiThread
  public RecentlyVideosFragment_ViewBinding(final RecentlyVideosFragment fragment, View source) {
    this.fragment = fragment;

    // This variable is reused across the four required lookups. Each value must be saved to its
    // binder field before the next lookup overwrites it, or unbind could not reach that view.
    View view;
    view = Utils.findRequiredView(source, R.id.all_checkBox, "method 'onViewClicked'");
    fragment.allCheckBox = Utils.castView(view, R.id.all_checkBox, "field 'allCheckBox'", CheckBox.class);
    // The view is saved here because unbind nulls fragment.allCheckBox before it removes this
    // view's listener.
    allCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // With no listener and no required check, a missing id leaves these fields null.
    fragment.tvPlayAll = Utils.findOptionalViewAsType(source, R.id.tv_play_all, "field 'tvPlayAll'", TextView.class);
    fragment.tvTotalMusic = Utils.findOptionalViewAsType(source, R.id.tv_total_music, "field 'tvTotalMusic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_play, "method 'onViewClicked'");
    fragment.llAllPlay = Utils.castView(view, R.id.ll_all_play, "field 'llAllPlay'", LinearLayout.class);
    llAllPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_manage, "method 'onViewClicked'");
    fragment.tvMusicManage = Utils.castView(view, R.id.tv_music_manage, "field 'tvMusicManage'", TextView.class);
    tvMusicManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_finish, "method 'onViewClicked'");
    fragment.tvCheckFinish = Utils.castView(view, R.id.tv_check_finish, "field 'tvCheckFinish'", TextView.class);
    tvCheckFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RecentlyVideosFragment target = fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes a second unbind throw at the guard above.
    fragment = null;

    target.allCheckBox = null;
    target.tvPlayAll = null;
    target.tvTotalMusic = null;
    target.llAllPlay = null;
    target.tvMusicManage = null;
    target.tvCheckFinish = null;

    // Detaching matters because each listener holds the constructor's fragment reference, which
    // outlives clearing this.fragment.
    allCheckBoxView.setOnClickListener(null);
    allCheckBoxView = null;
    llAllPlayView.setOnClickListener(null);
    llAllPlayView = null;
    tvMusicManageView.setOnClickListener(null);
    tvMusicManageView = null;
    tvCheckFinishView.setOnClickListener(null);
    tvCheckFinishView = null;
  }
}
