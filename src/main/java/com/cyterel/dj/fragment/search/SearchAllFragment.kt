/*
 * Shows search results for one keyword in five stacked lists: songs, videos, two album lists
 * requested through loadRecommendAlbums and loadAlbums, and information items. Each load method
 * builds a parameter map and passes it to the injected DiscoverPresenter. The map holds the
 * keyword when present, a page size of 10 and the current page. The presenter answers through the
 * VideoAlbumView callbacks, and each one either fills one adapter or toasts the server message.
 * The keyword comes from newInstance's arguments in onCreate or later from setKeyword, and
 * initView, setKeyword and pull-to-refresh all fire the same five requests.
 */
package com.cyterel.dj.fragment.search

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.NewestMusicsAdapter
import com.cyterel.dj.adapter.SearchCycleAdapter
import com.cyterel.dj.adapter.SearchDJSAdapter
import com.cyterel.dj.adapter.SearchFindAdapter
import com.cyterel.dj.adapter.SearchVideoAdapter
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
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.mvp.VideoAlbumView
import kotlinx.android.synthetic.main.fragment_search_all.*
import popup.CustomPopup

class SearchAllFragment : BaseMvpFragment<DiscoverPresenter>(), VideoAlbumView,
        NewestMusicsAdapter.MusicItemListener, CustomPopup.BaseListView {
    @JvmField
    @BindView(R.id.video_recyclerView)
    var videoRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.cycle_recyclerView)
    var cycleRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.djs_recyclerView)
    var djsRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.find_recyclerView)
    var findRecyclerView: RecyclerView? = null

    /**
     * Holds the song list despite its generic name; its adapter is musicAdapter.
     */
    @JvmField
    @BindView(R.id.single_recyclerView)
    var mRecyclerView: RecyclerView? = null

    private var videoAdapter: SearchVideoAdapter? = null
    private var cycleAdapter: SearchCycleAdapter? = null
    private var djsAdapter: SearchDJSAdapter? = null
    private var findAdapter: SearchFindAdapter? = null
    private var musicAdapter: MusicListAdapter? = null
    private var keyword: String? = null
    /**
     * Only ever set to 1 in this class, initially and in reloadAll, so every request asks for the
     * first page of ten items.
     */
    private var currentPage = 1
    private val pageSize = 10
    /**
     * Songs converted from the last successful song response. The adapter and UIUtils.play both
     * receive this list object, so clicks always play from its current contents.
     */
    private val musicList = ArrayList<Music>()
    private val boxList = ArrayList<Box>()
    /**
     * Written by the more and download handlers before their null check.
     */
    private var currentMusic: Music? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_search_all
    }

    override fun initInjector() {
        fragmentComponent.injectSearchAllFragment(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView?.isNestedScrollingEnabled = false
        musicAdapter = MusicListAdapter(mContext)
        musicAdapter?.setSongActionListener(object : MusicListAdapter.SongActionListener {
            override fun onSongClick(view: View?, position: Int, item: Music?) {
                if (item == null) {
                    return
                }
                // Starts playback at the tapped position within musicList and passes the song's
                // albumId; every row is then redrawn.
                UIUtils.play(activity as AppCompatActivity?, position, musicList, item.albumId)
                musicAdapter?.notifyDataSetChanged()
            }

            override fun onSongMoreClick(view: View?, position: Int, item: Music?) {
                // currentMusic is written even when item is null, so a null tap clears the
                // previous selection.
                currentMusic = item
                if (currentMusic == null) {
                    return
                }
                item?.also {
                    MusicUtils.showV2SongMore(activity as AppCompatActivity?, it, position)
                }
            }
        })
        mRecyclerView?.adapter = musicAdapter


        videoRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        videoRecyclerView?.isNestedScrollingEnabled = false
        videoAdapter = SearchVideoAdapter(mContext)
        videoRecyclerView?.adapter = videoAdapter

        cycleRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        cycleRecyclerView?.isNestedScrollingEnabled = false
        cycleAdapter = SearchCycleAdapter(mContext)
        cycleRecyclerView?.adapter = cycleAdapter

        djsRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        djsRecyclerView?.isNestedScrollingEnabled = false
        djsAdapter = SearchDJSAdapter(mContext)
        djsRecyclerView?.adapter = djsAdapter

        findRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        findRecyclerView?.isNestedScrollingEnabled = false
        findAdapter = SearchFindAdapter(mContext)
        findRecyclerView?.adapter = findAdapter

        // Each loader feeds a different callback: loadSongs feeds showMusicList, loadVideos feeds
        // showVideos, loadCycleAlbums feeds showRecommendAlbums, loadDjs feeds showAlbums and
        // loadInfos feeds refreshInfoListSuccess.
        loadSongs()
        loadVideos()
        loadCycleAlbums()
        loadDjs()
        loadInfos()
        initRefresh()


    }

    /**
     * Same steps as onSongClick: play from musicList at this position, then redraw the song list.
     */
    override fun onItemClick(view: View?, position: Int, music: Music?) {
        if (music == null) {
            return
        }
        UIUtils.play(activity as AppCompatActivity?, position, musicList, music.albumId)
        musicAdapter?.notifyDataSetChanged()
    }

    override fun getChildView(view: View, position: Int) {


    }

    /**
     * Like onSongMoreClick, but opens MusicUtils.showMore rather than showV2SongMore.
     */
    override fun onDownloadClick(view: View?, position: Int, music: Music?) {
        currentMusic = music
        if (currentMusic == null) {
            return
        }
        music?.also {
            MusicUtils.showMore(activity as AppCompatActivity?, it, position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Reads the keyword that newInstance stored under ARG_WORDS. With no arguments the
            // keyword stays null, and every request goes out without KEYWORDS.
            keyword = arguments?.getString(ARG_WORDS)
        }
    }

    override fun showAlbums(response: BaseResponse<BasePageResp<AlbumInfo>?>?) {
        // `!!` throws NullPointerException if response or its isSuccess flag is null. A success
        // whose list is null leaves the adapter untouched.
        if (response?.isSuccess!!) {
            response?.data?.list?.also {
                djsAdapter?.addDatas(it)
            }
        } else {
            showShortToast(response?.message)
        }
    }

    override fun showVideos(response: BaseResponse<BasePageResp<Video>?>?) {
        if (response?.isSuccess!!) {
            response?.data?.list?.also {
                videoAdapter?.addDatas(it)
            }
        } else {
            showShortToast(response?.message)
        }
    }

    override fun showRecommendAlbums(response: BaseResponse<BasePageResp<AlbumInfo>?>?) {
        if (response?.isSuccess!!) {
            response?.data?.list?.also {
                cycleAdapter?.addDatas(it)
            }
        } else {
            showShortToast(response?.message)
        }
    }

    override fun showMusicList(response: BaseResponse<BasePageResp<MusicBean>?>?) {
        if (response?.isSuccess!!) {
            response?.data?.list?.also {
                // The list is cleared only after a successful response carries a non-null list, so
                // a failed response or one without a list keeps the previous songs.
                musicList.clear()
                // Each MusicBean becomes a Music through MusicUtils.getMusic in the same order;
                // three beans give entries at positions 0 to 2, and clicks later use those
                // positions.
                it.forEach { music ->
                    musicList.add(MusicUtils.getMusic(music))
                }
                // The adapter receives musicList itself; no copy is made here.
                musicAdapter?.addDatas(musicList)
            }
        } else {
            showShortToast(response?.message)
        }
    }

    override fun refreshInfoListSuccess(response: BaseResponse<BasePageResp<Information>?>?) {
        if (response?.isSuccess!!) {
            response?.data?.list?.also {
                findAdapter?.addDatas(it)
            }
        } else {
            showShortToast(response?.message)
        }
    }

    /**
     * Failures reported here change nothing: every list and currentPage stay as they were.
     */
    override fun refreshFailed(message: String?) {}

    /**
     * Leaves currentPage alone, but it is always 1 in this class, so a new keyword starts at the
     * first page. Old results are not cleared here; each list changes only when its own response
     * arrives.
     */
    fun setKeyword(keyword: String?) {
        this.keyword = keyword
        loadSongs()
        loadVideos()
        loadCycleAlbums()
        loadDjs()
        loadInfos()
    }

    /**
     * Runs 1500 ms after the pull, through postRefresh. finishRefresh is called as soon as the
     * five requests are issued, without waiting for their responses.
     */
    private fun reloadAll(refreshLayout: RefreshLayout) {
        currentPage = 1
        loadSongs()
        loadVideos()
        loadCycleAlbums()
        loadDjs()
        loadInfos()
        refreshLayout.finishRefresh()
    }

    private fun loadSongs() {
        var params: HashMap<String, Any> = HashMap()
        // A null keyword leaves KEYWORDS out of the map entirely. With keyword "house" the map
        // holds KEYWORDS=house, showCount=10 and currentPage=1.
        if (keyword != null) {
            params["KEYWORDS"] = keyword!!
        }
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        mPresenter?.loadMusicPage(params, false, true)
    }

    private fun loadCycleAlbums() {
        var params: HashMap<String, Any> = HashMap()
        if (keyword != null) {
            params["KEYWORDS"] = keyword!!
        }
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        // classCode 5 sets this request apart from loadDjs, which sends classCode 3 through
        // loadAlbums.
        params["classCode"] = 5
        mPresenter?.loadRecommendAlbums(params, false, true)
    }

    private fun loadInfos() {
        var params: HashMap<String, Any> = HashMap()
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        if (keyword != null) {
            params["KEYWORDS"] = keyword!!
        }
        mPresenter?.loadInformationPage(params, false, true)
    }

    private fun loadDjs() {
        var params: HashMap<String, Any> = HashMap()
        if (keyword != null) {
            params["KEYWORDS"] = keyword!!
        }
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        params["classCode"] = 3
        mPresenter?.loadAlbums(params, false, true)
    }

    private fun loadVideos() {
        var params: HashMap<String, Any> = HashMap()
        if (keyword != null) {
            params["KEYWORDS"] = keyword!!
        }
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        // This requests the video page, whose result lands in showVideos and videoAdapter.
        mPresenter?.loadVideoPage(params, false, true)
    }

    private fun initRefresh() {
        // Only pull-to-refresh is enabled. With load-more off, currentPage has no path past 1.
        aRefreshLayout.setEnableLoadMore(false)
        aRefreshLayout.setOnRefreshListener {
            postRefresh(it)
        }
    }

    private fun postRefresh(refreshLayout: RefreshLayout) {
        // Waits 1500 ms through the layout's message queue before reloading; the listener itself
        // returns at once.
        aRefreshLayout.postDelayed({
            reloadAll(refreshLayout)
        }, 1500)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {

        /**
         * Shared by newInstance and onCreate. SearchFindFragment uses a different key, so argument
         * bundles do not carry over between the two fragments.
         */
        private const val ARG_WORDS = "Words"

        fun newInstance(words: String) = SearchAllFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_WORDS, words)
            }
        }
    }
}
