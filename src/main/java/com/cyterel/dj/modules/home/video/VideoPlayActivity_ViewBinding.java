/*
 * Finds the player container, detail texts, counters, comment list and comment input from a root
 * view, and wires six click listeners. Only two of the clicked views are also stored on the
 * activity. The binder's own six view fields are therefore the only way unbind can reach the rest.
 * The constructor runs on the UI thread once the layout exists. Unbind runs once, clears the
 * activity fields before the listeners, and throws on a repeat call.
 */
package com.cyterel.dj.modules.home.video;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;

/**
 * Binds VideoPlayActivity's detail, counter and comment views, and routes six clickable views to
 * onViewClicked. That handler receives the clicked view to tell them apart.
 */
public final class VideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private VideoPlayActivity target;

  /**
   * The same view as target.llVideoDonwload. It is held separately because unbind nulls the
   * activity field before it detaches the listener.
   */
  private View viewVideoDownload;

  private View viewTintZan;

  private View viewVideoLike;

  /**
   * The activity has no field for this view, so this reference is the only handle unbind has to
   * detach it.
   */
  private View viewPostComment;

  private View viewVideoCollect;

  private View viewVideoComment;

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // Each optional lookup yields null when its id is missing. A layout without, for example, the
    // header still binds, so callers must check.
    target.headerview = Utils.findOptionalViewAsType(source, R.id.headerView, "field 'headerview'", LinearLayout.class);
    target.videoContainer = Utils.findOptionalViewAsType(source, R.id.fl_video_container, "field 'videoContainer'", FrameLayout.class);
    target.tvVideoName = Utils.findOptionalViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvVideoDate = Utils.findOptionalViewAsType(source, R.id.tv_video_date, "field 'tvVideoDate'", TextView.class);
    target.tvClassifyName = Utils.findOptionalViewAsType(source, R.id.tv_classify_name, "field 'tvClassifyName'", TextView.class);
    target.tvVideoListen = Utils.findOptionalViewAsType(source, R.id.tv_video_listen, "field 'tvVideoListen'", TextView.class);
    target.tvVideoZan = Utils.findOptionalViewAsType(source, R.id.tv_video_zan, "field 'tvVideoZan'", TextView.class);
    target.tvVideoCollect = Utils.findOptionalViewAsType(source, R.id.tv_video_collect, "field 'tvVideoCollect'", TextView.class);
    target.tvVideoComment = Utils.findOptionalViewAsType(source, R.id.tv_video_comment, "field 'tvVideoComment'", TextView.class);
    target.tvVideoDownload = Utils.findOptionalViewAsType(source, R.id.tv_video_download, "field 'tvVideoDownload'", TextView.class);
    // Required, because a listener must be attached. A layout lacking ll_video_donwload throws
    // here, with a message naming onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_video_donwload, "method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, rather than assigning a mistyped
    // view.
    target.llVideoDonwload = Utils.castView(view, R.id.ll_video_donwload, "field 'llVideoDonwload'", LinearLayout.class);
    viewVideoDownload = view;
    // These debouncing listeners share one gate: after a click, further clicks are ignored until
    // the main thread runs its reset. A rapid double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCommentSize = Utils.findOptionalViewAsType(source, R.id.tv_comment_size, "field 'tvCommentSize'", TextView.class);
    target.videoCommentRecyclerView = Utils.findOptionalViewAsType(source, R.id.video_comment_recyclerView, "field 'videoCommentRecyclerView'", RecyclerView.class);
    // The like icon and the like count text are separate optional lookups, so either may be null
    // independently.
    target.tivVideoZan = Utils.findOptionalViewAsType(source, R.id.tiv_video_zan, "field 'tivVideoZan'", TintImageView.class);
    target.etComment = Utils.findOptionalViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tint_music_zan, "method 'onViewClicked'");
    // Stored as TintTextView, so the layout must declare that widget type or the cast throws.
    target.tvTintZan = Utils.castView(view, R.id.tv_tint_music_zan, "field 'tvTintZan'", TintTextView.class);
    viewTintZan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound only for its click; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_post_comment, "method 'onViewClicked'");
    viewPostComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The like, collect and comment rows likewise only receive listeners. Their count texts are
    // bound separately above.
    view = Utils.findRequiredView(source, R.id.ll_video_like, "method 'onViewClicked'");
    viewVideoLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video_collect, "method 'onViewClicked'");
    viewVideoCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video_comment, "method 'onViewClicked'");
    viewVideoComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second call fails at the check above instead of nulling
    // the fields again.
    this.target = null;

    target.headerview = null;
    target.videoContainer = null;
    target.tvVideoName = null;
    target.tvVideoDate = null;
    target.tvClassifyName = null;
    target.tvVideoListen = null;
    target.tvVideoZan = null;
    target.tvVideoCollect = null;
    target.tvVideoComment = null;
    target.tvVideoDownload = null;
    target.llVideoDonwload = null;
    target.tvCommentSize = null;
    target.videoCommentRecyclerView = null;
    target.tivVideoZan = null;
    target.etComment = null;
    target.tvTintZan = null;

    // Each detach drops a listener that captured the activity. All six fields came from required
    // lookups that throw on absence, so none is null on a first unbind.
    viewVideoDownload.setOnClickListener(null);
    viewVideoDownload = null;
    viewTintZan.setOnClickListener(null);
    viewTintZan = null;
    viewPostComment.setOnClickListener(null);
    viewPostComment = null;
    viewVideoLike.setOnClickListener(null);
    viewVideoLike = null;
    viewVideoCollect.setOnClickListener(null);
    viewVideoCollect = null;
    viewVideoComment.setOnClickListener(null);
    viewVideoComment = null;
  }
}
