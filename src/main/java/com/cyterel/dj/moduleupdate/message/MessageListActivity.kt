/*
 * Shows the message thread with one user, whose id and nickname come from the extras that launch()
 * sets. The refresh layout is flipped upside down and only load-more is enabled, so the load-more
 * gesture appears at the top and fetches older pages. Each page is reversed before it reaches the
 * adapter: page 1 is handed over as a whole, and later pages are inserted at index 0. Sending a
 * message, and every onResume, reset currentPage to 1 and request again. The shared currentPage
 * decides both which page is requested and how showLeaveMsgs places the response.
 */
package com.cyterel.dj.moduleupdate.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvp.LeaveMsgView
import com.bilibili.magicasakura.widgets.TintTextView
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.nearby.LeaveMsg
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.modules.mine.feedback.FeedbackActivity
import com.cyterel.dj.moduleupdate.adapter.LeaveMessageListAdapter
import com.cyterel.dj.mvp.presenter.LeaveMsgPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.internal.InternalClassics

class MessageListActivity : BaseMvpActivity<LeaveMsgPresenter>(), LeaveMsgView {

    private var adapter: LeaveMessageListAdapter? = null
    /**
     * Read from the "USERID" extra. When it is null, objectUid is left out of both the send and
     * the load requests.
     */
    private var userId: String? = null
    private var nickname: String? = null
    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    private var firstLoad = true
    private var currentPage = 1
    /**
     * Sent as "showCount" on each load request.
     */
    private var pageSize = 10

    override fun initViews() {
        (findCachedViewById(R.id.tvSendMsg) as TintTextView).setOnClickListener { sendMessage() }

        val footerView = findViewById<View>(R.id.footer) as ClassicsFooter
        //获取到ClassicsFooter的箭头视图
        val arrowView = footerView.findViewById<View>(InternalClassics.ID_IMAGE_ARROW)
        // Flips the footer's arrow vertically, as the whole refresh layout is flipped further
        // below.
        arrowView!!.scaleY = -1f

        (findCachedViewById(R.id.mMessageRefreshLayout) as SmartRefreshLayout).setEnableRefresh(false)
        (findCachedViewById(R.id.mMessageRefreshLayout) as SmartRefreshLayout).setEnableAutoLoadMore(true)
        (findCachedViewById(R.id.mMessageRefreshLayout) as SmartRefreshLayout).setEnableNestedScroll(false)
        (findCachedViewById(R.id.mMessageRefreshLayout) as SmartRefreshLayout).setEnableScrollContentWhenLoaded(true)
        // 整体上下翻转，使加载更多出现在顶部
        (findCachedViewById(R.id.mMessageRefreshLayout) as SmartRefreshLayout).layout.scaleY = -1f
        (findCachedViewById(R.id.mMessageRefreshLayout) as SmartRefreshLayout).setScrollBoundaryDecider(MessageScrollBoundaryDecider())
        (findCachedViewById(R.id.mMessageRefreshLayout) as SmartRefreshLayout).setOnLoadMoreListener { refreshLayout ->
            refreshLayout.layout.postDelayed({
                // After the 1500 ms delay, the next page is requested, and finishLoadMore runs
                // right after the request is issued.
                currentPage++
                requestMessages()
                refreshLayout.finishLoadMore()
            }, 1500)
        }
    }

    override fun initActivityInjector() {
        activityComponent.injectMessageListActivity(this)
    }

    /**
     * 发送留言
     */
    private fun sendMessage() {
        val content = (findCachedViewById(R.id.etMsgContent) as EditText).text.toString()
        // Only an empty string is rejected here. Text made only of spaces is still sent.
        if (TextUtils.isEmpty(content)) {
            showToast("请输入发送的内容")
            return
        }
        val params = HashMap<String, Any>()
        if (userId != null) {
            params["objectUid"] = userId!!
        }
        params["content"] = content
        params["type"] = 1
        presenter?.submitLeaveMsg(params)
    }

    override fun getLayoutId(): Int = R.layout.activity_message_list

    /**
     * 获取传递过来的参数
     */
    override fun handleIntentExtras(bundle: Bundle?) {
        // These keys must match the ones launch() writes.
        userId = bundle?.getString("USERID")
        nickname = bundle?.getString("NICKNAME")
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
                .titleBar(R.id.headerView)
                .keyboardEnable(true)
                .init()
    }

    override fun initData(bundle: Bundle?) {
        //初始化header
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finish() }
        // The title is the nickname passed in, which may be null.
        setHeaderTitle(nickname)
        // The right-hand button opens FeedbackActivity with "feed_system" and a null third
        // argument.
        setHeaderTextButton(Constants.Position.RIGHT, "举报", R.color.white, 0, false, View.OnClickListener {
            FeedbackActivity.start(mContext, "feed_system", null)
        })
        (findCachedViewById(R.id.mRvMessageList) as RecyclerView).layoutManager = LinearLayoutManager(mContext)
        adapter = LeaveMessageListAdapter(mContext)
        (findCachedViewById(R.id.mRvMessageList) as RecyclerView).adapter = adapter
        requestMessages()
    }

    /**
     * 请求留言列表
     */
    private fun requestMessages() {
        val params = HashMap<String, Any>()
        params["currentPage"] = currentPage
        params["showCount"] = pageSize
        if (userId != null) {
            params["objectUid"] = userId!!
        }
        presenter?.loadLeaveMsgs(params)
    }

    override fun refreshFailed(message: String?) {
        showToast(message)
    }

    override fun showLeaveMsgs(response: BaseResponse<BasePageResp<LeaveMsg>>?) {
        if (response?.isSuccess == true) {
            firstLoad = false
            val msgs = response.data.list
            // Reverses the response's own list in place, so [a, b, c] from the server reaches the
            // adapter as [c, b, a].
            msgs.reverse()
            if (currentPage == 1) {
                adapter?.addDatas(msgs)
            } else {
                // Later pages go above the rows already shown. For example, ten existing rows plus
                // a second page of ten puts the new rows at indices 0–9 and moves the old ones to
                // 10–19.
                adapter?.addDatas(0, msgs)
            }
            // Scrolls to the last row after a successful load of page 1. For example, page 1 with 10
            // rows gives 10 rows, and the list scrolls to index 9.
            if (currentPage == 1 && adapter?.itemCount!! > 0) {
                val lastItem = adapter!!.itemCount - 1
                (findCachedViewById(R.id.mRvMessageList) as RecyclerView?)?.scrollToPosition(lastItem)
            }
        } else {
            showToast(response!!.message)
        }
    }

    override fun showLeaveMsgResult(resp: BaseResp?) {
        if (resp?.isSuccess == true) {
            (findCachedViewById(R.id.etMsgContent) as EditText).setText("")
            hideKeyboard()
            // Reloads from page 1 so the new message is shown.
            currentPage = 1
            requestMessages()
        } else {
            showToast(resp!!.message)
        }
    }

    /**
     * Each time the screen comes back to the foreground, the thread restarts from page 1, and the
     * page count reached by load-more is dropped.
     */
    override// 恢复时重新加载消息
    fun onResume() {
        super.onResume()
        currentPage = 1
        requestMessages()
    }

    // 按id缓存查找到的View
    fun findCachedViewById(id: Int): View? {
        // Views that were found are cached by id. A missing id is not stored and is looked up
        // again on each call.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    companion object {

        /**
         * Writes the "USERID" and "NICKNAME" extras that handleIntentExtras reads. Both values may
         * be null.
         */
        fun launch(context: Context, objectUid: String?, nickname: String?) {
            val intent = Intent(context, MessageListActivity::class.java)
            intent.putExtra("USERID", objectUid)
            intent.putExtra("NICKNAME", nickname)
            context.startActivity(intent)
        }
    }
}
