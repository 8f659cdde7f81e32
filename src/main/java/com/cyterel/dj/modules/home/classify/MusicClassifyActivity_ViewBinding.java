/*
 * Binds MusicClassifyActivity's layout. It fills the activity's header, batch-management, refresh
 * and list fields from the source view and sends clicks from five views to the single
 * onViewClicked method, which must tell them apart by the View it receives. Each clickable view is
 * also held in a private field, so unbind can clear its listener after the activity fields have
 * been nulled. Construction must finish before the activity touches these fields, and unbind is
 * allowed exactly once.
 */
package com.cyterel.dj.modules.home.classify;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MusicClassifyActivity_ViewBinding implements Unbinder {
    private MusicClassifyActivity target;

    /**
     * These five fields exist only to detach click listeners in unbind; the classify title has no
     * activity field, so viewClassifyTitle is its sole reference.
     */
    private View viewDownloadManage;

    private View viewAllCheckBox;

    private View viewMusicPlayAll;

    private View viewCheckFinish;

    private View viewClassifyTitle;

    @UiThread
    public MusicClassifyActivity_ViewBinding(final MusicClassifyActivity target, View source) {
        this.target = target;

        View view;
        target.headerView = Utils.findOptionalViewAsType(source, R.id.music_classify_header, "field 'headerView'", LinearLayout.class);
        // Required views throw during construction when the id is absent, so every layout used
        // here must contain all five clickable ids.
        view = Utils.findRequiredView(source, R.id.tv_download_manage, "method 'onViewClicked'");
        // castView then checks that the same view is a TextView, so a wrong widget type in the
        // layout also throws here.
        target.tvDownloadManage = Utils.castView(view, R.id.tv_download_manage, "field 'tvDownloadManage'", TextView.class);
        viewDownloadManage = view;
        // All five listeners forward to one method, and a debounced click is dropped if it arrives
        // while another debounced click is still being handled, even on a different view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.all_checkBox, "method 'onViewClicked'");
        target.allCheckBox = Utils.castView(view, R.id.all_checkBox, "field 'allCheckBox'", CheckBox.class);
        viewAllCheckBox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These are optional fields; the activity sees null for any of them that is not in the
        // layout.
        target.rlAlbumManage = Utils.findOptionalViewAsType(source, R.id.rl_album_manage, "field 'rlAlbumManage'", RelativeLayout.class);
        target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.classify_music_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_music_play_all, "method 'onViewClicked'");
        target.llMusicPlayAll = Utils.castView(view, R.id.ll_music_play_all, "field 'llMusicPlayAll'", LinearLayout.class);
        viewMusicPlayAll = view;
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
        target.tvTotalSize = Utils.findOptionalViewAsType(source, R.id.tv_total_size, "field 'tvTotalSize'", TextView.class);
        // Clickable but never stored in the activity, so onViewClicked must identify it through
        // the passed view's id.
        view = Utils.findRequiredView(source, R.id.tv_classify_title, "method 'onViewClicked'");
        viewClassifyTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MusicClassifyActivity target = this.target;
        // Throws on repeat calls because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerView = null;
        target.tvDownloadManage = null;
        target.allCheckBox = null;
        target.rlAlbumManage = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.llMusicPlayAll = null;
        target.tvCheckFinish = null;
        target.tvTotalSize = null;

        // Listener removal uses the private copies because the activity fields above are already
        // null at this point.
        viewDownloadManage.setOnClickListener(null);
        viewDownloadManage = null;
        viewAllCheckBox.setOnClickListener(null);
        viewAllCheckBox = null;
        viewMusicPlayAll.setOnClickListener(null);
        viewMusicPlayAll = null;
        viewCheckFinish.setOnClickListener(null);
        viewCheckFinish = null;
        viewClassifyTitle.setOnClickListener(null);
        viewClassifyTitle = null;
    }
}
