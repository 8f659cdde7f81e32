/*
 * Connects the cycle box screen's swipe-menu list to its activity and detaches it. The constructor
 * sets mRecyclerView from cycle_recyclerView under the source view, and unbind resets it to null
 * and forgets the activity.
 */
package com.cyterel.dj.modules.mine.box;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class CycleBoxActivity_ViewBinding implements Unbinder {
    private CycleBoxActivity target;

    @UiThread
    public CycleBoxActivity_ViewBinding(CycleBoxActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.cycle_recyclerView, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    }

    @Override
    public void unbind() {
        CycleBoxActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
