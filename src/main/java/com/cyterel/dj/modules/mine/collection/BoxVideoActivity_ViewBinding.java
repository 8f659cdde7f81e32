/*
 * Connects the video collection screen's swipe-menu list to its activity and releases it. The
 * constructor fills mRecyclerView from video_recyclerView, and unbind nulls it and the held
 * activity.
 */
package com.cyterel.dj.modules.mine.collection;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class BoxVideoActivity_ViewBinding implements Unbinder {
    private BoxVideoActivity target;

    @UiThread
    public BoxVideoActivity_ViewBinding(BoxVideoActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.video_recyclerView, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    }

    @Override
    public void unbind() {
        BoxVideoActivity target = this.target;
        // This throws on a repeat unbind, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
