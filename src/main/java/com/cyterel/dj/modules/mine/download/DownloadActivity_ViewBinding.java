/*
 * Binds the download screen's header thumbnail, tab indicator and page view to the activity's
 * fields and clears them on unbind. All three lookups are optional, so any id missing from the
 * layout leaves its field null instead of throwing. No listeners are set, so unbind only resets
 * fields.
 */
package com.cyterel.dj.modules.mine.download;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.ThumbnailView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DownloadActivity_ViewBinding implements Unbinder {
    private DownloadActivity target;

    @UiThread
    public DownloadActivity_ViewBinding(DownloadActivity target, View source) {
        this.target = target;

        target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
        target.mMagicIndicator = Utils.findOptionalViewAsType(source, R.id.nearby_magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findOptionalViewAsType(source, R.id.down_viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DownloadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call throw.
        this.target = null;

        target.ivHeaderLeft = null;
        target.mMagicIndicator = null;
        target.mViewPager = null;
    }
}
