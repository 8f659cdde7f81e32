/*
 * Loads BoxMedia records for a box id, a page at a time, into a vertical list with pull-to-refresh
 * and load-more. Each page holds 20 rows. initData sets up the list and fires the first request.
 * Every later request reuses boxId and the shared currentPage counter: refresh resets the counter
 * to 1, load-more raises it, and a failed response or refreshFailed lowers it again, never below
 * 1. No empty-state view is updated here.
 */
package com.cyterel.dj.modules.nearby

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.cyterel.dj.R
import com.cyterel.dj.adapter.UserCollMusicianAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.BoxMedia
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.BoxVideoPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

import app.mvp.BoxMediaView2

class UserMusicianActivity : BaseMvpActivity<BoxVideoPresenter>(), BoxMediaView2 {

    private var adapter: UserCollMusicianAdapter? = null

    @JvmField
    @BindView(R.id.musician_recyclerView)
    var mRecyclerView: RecyclerView? = null

    private var boxId: String? = null
    /**
     * Nothing here changes pageSize, so every request asks for 20 rows.
     */
    private var pageSize = 20
    private var currentPage = 1

    companion object {
        fun start(context: Context, box_id: String?) {
            val intent = Intent(context, UserMusicianActivity::class.java)
            // handleIntentExtras reads the same key.
            intent.putExtra("box_id", box_id)
            context.startActivity(intent)
        }
    }

    /**
     * Builds the request from the current boxId, pageSize and currentPage and hands it to the
     * presenter; the reply comes back in onBoxMediaLoaded.
     */
    private fun loadData() {
        val params = HashMap<String, Any?>()
        params["boxId"] = boxId
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        presenter?.loadBoxMedia(params, true, true)
    }

    override fun initActivityInjector() {
        activityComponent.injectUserMusicianActivity(this)
    }

    /**
     * Page 1 goes through addDatas and any later page through addAll, judged by currentPage when
     * the reply arrives. A failed reply for page 2 drops currentPage back to 1 before the toast is
     * shown.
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
    }

    override fun handleIntentExtras(extras: Bundle?) {
        // No default is given, so a missing extra leaves boxId null.
        boxId = extras?.getString("box_id")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_musician
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .titleBar(R.id.headerView)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finish() }
        setHeaderTitle("收藏音乐人")
        mRecyclerView?.layoutManager = LinearLayoutManager(activity)
        adapter = UserCollMusicianAdapter(activity)
        mRecyclerView?.adapter = adapter
        // The first page is requested before the refresh and load-more listeners exist.
        loadData()
        setupRefresh()
    }

    private fun setupRefresh() {
        // Both listeners wait 500 ms before doing any work, and look up the same layout by id each
        // time.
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
        // The refresh animation ends right after the request is sent, without waiting for
        // onBoxMediaLoaded.
        refreshLayout.finishRefresh()
    }

    private fun loadMoreData(refreshLayout: RefreshLayout) {
        // The page advances before the request and is moved back if it fails; two successful
        // load-mores send currentPage 3 with showCount 20.
        currentPage++
        loadData()
        refreshLayout.finishLoadMore()
    }

    override fun refreshFailed(message: String?) {
        // Repeats the rollback done for failed replies, so a failure at page 2 means the next
        // load-more asks for page 2 again.
        if (currentPage > 1) currentPage--
    }
}
