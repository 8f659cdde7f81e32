/*
 * Fills the two view fields of an EqualizerViewHolder from its row view, and sets them back to
 * null on unbind.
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

public class EqualizerAdapter$EqualizerViewHolder_ViewBinding implements Unbinder {
  private EqualizerAdapter.EqualizerViewHolder target;

  @UiThread
  public EqualizerAdapter$EqualizerViewHolder_ViewBinding(
      EqualizerAdapter.EqualizerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // is not of the given type.
    target.ivEqImage = Utils.findRequiredViewAsType(source, R.id.iv_eq_image, "field 'ivEqImage'", ImageView.class);
    target.ivEqName = Utils.findRequiredViewAsType(source, R.id.iv_eq_name, "field 'ivEqName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EqualizerAdapter.EqualizerViewHolder target = this.target;
    // A second call to unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEqImage = null;
    target.ivEqName = null;
  }
}
