package com.cyterel.dj.modules.mine.message

import android.os.Bundle
import android.view.View

import com.cyterel.dj.R
import com.cyterel.dj.base.BaseFastActivity
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.modules.mine.conversation.ConversationFragment
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.utils.FileUtil

/**
 * 消息中心
 */
class MessageActivity : BaseFastActivity(), ConversationManagerKit.MessageUnreadWatcher {

    override fun initView(bundle: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false, View.OnClickListener {
            finish()
        })
        setHeaderTitle("消息中心")

        // The fragment replaces whatever sits in the empty_view container. commitAllowingStateLoss
        // does not throw if state was already saved, but then the change can be lost.
        var conversationFragment: ConversationFragment = ConversationFragment()
        supportFragmentManager.beginTransaction().replace(R.id.empty_view, conversationFragment)
            .commitAllowingStateLoss()

        FileUtil.initPath()
        // Registers this activity so that updateUnread receives changes in the unread count.
        ConversationManagerKit.getInstance().addUnreadWatcher(this)
        //创建群聊组件对象
        GroupChatManagerKit.getInstance()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // titleBar keeps headerView clear of the transparent status bar.
        mImmersionBar.statusBarColor(R.color.transparent)
                .titleBar(R.id.headerView)
                .init()
    }

    override fun updateUnread(count: Int) {

    }

    override fun getLayoutId(): Int = R.layout.activity_message

}
