/*
 * Looks up three views in the listening ranking layout (a content LinearLayout and two
 * RecyclerViews), assigns each to a fragment field, and nulls all three in unbind. Every lookup is
 * optional, so any of them may be null when its id is missing; unbind throws if called twice.
 */
package com.cyterel.dj.fragment.ranking;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class ListeningRankingFragment_ViewBinding implements Unbinder {
  private ListeningRankingFragment fragment;

  @UiThread
  public ListeningRankingFragment_ViewBinding(ListeningRankingFragment fragment, View source) {
    this.fragment = fragment;
    fragment.llContentLayout = Utils.findOptionalViewAsType(source, R.id.ll_ranking_content, "field 'llContentLayout'", LinearLayout.class);
    fragment.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.listen_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    fragment.otherRecyclerView = Utils.findOptionalViewAsType(source, R.id.other_recyclerView, "field 'otherRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListeningRankingFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Each line here matches one assignment in the constructor, so the fragment holds none of the
    // three views afterwards.
    target.llContentLayout = null;
    target.mRecyclerView = null;
    target.otherRecyclerView = null;
  }
}
