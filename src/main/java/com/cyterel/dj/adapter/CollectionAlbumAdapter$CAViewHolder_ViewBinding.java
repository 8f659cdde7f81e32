/*
 * Connects a CAViewHolder to the views of its inflated row. The constructor looks up the
 * thumbnail, title and description views by id and stores them in the holder's fields, and unbind
 * later sets those fields back to null. ButterKnife.bind in the holder's constructor finds this
 * class by the holder's binary name and runs its constructor.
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

public class CollectionAlbumAdapter$CAViewHolder_ViewBinding implements Unbinder {
  private CollectionAlbumAdapter.CAViewHolder target;

  @UiThread
  public CollectionAlbumAdapter$CAViewHolder_ViewBinding(CollectionAlbumAdapter.CAViewHolder target,
      View source) {
    this.target = target;

    target.ivBoxThum = Utils.findRequiredViewAsType(source, R.id.iv_box_album_thum, "field 'ivBoxThum'", RoundedImageView.class);
    target.tvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'tvAlbumTitle'", TextView.class);
    target.tvAlbumDes = Utils.findRequiredViewAsType(source, R.id.tv_album_des, "field 'tvAlbumDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionAlbumAdapter.CAViewHolder target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBoxThum = null;
    target.tvAlbumTitle = null;
    target.tvAlbumDes = null;
  }
}
