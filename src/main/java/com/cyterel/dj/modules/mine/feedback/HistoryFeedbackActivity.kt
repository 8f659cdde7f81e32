/*
 * Lists earlier feedback entries. initData sets up the header, a vertical list and a
 * FeedbackAdapter, then asks HistoryFeedbackPresenter for a page using the showCount and
 * currentPage parameters. The answer arrives in onFeedsLoaded, which passes the page's entries to
 * the adapter.
 */
package com.cyterel.dj.modules.mine.feedback

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.FeedbackAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.user.Feed
import com.cyterel.dj.constants.Constants.Position
import com.cyterel.dj.mvp.presenter.HistoryFeedbackPresenter
import app.mvp.FeedListView

class HistoryFeedbackActivity : BaseMvpActivity<HistoryFeedbackPresenter>(), FeedListView {

    @JvmField
    @BindView(R.id.feedback_recyclerView)
    var mRecyclerView: RecyclerView? = null
    private var adapter: FeedbackAdapter? = null
    /**
     * Sent as showCount, the number of entries asked for per page.
     */
    private val pageSize = 10
    /**
     * pageNum never changes and loadFeeds is called only from initData, so only the first page of
     * 10 feeds is ever requested.
     */
    private val pageNum = 1

    private fun onBackClicked(v: View) {
        finish()
    }

    override fun initActivityInjector() {
        activityComponent.injectHistoryFeedbackActivity(this)
    }

    override fun refreshFailed(msg: String?) {
    }

    /**
     * On success the page's list goes to the adapter, and a null data or list leaves it unchanged;
     * on failure the server message is shown.
     */
    override fun onFeedsLoaded(resp: BaseResponse<BasePageResp<Feed>>?) {
        if (resp?.isSuccess!!) {
            resp.data?.run {
                list?.let { adapter?.addDatas(it) }
            }
        } else showToast(resp.message)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_history_feedback
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .titleBar(R.id.headerView)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Position.LEFT, R.drawable.icon_back, false) { onBackClicked(it) }
        setHeaderTitle("历史反馈")

        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = FeedbackAdapter(mContext)
        mRecyclerView?.adapter = adapter

        // The adapter is set before the request is made, so onFeedsLoaded can fill it.
        val params = HashMap<String, Any>()
        params["showCount"] = pageSize
        params["currentPage"] = pageNum
        mPresenter?.loadFeeds(params, true, true)
    }
}
