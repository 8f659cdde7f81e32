/*
 * Shows a paged list of songs for one classify, or for all singles when no classify is given,
 * limited to free songs when from is "music_free", and lets the user play them or pick some for a
 * batch download. initData wires up the list and the refresh layout and asks for page 1; refresh
 * and load-more also go through requestMusicList. Both showMusicPage and refreshFailed stop both
 * spinners. musicList gathers every loaded song and backs playing, select-all and downloading.
 * checkMode, applied by updateCheckMode, decides whether a row tap plays a song or toggles its
 * selection, and it opens or closes the download popup.
 */
package com.cyterel.dj.modules.home.classify

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.cyterel.dj.adapter.ClassifyMusicsAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.dance.Classify
import com.cyterel.dj.bean.dance.ClassifyResp
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.BoxPresenter4
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.mvp.ClassifyBoxView
import event.PlayMetaEvent
import popup.CustomPopup

/**
 * Songs of one classify, or the free songs ("music_free"): play all, or pick songs and download
 * them in one batch.
 */
@SuppressLint("NonConstantResourceId")
class MusicClassifyActivity : BaseMvpActivity<BoxPresenter4>(), ClassifyBoxView, CustomPopup.BaseListView,
    ClassifyMusicsAdapter.OnMusicItemClickListener {

    @BindView(R.id.music_classify_header)
    @JvmField
    var headerView: LinearLayout? = null

    @BindView(R.id.tv_download_manage)
    @JvmField
    var tvDownloadManage: TextView? = null

    @BindView(R.id.all_checkBox)
    @JvmField
    var allCheckBox: CheckBox? = null

    @BindView(R.id.rl_album_manage)
    @JvmField
    var rlAlbumManage: RelativeLayout? = null

    @BindView(R.id.refreshLayout)
    @JvmField
    var mRefreshLayout: SmartRefreshLayout? = null

    @BindView(R.id.classify_music_recyclerView)
    @JvmField
    var mRecyclerView: RecyclerView? = null

    @BindView(R.id.ll_music_play_all)
    @JvmField
    var llMusicPlayAll: LinearLayout? = null

    @BindView(R.id.tv_check_finish)
    @JvmField
    var tvCheckFinish: TextView? = null

    @BindView(R.id.tv_total_size)
    @JvmField
    var tvTotalSize: TextView? = null

    /**
     * The value "music_free" turns on the free filter and the free title; it is also the playlist
     * id when classify is null.
     */
    private var from: String? = null
    /**
     * When this is null, no class id is sent: requestMusicList asks with classCode "1" instead,
     * and the title reads "全部".
     */
    private var classify: Classify? = null
    private var musicAdapter: ClassifyMusicsAdapter? = null
    private var downloadPopup: CustomPopup? = null
    /**
     * While this is true, row taps toggle a song's isChoosed instead of playing it, and Back only
     * leaves check mode.
     */
    private var checkMode = false
    /**
     * Starts at 1. Refresh resets it to 1 and load-more adds 1 before requesting, so showMusicPage
     * can tell that a page-1 answer replaces the list.
     */
    private var currentPage = 1
    private val pageSize = 20
    /**
     * Holds all songs loaded so far across pages. onMusicClick hands the adapter position straight
     * to play together with this list, so the adapter must show the songs in the same order.
     */
    private val musicList = ArrayList<Music>()
    /**
     * Refilled on each batch download from the songs that are chosen at that moment.
     */
    private val checkedMusics = ArrayList<Music>()

    override fun getLayoutId(): Int {
        return R.layout.activity_music_classify
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .titleBar(R.id.music_classify_header)
            .init()
    }

    override fun initActivityInjector() {
        activityComponent.injectMusicClassifyActivity(this)
    }

    /**
     * These keys must match what start puts into the Intent.
     */
    override fun handleIntentExtras(extras: Bundle?) {
        from = extras?.getString("from")
        classify = extras?.getParcelable("classify")
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finish() }
        setHeaderTitle(if (isFree) "免费音乐" else "音乐分类")
        findViewById<TextView>(R.id.tv_classify_title)?.text = classify?.className ?: "全部"

        mRecyclerView?.layoutManager = LinearLayoutManager(activity)
        musicAdapter = ClassifyMusicsAdapter(activity)
        musicAdapter!!.setMusicClickListener(this)
        mRecyclerView?.adapter = musicAdapter

        mRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                // Refresh and load-more pass false and rely on the refresh layout's own indicator;
                // only the first load in initData passes true.
                requestMusicList(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number advances before the request, so the response is appended.
                currentPage++
                requestMusicList(false)
            }
        })
        requestMusicList(true)
    }

    private val isFree: Boolean
        get() = from == "music_free"

    /**
     * A classify is asked for by its id; without one (a "class" banner) all singles are listed.
     */
    private fun requestMusicList(showLoading: Boolean) {
        // For example, classify id 7 on the free screen at page 2 sends classId=7, free=1,
        // showCount=20, currentPage=2; without a classify, classCode "1" takes the place of
        // classId.
        val params = HashMap<String, Any>()
        val classifyId = classify?.id
        if (classifyId != null) {
            params["classId"] = classifyId
        } else {
            params["classCode"] = "1"
        }
        if (isFree) {
            params["free"] = 1
        }
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        presenter?.loadMusicList(params, showLoading, true, true)
    }

    @SuppressLint("SetTextI18n")
    override fun showMusicPage(resp: BaseResponse<BasePageResp<MusicBean>>?) {
        // Both spinners are finished whichever one started the request, so one handler serves
        // refresh and load-more alike.
        mRefreshLayout?.finishRefresh()
        mRefreshLayout?.finishLoadMore()
        if (resp?.isSuccess == true) {
            val page = resp.data
            // A failed response shows the server message; a successful one with no list changes
            // nothing, not even the total.
            if (page?.list != null) {
                // Page 1 replaces the songs and later pages append to them, so two pages of 20
                // leave 40 entries.
                if (currentPage == 1) {
                    musicList.clear()
                }
                for (bean in page.list) {
                    musicList.add(MusicUtils.getMusic(bean))
                }
                // The whole gathered list goes to the adapter, not just the new page.
                musicAdapter?.addDatas(musicList)
                // For a totalResult of 35, the text becomes "（共35首）".
                tvTotalSize?.text = "（共" + page.totalResult + "首）"
            }
        } else {
            showToast(resp?.message)
        }
    }

    override fun showClassify(resp: ClassifyResp?) {

    }

    override fun refreshAddBoxSuccess(resp: BaseResponse<Box>?) {

    }

    override fun refreshBoxListSuccess(resp: BaseResponse<BasePageResp<Box>>?) {

    }

    /**
     * Ends both spinners the same way a good answer does, but leaves musicList and currentPage as
     * they are.
     */
    override fun refreshFailed(msg: String?) {
        mRefreshLayout?.finishRefresh()
        mRefreshLayout?.finishLoadMore()
        showToast(msg)
    }

    @OnClick(R.id.tv_download_manage, R.id.all_checkBox, R.id.ll_music_play_all, R.id.tv_check_finish, R.id.tv_classify_title)
    fun onViewClicked(view: View) {
        when (view.id) {
            // Play-all starts at the first song. An empty list does nothing.
            R.id.ll_music_play_all -> if (musicList.size > 0) {
                UIUtils.play(this, 0, musicList, playlistId)
                musicAdapter?.notifyDataSetChanged()
            }
            // The box's new state is copied onto every loaded song, so checking it selects all
            // songs and unchecking it clears all of them.
            R.id.all_checkBox -> {
                for (music in musicList) {
                    music.isChoosed = allCheckBox?.isChecked == true
                }
                musicAdapter?.notifyDataSetChanged()
            }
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
     * Uses the classify id, or else the from string, such as "music_free" for the free list with
     * no classify.
     */
    private val playlistId: String?
        get() = classify?.id ?: from

    /**
     * Check mode swaps select-all and finish in for play-all and download-manage, and opens the
     * batch download popup.
     */
    private fun updateCheckMode() {
        // The adapter gets the new mode before the redraw, so every row is rebuilt under that
        // mode.
        musicAdapter?.setCheckMode(checkMode)
        musicAdapter?.notifyDataSetChanged()
        if (checkMode) {
            allCheckBox?.visibility = View.VISIBLE
            tvCheckFinish?.visibility = View.VISIBLE
            llMusicPlayAll?.visibility = View.GONE
            tvDownloadManage?.visibility = View.GONE
            showDownloadPopup()
        } else {
            allCheckBox?.visibility = View.GONE
            tvCheckFinish?.visibility = View.GONE
            llMusicPlayAll?.visibility = View.VISIBLE
            tvDownloadManage?.visibility = View.VISIBLE
            downloadPopup?.dismiss()
        }
    }

    private fun showDownloadPopup() {
        // A popup already on screen is kept; a dismissed one is built again from scratch.
        if (downloadPopup != null && downloadPopup!!.isShowing) return
        downloadPopup = CustomPopup.Builder(this)
            .setView(R.layout.popup_album_download_up)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(false)
            .setAnimationStyle(R.style.AnimUp)
            .setListener(this)
            .create()
        // The popup is anchored to the bottom of the activity's content view at full width.
        downloadPopup!!.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    override fun getChildView(view: View?, layoutResId: Int) {
        // Only the download popup's layout is handled here; its batch row runs downloadChecked.
        if (layoutResId == R.layout.popup_album_download_up) {
            view?.findViewById<LinearLayout>(R.id.ll_download_batch)?.setOnClickListener {
                downloadChecked()
            }
        }
    }

    private fun downloadChecked() {
        // Songs are collected in list order; if none is chosen, a toast is shown and nothing is
        // downloaded.
        checkedMusics.clear()
        for (music in musicList) {
            if (music.isChoosed) {
                checkedMusics.add(music)
            }
        }
        if (checkedMusics.isEmpty()) {
            showToast("请选择音乐")
            return
        }
        MusicUtils.batchDownload(this, checkedMusics)
    }

    override fun onMusicClick(view: View?, position: Int, music: Music?) {
        if (music == null) {
            return
        }
        if (checkMode) {
            music.isChoosed = !music.isChoosed
            // Keeps select-all in step with the rows: it is checked only when every loaded song is
            // chosen, so deselecting any one song unchecks it.
            allCheckBox?.isChecked = musicList.all { it.isChoosed }
            musicAdapter?.notifyDataSetChanged()
        } else {
            // When isFastClick returns true, the tap is dropped and nothing plays.
            if (UIUtils.isFastClick()) {
                return
            }
            UIUtils.play(this, position, musicList, playlistId)
            musicAdapter?.notifyDataSetChanged()
        }
    }

    override fun onMusicDownloadMoreClick(view: View?, position: Int, music: Music?) {
        if (music == null) {
            return
        }
        MusicUtils.showMore(this, music, position)
    }

    override fun onMetaChanged(metaChangedEvent: PlayMetaEvent?) {
        musicAdapter?.notifyDataSetChanged()
    }

    /**
     * While checking, Back leaves check mode instead of closing the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && checkMode) {
            checkMode = false
            updateCheckMode()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // The popup is dismissed before the activity is destroyed, so its window does not outlive
        // the activity.
        downloadPopup?.dismiss()
        super.onDestroy()
    }

    companion object {
        /**
         * from is "music_classify" or "music_free"; classify is null for the whole list.
         */
        fun start(context: Context?, from: String?, classify: Classify?) {
            // from goes in as a plain extra and classify as a Parcelable inside a Bundle; with a
            // null context, nothing is started.
            val intent = Intent(context, MusicClassifyActivity::class.java)
            val bundle = Bundle()
            intent.putExtra("from", from)
            bundle.putParcelable("classify", classify)
            intent.putExtras(bundle)
            context?.startActivity(intent)
        }
    }
}
