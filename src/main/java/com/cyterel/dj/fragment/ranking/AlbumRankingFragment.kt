/*
 * Shows one album ranking list with load-more paging and reports the top album's cover to the
 * hosting activity. newInstance stores the ranking id, table name, tab position and source in the
 * arguments, and getBundleExtras reads them back. initView sets up the list, sends the first
 * request and enables load-more. Each load-more waits 500 ms, advances currentPage and requests
 * that page. showAlbumRanking then fills the adapter for page 1 or appends the later pages. The
 * host activity must implement OnLoadingCoverListener, because onAttach casts it without a check.
 */
package com.cyterel.dj.fragment.ranking

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.cyterel.dj.R
import com.cyterel.dj.adapter.RankingAlbumAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.rankinglist.AlbumRanking
import com.cyterel.dj.moduleupdate.AlbumSonglistActivity
import com.cyterel.dj.mvp.presenter.AlbumRankingPresenter
import com.cyterel.dj.utils.StringUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

import app.mvp.AlbumRankingView

class AlbumRankingFragment : BaseMvpFragment<AlbumRankingPresenter>(), AlbumRankingView, RankingAlbumAdapter.OnAlbumRankingClickListener {

    private var rankingId: String? = null
    private var rankingMold: String? = null
    private var dateType: String? = null
    private var rankingIndex: Int = 0
    private var source: String? = null
    private var adapter: RankingAlbumAdapter? = null
    /**
     * Held only between onAttach and onDetach, so the fragment drops its reference to the activity
     * once it is detached.
     */
    private var coverListener: OnLoadingCoverListener? = null
    private val showCount = 20
    private var currentPage = 1

    @JvmField
    @BindView(R.id.album_ranking_recyclerView)
    var mRecyclerView: RecyclerView? = null

    /**
     * Called with the albumCover of the first entry of every non-empty page the fragment receives.
     */
    interface OnLoadingCoverListener {
        fun onCoverChanged(cover: String?)
    }

    override fun initInjector() {
        fragmentComponent.injectAlbumRankingFragment(this)
    }

    override fun refreshFailed(msg: String?) { }

    override fun getBundleExtras(extras: Bundle?) {
        rankingId = extras?.getString("rankinglist_id")
        rankingMold = extras?.getString("rankinglist_mold")
        rankingIndex = extras?.getInt("INDEX", 0)!!
        source = extras.getString("from")
    }

    override fun initView(savedState: Bundle?) {
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = RankingAlbumAdapter(mContext)
        adapter?.setOnItemClickListener(this)
        mRecyclerView?.adapter = adapter

        loadRankings()
        setupRefresh()
    }

    private fun loadRankings() {
        // Without a ranking id no request is sent, so the list stays empty.
        if (StringUtils.isEmptyOrNull(rankingId)) {
            return
        }
        val map = HashMap<String, Any?>()
        map["id"] = rankingId
        map["tableName"] = rankingMold
        map["showCount"] = showCount
        map["currentPage"] = currentPage
        // The tab position picks the period code: position 0 sends "y", 1 sends "q", and any other
        // value, such as 2, sends "m".
        dateType = if (rankingIndex == 0) {
            "y"
        } else if (rankingIndex == 1) {
            "q"
        } else {
            "m"
        }
        map["dateType"] = dateType
        mPresenter!!.loadAlbumRanking(map, true, true)
    }

    private fun setupRefresh() {
        // Pull-to-refresh is turned off, so new rows only arrive through load-more.
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)!!.setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)!!.setOnLoadMoreListener {
            onLoadMore(it)
        }
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)!!.postDelayed({
            loadNextPage(refreshLayout)
        }, 500)
    }

    private fun loadNextPage(refreshLayout: RefreshLayout) {
        // currentPage is advanced before the request, so on a fresh list the first load-more asks
        // for page 2 and the second for page 3.
        currentPage++
        loadRankings()
        refreshLayout.finishLoadMore()
    }

    override fun showAlbumRanking(response: BaseResponse<BasePageResp<AlbumRanking>>?) {
        if (response?.isSuccess!!) {
            val list = response.data?.list
            if (list?.isNotEmpty() == true) {
                val ranking = list[0]
                ranking?.run {
                    coverListener?.onCoverChanged(albumCover)
                }
                // currentPage separates the first load from load-more results: page 1 is passed to
                // addDatas, and pages 2 and up go to addAll.
                if (currentPage == 1) {
                    adapter?.addDatas(list)
                } else {
                    adapter?.addAll(list)
                }
            }
        } else {
            showShortToast(response.message)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        coverListener = activity as OnLoadingCoverListener
    }

    override fun onDetach() {
        super.onDetach()
        coverListener = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_album_ranking
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(view: View, position: Int, data: AlbumRanking?) {
        // The album id is passed as text together with its cover, and the target screen always
        // receives the fixed argument "musician".
        AlbumSonglistActivity.launch(mContext, data?.id.toString(), data?.albumCover, "musician")
    }

    companion object {
        fun newInstance(position: Int, rankingId: String?, rankingMold: String?, source: String?): AlbumRankingFragment {
            val args = Bundle()
            val fragment = AlbumRankingFragment()
            args.putString("rankinglist_id", rankingId)
            args.putString("rankinglist_mold", rankingMold)
            args.putInt("INDEX", position)
            args.putString("from", source)
            fragment.arguments = args
            return fragment
        }
    }

}
