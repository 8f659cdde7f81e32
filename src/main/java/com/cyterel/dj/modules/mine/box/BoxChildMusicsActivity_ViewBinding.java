/*
 * Connects the box child-music screen's swipe-menu list to its activity and releases it later. The
 * constructor fills mRecyclerView from musics_recyclerView, and unbind empties it.
 */
package com.cyterel.dj.modules.mine.box;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class BoxChildMusicsActivity_ViewBinding implements Unbinder {
    private BoxChildMusicsActivity target;

    @UiThread
    public BoxChildMusicsActivity_ViewBinding(BoxChildMusicsActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.musics_recyclerView, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    }

    @Override
    public void unbind() {
        BoxChildMusicsActivity target = this.target;
        // Clearing target before the field reset means a second unbind call finds null and throws
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
