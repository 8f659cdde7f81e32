/*
 * Shows a paged list of users in a RecyclerView inside a pull-to-refresh layout and opens a
 * profile or message screen when a row is tapped. initView hides the header, builds the adapter,
 * wires the tap listeners, sets up the refresh listeners and requests the first page. Each request
 * goes through the injected presenter, and the result comes back in onLeaveUsersLoaded.
 * currentPage is the shared state: refresh sets it to 1, load-more raises it, and the callback
 * reads it to decide how the rows reach the adapter.
 */
package com.cyterel.dj.moduleupdate.fragment.nearby

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.nearby.LeaveUser
import com.cyterel.dj.modules.nearby.OtherUserInfoActivity
import com.cyterel.dj.moduleupdate.adapter.ConversationListAdapter
import com.cyterel.dj.moduleupdate.message.MessageListActivity
import com.cyterel.dj.mvp.presenter.LeaveUserPresenter
import app.mvp.LeaveUserView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class LeaveConversationFragment : BaseMvpFragment<LeaveUserPresenter>(),
    LeaveUserView {

    /**
     * Nullable until initView assigns it, so the safe calls on it do nothing before the view is
     * built.
     */
    private var adapter: ConversationListAdapter? = null

    /**
     * A 1-based page number sent as "currentPage", so after the first page and two load-mores the
     * request carries 3.
     */
    private var currentPage = 1

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.transparent)
            .init()
    }

    override fun onLeaveUsersLoaded(response: BaseResponse<BasePageResp<LeaveUser>>?) {
        // The `!!` throws if the presenter passes null; on failure the server message is toasted
        // and the rows already shown stay as they are.
        if (response!!.isSuccess) {
            val list = response.data.list
            // the first page replaces the list, later pages are appended
            if (currentPage == 1) {
                adapter?.addDatas(list)
            } else {
                adapter?.addAll(list)
            }
        } else {
            showShortToast(response.message)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_leave_conversation_list
    }

    override fun initInjector() {
        fragmentComponent.injectLeaveConversationFragment(this)
    }

    override fun initView(bundle: Bundle?) {
        requireView().findViewById<View>(R.id.headerView)!!.visibility = View.GONE

        requireView().findViewById<RecyclerView>(R.id.mConversationListRv)!!.run {
            layoutManager = LinearLayoutManager(mContext)
            // The same adapter instance is set on the RecyclerView and kept in the field. Inside
            // `run`, `adapter` means the RecyclerView's property, hence the qualified `this@` to
            // reach the fragment's field.
            adapter = ConversationListAdapter(mContext).also {
                this@LeaveConversationFragment.adapter = it
            }
        }

        // Both callbacks key the target screen on the row's USER_ID, and a null user passes a null
        // id along.
        adapter?.setOnItemClickListener(object : ConversationListAdapter.OnConversationClickListener {
            override fun onAvatarClick(view: View?, position: Int, leaveUser: LeaveUser?) {
                OtherUserInfoActivity.start(mContext, leaveUser?.USER_ID)
            }

            override fun onItemClick(view: View?, position: Int, leaveUser: LeaveUser?) {
                MessageListActivity.launch(mContext, leaveUser?.USER_ID, leaveUser?.OBJECT_NICKNAME)
            }
        })
        setupRefreshLayout()
        // The first request is sent only after the listeners exist, with currentPage still at 1.
        requestConversationList()
    }

    private fun setupRefreshLayout() {
        requireView().findViewById<SmartRefreshLayout>(R.id.mConversationRefreshLayout)!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Each gesture waits 500 ms before changing the page and sending the request.
                // finishRefresh runs as soon as the request is sent, not when the response
                // arrives.
                requireView().findViewById<SmartRefreshLayout>(R.id.mConversationRefreshLayout)!!.postDelayed({
                    currentPage = 1
                    requestConversationList()
                    refreshLayout.finishRefresh()
                }, 500)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requireView().findViewById<SmartRefreshLayout>(R.id.mConversationRefreshLayout)!!.postDelayed({
                    // No upper bound is kept, so each load-more asks for the next page whatever
                    // the last response held.
                    currentPage++
                    requestConversationList()
                    refreshLayout.finishLoadMore()
                }, 500)
            }
        })
    }

    private fun requestConversationList() {
        val requestMap = hashMapOf<String, Any>(
            "currentPage" to currentPage,
            "showCount" to 10
        )
        // If the presenter was not injected, nothing is requested and the list stays empty.
        mPresenter?.loadLeaveUsers(requestMap)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
