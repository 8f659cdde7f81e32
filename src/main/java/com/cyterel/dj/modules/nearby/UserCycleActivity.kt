/*
 * Loads BoxMedia records for one box id, a page at a time, and shows them in a vertical list with
 * pull-to-refresh and load-more. start puts the id in the intent, handleIntentExtras reads it
 * back, and initData builds the list and asks for the first page. Every request is built from
 * boxId, pageSize and currentPage. currentPage is shared by the refresh, load-more and response
 * callbacks: refresh resets it to 1, load-more raises it, and failures step it back. After each
 * response the empty layout is shown or hidden from the adapter's item count.
 */
package com.cyterel.dj.modules.nearby

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.cyterel.dj.R
import com.cyterel.dj.adapter.UserCollCycleAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.BoxMedia
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.BoxVideoPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

import app.mvp.BoxMediaView2

class UserCycleActivity : BaseMvpActivity<BoxVideoPresenter>(), BoxMediaView2 {

    private var adapter: UserCollCycleAdapter? = null

    @JvmField
    @BindView(R.id.cycle_recyclerView)
    var mRecyclerView: RecyclerView? = null

    private var boxId: String? = null
    private val pageSize = 10
    private var currentPage = 1

    companion object {
        fun start(context: Context, box_id: String?) {
            val intent = Intent(context, UserCycleActivity::class.java)
            intent.putExtra("box_id", box_id)
            context.startActivity(intent)
        }
    }

    /**
     * Asks the presenter for page currentPage of pageSize rows for boxId; the result comes back in
     * onBoxMediaLoaded.
     */
    private fun loadData() {
        val params = HashMap<String, Any?>()
        params["boxId"] = boxId
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        presenter?.loadBoxMedia(params, true, true)
    }

    override fun initActivityInjector() {
        activityComponent.injectUserCycleActivity(this)
    }

    /**
     * The value of currentPage when the response arrives decides the path: page 1 goes through
     * addDatas and later pages through addAll. If the response for page 3 fails, currentPage drops
     * to 2, so the next load-more asks for page 3 again.
     */
    override fun onBoxMediaLoaded(response: BaseResponse<BasePageResp<BoxMedia>>?) {
        if (response?.isSuccess!!) {
            val datas = response.data
            if (datas != null) {
                val list = datas.list
                if (currentPage == 1) {
                    adapter?.addDatas(list)
                } else {
                    adapter?.addAll(list)
                }
            }
        } else {
            if (currentPage > 1) currentPage--
            showToast(response.message)
        }
        updateEmptyView()
    }

    override fun handleIntentExtras(extras: Bundle?) {
        // With a default of "", a Bundle that lacks the key gives an empty id, while a null Bundle
        // still leaves boxId null.
        boxId = extras?.getString("box_id","")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_cycle
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .titleBar(R.id.headerView)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finish() }
        setHeaderTitle("收藏套曲")
        mRecyclerView?.layoutManager = LinearLayoutManager(activity)
        adapter = UserCollCycleAdapter(activity)
        mRecyclerView?.adapter = adapter
        // The first page is requested before the refresh listeners are attached.
        loadData()
        setupRefresh()
    }

    private fun setupRefresh() {
        // Each listener waits 500 ms on the layout's handler before it runs, and looks the layout
        // up by id again each time.
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)!!.setOnRefreshListener { refreshLayout ->
            findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)!!.postDelayed({
                refreshData(refreshLayout)
            }, 500)
        }
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)!!.setOnLoadMoreListener { refreshLayout ->
            findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)!!.postDelayed({
                loadMoreData(refreshLayout)
            }, 500)
        }
    }

    private fun refreshData(refreshLayout: RefreshLayout) {
        currentPage = 1
        loadData()
        // finishRefresh runs as soon as the request is issued, not when onBoxMediaLoaded receives
        // the result.
        refreshLayout.finishRefresh()
    }

    private fun loadMoreData(refreshLayout: RefreshLayout) {
        // The page advances before the request and is moved back on failure; after two
        // successful load-mores the request carries currentPage 3 with showCount 10.
        currentPage++
        loadData()
        refreshLayout.finishLoadMore()
    }

    override fun refreshFailed(message: String?) {
        // The floor of 1 keeps refresh and the first page at page 1.
        if (currentPage > 1) currentPage--
    }

    private fun updateEmptyView() {
        // A null adapter does not count as empty, so the empty layout stays hidden in that case.
        if(adapter!=null && adapter!!.itemCount == 0) {
            findViewById<View>(R.id.ll_empty_layout)!!.visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.ll_empty_layout)!!.visibility = View.GONE
        }
    }
}
