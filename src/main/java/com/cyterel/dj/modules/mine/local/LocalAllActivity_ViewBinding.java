/*
 * Connects a LocalAllActivity instance to its layout by looking up two views by id and storing
 * them in the activity's fields. The constructor fills the fields, and unbind clears them again.
 * Neither lookup is required, so a missing view leaves its field null.
 */
package com.cyterel.dj.modules.mine.local;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LocalAllActivity_ViewBinding implements Unbinder {
  private LocalAllActivity target;

  @UiThread
  public LocalAllActivity_ViewBinding(LocalAllActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findOptionalViewAsType(source, R.id.magic_indicator7, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findOptionalViewAsType(source, R.id.member_ViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LocalAllActivity target = this.target;
    // The target is set to null before the fields are cleared, so a second call to unbind fails
    // here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
