/*
 * Connects the album recommendation screen's views to fields of AlbumRecommendActivity and sends
 * clicks on four of them to its onViewClicked(View). The constructor fills the fields from the
 * source view and also keeps the four clickable views privately. unbind, allowed once, nulls the
 * activity fields and removes those listeners. Optional lookups leave a field null when its id is
 * absent, while a missing clickable view makes construction throw.
 */
package com.cyterel.dj.modules.home.recommend;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class AlbumRecommendActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind's guard relies on this to reject a second
     * call.
     */
    private AlbumRecommendActivity target;

    /**
     * Held only so unbind can detach the listener set on this view.
     */
    private View viewAllCheckBox;

    private View viewPlayAll;

    private View viewDownloadManage;

    private View viewCheckFinish;

    /**
     * Must run on the main thread. Two separate lists are bound: recyclerView and mRecyclerView
     * come from different ids and can both be null if their ids are absent.
     */
    @UiThread
    public AlbumRecommendActivity_ViewBinding(final AlbumRecommendActivity target, View source) {
        this.target = target;

        View view;
        target.headerView = Utils.findOptionalViewAsType(source, R.id.headerGifView, "field 'headerView'", LinearLayout.class);
        target.recyclerView = Utils.findOptionalViewAsType(source, R.id.classify_owner_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvTotalSize = Utils.findOptionalViewAsType(source, R.id.tv_total_size, "field 'tvTotalSize'", TextView.class);
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.album_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // All four clickable views are required and must be of the named class or construction
        // throws. All of them share one debounced handler, which tells them apart by the view
        // passed in.
        view = Utils.findRequiredView(source, R.id.all_checkBox, "method 'onViewClicked'");
        target.allCheckBox = Utils.castView(view, R.id.all_checkBox, "field 'allCheckBox'", CheckBox.class);
        viewAllCheckBox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
            target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_music_play_all, "method 'onViewClicked'");
        target.llMusicPlayAll = Utils.castView(view, R.id.ll_music_play_all, "field 'llMusicPlayAll'", LinearLayout.class);
        viewPlayAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
            target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_download_manage, "method 'onViewClicked'");
        target.tvDownloadManage = Utils.castView(view, R.id.tv_download_manage, "field 'tvDownloadManage'", TextView.class);
        viewDownloadManage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
            target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_finish, "method 'onViewClicked'");
        target.tvCheckFinish = Utils.castView(view, R.id.tv_check_finish, "field 'tvCheckFinish'", TextView.class);
        viewCheckFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
            target.onViewClicked(v);
            }
        });
        // Looked up after the listeners are set; since it is optional, it stays null if the layout
        // has no such id.
        target.rlAlbumManage = Utils.findOptionalViewAsType(source, R.id.rl_album_manage, "field 'rlAlbumManage'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AlbumRecommendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerView = null;
        target.recyclerView = null;
        target.tvTotalSize = null;
        target.mRecyclerView = null;
        target.allCheckBox = null;
        target.llMusicPlayAll = null;
        target.tvDownloadManage = null;
        target.tvCheckFinish = null;
        target.rlAlbumManage = null;

        // Clearing the listeners releases the anonymous classes that capture the activity.
        viewAllCheckBox.setOnClickListener(null);
        viewAllCheckBox = null;
        viewPlayAll.setOnClickListener(null);
        viewPlayAll = null;
        viewDownloadManage.setOnClickListener(null);
        viewDownloadManage = null;
        viewCheckFinish.setOnClickListener(null);
        viewCheckFinish = null;
    }
}
