// Stand-in for TUIKit: the message list of a chat, empty here.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageLayout extends FrameLayout {

    public MessageLayout(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
    }

    /**
     * Does nothing here, unlike TUIKit, which opens the message's pop-up menu.
     */
    public void showItemPopMenu(int index, MessageInfo messageInfo, View view) {
    }

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }
}
