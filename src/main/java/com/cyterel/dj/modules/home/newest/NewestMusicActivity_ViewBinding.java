/*
 * Wires a NewestMusicActivity to its inflated layout. The constructor finds each view by id under
 * the root and casts it into the activity's field. For four views it also installs a debouncing
 * click listener that calls the activity's onViewClicked with the clicked view. unbind() reverses
 * this once, nulling the fields and removing the listeners; the four clickable views must exist,
 * while the toolbar, app bar, total size and list lookups may yield null.
 */
package com.cyterel.dj.modules.home.newest;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintToolbar;
import com.cyterel.dj.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Each instance is tied to one activity and one view tree from construction until unbind().
 */
public final class NewestMusicActivity_ViewBinding implements Unbinder {
    private NewestMusicActivity activity;

    /**
     * These are the views that got click listeners, held only so unbind() can detach them.
     */
    private View downloadManageView;
    private View allCheckBoxView;
    private View playAllView;
    private View checkFinishView;

    @UiThread
    public NewestMusicActivity_ViewBinding(NewestMusicActivity target, View view) {
        this.activity = target;

        // This lookup is required because a click method depends on it. A layout without
        // tv_download_manage throws IllegalStateException here, before any later view is bound.
        View downloadManageTemp = Utils.findRequiredView(view, R.id.tv_download_manage, "method 'onViewClicked'");
        target.tvDownloadManage = Utils.castView(downloadManageTemp, R.id.tv_download_manage, "field 'tvDownloadManage'", TextView.class);
        downloadManageView = downloadManageTemp;
        // All four listeners forward to the same onViewClicked, which has to tell the source apart
        // by the clicked view's id.
        downloadManageTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View allCheckBoxTemp = Utils.findRequiredView(view, R.id.all_checkBox, "method 'onViewClicked'");
        target.allCheckBox = Utils.castView(allCheckBoxTemp, R.id.all_checkBox, "field 'allCheckBox'", CheckBox.class);
        allCheckBoxView = allCheckBoxTemp;
        allCheckBoxTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Optional lookups yield null for a missing id, so these fields may be null in the
        // activity when the layout omits them.
        target.toolbar = Utils.findOptionalViewAsType(view, R.id.toolbar, "field 'toolbar'", TintToolbar.class);
        target.appbarLayout = Utils.findOptionalViewAsType(view, R.id.app_bar, "field 'appbarLayout'", AppBarLayout.class);
        target.tvTotalSize = Utils.findOptionalViewAsType(view, R.id.tv_total_size, "field 'tvTotalSize'", TextView.class);
        target.mRecyclerView = Utils.findOptionalViewAsType(view, R.id.newest_recyclerView, "field 'mRecyclerView'", RecyclerView.class);

        View playAllTemp = Utils.findRequiredView(view, R.id.ll_music_play_all, "method 'onViewClicked'");
        target.llMusicPlayAll = Utils.castView(playAllTemp, R.id.ll_music_play_all, "field 'llMusicPlayAll'", LinearLayout.class);
        playAllView = playAllTemp;
        playAllTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View checkFinishTemp = Utils.findRequiredView(view, R.id.tv_check_finish, "method 'onViewClicked'");
        target.tvCheckFinish = Utils.castView(checkFinishTemp, R.id.tv_check_finish, "field 'tvCheckFinish'", TextView.class);
        checkFinishView = checkFinishTemp;
        checkFinishTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the activity reference first makes a second unbind() throw instead of running
        // the nulling again.
        NewestMusicActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.tvDownloadManage = null;
        target.allCheckBox = null;
        target.toolbar = null;
        target.appbarLayout = null;
        target.tvTotalSize = null;
        target.mRecyclerView = null;
        target.llMusicPlayAll = null;
        target.tvCheckFinish = null;

        // Removing the listeners drops their captured reference to the activity, so clicks after
        // unbind() do nothing.
        downloadManageView.setOnClickListener(null);
        downloadManageView = null;
        allCheckBoxView.setOnClickListener(null);
        allCheckBoxView = null;
        playAllView.setOnClickListener(null);
        playAllView = null;
        checkFinishView.setOnClickListener(null);
        checkFinishView = null;
    }
}
