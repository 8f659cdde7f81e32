// Stand-in for TUIKit: the group-chat manager (does nothing here).
package com.tencent.qcloud.tim.uikit.modules.chat;

public class GroupChatManagerKit {
    private static final GroupChatManagerKit INSTANCE = new GroupChatManagerKit();

    public static GroupChatManagerKit getInstance() {
        return INSTANCE;
    }
}
