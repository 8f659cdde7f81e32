/*
 * Wires a message row holder to its avatar, username, time and content views, and later releases
 * them. The constructor assigns all four fields from the row view. unbind nulls them and throws if
 * the bindings were already cleared.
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

public class MessageAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MessageViewHolder target;

  @UiThread
  public MessageAdapter$MessageViewHolder_ViewBinding(MessageAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    // The avatar field is typed as the app's circular image view, so the row layout must use that
    // class for this id.
    target.ivMessageHeader = Utils.findRequiredViewAsType(source, R.id.iv_message_header, "field 'ivMessageHeader'", CircleImageView.class);
    target.tvMessageUsername = Utils.findRequiredViewAsType(source, R.id.tv_message_username, "field 'tvMessageUsername'", TextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvMessageTime'", TextView.class);
    target.llMessageContent = Utils.findRequiredViewAsType(source, R.id.ll_message_content, "field 'llMessageContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.MessageViewHolder target = this.target;
    // A null target means unbind already ran, and the exception stops a second cleanup pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMessageHeader = null;
    target.tvMessageUsername = null;
    target.tvMessageTime = null;
    target.llMessageContent = null;
  }
}
