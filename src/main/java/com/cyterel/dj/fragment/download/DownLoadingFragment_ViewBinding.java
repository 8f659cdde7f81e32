/*
 * Binds DownLoadingFragment's two recycler views by id and clears them on unbind. Both lookups are
 * optional, so a layout lacking either id leaves that field null instead of throwing, and the
 * fragment must null-check before use.
 */
package com.cyterel.dj.fragment.download;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class DownLoadingFragment_ViewBinding implements Unbinder {
  private DownLoadingFragment target;

  @UiThread
  public DownLoadingFragment_ViewBinding(DownLoadingFragment target, View source) {
    this.target = target;

    target.videoRecyclerView = Utils.findOptionalViewAsType(source, R.id.downloading_video_recyclerView, "field 'videoRecyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.downloading_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DownLoadingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws above; nulling the target first stops this binder from holding the
    // fragment.
    this.target = null;

    target.videoRecyclerView = null;
    target.mRecyclerView = null;
  }
}
