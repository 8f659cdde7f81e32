/*
 * Shows a category strip and a paged list of tracks, loaded through the presenter, and lets the
 * user play, queue, download or add tracks to a box. Choosing a category, pulling to refresh or
 * loading more changes currentPage and selectedClassify, then calls loadMusicList. The result
 * arrives in onMusicListLoaded, which fills musicList, the list shared by the adapter, playback
 * and selection. Manage mode marks tracks through isChoosed and shows a bottom popup. Its actions
 * copy the marked tracks into selectedMusics before switchManageMode clears the marks. The box
 * flow runs onCollectClick, then onBoxListLoaded, then listener, then addSelectedToBox.
 */
package com.cyterel.dj.modules.home.recommend

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.cyterel.dj.R
import com.cyterel.dj.adapter.NewestDanceAdapter
import com.cyterel.dj.adapter.OwnerClassifyAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.dance.Classify
import com.cyterel.dj.bean.dance.ClassifyResp
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.fragment.dialog.AddBoxDialogFragment
import com.cyterel.dj.mvp.presenter.AlbumPresenter2
import com.cyterel.dj.player.GifController
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.ui.LoginNewActivity
import com.cyterel.dj.utils.AppUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout

import listener.BoxSelectListener
import classify.ClassifyDefaults
import app.mvp.DanceBoxView
import popup.AddToBoxPopup
import event.PlayStatusEvent
import kotlinx.android.synthetic.main.activity_album_recommend.*
import popup.CustomPopup
import app.glide2.UserManager

class AlbumRecommendActivity : BaseMvpActivity<AlbumPresenter2>(), DanceBoxView, CustomPopup.BaseListView, NewestDanceAdapter.DanceItemListener, OwnerClassifyAdapter.OnClassifyClickListener {

    /**
     * Built on first use. Its add-track callback sends the tracks held in selectedMusics, which
     * onCollectClick filled before the box list was requested.
     */
    private val listener by lazy {
        object : BoxSelectListener {
            override fun addBox(v: View?) {
                AddBoxDialogFragment.newInstance().showIt(this@AlbumRecommendActivity)
            }

            override fun addMusicToBox(box: com.cyterel.dj.bean.box.Box?) {
                addSelectedToBox(box!!)
            }
        }
    }

    private val classifyList = ArrayList<Classify>()
    /**
     * Sent as showCount with every page request. currentPage is 1-based, so page 3 asks for items
     * 41 to 60.
     */
    private val pageSize = 20
    private var currentPage = 1
    /**
     * Set only by loadMoreDelayed. It lets rollbackLoadMore tell a failed load-more from a failed
     * first page or refresh.
     */
    private var loadingMore = false

    private var manageMode = false
    private var selectedClassify: Classify? = null
    private var currentMusic: Music? = null
    private var fromSource: String? = null

    /**
     * Snapshot of the marked tracks, rebuilt by refreshSelectedMusics each time a popup action
     * runs.
     */
    private val selectedMusics: MutableList<com.cyterel.dj.player.bean.Music> = ArrayList()

    private var ownerClassifyAdapter: OwnerClassifyAdapter? = null
    private var newestDanceAdapter: NewestDanceAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null

    private var popUpWindow: CustomPopup? = null
    private val boxList = ArrayList<Box>()

    @BindView(R.id.classify_owner_recyclerView)
    @JvmField
    var recyclerView: RecyclerView? = null

    @BindView(R.id.tv_total_size)
    @JvmField
    var tvTotalSize: TextView? = null

    @BindView(R.id.tv_download_manage)
    @JvmField
    var tvDownloadManage: TextView? = null

    @BindView(R.id.tv_check_finish)
    @JvmField
    var tvCheckFinish: TextView? = null

    @BindView(R.id.album_recyclerView)
    @JvmField
    var mRecyclerView: RecyclerView? = null

    @BindView(R.id.ll_music_play_all)
    @JvmField
    var llMusicPlayAll: LinearLayout? = null

    @BindView(R.id.rl_album_manage)
    @JvmField
    var rlAlbumManage: RelativeLayout? = null

    @BindView(R.id.all_checkBox)
    @JvmField
    var allCheckBox: CheckBox? = null

    @BindView(R.id.headerGifView)
    @JvmField
    var headerView: LinearLayout? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_album_recommend
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .titleBar(headerView)
            .init()
    }

    override fun initActivityInjector() {
        activityComponent.injectAlbumRecommendActivity(this)
    }

    /**
     * The track request goes out before the category request, and at this point selectedClassify
     * is still null, so neither request carries a class id.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initHeader()
        initRecyclerViews()
        loadMusicList()
        loadSubClassify()
        initRefresh()
    }

    private fun initHeader() {
        fromSource = intent.getStringExtra("from")
        // Any other or missing "from" value leaves the title the layout already has.
        when (fromSource) {
            "Album" -> tv_header_title.text = "推荐专辑"
            "Cycle" -> tv_header_title.text = "套曲"
            "Owner" -> tv_header_title.text = "串烧"
            "DJS" -> tv_header_title.text = "DJS"
        }
        iv_header_left.setImageResource(R.drawable.icon_back)
        iv_header_left.setOnClickListener { finish() }
        initGif()

        tint_play_all.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_play_all, 0, 0, 0)
    }

    private fun initRecyclerViews() {
        // The category strip scrolls sideways. The track list below is vertical, with nested
        // scrolling turned off.
        recyclerView?.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        ownerClassifyAdapter = OwnerClassifyAdapter(mContext)
        ownerClassifyAdapter!!.setOnClassifyClickListener(this)
        recyclerView?.adapter = ownerClassifyAdapter

        linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager!!.isAutoMeasureEnabled = true
        mRecyclerView?.layoutManager = linearLayoutManager
        mRecyclerView?.setHasFixedSize(true)
        mRecyclerView?.isNestedScrollingEnabled = false
        mRecyclerView?.isFocusableInTouchMode = false
        mRecyclerView?.requestFocus()
        newestDanceAdapter = NewestDanceAdapter(mContext)
        newestDanceAdapter!!.setDanceItemListener(this)
        mRecyclerView?.adapter = newestDanceAdapter
    }

    /**
     * Resets to page 1 and empties the list at once, so old tracks vanish before the new
     * category's page arrives.
     */
    override fun onClassifyClick(view: View?, classify: Classify?) {
        selectedClassify = classify
        currentPage = 1
        musicList.clear()
        newestDanceAdapter?.notifyDataSetChanged()
        loadMusicList()
    }

    private fun loadSubClassify() {
        val map = HashMap<String, Any>()
        // At startup selectedClassify is null, so no parentId is sent and only "sub" = 1 goes out.
        if (selectedClassify != null && !selectedClassify!!.isNoClassify) {
            selectedClassify?.id?.let { map["parentId"] = it }
        }
        map["sub"] = 1
        presenter?.loadClassify(map, true, true)
    }

    /**
     * Rebuilds the strip with the default "no category" entry first. It then adds the children of
     * every top-level entry whose classCode is "4", the same code loadMusicList sends when no real
     * category is chosen.
     */
    override fun onClassifyLoaded(classifyResp: ClassifyResp?) {
        if (classifyResp!!.isSuccess) {
            classifyList.clear()
            // 第一项为不限分类
            classifyList.add(0, ClassifyDefaults.defaultClassify())
            val data = classifyResp.data
            if (data != null) {
                for (classify in data) {
                    if (classify.classCode == "4") {
                        classifyList.addAll(classify.childList)
                    }
                }
            }
            ownerClassifyAdapter?.addDatas(classifyList)
        } else {
            showToast(classifyResp.message)
        }
    }

    private fun initRefresh() {
        mRefreshLayout.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
        mRefreshLayout.setOnLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Waits 500 ms, then reloads page 1.
        mRefreshLayout.postDelayed({ refreshData(refreshLayout) }, 500)
    }

    private fun refreshData(refreshLayout: RefreshLayout) {
        currentPage = 1
        loadMusicList()
        // The refresh indicator is closed right after the request is sent, not when the response
        // arrives.
        refreshLayout.finishRefresh()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefreshLayout.postDelayed({ loadMoreDelayed(refreshLayout) }, 500)
    }

    private fun loadMoreDelayed(refreshLayout: RefreshLayout) {
        // The page number moves forward before the request. If that request fails,
        // rollbackLoadMore moves it back.
        currentPage++
        loadingMore = true
        loadMusicList()
        refreshLayout.finishLoadMore()
    }

    /**
     * Page 1 replaces musicList and later pages are appended to it. The whole list is then handed
     * to the adapter. The total count label is updated whenever the page wrapper is present, even
     * if its list is null.
     */
    override fun onMusicListLoaded(response: BaseResponse<BasePageResp<MusicBean>>?) {
        if (response!!.isSuccess) {
            loadingMore = false
            val musicPager = response.data
            if (musicPager != null) {
                val musicBeanList = musicPager.list
                if (musicBeanList != null) {
                    if (currentPage == 1) {
                        musicList.clear()
                    }
                    for (music in musicBeanList) {
                        musicList.add(MusicUtils.getMusic(music))
                    }
                    newestDanceAdapter?.addDatas(musicList)
                }
                tvTotalSize?.text = getString(R.string.album_music_size, musicPager.totalResult.toString())
            }
        } else {
            // Undoes a failed load-more. For example, a failed page 3 sets currentPage back to 2,
            // so the next pull asks for page 3 again.
            rollbackLoadMore()
            showToast(response.message)
        }
    }

    override fun onDownloadClick(view: View?, position: Int, music: com.cyterel.dj.player.bean.Music?) {
        currentMusic = music
        if (music == null) return
        MusicUtils.showMore(this, music, position)
    }

    /**
     * Stops at the first unmarked track. An empty musicList gives true.
     */
    private fun isAllSelected(): Boolean {
        var isAllSelected = true
        for (music in musicList) {
            if (!music.isChoosed) {
                isAllSelected = false
                break
            }
        }
        return isAllSelected
    }

    override fun onItemClick(view: View?, position: Int, music: com.cyterel.dj.player.bean.Music?) {
        // The position indexes musicList directly, so the adapter's rows must match musicList one
        // for one.
        val item = musicList[position]
        if (manageMode) {
            // In manage mode a tap flips the mark and keeps the select-all box in step. For
            // example, marking the last unmarked track of 20 checks it.
            item.isChoosed = !item.isChoosed

            allCheckBox?.isChecked = isAllSelected()

            newestDanceAdapter?.notifyDataSetChanged()
        } else {
            // Outside manage mode a tap plays the whole loaded list from the tapped position and
            // opens the playing screen.
            PlayManager.play(position, musicList, music!!.albumId)
            newestDanceAdapter?.notifyDataSetChanged()
            NavigationHelper.navigateToPlaying(this)
        }
    }

    private fun loadMusicList() {
        val map = HashMap<String, Any>()
        // Category choice: no selection, or the "no category" entry, filters by classCode 4. Any
        // other entry filters by its id. If that id is null, neither key is sent.
        if (selectedClassify != null) {
            if (selectedClassify!!.isNoClassify) {
                map["classCode"] = 4
            } else {
                if (selectedClassify != null) {
                    selectedClassify?.id?.let { map["classId"] = it }
                }
            }
        } else {
            map["classCode"] = 4
        }
        map["showCount"] = pageSize
        map["currentPage"] = currentPage
        Log.i("TAG", "classifyMap：$map")
        presenter?.loadMusicList(map, true, true)
    }

    /**
     * Handles the header buttons, the select-all box and the play-all row.
     */
    @OnClick(R.id.tv_download_manage, R.id.tv_check_finish, R.id.all_checkBox, R.id.ll_music_play_all)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_download_manage -> {
                manageMode = true
                switchManageMode()
            }

            R.id.tv_check_finish -> {
                manageMode = false
                switchManageMode()
            }

            R.id.all_checkBox -> {
                // 全选的逻辑
                toggleSelectAll()
            }

            R.id.ll_music_play_all -> {
                if (musicList.size > 0) {
                    // Plays every loaded track, starting with the first one.
                    UIUtils.play(this, 0, musicList, musicList[0].mid)
                    newestDanceAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Both directions refresh the adapter's edit state. Leaving manage mode also clears every mark
     * and closes the popup, so callers must read the marks before calling this with manageMode
     * false.
     */
    private fun switchManageMode() {
        newestDanceAdapter?.setEditMode(manageMode)
        newestDanceAdapter?.notifyDataSetChanged()

        if (manageMode) {
            tvDownloadManage?.visibility = View.GONE
            llMusicPlayAll?.visibility = View.GONE
            tvCheckFinish?.visibility = View.VISIBLE
            allCheckBox?.visibility = View.VISIBLE
            showManagePopup()
        } else {
            tvDownloadManage?.visibility = View.VISIBLE
            llMusicPlayAll?.visibility = View.VISIBLE
            tvCheckFinish?.visibility = View.GONE
            allCheckBox?.visibility = View.GONE
            deselectAll()
            popUpWindow?.dismiss()
        }
    }

    private fun toggleSelectAll() {
        for (music in musicList) {
            // Copies the box's new checked state onto every loaded track.
            music.isChoosed = allCheckBox?.isChecked!!
        }
        newestDanceAdapter?.notifyDataSetChanged()
    }

    private fun deselectAll() {
        for (music in musicList) {
            if (music.isChoosed) {
                music.isChoosed = false
            }
        }
        // After clearing, this unchecks the select-all box whenever musicList has any tracks.
        allCheckBox?.isChecked = isAllSelected()
        newestDanceAdapter?.notifyDataSetChanged()
    }

    /**
     * The tracks shown in the list. Every playback, selection and paging step reads or rewrites
     * this list.
     */
    private val musicList = ArrayList<com.cyterel.dj.player.bean.Music>()

    fun showManagePopup() {
        // Keeps a second popup from stacking on one that is still showing.
        if (popUpWindow != null && popUpWindow!!.isShowing) return
        popUpWindow = CustomPopup.Builder(this)
                .setView(R.layout.popup_music_eidt_up) //传入layaout布局内容
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) //宽高
                .setFocusable(false) //是否获取焦点
                .setAnimationStyle(R.style.AnimUp)
                .setListener(this)
                .create()
        // Anchored to the bottom of the activity's content root.
        popUpWindow!!.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    /**
     * Receives the view of the popup built in showManagePopup and wires its three actions. Other
     * layouts are ignored.
     */
    override fun getChildView(view: View, layoutResId: Int) {
        if (layoutResId == R.layout.popup_music_eidt_up) {
            val llMusicNextPlay = view.findViewById<LinearLayout>(R.id.ll_music_next_play)!!
            val llMusicCollect = view.findViewById<LinearLayout>(R.id.ll_music_add_box)!!
            val llMusicDownload = view.findViewById<LinearLayout>(R.id.ll_music_download)!!
            llMusicNextPlay.setOnClickListener { onPlayNextClick() }
            llMusicCollect.setOnClickListener { onCollectClick() }
            llMusicDownload.setOnClickListener { onDownloadClick() }
        }
    }

    private fun onPlayNextClick() {
        // playSelected must run first, because switchManageMode clears the marks it reads.
        playSelected()
        manageMode = false
        switchManageMode()
    }

    /**
     * Returns true only if at least one track is marked. On false, selectedMusics is left empty.
     */
    private fun refreshSelectedMusics(): Boolean {
        selectedMusics.clear()
        // 已选择播放列表
        for (music in musicList) {
            if (music.isChoosed) {
                selectedMusics.add(music)
            }
        }
        return selectedMusics.size != 0
    }

    /**
     * Checks for a selection first, then for login. Only then does it ask for the first 20 of the
     * user's boxes. Manage mode stays on, so the marks survive until a box is picked.
     */
    private fun onCollectClick() {
        if(!refreshSelectedMusics()) {
            showToast("请选择音乐")
            return
        }
        if (!UserManager.getInstance().isLogin()) {
            LoginNewActivity.start(mContext, "login_app")
            return
        } else {
            val map = HashMap<String, Any>()
            map["uid"] = AppUtils.getUserId()
            map["showCount"] = 20
            map["currentPage"] = 1


            presenter?.loadBoxList(map, true, true)
        }
    }

    private fun onDownloadClick() {
        // Same order as onPlayNextClick: the download reads the marks before switchManageMode
        // clears them.
        downloadSelected()
        manageMode = false
        switchManageMode()
    }

    private fun playSelected() {
        if (!refreshSelectedMusics()) {
            showToast("请选择音乐")
            return
        }
        // Adds the marked tracks to the play queue without starting playback here.
        MusicUtils.addPlayQueue(selectedMusics)
    }

    private fun downloadSelected() {
        if (!refreshSelectedMusics()) {
            showToast("请选择音乐")
            return
        }
        MusicUtils.batchDownload(this, selectedMusics)
    }


    /**
     * A successful response replaces boxList and opens the box picker. A success with no list
     * opens nothing.
     */
    override fun onBoxListLoaded(boxList: BaseResponse<BasePageResp<Box>>?) {
        if (boxList!!.isSuccess) {
            boxList.data?.list?.let { list ->
                this.boxList.clear()
                this.boxList.addAll(list)
                setupBoxDialog()
            }
        } else {
            showToast(boxList.message)
        }
    }

    private fun setupBoxDialog() {
        AddToBoxPopup.showAddToBoxDialog(mContext, boxList, listener)
    }

    /**
     * Joins the mids of selectedMusics with commas, then drops the trailing one. For example, mids
     * 7 and 9 give "7,9," and then "7,9". If no comma was appended, nothing is removed.
     */
    private fun addSelectedToBox(box: Box) {
        // 选中歌曲的 mid 以逗号拼接
        val mediaIds = StringBuilder()
        for (music in selectedMusics) {
            mediaIds.append(music.mid).append(",")
        }
        if (mediaIds.lastIndexOf(",") != -1) {
            mediaIds.deleteCharAt(mediaIds.lastIndexOf(","))
        }

        val addMap = HashMap<String, Any>()
        addMap["uid"] = AppUtils.getUserId()
        addMap["boxId"] = box.id
        addMap["mediaId"] = mediaIds.toString()
        Log.i("TAG", "addMap:$addMap")
        presenter?.addMusicToBox(addMap, true, true)
    }

    /**
     * Both outcomes show the server's message.
     */
    override fun refreshAddBoxSuccess(response: BaseResponse<Box>?) {
        if (response!!.isSuccess) {
            showToast(response.message)
        } else {
            showToast(response.message)
        }
    }


    /**
     * A request failure that does not reach the success/failure branches still undoes a pending
     * load-more page step.
     */
    override fun refreshFailed(message: String?) {
        rollbackLoadMore()
    }

    private fun rollbackLoadMore() {
        // Only a load-more past page 1 is undone, so currentPage never drops below 1.
        if (loadingMore && currentPage > 1) {
            currentPage--
        }
        loadingMore = false
    }

    override fun onDestroy() {
        // The popup is dismissed while the activity window still exists, before super.onDestroy
        // runs.
        popUpWindow?.dismiss()
        super.onDestroy()
        releaseGif()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // In manage mode, Back first leaves manage mode, which clears the marks and closes the
        // popup. Only a second press finishes the activity. Back is always reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (manageMode) {
                manageMode = false
                switchManageMode()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    private fun initGif() {
        // The header animation doubles as a shortcut to the playing screen.
        gifImageView.let {
            gifController = GifController(it)
            it.setOnClickListener {
                NavigationHelper.navigateToPlaying(this)
            }
        }
    }

    private fun releaseGif() {
        gifController?.recycle()
        // Once this is null, later play-status events skip the animation through the safe call.
        gifController = null
    }

    private var gifController: GifController? = null

    /**
     * Starts or stops the header animation to follow the playing flag. Null events are ignored.
     */
    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        if (event != null) {
            gifController?.toggleGif(event.isPlaying)
        }
    }

}
