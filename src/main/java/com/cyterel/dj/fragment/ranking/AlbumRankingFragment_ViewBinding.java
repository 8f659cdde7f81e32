/*
 * Finds the album ranking list in the fragment's root view and stores it in the fragment's
 * mRecyclerView, then clears it in unbind, which may run only once.
 */
package com.cyterel.dj.fragment.ranking;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class AlbumRankingFragment_ViewBinding implements Unbinder {
  private AlbumRankingFragment fragment;

  @UiThread
  public AlbumRankingFragment_ViewBinding(AlbumRankingFragment fragment, View source) {
    this.fragment = fragment;
    // This is an optional lookup, so if the layout has no such id the field becomes null and no
    // exception is thrown.
    fragment.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.album_ranking_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlbumRankingFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.mRecyclerView = null;
  }
}
