/*
 * Finds the one name TextView of a RankingItemAdapter.ItemViewHolder and stores it in tvMusicName,
 * then clears it on unbind; a second unbind throws IllegalStateException.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class RankingItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RankingItemAdapter.ItemViewHolder target;

  @UiThread
  public RankingItemAdapter$ItemViewHolder_ViewBinding(RankingItemAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Throws if source has no view with this id or that view is not a TextView.
    target.tvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_item_music_name, "field 'tvMusicName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingItemAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMusicName = null;
  }
}
