/*
 * Shows one ranking list of songs, page by page, inside a host activity, and lets the user play,
 * multi-select, download or add selected songs to a box. getBundleExtras reads the arguments
 * written by newInstance, then initView builds the list and sends the first ranking request
 * through BoxPresenter; each load-more raises currentPage and requests again. Results arrive
 * through the RankingBoxView callbacks: ranking pages are turned into Music items in musicList,
 * and the total goes to the host activity as TotalCountListener. Selection lives in each Music's
 * isChoosed flag, and hasSelectedMusic rebuilds selectedMusics from it before every bulk action.
 */
package com.cyterel.dj.moduleupdate.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.glide2.UserManager
import app.mvp.RankingBoxView
import org.greenrobot.eventbus.EventBus
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.rankinglist.RankingMusic
import com.cyterel.dj.fragment.dialog.AddBoxDialogFragment
import com.cyterel.dj.fragment.dialog.ShareDialogFragment
import com.cyterel.dj.moduleupdate.adapter.SongListAdapter
import com.cyterel.dj.moduleupdate.fragment.dialog.SongMoreDialogFragment
import com.cyterel.dj.mvp.presenter.BoxPresenter
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.ui.LoginNewActivity
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.StringUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import listener.BoxSelectListener
import event.EventMessage
import event.PlayStatusEvent
import kotlinx.android.synthetic.main.fragment_ranklist.*
import popup.AddToBoxPopup

class RanklistChildFragment : BaseMvpFragment<BoxPresenter>(), RankingBoxView,
    SongListAdapter.SongItemListener {

    private var rankingListId: String? = null
    private var rankingMold: String? = null
    /**
     * Picks the date range in requestRankMusic: 0 gives "y", 1 gives "q", and any other value
     * gives "m".
     */
    private var rankIndex = 0
    private var dateType: String? = null
    private val pageSize = 10
    /**
     * Starts at 1 and only loadNextPage changes it, one step per load-more; nothing resets it.
     */
    private var currentPage = 1
    private var adapter: SongListAdapter? = null
    /**
     * Every song loaded so far, in arrival order; the positions that adapter callbacks pass in
     * index into this list.
     */
    private val musicList: MutableList<Music> = ArrayList()
    /**
     * A snapshot of the checked songs that hasSelectedMusic rebuilds, so it is only current right
     * after that call.
     */
    private val selectedMusics = ArrayList<Music>()
    private val boxList = ArrayList<Box>()
    private var multiSelect = false

    /**
     * Set in onAttach and cleared in onDetach, so a response that arrives after detach reports no
     * total.
     */
    private var listener: TotalCountListener? = null

    interface TotalCountListener {
        fun onTotalResult(total: Int)
    }

    override fun getBundleExtras(extras: Bundle?) {
        rankingListId = extras?.getString("rankinglist_id")
        rankingMold = extras?.getString("rankinglist_mold")
        // getInt gives 0 when the key is missing, but a null bundle makes the !! throw, so the
        // fragment must be built with arguments, as newInstance does.
        rankIndex = extras?.getInt("INDEX")!!
    }

    override fun initInjector() {
        fragmentComponent.injectRanklistChildFragment(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent).init()
    }

    override fun getLayoutId(): Int = R.layout.fragment_ranklist

    override fun initView(savedInstanceState: Bundle?) {
        rv_ranklist.layoutManager = LinearLayoutManager(mContext)
        adapter = SongListAdapter(mContext)
        adapter?.setShowPlayNum(true)
        rv_ranklist.adapter = adapter
        adapter?.setListener(this)

        // A mold starting with "p" selects sort type 0 and any other mold selects 1; a null mold
        // leaves the adapter's default.
        rankingMold?.let {
            when {
                it.startsWith("p") -> adapter?.setSortType(0)
                else -> adapter?.setSortType(1)
            }
        }

        // The first page is requested with the loading indicator on; later pages ask with it off.
        requestRankMusic(true)
        initRefreshLayout()
        setListener()
    }

    private fun initRefreshLayout() {
        // Pull-to-refresh is off, so load-more is the only gesture, and it waits 500 ms before
        // asking for the next page.
        mRefreshLayout.setEnableRefresh(false)
        mRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            mRefreshLayout.postDelayed({ loadNextPage(refreshLayout) }, 500L)
        }
    }

    private fun setListener() {

    }

    private fun requestRankMusic(showLoading: Boolean) {
        // With no ranking id, no request is sent and the list stays empty.
        if (StringUtils.isEmptyOrNull(rankingListId)) return
        val map = HashMap<String, Any?>()
        map["id"] = rankingListId
        map["tableName"] = rankingMold
        map["showCount"] = pageSize
        map["currentPage"] = currentPage
        // The mapped value is also kept in dateType; for example, rankIndex 2 sends "m".
        map["dateType"] = when (rankIndex) {
            0 -> "y"
            1 -> "q"
            else -> "m"
        }.also {
            dateType = it
        }
        Log.i("TAG", "classRank:$map")
        mPresenter?.loadRankingMusic(map, showLoading, true)
    }

    /**
     * Box lists always start from page 1; currentPage stays the ranking's own page counter.
     */
    private fun requestBoxList() {
        val map = HashMap<String, Any>()
        map["uid"] = AppUtils.getUserId()
        map["showCount"] = pageSize
        map["currentPage"] = 1
        mPresenter?.loadBoxes(map, true, true)
    }


    override fun onRankingBoxLoaded(response: BaseResponse<BasePageResp<Box>?>?) {
        if (response?.isSuccess!!) {
            // Only a non-null list replaces boxList and opens the picker; a successful response
            // with no list does nothing.
            response.data?.list?.let {
                boxList.clear()
                boxList.addAll(it)
                showBoxPicker()
            }
        } else {
            showShortToast(response.message)
        }
    }

    override fun onRankingMusicLoaded(response: BaseResponse<BasePageResp<RankingMusic>>?) {
        if (response?.isSuccess!!) {
            response.data?.let {
                it.list?.let { list ->
                    for (item in list) {
                        // Each RankingMusic is converted with MusicUtils.getRankMusic and appended
                        // to musicList.
                        musicList.add(MusicUtils.getRankMusic(item!!))
                    }
                    // The adapter is handed musicList, the full list built up over all pages so
                    // far.
                    adapter?.addDatas(musicList)
                }

                // 通知Activity更新总数
                listener?.let { listener ->
                    listener.onTotalResult(it.totalResult)
                }
            }
        } else {
            showShortToast(response.message)
        }
    }

    override fun refreshAddBoxSuccess(response: BaseResponse<Box>?) {
        // Both branches show the server message, so success and failure look the same except for
        // the text.
        if (response?.isSuccess!!) {
            showShortToast(response.message)
        } else {
            showShortToast(response.message)
        }
    }

    private fun showBoxPicker() {
        // "Add box" opens the dialog for creating a box, and picking a box sends the current
        // selection to it; a null box is ignored.
        AddToBoxPopup.showAddToBoxDialog(mContext, boxList, object : BoxSelectListener {
            override fun addBox(view: View?) {
                AddBoxDialogFragment.newInstance().showIt(activity as AppCompatActivity?)
            }

            override fun addMusicToBox(box: Box?) {
                box?.let { addSelectedToBox(it) }
            }
        })
    }

    private fun addSelectedToBox(box: Box) {
        val builder = StringBuilder()
        // Joins the selected mids into one comma-separated value, e.g. mids 11 and 12 give
        // "11,12," and then "11,12" once the last comma is removed; an empty selection gives an
        // empty string.
        for (music in selectedMusics) {
            builder.append(music.mid).append(",")
        }
        val lastIndexOf = builder.lastIndexOf(",")
        if (lastIndexOf != -1) builder.deleteCharAt(lastIndexOf)
        val addMap = HashMap<String, Any>()
        addMap["uid"] = AppUtils.getUserId()
        addMap["boxId"] = box.id
        addMap["mediaId"] = builder.toString()
        Log.i("TAG", "addMap:$addMap")
        mPresenter?.addMusicToBox(addMap, true, true)
    }

    private fun loadNextPage(refreshLayout: RefreshLayout) {
        // The page counter is raised before the request. finishLoadMore runs as soon as the
        // request is sent, not when its response comes back.
        currentPage++
        requestRankMusic(false)
        refreshLayout.finishLoadMore()
    }

    override fun onItemClick(view: View?, position: Int, model: Music?) {
        // The song is looked up by position in musicList rather than taken from model. In
        // multi-select mode a tap toggles its check; otherwise playback starts from that position
        // over the whole list.
        val music = musicList[position]
        if (multiSelect) {
            music.isChoosed = !music.isChoosed
            adapter?.notifyDataSetChanged()
        } else {
            UIUtils.play(activity as AppCompatActivity?, position, musicList, music.albumId)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onMoreClick(view: View?, position: Int, model: Music?) {
        // The tapped model and this fragment are captured by the listener that handles the
        // dialog's actions.
        SongMoreDialogFragment.newInstance(model, position)
            .setListener(MoreActionListener(model, this))
            .showIt(activity as AppCompatActivity?)
    }

    override fun refreshFailed(msg: String?) {
    }

    /**
     * Every callback dismisses the dialog first. Download uses the song captured at creation,
     * while share uses the song the dialog passes in.
     */
    class MoreActionListener(
        private val musicItem: Music?,
        private val hostFragment: RanklistChildFragment
    ) : SongMoreDialogFragment.OnSongMoreListener {


        override fun onFeedback(dialogFragment: SongMoreDialogFragment?, music: Music) {
            dialogFragment?.dismiss()
        }

        override fun onMusicComment(dialogFragment: SongMoreDialogFragment?, music: Music) {
            dialogFragment?.dismiss()
        }

        override fun downloadMusic(dialogFragment: SongMoreDialogFragment?, music: Music, position: Int) {
            dialogFragment?.dismiss()
            musicItem?.let {
                MusicUtils.showDownload(hostFragment.activity as AppCompatActivity, it)
            }
        }

        override fun onMusicShare(dialogFragment: SongMoreDialogFragment?, music: Music) {
            dialogFragment?.dismiss()
            ShareDialogFragment.newInstance(music).showIt(hostFragment.activity as AppCompatActivity?)
        }

        override fun onMusicLike(dialogFragment: SongMoreDialogFragment?, music: Music) {
            dialogFragment?.dismiss()

        }

        override fun addMusicBox(dialogFragment: SongMoreDialogFragment?, music: Music) {
            // Posts an EventMessage with code 2023 on the default EventBus for its subscribers,
            // then dismisses the dialog.
            EventBus.getDefault().post(EventMessage<Any>(2023))
            dialogFragment?.dismiss()
        }

        override fun onDelete(dialogFragment: SongMoreDialogFragment?, music: Music) {
            dialogFragment?.dismiss()
        }

        override fun onSetupRing(dialogFragment: SongMoreDialogFragment?, music: Music) {
            dialogFragment?.dismiss()
        }

        override fun onPlayNext(dialogFragment: SongMoreDialogFragment?, music: Music, position: Int) {
            dialogFragment?.dismiss()
        }
    }

    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        super.onPlayStatusChanged(event)
        // Redraws every row so they show the new play state.
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * 播放全部
     */
    fun playFirst() {
        // With nothing loaded this does nothing. It starts at index 0 and passes the first song's
        // mid, where onItemClick passes albumId.
        if (musicList.size > 0) {
            UIUtils.play(activity as AppCompatActivity?, 0, musicList, musicList[0].mid)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 设置多选模式
     */
    fun setMultiSelectMode(editMode: Boolean) {
        // Stores the mode so onItemClick toggles checks instead of playing.
        multiSelect = editMode
        adapter?.setEditMode(editMode)
        adapter?.notifyDataSetChanged()
    }

    /**
     * 将选中的歌曲加入播放队列
     */
    fun playSelected() {
        // Rebuilds selectedMusics from the checked flags before queuing them.
        if (!hasSelectedMusic()) {
            showShortToast("请选择音乐")
            return
        }
        MusicUtils.addPlayQueue(selectedMusics)
    }

    /**
     * 添加到盒子(多选)
     */
    fun onAddToBoxClick() {
        // The checks run in order: a selection is needed, then login; only after both does the box
        // list request start the picker flow.
        if (!hasSelectedMusic()) {
            showShortToast("请选择音乐")
            return
        }
        val userManager = UserManager.getInstance()
        if (!userManager.isLogin) {
            LoginNewActivity.start(mContext, "login_app")
            return
        }
        requestBoxList()
    }

    /**
     * 全选/取消全选
     */
    fun setAllSelected(selected: Boolean) {
        // Only songs already loaded are affected; pages loaded later keep their own flags.
        for (music in musicList) {
            music.isChoosed = selected
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * 批量下载
     */
    fun batchDownloadSelected() {
        if (!hasSelectedMusic()) {
            showShortToast("请选择音乐")
            return
        }
        MusicUtils.batchDownload(activity as AppCompatActivity, selectedMusics)
    }

    private fun hasSelectedMusic(): Boolean {
        // Cleared first so songs that were unchecked drop out; the rebuilt list keeps musicList
        // order.
        selectedMusics.clear()
        for (music in musicList) {
            if (music.isChoosed) {
                selectedMusics.add(music)
            }
        }
        return selectedMusics.isNotEmpty()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement TotalCountListener, or this cast throws; a null
        // activity leaves the listener null.
        listener = activity as TotalCountListener?
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {
        /**
         * These keys must match the ones read in getBundleExtras; index becomes rankIndex.
         */
        fun newInstance(index: Int, rankinglistId: String?, rankinglistMold: String?): RanklistChildFragment {
            val fragment = RanklistChildFragment()
            val args = Bundle()
            args.putString("rankinglist_id", rankinglistId)
            args.putString("rankinglist_mold", rankinglistMold)
            args.putInt("INDEX", index)
            fragment.arguments = args
            return fragment
        }
    }
}
