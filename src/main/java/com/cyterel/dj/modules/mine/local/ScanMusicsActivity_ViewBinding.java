/*
 * Binds the header views, a total-count label, a recycler view and a checkbox into a
 * ScanMusicsActivity, and routes taps on the checkbox to the activity's onViewClicked. The
 * constructor does the lookups and attaches the listener. unbind reverses both steps, and it may
 * run only once. Only the checkbox is required; a missing checkbox makes construction throw.
 */
package com.cyterel.dj.modules.mine.local;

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

public final class ScanMusicsActivity_ViewBinding implements Unbinder {
  private ScanMusicsActivity target;

  /**
   * Holds the checkbox separately from the activity's field, so that unbind can still detach the
   * click listener after the field has been nulled.
   */
  private View allCheckBoxView;

  @UiThread
  public ScanMusicsActivity_ViewBinding(ScanMusicsActivity target, View source) {
    this.target = target;

    target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
    target.tvHeaderTitle = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.tvHeaderRight = Utils.findOptionalViewAsType(source, R.id.iv_header_right, "field 'tvHeaderRight'", TextView.class);
    View view;
    // findRequiredView throws when no view has this id, so the layout must contain all_checkBox.
    // The same view is then cast to CheckBox for the field.
    view = Utils.findRequiredView(source, R.id.all_checkBox, "method 'onViewClicked'");
    target.allCheckBox = Utils.castView(view, R.id.all_checkBox, "field 'allCheckBox'", CheckBox.class);
    allCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTotalMusic = Utils.findOptionalViewAsType(source, R.id.tv_total_music, "field 'tvTotalMusic'", TextView.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.musics_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScanMusicsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderLeft = null;
    target.tvHeaderTitle = null;
    target.tvHeaderRight = null;
    target.allCheckBox = null;
    target.tvTotalMusic = null;
    target.mRecyclerView = null;

    // The listener captures the constructor's target parameter, not the cleared field, so it would
    // keep calling the activity until it is removed here.
    allCheckBoxView.setOnClickListener(null);
    allCheckBoxView = null;
  }
}
