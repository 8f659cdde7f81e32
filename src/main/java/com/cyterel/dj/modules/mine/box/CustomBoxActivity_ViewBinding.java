/*
 * Binds the custom box screen's add-box text view, total-size label and list to the activity's
 * fields. Taps on the add-box view are routed to onViewClick. addBoxView keeps that view so unbind
 * can detach the listener after nulling the fields and the activity reference.
 */
package com.cyterel.dj.modules.mine.box;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;

public final class CustomBoxActivity_ViewBinding implements Unbinder {
    private CustomBoxActivity target;

    /**
     * Held only so unbind can remove the click listener; it is null after unbind.
     */
    private View addBoxView;

    @UiThread
    public CustomBoxActivity_ViewBinding(CustomBoxActivity target, View source) {
        this.target = target;

        View view;
        // This is a required lookup: it throws if tv_add_music_box is absent, unlike the optional
        // lookups below.
        view = Utils.findRequiredView(source, R.id.tv_add_music_box, "method 'onViewClick'");
        target.tvAddBox = Utils.castView(view, R.id.tv_add_music_box, "field 'tvAddBox'", TintTextView.class);
        addBoxView = view;
        // Debouncing drops rapid repeat taps, so onViewClick does not fire twice for one gesture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        target.tvTotalSize = Utils.findOptionalViewAsType(source, R.id.tv_total_size, "field 'tvTotalSize'", TextView.class);
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.music_box_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomBoxActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddBox = null;
        target.tvTotalSize = null;
        target.mRecyclerView = null;

        // Removing the listener stops later taps from calling onViewClick on the released
        // activity.
        addBoxView.setOnClickListener(null);
        addBoxView = null;
    }
}
