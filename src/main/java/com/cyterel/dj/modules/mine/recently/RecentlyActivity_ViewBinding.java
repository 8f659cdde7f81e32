/*
 * Binds RecentlyActivity's MagicIndicator tab strip and its ViewPager from the inflated layout and
 * nulls both on unbind. Both lookups are optional, so either field can be null, and code that
 * links the indicator to the pager must check both. No clicks are wired, so unbind only resets
 * fields.
 */
package com.cyterel.dj.modules.mine.recently;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class RecentlyActivity_ViewBinding implements Unbinder {
  private RecentlyActivity target;

  @UiThread
  public RecentlyActivity_ViewBinding(RecentlyActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findOptionalViewAsType(source, R.id.magic_indicator_recently, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findOptionalViewAsType(source, R.id.recently_ViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RecentlyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
