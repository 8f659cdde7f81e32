/*
 * Connects each view field of MusicMoreDialogFragment to its view in the inflated layout, and
 * later clears those fields again. The constructor looks up every id under the given root view and
 * casts the view to the field's type. unbind sets the same fields to null and may run only once
 * per binding.
 */
package com.cyterel.dj.fragment.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;

public class MusicMoreDialogFragment_ViewBinding implements Unbinder {
    private MusicMoreDialogFragment target;

    @UiThread
    public MusicMoreDialogFragment_ViewBinding(MusicMoreDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException if an id is missing from the
        // layout or the view has a different type. The quoted field name is used in that error
        // message.
        target.tvNextPlay = Utils.findRequiredViewAsType(source, R.id.tv_next_play, "field 'tvNextPlay'", TintTextView.class);
        target.tvCollMusic = Utils.findRequiredViewAsType(source, R.id.tv_coll_music, "field 'tvCollMusic'", TintTextView.class);
        target.tvDownMusic = Utils.findRequiredViewAsType(source, R.id.tv_down_music, "field 'tvDownMusic'", TintTextView.class);
        target.tvCommentMusic = Utils.findRequiredViewAsType(source, R.id.tv_comment_music, "field 'tvCommentMusic'", TintTextView.class);
        target.tvZanMusic = Utils.findRequiredViewAsType(source, R.id.tv_zan_music, "field 'tvZanMusic'", TintTextView.class);
        target.tvShareMusic = Utils.findRequiredViewAsType(source, R.id.tv_share_music, "field 'tvShareMusic'", TintTextView.class);
        target.llSettingRing = Utils.findRequiredViewAsType(source, R.id.ll_setting_ring, "field 'llSettingRing'", LinearLayout.class);
        target.tivRing = Utils.findRequiredViewAsType(source, R.id.tiv_ring, "field 'tivRing'", TintImageView.class);
        target.tvRing = Utils.findRequiredViewAsType(source, R.id.tv_settings_ring, "field 'tvRing'", TextView.class);
        target.tvFeedbackMusic = Utils.findRequiredViewAsType(source, R.id.tv_feedback_music, "field 'tvFeedbackMusic'", TintTextView.class);
        target.llDeleteMusic = Utils.findRequiredViewAsType(source, R.id.ll_music_delete, "field 'llDeleteMusic'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MusicMoreDialogFragment target = this.target;
        // A second call throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the fragment no longer holds its destroyed views. This is why
        // the fragment's network callbacks check tvCollMusic for null.
        target.tvNextPlay = null;
        target.tvCollMusic = null;
        target.tvDownMusic = null;
        target.tvCommentMusic = null;
        target.tvZanMusic = null;
        target.tvShareMusic = null;
        target.llSettingRing = null;
        target.tivRing = null;
        target.tvRing = null;
        target.tvFeedbackMusic = null;
        target.llDeleteMusic = null;
    }
}
