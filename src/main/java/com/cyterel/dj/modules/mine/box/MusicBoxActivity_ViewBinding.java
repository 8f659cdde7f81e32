/*
 * Connects the music box screen's plain RecyclerView to its activity and later releases it. The
 * constructor assigns mRecyclerView, and unbind clears it along with the stored activity.
 */
package com.cyterel.dj.modules.mine.box;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class MusicBoxActivity_ViewBinding implements Unbinder {
    private MusicBoxActivity target;

    @UiThread
    public MusicBoxActivity_ViewBinding(MusicBoxActivity target, View source) {
        this.target = target;

        // This is an optional lookup, so a layout without this id leaves mRecyclerView null.
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.music_box_reycyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MusicBoxActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
