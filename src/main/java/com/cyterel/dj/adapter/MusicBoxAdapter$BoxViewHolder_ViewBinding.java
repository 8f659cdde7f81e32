/*
 * Wires a music box row holder to its cover image, name, collection count and more button, and
 * later releases them. The constructor fills the four fields from the row view. unbind clears them
 * and may run only once.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.view.round.RoundedImageView;

public class MusicBoxAdapter$BoxViewHolder_ViewBinding implements Unbinder {
  private MusicBoxAdapter.BoxViewHolder target;

  @UiThread
  public MusicBoxAdapter$BoxViewHolder_ViewBinding(MusicBoxAdapter.BoxViewHolder target,
      View source) {
    this.target = target;

    // The cover must be the app's rounded image view class in the row layout. Otherwise this
    // lookup throws.
    target.ivBoxCover = Utils.findRequiredViewAsType(source, R.id.iv_box_cover, "field 'ivBoxCover'", RoundedImageView.class);
    target.tvBoxName = Utils.findRequiredViewAsType(source, R.id.tv_box_name, "field 'tvBoxName'", TextView.class);
    target.tvBoxCollection = Utils.findRequiredViewAsType(source, R.id.tv_box_collection, "field 'tvBoxCollection'", TextView.class);
    target.tvBoxMore = Utils.findRequiredViewAsType(source, R.id.tv_music_box_more, "field 'tvBoxMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicBoxAdapter.BoxViewHolder target = this.target;
    // Because the target is nulled first, any later call to unbind fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBoxCover = null;
    target.tvBoxName = null;
    target.tvBoxCollection = null;
    target.tvBoxMore = null;
  }
}
