/*
 * Fills the three view fields of an AddMusicBoxAdapter.BoxViewHolder by looking up their ids in
 * the row view, and clears them again on unbind so the holder stops referring to those views. Each
 * lookup throws if its id is missing from the layout or the view has the wrong type.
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

public class AddMusicBoxAdapter$BoxViewHolder_ViewBinding implements Unbinder {
  private AddMusicBoxAdapter.BoxViewHolder target;

  @UiThread
  public AddMusicBoxAdapter$BoxViewHolder_ViewBinding(AddMusicBoxAdapter.BoxViewHolder target,
      View source) {
    this.target = target;

    target.ivBoxCover = Utils.findRequiredViewAsType(source, R.id.iv_box_cover, "field 'ivBoxCover'", RoundedImageView.class);
    target.tvBoxName = Utils.findRequiredViewAsType(source, R.id.tv_box_name, "field 'tvBoxName'", TextView.class);
    target.tvBoxCollection = Utils.findRequiredViewAsType(source, R.id.tv_box_collection, "field 'tvBoxCollection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMusicBoxAdapter.BoxViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a second call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBoxCover = null;
    target.tvBoxName = null;
    target.tvBoxCollection = null;
  }
}
