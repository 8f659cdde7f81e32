/*
 * Shows the media items of one box in a swipeable, paged list: boxId comes from the launching
 * Intent, each page request goes through the presenter, and its results come back in showBoxMedia
 * or showMediaRemoveResult. currentPage is state shared by these paths: refresh and a successful
 * removal reset it to 1, load-more increments it, and showBoxMedia reads it to choose how rows are
 * added. Swiping a row reveals a delete item that sends a removal request, and tapping a row opens
 * the album song list. After each list response, the empty layout is shown or hidden based on the
 * adapter's item count.
 */
package com.cyterel.dj.modules.mine.box

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvp.BoxMediaView
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.CollectionCycleAdapter
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.box.BoxMedia
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.moduleupdate.AlbumSonglistActivity
import com.cyterel.dj.mvp.presenter.BoxMediaPresenter
import com.cyterel.dj.utils.AppUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import kotlinx.android.synthetic.main.activity_cycle_box.*
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem

class CycleBoxActivity : BaseMvpActivity<BoxMediaPresenter>(), BoxMediaView {

    @JvmField
    @BindView(R.id.cycle_recyclerView)
    var mRecyclerView: SwipeMenuRecyclerView? = null

    private var adapter: CollectionCycleAdapter? = null
    private var boxId: String? = null
    /**
     * Sent as showCount, so each request asks for 10 items.
     */
    private val pageSize = 10
    /**
     * One-based page index sent with each request. For example, after two load-mores from page 1,
     * the next request carries currentPage=3.
     */
    private var currentPage = 1

    override fun getLayoutId(): Int = R.layout.activity_cycle_box

    override fun initActivityInjector() {
        activityComponent.injectCycleBoxActivity(this)
    }

    override fun refreshFailed(errMsg: String?) {}

    override fun showMediaRemoveResult(response: BaseResponse<Box>?) {
        if (response?.isSuccess!!) {
            showToast(response.message)
            // After a successful response, the list is fetched again from the first page without the
            // loading indicator.
            currentPage = 1
            loadPage(false)
        } else {
            showToast(response.message)
        }
    }

    override fun showBoxMedia(response: BaseResponse<BasePageResp<BoxMedia>>?) {
        if (response?.isSuccess!!) {
            val box = response.data
            if (box != null) {
                val list = box.list
                // Page 1 goes through addDatas and later pages through addAll. This relies on
                // currentPage still holding the requested page when the response arrives.
                if (currentPage == 1) {
                    adapter?.addDatas(list)
                } else {
                    adapter?.addAll(list)
                }
            }
        } else {
            showToast(response.message)
        }
        // Runs after both success and failure, so a failed first load leaves the adapter empty and
        // shows the empty layout.
        updateEmptyView()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .titleBar(R.id.headerView)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If the extra is absent, boxId stays null and loadPage leaves the boxId key out of the
        // request.
        boxId = intent.getStringExtra("box_id")

        initSwipeMenu()

        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finish() }
        setHeaderTitle("收藏套曲")

        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = CollectionCycleAdapter(mContext)
        mRecyclerView?.adapter = adapter

        // Passes the tapped item's mediaId and cover, with the "cycle" tag, to
        // AlbumSonglistActivity.
        adapter?.setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener<BoxMedia> { view, position, media ->
            AlbumSonglistActivity.launch(mContext, media.mediaId, media.cover, "cycle")
        })

        // Only this first load shows the loading indicator; later loads pass false.
        loadPage(true)

        initRefresh()
    }

    private fun initSwipeMenu() {
        mRecyclerView?.setSwipeMenuCreator { leftMenu, rightMenu, viewType ->
            val width = 200
            val deleteItem = SwipeMenuItem(mContext).apply {
                setText("删除")
                setTextColor(ContextCompat.getColor(this@CycleBoxActivity, R.color.white))
                setBackgroundColor(ContextCompat.getColor(this@CycleBoxActivity, R.color.red))
                setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                setWidth(width)
            }
            // Only the right menu gets an item, so only right-direction clicks reach the removal
            // code below.
            rightMenu.addMenuItem(deleteItem)
        }

        mRecyclerView?.setSwipeMenuItemClickListener { menuBridge ->
            menuBridge.closeMenu()
            val direction = menuBridge.getDirection() // 左侧还是右侧菜单
            val adapterPosition = menuBridge.getAdapterPosition() // 菜单对应参数中的adapterPosition
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                // If no item exists at adapterPosition, media is null and no request is sent.
                val media = adapter?.getItem(adapterPosition)
                media?.let {
                    val map = HashMap<String, Any>()
                    // The request sends the user id, the row's id as delId and its mediaId. The
                    // outcome arrives in showMediaRemoveResult.
                    map["uid"] = AppUtils.getUserId()
                    map["delId"] = it.id
                    map["mediaId"] = it.mediaId
                    presenter?.removeMediaFromBox(map, true, true)
                }
            }
        }
    }

    private fun loadPage(showLoading: Boolean) {
        val map = HashMap<String, Any>()
        boxId?.let { map["boxId"] = it }
        map["showCount"] = pageSize
        map["currentPage"] = currentPage
        presenter?.loadMediaList(map, showLoading, true)
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // After a 500 ms delay, the next page is requested. finishLoadMore is called right
                // after the request is issued, not when the response arrives.
                mRefreshLayout.postDelayed({
                    // The page is advanced before loadPage reads it, so a list on page 1 requests
                    // page 2.
                    currentPage++
                    loadPage(false)
                    refreshLayout.finishLoadMore()
                }, 500)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mRefreshLayout.postDelayed({
                    // Resetting to 1 makes showBoxMedia use the first-page path (addDatas) for
                    // this response.
                    currentPage = 1
                    loadPage(false)
                    refreshLayout.finishRefresh()
                }, 500)
            }
        })
    }

    private fun updateEmptyView() {
        // If adapter is null, itemCount is null, the comparison is false, and the empty layout is
        // hidden.
        if (adapter?.itemCount == 0) {
            ll_empty_layout.visibility = View.VISIBLE
        } else {
            ll_empty_layout.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The box_id extra set here is what initData reads back.
         */
        fun start(context: Context, box_id: String) {
            val intent = Intent(context, CycleBoxActivity::class.java)
            intent.putExtra("box_id", box_id)
            context.startActivity(intent)
        }
    }
}
