/*
 * Wires a comment row holder to seven views and later releases them: the avatar, name, content,
 * date, like icon, like count and the like area. The constructor assigns all of them from the row
 * view. unbind nulls them again and refuses to run twice.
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

public class MusicCommentAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  private MusicCommentAdapter.CommentViewHolder target;

  @UiThread
  public MusicCommentAdapter$CommentViewHolder_ViewBinding(
      MusicCommentAdapter.CommentViewHolder target, View source) {
    this.target = target;

    // The avatar field is bound to the civ_nearby_user_header id, so the comment row layout must
    // contain a circular image view with that id.
    target.civUserHeader = Utils.findRequiredViewAsType(source, R.id.civ_nearby_user_header, "field 'civUserHeader'", CircleImageView.class);
    target.tvCommentUsername = Utils.findRequiredViewAsType(source, R.id.tv_comment_username, "field 'tvCommentUsername'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'tvCommentDate'", TextView.class);
    // The like icon must be a TintImageView, because the adapter calls its resource-based tint
    // setter.
    target.ivCommentZan = Utils.findRequiredViewAsType(source, R.id.iv_comment_zan, "field 'ivCommentZan'", TintImageView.class);
    target.tvCommentZan = Utils.findRequiredViewAsType(source, R.id.tv_comment_zan, "field 'tvCommentZan'", TextView.class);
    target.llCommentZan = Utils.findRequiredViewAsType(source, R.id.ll_comment_zan, "field 'llCommentZan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicCommentAdapter.CommentViewHolder target = this.target;
    // A null target here means the bindings were already released, so the call fails with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so the holder is released even
    // though its views are cleared one by one below.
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
