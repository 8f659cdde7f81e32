/*
 * Keeps one child at most: the adapter's view for topViewPosition, filling the frame. setAdapter
 * resets to position 0 and moveToNext advances in a cycle. Each change rebuilds the child through
 * showTopView, which passes the previous child to the adapter for reuse. A tap on the child
 * reports its position to the listener.
 */
package com.cyterel.dj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

/**
 * Shows one cover of its adapter at a time (the top view) and moves on to the next cover in turn.
 */
public class CoverFlowView extends FrameLayout {

    public interface OnTopViewClickListener {
        void onClick(int position, View view);
    }

    private BaseAdapter adapter;
    private int topViewPosition;
    private OnTopViewClickListener onTopViewClickListener;

    public CoverFlowView(Context context) {
        super(context);
    }

    public CoverFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        topViewPosition = 0;
        showTopView();
    }

    public int getTopViewPosition() {
        return topViewPosition;
    }

    public void setOnTopViewClickListener(OnTopViewClickListener listener) {
        this.onTopViewClickListener = listener;
    }

    public void moveToNext() {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        // The index wraps around: with 3 covers, position 2 moves to (2 + 1) % 3 = 0.
        topViewPosition = (topViewPosition + 1) % adapter.getCount();
        showTopView();
    }

    private void showTopView() {
        // The old child is taken before removeAllViews so the adapter can recycle it as
        // convertView.
        View old = getChildCount() > 0 ? getChildAt(0) : null;
        removeAllViews();
        // A null or empty adapter leaves the frame with no child.
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        final int position = topViewPosition;
        final View view = adapter.getView(position, old, this);
        view.setOnClickListener(v -> {
            if (onTopViewClickListener != null) {
                onTopViewClickListener.onClick(position, view);
            }
        });
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
