/*
 * Builds the home screen: a banner, a four-column menu grid, a category grid, several horizontal
 * rows and two tabbed pager groups, each fed by its own adapter. On start, loadCachedData fills
 * each section from MusicCache, and asks the presenter to load only when that cache entry is null.
 * Presenter results come back through the DanceHomeView callbacks, which hand the data to the
 * matching adapter. Pull-to-refresh calls refreshAll to request every section again. The playing
 * cover's ring angle, 360 × position / duration, follows playback events. The date labels show
 * month and day parsed from a dash-separated time string.
 */
package com.cyterel.dj.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.cyterel.dj.R
import com.cyterel.dj.adapter.MyFragmentPagerAdapter
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BaseDataListResp
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.dance.AlbumInfo
import com.cyterel.dj.bean.dance.Banner
import com.cyterel.dj.bean.dance.Classify
import com.cyterel.dj.bean.dance.ClassifyResp
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.bean.shop.ShopResp
import com.cyterel.dj.bean.video.Video
import com.cyterel.dj.fragment.home.HomeOwnerFragment
import com.cyterel.dj.fragment.home.HomeSingleFragment
import com.cyterel.dj.fragment.home.baidadj.HomeBaidaDjFragment
import com.cyterel.dj.fragment.home.baidadj.HomeDjMusicianFragment
import com.cyterel.dj.modules.home.RankinglistActivity
import com.cyterel.dj.modules.home.recommend.VideoRecommendActivity
import com.cyterel.dj.modules.home.search.SearchActivity
import com.cyterel.dj.moduleupdate.AlbumSonglistActivity
import com.cyterel.dj.moduleupdate.NewestSonglistActivity
import com.cyterel.dj.moduleupdate.adapter.HomCategoryAdapter
import com.cyterel.dj.moduleupdate.adapter.HomRecommendAdapter
import com.cyterel.dj.moduleupdate.adapter.HomeMenuAdapter
import com.cyterel.dj.moduleupdate.adapter.HomeMusicianAdapter
import com.cyterel.dj.moduleupdate.adapter.HomeOwnerAdapter
import com.cyterel.dj.moduleupdate.bean.RecSonglist
import com.cyterel.dj.moduleupdate.home.CyclelistActivity
import com.cyterel.dj.moduleupdate.home.MusicianlistActivity
import com.cyterel.dj.moduleupdate.home.RanklistChildActivity
import com.cyterel.dj.moduleupdate.home.SongCategoryListActivity
import com.cyterel.dj.mvp.presenter.MusicListPresenter2
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.utils.PlayProgressUtils
import com.cyterel.dj.utils.ScreenUtils
import com.cyterel.dj.view.round.RoundedImageView
import com.bumptech.glide.request.RequestOptions
import app.glide2.ImageLoader
import app.musiccache.MusicCache
import app.mvp.DanceHomeView
import classify.ClassifyDefaults
import event.EventMessage
import event.PlayProgressEvent
import event.PlayStatusEvent
import popup.TabIndicatorBinder
import kotlinx.android.synthetic.main.fragment_home.*

class HomeFragment : BaseMvpFragment<MusicListPresenter2>(), DanceHomeView {
    // The order of each title array must match the order in which initView adds the fragments,
    // because TabIndicatorBinder receives the titles and fragments as parallel lists.
    companion object {
        // 上半部分标签
        private val topTabTitles = arrayOf("单曲", "串烧")
        
        // 下半部分标签
        private val bottomTabTitles = arrayOf("音乐人", "百大DJ")
    }
    
    // Read from the "param1" and "param2" arguments in onCreate.
    private var mParam1: String? = null
    private var mParam2: String? = null
    // Set in onAttach by casting the host activity and cleared in onDetach, so the header button
    // does nothing while the fragment is detached.
    private var callback: HostCallback? = null
    
    // 各列表的适配器
    private var menuAdapter: HomeMenuAdapter? = null
    private var categoryAdapter: HomCategoryAdapter? = null
    private var recommendAdapter: HomRecommendAdapter? = null
    private var ownerAdapter: HomeOwnerAdapter? = null
    // A separate HomeOwnerAdapter instance from ownerAdapter. It is filled only by
    // onAlbumListLoaded, while ownerAdapter gets the hotAlbums cache or onFeaturedAlbumsLoaded.
    private var baidaDjAdapter: HomeOwnerAdapter? = null
    private var musicianAdapter: HomeMusicianAdapter? = null
    // Written only by updateCurrentDate when the top pager changes page. tv_newest_more reads it
    // to open the "single" list for page 0 and the "owner" list otherwise.
    private var currentTab = 0 //0为单曲，1为串烧
    
    // Holds what the menu grid shows: the first two server classifies followed by the newest and
    // rank defaults. setupClassifyMenu rebuilds it from scratch on each call.
    private val classifyList = mutableListOf<Classify>()

    // 上半部分标签和Fragment
    private val topTitles = topTabTitles.toList()
    // The top pager's pages: index 0 is the single fragment and index 1 is the owner fragment.
    // onDestroy clears the list.
    private val topFragments = java.util.ArrayList<Fragment>()
    
    // 下半部分标签和Fragment
    private val bottomTitles = bottomTabTitles.toList()
    // The bottom pager's pages: index 0 is the musician fragment and index 1 is the baidaDj
    // fragment. onDestroy clears the list.
    private val bottomFragments = java.util.ArrayList<Fragment>()

    // The host activity must implement this. onAttach casts the activity to it, so any other host
    // makes that cast throw ClassCastException.
    interface HostCallback {
        fun toggleHeader(isOpenOrClose: Boolean)
    }

    // Runs the base setup first, then applies this screen's status-bar style on top of it.
    override fun initImmersionBar() {
        super.initImmersionBar()
        initStatusBar()
    }

    override fun initInjector() {
        fragmentComponent.injectHomeFragment(this)
    }

    // A null response throws at the !! check. On success the page list goes to setupBanner;
    // otherwise the server message is shown as a toast.
    override fun onBannerLoaded(response: BaseResponse<BasePageResp<Banner>>?) {
        if (response!!.isSuccess) {
            val bannerList = response.data.list
            setupBanner(bannerList)
        } else {
            showShortToast(response.message)
        }
    }

    // These DanceHomeView callbacks have empty bodies, so the results they receive change nothing
    // on this screen.
    override fun onMusicListLoaded(response: BaseResponse<BasePageResp<MusicBean>>?) {

    }
    override fun onVideoListLoaded(response: BaseResponse<BasePageResp<Video>>?) {

    }

    override fun onRecommendMusicLoaded(response: BaseResponse<BasePageResp<MusicBean>>?) {

    }

    override fun onHotMusicLoaded(response: BaseResponse<BasePageResp<MusicBean>>?) {

    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    // The order matters here. Every adapter and pager is created before setListener and
    // loadCachedData run. The adapters are used through ?., so cached data pushed earlier would be
    // silently dropped.
    override fun initView(savedInstanceState: Bundle?) {
        adjustBannerHeight()

        // Nested scrolling is turned off so the grid scrolls with its parent instead of on its
        // own. The same setting is repeated for each list below.
        rv_menu.layoutManager = GridLayoutManager(mContext, 4)
        rv_menu.isNestedScrollingEnabled = false
        menuAdapter = HomeMenuAdapter(mContext)
        rv_menu.adapter = menuAdapter
        // For music items, the codes "100", "101", "1" and "2" open fixed screens and return at
        // once. Any other music code falls through to the generic category list. For example, a
        // music item with code "101" opens RankinglistActivity.
        menuAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<Classify>{
            override fun onItemClick(
                view: View?,
                itemViewType: Int,
                item: Classify?
            ) {
                // A null item is ignored. This check means the smart cast lets item be used
                // without ?. further down.
                if (null == item){
                    return
                }
                if (item?.classType == "music") {
                    when (item.classCode) {
                        "100" -> {
                            startActivity(NewestSonglistActivity::class.java) //最新上架
                            return
                        }
                        "101" -> {
                            startActivity(RankinglistActivity::class.java) //排行榜
                            return
                        }
                        "1" -> {
                            SongCategoryListActivity.launch(mContext, "single", null) //单曲
                            return
                        }
                        "2" -> {
                            VideoRecommendActivity.start(mContext, "video_classify", null)
                            return
                        }
                    }
                    // Reached only for music items whose code matched none of the four fixed cases
                    // above.
                    SongCategoryListActivity.launch(mContext, "music_classify", item)
                } else if (item.classType == "video") {
                    //视频
                    VideoRecommendActivity.start(mContext, "video_classify", null)
                } else if (item.classType == "album") {
                    // Album items split on isMusician: only the value 1 opens the musician list,
                    // and every other value opens the cycle list.
                    if (item.isMusician == 1) {
                        MusicianlistActivity.launch(mContext, "musician", item)
                    } else {
                       CyclelistActivity.launch(mContext, "cycle", item)
                    }
                } else {
                    // Any classType other than music, video or album is treated as a music
                    // category.
                    SongCategoryListActivity.launch(mContext, "music_classify", item)
                }
            }

        })

        rv_Category.layoutManager = GridLayoutManager(mContext, 4)
        rv_Category.isNestedScrollingEnabled = false
        categoryAdapter = HomCategoryAdapter(mContext)
        rv_Category.adapter = categoryAdapter
        // Unlike the menu, this grid has no fixed codes. Only music and album items do anything. A
        // null item or any other type does nothing, because item?.classType is null and
        // equals("music") then returns false.
        categoryAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<Classify>{
            override fun onItemClick(
                view: View?,
                itemViewType: Int,
                item: Classify?
            ) {
                if (item?.classType.equals("music")){
                    SongCategoryListActivity.launch(mContext, "music_classify", item)
                }else{
                    if (item?.classType.equals("album")) {
                        if (item?.isMusician == 1) {
                            MusicianlistActivity.launch(mContext, "musician", item)
                        } else {
                            CyclelistActivity.launch(mContext, "cycle", item)
                        }
                    }
                }
            }
        })

        rv_Recommend.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rv_Recommend.isNestedScrollingEnabled = false
        recommendAdapter = HomRecommendAdapter(mContext)
        rv_Recommend.adapter = recommendAdapter
        recommendAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<RecSonglist> {
            override fun onItemClick(
                view: View?,
                viewType: Int,
                item: RecSonglist?
            ) {
                // A null item throws at the !! check before openRankList runs.
                openRankList(item!!)
            }
        })

        //上半部分（单曲/串烧）
        topFragments.add(HomeSingleFragment.newInstance("single","单曲"))
        topFragments.add(HomeOwnerFragment.newInstance("owner", "串烧"))
        // The child fragment manager is used so the page fragments belong to this fragment's
        // lifecycle.
        val adapter = MyFragmentPagerAdapter(childFragmentManager, topFragments)
        mViewPager.adapter = adapter
        mViewPager.setScrollable(false)
        TabIndicatorBinder.bindColorFlipTabs(
            mContext,
            mMagicIndicator,
            mViewPager,
            topFragments,
            topTitles
        )
        // Selecting a page only updates the date label and currentTab. The page content itself is
        // left to the pager.
        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                updateCurrentDate(position)
            }
        })

        //下半部分（音乐人/百大DJ）
        rv_baiDaDj.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rv_baiDaDj.isNestedScrollingEnabled = false
        baidaDjAdapter = HomeOwnerAdapter(mContext)
        rv_baiDaDj.adapter = baidaDjAdapter
        baidaDjAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<AlbumInfo> {
            override fun onItemClick(
                view: View?,
                viewType: Int,
                item: AlbumInfo?
            ) {
                // Opens the album by its id as a string, together with its cover, in "cycle" mode.
                // A null item throws at the !! check.
                AlbumSonglistActivity.launch(mContext, item!!.id.toString(), item.cover, "cycle")
            }
        })

        bottomFragments.add(HomeDjMusicianFragment.newInstance("音乐人","musician"))
        bottomFragments.add(HomeBaidaDjFragment.newInstance("百大DJ", "baidaDj"))
        val baiDaDjAdapter = MyFragmentPagerAdapter(childFragmentManager, bottomFragments)
        mBaiDaViewPager.adapter = baiDaDjAdapter
        mBaiDaViewPager.setScrollable(false)
        TabIndicatorBinder.bindColorFlipTabs(
            mContext,
            mBaiDaMagicIndicator,
            mBaiDaViewPager,
            bottomFragments,
            bottomTitles
        )
        // Refreshes tv_baidaDj_date for the selected bottom page. Unlike the top pager, this does
        // not touch currentTab.
        mBaiDaViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                updateBaidaDjDate(position)
            }
        })

        //最新电音
        rv_ownerRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rv_ownerRv.isNestedScrollingEnabled = false
        ownerAdapter = HomeOwnerAdapter(mContext)
        rv_ownerRv.adapter = ownerAdapter
        ownerAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<AlbumInfo> {
            override fun onItemClick(
                view: View?,
                viewType: Int,
                item: AlbumInfo?
            ) {
                // Same launch as the baidaDj row above, in "cycle" mode.
                AlbumSonglistActivity.launch(mContext, item!!.id.toString(), item.cover, "cycle")
            }
        })

        //新晋音乐人
        rv_musicianRv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rv_musicianRv.isNestedScrollingEnabled = false
        musicianAdapter = HomeMusicianAdapter(mContext)
        rv_musicianRv.adapter = musicianAdapter
        musicianAdapter?.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<AlbumInfo> {
            override fun onItemClick(
                view: View?,
                viewType: Int,
                item: AlbumInfo?
            ) {
                // Differs from the two album rows above only by passing "musician" as the mode.
                AlbumSonglistActivity.launch(mContext, item!!.id.toString(), item.cover, "musician")
            }
        })

        // Listeners are attached before the data loads, so a cached banner or list can be clicked
        // as soon as it is shown.
        setListener()

        loadCachedData()

    }

    /**
     * 更新单曲的更新日期显示
     */
    private fun updateCurrentDate(position: Int) {
        // Page 0 reads hotMusics and any other page reads newMusics; only the first element's
        // updateTime is used. A time "A-B-C" splits into [A, B, C] and shows "B月C日". A string with
        // fewer than three dash-separated parts throws IndexOutOfBoundsException. A null or empty
        // list, or an empty time, leaves the label unchanged.
        currentTab = position
        if (position == 0) {
            // 单曲
            val musics = MusicCache.getInstance().hotMusics
            if (musics != null && musics.size > 0) {
                val updateTime = musics[0].updateTime
                // 只显示月份和日期（如：11月27日）
                if (!updateTime.isNullOrEmpty()) {
                    val dateParts = updateTime.split("-")
                    tv_current_date.text = "${dateParts[1]}月${dateParts[2]}日"
                }
            }
        } else {
            // 串烧
            val musics = MusicCache.getInstance().newMusics
            if (musics != null && musics.size > 0) {
                val updateTime = musics[0].updateTime
                // 只显示月份和日期（如：11月27日）
                if (!updateTime.isNullOrEmpty()) {
                    val dateParts = updateTime.split("-")
                    tv_current_date.text = "${dateParts[1]}月${dateParts[2]}日"
                }
            }
        }
    }
    
    /**
     * 更新百大DJ的更新日期显示
     */
    private fun updateBaidaDjDate(position: Int) {
        // Same parsing as updateCurrentDate, but page 0 reads localMusics and any other page reads
        // playlistMusics, and the result goes to tv_baidaDj_date.
        if (position == 0) {
            // 音乐人
            val musics = MusicCache.getInstance().localMusics
            if (musics != null && musics.size > 0) {
                val updateTime = musics[0].updateTime
                if (!updateTime.isNullOrEmpty()) {
                    val dateParts = updateTime.split("-")
                    tv_baidaDj_date.text = "${dateParts[1]}月${dateParts[2]}日"
                }
            }
        } else {
            // 百大DJ
            val musics = MusicCache.getInstance().playlistMusics
            if (musics != null && musics.size > 0) {
                val updateTime = musics[0].updateTime
                if (!updateTime.isNullOrEmpty()) {
                    val dateParts = updateTime.split("-")
                    tv_baidaDj_date.text = "${dateParts[1]}月${dateParts[2]}日"
                }
            }
        }
    }

    // Opens RanklistChildActivity with fixed "from", type and mold extras. The item supplies the
    // id (as a string), the name and the cover.
    private fun openRankList(item: RecSonglist) {
        val intent = Intent(mContext, RanklistChildActivity::class.java)
        intent.putExtra("from", "Classify")
        intent.putExtra("rankinglist_type", "rankinglist_other")
        intent.putExtra("rankinglist_id", item.id.toString())
        intent.putExtra("rankinglist_name", item.rankName)
        intent.putExtra("rankinglist_mold", "p")
        intent.putExtra("rankinglist_cover", item.cover)
        startActivity(intent)
    }
    // Autoplay is on only when there is more than one banner; a single-banner list stays still.
    // Each page inflates item_home_banner and loads xBannerUrl center-cropped, with default_cover
    // shown while loading and on error.
    private fun setupBanner(list: List<Banner>) {
        val banner = homeBgaBanner
        banner.setAutoPlayAble(list.size > 1)
        banner.setData(R.layout.item_home_banner, list, null)
        banner.setAdapter { _, itemView, model, _ ->
            val bannerItem = model as Banner?
            val thumbnailView = itemView.findViewById<RoundedImageView>(R.id.iv_home_banner_image)
            val options = RequestOptions().centerCrop()
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
            ImageLoader.with(mActivity).load(bannerItem?.xBannerUrl).apply(options).into(thumbnailView!!)
        }
    }

    private fun adjustBannerHeight() {
        val list = ArrayList<String>()
        list.add("https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1589721624&di=3b0a71cd4125e888d60bf1eeb3af129c&src=http://b-ssl.duitang.com/uploads/item/201804/29/20180429071528_fjyzk.jpg")
        list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1589731808644&di=db4b0d6347f62afc12659dc1305cb0f1&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1207%2F18%2Fc1%2F12378628_1342603613470.jpg")
        list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1589731808641&di=8865a9da46240729ea12e1ba4cd4e756&imgtype=0&src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2F0%2F586e154595341.jpg")

        val banner = homeBgaBanner

        // 按屏幕宽度设置 16:9 的高度
        val layoutParams = banner.layoutParams
        layoutParams.width = ScreenUtils.getScreenWidth(mContext)
        // The banner fills the screen width, and its height is width × 9 / 16 truncated to an int.
        // For example, a width of 1080 gives 607.5, which becomes 607.
        layoutParams.height = (layoutParams.width * 9.0f / 16.0f).toInt()
        banner.layoutParams = layoutParams
    }

    // Requests page 1 with 9 items and classCode 7 through loadRecentAlbums. loadCachedData calls
    // this every time, whether or not any cache entry exists.
    private fun loadRecSonglist() {
        val params: HashMap<String, Any> = java.util.HashMap()
        params["showCount"] = 9
        params["currentPage"] = 1
        params["classCode"] = 7
        mPresenter?.loadRecentAlbums(params, false, false)
    }

    // A null response throws at the !! check. On success resp.data goes to recommendAdapter, the
    // same adapter that loadCachedData fills from recSonglists.
    override fun onRecSonglistLoaded(resp: BaseDataListResp<RecSonglist>?) {
        if (resp!!.isSuccess) {
            recommendAdapter?.addDatas(resp.data)
        } else {
            showShortToast(resp.message)
        }
    }
    // Requests page 1 with 9 items and classCode 3 through loadHotAlbums. loadCachedData calls
    // this only when the newAlbums cache is null; refreshAll always calls it.
    private fun loadMusicianList() {
        val params: HashMap<String, Any> = java.util.HashMap()
        params["showCount"] = 9
        params["currentPage"] = 1
        params["classCode"] = 3
        mPresenter?.loadHotAlbums(params, false, false)
    }
    // A null page list is skipped, so a successful but empty response changes nothing. A non-null
    // list goes to baidaDjAdapter.
    override fun onAlbumListLoaded(resp: BaseResponse<BasePageResp<AlbumInfo>>?) {
        if (resp!!.isSuccess) {
            Log.i("TAG", "refreshBaiDaDjSuccess:$resp")
            val albums = resp.data.list
            if (albums != null) {
                baidaDjAdapter?.addDatas(albums)
            }
        } else {
            showShortToast(resp.message)
        }
    }
    override  fun onMusicRankLoaded(resp: BaseDataListResp<MusicBean>?) {
    }
    override  fun onShopLoaded(resp: ShopResp?) {
    }
    // Calls the presenter's loadRecSonglist with rankType "user". loadCachedData calls this only
    // when recSonglists is null; refreshAll always calls it.
    private fun loadRankList() {
        val params: HashMap<String, String> = java.util.HashMap()
        params["rankType"] = "user"
        mPresenter?.loadRecSonglist(params)
    }

    //分类
    override  fun onClassifyLoaded(resp: ClassifyResp?) {
        if (resp!!.isSuccess) {
            val classfyList: List<Classify>? = resp.data
            if (classfyList != null) {
                Log.i("TAG","classfyList:$classfyList")
                setupClassifyMenu(classfyList)
            }
        } else {
            showShortToast(resp.message)
        }
    }

    // Fewer than two entries leaves both grids untouched. For example, with 6 entries the menu
    // gets entries 0–1 plus the newest and rank defaults, four items that fill one row of the
    // four-column grid, and the category grid gets entries 2–5. With exactly 2 entries the
    // category list is empty.
    private fun setupClassifyMenu(classifyMenuList: List<Classify>) {
        // 拆分：前两个加上最新上架和排行榜作为菜单，其余作为分类
        if(classifyMenuList.size >= 2){
            Log.i("TAG","classifyMenuList:$classifyMenuList")
            val menuEntries = classifyMenuList.subList(0, 2)
            // Clearing first keeps classifyList at the two server entries plus the two defaults
            // when this runs twice, once from the cache and once after a refresh.
            classifyList.clear()
            classifyList.addAll(menuEntries)
            classifyList.add(ClassifyDefaults.addMenuNewest())
            classifyList.add(ClassifyDefaults.addMenuRank())
            menuAdapter?.addDatas(classifyList)
            val categoryEntries = classifyMenuList.subList(2, classifyMenuList.size)
            categoryAdapter?.addDatas(categoryEntries)
        }

    }

    override  fun onSubClassifyLoaded(resp: ClassifyResp?) {
    }

    //缓存数据
    private fun loadCachedData() {
        // 轮播
        if (MusicCache.getInstance().banners != null) {
            // For each section below, a non-null cache entry is shown directly and the network
            // load runs only when the entry is null. An empty cached list still counts as present,
            // so that section stays empty and nothing is requested.
            setupBanner(MusicCache.getInstance().banners)
        }else{
            loadBanners()
        }
        // 分类
        if (MusicCache.getInstance().classifies != null) {
            setupClassifyMenu(MusicCache.getInstance().classifies)
        }else{
            loadAllClassify()
        }
        // 近期更新
        if (MusicCache.getInstance().recSonglists != null) {
            recommendAdapter?.addDatas(MusicCache.getInstance().recSonglists)
        }else{
            loadRankList()
        }
        // This runs outside any cache check, so it is requested on every initView.
        loadRecSonglist()

        // 最新电音
        if (MusicCache.getInstance().hotAlbums != null) {
            ownerAdapter?.addDatas(MusicCache.getInstance().hotAlbums)
        }else{
            loadAlbumList()
        }
        // 新晋音乐人
        if (MusicCache.getInstance().newAlbums != null) {
            musicianAdapter?.addDatas(MusicCache.getInstance().newAlbums)
        }else{
            loadMusicianList()
        }
    }

    // Sets a white status bar with dark icons, uses ll_home_bar as the title bar and makes the
    // navigation bar transparent. It is called both at setup and in onSupportVisible, so the style
    // is applied again each time the fragment becomes visible.
    private fun initStatusBar() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true)
            .titleBar(R.id.ll_home_bar).navigationBarColor(R.color.transparent).init()
    }

    private fun setListener() {
        iv_header_left.setOnClickListener {
            if (callback != null) {
                // Asks the host to open the header, passing true. Nothing happens while callback
                // is null.
                callback!!.toggleHeader(true)
            }
        }

        rl_dance_search.setOnClickListener {
            startActivity(SearchActivity::class.java)
        }
        // The target list follows the top pager's last selected page as recorded by
        // updateCurrentDate.
        tv_newest_more.setOnClickListener {
          if(currentTab == 0){
              SongCategoryListActivity.launch(mContext, "single", null)
          }else{
              SongCategoryListActivity.launch(mContext, "owner", null)
          }
        }
        tvNewestCycle.setOnClickListener {
            CyclelistActivity.launch(mContext, "cycle", null)
        }
        tvNewestMusician.setOnClickListener {
            MusicianlistActivity.launch(mContext, "musician", null)
        }

        identityCoverView.setOnClickListener {
            activity?.let { NavigationHelper.navigateToPlaying(it) }
        }

        // Waits 500 ms, starts every reload, and ends the refresh animation right away. The
        // spinner therefore stops before any response arrives.
        mSmartRefreshLayout.setOnRefreshListener {
            mSmartRefreshLayout.postDelayed({
                refreshAll()
                it.finishRefresh()
            },500)
        }

    }

    //重新刷新页面所有数据
    private fun refreshAll() {
        // 轮播
        loadBanners()
        // This section is requested only on refresh; loadCachedData never calls it. refreshAll
        // does not clear any adapter before requesting new data.
        loadBaiDaDjList()
        // 近期更新
        loadRankList()
        // 最新电音
        loadAlbumList()
        loadRecSonglist()
        // 新晋音乐人
        loadMusicianList()
        // 分类
        loadAllClassify()
    }

    // Requests page 1 with 4 items through loadMusicList, passing true for both flags.
    private fun loadBaiDaDjList() {
        val params: HashMap<String, Any> = java.util.HashMap()
        params["showCount"] = 4
        params["currentPage"] = 1
        mPresenter?.loadMusicList(params, true, true)
    }
    // Requests banners of type 1. The result arrives in onBannerLoaded.
    private fun loadBanners() {
        val params: HashMap<String, Any> = java.util.HashMap()
        params["type"] = 1
        mPresenter?.loadBannerList(params, false, false)
    }
    // Requests page 1 with 9 items and classCode 5 through loadRecommendAlbums. loadCachedData
    // calls this only when hotAlbums is null.
    private fun loadAlbumList() {
        val params: HashMap<String, Any> = java.util.HashMap()
        params["showCount"] = 9
        params["currentPage"] = 1
        params["classCode"] = 5
        mPresenter?.loadRecommendAlbums(params, false, false)
    }

    // A null response throws at the !! check. A null page list is skipped; a non-null one goes to
    // ownerAdapter.
    override fun onFeaturedAlbumsLoaded(resp: BaseResponse<BasePageResp<AlbumInfo>>?) {
        if (resp!!.isSuccess) {
            val albums = resp.data.list
            if (albums != null) {
                ownerAdapter?.addDatas(albums)
            }
        } else {
            showShortToast(resp.message)
        }
    }
    // The page list goes to musicianAdapter, the same adapter that loadCachedData fills from
    // newAlbums.
    override fun onNewAlbumsLoaded(resp: BaseResponse<BasePageResp<AlbumInfo>>?) {
        if (resp!!.isSuccess) {
            val albums = resp.data.list
            musicianAdapter?.addDatas(albums)
        } else {
            showShortToast(resp.message)
        }
    }
    // Failure messages from the presenter are ignored here, so no toast is shown for them.
    override fun refreshFailed(failed: String?) {

    }
    //所有分类
    private fun loadAllClassify() {
        // Sends an empty parameter map to loadClassify, with the flags false and true.
        val params: HashMap<String, Any> = java.util.HashMap()
        mPresenter?.loadClassify(params, false, true)
    }

    // Syncs the cover view with the current playback state. It sets the ring angle, loads the
    // playing music's cover when there is one, then starts or pauses the view's animation.
    private fun toggleMusicPlayerStatus(isPlaying: Boolean) {
        val progressPosition = PlayProgressUtils.getProgressPosition()
        val duration = PlayProgressUtils.getDuration()
        Log.i("TAG","progressPosition:$progressPosition"+ "duration："+duration)
        val identityCover = identityCoverView
        // The angle is 360 × position / duration. For example, 30000 of 120000 gives 90. A
        // duration of zero or less gives 0 instead of dividing.
        identityCover.setProgress(if (duration > 0) 360f * progressPosition / duration else 0f)

        val currentMusic = PlayManager.getPlayingMusic()
        if (currentMusic != null) {
            ImageLoader.with(mContext).load(currentMusic.coverUri)
                .into(identityCover.bigCircleImageView)
        }
        if (isPlaying) {
            identityCover.play()
        } else {
            identityCover.pause()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The `as HostCallback?` cast accepts a null activity but throws ClassCastException for an
        // activity that does not implement HostCallback.
        callback = activity as HostCallback?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both params stay null.
        arguments?.let {
            mParam1 = it.getString("param1")
            mParam2 = it.getString("param2")
        }
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    // Empties both fragment lists, which initView fills by appending.
    override fun onDestroy() {
        super.onDestroy()
        topFragments.clear()
        bottomFragments.clear()
    }

    // Reapplies the status bar and resyncs the cover with PlayManager each time the fragment
    // becomes visible again. Play events missed while it was hidden are covered by this resync.
    override fun onSupportVisible() {
        super.onSupportVisible()
        initStatusBar()
        // 更新播放状态
        val isPlaying = PlayManager.isPlaying()
        toggleMusicPlayerStatus(isPlaying)
    }

    // Code 2022 updates tv_current_date and code 2025 updates tv_baidaDj_date, using the same
    // "B月C日" parsing as updateCurrentDate. Null data returns early. Non-String data throws
    // ClassCastException at the as String? cast. Any other code is ignored.
    @SuppressLint("SetTextI18n")
    override fun onEventDispose(messageEvent: EventMessage<*>?) {
        if (messageEvent != null && messageEvent.code == 2022) {
            // 更新单曲的更新日期
            val updateTime = messageEvent.data as String? ?: return
            if (!updateTime.isNullOrEmpty()) {
                val dateParts = updateTime.split("-")
                tv_current_date.text = "${dateParts[1]}月${dateParts[2]}日"
            }
        } else if (messageEvent != null && messageEvent.code == 2025) {
            // 更新百大DJ的更新日期
            val updateTime = messageEvent.data as String? ?: return
            if (!updateTime.isNullOrEmpty()) {
                val dateParts = updateTime.split("-")
                tv_baidaDj_date.text = "${dateParts[1]}月${dateParts[2]}日"
            }
        }
    }


    // A null event is ignored. Otherwise the full resync runs, including reloading the cover
    // image.
    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        if (event != null) {
            toggleMusicPlayerStatus(event.isPlaying)
        }
    }
    // Nothing happens unless PlayManager reports playing. The angle is set only when both position
    // and duration are non-null. For example, a position of 60 and a duration of 240 give 90.
    override fun onPlayProgressChanged(event: PlayProgressEvent?) {
        if (PlayManager.isPlaying()) {
            val progress = event?.position
            val duration = event?.duration
            Log.i("TAG","onPlayProgressChangedEvent："+progress +"  duration："+duration)
            var angle : Float? = null
            if (progress == null || duration == null) {
                angle = null
            } else {
                angle = 360f * progress / duration
            }
            if (angle != null) {
                identityCoverView.setProgress(angle)
            }
        }
    }
    // The fraction is progress / duration, or 0 when the duration is zero or negative, and is then
    // scaled to 360. For example, 45 of 180 gives 0.25, which is 90 degrees.
    override fun onProgressUpdate(progress: Long, duration: Long) {
        val fraction = if (duration > 0) progress.toFloat() / duration else 0f
        identityCoverView.setProgress(fraction * 360f)
    }
}
