// Stand-in for TUIKit: the conversation manager; with no IM service there is never an unread message.
package com.tencent.qcloud.tim.uikit.modules.conversation;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
    }

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }
}
