/*
 * Connects a ClassifyRankingActivity to its inflated layout. The constructor looks up each view by
 * id under the root and stores it in the activity's fields. Five of them also get debouncing click
 * listeners that forward to onViewClicked: the play-all row, the download manage and finish
 * labels, the select-all checkbox and the album manage panel. Those five must be present, while
 * the remaining lookups may leave fields null. unbind() runs once, clearing every field and
 * detaching each listener so the view tree no longer references the activity.
 */
package com.cyterel.dj.modules.home.ranking;

import android.view.View;
import android.widget.CheckBox;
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
import com.cyterel.dj.widget.ThumbnailView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ClassifyRankingActivity_ViewBinding implements Unbinder {
    /**
     * This is non-null from construction until unbind(); null here marks the bindings as cleared.
     */
    private ClassifyRankingActivity activity;

    /**
     * These are references to the five clickable views, kept only so unbind() can remove their
     * listeners.
     */
    private View playAllView;
    private View downloadManageView;
    private View downloadFinishView;
    private View allCheckBoxView;
    private View albumManageView;

    @UiThread
    public ClassifyRankingActivity_ViewBinding(ClassifyRankingActivity target, View view) {
        this.activity = target;

        // These eight optional lookups leave a field null when its id is missing, but still throw
        // if a view with that id has an unexpected type.
        target.ivHeaderLeft = Utils.findOptionalViewAsType(view, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
        target.mMagicIndicator = Utils.findOptionalViewAsType(view, R.id.album_magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.ivCoverImage = Utils.findOptionalViewAsType(view, R.id.iv_cover_image, "field 'ivCoverImage'", ImageView.class);
        target.tvRankingName = Utils.findOptionalViewAsType(view, R.id.tv_ranking_name, "field 'tvRankingName'", TextView.class);
        target.toolbar = Utils.findOptionalViewAsType(view, R.id.toolbar, "field 'toolbar'", TintToolbar.class);
        target.toolbarLayout = Utils.findOptionalViewAsType(view, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.appbarLayout = Utils.findOptionalViewAsType(view, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
        target.mViewPager = Utils.findOptionalViewAsType(view, R.id.album_ranking_viewPager, "field 'mViewPager'", ViewPager.class);

        // From here each clickable view is required. If its id is missing, findRequiredView throws
        // IllegalStateException and binding stops, with the earlier fields already assigned.
        View playAllTemp = Utils.findRequiredView(view, R.id.ll_music_play_all, "method 'onViewClicked'");
        target.llMusicPlayAll = Utils.castView(playAllTemp, R.id.ll_music_play_all, "field 'llMusicPlayAll'", LinearLayout.class);
        playAllView = playAllTemp;
        // Every listener calls the same onViewClicked, so that method must branch on the clicked
        // view's id. The listeners capture the target, which keeps the activity reachable until
        // they are removed.
        playAllTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View downloadManageTemp = Utils.findRequiredView(view, R.id.tv_download_manage, "method 'onViewClicked'");
        target.tvDownloadManage = Utils.castView(downloadManageTemp, R.id.tv_download_manage, "field 'tvDownloadManage'", TextView.class);
        downloadManageView = downloadManageTemp;
        downloadManageTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View downloadFinishTemp = Utils.findRequiredView(view, R.id.tv_download_finish, "method 'onViewClicked'");
        target.tvDownloadFinish = Utils.castView(downloadFinishTemp, R.id.tv_download_finish, "field 'tvDownloadFinish'", TextView.class);
        downloadFinishView = downloadFinishTemp;
        downloadFinishTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // On a CheckBox click, the platform toggles the checked state before the listener runs, so
        // onViewClicked sees the new state.
        View allCheckBoxTemp = Utils.findRequiredView(view, R.id.all_checkBox, "method 'onViewClicked'");
        target.allCheckBox = Utils.castView(allCheckBoxTemp, R.id.all_checkBox, "field 'allCheckBox'", CheckBox.class);
        allCheckBoxView = allCheckBoxTemp;
        allCheckBoxTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Unlike its clickable neighbours, this lookup is optional, so tvTotalSize may be null.
        target.tvTotalSize = Utils.findOptionalViewAsType(view, R.id.tv_total_size, "field 'tvTotalSize'", TextView.class);

        View albumManageTemp = Utils.findRequiredView(view, R.id.rl_album_manage, "method 'onViewClicked'");
        target.rlAlbumManage = Utils.castView(albumManageTemp, R.id.rl_album_manage, "field 'rlAlbumManage'", RelativeLayout.class);
        albumManageView = albumManageTemp;
        albumManageTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Taking and clearing the reference first makes unbind() single-use. A second call throws
        // before it can touch the view fields, which are null after the first call.
        ClassifyRankingActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Dropping the activity's view references lets the activity outlive its views without
        // holding them.
        target.ivHeaderLeft = null;
        target.mMagicIndicator = null;
        target.ivCoverImage = null;
        target.tvRankingName = null;
        target.toolbar = null;
        target.toolbarLayout = null;
        target.appbarLayout = null;
        target.mViewPager = null;
        target.llMusicPlayAll = null;
        target.tvDownloadManage = null;
        target.tvDownloadFinish = null;
        target.allCheckBox = null;
        target.tvTotalSize = null;
        target.rlAlbumManage = null;

        // Each listener is removed before its field is nulled, and afterwards no click can reach
        // the activity.
        playAllView.setOnClickListener(null);
        playAllView = null;
        downloadManageView.setOnClickListener(null);
        downloadManageView = null;
        downloadFinishView.setOnClickListener(null);
        downloadFinishView = null;
        allCheckBoxView.setOnClickListener(null);
        allCheckBoxView = null;
        albumManageView.setOnClickListener(null);
        albumManageView = null;
    }
}
