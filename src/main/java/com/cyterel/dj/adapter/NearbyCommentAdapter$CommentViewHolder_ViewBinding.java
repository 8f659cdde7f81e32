/*
 * Implements ButterKnife's Unbinder for the comment row holder. The constructor finds each view of
 * one comment item by id, checks its class and stores it in the holder's field, and unbind nulls
 * the same fields. It must run before NearbyCommentAdapter binds data into the holder.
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

public class NearbyCommentAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  private NearbyCommentAdapter.CommentViewHolder target;

  /**
   * A missing id, or a view of another class, throws IllegalStateException whose message names the
   * field from its quoted text.
   */
  @UiThread
  public NearbyCommentAdapter$CommentViewHolder_ViewBinding(NearbyCommentAdapter.CommentViewHolder target,
      View source) {
    this.target = target;

    target.civUserHeader = Utils.findRequiredViewAsType(source, R.id.civ_nearby_user_header, "field 'civUserHeader'", CircleImageView.class);
    target.tvCommentUsername = Utils.findRequiredViewAsType(source, R.id.tv_comment_username, "field 'tvCommentUsername'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'tvCommentDate'", TextView.class);
    // The like icon is bound as TintImageView so the adapter can apply a tint resource to it.
    target.ivCommentZan = Utils.findRequiredViewAsType(source, R.id.iv_comment_zan, "field 'ivCommentZan'", TintImageView.class);
    target.tvCommentZan = Utils.findRequiredViewAsType(source, R.id.tv_comment_zan, "field 'tvCommentZan'", TextView.class);
    target.llCommentZan = Utils.findRequiredViewAsType(source, R.id.ll_comment_zan, "field 'llCommentZan'", LinearLayout.class);
  }

  /**
   * Clears the stored target first, so a second call throws instead of running twice, and leaves
   * all seven fields null.
   */
  @Override
  @CallSuper
  public void unbind() {
    NearbyCommentAdapter.CommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
