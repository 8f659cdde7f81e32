/*
 * Connects the feedback history screen's RecyclerView to its activity and releases it. The
 * constructor sets mRecyclerView from feedback_recyclerView, and unbind clears that field and the
 * activity reference.
 */
package com.cyterel.dj.modules.mine.feedback;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

public final class HistoryFeedbackActivity_ViewBinding implements Unbinder {
    private HistoryFeedbackActivity target;

    @UiThread
    public HistoryFeedbackActivity_ViewBinding(HistoryFeedbackActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.feedback_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HistoryFeedbackActivity target = this.target;
        // Guards against unbinding twice: the first call leaves target null, so a second one
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
