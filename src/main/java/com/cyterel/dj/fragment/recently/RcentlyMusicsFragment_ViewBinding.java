/*
 * Wires the fragment's views: four clickable views are looked up as required, cast to their widget
 * types, stored on the fragment and given debounced listeners that all call
 * fragment.onViewClicked. Two TextViews and an IndexableLayout are looked up optionally. The
 * binder keeps its own references to the clickable views so unbind can still detach their
 * listeners after the fragment's fields are cleared. Construction comes first; unbind then runs
 * once, and a second call throws.
 */
package com.cyterel.dj.fragment.recently;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;

import me.yokeyword.indexablerv.IndexableLayout;

public final class RcentlyMusicsFragment_ViewBinding implements Unbinder {
    private RcentlyMusicsFragment fragment;
    /**
     * These are kept separately from the fragment's typed fields so unbind can still reach each
     * clickable view to remove its listener.
     */
    private View allCheckBoxView;
    private View llAllPlayView;
    private View tvMusicManageView;
    private View tvCheckFinishView;

    @UiThread
    public RcentlyMusicsFragment_ViewBinding(final RcentlyMusicsFragment fragment, View source) {
        this.fragment = fragment;
        // A required lookup throws when the id is missing; the description names the click method
        // because this view carries that listener.
        allCheckBoxView = Utils.findRequiredView(source, R.id.all_checkBox, "method 'onViewClicked'");
        fragment.allCheckBox = Utils.castView(allCheckBoxView, R.id.all_checkBox, "field 'allCheckBox'", CheckBox.class);
        // Debouncing filters rapid repeat taps. The listener captures the constructor's fragment
        // parameter, not this.fragment, so clearing the field in unbind does not detach it.
        allCheckBoxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // These lookups are optional: the fields become null when the layout lacks the id, and no
        // listener is attached to them.
        fragment.tvPlayAll = Utils.findOptionalViewAsType(source, R.id.tv_play_all, "field 'tvPlayAll'", TextView.class);
        fragment.tvTotalMusic = Utils.findOptionalViewAsType(source, R.id.tv_total_music, "field 'tvTotalMusic'", TextView.class);
        llAllPlayView = Utils.findRequiredView(source, R.id.ll_all_play, "method 'onViewClicked'");
        fragment.llAllPlay = Utils.castView(llAllPlayView, R.id.ll_all_play, "field 'llAllPlay'", LinearLayout.class);
        llAllPlayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        tvMusicManageView = Utils.findRequiredView(source, R.id.tv_music_manage, "method 'onViewClicked'");
        fragment.tvMusicManage = Utils.castView(tvMusicManageView, R.id.tv_music_manage, "field 'tvMusicManage'", TextView.class);
        tvMusicManageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        tvCheckFinishView = Utils.findRequiredView(source, R.id.tv_check_finish, "method 'onViewClicked'");
        fragment.tvCheckFinish = Utils.castView(tvCheckFinishView, R.id.tv_check_finish, "field 'tvCheckFinish'", TextView.class);
        tvCheckFinishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.indexableLayout = Utils.findOptionalViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
    }

    @Override
    public void unbind() {
        RcentlyMusicsFragment target = fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        target.allCheckBox = null;
        target.tvPlayAll = null;
        target.tvTotalMusic = null;
        target.llAllPlay = null;
        target.tvMusicManage = null;
        target.tvCheckFinish = null;
        target.indexableLayout = null;

        // Listeners are removed after the fragment's fields are nulled. This works because the
        // binder's own view fields are still set, and removing the listeners stops the captured
        // fragment from receiving clicks.
        allCheckBoxView.setOnClickListener(null);
        allCheckBoxView = null;
        llAllPlayView.setOnClickListener(null);
        llAllPlayView = null;
        tvMusicManageView.setOnClickListener(null);
        tvMusicManageView = null;
        tvCheckFinishView.setOnClickListener(null);
        tvCheckFinishView = null;
    }
}
