/*
 * Wires the two views of a video row in the find list into a FindAdapter.FindViewHolder, and
 * releases them again later. The constructor looks up each view by id in the row and stores it in
 * the holder. unbind clears those fields and the stored holder, so it can run only once.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.view.round.RoundedImageView;

public class FindAdapter$FindViewHolder_ViewBinding implements Unbinder {
  private FindAdapter.FindViewHolder target;

  @UiThread
  public FindAdapter$FindViewHolder_ViewBinding(FindAdapter.FindViewHolder target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_find_video_container, "field 'flContainer'", FrameLayout.class);
    target.rivThum = Utils.findRequiredViewAsType(source, R.id.riv_find_video_thumbail, "field 'rivThum'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindAdapter.FindViewHolder target = this.target;
    // A second unbind call finds target already null and throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.rivThum = null;
  }
}
