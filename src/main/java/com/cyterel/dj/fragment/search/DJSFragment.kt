/*
 * Runs a keyword search for one album category as a paged list with pull-to-refresh and load-more,
 * asking DiscoverPresenter.loadAlbums for ten items at a time. The shared currentPage field
 * decides which page a request asks for and how showAlbums merges the result: the first page goes
 * to addDatas, later pages to addAll. A failed load rolls the counter back. The keyword arrives
 * through the "param1" argument or through search(), and initView starts both the first fetch and
 * the refresh listener.
 */
package com.cyterel.dj.fragment.search

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.SearchDJSAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.dance.AlbumInfo
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.bean.find.Information
import com.cyterel.dj.bean.video.Video
import com.cyterel.dj.mvp.presenter.DiscoverPresenter
import com.cyterel.dj.utils.StringUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.mvp.VideoAlbumView

class DJSFragment : BaseMvpFragment<DiscoverPresenter?>(), VideoAlbumView {
    /**
     * When this is null or empty, fetchList leaves KEYWORDS out, so the request is made without a
     * search term.
     */
    private var keyword: String? = null
    private var adapter: SearchDJSAdapter? = null
    /**
     * The one-based page for the next request, moved by search(), by the listener's helpers and by
     * refreshFailed.
     */
    private var currentPage = 1
    private val pageSize: Int = 10
    /**
     * Rebuilt from the current fields on each call, so callers set keyword and currentPage first
     * and then call this.
     */
    private fun fetchList() {
        val params: HashMap<String, Any> = HashMap()
        if (!StringUtils.isEmptyOrNull(keyword)) {
            keyword?.let {
                params["KEYWORDS"] = it
            }
        }
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        // Every request from this fragment carries classCode 3.
        params["classCode"] = 3
        mPresenter?.loadAlbums(params, true, true)
    }

    private fun setupRefreshListener() {
        // Both gestures wait 500 ms on the dRefreshLayout view before acting, so this must be
        // called while the view exists.
        requireView().findViewById<SmartRefreshLayout>(R.id.dRefreshLayout)!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requireView().findViewById<SmartRefreshLayout>(R.id.dRefreshLayout)!!.postDelayed({
                    loadNextPage(this@DJSFragment, refreshLayout)
                }, 500.toLong())
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                requireView().findViewById<SmartRefreshLayout>(R.id.dRefreshLayout)!!.postDelayed({
                    refreshFirstPage(this@DJSFragment, refreshLayout)
                }, 500.toLong())
            }

            // Advances the counter before fetching, so from page 4 the request asks for page 5.
            // The load-more indicator is closed as soon as the request is sent.
            private fun loadNextPage(fragment: DJSFragment, refreshLayout: RefreshLayout) {
                setCurrentPage(fragment, getCurrentPage(fragment) + 1)
                reloadPage(fragment)
                refreshLayout.finishLoadMore()
            }

            // Resets to page 1 so that showAlbums replaces the list through addDatas instead of
            // appending.
            private fun refreshFirstPage(fragment: DJSFragment, refreshLayout: RefreshLayout) {
                setCurrentPage(fragment, 1)
                reloadPage(fragment)
                refreshLayout.finishRefresh()
            }
        })
    }

    override fun initInjector() {
        fragmentComponent.injectDJSFragment(this)
    }

    /**
     * The adapter is created and attached before the first fetchList, and the listener is set up
     * only after that first request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        view?.findViewById<RecyclerView>(R.id.search_djs_recyclerView)?.let {
            it.layoutManager = LinearLayoutManager(mContext)
        }
        adapter = SearchDJSAdapter(mContext)
        view?.findViewById<RecyclerView>(R.id.search_djs_recyclerView)?.let {
            it.adapter = adapter
        }
        fetchList()
        setupRefreshListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads "param1", the same key newInstance writes.
        if (arguments != null) {
            keyword = arguments?.getString("param1")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dj
    }

    /**
     * A new keyword always restarts from page 1, so its results take the addDatas path.
     */
    fun search(keyword: String?) {
        this.keyword = keyword
        currentPage = 1
        fetchList()
    }

    /**
     * A non-successful response shows resp.message as a toast and adds nothing. A successful
     * response with null data is ignored.
     */
    override fun showAlbums(resp: BaseResponse<BasePageResp<AlbumInfo>>) {
        if (resp.isSuccess()) {
            resp.data?.let { page ->
                val albums: List<AlbumInfo>? = page.list
                if (currentPage == 1) {
                    adapter?.addDatas(albums)
                } else {
                    adapter?.addAll(albums)
                }
            }
        } else {
            showShortToast(resp.message)
        }
    }

    /**
     * Example: if loading page 2 fails, the counter returns to 1, so the next pull-up requests
     * page 2 again. Page 1 stays at 1.
     */
    override fun refreshFailed(ex: String?) {
        if (currentPage > 1) currentPage--
    }
    override fun showVideos(resp: BaseResponse<BasePageResp<Video>>) {}
    override fun showRecommendAlbums(resp: BaseResponse<BasePageResp<AlbumInfo>>) {}
    override fun showMusicList(resp: BaseResponse<BasePageResp<MusicBean>>) {}
    override fun refreshInfoListSuccess(resp: BaseResponse<BasePageResp<Information>>) {}
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the search term under "param1" for onCreate to pick up.
         */
        fun newInstance(param1: String?): DJSFragment {
            val fragment = DJSFragment()
            val args = Bundle()
            args.putString("param1", param1)
            fragment.arguments = args
            return fragment
        }

        /**
         * Static access to the private counter and fetchList, used by the anonymous refresh
         * listener.
         */
        fun getCurrentPage(fragment: DJSFragment): Int {
            return fragment.currentPage
        }

        fun setCurrentPage(fragment: DJSFragment, currentPage: Int) {
            fragment.currentPage = currentPage
        }

        fun reloadPage(fragment: DJSFragment) {
            fragment.fetchList()
        }
    }
}
