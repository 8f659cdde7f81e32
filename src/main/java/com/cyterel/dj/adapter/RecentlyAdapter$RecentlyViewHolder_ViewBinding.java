/*
 * Wires the three views of a RecentlyViewHolder row into its fields by id, and clears those fields
 * again on unbind. findRequiredViewAsType looks up each id in the source view and casts it to the
 * given type.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class RecentlyAdapter$RecentlyViewHolder_ViewBinding implements Unbinder {
  private RecentlyAdapter.RecentlyViewHolder target;

  @UiThread
  public RecentlyAdapter$RecentlyViewHolder_ViewBinding(RecentlyAdapter.RecentlyViewHolder target,
      View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.ck_checkBox, "field 'checkBox'", CheckBox.class);
    target.tvDownloadingTitle = Utils.findRequiredViewAsType(source, R.id.tv_downloading_title, "field 'tvDownloadingTitle'", TextView.class);
    target.tvDownloadMore = Utils.findRequiredViewAsType(source, R.id.tv_download_more, "field 'tvDownloadMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentlyAdapter.RecentlyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.tvDownloadingTitle = null;
    target.tvDownloadMore = null;
  }
}
