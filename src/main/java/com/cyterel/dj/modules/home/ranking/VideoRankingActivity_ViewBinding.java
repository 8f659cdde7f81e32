/*
 * Binds a VideoRankingActivity to its inflated layout: the constructor assigns eight views, looked
 * up by id under the root, to the activity's fields, and unbind() clears them. Each lookup is
 * optional, leaving a field null if its id is missing, and no listeners are attached. Calling
 * unbind() a second time throws IllegalStateException.
 */
package com.cyterel.dj.modules.home.ranking;

import android.view.View;
import android.widget.ImageView;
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

public final class VideoRankingActivity_ViewBinding implements Unbinder {
    private VideoRankingActivity activity;

    @UiThread
    public VideoRankingActivity_ViewBinding(VideoRankingActivity target, View source) {
        // Retained for unbind(); once it is null the bindings count as cleared.
        this.activity = target;

        // Optional lookups tolerate a missing id but not a mismatched type. A view that has the id
        // but is not of the requested class makes the cast throw.
        target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
        target.mMagicIndicator = Utils.findOptionalViewAsType(source, R.id.album_magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.ivCoverImage = Utils.findOptionalViewAsType(source, R.id.iv_cover_image, "field 'ivCoverImage'", ImageView.class);
        target.tvRankingName = Utils.findOptionalViewAsType(source, R.id.tv_ranking_name, "field 'tvRankingName'", TextView.class);
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", TintToolbar.class);
        target.toolbarLayout = Utils.findOptionalViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.appbarLayout = Utils.findOptionalViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
        target.mViewPager = Utils.findOptionalViewAsType(source, R.id.album_ranking_viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        VideoRankingActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // After this the activity's view fields are null, so the activity must not use them.
        target.ivHeaderLeft = null;
        target.mMagicIndicator = null;
        target.ivCoverImage = null;
        target.tvRankingName = null;
        target.toolbar = null;
        target.toolbarLayout = null;
        target.appbarLayout = null;
        target.mViewPager = null;
    }
}
