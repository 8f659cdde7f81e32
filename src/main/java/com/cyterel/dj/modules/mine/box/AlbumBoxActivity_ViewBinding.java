/*
 * Connects the album screen's swipe-menu list to its activity and detaches it again. The
 * constructor stores the looked-up list in mRecyclerView, and unbind nulls that field and drops
 * the activity reference.
 */
package com.cyterel.dj.modules.mine.box;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class AlbumBoxActivity_ViewBinding implements Unbinder {
    private AlbumBoxActivity target;

    @UiThread
    public AlbumBoxActivity_ViewBinding(AlbumBoxActivity target, View source) {
        this.target = target;

        // This is an optional lookup: if the layout lacks album_recyclerView, the field is left
        // null rather than failing.
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.album_recyclerView, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    }

    @Override
    public void unbind() {
        AlbumBoxActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
