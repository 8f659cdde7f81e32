/*
 * Fills CycleMusicsActivity's header, title, right-hand classify label, banner and list fields
 * from the inflated source view, and on unbind sets every one back to null. All six lookups are
 * optional and no click listeners are installed. The constructor therefore never throws for a
 * missing id, and unbind has only fields to clear.
 */
package com.cyterel.dj.modules.home.cycle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.widget.ThumbnailView;

public final class CycleMusicsActivity_ViewBinding implements Unbinder {
    private CycleMusicsActivity target;

    @UiThread
    public CycleMusicsActivity_ViewBinding(CycleMusicsActivity target, View source) {
        this.target = target;

        target.headerView = Utils.findOptionalViewAsType(source, R.id.headerView, "field 'headerView'", LinearLayout.class);
        target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
        target.tvHeaderTitle = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        // The view with this id must be a TintTextView; if it has another type, the cast fails
        // with an exception.
        target.tvClassifyRight = Utils.findOptionalViewAsType(source, R.id.tv_cycle_classify_right, "field 'tvClassifyRight'", TintTextView.class);
        target.bgaBanner = Utils.findOptionalViewAsType(source, R.id.musician_bgaBanner, "field 'bgaBanner'", BGABanner.class);
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.musician_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CycleMusicsActivity target = this.target;
        // Calling unbind twice throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerView = null;
        target.ivHeaderLeft = null;
        target.tvHeaderTitle = null;
        target.tvClassifyRight = null;
        target.bgaBanner = null;
        target.mRecyclerView = null;
    }
}
