/*
 * Wires an InfoDetailsActivity to its inflated layout. The constructor finds the header views, the
 * comment list, the comment input and the like button by resource id and stores them in the
 * activity's fields. It routes clicks on the like and post-comment views to the activity's like
 * and onPostComment methods. unbind reverses this by nulling those fields and detaching both click
 * listeners, and it may run only once per instance.
 */
package com.cyterel.dj.modules.find;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.widget.ThumbnailView;

public final class InfoDetailsActivity_ViewBinding implements Unbinder {
    private InfoDetailsActivity target;

    /**
     * Kept so unbind can still remove the like button's listener after the activity's tvTintZan
     * field has been cleared.
     */
    private View viewTintMusicZan;

    private View viewPostComment;

    @UiThread
    public InfoDetailsActivity_ViewBinding(final InfoDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Optional lookups leave the field null when the layout lacks the id, so the activity must
        // null-check these views.
        target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
        target.tvHeaderTitle = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.ivHeaderRight = Utils.findOptionalViewAsType(source, R.id.iv_header_right, "field 'ivHeaderRight'", ThumbnailView.class);
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.comment_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.etComment = Utils.findOptionalViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        // Required lookup: a layout without this id throws here instead of leaving an unbound,
        // unclickable button.
        view = Utils.findRequiredView(source, R.id.tv_tint_music_zan, "method 'like'");
        target.tvTintZan = Utils.castView(view, R.id.tv_tint_music_zan, "field 'tvTintZan'", TintTextView.class);
        viewTintMusicZan = view;
        // The debouncing listener swallows a click that arrives before the previous click's
        // dispatch has finished, so a fast double tap calls like once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.like(v);
            }
        });
        // This view gets a handler but no activity field, so viewPostComment is its only
        // reference.
        view = Utils.findRequiredView(source, R.id.tv_post_comment, "method 'onPostComment'");
        viewPostComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPostComment(v);
            }
        });
    }

    @Override
    public void unbind() {
        InfoDetailsActivity target = this.target;
        // A second call throws instead of silently succeeding, because the first call already
        // nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeaderLeft = null;
        target.tvHeaderTitle = null;
        target.ivHeaderRight = null;
        target.mRecyclerView = null;
        target.etComment = null;
        target.tvTintZan = null;

        // Detaching the listeners drops the anonymous classes' captured reference to the activity.
        viewTintMusicZan.setOnClickListener(null);
        viewTintMusicZan = null;
        viewPostComment.setOnClickListener(null);
        viewPostComment = null;
    }
}
