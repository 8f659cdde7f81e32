/*
 * Binds the four music-box row views of an AlbumViewHolder by id from the row view and clears them
 * in unbind. The constructor fills every field; unbind nulls them and throws if called twice.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class MyBoxAdapter$AlbumViewHolder_ViewBinding implements Unbinder {
  private MyBoxAdapter.AlbumViewHolder holder;

  @UiThread
  public MyBoxAdapter$AlbumViewHolder_ViewBinding(MyBoxAdapter.AlbumViewHolder holder,
      View source) {
    this.holder = holder;

    // Each call throws, naming the field, if the id is absent or the found view is not the
    // expected class, so the row layout must define all four ids.
    holder.ivBoxThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_box_thumbnail, "field 'ivBoxThumbnail'", ImageView.class);
    holder.tvBoxName = Utils.findRequiredViewAsType(source, R.id.tv_box_name, "field 'tvBoxName'", TextView.class);
    holder.tvBoxCollection = Utils.findRequiredViewAsType(source, R.id.tv_box_collection, "field 'tvBoxCollection'", TextView.class);
    holder.tvMusicBoxMore = Utils.findRequiredViewAsType(source, R.id.tv_music_box_more, "field 'tvMusicBoxMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBoxAdapter.AlbumViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the holder reference first is what makes a second unbind hit the
    // IllegalStateException.
    this.holder = null;

    holder.ivBoxThumbnail = null;
    holder.tvBoxName = null;
    holder.tvBoxCollection = null;
    holder.tvMusicBoxMore = null;
  }
}
