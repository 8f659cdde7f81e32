/*
 * Binds the feedback form's header views, content and phone text fields, image list and submit
 * button, whose taps call submit. The constructor fills the activity's fields, then attaches a
 * debouncing click listener to the button and keeps that view in submitView. unbind nulls every
 * field, then detaches the listener so the button no longer calls into the released activity.
 */
package com.cyterel.dj.modules.mine.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.ThumbnailView;

public final class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    /**
     * Kept only so unbind can remove the button's click listener.
     */
    private View submitView;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
        target.tvHeaderTitle = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        // ivHeaderRight is bound as a TextView, so the view with this id must be a TextView or the
        // cast fails.
        target.ivHeaderRight = Utils.findOptionalViewAsType(source, R.id.iv_header_right, "field 'ivHeaderRight'", TextView.class);
        target.etContent = Utils.findOptionalViewAsType(source, R.id.et_feed_content, "field 'etContent'", EditText.class);
        target.etPhone = Utils.findOptionalViewAsType(source, R.id.et_feed_phone, "field 'etPhone'", EditText.class);
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.images_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // This is a required lookup: a layout without btn_submit throws here, while the fields
        // above may stay null.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeaderLeft = null;
        target.tvHeaderTitle = null;
        target.ivHeaderRight = null;
        target.etContent = null;
        target.etPhone = null;
        target.mRecyclerView = null;
        target.btnSubmit = null;

        // submitView is non-null at this point because the constructor always sets it before
        // returning.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
