/*
 * Attaches the classify ranking RecyclerView from the given root view to the fragment, and
 * detaches it when unbind is called; a second unbind throws.
 */
package com.cyterel.dj.fragment.ranking;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class ClassifyRankingFragment_ViewBinding implements Unbinder {
  private ClassifyRankingFragment fragment;

  @UiThread
  public ClassifyRankingFragment_ViewBinding(ClassifyRankingFragment fragment, View source) {
    this.fragment = fragment;
    fragment.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.classify_ranking_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassifyRankingFragment target = this.fragment;
    // Nulling this.fragment right after the check makes a repeated unbind fail here instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mRecyclerView = null;
  }
}
