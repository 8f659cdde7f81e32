/*
 * Binds a MainActivity to the views of its main screen and side drawer. The constructor fills
 * optional view fields for the bottom bar, container, user header and settings. It also registers
 * sixteen required clickable views, the drawer layout among them, whose debounced listeners all
 * forward the clicked view to onViewClicked. Private fields keep each of those views so unbind can
 * detach their listeners after nulling the activity's twenty view fields, and unbind may be called
 * only once.
 */
package com.cyterel.dj.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.bilibili.magicasakura.widgets.TintSwitchCompat;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.widget.CircleImageView;

public final class MainActivity_ViewBinding implements Unbinder {
  /**
   * target is the bound activity; unbind sets it to null and uses that null to detect a repeat
   * call.
   */
  private MainActivity target;

  /**
   * The sixteen View fields exist only so unbind can reach the views whose click listeners it must
   * remove; only the drawer layout is also stored on the activity.
   */
  private View drawerLayoutView;

  private View userInfoView;

  private View drawerVipView;

  private View drawerMessageView;

  private View drawerThemeView;

  private View drawerEqualizerView;

  private View drawerTimingView;

  private View changeSkinView;

  private View clearCacheView;

  private View feedBackView;

  private View checkVersionView;

  private View rewardsDesView;

  private View aboutUsView;

  private View moreSettingView;

  private View changeAccountView;

  private View exitAppView;

  /**
   * This must run on the UI thread. source must contain every required id below, or construction
   * stops with an exception partway, leaving the fields assigned before it set.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups set a field to null when the current layout lacks that id, so MainActivity
    // code that uses these bottom-bar and container views must tolerate null.
    target.layoutContainer = Utils.findOptionalViewAsType(source, R.id.layout_container, "field 'layoutContainer'", FrameLayout.class);
    target.tintDance = Utils.findOptionalViewAsType(source, R.id.tint_dance, "field 'tintDance'", TintTextView.class);
    target.tintNearby = Utils.findOptionalViewAsType(source, R.id.tint_nearby, "field 'tintNearby'", TintTextView.class);
    target.tintFind = Utils.findOptionalViewAsType(source, R.id.tint_find, "field 'tintFind'", TintTextView.class);
    target.tintShop = Utils.findOptionalViewAsType(source, R.id.tint_shop, "field 'tintShop'", TintTextView.class);
    target.tintMine = Utils.findOptionalViewAsType(source, R.id.tint_mine, "field 'tintMine'", TintTextView.class);
    target.llBottomDance = Utils.findOptionalViewAsType(source, R.id.ll_bottom_dance, "field 'llBottomDance'", LinearLayout.class);
    target.llBottomShop = Utils.findOptionalViewAsType(source, R.id.ll_bottom_shop, "field 'llBottomShop'", LinearLayout.class);
    target.llBottomFind = Utils.findOptionalViewAsType(source, R.id.ll_bottom_find, "field 'llBottomFind'", LinearLayout.class);
    target.llBottomNearby = Utils.findOptionalViewAsType(source, R.id.ll_bottom_nearby, "field 'llBottomNearby'", LinearLayout.class);
    target.llBottomMine = Utils.findOptionalViewAsType(source, R.id.ll_bottom_mine, "field 'llBottomMine'", LinearLayout.class);
    target.llMainGroup = Utils.findOptionalViewAsType(source, R.id.ll_main_group, "field 'llMainGroup'", LinearLayout.class);
    // The drawer layout is required, so a missing id throws here. It is both cast into
    // mDrawerLayout and given a click listener, so taps on the drawer root also reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.drawer_layout, "method 'onViewClicked'");
    // castView throws when the view is not a DrawerLayout, so the layout's view type must stay in
    // step with this field.
    target.mDrawerLayout = Utils.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    drawerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These drawer header and settings views are optional as well; the switches and skin label
    // stay null in a layout without them.
    target.ivUserBg = Utils.findOptionalViewAsType(source, R.id.iv_user_background, "field 'ivUserBg'", TintImageView.class);
    target.tvUsername = Utils.findOptionalViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.civUserHeader = Utils.findOptionalViewAsType(source, R.id.civ_imageView, "field 'civUserHeader'", CircleImageView.class);
    target.tvCacheSize = Utils.findOptionalViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    // No click listener is attached to either switch here; they are only bound as fields.
    target.switchWifi = Utils.findOptionalViewAsType(source, R.id.switch_wifi_button, "field 'switchWifi'", TintSwitchCompat.class);
    target.switchChangeSkin = Utils.findOptionalViewAsType(source, R.id.switch_change_skin, "field 'switchChangeSkin'", TintSwitchCompat.class);
    target.tvSkinName = Utils.findOptionalViewAsType(source, R.id.tv_change_skin, "field 'tvSkinName'", TextView.class);
    // From here every view is required and feeds the same onViewClicked handler, so that method
    // must tell the sixteen sources apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.rl_user_info, "method 'onViewClicked'");
    userInfoView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it on the next main-thread frame, so further clicks landing in that same frame
    // are dropped after the first, even on different views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_drawer_vip, "method 'onViewClicked'");
    drawerVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_drawer_message, "method 'onViewClicked'");
    drawerMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_drawer_theme, "method 'onViewClicked'");
    drawerThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_drawer_equalizer, "method 'onViewClicked'");
    drawerEqualizerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_drawer_timing, "method 'onViewClicked'");
    drawerTimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_skin, "method 'onViewClicked'");
    changeSkinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onViewClicked'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feed_back, "method 'onViewClicked'");
    feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_version, "method 'onViewClicked'");
    checkVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rewards_des, "method 'onViewClicked'");
    rewardsDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onViewClicked'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more_setting, "method 'onViewClicked'");
    moreSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two rows follow the same pattern. Adding a new clickable row needs a field, a
    // lookup with a listener here, and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.ll_change_account, "method 'onViewClicked'");
    changeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exit_app, "method 'onViewClicked'");
    exitAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared before the activity's fields are nulled, while
    // those fields can still be reached.
    MainActivity target = this.target;
    // A second unbind throws here, since the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty view fields bound in the constructor are cleared, the optional ones included, so
    // the activity holds no views after unbinding.
    target.layoutContainer = null;
    target.tintDance = null;
    target.tintNearby = null;
    target.tintFind = null;
    target.tintShop = null;
    target.tintMine = null;
    target.llBottomDance = null;
    target.llBottomShop = null;
    target.llBottomFind = null;
    target.llBottomNearby = null;
    target.llBottomMine = null;
    target.llMainGroup = null;
    target.mDrawerLayout = null;
    target.ivUserBg = null;
    target.tvUsername = null;
    target.civUserHeader = null;
    target.tvCacheSize = null;
    target.switchWifi = null;
    target.switchChangeSkin = null;
    target.tvSkinName = null;

    // Listeners are detached before the fields are dropped; otherwise a view still attached
    // elsewhere would keep calling onViewClicked on an unbound activity.
    drawerLayoutView.setOnClickListener(null);
    drawerLayoutView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    drawerVipView.setOnClickListener(null);
    drawerVipView = null;
    drawerMessageView.setOnClickListener(null);
    drawerMessageView = null;
    drawerThemeView.setOnClickListener(null);
    drawerThemeView = null;
    drawerEqualizerView.setOnClickListener(null);
    drawerEqualizerView = null;
    drawerTimingView.setOnClickListener(null);
    drawerTimingView = null;
    changeSkinView.setOnClickListener(null);
    changeSkinView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    checkVersionView.setOnClickListener(null);
    checkVersionView = null;
    rewardsDesView.setOnClickListener(null);
    rewardsDesView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    moreSettingView.setOnClickListener(null);
    moreSettingView = null;
    changeAccountView.setOnClickListener(null);
    changeAccountView = null;
    exitAppView.setOnClickListener(null);
    exitAppView = null;
  }
}
