/*
 * Shows a paged list of information items matching one search keyword, with pull-to-refresh and
 * load-more. loadInfos sends the keyword, a page size of 10 and currentPage to
 * DiscoverPresenter.loadInformationPage. The answer comes back in refreshInfoListSuccess, which
 * passes page 1 to addDatas and later pages to addAll. currentPage is the shared state: refresh
 * and setKeyword reset it to 1, load-more raises it before requesting, and refreshFailed lowers it
 * again.
 */
package com.cyterel.dj.fragment.search

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.SearchFindAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.dance.AlbumInfo
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.bean.find.Information
import com.cyterel.dj.bean.video.Video
import com.cyterel.dj.mvp.presenter.DiscoverPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.mvp.VideoAlbumView
import kotlinx.android.synthetic.main.fragment_search_find.*

class SearchFindFragment : BaseMvpFragment<DiscoverPresenter>(), VideoAlbumView {
    @JvmField
    @BindView(R.id.search_find_recyclerView)
    var mRecyclerView: RecyclerView? = null

    private var findAdapter: SearchFindAdapter? = null
    private var keyword: String? = null
    private var currentPage = 1
    private val pageSize = 10
    override fun getLayoutId(): Int {
        return R.layout.fragment_search_find
    }

    override fun initInjector() {
        fragmentComponent.injectSearchFindFragment(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        findAdapter = SearchFindAdapter(mContext)
        mRecyclerView?.adapter = findAdapter
        loadInfos()
        initRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            keyword = arguments?.getString(ARG_WORDS)
        }
    }

    override fun refreshInfoListSuccess(response: BaseResponse<BasePageResp<Information>?>?) {
        if (response?.isSuccess!!) {
            response?.data?.also {
                // currentPage is read when the response arrives, not when the request was sent, so
                // the adapter method follows the counter at that moment.
                if (currentPage == 1) {
                    findAdapter?.addDatas(it.list)
                } else {
                    findAdapter?.addAll(it.list)
                }
            }
        } else {
            showShortToast(response?.message)
        }
    }

    // A failed load-more steps currentPage back so the same page is requested again.
    override fun refreshFailed(message: String?) {
        if (currentPage > 1) currentPage--
    }

    // Only information results are shown here; the other VideoAlbumView callbacks do nothing.
    override fun showVideos(response: BaseResponse<BasePageResp<Video>?>?) {
    }

    override fun showRecommendAlbums(response: BaseResponse<BasePageResp<AlbumInfo>?>?) {
    }

    override fun showMusicList(response: BaseResponse<BasePageResp<MusicBean>?>?) {
    }

    override fun showAlbums(response: BaseResponse<BasePageResp<AlbumInfo>?>?) {
    }


    fun setKeyword(keyword: String?) {
        this.keyword = keyword
        // Resetting to 1 sends the first response for the new keyword through addDatas rather than
        // appending it with addAll.
        currentPage = 1
        loadInfos()
    }

    private fun loadInfos() {
        var params: HashMap<String, Any> = HashMap()
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        if (keyword != null) {
            params["KEYWORDS"] = keyword!!
        }
        // The first flag is true here, while every request in SearchAllFragment passes false.
        mPresenter?.loadInformationPage(params, true, true)
    }

    private fun initRefresh() {
        // Both gestures wait 500 ms before acting.
        fRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                fRefreshLayout.postDelayed({
                    loadMoreData(refreshLayout)
                }, 500)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                fRefreshLayout.postDelayed({
                    refreshData(refreshLayout)
                }, 500)
            }

            /**
             * 刷新
             */
            private fun refreshData(refreshLayout: RefreshLayout) {
                currentPage = 1
                loadInfos()
                // finishRefresh runs right after the request is issued, not when its response
                // arrives.
                refreshLayout.finishRefresh()
            }

            /**
             * 加载更多
             */
            private fun loadMoreData(refreshLayout: RefreshLayout) {
                // Raised first so loadInfos asks for the next page: after pages 1 and 2 the
                // counter becomes 3, and refreshFailed would return it to 2.
                currentPage++
                loadInfos()
                refreshLayout.finishLoadMore()
            }

        })
    }


    companion object Factory {

        /**
         * Read back only by this class's onCreate; it differs from SearchAllFragment's key.
         */
        private const val ARG_WORDS = "ARG_WORDS"

        fun newInstance(words: String) = SearchFindFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_WORDS, words)
            }
        }
    }
}
