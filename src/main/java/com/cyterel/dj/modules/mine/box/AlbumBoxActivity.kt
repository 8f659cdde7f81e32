/*
 * Shows the media items stored in one box, chosen by the "box_id" extra, as a paged list whose
 * rows can be swiped to reveal a delete button. initData reads the id, sets up the swipe menu,
 * header and adapter, requests the first page and then installs pull-to-refresh and load-more. The
 * page counter is shared state: refresh and a successful delete reset it to 1, load-more
 * increments it, and showBoxMedia reads it to decide how rows enter the adapter. Requests go
 * through the presenter, and responses arrive through the BoxMediaView callbacks showBoxMedia and
 * showMediaRemoveResult.
 */
package com.cyterel.dj.modules.mine.box

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.CollectionAlbumAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.box.BoxMedia
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.BoxMediaPresenter
import com.cyterel.dj.utils.AppUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import app.mvp.BoxMediaView
import kotlinx.android.synthetic.main.activity_album_box.*
import com.yanzhenjie.recyclerview.swipe.SwipeMenu
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem

class AlbumBoxActivity : BaseMvpActivity<BoxMediaPresenter>(), BoxMediaView {

    companion object Launcher {
        /**
         * The extra key "box_id" must match the one initData reads, or the activity opens with a
         * null boxId.
         */
        fun start(context: Context, box_id: String) {
            val starter = Intent(context, AlbumBoxActivity::class.java)
                .putExtra("box_id", box_id)
            context.startActivity(starter)
        }
    }

    /**
     * If the extra is absent, this stays null and loadBoxMedia omits boxId from the request.
     */
    private var boxId: String? = null

    @BindView(R.id.album_recyclerView)
    @JvmField
    var mRecyclerView: SwipeMenuRecyclerView? = null

    private var adapter: CollectionAlbumAdapter? = null

    /**
     * pageSize is sent as showCount and page as currentPage, with page counted from 1.
     */
    private val pageSize = 10
    private var page = 1

    override fun initData(savedInstanceState: Bundle?) {
        boxId = intent.getStringExtra("box_id")

        initSwipeMenu()

        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) {
            finish()
        }
        setHeaderTitle("收藏专辑")

        mRecyclerView?.layoutManager = LinearLayoutManager(activity)
        adapter = CollectionAlbumAdapter(activity).also {
            mRecyclerView?.adapter = it
        }

        // Only this first load passes isRefresh as true; refresh, load-more and post-delete
        // reloads pass false.
        loadBoxMedia(true)
        initRefresh()
    }

    private fun initSwipeMenu() {
        //为SwipeRecyclerView的Item创建菜单就两句话，不错就是这么简单：
        // 设置菜单创建器。
        mRecyclerView?.setSwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->
            createSwipeMenu(swipeLeftMenu, swipeRightMenu, viewType)
        }
        // 设置菜单Item点击监听。
        mRecyclerView?.setSwipeMenuItemClickListener { menuBridge ->
            onSwipeMenuItemClick(menuBridge)
        }
    }


    private fun createSwipeMenu(
        swipeLeftMenu: SwipeMenu,
        swipeRightMenu: SwipeMenu,
        viewType: Int
    ) {

        // Each row's right menu receives exactly one delete item, filling the row's height at a
        // fixed width of 200.
        val deleteItem = SwipeMenuItem(activity)
        deleteItem.setText("删除")// 文字。
        deleteItem.setTextColor(ContextCompat.getColor(this, R.color.white))// 文字颜色。
        deleteItem.setBackgroundColor(ContextCompat.getColor(this, R.color.red))// 背景颜色。
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        deleteItem.setWidth(200)

        swipeRightMenu.addMenuItem(deleteItem)// 右侧添加一个菜单。
    }

    private fun onSwipeMenuItemClick(menuBridge: SwipeMenuBridge) {
        menuBridge.closeMenu() // 指定关闭菜单
        // Only right-menu clicks act, which matches createSwipeMenu adding items to the right menu
        // only.
        val direction = menuBridge.getDirection() // 左右在菜单，右菜单为-1；
        val menuPosition = menuBridge.getAdapterPosition() // 菜单在RecyclerView的Item中的Position；

        when {
            direction == SwipeMenuRecyclerView.RIGHT_DIRECTION -> { //右侧菜单
                // If the adapter or the item at that position is null, no delete request is sent.
                adapter?.getItem(menuPosition)?.let {
                    val params = HashMap<String, Any>()
                    params["uid"] = AppUtils.getUserId()
                    params["delId"] = it.id
                    params["mediaId"] = it.mediaId
                    // The delete goes through removeMediaFromBox, and its result comes back in showMediaRemoveResult.
                    presenter?.removeMediaFromBox(params, true, true)
                }
            }
        }
    }

    override fun initActivityInjector() {
        getActivityComponent().injectAlbumBoxActivity(this)
    }

    private fun loadBoxMedia(isRefresh: Boolean) {
        val params = HashMap<String, Any>()
        boxId?.let { params["boxId"] = it }
        params["showCount"] = pageSize
        params["currentPage"] = page
        presenter?.loadMediaList(params, isRefresh, true)
    }

    override fun refreshFailed(msg: String?) {

    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page change and request run after a 500 ms delay, and the loading indicator
                // is finished as soon as the request is issued, without waiting for the response.
                mRefreshLayout.postDelayed({
                    // page is incremented before the request, so the first load-more asks for page
                    // 2.
                    page++
                    loadBoxMedia(false)
                    refreshLayout.finishLoadMore()
                }, 500)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting page to 1 makes showBoxMedia pass the reply to addDatas rather than
                // addAll.
                mRefreshLayout.postDelayed({
                    page = 1
                    loadBoxMedia(false)
                    refreshLayout.finishRefresh()
                }, 500)
            }
        })
    }

    override fun showMediaRemoveResult(bean: BaseResponse<Box>?) {
        if (bean?.isSuccess()!!) {
            showToast(bean.message)
            // After a delete succeeds, the list is reloaded from the first page.
            page = 1
            loadBoxMedia(false)
        } else {
            showToast(bean.message)
        }
    }

    override fun showBoxMedia(bean: BaseResponse<BasePageResp<BoxMedia>>?) {
        if (bean?.isSuccess()!!) {
            bean.data?.let { it ->
                val data = it.list
                // For example, after a refresh page is 1 and the list goes to addDatas; after one
                // load-more page is 2 and it goes to addAll.
                if (page == 1) adapter?.addDatas(data) else adapter?.addAll(
                    data
                )
            }
        } else {
            showToast(bean.message)
        }

        // This runs after both success and failure, so a failed first load with no rows still
        // shows the empty layout.
        updateEmptyView()
    }

    private fun updateEmptyView() {
        // With a null adapter, itemCount is null, the comparison is false, and the empty layout is
        // hidden.
        if (adapter?.itemCount == 0) {
            ll_empty_layout.visibility = View.VISIBLE
        } else {
            ll_empty_layout.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_album_box
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // The status bar becomes transparent, and headerView is set as the title bar so
        // ImmersionBar keeps it clear of the status bar.
        mImmersionBar
            .statusBarColor(R.color.transparent)
            .titleBar(R.id.headerView)
            .init()
    }
}
