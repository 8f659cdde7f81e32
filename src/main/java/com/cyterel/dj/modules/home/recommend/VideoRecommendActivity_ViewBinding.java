/*
 * Binds five optional views of the video recommendation screen into fields of
 * VideoRecommendActivity and clears them again on unbind. No click handling is set up, so no
 * listener fields are needed, and any id missing from the source view leaves its field null
 * instead of throwing.
 */
package com.cyterel.dj.modules.home.recommend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.ThumbnailView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class VideoRecommendActivity_ViewBinding implements Unbinder {
    private VideoRecommendActivity target;

    /**
     * Nothing here is required, so a missing view never fails construction, but a view with one of
     * these ids that is of another class still makes the lookup throw.
     */
    @UiThread
    public VideoRecommendActivity_ViewBinding(VideoRecommendActivity target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.video_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.headerView = Utils.findOptionalViewAsType(source, R.id.headerView, "field 'headerView'", LinearLayout.class);
        target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
        target.tvHeaderTitle = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind sees the cleared target and throws IllegalStateException.
        VideoRecommendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.headerView = null;
        target.ivHeaderLeft = null;
        target.tvHeaderTitle = null;
    }
}
