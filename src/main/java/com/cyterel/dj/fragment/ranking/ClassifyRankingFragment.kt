/*
 * Shows the songs of one ranking list in a paged list where each song can be played, selected in
 * an edit mode for batch download, or saved to a box. The list id, table name and date index come
 * in through the fragment arguments, and initView then sends the first request and turns on
 * load-more. The presenter answers through onRankingMusicLoaded, which turns each RankingMusic
 * into a Music, appends it to musicList, hands the list to the adapter and reports the total to
 * the host activity. The host drives edit mode through setEditMode, setAllChosen and
 * downloadChosen, and in edit mode an item click toggles that song's selection instead of playing
 * it. Saving takes two steps: a "more" click sets selectedMusic, then the box-list callback opens
 * a selector whose choice sends the add request for that song.
 */
package com.cyterel.dj.fragment.ranking

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.ClassifyRankingAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.bean.rankinglist.RankingMusic
import com.cyterel.dj.fragment.dialog.AddBoxDialogFragment
import com.cyterel.dj.mvp.presenter.BoxPresenter
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.StringUtils
import popup.AddToBoxPopup
import listener.BoxSelectListener
import kotlinx.android.synthetic.main.fragment_classify_ranking.*
import app.mvp.RankingBoxView

/**
 * 分类里的排行榜列表
 */
class ClassifyRankingFragment : BaseMvpFragment<BoxPresenter>(), RankingBoxView,
    ClassifyRankingAdapter.RankingItemListener {

    private var adapter: ClassifyRankingAdapter? = null

    @JvmField
    @BindView(R.id.classify_ranking_recyclerView)
    var mRecyclerView: RecyclerView? = null
    //分类类型
    private var listType: String? = null
    /**
     * When true, item clicks toggle selection instead of playing, and the adapter draws check
     * marks.
     */
    private var editMode = false

    //日期类型下标
    private var dateIndex = 0
    private var rankingListId: String? = null
    private var rankingListMold: String? = null
    /**
     * Filled in by requestClassRank from dateIndex, so it only holds a value after the first
     * request.
     */
    private var dateType: String? = null // y，q，m

    private val pageSize: Int = 20
    /**
     * Starts at 1 and is raised by one on each load-more before the next request is sent.
     */
    private var currentPage: Int = 1

    /**
     * Set by onDownloadMoreClick and read later by addMusicToBox, so a box choice applies to the
     * song whose "more" button was tapped last.
     */
    private var selectedMusic: Music? = null
    /**
     * Holds every page loaded so far; selection state lives on these Music objects.
     */
    private val musicList = mutableListOf<Music>()
    private val boxList = mutableListOf<Box>()//收藏夹列表
    /**
     * Rebuilt from scratch by collectChosenMusic on each download.
     */
    private val chosenMusicList = mutableListOf<Music>()//已选择音乐列表

    /**
     * The host activity, held only between onAttach and onDetach.
     */
    private var listener: ClassifyRankingListener? = null

    //监听接口
    interface ClassifyRankingListener {
        /**
         * Called after each selection toggle in edit mode with whether every song is now chosen.
         */
        fun onEditModeChanged(isChoosedAll: Boolean)
        /**
         * Receives totalResult from each loaded page.
         */
        fun onTotalResult(totalCount: Int)
    }

    companion object ClassifyRankingFactory {
        /**
         * Packs the arguments under the same keys that getBundleExtras reads back, with index as
         * the date-type index.
         */
        fun newInstance(
            index: Int,
            rankingListId: String?,
            rankingListMold: String?
        ): ClassifyRankingFragment {
            val args = Bundle()
            val fragment = ClassifyRankingFragment()
            args.putString("rankinglist_id", rankingListId)
            args.putString("rankinglist_mold", rankingListMold)
            args.putInt("INDEX", index)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_classify_ranking
    }

    override fun getBundleExtras(bundle: Bundle?) {
        rankingListId = bundle?.getString("rankinglist_id")
        rankingListMold = bundle?.getString("rankinglist_mold")
        // The !! means a null bundle throws here; a missing "INDEX" key gives 0, which selects
        // "y".
        dateIndex = bundle?.getInt("INDEX")!!
    }

    override fun initInjector() {
        fragmentComponent.injectClassifyRankingFragment(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = ClassifyRankingAdapter(mContext)
        adapter?.setKeyword(listType)
        adapter?.setRankingItemListener(this)
        mRecyclerView?.adapter = adapter
        // Sends the request for page 1; it returns at once if no list id was passed in.
        requestClassRank()
        setupLoadMore()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host activity does not implement ClassifyRankingListener.
        listener = activity as ClassifyRankingListener?
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onSupportInvisible() {
        // Leaving the screen always ends edit mode, so selection marks do not stay visible when
        // the fragment is shown again.
        setEditMode(false)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Changes only the adapter's display mode and does not clear the isChoosed flags already set
     * on songs.
     */
    fun setEditMode(isChecked: Boolean) {
        editMode = isChecked
        adapter?.setCheckMode(editMode)
        adapter?.notifyDataSetChanged()
    }
    /**
     * 开启收藏夹选择弹窗
     */
    private fun showBoxSelector() {
        // Shows the boxes last stored in boxList; choosing one passes it to the fragment's own
        // addMusicToBox.
        AddToBoxPopup.showAddToBoxDialog(
            mContext,
            boxList,
            object : BoxSelectListener {
                override fun addBox(v: View) {
                    AddBoxDialogFragment.newInstance().showIt(activity as AppCompatActivity?)
                }

                override fun addMusicToBox(box: Box) {
                    this@ClassifyRankingFragment.addMusicToBox(box)
                }
            })
    }

    /**
     * 保存到收藏夹
     */
    private fun addMusicToBox(box: Box) {
        // Does nothing until a "more" click has chosen a song.
        selectedMusic ?: return
        val addMap = HashMap<String,Any>()
        addMap["uid"] = AppUtils.getUserId()
        addMap["boxId"] = box.id
        // The !! throws if the chosen song has no mid.
        addMap["mediaId"] = selectedMusic!!.mid!!
        Log.i("TAG","addMap:$addMap")
        mPresenter?.addMusicToBox(addMap, true, true)
    }

    /**
     * 点击更多
     */
    override fun onDownloadMoreClick(v: View, index: Int, music: Music) {
        selectedMusic = music
        music ?: return
        MusicUtils.showMore(activity as AppCompatActivity?, music, index)
    }

    /**
     * 设置全选
     */
    fun setAllChosen(isChoose: Boolean) {
        musicList.forEach {
            it.isChoosed = isChoose
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * 是否全选
     */
    private fun isAllChosen(): Boolean {
        // With an empty musicList this returns true.
        musicList.forEach {
            if (!it.isChoosed) return false
        }
        return true
    }

    /**
     * 收集已选的歌曲，返回是否有选中
     */
    private fun collectChosenMusic(): Boolean {
        chosenMusicList?.clear()
        musicList.forEach {
            if (it.isChoosed) {
                chosenMusicList?.add(it)
            }
        }
        // Returns false when no song is chosen, for example after setAllChosen(false).
        return !(chosenMusicList != null && chosenMusicList!!.size == 0)
    }

    /**
     * 下载选取的歌曲
     */
    fun downloadChosen() {
        // Warns the user and stops when nothing is selected, so batchDownload never gets an empty
        // list.
        if (!collectChosenMusic()) {
            showShortToast("请选择音乐")
            return
        }
        chosenMusicList ?: return
        MusicUtils.batchDownload(activity as AppCompatActivity, chosenMusicList)
    }

    /**
     * 点击item
     */
    override fun onItemClick(v: View, index: Int, music: Music) {
        // In edit mode a click flips the song's flag and tells the host whether all songs are now
        // chosen; outside edit mode it plays from the clicked position through the whole loaded
        // list.
        if (editMode) {
            music!!.isChoosed = !music.isChoosed
            if (listener != null) {
                listener!!.onEditModeChanged(isAllChosen())
            }
            adapter?.notifyDataSetChanged()
        } else {
            UIUtils.play(activity as AppCompatActivity?, index, musicList, music!!.albumId)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 请求榜单列表
     */
    private fun requestClassRank() {
        if (StringUtils.isEmpty(rankingListId)) return
        val params = HashMap<String, Any?>()
        params["id"] = rankingListId
        params["tableName"] = rankingListMold
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        // Maps the tab index to the date type: 0 gives "y", 1 gives "q", and any other value, such
        // as 2, gives "m".
        dateType = when (dateIndex) {
            0 -> "y"
            1 -> "q"
            else -> "m"
        }
        params["dateType"] = dateType
        Log.i("TAG","classRank:$params")
        mPresenter?.loadRankingMusic(params, true, true)
    }

    /**
     * 加载更多
     */
    private fun setupLoadMore() {
        mRefreshLayout.setEnableRefresh(false)
        // Pull-to-refresh is off, so paging only moves forward.
        mRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            mRefreshLayout.postDelayed({
                // Runs after a 500 ms delay, and the page number goes up before the request; for
                // example, the first load-more asks for page 2.
                currentPage++
                requestClassRank()
                // Ends the loading indicator right after the request is sent, without waiting for
                // the response.
                refreshLayout.finishLoadMore()
            }, 500)
        }
    }

    /**
     * 播放全部
     */
    fun playAll() {
        if (musicList.size > 0) {
            // Plays the loaded list from position 0, using the first song's mid.
            UIUtils.play(activity as AppCompatActivity?, 0, musicList, musicList[0].mid)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun refreshFailed(msg: String) {
    }

    override fun refreshAddBoxSuccess(result: BaseResponse<Box>) {
    }

    /**
     * 排行榜歌曲列表返回
     */
    override fun onRankingMusicLoaded(result: BaseResponse<BasePageResp<RankingMusic>>) {
        if (result.isSuccess) {
            val resp = result.data
            resp ?: return
            val list = resp.list
            if (list != null) {
                list.forEach {
                    // The !! throws if the response list holds a null entry.
                    musicList.add(MusicUtils.getRankMusic(it!!))
                }
                adapter?.addDatas(musicList)
            }
            // Reported on every successful response that has data, even when its list is null.
            listener?.onTotalResult(resp.totalResult)
        } else {
            showShortToast(result.message)
        }
    }

    /**
     * 我的收藏列表返回
     */
    override fun onRankingBoxLoaded(result: BaseResponse<BasePageResp<Box>>) {
        if (result.isSuccess) {
            val resp = result.data
            resp ?: return
            val list = resp.list
            if (list != null) {
                // Replaces the stored boxes so the selector shows only the latest response; a null
                // list leaves the old boxes and opens no popup.
                boxList?.clear()
                boxList?.addAll(list)
                showBoxSelector()
            }
        } else {
            showShortToast(result.message)
        }
    }
}
