// Stand-in for TUIKit: the conversations screen (title bar and an empty list) with no IM service behind it.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationLayout extends FrameLayout {
    private final TitleBarLayout mTitleBar;
    private final ConversationListLayout mConversationList;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleBar = new TitleBarLayout(context);
        mConversationList = new ConversationListLayout(context);
    }

    public void initDefault() {
        if (mConversationList.getParent() == null) {
            addView(mConversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public ConversationListLayout getConversationList() {
        return mConversationList;
    }

    /**
     * Empty here; TUIKit pins the conversation to the top of the list.
     */
    public void setConversationTop(int position, ConversationInfo conversation) {
    }

    /**
     * Empty here; TUIKit deletes the conversation.
     */
    public void deleteConversation(int position, ConversationInfo conversation) {
    }
}
