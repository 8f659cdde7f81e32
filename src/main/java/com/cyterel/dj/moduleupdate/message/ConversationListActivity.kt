/*
 * Shows the user's conversations as a paged list with pull-to-refresh and load-more, ten rows per
 * request. Both gestures set the shared currentPage and then call requestConversations, which asks
 * the presenter for that page. The result comes back in onLeaveUsersLoaded, which reads
 * currentPage again to decide between addDatas and addAll, then updates the empty view. Tapping a
 * row opens MessageListActivity for that user, and tapping the avatar opens the user's profile.
 * Every view lookup goes through findCachedViewById.
 */
package com.cyterel.dj.moduleupdate.message

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvp.LeaveUserView
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.nearby.LeaveUser
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.modules.nearby.OtherUserInfoActivity
import com.cyterel.dj.moduleupdate.adapter.ConversationListAdapter
import com.cyterel.dj.mvp.presenter.LeaveUserPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class ConversationListActivity : BaseMvpActivity<LeaveUserPresenter>(), LeaveUserView {

    private var adapter: ConversationListAdapter? = null
    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Page number sent as "currentPage". It is set before each request and read again when the
     * response arrives, so it must still hold the page that was asked for.
     */
    private var currentPage = 1

    override fun getLayoutId(): Int = R.layout.activity_leave_conversation_list

    override fun initActivityInjector() {
        activityComponent.injectConversationListActivity(this)
    }

    private fun requestConversations() {
        val params = HashMap<String, Any>()
        params["currentPage"] = currentPage
        params["showCount"] = 10
        presenter?.loadLeaveUsers(params)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
                .titleBar(R.id.headerView)
                .init()
    }

    /**
     * Sets up the header, list and listeners, then issues the first request for page 1.
     */
    override// 初始化数据
    fun initData(bundle: Bundle?) {
        //初始化header
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finish() }
        setHeaderTitle("消息")

        (findCachedViewById(R.id.mConversationListRv) as RecyclerView).layoutManager = LinearLayoutManager(mContext)
        adapter = ConversationListAdapter(mContext)
        (findCachedViewById(R.id.mConversationListRv) as RecyclerView).adapter = adapter
        // USER_ID and OBJECT_NICKNAME are passed on as they are, so they may be null when the
        // row's LeaveUser is null.
        adapter?.setOnItemClickListener(object : ConversationListAdapter.OnConversationClickListener {

            override fun onItemClick(view: View?, position: Int, leaveUser: LeaveUser?) {
                MessageListActivity.launch(mContext, leaveUser?.USER_ID, leaveUser?.OBJECT_NICKNAME)
            }

            override fun onAvatarClick(view: View?, position: Int, leaveUser: LeaveUser?) {
                OtherUserInfoActivity.start(mContext, leaveUser?.USER_ID)
            }
        })
        (findCachedViewById(R.id.mConversationRefreshLayout) as SmartRefreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                (findCachedViewById(R.id.mConversationRefreshLayout) as SmartRefreshLayout).postDelayed({
                    // After the 500 ms delay, refresh resets to page 1. finishRefresh runs as soon
                    // as the request has been issued, not when onLeaveUsersLoaded runs.
                    currentPage = 1
                    requestConversations()
                    refreshLayout.finishRefresh()
                }, 500)

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                (findCachedViewById(R.id.mConversationRefreshLayout) as SmartRefreshLayout).postDelayed({
                    // Load more steps forward one page. For example, page 1 becomes page 2, sent
                    // with showCount 10.
                    currentPage++
                    requestConversations()
                    refreshLayout.finishLoadMore()
                }, 500)
            }
        })
        //紧接着加载数据
        requestConversations()
    }

    override fun onLeaveUsersLoaded(response: BaseResponse<BasePageResp<LeaveUser>>?) {
        if (response?.isSuccess == true) {
            val leaveUsers = response.data.list
            // An empty page leaves the adapter untouched, but the empty view is still updated
            // below.
            if (leaveUsers.isNotEmpty()) {
                // Page 1 goes to addDatas and later pages go to addAll.
                if (currentPage == 1) {
                    adapter?.addDatas(leaveUsers)
                } else {
                    adapter?.addAll(leaveUsers)
                }
            }
            updateEmptyView()
        } else {
            showToast(response!!.message)
            updateEmptyView()
        }
    }

    /**
     * The empty layout is shown only when the adapter exists and holds zero items. In every other
     * case, including a null adapter, it is hidden.
     */
    private fun updateEmptyView() {
        if (adapter != null && adapter!!.itemCount == 0) {
            findCachedViewById(R.id.ll_empty_layout)!!.visibility = View.VISIBLE
        } else {
            findCachedViewById(R.id.ll_empty_layout)!!.visibility = View.GONE
        }
    }

    // 按id缓存查找到的View
    fun findCachedViewById(id: Int): View? {
        // Only views that were found are stored in viewCache. A missing id is looked up again on
        // every call.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
