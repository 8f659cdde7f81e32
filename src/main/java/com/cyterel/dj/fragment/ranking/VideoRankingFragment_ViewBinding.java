/*
 * Binds the video ranking RecyclerView into the fragment and releases it in unbind; the binder
 * keeps the fragment only until unbind, which throws on a second call.
 */
package com.cyterel.dj.fragment.ranking;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class VideoRankingFragment_ViewBinding implements Unbinder {
  private VideoRankingFragment fragment;

  @UiThread
  public VideoRankingFragment_ViewBinding(VideoRankingFragment fragment, View source) {
    this.fragment = fragment;
    fragment.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.video_ranking_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoRankingFragment target = this.fragment;
    // The guard reads the field before it is cleared, so the first call proceeds and any later
    // call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mRecyclerView = null;
  }
}
