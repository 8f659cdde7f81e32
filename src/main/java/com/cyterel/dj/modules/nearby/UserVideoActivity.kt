/*
 * Shows one box's media as a paged vertical list, opened through Launcher.start, which passes the
 * box id as an extra that handleIntentExtras reads. initData wires the adapter, requests page 1
 * and installs the pull-to-refresh and load-more listeners. Every request goes through
 * loadBoxVideos, which sends boxId, currentPage and pageSize to the presenter; results come back
 * in onBoxMediaLoaded or refreshFailed. currentPage is the shared state: the listeners move it
 * before a request, and the callbacks step it back when a later page fails or comes back empty.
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
import com.cyterel.dj.adapter.OtherBoxVideoAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.BoxMedia
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.BoxVideoPresenter
import app.mvp.BoxMediaView2
import kotlinx.android.synthetic.main.activity_user_video.*

class UserVideoActivity : BaseMvpActivity<BoxVideoPresenter>(), BoxMediaView2 {

    // Bound by Butter Knife to the same view id that updateEmptyState reaches through the
    // synthetic other_box_recyclerView property, so both name one RecyclerView.
    @JvmField
    @BindView(R.id.other_box_recyclerView)
    var mRecyclerView: RecyclerView? = null

    private var videoAdapter: OtherBoxVideoAdapter? = null
    private var boxId: String? = null
    // Sent as showCount, so each request asks for at most 10 items.
    private val pageSize: Int = 10
    // 1-based page number of the most recent request; pull-to-refresh resets it to 1 and load-more
    // advances it.
    private var currentPage: Int = 1

    companion object Launcher {
        fun start(context: Context, boxId: String?) {
            val intent = Intent(context, UserVideoActivity::class.java).apply {
                // The key must match the one handleIntentExtras reads; a null boxId is stored as
                // is and comes back as null.
                putExtra("box_id", boxId)
            }
            context.startActivity(intent)
        }
    }

    override fun handleIntentExtras(extras: Bundle?) {
        boxId = extras?.getString("box_id")
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .titleBar(R.id.headerView)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_video
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The left header icon acts as back and only closes the screen.
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { _ ->
            finish()
        }
        setHeaderTitle("收藏视频")

        // Initialize RecyclerView
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        videoAdapter = OtherBoxVideoAdapter(mContext)
        mRecyclerView?.adapter = videoAdapter

        // Load initial data
        loadBoxVideos()

        // Init refreshLayout
        initRefresh()
    }

    // Builds the request from the current field values, so callers must set currentPage first; a
    // null boxId goes into the map as a null value.
    private fun loadBoxVideos() {
        HashMap<String, Any?>().apply {
            put("boxId", boxId)
            put("showCount", pageSize)
            put("currentPage", currentPage)
        }.also {
            presenter?.loadBoxMedia(it, true, true)
        }
    }

    override fun initActivityInjector() {
        activityComponent.injectUserVideoActivity(this)
    }

    // A successful response with data updates the list, and an unsuccessful one shows its message
    // and undoes a load-more step; a successful response with null data changes nothing, not even
    // the empty view.
    override fun onBoxMediaLoaded(response: BaseResponse<BasePageResp<BoxMedia>>?) {
        if (response?.isSuccess!!) {
            val page = response.data
            if (page != null) {
                val mediaList = page.list
                // An empty later page leaves the adapter untouched and steps the page back.
                // Page 1 goes through addDatas and later pages through addAll. The branch
                // reads currentPage when the response arrives, not when the request was sent.
                if (currentPage == 1) {
                    videoAdapter?.addDatas(mediaList)
                } else if (mediaList.isNotEmpty()) {
                    videoAdapter?.addAll(mediaList)
                } else {
                    // Example: load-more from page 2 asks for page 3; if that page is empty,
                    // currentPage drops back to 2, so the next load-more requests page 3 again.
                    currentPage--
                }
                updateEmptyState()
            }
        } else {
            showToast(response.message)
            // Page 1 is never stepped below 1 here.
            if (currentPage > 1) currentPage--
            updateEmptyState()
        }
    }

    // Same rollback as the failure branch above, but with no toast and no empty-state update.
    override fun refreshFailed(msg: String?) {
        if (currentPage > 1) currentPage--
    }

    private fun initRefresh() {
        // Both listeners wait 500 ms, then send the request and end the spinner at once, without
        // waiting for the response.
        mRefreshLayout.setOnRefreshListener { refreshLayout ->
            mRefreshLayout.postDelayed({
                currentPage = 1
                loadBoxVideos()
                refreshLayout.finishRefresh()
            }, 500)
        }
        mRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            mRefreshLayout.postDelayed({
                currentPage++
                loadBoxVideos()
                refreshLayout.finishLoadMore()
            }, 500)
        }
    }

    // If videoAdapter is null, the comparison is false and the list stays visible.
    private fun updateEmptyState() {
        if (videoAdapter?.itemCount == 0) {
            other_box_recyclerView.visibility = View.GONE
            ll_empty_layout.visibility = View.VISIBLE
        } else {
            other_box_recyclerView.visibility = View.VISIBLE
            ll_empty_layout.visibility = View.GONE
        }
    }
}
