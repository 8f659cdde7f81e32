/*
 * Finds the seven views of a VideoCommentAdapter.CommentViewHolder row, namely the avatar, name,
 * text, date, like icon, like count and like container, and stores them in the holder. unbind
 * nulls them so the holder stops referring to the row views. It can run only once for each
 * binding.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.cyterel.dj.R;
import com.cyterel.dj.widget.CircleImageView;

/**
 * target is the holder being filled; a null value marks a binding that was already released.
 */
public class VideoCommentAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  private VideoCommentAdapter.CommentViewHolder target;

  @UiThread
  public VideoCommentAdapter$CommentViewHolder_ViewBinding(
      VideoCommentAdapter.CommentViewHolder target, View source) {
    this.target = target;

    // The avatar is looked up by an id from the nearby comment layout and must be a
    // CircleImageView, or the lookup throws with the quoted field name.
    target.civUserHeader = Utils.findRequiredViewAsType(source, R.id.civ_nearby_user_header, "field 'civUserHeader'", CircleImageView.class);
    target.tvCommentUsername = Utils.findRequiredViewAsType(source, R.id.tv_comment_username, "field 'tvCommentUsername'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'tvCommentDate'", TextView.class);
    // The like icon must be a TintImageView because the adapter sets its tint through that class.
    target.ivCommentZan = Utils.findRequiredViewAsType(source, R.id.iv_comment_zan, "field 'ivCommentZan'", TintImageView.class);
    target.tvCommentZan = Utils.findRequiredViewAsType(source, R.id.tv_comment_zan, "field 'tvCommentZan'", TextView.class);
    target.llCommentZan = Utils.findRequiredViewAsType(source, R.id.ll_comment_zan, "field 'llCommentZan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCommentAdapter.CommentViewHolder target = this.target;
    // A second call throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding counts as released before its holder's fields are
    // reset.
    this.target = null;

    target.civUserHeader = null;
    target.tvCommentUsername = null;
    target.tvCommentContent = null;
    target.tvCommentDate = null;
    target.ivCommentZan = null;
    target.tvCommentZan = null;
    target.llCommentZan = null;
  }
}
