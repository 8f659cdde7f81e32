/*
 * Binds the views of an OtherUserInfoActivity layout to the activity's fields and wires the follow
 * button to onFollowClick. The constructor fills the fields and keeps the follow view for later.
 * unbind nulls the same fields and removes that view's listener, and it may be called only once.
 */
package com.cyterel.dj.modules.nearby;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintToolbar;
import com.cyterel.dj.R;
import com.cyterel.dj.widget.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class OtherUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind; because it is then null, a second unbind throws.
   */
  private OtherUserInfoActivity target;

  /**
   * Kept so unbind can remove the listener, which captures the activity and would otherwise keep
   * it reachable from the view.
   */
  private View followUserView;

  @UiThread
  public OtherUserInfoActivity_ViewBinding(final OtherUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ivUserBg = Utils.findOptionalViewAsType(source, R.id.iv_user_bg, "field 'ivUserBg'", ImageView.class);
    target.civUserHeader = Utils.findOptionalViewAsType(source, R.id.civ_user_header, "field 'civUserHeader'", CircleImageView.class);
    target.tvUsername = Utils.findOptionalViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUserSign = Utils.findOptionalViewAsType(source, R.id.tv_user_sign, "field 'tvUserSign'", TextView.class);
    target.tvFocusNum = Utils.findOptionalViewAsType(source, R.id.tv_focus_num, "field 'tvFocusNum'", TextView.class);
    // Only tv_follow_user is required. A layout without it throws IllegalStateException here,
    // before any later field is assigned; every other view is optional and may stay null.
    view = Utils.findRequiredView(source, R.id.tv_follow_user, "method 'onFollowClick'");
    target.tvFollowUser = Utils.castView(view, R.id.tv_follow_user, "field 'tvFollowUser'", TextView.class);
    followUserView = view;
    // The clicked view is ignored because onFollowClick takes no argument. Debouncing drops repeat
    // clicks until the next main-loop pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFollowClick();
      }
    });
    // Optional lookups return null when the id is absent. The header, toolbar, indicator and pager
    // fields may therefore be null in a layout that lacks them.
    target.rlNearUserinfo = Utils.findOptionalViewAsType(source, R.id.rl_near_userinfo, "field 'rlNearUserinfo'", RelativeLayout.class);
    target.ivAddFriends = Utils.findOptionalViewAsType(source, R.id.iv_add_friends, "field 'ivAddFriends'", ImageView.class);
    target.tvMemberLevel = Utils.findOptionalViewAsType(source, R.id.tv_member_level, "field 'tvMemberLevel'", TextView.class);
    target.tvConstellation = Utils.findOptionalViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", TextView.class);
    target.tvAge = Utils.findOptionalViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.rlUserFocus = Utils.findOptionalViewAsType(source, R.id.rl_user_focus, "field 'rlUserFocus'", RelativeLayout.class);
    target.llUserContent = Utils.findOptionalViewAsType(source, R.id.ll_user_content, "field 'llUserContent'", LinearLayout.class);
    target.rlRecentlyListen = Utils.findOptionalViewAsType(source, R.id.rl_recently_listen, "field 'rlRecentlyListen'", RelativeLayout.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", TintToolbar.class);
    target.toolbarLayout = Utils.findOptionalViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appbarLayout = Utils.findOptionalViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.magicIndicator = Utils.findOptionalViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findOptionalViewAsType(source, R.id.near_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OtherUserInfoActivity target = this.target;
    // target was cleared by the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserBg = null;
    target.civUserHeader = null;
    target.tvUsername = null;
    target.tvUserSign = null;
    target.tvFocusNum = null;
    target.tvFollowUser = null;
    target.rlNearUserinfo = null;
    target.ivAddFriends = null;
    target.tvMemberLevel = null;
    target.tvConstellation = null;
    target.tvAge = null;
    target.rlUserFocus = null;
    target.llUserContent = null;
    target.rlRecentlyListen = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appbarLayout = null;
    target.magicIndicator = null;
    target.mViewPager = null;

    // Removing the listener ends its hold on the activity before the view reference is dropped.
    followUserView.setOnClickListener(null);
    followUserView = null;
  }
}
