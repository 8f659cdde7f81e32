/*
 * Connects the image and name fields of a ThemeAdapter.ThemeViewHolder to views found by id in an
 * inflated theme item, and releases them again. unbind nulls both fields and the stored holder, so
 * a second unbind throws.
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

public class ThemeAdapter$ThemeViewHolder_ViewBinding implements Unbinder {
  private ThemeAdapter.ThemeViewHolder holder;

  @UiThread
  public ThemeAdapter$ThemeViewHolder_ViewBinding(ThemeAdapter.ThemeViewHolder holder,
      View source) {
    this.holder = holder;

    // Both views are required, so a missing id or a mismatched view type fails the binding, and
    // the message names the quoted field.
    holder.ivThemeImage = Utils.findRequiredViewAsType(source, R.id.iv_theme_image, "field 'ivThemeImage'", RoundedImageView.class);
    holder.tvThemeName = Utils.findRequiredViewAsType(source, R.id.tv_theme_name, "field 'tvThemeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeAdapter.ThemeViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivThemeImage = null;
    holder.tvThemeName = null;
  }
}
