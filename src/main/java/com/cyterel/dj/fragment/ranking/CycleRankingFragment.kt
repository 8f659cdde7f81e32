/*
 * Shows one page of entries for a periodic ranking list, where tapping an entry opens its song
 * list. The list id, table name and date index come from the fragment arguments, and initView
 * sends the single request. The presenter's answer goes straight to the adapter, and the
 * box-related callbacks do nothing.
 */
package com.cyterel.dj.fragment.ranking

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.CycleRankingAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.rankinglist.RankingMusic
import com.cyterel.dj.moduleupdate.AlbumSonglistActivity
import com.cyterel.dj.mvp.presenter.BoxPresenter
import com.cyterel.dj.utils.StringUtils
import app.mvp.RankingBoxView

/**
 * 周期性的榜单
 */
class CycleRankingFragment : BaseMvpFragment<BoxPresenter>(), RankingBoxView,
    CycleRankingAdapter.ItemClickListener {

    private var adapter: CycleRankingAdapter? = null

    @JvmField
    @BindView(R.id.cycle_ranking_recyclerView)
    var mRecyclerView: RecyclerView? = null

    private var dateIndex = 0
    private var rankingListId: String? = null
    private var rankingListMold: String? = null
    private var dateType: String? = null

    private val pageSize: Int = 20
    /**
     * A val fixed at 1, so only the first page of 20 entries is ever requested.
     */
    private val currentPage: Int = 1

    companion object CycleRankingFactory {
        /**
         * Uses the same argument keys as getBundleExtras, with index picking the date type.
         */
        fun newInstance(
            index: Int,
            rankingListId: String?,
            rankingListMold: String?
        ): CycleRankingFragment {
            val args = Bundle()
            val fragment = CycleRankingFragment()
            args.putString("rankinglist_id", rankingListId)
            args.putString("rankinglist_mold", rankingListMold)
            args.putInt("INDEX", index)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cycle_ranking
    }

    override fun getBundleExtras(bundle: Bundle?) {
        rankingListId = bundle?.getString("rankinglist_id")
        rankingListMold = bundle?.getString("rankinglist_mold")
        // A missing "INDEX" key defaults to 0, which gives "y", but a null bundle throws because
        // of the !!.
        dateIndex = bundle?.getInt("INDEX", 0)!!
    }

    override fun initInjector() {
        fragmentComponent.injectCycleRankingFragment(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = CycleRankingAdapter(mContext)
        adapter?.setItemClickListener(this)
        mRecyclerView?.adapter = adapter
        // Sends the one request, which returns at once if no list id was passed in.
        requestCycleRank()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 点击item
     */
    override fun onItemClick(v: View, index: Int, music: RankingMusic?) {
        // A null entry yields the id string "null"; the "cycle" value is passed to the song-list
        // screen along with the id and cover.
        AlbumSonglistActivity.Launcher.launch(mContext, music?.id.toString(), music?.cover,"cycle")
    }

    /**
     * 请求榜单列表
     */
    private fun requestCycleRank() {
        // Without a list id no request goes out and the list stays empty.
        if (StringUtils.isEmpty(rankingListId)) return
        val params = HashMap<String, Any?>()
        params["id"] = rankingListId
        params["tableName"] = rankingListMold
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        // Maps 0 to "y", 1 to "q", and any other index to "m".
        dateType = when (dateIndex) {
            0 -> "y"
            1 -> "q"
            else -> "m"
        }
        params["dateType"] = dateType
        mPresenter?.loadRankingMusic(params, true, true)
    }

    /**
     * 排行榜歌曲列表返回
     */
    override fun onRankingMusicLoaded(result: BaseResponse<BasePageResp<RankingMusic>>?) {
        // A null result throws here, because isSuccess is forced with !!.
        if (result?.isSuccess!!) {
            val resp = result.data
            resp ?: return
            val list = resp.list
            // Passes the server's entries to the adapter unchanged, and a null list adds nothing.
            list?.let { adapter?.addDatas(it) }
        } else {
            showShortToast(result.message)
        }
    }

    /**
     * The box and failure callbacks have empty bodies here.
     */
    override fun onRankingBoxLoaded(response: BaseResponse<BasePageResp<Box>>?) {
    }

    override fun refreshAddBoxSuccess(response: BaseResponse<Box>?) {
    }

    override fun refreshFailed(msg: String?) {
    }
}
