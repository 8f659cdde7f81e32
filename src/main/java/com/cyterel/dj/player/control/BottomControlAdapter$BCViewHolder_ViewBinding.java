/*
 * Binds the four views of a BCViewHolder from its item view when constructed, and clears them on
 * unbind. Each lookup is required, so a missing id or a view of the wrong type throws while
 * binding, with a message naming the field.
 */
package com.cyterel.dj.player.control;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.CircleImageView;

public class BottomControlAdapter$BCViewHolder_ViewBinding implements Unbinder {
  private BottomControlAdapter.BCViewHolder target;

  @UiThread
  public BottomControlAdapter$BCViewHolder_ViewBinding(BottomControlAdapter.BCViewHolder target,
      View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvArtist = Utils.findRequiredViewAsType(source, R.id.tv_artist, "field 'tvArtist'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomControlAdapter.BCViewHolder target = this.target;
    // A second unbind throws, because the first call already set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the views so they are not held after
    // unbinding.
    target.ivCover = null;
    target.tvTitle = null;
    target.tvArtist = null;
    target.container = null;
  }
}
