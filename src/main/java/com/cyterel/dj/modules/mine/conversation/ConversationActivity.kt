/*
 * Opens the screen for a single chat. start builds a one-to-one ChatInfo and launches this
 * activity from the application context. initView reads that ChatInfo back from the intent extras;
 * if the extras or the ChatInfo are missing, it goes to SplashActivity instead. Otherwise it shows
 * the chat name in the header and places a ChatFragment, which gets the same extras, into the
 * empty_view container. It also asks the IM SDK for the peer's profile, whose result is only
 * logged.
 */
package com.cyterel.dj.modules.mine.conversation

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.cyterel.dj.R
import com.cyterel.dj.app.BaseApplication
import com.cyterel.dj.base.BaseFastActivity
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.ui.SplashActivity
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

class ConversationActivity : BaseFastActivity() {

    companion object {

        /**
         * userId becomes chatInfo.id, which initView later uses as the single id in the profile
         * request.
         */
        fun start(userId: String, chatName: String) {
            val chatInfo = ChatInfo()
            chatInfo.type = TIMConversationType.C2C
            chatInfo.id = userId
            chatInfo.chatName = chatName
            val intent = Intent(BaseApplication.getContext(), ConversationActivity::class.java)
            intent.putExtra("chatInfo", chatInfo)
            // startActivity is called on the application context rather than an activity, and
            // Android requires FLAG_ACTIVITY_NEW_TASK for that.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            BaseApplication.getContext().startActivity(intent)
        }

    }

    private var chatInfo: ChatInfo? = null
    private var chatFragment: ChatFragment? = null

    /**
     * finish removes this screen after the splash starts, so Back does not return to a chat screen
     * that has no data.
     */
    private fun goToSplash() {
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
        return
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_conversation
    }

    override fun initView(bundle: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false, View.OnClickListener { finish() })

        val extras = intent.extras
        if (extras == null) {
            goToSplash()
            return
        }
        // The cast is to a nullable type, so a missing key gives null and takes the splash path. A
        // value of some other type would throw ClassCastException.
        chatInfo = extras.getSerializable("chatInfo") as ChatInfo?
        if (chatInfo == null) {
            goToSplash()
            return
        }
        setHeaderTitle(chatInfo!!.chatName)

        chatFragment = ChatFragment()
        // The whole extras bundle is forwarded, so the fragment's getBundleExtras finds the
        // ChatInfo under the same "chatInfo" key.
        chatFragment!!.setArguments(extras)
        // 将聊天对话界面Fragment添加到视图界面
        supportFragmentManager.beginTransaction().replace(R.id.empty_view, chatFragment!!).commitAllowingStateLoss()

        val userProfiles: MutableList<String> = ArrayList<String>()
        userProfiles.add(chatInfo!!.id)

        TIMFriendshipManager.getInstance().getUsersProfile(userProfiles, true, UserProfileCallback())
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .keyboardEnable(true)
            .titleBar(R.id.headerView).init()
    }

    override fun initData(bundle: Bundle?) {

    }

    /**
     * This is a nested class, not an inner one, so it holds no reference to the activity. Both
     * results are only logged, and no profile is stored or shown.
     */
    private class UserProfileCallback : TIMValueCallBack<List<TIMUserProfile>> {
        override fun onError(code: Int, desc: String?) {
            Log.i("TAG", "getUsersProfile onError:" + code + "msg:" + desc)
        }

        override fun onSuccess(timUserProfiles: List<TIMUserProfile>?) {
            Log.i("TAG", "getUsersProfile onSuccess:" + timUserProfiles)
        }
    }
}
