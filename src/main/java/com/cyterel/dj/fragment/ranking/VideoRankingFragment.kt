/*
 * Shows the entries of one ranking as a paged vertical list. The fragment arguments supply the
 * ranking id, the table name, and a period index that is turned into a dateType. loadVideoPage
 * sends these along with currentPage and pageSize through the presenter. onRankingMusicLoaded
 * fills the adapter with addDatas for page 1 and addAll for later pages. On page 1 it also passes
 * the first entry's cover to the host activity. Pull-to-refresh is turned off; each load-more
 * advances the page and requests again after 500 ms. The host activity must implement
 * OnVideoCoverListener.
 */
package com.cyterel.dj.fragment.ranking

import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.cyterel.dj.R
import com.cyterel.dj.adapter.VideoRankingAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.rankinglist.RankingMusic
import com.cyterel.dj.mvp.presenter.BoxPresenter
import com.cyterel.dj.utils.StringUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.fragment_video_ranking.*

import app.mvp.RankingBoxView

/**
 * A simple [Fragment] subclass.
 * Use the [VideoRankingFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class VideoRankingFragment : BaseMvpFragment<BoxPresenter>(), RankingBoxView {
    private var rankingId: String? = null
    private var rankingMold: String? = null
    private var periodIndex: Int = 0
    private var dateType: String? = null
    /**
     * One-based page number sent as "currentPage"; shown code only ever increases it.
     */
    private var currentPage = 1
    /**
     * Sent as "showCount", so each request asks for up to 20 entries.
     */
    private val pageSize: Int = 20
    private var coverListener: OnVideoCoverListener? = null
    private var videoAdapter: VideoRankingAdapter? = null
    @BindView(R.id.video_ranking_recyclerView)
    @JvmField
    var mRecyclerView: RecyclerView? = null

    private fun loadVideoPage() {
        // Without a ranking id no request is sent, and load-more still advances currentPage.
        if (StringUtils.isEmptyOrNull(rankingId)) return
        val map = HashMap<String, Any?>()
        map["id"] = rankingId
        map["tableName"] = rankingMold
        map["showCount"] = pageSize
        map["currentPage"] = currentPage
        // period tab: 0 year, 1 quarter, else month
        dateType = when (periodIndex) {
            0 -> "y"
            1 -> "q"
            else -> "m"
        }
        map["dateType"] = dateType
        mPresenter?.loadRankingMusic(map, true, true)
    }

    private fun initLoadMore() {
        mRefreshLayout.setEnableRefresh(false)
        mRefreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            mRefreshLayout.postDelayed({
                // The page advances before the request is sent, so the request asks for the next
                // page.
                currentPage++
                loadVideoPage()
                refreshLayout.finishLoadMore()
            }, 500)
        }
    }

    /**
     * @param page box list
     */
    override fun onRankingBoxLoaded(page: BaseResponse<BasePageResp<Box>>?) {}
    override fun onRankingMusicLoaded(response: BaseResponse<BasePageResp<RankingMusic>>?) {
        if (response?.isSuccess!!) {
            val videos = response.data?.list
            if (videos != null) {
                // load video cover
                if (currentPage == 1) videos.firstOrNull()?.let { coverListener?.onCoverChanged(it.cover) }
                if (currentPage == 1) {
                    videoAdapter?.addDatas(videos)
                } else {
                    videoAdapter?.addAll(videos)
                }
            }
        } else {
            showShortToast(response.message)
        }
    }

    override fun refreshAddBoxSuccess(res: BaseResponse<Box>?) {}
    override fun refreshFailed(msg: String?) {}
    override fun getBundleExtras(bundle: Bundle?) {
        rankingId = bundle?.getString("rankinglist_id")
        rankingMold = bundle?.getString("rankinglist_mold")
        // Reads the "INDEX" key written by newInstance, with 0 as the default, which gives the "y"
        // period.
        periodIndex = bundle?.getInt("INDEX", 0)!!
    }

    override fun initInjector() {
        fragmentComponent.injectVideoRankingFragment(this)
    }

    override fun initView(bundle: Bundle?) {
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        videoAdapter = VideoRankingAdapter(mContext)
        mRecyclerView?.adapter = videoAdapter
        loadVideoPage()
        initLoadMore()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement
        // OnVideoCoverListener.
        coverListener = activity as OnVideoCoverListener
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference means no cover is sent to an activity after detach, because the
        // callback call is null-safe.
        coverListener = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_ranking
    }

    /**
     * Implemented by the host activity to receive the cover of the first entry on page 1.
     */
    interface OnVideoCoverListener {
        fun onCoverChanged(cover: String)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object FACTORY {
        fun newInstance(index: Int, rankingId: String?, rankingMold: String?): VideoRankingFragment {
            val bundle = Bundle()
            val fragment = VideoRankingFragment()
            bundle.putString("rankinglist_id", rankingId)
            bundle.putString("rankinglist_mold", rankingMold)
            // Uppercase key, read back only by getBundleExtras in this class.
            bundle.putInt("INDEX", index)
            fragment.arguments = bundle
            return fragment
        }
    }
}
