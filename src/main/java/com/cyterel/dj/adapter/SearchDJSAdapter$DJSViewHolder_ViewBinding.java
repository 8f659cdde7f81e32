/*
 * Binds the five views of a SearchDJSAdapter.DJSViewHolder by resource id when constructed, and
 * sets them to null on unbind. Each lookup fails if its view is missing or of another type. A
 * second unbind throws because the holder reference is already cleared.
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

public class SearchDJSAdapter$DJSViewHolder_ViewBinding implements Unbinder {
  private SearchDJSAdapter.DJSViewHolder target;

  @UiThread
  public SearchDJSAdapter$DJSViewHolder_ViewBinding(SearchDJSAdapter.DJSViewHolder target,
      View source) {
    this.target = target;

    // This id must name a RoundedImageView in the row layout, matching the type of the holder's
    // field.
    target.rivThum = Utils.findRequiredViewAsType(source, R.id.riv_djs_thumbail, "field 'rivThum'", RoundedImageView.class);
    target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
    target.tvAlbumDes = Utils.findRequiredViewAsType(source, R.id.tv_album_des, "field 'tvAlbumDes'", TextView.class);
    target.tvAlbumDate = Utils.findRequiredViewAsType(source, R.id.tv_album_date, "field 'tvAlbumDate'", TextView.class);
    target.tvAlbumComment = Utils.findRequiredViewAsType(source, R.id.tv_album_comment, "field 'tvAlbumComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDJSAdapter.DJSViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later unbind call hits the check above.
    this.target = null;

    target.rivThum = null;
    target.tvAlbumName = null;
    target.tvAlbumDes = null;
    target.tvAlbumDate = null;
    target.tvAlbumComment = null;
  }
}
