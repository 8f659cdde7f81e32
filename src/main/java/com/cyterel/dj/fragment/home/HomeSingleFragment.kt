/*
 * Shows the list MusicCache keeps as hot musics as a horizontal, page-snapping row of five-song
 * groups, and plays a song when it is tapped. initView wires the RecyclerView and adapter, then
 * either reuses the list from getHotMusics or has MusicListPresenter load classCode "1".
 * onMusicLoaded converts each MusicBean to Music, stores the list with setHotMusics and calls
 * updateSongGroups. That method posts the first song's update time on EventBus and regroups
 * musicList. musicList and songGroups are the shared state, and play status events redraw every
 * group.
 */
package com.cyterel.dj.fragment.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import org.greenrobot.eventbus.EventBus
import app.musiccache.MusicCache
import app.mvp.RankingMusicView
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.bean.home.SongGroup
import com.cyterel.dj.moduleupdate.adapter.HomeSongControlAdapter
import com.cyterel.dj.mvp.presenter.MusicListPresenter
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import event.EventMessage
import event.PlayMetaEvent
import event.PlayStatusEvent
import kotlinx.android.synthetic.main.fragment_single2.*

class HomeSingleFragment : BaseMvpFragment<MusicListPresenter>(), RankingMusicView {

    private var param1: String? = null
    private var param2: String? = null

    // Songs in display order and the source of every group; initView may swap in the cached list,
    // and onMusicLoaded refills it.
    private var musicList: ArrayList<Music> = arrayListOf()
    private val songGroups = arrayListOf<SongGroup>()
    private val pageSize = 20
    // Never raised in this class, so each successful load clears musicList before adding the new
    // songs.
    private var currentPage = 1
    
    companion object {
        fun newInstance(param1: String, param2: String) =
                HomeSingleFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    private var songAdapter: HomeSongControlAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_single2
    }

    // position indexes the tapped group's own list, not musicList; that group list is handed to
    // play with the chosen song's albumId, and a null group list does nothing.
    private fun onSongClick(view: View?, position: Int, bean: SongGroup) {
        bean.musicList?.apply {
            val music: Music = get(position)
            UIUtils.play(activity as AppCompatActivity?, position, this, music.albumId)
        }
    }

    private fun loadSongs() {
        // classCode goes as the string "1" while the paging values go as numbers; 20 songs
        // requested against at most 15 shown leaves 5 unshown from a full page.
        val params = hashMapOf<String, Any>(
            "classCode" to  "1",// 音乐分类代码
            "showCount" to pageSize,
            "currentPage" to currentPage
        )
        // Nothing is requested while mPresenter is null, so initInjector must already have filled
        // it.
        mPresenter?.loadMusicList(params, true, true)
    }

    // The event is posted before grouping, so it goes out even when no group forms: 3 songs post
    // the first song's updateTime yet add no group, and an empty list posts nothing.
    private fun updateSongGroups() {
        // 创建歌曲组
        if (musicList?.isNotEmpty() == true){
            // announce the update time of the first song
            EventBus.getDefault().post(EventMessage(2022, musicList[0].updateTime))
        }

        // Each group takes five songs, and only when all five are there. For example, 10 songs give
        // two groups, and 15 or more give three, with the rest not shown. The groups
        // are subList views over musicList, so musicList must not be structurally changed while
        // they are shown. A reload groups the new list afresh.
        songGroups.clear()
        if (musicList.size >= 5) {
            songGroups.add(SongGroup(1, musicList.subList(0,5)))
            if (musicList.size >= 10) {
                songGroups.add(SongGroup(2, musicList.subList(5,10)))
                if (musicList.size >= 15) {
                    songGroups.add(SongGroup(3, musicList.subList(10,15)))
                }
            }
        }
        // songGroups is cleared and refilled on every call before it is passed to the adapter.
        songAdapter?.addDatas(songGroups)
    }
    override fun onMusicLoaded(response: BaseResponse<BasePageResp<MusicBean>>?) {
        // Only a successful response with a non-null list changes state; a failure shows its
        // message as a toast and keeps the current groups.
        if (response?.isSuccess!!) {
            response.data?.list?.let { musicBeans ->
                if (currentPage == 1) {
                    musicList.clear()
                }
                musicBeans.forEach { musicBean ->
                    musicList.add(MusicUtils.getMusic(musicBean))
                }
                // Cached so that a later initView can regroup without a request.
                MusicCache.getInstance().setHotMusics(musicList)
                updateSongGroups()
            }
        } else {
            // 显示错误信息
            showShortToast(response.message)
        }
    }

    override fun initInjector() {
        fragmentComponent.injectHomeSingleFragment(this)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // PagerSnapHelper makes the horizontal row stop on one group per fling.
        rv_single.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        songAdapter = HomeSongControlAdapter(mContext)
        rv_single.adapter = songAdapter
        val startSnapHelper = PagerSnapHelper();
        startSnapHelper.attachToRecyclerView(rv_single);
        songAdapter?.apply {
            bindToRecyclerView(rv_single)

            setListener(object : HomeSongControlAdapter.OnGroupClickListener {
                override fun onGroupClick(view: View?, position: Int, bean: SongGroup) {
                    onSongClick(view, position, bean)
                }
            })
        }


        // 获取歌曲
        if (MusicCache.getInstance().getHotMusics() != null) {
            // A non-null cached list skips loading entirely, so an empty one shows no groups and
            // never calls loadSongs.
            musicList = MusicCache.getInstance().getHotMusics() as ArrayList<Music>
            updateSongGroups()
        }else {
            loadSongs()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }


    // Only passes the event to the base class; unlike status changes, metadata changes trigger no
    // redraw here.
    override fun onPlayMetaChanged(event: PlayMetaEvent?) {
        super.onPlayMetaChanged(event)
    }

    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        super.onPlayStatusChanged(event)
        // refresh every item so it shows the current play state
        songAdapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {

        super.onDestroyView()

    }
    override fun refreshFailed(msg: String?) {

    }
}
