/*
 * Shows a paged, filterable list of songs for one category, with a header built from the first
 * song, a playing-cover widget and a manage mode for batch actions. requestMusicList builds a
 * parameter map from classify, sourceFrom, the active filter and page. The presenter answers
 * through showMusicPage, which rebuilds musicList on page 1 and appends to it on later pages.
 * Manage mode opens a bottom popup whose actions gather checked songs into selectedMusics. Adding
 * to a box runs loadBoxList, refreshBoxListSuccess, showBoxDialog, addSelectedToBox and finally
 * refreshAddBoxSuccess, which leaves manage mode. Pull-to-refresh, load-more and each filter
 * dialog change page or filters and then request the list again.
 */
package com.cyterel.dj.moduleupdate.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bilibili.magicasakura.widgets.TintAppBarLayout
import com.bilibili.magicasakura.widgets.TintToolbar
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.dance.Classify
import com.cyterel.dj.bean.dance.ClassifyResp
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.bean.home.SongFilter
import com.cyterel.dj.fragment.dialog.AddBoxDialogFragment
import com.cyterel.dj.moduleupdate.CategoryAllActivity
import com.cyterel.dj.moduleupdate.adapter.MusicListAdapter
import com.cyterel.dj.moduleupdate.fragment.dialog.SongMoreDialogFragment
import com.cyterel.dj.mvp.presenter.BoxPresenter4
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.ui.LoginNewActivity
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.BitmapUtils
import com.cyterel.dj.utils.PlayProgressUtils
import com.cyterel.dj.utils.ViewUtils
import com.cyterel.dj.view.round.RoundedImageView
import com.cyterel.dj.widget.ThumbnailView
import com.cyterel.dj.widget.circleprogressbar.IdentityImageView
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import classify.ClassifyDefaults
import app.mvp.ClassifyBoxView
import app.glide2.ImageLoader
import app.glide2.UserManager
import event.PlayProgressEvent
import event.PlayStatusEvent
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import image.loader.BitmapLoader
import listener.BoxSelectListener
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import popup.AddToBoxPopup
import popup.MusicPopups
import popup.CustomPopup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

/**
 * Receives presenter results through the ClassifyBoxView callbacks and row taps through
 * SongActionListener.
 */
class SongCategoryListActivity : BaseMvpActivity<BoxPresenter4>(), ClassifyBoxView,
    MusicListAdapter.SongActionListener {
    /**
     * Taken from the "from" extra; a value containing "owner" changes both the title and the
     * classCode sent in the request.
     */
    private var sourceFrom: String? = null
    /**
     * Current category; set from the launch extra and replaced when CategoryAllActivity returns a
     * result.
     */
    private var classify: Classify? = null
    /**
     * The filter option lists are lateinit and are filled only in initView, so the filter dialogs
     * must not open before it runs.
     */
    private lateinit var allFilters: List<SongFilter>//排序
    /**
     * Active filters: each dialog callback clears all of them through resetFilters before setting
     * its own, so sort, speed/tone and year/month never go into one request together.
     */
    private var sortFilter: SongFilter? = null
    private lateinit var speedFilters: List<SongFilter>//速度
    private lateinit var toneFilters: List<SongFilter>//调性
    private var speedFilter: SongFilter? = null
    private var toneFilter: SongFilter? = null

    private var selectedYear: String? = null//选择的年份
    private var selectedMonth: String? = null//月份
    private var adapter: MusicListAdapter? = null
    /**
     * True while checkboxes and the bottom edit popup are shown; only toggleManageMode flips it.
     */
    private var manageMode = false
    private var editPopup: CustomPopup? = null
    /**
     * All songs loaded across pages; cleared when page 1 arrives and appended to for later pages.
     */
    private val musicList: ArrayList<Music> = arrayListOf()
    /**
     * Rebuilt from the isChoosed flags by collectChoosed before each batch action.
     */
    private val selectedMusics: ArrayList<Music> = arrayListOf()
    /**
     * Sent as showCount in both the song request and the box-list request.
     */
    private val pageSize: Int = 10
    /**
     * 1-based page for the song request; refresh and filter changes reset it to 1, and load-more
     * raises it.
     */
    private var page: Int = 1
    /**
     * Boxes from the latest box-list response, which feed the add-to-box dialog.
     */
    private val boxes: ArrayList<Box> = arrayListOf()

    /**
     * Only a successful response that has a list changes musicList. The header (blurred app bar,
     * cover, month/day, category) is drawn from musicList[0], which after later pages is still the
     * first song of the whole list. The total-count text is set on any success, even when there is
     * no list.
     */
    override fun showMusicPage(baseResp: BaseResponse<BasePageResp<MusicBean>>?) {
        if (baseResp?.isSuccess!!) {
            baseResp.data?.let { pageResp ->
                pageResp.list?.let {
                    // Page 1 replaces the list, so a refresh or filter change does not keep old
                    // songs.
                    if (page == 1) {
                        musicList.clear()
                    }
                    it.forEach { bean ->
                        musicList.add(MusicUtils.getMusic(bean))
                    }
                    if (musicList.size > 0) {
                        val music = musicList[0]
                        // This blur and loadTopAppbarBg both set the same app bar background, and
                        // whichever blur finishes last is kept.
                        BitmapLoader.loadBitmap(mContext, music.coverUri) { bitmap ->
                            doAsync {
                                //blur the cover off the main thread
                                val blurredBackground =
                                    BitmapUtils.blurBitmapToDrawable(bitmap, 8)
                                uiThread {
                                    findViewById<TintAppBarLayout>(R.id.tintAppBarLayout)!!.background =
                                        blurredBackground
                                }
                            }
                        }

                        ImageLoader.with(mContext).load(music.coverUri)
                            .into(findViewById<RoundedImageView>(R.id.ivCover)!!)

                        // updateTime is split on "-": for "a-b-c" the month view shows "b" and the
                        // day view shows "/ c". With fewer parts, the matching view keeps its old
                        // text.
                        val updateTime = music.updateTime
                        if (!TextUtils.isEmpty(updateTime)) {
                            val split = updateTime?.split("-")
                            if (split != null && split.size > 1) {
                                findViewById<TextView>(R.id.tvDateMonth)!!.text = split[1]
                            }
                            if (split != null && split.size > 2) {
                                findViewById<TextView>(R.id.tvDateDay)!!.text = "/ ${split[2]}"
                            }
                        }
                        findViewById<TextView>(R.id.tvCategory)!!.text = music.classifyName
                        // The header and adapter update run only when at least one song is loaded,
                        // so an empty first page leaves the old header in place.
                        adapter?.addDatas(musicList)

                    }
                }
            }
            // The count comes from the response's totalResult, not from musicList.size, so it does
            // not depend on how many pages are loaded.
            findViewById<TextView>(R.id.tv_total_size)!!.text =
                "（共" + baseResp.data.totalResult + "首）"
        } else {
            showToast(baseResp.message)
        }
    }

    /**
     * Entering manage mode swaps the manage link for the finish link and the select-all box, hides
     * play-all and opens the edit popup. Leaving reverses all of this and closes the popup. In
     * both directions the adapter is given the new mode and redrawn, so rows show or hide their
     * checks.
     */
    private fun toggleManageMode() {
        if (!manageMode) {
            manageMode = true
            findViewById<TextView>(R.id.tv_manage)!!.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_check_finish)!!.visibility = View.VISIBLE
            findViewById<CheckBox>(R.id.all_checkBox)!!.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_music_play_all)!!.visibility = View.INVISIBLE
            showEditPopup()
        } else {
            manageMode = false
            findViewById<TextView>(R.id.tv_manage)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_check_finish)!!.visibility = View.INVISIBLE
            findViewById<CheckBox>(R.id.all_checkBox)!!.visibility = View.INVISIBLE
            findViewById<LinearLayout>(R.id.ll_music_play_all)!!.visibility = View.VISIBLE
            adapter?.setEditMode(manageMode)
            adapter?.notifyDataSetChanged()
            dismissEditPopup()
        }
        adapter?.setEditMode(manageMode)
        adapter?.notifyDataSetChanged()
    }

    /**************************************编辑弹窗操作*********************************************/
    /**
     * 显示编辑弹窗
     */
    private fun showEditPopup() {
        // A second call while the popup is showing returns at once, so repeated toggles do not
        // create a second popup.
        if (editPopup?.isShowing == true) {
            return
        }
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_song_edit_up, null)
        // The inflated view is measured before it goes into the popup, which uses full width and
        // wrap-content height.
        ViewUtils.measureView(contentView)
        editPopup = CustomPopup.Builder(mContext)
            .setView(contentView)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBackgroundAlpha(1F)
            .setAnimationStyle(R.style.AnimUp)
            .setFocusable(false)
            .create()
        val playNext = contentView.findViewById<LinearLayout>(R.id.llPlayNext)
        val coll = contentView.findViewById<LinearLayout>(R.id.llSongColl)
        val download = contentView.findViewById<LinearLayout>(R.id.llSongDownload)
        val delete = contentView.findViewById<LinearLayout>(R.id.llSongDelete)
        delete!!.visibility = View.GONE
        // Play-next and download both leave manage mode after running, even when nothing was
        // checked and only the toast was shown.
        playNext!!.setOnClickListener {
            //添加到播放队列
            addToPlayQueue()
            toggleManageMode()
        }
        // Collect keeps manage mode on. It needs checked songs and a login, then asks for the box
        // list; manage mode ends only in refreshAddBoxSuccess.
        coll!!.setOnClickListener {
            if (!collectChoosed()) {
                showToast("请选择音乐")
                return@setOnClickListener
            }
            //查看是否已经登录
            if (!UserManager.getInstance().isLogin()) {
                LoginNewActivity.start(mContext, "login_app")
                return@setOnClickListener
            }
            collectSelected()
        }
        download!!.setOnClickListener {
            //批量下载
            batchDownloadSelected()
            toggleManageMode()
        }
        delete!!.setOnClickListener {
            toggleManageMode()
        }
        // Anchored to the content root at the bottom, with no offset.
        editPopup?.showAtLocation(
            findViewById<View>(android.R.id.content),
            Gravity.BOTTOM,
            0,
            0
        )
    }

    private fun dismissEditPopup() {
        editPopup?.dismiss()
    }

    /**
     * Re-reads the checks first, so songs toggled since the last action are included; an empty
     * selection only shows a toast.
     */
    private fun batchDownloadSelected() {
        if (!collectChoosed()) {
            showToast("请选择音乐")
            return
        }
        MusicUtils.batchDownload(this, selectedMusics)
    }

    /**
     * 添加到播放队列
     */
    private fun addToPlayQueue() {
        if (!collectChoosed()) {
            showToast("请选择音乐")
            return
        }
        MusicUtils.addPlayQueue(selectedMusics)

    }

    @SuppressLint("SimpleDateFormat")
    private fun formatDate(date: Date?): String {
        // Produces "yyyy/MM", which the date picker callback splits on "/" into year and month; a
        // null date throws.
        val simpleDateFormat = SimpleDateFormat("yyyy/MM")
        return simpleDateFormat.format(date!!)
    }

    /**
     * Joins the mids of selectedMusics with commas and drops the last comma: mids 11 and 12 give
     * "11,12," and then "11,12". With no selection there is no comma, and mediaId is sent empty.
     */
    private fun addSelectedToBox(box: Box) {
        val mediaIds = StringBuilder()
        selectedMusics.forEach { mediaIds.append("${it.mid},") }
        if (mediaIds.lastIndexOf(",") != -1) {
            mediaIds.deleteCharAt(mediaIds.lastIndexOf(","))
        }
        val map = hashMapOf<String, Any?>(
            "uid" to AppUtils.getUserId(),
            "boxId" to box.id,
            "mediaId" to mediaIds.toString()
        )
        Log.i("TAG", "addMap:$map")
        // The outcome arrives in refreshAddBoxSuccess or refreshFailed.
        presenter?.addMusicToBox(map, true, true)
    }

    override fun refreshAddBoxSuccess(response: BaseResponse<Box>?) {
        // Leaves manage mode only on success; a failed response only shows its message and keeps
        // the checks and the popup.
        if (response?.isSuccess!!) {
            showToast(response.message)
            toggleManageMode()
        } else {
            showToast(response.message)
        }
    }

    override fun refreshFailed(message: String?) {
        showToast(message)
    }

    override fun initActivityInjector() {
        activityComponent.injectSongCategoryListActivity(this)
    }

    override fun showClassify(resp: ClassifyResp?) {

    }

    /**
     * Replaces boxes with the returned page and opens the box dialog; a success without a list
     * opens nothing.
     */
    override fun refreshBoxListSuccess(response: BaseResponse<BasePageResp<Box>>?) {
        if (response?.isSuccess!!) {
            response.data?.let {
                it.list?.let { list ->
                    boxes.clear()
                    boxes.addAll(list)
                    showBoxDialog()
                }
            }
        } else {
            showToast(response.message)
        }
    }

    /**
     * Scans every loaded song instead of tracking taps, and returns false when none is checked.
     */
    private fun collectChoosed(): Boolean {
        selectedMusics.clear()
        musicList.forEach { if (it.isChoosed) selectedMusics.add(it) }
        return selectedMusics.size != 0
    }

    private fun collectSelected() {
        // The box list always starts at page 1; song paging is left as it is.
        val boxPage = 1
        // Asks for pageSize boxes, the same count used for songs.
        val map = hashMapOf<String, Any?>(
            "uid" to AppUtils.getUserId(),
            "showCount" to pageSize,
            "currentPage" to boxPage
        )
        presenter?.loadBoxList(map, true, true)
    }

    /**
     * Starts or pauses the cover animation, redraws the progress arc from PlayProgressUtils and
     * reloads the cover of the song PlayManager reports. The arc angle is position*360/duration,
     * so 30000 of 120000 gives 90; a zero duration gives 0.
     */
    private fun updatePlayingCover(playing: Boolean) {
        if (playing) {
            findViewById<IdentityImageView>(R.id.identityCoverView)!!.play()
        } else {
            findViewById<IdentityImageView>(R.id.identityCoverView)!!.pause()
        }
        val progressPosition = PlayProgressUtils.getProgressPosition()
        val duration = PlayProgressUtils.getDuration()
        Log.i("TAG", "progressPosition:${progressPosition}duration：${duration}")
        findViewById<IdentityImageView>(R.id.identityCoverView)!!.setProgress(if (duration > 0) progressPosition * 360f / duration else 0f)//显示播放进度的弧形
        if (PlayManager.getPlayingMusic() != null) {
            ImageLoader.with(mContext)
                .load(PlayManager.getPlayingMusic().coverUri)
                .into(findViewById<IdentityImageView>(R.id.identityCoverView)!!.bigCircleImageView)
        }
        // Redraws the list after a play-state change.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Expects initData to have filled sourceFrom and classify. The title is set only when
     * sourceFrom is present, and "owner" takes priority over classify.
     */
    override fun initView(savedInstanceState: Bundle?) {
        loadTopAppbarBg()
        findViewById<ThumbnailView>(R.id.iv_header_left)!!.setOnClickListener { finish() }
        if (sourceFrom != null) {
            if (sourceFrom!!.contains("owner")) {
                findViewById<TextView>(R.id.tv_bar_title)!!.text = "串烧区"
            } else if (classify != null) {
                findViewById<TextView>(R.id.tv_bar_title)!!.text =
                    classify?.className
            } else {
                findViewById<TextView>(R.id.tv_bar_title)!!.text = "全部"
            }
        }
        // The filter lists are filled here, and only after this can the filter dialogs open.
        allFilters = ClassifyDefaults.getSongFilters()
        speedFilters = ClassifyDefaults.getSpeedFilters()
        toneFilters = ClassifyDefaults.getToneFilters()
        findViewById<RecyclerView>(R.id.rv_musicList)!!.layoutManager =
            LinearLayoutManager(mContext)
        // The adapter starts in the current mode, which is off on a fresh start.
        adapter = MusicListAdapter(mContext).apply { setEditMode(manageMode) }
        findViewById<RecyclerView>(R.id.rv_musicList)!!.adapter = adapter
        adapter?.setSongActionListener(this)
        updatePlayingCover(PlayManager.isPlaying())
        // Only this first load passes isFirst as true; every later reload passes false.
        requestMusicList(true)
    }

    /**
     * Blurs a bundled mask drawable at radius 25 as the first app bar background; the same
     * drawable is used on error.
     */
    private fun loadTopAppbarBg() {
        ImageLoader.with(mContext).asBitmap()
            .load(R.drawable.ic_mask_bg).error(R.drawable.ic_mask_bg)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    doAsync {
                        //blur the background off the main thread
                        val blurredBackground = BitmapUtils.blurBitmapToDrawable(resource, 25)
                        uiThread {
                            findViewById<TintAppBarLayout>(R.id.tintAppBarLayout)!!.background = blurredBackground
                        }
                    }
                }
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Only reads the extras; views are set up later in initView.
     */
    override fun initData(savedInstanceState: Bundle?) {
        sourceFrom = intent.getStringExtra("from")
        classify = intent.getParcelableExtra("classify")
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        setTitleBar(R.id.toolbar)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_music_list
    }

    override fun initViews() {
        // Toolbar alpha follows how far the app bar has collapsed: an offset of -150 with a range
        // of 300 gives alpha 0.5. The manage bar gets square corners only when fully collapsed and
        // is rounded otherwise.
        findViewById<TintAppBarLayout>(R.id.tintAppBarLayout)!!.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            Log.i("TAG", "verticalOffset:$verticalOffset")
            findViewById<TintToolbar>(R.id.toolbar)!!.setBackgroundColor(
                AppUtils.withAlpha(
                    ContextCompat.getColor(mContext, R.color.finish_txt_color),
                    abs((verticalOffset * 1.0f) / appBarLayout.totalScrollRange)
                )
            )
            if (abs(verticalOffset) == 0) {
                findViewById<RelativeLayout>(R.id.rl_album_manage)!!
                    .setBackgroundResource(R.drawable.rl_top_round_bg)
            } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                findViewById<RelativeLayout>(R.id.rl_album_manage)!!
                    .setBackgroundResource(R.drawable.rl_top_rectangle_bg)
            } else {
                findViewById<RelativeLayout>(R.id.rl_album_manage)!!
                    .setBackgroundResource(R.drawable.rl_top_round_bg)
            }
        })
        // Plays from index 0 using the first song's mid; an empty list does nothing.
        findViewById<LinearLayout>(R.id.ll_music_play_all)!!.setOnClickListener {
            if (musicList.size > 0) {
                val musicId = musicList[0].mid
                UIUtils.play(this, 0, musicList, musicId)
                adapter?.notifyDataSetChanged()
            }
        }
        findViewById<TextView>(R.id.tv_category_all)!!.setOnClickListener {
            openCategoryAll()
        }
        findViewById<TextView>(R.id.tv_manage)!!.setOnClickListener { toggleManageMode() }
        findViewById<TextView>(R.id.tv_check_finish)!!.setOnClickListener { toggleManageMode() }
        findViewById<CheckBox>(R.id.all_checkBox)!!.setOnClickListener { setAllChoosed() }
        findViewById<RelativeLayout>(R.id.rl_all_filter)!!.setOnClickListener {
            findViewById<TextView>(R.id.tv_all_filter)!!.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.primaryText
                )
            )
            showAllFilterDialog()
        }
        findViewById<RelativeLayout>(R.id.rl_params_filter)!!.setOnClickListener {
            findViewById<TextView>(R.id.tv_params_filter)!!.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.primaryText
                )
            )
            showParamsFilterDialog()
        }
        findViewById<RelativeLayout>(R.id.rl_date_filter)!!.setOnClickListener {
            findViewById<TextView>(R.id.tv_date_filter)!!.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.primaryText
                )
            )
            showDateDialog()
        }
        // Refresh and load-more wait 1500 ms, set page, send the request and end the indicator
        // right away, without waiting for the response.
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)!!.setOnRefreshListener { refreshLayout ->
            findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)!!.postDelayed({
                page = 1
                requestMusicList(false)
                refreshLayout.finishRefresh()
            }, 1500)
        }
        findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)!!.setOnLoadMoreListener { refreshLayout ->
            findViewById<SmartRefreshLayout>(R.id.mSmartRefreshLayout)!!.postDelayed({
                page++
                requestMusicList(false)
                refreshLayout.finishLoadMore()
            }, 1500)
        }
        findViewById<IdentityImageView>(R.id.identityCoverView)!!.setOnClickListener {
            NavigationHelper.navigateToPlaying(this)
        }
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    /**
     * Builds the song query. A classify marked isNoClassify sends classCode "1"; otherwise its id
     * is sent as classId, and a null id adds no category key. Without a classify, a sourceFrom
     * containing "owner" sends classCode "4", and anything else, including null, sends "1".
     * Filters are added only when set, and speed or tone entries with id 0 or a null name are left
     * out.
     */
    private fun requestMusicList(isFirst: Boolean) {
        val classifyMap = hashMapOf<String, Any?>()
        if (classify != null) {
            if (classify!!.isNoClassify()!!) {
                classifyMap["classCode"] = "1"
            } else if (classify != null && classify!!.id != null) {
                classifyMap["classId"] = classify!!.id
            }
        } else {
            if (sourceFrom != null) {
                if (sourceFrom!!.contains("owner")) {
                    classifyMap["classCode"] = "4"
                } else {
                    classifyMap["classCode"] = "1"
                }
            } else {
                classifyMap["classCode"] = "1"
            }
        }
        if (sortFilter != null) classifyMap["sort"] = sortFilter!!.sort
        if (selectedYear != null) classifyMap["year"] = selectedYear
        if (selectedMonth != null) classifyMap["month"] = selectedMonth
        if (speedFilter != null && speedFilter!!.id != 0 && speedFilter!!.name != null) classifyMap["speed"] = speedFilter!!.name
        if (toneFilter != null && toneFilter!!.id != 0 && toneFilter!!.name != null) classifyMap["tone"] = toneFilter!!.name
        // showCount and currentPage are always sent; results come back through showMusicPage.
        classifyMap["showCount"] = pageSize
        classifyMap["currentPage"] = page
        Log.i("TAG", "classifyMap:$classifyMap")
        presenter?.loadMusicList(classifyMap, isFirst, true, true)
    }

    /**
     * On RESULT_OK for request code 1010 from openCategoryAll, reads the "Classify" extra,
     * retitles the page and reloads from page 1. A null extra sets classify to null without
     * retitling or reloading.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1010 -> {
                    classify = data?.getParcelableExtra("Classify")
                    if (classify != null) {
                        findViewById<TextView>(R.id.tv_bar_title)!!.text = classify?.className
                        page = 1
                        requestMusicList(false)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissEditPopup()
    }

    /**
     * 打开全部分类
     */
    private fun openCategoryAll() {
        // Sends "from" as "music" and the current classify, if there is one, and waits for the
        // choice under request code 1010.
        val intent = Intent(mContext, CategoryAllActivity::class.java)
        val bundle = Bundle()
        intent.putExtra("from", "music")
        if (classify != null) {
            bundle.putParcelable("classify", classify);
        }
        intent.putExtras(bundle)
        startActivityForResult(intent, 1010)
    }

    /**
     * 刷新播放进度
     */
    override fun onPlayProgressChanged(event: PlayProgressEvent?) {
        // Redraws the arc only while playing, using the event's position and duration with the
        // same position*360/duration formula; a null event changes nothing.
        super.onPlayProgressChanged(event)
        if (PlayManager.isPlaying()) {
            val progressPosition = event?.getPosition()
            val duration = event?.getDuration()
            val angle = duration?.let { progressPosition?.times(360f)?.div(it.toLong()) }
            angle?.let {
                findViewById<IdentityImageView>(R.id.identityCoverView)!!.setProgress(
                    it
                )
            }
        }
    }

    /**
     * 切换播放状态
     */
    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        event?.let { updatePlayingCover(it.isPlaying()) }
    }

    /**
     * Copies the select-all box's current state onto every loaded song, so one tap checks or
     * unchecks all of them.
     */
    private fun setAllChoosed() {
        musicList.forEach { music -> music.isChoosed = findViewById<CheckBox>(R.id.all_checkBox)!!.isChecked }
        adapter?.notifyDataSetChanged()
    }

    /**
     * 查询筛选
     */
    private fun showAllFilterDialog() {
        findViewById<TextView>(R.id.tv_all_filter)!!.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.primaryText
            )
        )
        // Picking a sort option clears every other filter, shows the option's name as the label,
        // empties the adapter and reloads from page 1.
        MusicPopups.showFilterPopup(this, allFilters, object : MusicPopups.FilterListener {
            override fun onItemClick(view: View?, position: Int, filter: SongFilter?) {
                resetFilters()
                sortFilter = filter
                findViewById<TextView>(R.id.tv_all_filter)!!.text = filter?.name
                adapter?.clear()
                page = 1
                requestMusicList(false)
            }

            override fun onDismiss() {

            }
        })
    }

    /**
     * 参数筛选
     */
    private fun showParamsFilterDialog() {
        MusicPopups.showFilterParamsPopup(
            this,
            speedFilters,
            toneFilters,
            object : MusicPopups.FilterParamListener {
                // Both choices replace the current ones after resetFilters. The label changes only
                // when both are non-null, but the reload happens either way.
                override fun onConfirm(
                    view: View?,
                    speedFilter: SongFilter?,
                    toneFilter: SongFilter?
                ) {
                    resetFilters()
                    this@SongCategoryListActivity.speedFilter = speedFilter
                    this@SongCategoryListActivity.toneFilter = toneFilter
                    if (this@SongCategoryListActivity.speedFilter != null && this@SongCategoryListActivity.toneFilter != null) {
                        findViewById<TextView>(R.id.tv_params_filter)!!.text =
                            this@SongCategoryListActivity.speedFilter?.name + "/" + this@SongCategoryListActivity.toneFilter?.name
                    }
                    adapter?.clear()
                    page = 1
                    requestMusicList(false)
                }

                override fun onDismiss() {
                }
            })
    }

    /**
     * Clears sort, speed, tone, year and month together; every filter callback calls it first.
     */
    private fun resetFilters() {
        if (speedFilter != null) {
            speedFilter = null
        }
        if (toneFilter != null) {
            toneFilter = null
        }
        if (sortFilter != null) {
            sortFilter = null
        }
        if (selectedYear != null) {
            selectedYear = null
        }
        if (selectedMonth != null) {
            selectedMonth = null
        }
    }

    /**
     * 日期筛选
     */
    private fun showDateDialog() {
        // startDate is the current time and serves as both the initial value and the upper bound.
        // endDate is moved back to a fixed earlier month and serves as the lower bound, so only
        // months in that span can be picked.
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.set(2022, 0, 1)
        val selectedDate = Calendar.getInstance()
        selectedDate.set(2022, 11, 0)
        val pvTime =
            TimePickerBuilder(this) { date, _ ->
                resetFilters()
                // formatDate gives "yyyy/MM", so datas[0] is the year and datas[1] is the month.
                val result = formatDate(date)
                if (!TextUtils.isEmpty(result)) {
                    val datas = result.split("/")
                    selectedYear = datas[0]
                    selectedMonth = datas[1]
                }
                findViewById<TextView>(R.id.tv_date_filter)?.text = formatDate(date)
                adapter?.clear()
                page = 1
                requestMusicList(false)
            }
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setLabel("", "", "", "", "", "")
                .isCyclic(false)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(21)
                .setDate(startDate)
                .setRangDate(endDate, startDate)
                .setDecorView(null)
                .build()
        pvTime?.show()
    }

    /**
     * Tapping a box adds the current selection to it, while the add-box entry opens
     * AddBoxDialogFragment instead.
     */
    private fun showBoxDialog() {
        AddToBoxPopup.showAddToBoxDialog(mContext, boxes, object : BoxSelectListener {
            override fun addBox(view: View?) {
                AddBoxDialogFragment.newInstance().showIt(this@SongCategoryListActivity)
            }

            override fun addMusicToBox(box: Box?) {
                box?.let { addSelectedToBox(it) }
            }

        })
    }

    override fun onSongClick(v: View?, position: Int, music: Music?) {
        // In manage mode a tap flips a song's check, so a checked song can be unchecked again.
        if (manageMode) {
            music?.let { it.isChoosed = !it.isChoosed }
            adapter?.notifyDataSetChanged()
        } else {
            // Outside manage mode, quick repeated taps are dropped; otherwise play starts from the
            // tapped position.
            if (UIUtils.isFastClick()) {
                return
            }
            UIUtils.play(this, position, musicList, music?.albumId)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onSongMoreClick(v: View?, position: Int, music: Music?) {
        // Each tap builds a new MoreActionListener bound to this row's song.
        SongMoreDialogFragment.newInstance(music, position)
            .setListener(MoreActionListener(music, this))
            .showIt(this)
    }

    companion object Launcher {
        /**
         * Puts "from" on the intent and classify into a bundle. Both may be null, and a null
         * context starts nothing.
         */
        fun launch(context: Context?, from: String?, classify: Classify?) {
            val intent = Intent(context, SongCategoryListActivity::class.java)
            val bundle = Bundle()
            intent.putExtra("from", from)
            bundle.putParcelable("classify", classify)
            intent.putExtras(bundle)
            context?.startActivity(intent)
        }
    }
}
