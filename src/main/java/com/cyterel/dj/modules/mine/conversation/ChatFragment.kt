/*
 * Shows the chat panel for one conversation. getBundleExtras reads the ChatInfo from the fragment
 * arguments, and initView does nothing unless that value was set first. With a ChatInfo, initView
 * attaches it to the ChatLayout, hides the panel's own title bar and links a long-press on a
 * message to the message item pop-up menu. onDestroy calls exitChat on the same ChatLayout that
 * initView looked up.
 */
package com.cyterel.dj.modules.mine.conversation

import android.os.Bundle
import android.view.View
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseFastFragment
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

class ChatFragment : BaseFastFragment() {

    private var titleBar: TitleBarLayout? = null
    private var  chatLayout: ChatLayout? = null
    private var chatInfo : ChatInfo? = null

    override fun getBundleExtras(bundle: Bundle?) {
        // The key "chatInfo" matches the extra written by ConversationActivity.start and
        // ConversationFragment.openChat. ConversationActivity passes its whole extras bundle to
        // this fragment as arguments, so the value is found here.
        chatInfo = bundle?.getSerializable("chatInfo") as ChatInfo
    }

    override fun initView(bundle: Bundle?) {
        if (chatInfo == null) {
            return
        }
        chatLayout = mRootView.findViewById(R.id.chat_layout)
        // 单聊面板的默认UI和交互初始化
        chatLayout!!.initDefault()


        chatLayout!!.chatInfo = chatInfo
        titleBar = chatLayout!!.titleBar
        // ConversationActivity already puts the chat name in its own header, so the panel's
        // built-in bar is hidden. The listeners set below stay registered on the hidden bar.
        titleBar!!.setVisibility(View.GONE)
        titleBar!!.setOnLeftClickListener {
            activity!!.finish()
        }
        if (chatInfo!!.type == TIMConversationType.C2C) {
            titleBar!!.setOnRightClickListener(View.OnClickListener {  })
        }
        val messageLayout = chatLayout!!.messageLayout
        messageLayout.setOnItemClickListener(object : MessageLayout.OnItemClickListener{
            override fun onMessageLongClick(view: View?, position: Int, messageInfo: MessageInfo?) {
                // The clicked adapter position is lowered by one before it is passed to
                // showItemPopMenu, together with the message and the pressed view.
                chatLayout!!.messageLayout.showItemPopMenu(position -1, messageInfo,view)
            }

            override fun onUserIconClick(view: View?, position: Int, messageInfo: MessageInfo?) {
                if (messageInfo == null || messageInfo.timMessage == null) {
                    return
                }
                val chatInfo = ChatInfo()
                chatInfo.id = messageInfo.timMessage.sender
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        chatLayout!!.exitChat()
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
