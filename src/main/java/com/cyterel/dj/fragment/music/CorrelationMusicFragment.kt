/*
 * Lists the player's current play list so the user can jump to any track. loadPlayList copies
 * PlayManager's list into a local snapshot and hands that snapshot to the adapter. initView loads
 * it once, and the owner calls setPlayingMusic to reload it when the track changes. A row tap
 * plays from that same snapshot, so the tapped position indexes the list the user sees.
 */
package com.cyterel.dj.fragment.music

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyterel.dj.R
import com.cyterel.dj.adapter.MusicRelevantAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.mvp.presenter.ContextOnlyPresenter
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.bean.Music
import kotlinx.android.synthetic.main.fragment_music_relevant.*

/**
 * 相关音乐
 */
class CorrelationMusicFragment : BaseMvpFragment<ContextOnlyPresenter>(), MusicRelevantAdapter.OnRelevantItemClickListener {

    private var mParam1: String? = null
    private var mParam2: String? = null
    private var relevantAdapter: MusicRelevantAdapter? = null
    private var currentMusic: Music? = null
    private var moreMusic: Music? = null
    // The snapshot shown in the list. onItemClick passes it to PlayManager, so its order must
    // match the adapter's rows.
    private val playList = ArrayList<Music>()
    private var isFirstLoad = true

    override fun initInjector() {
        fragmentComponent.injectCorrelationMusicFragment(this)
    }

    override fun initView(bundle: Bundle?) {
        relevant_musics_recycler?.layoutManager = LinearLayoutManager(mContext)
        relevantAdapter = MusicRelevantAdapter(mContext).apply {
            setListener(this@CorrelationMusicFragment)
        }
        relevant_musics_recycler?.adapter = relevantAdapter
        loadPlayList()
    }

    override fun getLayoutId(): Int = R.layout.fragment_music_relevant

    /**
     * 更新播放数据
     */
    fun setPlayingMusic(playMusic: Music) {
        // Stores the track and re-reads the play list so the rows reflect the player's current
        // state.
        currentMusic = playMusic
        loadPlayList()
    }

    /**
     * 更新播放列表数据
     */
    private fun loadPlayList() {
        // Clearing first stops a reload from appending the player's list onto the old copy.
        playList.clear()
        playList.addAll(PlayManager.getPlayList())
        relevantAdapter?.addDatas(playList)
    }

    override fun onDownloadMoreClick(v: View, position: Int, music: Music) {
        moreMusic = music ?: return
        // Keeps the track and opens the more-options menu for it at its row position.
        MusicUtils.showMore(activity as AppCompatActivity?, music, position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = it.getString("param1")
            mParam2 = it.getString("param2")
        }
    }

    override fun onItemClick(view: View?, position: Int, music: Music?) {
        // Starts playback at the tapped index of the snapshot along with the track's albumId, then
        // redraws every row.
        PlayManager.play(position, playList, music?.albumId)
        relevantAdapter?.notifyDataSetChanged()
    }
}
