/*
 * Attaches the attention row's five views to a holder by looking up each id in the item view, and
 * clears them on unbind. The constructor fills the holder's fields in place. unbind may run only
 * once, since a second call finds the target already null and throws.
 */
package com.cyterel.dj.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.CircleImageView;

public class AttentionAdapter$AttentionViewHolder_ViewBinding implements Unbinder {
  private AttentionAdapter.AttentionViewHolder target;

  @UiThread
  public AttentionAdapter$AttentionViewHolder_ViewBinding(AttentionAdapter.AttentionViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_attention_header, "field 'ivHeader'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_attention_username, "field 'tvUsername'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_attention_content, "field 'tvContent'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_attention_content, "field 'llContent'", RelativeLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_attention_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionAdapter.AttentionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing fields is what makes a repeat call fail fast.
    this.target = null;

    target.ivHeader = null;
    target.tvUsername = null;
    target.tvContent = null;
    target.llContent = null;
    target.tvMore = null;
  }
}
