/*
 * Assigns DownloadFragment's annotated view fields from views found by id in the inflated layout,
 * and clears them again on unbind. ButterKnife.bind finds this class from the target's class name
 * and calls its constructor; the Unbinder it returns is the one onDestroyView calls.
 */
package com.cyterel.dj.fragment.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintButton;
import com.cyterel.dj.R;

public class DownloadFragment_ViewBinding implements Unbinder {
    private DownloadFragment target;

    @UiThread
    public DownloadFragment_ViewBinding(DownloadFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when an id is missing or the view is
        // not of the given class, and the quoted field name goes into that message. All fourteen
        // ids must therefore exist in the inflated layout.
        target.ckNormalTone = Utils.findRequiredViewAsType(source, R.id.ck_normal_tone, "field 'ckNormalTone'", CheckBox.class);
        target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_media_format, "field 'tvFormat'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_media_size, "field 'tvSize'", TextView.class);
        target.tvKbps = Utils.findRequiredViewAsType(source, R.id.tv_media_kbps, "field 'tvKbps'", TextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_media_duration, "field 'tvDuration'", TextView.class);
        target.llNormalToneLayout = Utils.findRequiredViewAsType(source, R.id.ll_normal_tone_layout, "field 'llNormalToneLayout'", LinearLayout.class);
        target.llTonePkLayout = Utils.findRequiredViewAsType(source, R.id.ll_tone_pk_layout, "field 'llTonePkLayout'", LinearLayout.class);
        target.ckVipTone = Utils.findRequiredViewAsType(source, R.id.ck_vip_tone, "field 'ckVipTone'", CheckBox.class);
        target.tvVipFormat = Utils.findRequiredViewAsType(source, R.id.tv_vip_format, "field 'tvVipFormat'", TextView.class);
        target.tvVipSize = Utils.findRequiredViewAsType(source, R.id.tv_vip_size, "field 'tvVipSize'", TextView.class);
        target.tvVipKbps = Utils.findRequiredViewAsType(source, R.id.tv_vip_kbps, "field 'tvVipKbps'", TextView.class);
        target.tvVipDuration = Utils.findRequiredViewAsType(source, R.id.tv_vip_duration, "field 'tvVipDuration'", TextView.class);
        target.llVipToneLayout = Utils.findRequiredViewAsType(source, R.id.ll_vip_tone_layout, "field 'llVipToneLayout'", LinearLayout.class);
        target.btnDownload = Utils.findRequiredViewAsType(source, R.id.tv_media_download, "field 'btnDownload'", TintButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DownloadFragment target = this.target;
        // A second unbind throws, so each binding may be unbound at most once. target is cleared
        // first so this check catches any repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what lets the fragment's pending detail callback detect the
        // destroyed view, because tvFormat is then null.
        target.ckNormalTone = null;
        target.tvFormat = null;
        target.tvSize = null;
        target.tvKbps = null;
        target.tvDuration = null;
        target.llNormalToneLayout = null;
        target.llTonePkLayout = null;
        target.ckVipTone = null;
        target.tvVipFormat = null;
        target.tvVipSize = null;
        target.tvVipKbps = null;
        target.tvVipDuration = null;
        target.llVipToneLayout = null;
        target.btnDownload = null;
    }
}
