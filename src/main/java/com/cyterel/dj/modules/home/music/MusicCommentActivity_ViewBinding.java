/*
 * Connects a MusicCommentActivity to the views of an inflated layout. The constructor looks up
 * each view by resource id under the given root and stores it in the activity's fields, and
 * unbind() later drops those references. Ten lookups are optional and may leave a field null when
 * the layout lacks that id, while the post, like and content views must exist. The activity must
 * declare fields of matching types and an onViewClicked(View) method.
 */
package com.cyterel.dj.modules.home.music;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.widget.ThumbnailView;

/**
 * Binds views from MusicCommentActivity's layout into its fields and routes three clicks to
 * onViewClicked. unbind() reverses both and may run only once.
 */
public final class MusicCommentActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is set by the constructor and cleared by unbind(), which treats null
     * here as a sign of a second call.
     */
    private MusicCommentActivity activity;

    /**
     * These three hold the views that got click listeners, kept so unbind() can detach them.
     * fl_music_content has no activity field, so contentView is the only reference to it.
     */
    private View postCommentView;
    private View zanView;
    private View contentView;

    @UiThread
    public MusicCommentActivity_ViewBinding(final MusicCommentActivity target, View source) {
        this.activity = target;

        // Optional lookups return null instead of throwing when the id is absent, so activity code
        // using these fields must allow for null. A view that has the id but another type still
        // fails the cast.
        target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
        target.tvHeaderTitle = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.ivHeaderRight = Utils.findOptionalViewAsType(source, R.id.iv_header_right, "field 'ivHeaderRight'", ThumbnailView.class);
        target.ivMusicThumbnail = Utils.findOptionalViewAsType(source, R.id.iv_music_thumbnail, "field 'ivMusicThumbnail'", ImageView.class);
        target.flMusicThumbnail = Utils.findOptionalViewAsType(source, R.id.fl_music_thumbnail, "field 'flMusicThumbnail'", FrameLayout.class);
        target.tvMusicTitle = Utils.findOptionalViewAsType(source, R.id.tv_music_title, "field 'tvMusicTitle'", TextView.class);
        target.tvMusicDes = Utils.findOptionalViewAsType(source, R.id.tv_music_des, "field 'tvMusicDes'", TextView.class);
        target.tvMusicDate = Utils.findOptionalViewAsType(source, R.id.tv_music_date, "field 'tvMusicDate'", TextView.class);
        target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.music_comment_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.etComment = Utils.findOptionalViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);

        // This lookup is required because a click handler depends on it. A layout without
        // tv_post_comment fails here with an IllegalStateException naming onViewClicked.
        View postCommentTemp = Utils.findRequiredView(source, R.id.tv_post_comment, "method 'onViewClicked'");
        // castView throws IllegalStateException if the view found is not a TextView. The uncast
        // view is kept separately for its listener.
        target.tvPostComment = Utils.castView(postCommentTemp, R.id.tv_post_comment, "field 'tvPostComment'", TextView.class);
        postCommentView = postCommentTemp;
        // All three views share one handler, so onViewClicked must tell them apart by the clicked
        // view's id. The debouncing listener drops a repeat tap that comes too quickly.
        postCommentTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // This follows the post view's required pattern: a missing tv_tint_music_zan aborts
        // binding, and a view that is not a TintTextView fails the cast.
        View zanTemp = Utils.findRequiredView(source, R.id.tv_tint_music_zan, "method 'onViewClicked'");
        target.tvTintZan = Utils.castView(zanTemp, R.id.tv_tint_music_zan, "field 'tvTintZan'", TintTextView.class);
        zanView = zanTemp;
        zanTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // This view is wired only for clicks. No activity field receives it, so it is neither cast
        // nor cleared on the target.
        View contentTemp = Utils.findRequiredView(source, R.id.fl_music_content, "method 'onViewClicked'");
        contentView = contentTemp;
        contentTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading and clearing the activity first makes unbind() single-use, because a second call
        // finds null and throws.
        MusicCommentActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Nulling every bound field lets the views be released while the activity object lives on.
        // After this the activity must not touch them.
        target.ivHeaderLeft = null;
        target.tvHeaderTitle = null;
        target.ivHeaderRight = null;
        target.ivMusicThumbnail = null;
        target.flMusicThumbnail = null;
        target.tvMusicTitle = null;
        target.tvMusicDes = null;
        target.tvMusicDate = null;
        target.mRecyclerView = null;
        target.etComment = null;
        target.tvPostComment = null;
        target.tvTintZan = null;

        // Removing the listeners drops the reference each anonymous listener holds to the
        // activity, so clicks after unbind() no longer reach onViewClicked.
        postCommentView.setOnClickListener(null);
        postCommentView = null;
        zanView.setOnClickListener(null);
        zanView = null;
        contentView.setOnClickListener(null);
        contentView = null;
    }
}
