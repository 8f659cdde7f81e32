/*
 * Shows the IM SDK conversation list and handles taps and long-presses on its items. A tap turns
 * the ConversationInfo into a ChatInfo of group or one-to-one type and opens ConversationActivity.
 * A long-press shows a pop-up menu near the item, built from popMenuActions, whose actions pin,
 * unpin or delete the conversation through the ConversationLayout. popMenuActions is shared state:
 * initPopMenuActions fills it once, and each showPopMenu renames the pin entry in place to match
 * the pressed conversation. initView also logs the peer of every conversation returned by
 * TIMManager.
 */
package com.cyterel.dj.modules.mine.conversation

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.PopupWindow
import com.cyterel.dj.R
import com.cyterel.dj.app.BaseApplication
import com.cyterel.dj.base.BaseFastFragment
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil

class ConversationFragment : BaseFastFragment() {

    /**
     * These three fields are replaced on every showPopMenu call. popupWindow holds the newest
     * window so that a menu click can close it.
     */
    private var popMenuList: ListView? = null
    private var popDialogAdapter: PopDialogAdapter? = null
    private var popupWindow: PopupWindow? = null
    /**
     * Holds the pin action first and the delete action second. The menu adapter receives this same
     * list, so a clicked row index selects the matching action here.
     */
    private val popMenuActions = ArrayList<PopMenuAction>()

    private var conversationLayout: ConversationLayout? = null

    override fun initView(bundle: Bundle?) {
        // Hands off to the private initView overload that takes no arguments.
        initView()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // 从布局文件中获取会话列表面板
        conversationLayout = mRootView!!.findViewById(R.id.conversation_layout)
        // 初始化会话列表面板
        conversationLayout!!.initDefault()
        // 设置点击事件监听器
        conversationLayout!!.conversationList.setOnItemClickListener { _, _, conversationInfo -> openChat(conversationInfo) }

        // 会话列表长按事件监听器
        conversationLayout!!.conversationList.setOnItemLongClickListener { view, position, conversationInfo -> showPopMenuForView(view, position, conversationInfo) }

        // 设置顶部标题栏
        initTitleBar()

        //弹出对话框的点击事件
        initPopMenuActions()

        // 获取所有会话
        val timManager = TIMManager.getInstance()
        // This list is only used for the logging loop below.
        val conversationList: MutableList<TIMConversation> = timManager.getConversationList()

        for (conversation in conversationList) {
            Log.i("TAG","peers:" + conversation.peer)
        }
    }

    private fun initTitleBar() {
        // The right title-bar button gets a listener that does nothing.
        conversationLayout!!.titleBar.setOnRightClickListener(NoOpClickListener)
    }

    /**
     * 长按会话item后，弹出对话框的点击事件
     */
    private fun initPopMenuActions() {
        // The actions are collected in a local list and then replace the contents of
        // popMenuActions, so calling this again does not add duplicate entries.
        val menus = ArrayList<PopMenuAction>()
        //置顶聊天与取消置顶的点击事件
        var action = PopMenuAction()
        action.actionName = resources.getString(R.string.chat_top)
        action.actionClickListener = object : PopActionClickListener {
            override fun onActionClick(position: Int, data: Any?) {
                // position and data are the long-pressed item's position and its ConversationInfo,
                // passed in by the item click in showPopMenu.
                conversationLayout!!.setConversationTop(position, data as ConversationInfo)
            }
        }
        menus.add(action)

        //删除聊天的点击事件
        action = PopMenuAction()
        action.actionClickListener = object : PopActionClickListener {
            override fun onActionClick(position: Int, data: Any?) {
                conversationLayout!!.deleteConversation(position, data as ConversationInfo)
            }
        }
        action.actionName = resources.getString(R.string.chat_delete)
        menus.add(action)
        popMenuActions.clear()
        popMenuActions.addAll(menus)
    }

    /**
     * 长按会话item后，弹出对话框
     *
     * @param position
     * @param conversationInfo
     * @param x
     * @param y
     */
    private fun showPopMenu(position: Int, conversationInfo: ConversationInfo, x: Float, y: Float) {
        // With no actions there is nothing to show, so no pop-up is created.
        if (popMenuActions.size == 0) {
            return
        }
        val contentView: View = LayoutInflater.from(activity).inflate(R.layout.pop_menu_layout, null)
        popMenuList = contentView.findViewById(R.id.pop_menu_list)
        // pos picks the action, but the action receives the long-pressed conversation's position,
        // not pos.
        popMenuList!!.setOnItemClickListener { parent, view, pos, id ->
            val action = popMenuActions[pos]
            action.actionClickListener?.onActionClick(position, conversationInfo)
            popupWindow!!.dismiss()
        }
        // Example: for a pinned conversation the entry named chat_top is renamed quit_chat_top,
        // and for an unpinned one quit_chat_top goes back to chat_top. Entries are matched by
        // their current name, so the delete entry is never changed. The new name stays until the
        // next long-press checks it again.
        for (i in popMenuActions.indices) {
            val action = popMenuActions[i]
            if (conversationInfo.isTop) {
                if (action.actionName == resources.getString(R.string.chat_top)) {
                    action.actionName = resources.getString(R.string.quit_chat_top)
                    continue
                }
            } else {
                if (action.actionName == resources.getString(R.string.quit_chat_top)) {
                    action.actionName = resources.getString(R.string.chat_top)
                    continue
                }
            }
        }
        // A new adapter is created each time and given the shared action list after the renaming
        // above.
        popDialogAdapter = PopDialogAdapter()
        popMenuList!!.adapter = popDialogAdapter
        popDialogAdapter!!.setDataSource(popMenuActions)

        // The float coordinates are cut to Int before they are passed with mRootView to
        // PopWindowUtil.popupWindow.
        val window: PopupWindow? = PopWindowUtil.popupWindow(contentView, mRootView, x.toInt(), y.toInt())
        popupWindow = window
        // After 10000 ms the window is closed. The lambda captures the local window, not the
        // popupWindow field, so an older timer cannot close a newer pop-up.
        mRootView!!.postDelayed({
            window?.dismiss()
        }, 10000)
    }

    private fun showPopMenuForView(view: View, position: Int, conversationInfo: ConversationInfo) {
        // view.height / 2 is integer division. For example, y 200 and height 101 give 200 + 50 =
        // 250. x is the item's left edge. Both values come from the view's x and y, which are
        // relative to its parent.
        val centerY = view.y + view.height / 2
        showPopMenu(position, conversationInfo, view.x, centerY)
    }

    /**
     * 打开聊天界面
     *
     * @param conversation
     */
    private fun openChat(conversation: ConversationInfo) {
        val chatInfo = ChatInfo()
        // The group flag picks the conversation type, whereas ConversationActivity.start always
        // uses C2C.
        chatInfo.type = if (conversation.isGroup) TIMConversationType.Group else TIMConversationType.C2C
        chatInfo.id = conversation.id
        chatInfo.chatName = conversation.title
        val intent = Intent(BaseApplication.getContext(), ConversationActivity::class.java)
        intent.putExtra("chatInfo", chatInfo)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The application context needs FLAG_ACTIVITY_NEW_TASK, as in ConversationActivity.start.
        BaseApplication.getContext().startActivity(intent)
    }

    /**
     * A single shared instance, used only by initTitleBar.
     */
    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.conversation_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
