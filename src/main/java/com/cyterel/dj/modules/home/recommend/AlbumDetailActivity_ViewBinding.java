/*
 * Wires the album detail screen's views into fields of AlbumDetailActivity and routes clicks on
 * six of them to its methods, using ButterKnife's Utils lookups against a source view. The
 * constructor looks each view up by resource id and stores it on the activity. The six clickable
 * views are also kept in private fields so unbind can detach their listeners later. unbind may run
 * once after construction: it nulls every activity field the constructor set and removes each
 * click listener, after which the binding no longer holds the activity.
 */
package com.cyterel.dj.modules.home.recommend;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.bilibili.magicasakura.widgets.TintToolbar;
import com.cyterel.dj.R;
import com.cyterel.dj.view.round.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class AlbumDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, whose null check uses it to reject a second
     * unbind call.
     */
    private AlbumDetailActivity target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners; the matching
     * activity fields are nulled separately.
     */
    private View viewAlbumShare;

    private View viewTintCollection;

    private View viewPlayAll;

    private View viewDownloadManage;

    private View viewDownloadFinish;

    private View viewAllCheckBox;

    /**
     * Must run on the main thread. Optional lookups leave a field null when the source view lacks
     * that id, but the six clickable views are required: a missing one makes findRequiredView
     * throw, and a view of another class makes castView throw, so construction fails unless all of
     * them are present.
     */
    @UiThread
    public AlbumDetailActivity_ViewBinding(final AlbumDetailActivity target, View source) {
        this.target = target;

        // Reused for each required view in turn, so each one is copied into its private field
        // before the next lookup overwrites it.
        View view;
        target.ivAlbumBg = Utils.findOptionalViewAsType(source, R.id.iv_album_bg, "field 'ivAlbumBg'", ImageView.class);
        target.ivAlbumHeader = Utils.findOptionalViewAsType(source, R.id.iv_album_header, "field 'ivAlbumHeader'", RoundedImageView.class);
        target.tvAlbumName = Utils.findOptionalViewAsType(source, R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
        target.tvAlbumDes = Utils.findOptionalViewAsType(source, R.id.tv_album_des, "field 'tvAlbumDes'", TextView.class);
        target.tvAlbumMusicSize = Utils.findOptionalViewAsType(source, R.id.tv_album_music_size, "field 'tvAlbumMusicSize'", TextView.class);
        target.ivAlbumDown = Utils.findOptionalViewAsType(source, R.id.iv_album_download, "field 'ivAlbumDown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_tint_collection, "method 'onViewClicked'");
        target.tvTintCollection = Utils.castView(view, R.id.tv_tint_collection, "field 'tvTintCollection'", TintTextView.class);
        viewTintCollection = view;
        // Debouncing listener: clicks on any debounced view that come right after an accepted one,
        // before the main thread re-enables the shared flag, are ignored, so a quick double tap
        // reaches onViewClicked once. The clicked view is passed on so onViewClicked can tell its
        // five sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
            target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_album_musics_share, "method 'share'");
        target.ivAlbumShare = Utils.castView(view, R.id.iv_album_musics_share, "field 'ivAlbumShare'", ImageView.class);
        viewAlbumShare = view;
        // The share view is the only clickable here that calls share(), with no argument, instead
        // of onViewClicked(View).
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
            target.share();
            }
        });
        target.rlAlbumCollection = Utils.findOptionalViewAsType(source, R.id.rl_album_collection, "field 'rlAlbumCollection'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_download_manage, "method 'onViewClicked'");
        target.tvDownloadManage = Utils.castView(view, R.id.tv_download_manage, "field 'tvDownloadManage'", TextView.class);
        viewDownloadManage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
            target.onViewClicked(v);
            }
        });
        // A CheckBox toggles its checked state before listeners run, so onViewClicked sees the new
        // state; this listener adds the call and does not replace the toggle.
        view = Utils.findRequiredView(source, R.id.all_checkBox, "method 'onViewClicked'");
        target.allCheckBox = Utils.castView(view, R.id.all_checkBox, "field 'allCheckBox'", CheckBox.class);
        viewAllCheckBox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
            target.onViewClicked(v);
            }
        });
        // These containers and scrolling views are optional, so activity code using them must cope
        // with null if the inflated layout has no such id.
        target.rlAlbumManage = Utils.findOptionalViewAsType(source, R.id.rl_album_manage, "field 'rlAlbumManage'", RelativeLayout.class);
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", TintToolbar.class);
        target.toolbarLayout = Utils.findOptionalViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.appbarLayout = Utils.findOptionalViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.album_music_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.albumScrollView = Utils.findOptionalViewAsType(source, R.id.album_scrollView, "field 'albumScrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_download_finish, "method 'onViewClicked'");
        target.tvDownloadFinish = Utils.castView(view, R.id.tv_download_finish, "field 'tvDownloadFinish'", TextView.class);
        viewDownloadFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
            target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_music_play_all, "method 'onViewClicked'");
        target.llPlayAll = Utils.castView(view, R.id.ll_music_play_all, "field 'llPlayAll'", LinearLayout.class);
        viewPlayAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
            target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local and clears the field first, so a second call finds null
        // and throws instead of clearing everything twice.
        AlbumDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAlbumBg = null;
        target.ivAlbumHeader = null;
        target.tvAlbumName = null;
        target.tvAlbumDes = null;
        target.tvAlbumMusicSize = null;
        target.ivAlbumDown = null;
        target.tvTintCollection = null;
        target.ivAlbumShare = null;
        target.rlAlbumCollection = null;
        target.tvDownloadManage = null;
        target.allCheckBox = null;
        target.rlAlbumManage = null;
        target.toolbar = null;
        target.toolbarLayout = null;
        target.appbarLayout = null;
        target.mRecyclerView = null;
        target.albumScrollView = null;
        target.tvDownloadFinish = null;
        target.llPlayAll = null;

        // Each anonymous listener captures the activity, so removing them stops the views from
        // keeping it reachable after unbind.
        viewTintCollection.setOnClickListener(null);
        viewTintCollection = null;
        viewAlbumShare.setOnClickListener(null);
        viewAlbumShare = null;
        viewDownloadManage.setOnClickListener(null);
        viewDownloadManage = null;
        viewAllCheckBox.setOnClickListener(null);
        viewAllCheckBox = null;
        viewDownloadFinish.setOnClickListener(null);
        viewDownloadFinish = null;
        viewPlayAll.setOnClickListener(null);
        viewPlayAll = null;
    }
}
