/*
 * Shows the rankings for one tab as a vertical list plus a three-column grid, and opens a detail
 * screen when an item is tapped. tabIndex comes from the fragment arguments and picks the table
 * name "p" or "d". initView sets up both adapters and sends the "fixed" ranking request through
 * the presenter. In onRankingLoaded, successful non-null data is split: album rankings go to the
 * grid and the rest go to the list, after which the "user" request is sent. onRankingRefreshed
 * adds those results to the grid as well. Pull-to-refresh runs the same chain again after a 500 ms
 * delay.
 */
package com.cyterel.dj.fragment.ranking

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import butterknife.BindView

import com.cyterel.dj.R
import com.cyterel.dj.adapter.ListenRankingAdapter
import com.cyterel.dj.adapter.OtherRankingAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.rankinglist.RankingResp
import com.cyterel.dj.bean.rankinglist.Rankinglist
import com.cyterel.dj.modules.home.ranking.AlbumRankinglistActivity
import com.cyterel.dj.modules.home.ranking.VideoRankingActivity
import com.cyterel.dj.moduleupdate.home.RanklistChildActivity
import com.cyterel.dj.mvp.presenter.RankingPresenter
import com.cyterel.dj.utils.StringUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.fragment_listening_ranking.*

import app.mvp.RankingView

/**
 * A simple [Fragment] subclass.
 * Use the [ListeningRankingFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ListeningRankingFragment
/**
 * Required empty public constructor
 */
    : BaseMvpFragment<RankingPresenter>(), RankingView, ListenRankingAdapter.OnRankingClickListener, OtherRankingAdapter.OnRankingClickListener {
    // Read from the "index" argument; 0 selects table "p" and any other value selects "d", in both
    // requests.
    private var tabIndex: Int = 0
    /**
     * Listen Ranking Recycler View
     */
    private var listenAdapter: ListenRankingAdapter? = null
    @BindView(R.id.listen_recyclerView)
    @JvmField
    var mRecyclerView: RecyclerView? = null

    /**
     * Other Ranking Recycler View
     */
    private var otherAdapter: OtherRankingAdapter? = null
    @BindView(R.id.other_recyclerView)
    @JvmField
    var otherRecyclerView: RecyclerView? = null

    @BindView(R.id.ll_ranking_content)
    @JvmField
    var llContentLayout: LinearLayout? = null
    // Sent as "showCount" in both the top request and the other request.
    private val showCount = 3

    /**
     * Ranking table type, "p" for the first tab, else "d"
     */
    private var rankingMold = "p"
    // Holds the album entries taken out of the last successful top response; it is cleared on each
    // successful load and then handed to otherAdapter.
    private val albumRankings = mutableListOf<Rankinglist>()
    /**
     * Init RecyclerViews
     */
    private fun initRecyclerViews() {
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        listenAdapter = ListenRankingAdapter(mContext).apply {
            setClickListener(this@ListeningRankingFragment)
        }
        mRecyclerView?.adapter = listenAdapter

        // The other rankings, album entries included, appear as a vertical grid three items wide.
        otherRecyclerView?.layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
        otherAdapter = OtherRankingAdapter(mContext).apply {
            setOnRankingClickListener(this@ListeningRankingFragment)
        }
        otherRecyclerView?.adapter = otherAdapter
    }

    /**
     * Load The Top Rankings
     */
    private fun loadTopRankings() {
        val map = HashMap<String, Any>()
        // The result is stored as well as sent, because both click handlers pass rankingMold on as
        // "rankinglist_mold", so opened screens get the table of the latest top load.
        rankingMold = if (tabIndex == 0) "p" else "d"
        map["tableName"] = rankingMold
        // predefined number of rankings
        map["showCount"] = showCount
        map["dateType"] = "m"
        map["rankType"] = "fixed"
        Log.i("TAG", "rankingmap Top:$map")
        // The content stays hidden until onRankingLoaded gets successful non-null data; a failed
        // or empty response leaves it hidden.
        llContentLayout?.visibility = View.GONE
        mPresenter?.loadRankingList(map, true, true)
    }

    /**
     * Load Rankings
     */
    private fun loadOtherRankings() {
        val map = HashMap<String, Any>()
        if (tabIndex == 0) {
            map["tableName"] = "p"
        } else {
            map["tableName"] = "d"
        }
        // predefined number of rankings
        map["showCount"] = showCount
        map["dateType"] = "m"
        // Only rankType differs from the top request; tableName is worked out the same way but is
        // not stored in rankingMold here.
        map["rankType"] = "user"
        Log.i("TAG", "rankingmap Other:$map")
        mPresenter?.loadRankingTop(map, false, true)
    }

    /**
     * Opens the clicked ranking by its media type
     */
    override fun onRankingClick(view: View, position: Int, rankinglist: Rankinglist?) {
        // Stays null for any media type other than the four listed, and for a null item, so
        // nothing is started.
        var intent: Intent? = null
        when (rankinglist?.mediaType) {
            "music" -> {
                intent = Intent(mContext, RanklistChildActivity::class.java)
                intent.putExtra("from", "Classify")
            }
            "video" -> intent = Intent(mContext, VideoRankingActivity::class.java)
            "none" -> {
                intent = Intent(mContext, RanklistChildActivity::class.java)
                intent.putExtra("from", "Classify")
            }
            "album" -> {
                intent = Intent(mContext, AlbumRankinglistActivity::class.java)
                intent.putExtra("from", "Album")
            }
        }
        intent?.putExtra("rankinglist_type", "rankinglist_other")
        // toString on a null id gives the text "null", which is what the extra then carries.
        intent?.putExtra("rankinglist_id", rankinglist?.id.toString())
        intent?.putExtra("rankinglist_name", rankinglist?.rankName)
        // Tells the opened screen which table this tab uses.
        intent?.putExtra("rankinglist_mold", rankingMold)
        intent?.putExtra("rankinglist_cover", rankinglist?.cover)
        intent?.let { startActivity(it) }
    }

    /**
     * Load TopRanking Success
     *
     * @param resp TopRanking
     */
    override fun onRankingLoaded(resp: RankingResp<Rankinglist>?) {
        if (resp?.isSuccess!!) {
            val data = resp.data
            if (data != null) {
                llContentLayout?.visibility = View.VISIBLE
                // move the album rankings to a separate list
                albumRankings.clear()
                // An explicit iterator lets entries be removed during the loop. For example, data
                // [music, album, video] becomes [music, video], and albumRankings becomes [album].
                // This changes resp.data in place.
                val iterator = data.iterator()
                while (iterator.hasNext()) {
                    val rankinglist = iterator.next()
                    if (rankinglist.mediaType == "album") {
                        albumRankings.add(rankinglist)
                        iterator.remove()
                    }
                }
                // The list receives data only after the album entries have been removed from it.
                listenAdapter?.addDatas(data)
                otherAdapter?.addDatas(albumRankings)
                // load others after the top rankings
                loadOtherRankings()
            }
        } else {
            // A null resp never reaches this line, because the !! above throws first.
            showShortToast(resp.message)
        }
    }

    /**
     * Opens the clicked ranking; items without a media type are ignored
     */
    override fun onRankingItemClick(view: View, position: Int, rankinglist: Rankinglist?) {
        var intent: Intent? = null
        // An empty or null media type leaves intent null, so the tap does nothing.
        if (!StringUtils.isEmptyOrNull(rankinglist?.mediaType)) {
            Log.i("TAG", "ranking getMediaType:" + rankinglist?.mediaType)
            when (rankinglist?.mediaType) {
                "music" -> {
                    intent = Intent(mContext, RanklistChildActivity::class.java)
                    intent.putExtra("from", "Classify")
                }
                "video" -> intent = Intent(mContext, VideoRankingActivity::class.java)
                else -> {
                    intent = Intent(mContext, RanklistChildActivity::class.java)
                    intent.putExtra("from", "Other")
                }
            }
            // Marks the tap as coming from the main list, where onRankingClick sends
            // "rankinglist_other".
            intent?.putExtra("rankinglist_type", "rankinglist_main")
            intent?.putExtra("rankinglist_id", rankinglist?.id.toString())
            intent?.putExtra("rankinglist_name", rankinglist?.rankName)
            intent?.putExtra("rankinglist_mold", rankingMold)
            intent?.putExtra("rankinglist_cover", rankinglist?.cover)
        }
        intent?.let { mContext.startActivity(it) }
    }

    /**
     * Load Ranking
     *
     * @param resp ranking
     */
    override fun onRankingRefreshed(resp: RankingResp<Rankinglist>?) {
        if (resp?.isSuccess!!) {
            val data = resp.data
            if (data != null) {
                // Uses addAll, while the top load fills the same adapter with addDatas.
                otherAdapter?.addAll(data)
            }
        } else {
            showShortToast(resp.message)
        }
    }

    override fun refreshFailed(msg: String) {}
    override fun getBundleExtras(bundle: Bundle?) {
        // Falls back to tab 0, table "p", when the key is missing.
        tabIndex = bundle?.getInt("index", 0)!!
    }

    override fun initInjector() {
        fragmentComponent.injectListeningRankingFragment(this)
    }

    override fun initView(bundle: Bundle?) {
        initRecyclerViews()
        loadTopRankings()
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setEnableOverScrollBounce(true)
        smartRefreshLayout.setEnableOverScrollDrag(true)
        // After 500 ms the whole chain is reloaded, and finishRefresh is called right after the
        // request is sent rather than when its response arrives.
        smartRefreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            smartRefreshLayout.postDelayed({
                loadTopRankings()
                refreshLayout.finishRefresh()
            }, 500)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_listening_ranking
    }

    companion object FACTORY {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment ListeningRankingFragment.
         */
        fun newInstance(index: Int): ListeningRankingFragment {
            val bundle = Bundle()
            val fragment = ListeningRankingFragment()
            // The key has to match the one read in getBundleExtras.
            bundle.putInt("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }
}
