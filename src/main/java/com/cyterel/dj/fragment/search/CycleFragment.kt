/*
 * Shows keyword search results for one category as a paged, pull-to-refresh list, asking
 * DiscoverPresenter.loadRecommendAlbums for pages of ten items. The keyword comes from the
 * fragment arguments or from search(), and currentPage is the state shared by the fetch, the
 * refresh listener and the callbacks. showRecommendAlbums either resets or extends the adapter
 * depending on that page, and refreshFailed rolls the counter back. initView must run after the
 * view exists, because the refresh listener looks the view up with requireView.
 */
package com.cyterel.dj.fragment.search

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.SearchCycleAdapter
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

class CycleFragment : BaseMvpFragment<DiscoverPresenter?>(), VideoAlbumView {
    /**
     * Set from the "ARG_WORDS" argument in onCreate or by search(). When it is null or empty,
     * requests carry no KEYWORDS entry.
     */
    private var keyword: String? = null
    private var adapter: SearchCycleAdapter? = null
    /**
     * The one-based page that the next request asks for. The listener and search() change it
     * before fetching, and refreshFailed moves it back.
     */
    private var currentPage = 1
    private val pageSize: Int = 10
    /**
     * Builds a new parameter map on each call from the current keyword and page, so changing those
     * fields before calling is enough to choose what gets loaded.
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
        // The fixed classCode 5 is sent with every request from this fragment.
        params["classCode"] = 5
        mPresenter?.loadRecommendAlbums(params, true, true)
    }

    private fun setupRefreshListener() {
        // A pull-down resets to page 1 and a pull-up advances one page. Both go through the
        // companion helpers to reach the private counter and fetchList.
        requireView().findViewById<SmartRefreshLayout>(R.id.cRefreshLayout)!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The work is posted 500 ms later on the layout's own view, so the indicator stays
                // visible for at least that long.
                requireView().findViewById<SmartRefreshLayout>(R.id.cRefreshLayout)!!.postDelayed({
                    loadNextPage(this@CycleFragment, refreshLayout)
                }, 500.toLong())
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                requireView().findViewById<SmartRefreshLayout>(R.id.cRefreshLayout)!!.postDelayed({
                    refreshFirstPage(this@CycleFragment, refreshLayout)
                }, 500.toLong())
            }

            private fun loadNextPage(fragment: CycleFragment, refreshLayout: RefreshLayout) {
                // Example: from page 2 this requests page 3. finishLoadMore is called right after
                // the request is issued, not when the response arrives.
                setCurrentPage(fragment, getCurrentPage(fragment) + 1)
                reloadPage(fragment)
                refreshLayout.finishLoadMore()
            }

            private fun refreshFirstPage(fragment: CycleFragment, refreshLayout: RefreshLayout) {
                setCurrentPage(fragment, 1)
                reloadPage(fragment)
                refreshLayout.finishRefresh()
            }
        })
    }

    override fun initInjector() {
        fragmentComponent.injectCycleFragment(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The RecyclerView is looked up by id twice, once for its layout manager and once for the
        // adapter. The adapter is attached before the first fetchList so the first page has
        // somewhere to go.
        view?.findViewById<RecyclerView>(R.id.search_cycle_recyclerView)?.let {
            it.layoutManager = LinearLayoutManager(mContext)
        }
        adapter = SearchCycleAdapter(mContext)
        view?.findViewById<RecyclerView>(R.id.search_cycle_recyclerView)?.let {
            it.adapter = adapter
        }
        fetchList()
        setupRefreshListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the key that newInstance writes, so the keyword from construction is ready before
        // initView's first fetch.
        if (arguments != null) {
            keyword = arguments?.getString("ARG_WORDS")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cycle
    }

    /**
     * Starting again from page 1 means the response goes through the addDatas branch in
     * showRecommendAlbums rather than being appended.
     */
    fun search(keyword: String?) {
        this.keyword = keyword
        currentPage = 1
        fetchList()
    }

    override fun showAlbums(resp: BaseResponse<BasePageResp<AlbumInfo>>) {}
    override fun showVideos(resp: BaseResponse<BasePageResp<Video>>) {}
    /**
     * Only a successful response with non-null data reaches the adapter. On failure, resp.message
     * is shown as a short toast and currentPage is left unchanged.
     */
    override fun showRecommendAlbums(resp: BaseResponse<BasePageResp<AlbumInfo>>) {
        if (resp.isSuccess()) {
            resp.data?.let { page ->
                val albums: List<AlbumInfo>? = page.list
                // Page 1, whether from a refresh, a search or the first load, is handed to
                // addDatas, and any later page goes to addAll.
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

    override fun showMusicList(resp: BaseResponse<BasePageResp<MusicBean>>) {}
    override fun refreshInfoListSuccess(resp: BaseResponse<BasePageResp<Information>>) {}
    override fun refreshFailed(ex: String?) {
        // Undoes a failed load-more. Example: if loading page 3 fails, the counter drops to 2, so
        // the next pull-up asks for page 3 again. Page 1 is never decremented.
        if (currentPage > 1) currentPage--
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the keyword under "ARG_WORDS", the same key onCreate reads.
         */
        fun newInstance(words: String?): CycleFragment {
            val fragment = CycleFragment()
            val args = Bundle()
            args.putString("ARG_WORDS", words)
            fragment.arguments = args
            return fragment
        }

        /**
         * These helpers expose the private page counter and fetchList to the refresh listener's
         * anonymous object.
         */
        fun getCurrentPage(fragment: CycleFragment): Int {
            return fragment.currentPage
        }

        fun setCurrentPage(fragment: CycleFragment, currentPage: Int) {
            fragment.currentPage = currentPage
        }

        fun reloadPage(fragment: CycleFragment) {
            fragment.fetchList()
        }
    }
}
