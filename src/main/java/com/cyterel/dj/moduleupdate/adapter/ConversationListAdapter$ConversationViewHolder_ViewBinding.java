/*
 * Binds the five row views of a conversation list item into a ConversationViewHolder's fields, and
 * clears them again in unbind(). Every lookup is required, so the item layout must contain all
 * five ids with the matching view types.
 */
package com.cyterel.dj.moduleupdate.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyterel.dj.R;
import com.cyterel.dj.widget.UnreadCountTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ConversationListAdapter$ConversationViewHolder_ViewBinding implements Unbinder {
  private ConversationListAdapter.ConversationViewHolder target;

  @UiThread
  public ConversationListAdapter$ConversationViewHolder_ViewBinding(ConversationListAdapter.ConversationViewHolder target,
      View source) {
    this.target = target;

    // Each required typed lookup throws if the id is missing or the view is not of the given
    // class, so a layout mismatch fails when the holder is created rather than later in binding.
    target.civUserFace = Utils.findRequiredViewAsType(source, R.id.civUserFace, "field 'civUserFace'", CircleImageView.class);
    target.tvMsgName = Utils.findRequiredViewAsType(source, R.id.tvMsgName, "field 'tvMsgName'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tvMsgContent, "field 'tvMsgContent'", TextView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tvMsgTime, "field 'tvMsgTime'", TextView.class);
    target.unreadCount = Utils.findRequiredViewAsType(source, R.id.unread_message_badge, "field 'unreadCount'", UnreadCountTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationListAdapter.ConversationViewHolder target = this.target;
    // A second unbind() call throws because the target was already nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civUserFace = null;
    target.tvMsgName = null;
    target.tvMsgContent = null;
    target.tvMsgTime = null;
    target.unreadCount = null;
  }
}
