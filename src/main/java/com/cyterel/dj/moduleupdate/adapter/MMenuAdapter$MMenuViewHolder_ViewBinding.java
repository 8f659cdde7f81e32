/*
 * Fills the four view fields of a menu-row holder from the inflated row and nulls them again on
 * unbind. Each lookup throws if the id is absent or the view has a different class, and the quoted
 * field name goes into the error message. unbind should run once after construction: it clears the
 * saved target first, so a second call throws IllegalStateException.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.cyterel.dj.R;

public class MMenuAdapter$MMenuViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what the guard in unbind checks.
   */
  private MMenuAdapter.MMenuViewHolder target;

  @UiThread
  public MMenuAdapter$MMenuViewHolder_ViewBinding(MMenuAdapter.MMenuViewHolder target,
      View source) {
    this.target = target;

    target.ivSettingsIcon = Utils.findRequiredViewAsType(source, R.id.iv_settings_icon, "field 'ivSettingsIcon'", TintImageView.class);
    target.tvSettingsName = Utils.findRequiredViewAsType(source, R.id.tv_settings_name, "field 'tvSettingsName'", TextView.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.ivSettingsGo = Utils.findRequiredViewAsType(source, R.id.iv_settings_go, "field 'ivSettingsGo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MMenuAdapter.MMenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSettingsIcon = null;
    target.tvSettingsName = null;
    target.tvCacheSize = null;
    target.ivSettingsGo = null;
  }
}
