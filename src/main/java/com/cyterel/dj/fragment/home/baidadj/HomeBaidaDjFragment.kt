/*
 * Shows one class of songs as horizontally paged cards of five tracks each, and plays a tapped
 * track. initView builds the list, adapter, snap helper and click listener, then requests the
 * first page. onMusicLoaded, the RankingMusicView callback, converts the beans to Music, keeps
 * them in musicList and MusicCache, and rebuilds the cards through bindSongGroups. Playback status
 * events only redraw the adapter.
 */
package com.cyterel.dj.fragment.home.baidadj

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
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

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class HomeBaidaDjFragment : BaseMvpFragment<MusicListPresenter?>(), RankingMusicView {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    private var songAdapter: HomeSongControlAdapter? = null
    /**
     * Songs from all loaded pages in server order, used both for the cache and for the five-song
     * groups.
     */
    private val musicList = ArrayList<Music>()
    /**
     * Reused on each regroup: bindSongGroups clears and refills it, then hands it to the adapter.
     */
    private val songGroups = ArrayList<SongGroup>()
    private val pageSize = 20
    /**
     * Sent as the page number. While it is 1, onMusicLoaded replaces musicList instead of
     * appending to it.
     */
    private var currentPage = 1

    private fun loadSongs() {
        val params = HashMap<String, Any>()
        params["classCode"] = "7"  // 百达DJ 的 classcode
        params["showCount"] = pageSize
        params["currentPage"] = currentPage

        // The result does not come back from this call; it arrives through onMusicLoaded or
        // refreshFailed.
        mPresenter?.loadMusicList(params, false, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindSongGroups() {
        if (musicList.isNotEmpty()) {
            val music0 = musicList[0]
        }
        // Each group needs at least 5, 10 or 15 songs. With 12 songs, types 1 (items
        // 0–4) and 2 (items 5–9) are built. Exactly 15 songs gives three groups, and fewer than 5
        // gives none.
        songGroups.clear()
        if (musicList.size >= 5) {
            // Each group holds a copy of its slice, so musicList may be changed afterwards.
            val firstSongs = musicList.subList(0, 5).toList()
            songGroups.add(SongGroup(type = 1, musicList = firstSongs))
            val secondSongs: List<Music>
            if (musicList.size >= 10) {
                secondSongs = musicList.subList(5, 10).toList()
                songGroups.add(SongGroup(type = 2, musicList = secondSongs))
                if (musicList.size >= 15) {
                    val thirdSongs = musicList.subList(10, 15).toList()
                    songGroups.add(SongGroup(type = 3, musicList = thirdSongs))
                }
            }
        }
        // If there are fewer than five songs, the adapter receives an empty list.
        songAdapter?.addDatas(songGroups)
    }

    /**
     * Example: a first page of 20 songs leaves 20 entries in musicList, but only items 0–14 are
     * grouped. Songs 15–19 stay only in musicList and the cache.
     */
    override fun onMusicLoaded(response: BaseResponse<BasePageResp<MusicBean>>?) {
        if (response?.isSuccess!!) {
            response.data?.list?.let { list ->
                if (currentPage == 1) {
                    musicList.clear()
                }

                list.forEach { bean ->
                    musicList.add(MusicUtils.getMusic(bean))
                }
                // The whole list, not just this page, is cached before the groups are rebuilt.
                MusicCache.getInstance().setPlaylistMusics(musicList)
                bindSongGroups()
            }
        } else {
            showShortToast(response.message)
        }
    }

    override fun refreshFailed(error: String?) {
    }


    override fun initInjector() {
        fragmentComponent!!.injectHomeBaidaDjFragment(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_baida_dj
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {

        // A horizontal layout combined with the PagerSnapHelper below scrolls one group card at a
        // time.
        requireView().findViewById<RecyclerView>(R.id.rv_baida_music_list)!!.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        songAdapter = HomeSongControlAdapter(mContext)
        requireView().findViewById<RecyclerView>(R.id.rv_baida_music_list)!!.adapter = songAdapter
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_baida_music_list))

        songAdapter?.bindToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_baida_music_list))
        // Here position indexes the tapped group's songs. It picks the track and is passed along
        // with that group's list. A group whose list is null does nothing.
        songAdapter?.setListener { _, position, songGroup ->
            songGroup.musicList?.let { list ->
                val audio = list[position]
                UIUtils.play(
                    activity as AppCompatActivity?,
                    position,
                    list,
                    audio.albumId
                )
            }
        }

        // Runs after the adapter exists, so the groups built from the response have somewhere to
        // go.
        loadSongs()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Redraws every card so the adapter can show the new playback state; nothing is reloaded.
     */
    override fun onPlayStatusChanged(status: PlayStatusEvent?) {
        super.onPlayStatusChanged(status)
        songAdapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stores both strings in the fragment's arguments, where onCreate reads them back.
     */
    companion object {
        // TODO: Rename and change types and number of parameters
        fun newInstance(param1: String, param2: String) =
            HomeBaidaDjFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
