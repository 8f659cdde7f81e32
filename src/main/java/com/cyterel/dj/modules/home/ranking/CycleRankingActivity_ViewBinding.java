/*
 * Binds a CycleRankingActivity to its inflated layout by assigning nine views, found by id under
 * the root, to the activity's fields, and clears them again in unbind(). All lookups are optional,
 * so any of these fields may be null when the layout lacks the id, and no click handling is set up
 * here. unbind() is single-use and throws IllegalStateException on a second call.
 */
package com.cyterel.dj.modules.home.ranking;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintToolbar;
import com.cyterel.dj.R;
import com.cyterel.dj.widget.ThumbnailView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CycleRankingActivity_ViewBinding implements Unbinder {
    private CycleRankingActivity activity;

    @UiThread
    public CycleRankingActivity_ViewBinding(CycleRankingActivity target, View source) {
        // Kept so unbind() can null the same activity's fields; a null value means unbind()
        // already ran.
        this.activity = target;

        // Besides the header, tab and pager views, this layout also binds rl_album_round_bottom. A
        // view of the wrong type under any id fails the cast even though its lookup is optional.
        target.ivCoverImage = Utils.findOptionalViewAsType(source, R.id.iv_cover_image, "field 'ivCoverImage'", ImageView.class);
        target.tvRankingName = Utils.findOptionalViewAsType(source, R.id.tv_ranking_name, "field 'tvRankingName'", TextView.class);
        target.rlAlbumRoundBottom = Utils.findOptionalViewAsType(source, R.id.rl_album_round_bottom, "field 'rlAlbumRoundBottom'", RelativeLayout.class);
        target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
        target.mMagicIndicator = Utils.findOptionalViewAsType(source, R.id.album_magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", TintToolbar.class);
        target.toolbarLayout = Utils.findOptionalViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.appbarLayout = Utils.findOptionalViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
        target.mViewPager = Utils.findOptionalViewAsType(source, R.id.album_ranking_viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CycleRankingActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Clearing each field releases the views from the activity, which must not read them after
        // this.
        target.ivCoverImage = null;
        target.tvRankingName = null;
        target.rlAlbumRoundBottom = null;
        target.ivHeaderLeft = null;
        target.mMagicIndicator = null;
        target.toolbar = null;
        target.toolbarLayout = null;
        target.appbarLayout = null;
        target.mViewPager = null;
    }
}
