/*
 * Shows a paged list of videos matching a search keyword, read from the "ARG_WORDS" argument or
 * set later through setKeywords. loadVideoList sends KEYWORDS, showCount and currentPage to the
 * presenter's loadVideoPage. The results arrive in showVideos, which feeds page 1 and later pages
 * to the adapter through different methods. Refresh resets currentPage to 1, load-more raises it,
 * and refreshFailed lowers it by one, while the other VideoAlbumView callbacks are left empty.
 */
package com.cyterel.dj.fragment.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.SearchVideoAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.dance.AlbumInfo
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.bean.find.Information
import com.cyterel.dj.bean.video.Video
import com.cyterel.dj.mvp.presenter.DiscoverPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.mvp.VideoAlbumView

class VideoFragment : BaseMvpFragment<DiscoverPresenter>(), VideoAlbumView {

    /**
     * When null, KEYWORDS is left out of the request.
     */
    private var keywords: String? = null
    private var adapter: SearchVideoAdapter? = null

    @JvmField
    @BindView(R.id.search_video_recyclerView)
    var mRecyclerView: RecyclerView? = null

    private val pageSize = 10
    /**
     * 1-based page number: loadMore raises it, refresh and setKeywords reset it, and refreshFailed
     * lowers it.
     */
    private var currentPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // If ARG_WORDS is missing, keywords stays null.
            keywords = arguments?.getString("ARG_WORDS")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video
    }

    override fun initInjector() {
        getFragmentComponent().injectVideoFragment(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = SearchVideoAdapter(mContext)
        mRecyclerView?.adapter = adapter

        // The first request goes out from initView, before the refresh listeners exist.
        loadVideoList()
        initRefreshLayout()
    }

    private fun loadVideoList() {
        val params: HashMap<String, Any> = java.util.HashMap()
        keywords?.let {
            params["KEYWORDS"] = it
        }
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        // Results return through showVideos, and failures through refreshFailed.
        mPresenter?.loadVideoPage(params, true, true)
    }

    private fun initRefreshLayout() {
        // Needs the fragment's view to exist; `!!` throws if the layout has no sRefreshLayout.
        requireView().findViewById<SmartRefreshLayout>(R.id.sRefreshLayout)!!
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Waits 500 ms on the view's handler before loadMore runs.
                    requireView().findViewById<SmartRefreshLayout>(R.id.sRefreshLayout)!!.postDelayed(
                        { loadMore(refreshLayout) }, 500
                    )
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.sRefreshLayout)!!.postDelayed(
                        { refresh(refreshLayout) }, 500
                    )
                }
            })
    }

    private fun loadMore(refreshLayout: RefreshLayout) {
        // Raised before the request, for example from 1 to 2; if the request fails, refreshFailed
        // brings it back to 1.
        currentPage++
        loadVideoList()
        // Finished right after the request is sent, not after showVideos.
        refreshLayout.finishLoadMore()
    }

    private fun refresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        loadVideoList()
        refreshLayout.finishRefresh()
    }

    fun setKeywords(keywords: String?) {
        this.keywords = keywords
        // The page is reset, so the new keyword is requested from page 1 and replaces the list.
        currentPage = 1
        loadVideoList()
    }

    override fun showAlbums(response: BaseResponse<BasePageResp<AlbumInfo>>?) {}

    override fun showRecommendAlbums(response: BaseResponse<BasePageResp<AlbumInfo>>?) {}

    override fun showMusicList(response: BaseResponse<BasePageResp<MusicBean>>?) {}

    override fun showVideos(response: BaseResponse<BasePageResp<Video>>?) {
        // A null response throws at `!!`, and a non-success response leaves the list unchanged
        // with no message.
        if (response?.isSuccess!!) {
            val data = response.data
            if (data != null) {
                if (data.list != null) {
                    // The branch depends on currentPage when the response arrives: page 1 goes to
                    // addDatas and later pages go to addAll.
                    if (currentPage == 1) {
                        adapter?.addDatas(data.list)
                    } else {
                        adapter?.addAll(data.list)
                    }
                }

            } else {
                // Reached only for a successful response that carries no data.
                showShortToast(response.message)
            }
        }
    }

    override fun refreshInfoListSuccess(response: BaseResponse<BasePageResp<Information>>?) {}

    override fun refreshFailed(msg: String?) {
        // Keeps the page at 1 or above.
        if (currentPage > 1) {
            currentPage--
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the keyword under ARG_WORDS so onCreate can read it.
         */
        fun newInstance(words: String): VideoFragment {
            val fragment = VideoFragment()
            val args = Bundle()
            args.putString("ARG_WORDS", words)
            fragment.arguments = args
            return fragment
        }
    }
}
