/*
 * Connects views from LocalVideoFragment's layout to its fields and sends clicks on four of them
 * to its onViewClicked method. Four views are required and get debounced click listeners; three
 * are optional and stay null when their id is missing. The four clicked views are also kept here,
 * so unbind can detach their listeners after it clears the fragment's fields.
 */
package com.cyterel.dj.fragment.local;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;

import me.yokeyword.indexablerv.IndexableLayout;

public final class LocalVideoFragment_ViewBinding implements Unbinder {
  private LocalVideoFragment target;

  /**
   * Each of these four holds a view that has a click listener, kept here so unbind can still reach
   * it after the matching target field is set to null.
   */
  private View allCheckBoxView;

  private View llAllPlayView;

  private View tvMusicManageView;

  private View tvCheckFinishView;

  @UiThread
  public LocalVideoFragment_ViewBinding(final LocalVideoFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: a layout without all_checkBox makes binding throw, and the description
    // string names onViewClicked in that error.
    view = Utils.findRequiredView(source, R.id.all_checkBox, "method 'onViewClicked'");
    target.allCheckBox = Utils.castView(view, R.id.all_checkBox, "field 'allCheckBox'", CheckBox.class);
    allCheckBoxView = view;
    // Debounced listener: further taps are ignored until the main thread re-enables clicks, and
    // all four listeners pass the tapped view to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvPlayAll, tvTotalMusic and indexableLayout come from optional lookups, so the fragment can
    // see them as null.
    target.tvPlayAll = Utils.findOptionalViewAsType(source, R.id.tv_play_all, "field 'tvPlayAll'", TintTextView.class);
    target.tvTotalMusic = Utils.findOptionalViewAsType(source, R.id.tv_total_music, "field 'tvTotalMusic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_play, "method 'onViewClicked'");
    target.llAllPlay = Utils.castView(view, R.id.ll_all_play, "field 'llAllPlay'", LinearLayout.class);
    llAllPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_manage, "method 'onViewClicked'");
    target.tvMusicManage = Utils.castView(view, R.id.tv_music_manage, "field 'tvMusicManage'", TextView.class);
    tvMusicManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_finish, "method 'onViewClicked'");
    target.tvCheckFinish = Utils.castView(view, R.id.tv_check_finish, "field 'tvCheckFinish'", TextView.class);
    tvCheckFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.indexableLayout = Utils.findOptionalViewAsType(source, R.id.video_indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
  }

  @Override
  public void unbind() {
    LocalVideoFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allCheckBox = null;
    target.tvPlayAll = null;
    target.tvTotalMusic = null;
    target.llAllPlay = null;
    target.tvMusicManage = null;
    target.tvCheckFinish = null;
    target.indexableLayout = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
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
