/*
 * Looks up a RankinglistActivity's header image, tab indicator and pager by id and assigns them to
 * its fields, and unbind nulls them again. No click handlers are attached, so no view references
 * are kept apart from the target.
 */
package com.cyterel.dj.modules.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.ThumbnailView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class RankinglistActivity_ViewBinding implements Unbinder {
    private RankinglistActivity target;

    @UiThread
    public RankinglistActivity_ViewBinding(RankinglistActivity target, View source) {
        this.target = target;

        // Each lookup is optional: a missing id leaves the field null instead of throwing.
        target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
        target.mMagicIndicator = Utils.findOptionalViewAsType(source, R.id.nearby_magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findOptionalViewAsType(source, R.id.rankinglist_viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        RankinglistActivity target = this.target;
        // Guards against a second unbind, which would otherwise find target already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeaderLeft = null;
        target.mMagicIndicator = null;
        target.mViewPager = null;
    }
}
