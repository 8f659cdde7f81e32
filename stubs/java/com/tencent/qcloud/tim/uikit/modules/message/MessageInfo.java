// Stand-in for TUIKit: one chat message.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMMessage;

public class MessageInfo {
    private TIMMessage timMessage;

    public TIMMessage getTimMessage() {
        return timMessage;
    }
}
