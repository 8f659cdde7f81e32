/*
 * Connects a theme-colour row holder to its single text view and releases it again. The
 * constructor looks the view up in the row, and unbind() clears both the holder reference and the
 * holder's field.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public class ThemeCustomAdapter$TCViewHolder_ViewBinding implements Unbinder {
  private ThemeCustomAdapter.TCViewHolder target;

  @UiThread
  public ThemeCustomAdapter$TCViewHolder_ViewBinding(ThemeCustomAdapter.TCViewHolder target,
      View source) {
    this.target = target;

    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_custom_theme, "field 'tvTheme'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeCustomAdapter.TCViewHolder target = this.target;
    // A second unbind() fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTheme = null;
  }
}
