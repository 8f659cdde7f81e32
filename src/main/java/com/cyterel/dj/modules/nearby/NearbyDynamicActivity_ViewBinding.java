/*
 * Connects the views of a NearbyDynamicActivity layout to the activity's fields and sends six
 * click targets to its handlers. The constructor looks up each id under source, stores the views
 * it finds on the activity, and keeps its own reference to every clickable view. unbind undoes
 * this by nulling the same fields and detaching those listeners. Construction must come first, and
 * unbind may run only once; a second call throws.
 */
package com.cyterel.dj.modules.nearby;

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

import com.bilibili.magicasakura.widgets.TintImageView;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.cyterel.dj.R;
import com.cyterel.dj.widget.CircleImageView;
import com.cyterel.dj.widget.ThumbnailView;

public final class NearbyDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the very start of unbind, so a null here is how unbind
   * spots a repeat call.
   */
  private NearbyDynamicActivity target;

  /**
   * These six click views are kept only so unbind can detach their listeners. Each listener
   * captures the activity, so a listener left attached would keep the activity reachable from its
   * view.
   */
  private View postCommentView;

  private View tintZanView;

  private View musicContentView;

  private View dynamicCommentView;

  private View dynamicZanView;

  private View dynamicShareView;

  /**
   * Each lookup is searched for under source. Its quoted description text appears in the exception
   * message when a required view is missing or has the wrong type.
   */
  @UiThread
  public NearbyDynamicActivity_ViewBinding(final NearbyDynamicActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave the field null when the layout has no view with that id, so the
    // activity must null-check these fields before use.
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.comment_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ivHeaderLeft = Utils.findOptionalViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ThumbnailView.class);
    target.tvHeaderTitle = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderRight = Utils.findOptionalViewAsType(source, R.id.iv_header_right, "field 'ivHeaderRight'", ThumbnailView.class);
    target.ivMusicThumbnail = Utils.findOptionalViewAsType(source, R.id.iv_music_thumbnail, "field 'ivMusicThumbnail'", ImageView.class);
    target.flMusicThumbnail = Utils.findOptionalViewAsType(source, R.id.fl_music_thumbnail, "field 'flMusicThumbnail'", FrameLayout.class);
    target.tvMusicTitle = Utils.findOptionalViewAsType(source, R.id.tv_music_title, "field 'tvMusicTitle'", TextView.class);
    target.tvMusicDes = Utils.findOptionalViewAsType(source, R.id.tv_music_des, "field 'tvMusicDes'", TextView.class);
    target.tvMusicDate = Utils.findOptionalViewAsType(source, R.id.tv_music_date, "field 'tvMusicDate'", TextView.class);
    target.tvMusicComment = Utils.findOptionalViewAsType(source, R.id.tv_music_comment, "field 'tvMusicComment'", TextView.class);
    target.tvMusicZan = Utils.findOptionalViewAsType(source, R.id.tv_music_zan, "field 'tvMusicZan'", TextView.class);
    target.tvMusicShare = Utils.findOptionalViewAsType(source, R.id.tv_music_share, "field 'tvMusicShare'", TextView.class);
    target.civUserHeader = Utils.findOptionalViewAsType(source, R.id.civ_user_header, "field 'civUserHeader'", CircleImageView.class);
    target.tvUserDistance = Utils.findOptionalViewAsType(source, R.id.tv_user_distance, "field 'tvUserDistance'", TextView.class);
    target.tvUsername = Utils.findOptionalViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.ivGender = Utils.findOptionalViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.etComment = Utils.findOptionalViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    // This lookup is required because a listener is attached. If tv_post_comment is absent, it
    // throws IllegalStateException and binding stops here, leaving every later field unset.
    view = Utils.findRequiredView(source, R.id.tv_post_comment, "method 'onViewClicked'");
    // castView throws IllegalStateException at bind time if the view found is not a TextView,
    // rather than letting a wrong type fail later at first use.
    target.tvPostComment = Utils.castView(view, R.id.tv_post_comment, "field 'tvPostComment'", TextView.class);
    postCommentView = view;
    // The debouncing listener drops further clicks that arrive before it re-enables on the next
    // main-loop pass, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tint_music_zan, "method 'onViewClicked'");
    // The same view is both the tvTintZan field and a click target, so it must be a TintTextView
    // or binding fails here.
    target.tvTintZan = Utils.castView(view, R.id.tv_tint_music_zan, "field 'tvTintZan'", TintTextView.class);
    tintZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivZan = Utils.findOptionalViewAsType(source, R.id.iv_nearby_zan, "field 'ivZan'", ImageView.class);
    target.ivTintZan = Utils.findOptionalViewAsType(source, R.id.iv_tint_nearby_zan, "field 'ivTintZan'", TintImageView.class);
    // Only this view routes to musicContent. The other five click views share onViewClicked, which
    // must tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.rl_music_content, "method 'musicContent'");
    musicContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.musicContent(v);
      }
    });
    // The comment, like and share rows are bound only for clicks. The activity gets no field for
    // them, so unbind has nothing of theirs to null on the target.
    view = Utils.findRequiredView(source, R.id.ll_music_dynamic_comment, "method 'onViewClicked'");
    dynamicCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_music_dynamic_zan, "method 'onViewClicked'");
    dynamicZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_music_dynamic_share, "method 'onViewClicked'");
    dynamicShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NearbyDynamicActivity target = this.target;
    // A second call throws because the first call nulled target on the next line, before clearing
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ivHeaderLeft = null;
    target.tvHeaderTitle = null;
    target.ivHeaderRight = null;
    target.ivMusicThumbnail = null;
    target.flMusicThumbnail = null;
    target.tvMusicTitle = null;
    target.tvMusicDes = null;
    target.tvMusicDate = null;
    target.tvMusicComment = null;
    target.tvMusicZan = null;
    target.tvMusicShare = null;
    target.civUserHeader = null;
    target.tvUserDistance = null;
    target.tvUsername = null;
    target.ivGender = null;
    target.etComment = null;
    target.tvPostComment = null;
    target.tvTintZan = null;
    target.ivZan = null;
    target.ivTintZan = null;

    // Removing each listener breaks the path from the view back to the activity the listener
    // captured. The view reference is then dropped as well.
    postCommentView.setOnClickListener(null);
    postCommentView = null;
    tintZanView.setOnClickListener(null);
    tintZanView = null;
    musicContentView.setOnClickListener(null);
    musicContentView = null;
    dynamicCommentView.setOnClickListener(null);
    dynamicCommentView = null;
    dynamicZanView.setOnClickListener(null);
    dynamicZanView = null;
    dynamicShareView.setOnClickListener(null);
    dynamicShareView = null;
  }
}
