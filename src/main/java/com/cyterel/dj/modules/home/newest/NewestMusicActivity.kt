/*
 * Shows a paged list of the newest songs, lets the user play them, and lets the user pick several
 * for batch download. initData builds the header, the list and the GIF indicator, then asks the
 * presenter for page one. Each load-more gesture raises currentPage and requests again, and
 * showMusicPage turns the returned beans into Music objects added to musicList. Check mode is
 * entered from the download-manage button and left by the finish button or Back; it swaps the
 * header controls, shows a bottom popup and makes item taps toggle isChoosed instead of playing.
 * Choices are stored on the Music objects in musicList, and collectChecked copies them into
 * checkedMusics before a download.
 */
package com.cyterel.dj.modules.home.newest

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.bilibili.magicasakura.widgets.TintTextView
import com.bilibili.magicasakura.widgets.TintToolbar
import com.cyterel.dj.R
import com.cyterel.dj.adapter.ClassifyMusicsAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.mvp.presenter.DancePresenter
import com.cyterel.dj.player.GifController
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.widget.FilterGifImageView
import com.cyterel.dj.widget.ThumbnailView
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.mvp.MusicListView
import popup.CustomPopup
import event.PlayMetaEvent
import event.PlayStatusEvent
import kotlin.math.abs

@SuppressLint("NonConstantResourceId")
class NewestMusicActivity : BaseMvpActivity<DancePresenter>(), MusicListView, CustomPopup.BaseListView,
    ClassifyMusicsAdapter.OnMusicItemClickListener {

    @BindView(R.id.newest_recyclerView)
    @JvmField
    var mRecyclerView: RecyclerView? = null

    @BindView(R.id.tv_download_manage)
    @JvmField
    var tvDownloadManage: TextView? = null

    @BindView(R.id.ll_music_play_all)
    @JvmField
    var llMusicPlayAll: LinearLayout? = null

    @BindView(R.id.tv_total_size)
    @JvmField
    var tvTotalSize: TextView? = null

    @BindView(R.id.tv_check_finish)
    @JvmField
    var tvCheckFinish: TextView? = null

    @BindView(R.id.all_checkBox)
    @JvmField
    var allCheckBox: CheckBox? = null

    @BindView(R.id.toolbar)
    @JvmField
    var toolbar: TintToolbar? = null

    @BindView(R.id.app_bar)
    @JvmField
    var appbarLayout: AppBarLayout? = null

    private var musicAdapter: ClassifyMusicsAdapter? = null

    private var layoutManager: androidx.recyclerview.widget.LinearLayoutManager? = null

    private var checkMode = false

    private var downloadPopup: CustomPopup? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_newest_music
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
            .statusBarColor(R.color.transparent)
            .titleBar(R.id.toolbar)
            .init()
    }

    override fun initActivityInjector() {
        activityComponent.injectNewestMusicActivity(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initHeaderViews()
        initRecyclerView()

        // The first request uses the starting page of 1, so showMusicPage clears any earlier list
        // before filling it.
        requestMusicList()

        // Loads the next page half a second after the pull-up gesture
        findViewByIdCached<SmartRefreshLayout>(R.id.mSmartRefreshLayout)!!.setOnLoadMoreListener { refreshLayout ->
            findViewByIdCached<SmartRefreshLayout>(R.id.mSmartRefreshLayout)!!.postDelayed({
                // The page number goes up before the request, and showMusicPage or refreshFailed
                // lowers it again if the load fails.
                currentPage++
                requestMusicList()
                refreshLayout.finishLoadMore()
            }, 500)
        }
    }

    /**
     * Page 1 replaces the list and later pages add to it. A successful response with a null list
     * changes nothing.
     */
    override fun showMusicPage(response: BaseResponse<BasePageResp<MusicBean>>) {
        if (response.isSuccess) {
            val page = response.data
            if (page?.list != null) {
                if (currentPage == 1) {
                    musicList.clear()
                }
                for (bean in page.list) {
                    val music: Music = MusicUtils.getMusic(bean)
                    musicList.add(music)
                }
                // The adapter gets the whole accumulated musicList, not only the songs from this
                // page.
                musicAdapter?.addDatas(musicList)
                // The count shown is the server's totalResult, not the number of songs loaded so
                // far.
                tvTotalSize?.text = "（共" + page.totalResult + "首）"
            }
        } else {
            // On failure the current list is kept and the page number steps back.
            if (currentPage > 1) currentPage--
            showToast(response.message)
        }
    }

    /**
     * Lowering the page keeps the next load-more on the same page: a failure at page 3 leaves
     * currentPage at 2, and the next gesture asks for page 3 again. Page 1 is never lowered.
     */
    override fun refreshFailed(msg: String?) {
        if (currentPage > 1) currentPage--
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseGifController()
    }

    /**
     * Back first leaves check mode, which also dismisses the download popup; only a second press
     * finishes the activity. Back is always consumed here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (checkMode) {
                checkMode = false
                updateCheckMode()
                return true
            }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private var gifController: GifController? = null
    /**
     * Page counter sent with each request, starting at 1; pageSize is sent as showCount.
     */
    private var currentPage = 1
    private val pageSize = 20
    private var selectedMusic: Music? = null
    /**
     * Holds every loaded page in order; the tapped position is passed with this list to
     * UIUtils.play.
     */
    private val musicList = ArrayList<Music>()
    /**
     * Rebuilt by collectChecked on each batch-download request.
     */
    private val checkedMusics = ArrayList<Music>()

    /**
     * Setting the field to null after recycle makes later play-status events skip the GIF through
     * the safe call.
     */
    private fun releaseGifController() {
        gifController?.recycle()
        gifController = null
    }



    @SuppressLint("SetTextI18n")
    private fun initHeaderViews() {
        (findViewByIdCached<ThumbnailView>(R.id.iv_header_left))!!.setImageResource(R.drawable.icon_back)
        (findViewByIdCached<ThumbnailView>(R.id.iv_header_left))!!.setOnClickListener { v -> finish() }
        (findViewByIdCached<TextView>(R.id.tv_header_title))!!.text = "最新歌曲"
        (findViewByIdCached<TintTextView>(R.id.tv_play_all))!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.selector_play_all, 0, 0, 0)
        // Fades the toolbar background in as the app bar collapses
        appbarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                // verticalOffset is 0 only when the app bar is fully expanded.
                toolbar?.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
            } else {
                toolbar?.setBackgroundTintList(R.color.theme_color_primary)
                // The offset is negative while collapsing, so the alpha is its share of the scroll
                // range: an offset of -150 with totalScrollRange 300 gives 0.5, and full collapse
                // gives 1.
                toolbar?.setBackgroundColor(AppUtils.withAlpha(ContextCompat.getColor(activity, R.color.theme_color_primary),
                    abs(verticalOffset * 1.0f / appBarLayout!!.totalScrollRange)))
            }
        })
        initGifView()
    }


    /**
     * Tapping the GIF view opens the playing screen; its animation is driven from
     * onPlayStatusChanged through gifController.
     */
    private fun initGifView() {
        val imageView = findViewByIdCached<FilterGifImageView>(R.id.gifImageView)!!
        gifController = GifController(imageView)
        imageView.setOnClickListener { NavigationHelper.navigateToPlaying(this) }
    }

    private fun initRecyclerView() {
        layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
        layoutManager?.setSmoothScrollbarEnabled(true)
        layoutManager?.isAutoMeasureEnabled = true
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.setHasFixedSize(true)
        mRecyclerView?.isNestedScrollingEnabled = false
        mRecyclerView?.isFocusableInTouchMode = false
        mRecyclerView?.requestFocus()
        musicAdapter = ClassifyMusicsAdapter(activity)
        musicAdapter!!.setMusicClickListener(this@NewestMusicActivity)
        mRecyclerView?.adapter = musicAdapter
        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Expands the app bar again once the list rests at its top
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Position 0 being fully visible means the list is scrolled to its top.
                    if (layoutManager!!.findFirstCompletelyVisibleItemPosition() == 0) {
                        appbarLayout?.setExpanded(true, true)
                    }
                }
            }
        })
    }

    fun showDownloadPopup() {
        // This guard stops a second popup from opening while one is still showing.
        if (downloadPopup != null && downloadPopup!!.isShowing) return
        downloadPopup = CustomPopup.Builder(this)
            .setView(R.layout.popup_album_download_up)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(false)
            .setAnimationStyle(R.style.AnimUp)
            .setListener(this)
            .create()
        // The popup is full width and anchored to the bottom of the window's content root.
        downloadPopup!!.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    /**
     * Popup callback that receives the inflated layout; only the batch-download layout gets a
     * click handler.
     */
    override fun getChildView(view: View?, layoutResId: Int) {
        if (layoutResId == R.layout.popup_album_download_up) {
            view?.findViewById<LinearLayout>(R.id.ll_download_batch)?.setOnClickListener {
                downloadSelected()
            }
        }
    }

    @OnClick(R.id.all_checkBox, R.id.tv_check_finish, R.id.ll_music_play_all, R.id.tv_download_manage)
    fun onViewClicked(view: View) {
        when (view.id) {
            // Play-all starts at index 0 and passes the first song's mid. An empty list does
            // nothing.
            R.id.ll_music_play_all -> if (musicList.size > 0) {
                val id = musicList[0].mid
                UIUtils.play(this@NewestMusicActivity, 0, musicList, id)
                musicAdapter?.notifyDataSetChanged()
            }
            // The checkbox has already toggled when the click arrives, so its new state is copied
            // to every song.
            R.id.all_checkBox -> applyAllCheckBoxState()
            R.id.tv_check_finish -> {
                checkMode = false
                updateCheckMode()
            }
            R.id.tv_download_manage -> {
                checkMode = true
                updateCheckMode()
            }
            else -> {}
        }
    }

    /**
     * Both branches set the adapter mode and swap the header controls. Check mode shows the
     * select-all box and the finish button and hides play-all and download manage; normal mode
     * reverses this.
     */
    private fun updateCheckMode() {
        musicAdapter?.setCheckMode(checkMode)
        musicAdapter?.notifyDataSetChanged()
        if (checkMode) {
            allCheckBox?.visibility = View.VISIBLE
            llMusicPlayAll?.visibility = View.GONE
            tvDownloadManage?.visibility = View.GONE
            tvCheckFinish?.visibility = View.VISIBLE
            showDownloadPopup()
        } else {
            allCheckBox?.visibility = View.GONE
            llMusicPlayAll?.visibility = View.VISIBLE
            tvDownloadManage?.visibility = View.VISIBLE
            tvCheckFinish?.visibility = View.GONE
            // Leaving check mode does not clear the songs' isChoosed flags.
            if (downloadPopup != null) downloadPopup!!.dismiss()
        }
    }

    private fun applyAllCheckBoxState() {
        for (music in musicList) {
            // The non-null assertion throws if the checkbox was not bound.
            music.isChoosed = allCheckBox?.isChecked!!
        }
        musicAdapter?.notifyDataSetChanged()
    }

    /**
     * Shows a toast and stops when nothing is chosen; otherwise it passes the checkedMusics
     * snapshot to MusicUtils.batchDownload.
     */
    private fun downloadSelected() {
        if (!collectChecked()) {
            showToast("请选择音乐")
            return
        }
        MusicUtils.batchDownload(this@NewestMusicActivity, checkedMusics)
    }

    private val boxes = ArrayList<Box>()

    private fun requestMusicList() {
        val params = HashMap<String, Any>()
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        presenter?.loadDanceMusic(params, true, true)
    }

    override fun onMusicClick(view: View, position: Int, music: Music?) {
        if (music == null) {
            return
        }
        // In check mode a tap toggles the song and updates the select-all box, so unticking one
        // song in a fully chosen list clears the box. Outside check mode it plays from the tapped
        // position and passes the song's albumId.
        if (checkMode) {
            music.isChoosed = !music.isChoosed
            allCheckBox?.isChecked = isAllChosen
            musicAdapter?.notifyDataSetChanged()
        } else {
            UIUtils.play(this@NewestMusicActivity, position, musicList, music.albumId)
            musicAdapter?.notifyDataSetChanged()
        }
    }

    override fun onMusicDownloadMoreClick(view: View, position: Int, music: Music?) {
        // selectedMusic is overwritten even when music is null.
        selectedMusic = music
        if (music == null) {
            return
        }
        MusicUtils.showMore(this@NewestMusicActivity, music, position)
    }

    /**
     * Returns true for an empty list, since no song in it is unchosen.
     */
    private val isAllChosen: Boolean
        get() {
            for (music in musicList) {
                if (!music.isChoosed) {
                    return false
                }
            }
            return true
        }

    /**
     * Rebuilds checkedMusics from scratch so songs that were later unticked do not stay in it.
     * Returns whether at least one song is chosen.
     */
    private fun collectChecked(): Boolean {
        checkedMusics.clear()
        for (music in musicList) {
            if (music.isChoosed) {
                checkedMusics.add(music)
            }
        }
        return checkedMusics.size != 0
    }

    /**
     * Redraws every row when the playing track's metadata changes.
     */
    override fun onMetaChanged(event: PlayMetaEvent?) {
        musicAdapter?.notifyDataSetChanged()
    }

    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        // Null events are ignored; otherwise the playing flag is passed to toggleGif.
        if (event != null) {
            val playing = event.isPlaying
            gifController?.toggleGif(playing)
        }
    }

    val viewCache = mutableMapOf<Int, View?>()

    /**
     * Looks a view up once and reuses it. A null result is not cached, so a missing view is
     * searched for again on each call. The cast is unchecked, so a wrong type parameter fails only
     * where the caller uses the result as that type.
     */
    fun <T : View?> findViewByIdCached(id: Int): T? {
        var v = viewCache[id]
        if (v == null) {
            v = findViewById<View>(id)
            if (v != null) viewCache[id] = v
        }
        @Suppress("UNCHECKED_CAST")
        return v as T?
    }
}
