/*
 * Binds the three widget fields of a DanceDJSAdapter.NormalViewHolder (the thumbnail and two text
 * views) to the views found by id under a row view, and nulls them again on unbind. Each lookup
 * throws if its id is missing or the view has the wrong type. Unbind may run only once per
 * binding; a second call throws an IllegalStateException.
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

public class DanceDJSAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private DanceDJSAdapter.NormalViewHolder target;

  @UiThread
  public DanceDJSAdapter$NormalViewHolder_ViewBinding(DanceDJSAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    target.ivDjsThum = Utils.findRequiredViewAsType(source, R.id.iv_djs_thumbail, "field 'ivDjsThum'", ImageView.class);
    target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_djs_album_name, "field 'tvAlbumName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_djs_album_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DanceDJSAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDjsThum = null;
    target.tvAlbumName = null;
    target.tvAuthor = null;
  }
}
