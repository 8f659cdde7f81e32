/*
 * Fills MusicianActivity's back image, title, banner and list fields from the source view by id,
 * leaving any missing one null, and clears all four in unbind. The banner and list use the same
 * musician_bgaBanner and musician_recyclerView ids that CycleMusicsActivity_ViewBinding reads.
 */
package com.cyterel.dj.modules.home.djs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.ThumbnailView;

public final class MusicianActivity_ViewBinding implements Unbinder {
    private MusicianActivity target;

    @UiThread
    public MusicianActivity_ViewBinding(MusicianActivity target, View source) {
        // Storing target lets unbind detect a repeated call: after the first call it is null, and
        // a second call throws.
        this.target = target;

        target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
        target.tvHeaderTitle = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        // Optional: a layout without musician_bgaBanner gives a null bgaBanner, which the activity
        // must check before use.
        target.bgaBanner = Utils.findOptionalViewAsType(source, R.id.musician_bgaBanner, "field 'bgaBanner'", BGABanner.class);
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.musician_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MusicianActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeaderLeft = null;
        target.tvHeaderTitle = null;
        target.bgaBanner = null;
        target.mRecyclerView = null;
    }
}
