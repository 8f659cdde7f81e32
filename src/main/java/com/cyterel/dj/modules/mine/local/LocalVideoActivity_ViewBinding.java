/*
 * Looks up a header (left image, title, right image) and a recycler view in a LocalVideoActivity
 * layout and stores them on the activity. unbind clears all four fields. The activity must check
 * each field for null, because every lookup is optional.
 */
package com.cyterel.dj.modules.mine.local;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.ThumbnailView;

public final class LocalVideoActivity_ViewBinding implements Unbinder {
  private LocalVideoActivity target;

  @UiThread
  public LocalVideoActivity_ViewBinding(LocalVideoActivity target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is absent and casts the view to
    // ThumbnailView when it is present.
    target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
    target.tvHeaderTitle = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderRight = Utils.findOptionalViewAsType(source, R.id.iv_header_right, "field 'ivHeaderRight'", ThumbnailView.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.local_video_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LocalVideoActivity target = this.target;
    // After this check passes, the binding can never be reused, because target stays null from the
    // next line on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderLeft = null;
    target.tvHeaderTitle = null;
    target.ivHeaderRight = null;
    target.mRecyclerView = null;
  }
}
