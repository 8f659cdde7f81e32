/*
 * Shows songs as a horizontal, page-snapping row of five-song groups and starts playback when a
 * song in a group is tapped. initView sets up the RecyclerView and adapter. It then either reuses
 * the list that MusicCache returns from getNewMusics or asks MusicListPresenter to load classCode
 * 4. The presenter's reply arrives in onMusicLoaded, which converts each MusicBean to Music,
 * stores the list back with setNewMusics and regroups it through updateSongGroups. musicList and
 * songGroups are the shared state, and play status events redraw the adapter.
 */
package com.cyterel.dj.fragment.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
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
import event.PlayStatusEvent
import kotlinx.android.synthetic.main.fragment_owner.*

class HomeOwnerFragment : BaseMvpFragment<MusicListPresenter>(), RankingMusicView {

    private var param1: String? = null
    private var param2: String? = null

    // Songs in display order and the source of every SongGroup; initView may replace this with the
    // cached list, and onMusicLoaded fills it.
    private var musicList: ArrayList<Music> = arrayListOf()
    private val songGroups = arrayListOf<SongGroup>()
    private val pageSize = 20
    // Sent as currentPage with each load and never raised in this class, so each successful load
    // clears musicList and refills it rather than appending.
    private var currentPage = 1
    
    companion object {
        fun newInstance(param1: String, param2: String) =
            HomeOwnerFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
    

    private var songAdapter: HomeSongControlAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_owner
    }

    // position indexes the tapped group's own five-song list, not musicList; that whole group list
    // goes to play with the chosen song's albumId, and a group with a null list does nothing.
    private fun onSongClick(view: View?, position: Int, bean: SongGroup) {
        bean.musicList?.apply {
            val music: Music = get(position)
            UIUtils.play(activity as AppCompatActivity?, position, this, music.albumId)
        }
    }

    private fun loadSongs() {
        // showCount 20 asks for more songs than the three groups can show; a full page of 20
        // leaves 5 unshown.
        val params = hashMapOf<String, Any>(
            "classCode" to 4,
            "showCount" to pageSize,
            "currentPage" to currentPage
        )
        // The ?. skips the request while mPresenter is null, so initInjector must have run first
        // for songs to load.
        mPresenter?.loadMusicList(params, true, true)
    }

    private fun updateSongGroups() {
        // 创建歌曲组
        songGroups.clear()
        if (musicList.size >= 5) {
            // Groups hold five songs each, and a group is made only when all five are there. For
            // example, 5 songs give one group, 11 give two, and 15 or more give three, with songs
            // past 15 not shown. subList returns views over musicList, so musicList must not be
            // structurally changed while the adapter holds them.
            songGroups.add(SongGroup(1, musicList.subList(0,5)))
            if (musicList.size >= 10) {
                songGroups.add(SongGroup(2, musicList.subList(5,10)))
                if (musicList.size >= 15) {
                    songGroups.add(SongGroup(3, musicList.subList(10,15)))
                }
            }
        }
        songAdapter?.addDatas(songGroups)
    }
    override fun onMusicLoaded(response: BaseResponse<BasePageResp<MusicBean>>?) {
        // Only a successful response with a non-null list changes state; a failed one shows its
        // message as a toast and leaves musicList and the groups as they were.
        if (response?.isSuccess!!) {
            response.data?.list?.let { musicBeans ->
                if (currentPage == 1) {
                    musicList.clear()
                }
                musicBeans.forEach { musicBean ->
                    musicList.add(MusicUtils.getMusic(musicBean))
                }
                // Cached so that a later initView can rebuild the groups without another request.
                MusicCache.getInstance().setNewMusics(musicList)

                updateSongGroups()
            }
        } else {
            // 显示错误信息
            showShortToast(response.message)
        }
    }

    override fun initInjector() {
        fragmentComponent.injectHomeOwnerFragment(this)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // With PagerSnapHelper, the horizontal row settles on one group per fling, so each group
        // reads as a page.
        rv_owner.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        songAdapter = HomeSongControlAdapter(mContext)
        rv_owner.adapter = songAdapter
        val startSnapHelper = PagerSnapHelper();
        startSnapHelper.attachToRecyclerView(rv_owner);

        songAdapter?.apply {

            setListener(object : HomeSongControlAdapter.OnGroupClickListener {
                override fun onGroupClick(view: View?, position: Int, bean: SongGroup) {
                    onSongClick(view, position, bean)
                }
            })
        }


        // 获取歌曲
        if (MusicCache.getInstance().getNewMusics() != null) {
            // A non-null cached list is reused with no request, so an empty cached list shows no
            // groups and never triggers loadSongs.
            musicList = MusicCache.getInstance().getNewMusics() as ArrayList<Music>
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
