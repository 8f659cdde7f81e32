/*
 * Binds the cycle ranking RecyclerView into the fragment when constructed and drops that reference
 * in unbind, so the fragment keeps no view after its layout is gone.
 */
package com.cyterel.dj.fragment.ranking;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class CycleRankingFragment_ViewBinding implements Unbinder {
  private CycleRankingFragment fragment;

  @UiThread
  public CycleRankingFragment_ViewBinding(CycleRankingFragment fragment, View source) {
    this.fragment = fragment;
    // The result is null, not an error, when the id is absent from source.
    fragment.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.cycle_ranking_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CycleRankingFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mRecyclerView = null;
  }
}
