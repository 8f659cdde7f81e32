/*
 * Pulls eight optional views from a MemberCenterActivity layout into the activity's fields: a user
 * avatar, text labels, a VIP icon, and a MagicIndicator with its ViewPager. There are no click
 * bindings, so unbind only clears fields. The first unbind detaches the activity, and any later
 * call throws.
 */
package com.cyterel.dj.modules.mine.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MemberCenterActivity_ViewBinding implements Unbinder {
  private MemberCenterActivity target;

  @UiThread
  public MemberCenterActivity_ViewBinding(MemberCenterActivity target, View source) {
    this.target = target;

    // Each lookup is optional. If the id is missing from the layout, the field gets null instead
    // of throwing, so these views can be absent from some layout variants without a crash.
    target.civUserHeader = Utils.findOptionalViewAsType(source, R.id.civ_user_header, "field 'civUserHeader'", CircleImageView.class);
    target.tvUsername = Utils.findOptionalViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.ivVipIcon = Utils.findOptionalViewAsType(source, R.id.iv_vip_icon, "field 'ivVipIcon'", ImageView.class);
    target.tvExpireTime = Utils.findOptionalViewAsType(source, R.id.tv_expire_time, "field 'tvExpireTime'", TextView.class);
    target.tvMusicNums = Utils.findOptionalViewAsType(source, R.id.tv_music_nums, "field 'tvMusicNums'", TextView.class);
    target.tvGoldInfo = Utils.findOptionalViewAsType(source, R.id.tv_gold_info, "field 'tvGoldInfo'", TextView.class);
    target.magicIndicator = Utils.findOptionalViewAsType(source, R.id.magic_indicator7, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findOptionalViewAsType(source, R.id.member_ViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MemberCenterActivity target = this.target;
    // This guard is what turns a second unbind into an IllegalStateException instead of a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views from a layout that is being torn
    // down.
    target.civUserHeader = null;
    target.tvUsername = null;
    target.ivVipIcon = null;
    target.tvExpireTime = null;
    target.tvMusicNums = null;
    target.tvGoldInfo = null;
    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
