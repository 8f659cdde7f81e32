/*
 * Shows a paged list of songs matching a search keyword, taken from the "ARG_WORDS" argument or
 * set later through setKeywords. Each load builds a parameter map with KEYWORDS, showCount and
 * currentPage and passes it to the presenter's loadMusicPage. Results come back through
 * showMusicList, which converts each MusicBean to a Music, collects them in the shared musicList
 * and hands that list to the adapter. Pull-to-refresh resets currentPage to 1, load-more raises
 * it, and refreshFailed lowers it again so a failed page can be requested once more. Tapping a
 * song plays it from musicList, and the more button opens a song menu.
 */
package com.cyterel.dj.fragment.search

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.dance.AlbumInfo
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.bean.find.Information
import com.cyterel.dj.bean.video.Video
import com.cyterel.dj.moduleupdate.adapter.MusicListAdapter
import com.cyterel.dj.mvp.presenter.DiscoverPresenter
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.mvp.VideoAlbumView
import popup.CustomPopup

class SingleFragment : BaseMvpFragment<DiscoverPresenter>(), VideoAlbumView, CustomPopup.BaseListView,
    MusicListAdapter.SongActionListener {

    /**
     * Sent as KEYWORDS; when null, the key is left out of the request entirely.
     */
    private var keywords: String? = null
    private var adapter: MusicListAdapter? = null

    @JvmField
    @BindView(R.id.search_single_recyclerView)
    var mRecyclerView: RecyclerView? = null

    /**
     * Holds converted songs from every page loaded so far and is passed to UIUtils.play as the
     * queue, with the adapter position used as an index into it.
     */
    private val musicList: ArrayList<Music> = ArrayList()
    private val pageSize = 10
    /**
     * 1-based page number, shared by the load, refresh, load-more and failure-rollback paths.
     */
    private var currentPage = 1
    private val boxList = ArrayList<Box>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // If the key is missing, keywords stays null and the first load searches without
            // KEYWORDS.
            keywords = requireArguments().getString("ARG_WORDS")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_single
    }

    override fun initInjector() {
        getFragmentComponent().injectSingleFragment(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = MusicListAdapter(mContext)
        adapter!!.setSongActionListener(this)
        mRecyclerView?.adapter = adapter

        // The first request goes out before the refresh listeners are set; if mPresenter is still
        // null, the safe call skips it silently.
        loadMusicList()
        initRefreshLayout()
    }

    private fun loadMusicList() {
        val params: HashMap<String, Any> = java.util.HashMap()
        keywords?.let {
            params["KEYWORDS"] = it
        }
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        mPresenter?.loadMusicPage(params, true, true)
    }

    private fun initRefreshLayout() {
        // Needs the fragment's view to exist, so it runs after the layout is inflated; `!!` throws
        // if the layout has no sRefreshLayout.
        requireView().findViewById<SmartRefreshLayout>(R.id.sRefreshLayout)!!
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The load is posted with a 500 ms delay on the view's handler.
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
        // The page is raised before the request; if the request fails, refreshFailed undoes it, so
        // page 2 failing returns currentPage to 1.
        currentPage++
        loadMusicList()
        // The spinner stops as soon as the request is issued, not when showMusicList runs.
        refreshLayout.finishLoadMore()
    }

    private fun refresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        loadMusicList()
        refreshLayout.finishRefresh()
    }

    /**
     * currentPage is reset to 1, so a new keyword is fetched from its first page.
     */
    fun setKeywords(keywords: String?) {
        this.keywords = keywords
        currentPage = 1
        loadMusicList()
    }

    override fun showAlbums(response: BaseResponse<BasePageResp<AlbumInfo>>?) {}

    override fun showRecommendAlbums(response: BaseResponse<BasePageResp<AlbumInfo>>?) {}

    override fun showMusicList(response: BaseResponse<BasePageResp<MusicBean>>?) {
        // `!!` makes a null response throw here instead of reaching the else branch.
        if (response?.isSuccess!!) {
            val data = response.data
            if (data != null) {
                // Page 1 replaces earlier results and later pages append, so two pages of 10 leave
                // 20 entries in musicList.
                if (currentPage == 1) musicList.clear()
                if (data.list != null) {
                    for (bean in data.list!!) {
                        musicList.add(MusicUtils.getMusic(bean))
                    }
                    // The whole accumulated list is handed over, not only the songs from this
                    // page.
                    adapter?.addDatas(musicList)
                }
            }
        } else {
            showShortToast(response.message)
        }
    }

    override fun showVideos(response: BaseResponse<BasePageResp<Video>>?) {}

    override fun getChildView(view: View, position: Int) {}

    override fun refreshInfoListSuccess(response: BaseResponse<BasePageResp<Information>>?) {}

    override fun refreshFailed(msg: String?) {
        // The guard keeps the page at 1 or above.
        if (currentPage > 1) currentPage--
    }

    override fun onSongClick(view: View?, position: Int, music: Music?) {
        // With no song, nothing is played and the list is not redrawn.
        if (music == null) return
        UIUtils.play(
            activity as AppCompatActivity?,
            position,
            musicList,
            music.albumId
        )
        // Redraws every row after playback starts.
        adapter?.notifyDataSetChanged()
    }

    override fun onSongMoreClick(view: View?, position: Int, music: Music?) {
        // Stored even when null, so a tap with no song clears the earlier selection.
        selectedMusic = music
        if (music == null) return
        music.let {
            MusicUtils.showV2SongMore(activity as AppCompatActivity?, it, position)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The only path shown that puts ARG_WORDS into the arguments read in onCreate.
         */
        fun newInstance(words: String): SingleFragment {
            val fragment = SingleFragment()
            val args = Bundle()
            args.putString("ARG_WORDS", words)
            fragment.arguments = args
            return fragment
        }
    }

    private var selectedMusic: Music? = null
}
