/*
 * Binds an AlbumRankinglistActivity to its inflated layout by looking up eight views by id and
 * assigning them to the activity's fields, then releases them in unbind(). Every lookup is
 * optional, so a field is left null when the layout lacks its id, and no click listeners are
 * installed. unbind() may run only once; a second call throws IllegalStateException.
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

public final class AlbumRankinglistActivity_ViewBinding implements Unbinder {
    private AlbumRankinglistActivity activity;

    @UiThread
    public AlbumRankinglistActivity_ViewBinding(AlbumRankinglistActivity target, View source) {
        // Stored so unbind() can reach the same activity and detect a repeated call by finding
        // null.
        this.activity = target;

        // If a view is found under an id but has another type, the cast fails with
        // IllegalStateException even though the lookup itself is optional.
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
        AlbumRankinglistActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Only the references are cleared; the views themselves are untouched, and the activity
        // must not use these fields afterwards.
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
