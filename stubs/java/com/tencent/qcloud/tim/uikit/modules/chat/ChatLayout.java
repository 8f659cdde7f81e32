// Stand-in for TUIKit: a chat screen (title bar and message list) with no IM service behind it.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

public class ChatLayout extends FrameLayout {
    private final TitleBarLayout mTitleBar;
    private final MessageLayout mMessageLayout;
    private ChatInfo mChatInfo;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleBar = new TitleBarLayout(context);
        mMessageLayout = new MessageLayout(context);
    }

    /**
     * Adds only the message list and title bar; TUIKit's default setup also includes the input
     * bar.
     */
    public void initDefault() {
        if (mMessageLayout.getParent() == null) {
            addView(mMessageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public ChatInfo getChatInfo() {
        return mChatInfo;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    /**
     * Does nothing in this stub; in TUIKit it leaves the chat and releases its state.
     */
    public void exitChat() {
    }
}
