/*
 * Fetches one batch of up to 100 music entries uploaded by a user id and shows them as a playable
 * list. loadMusic sends the only request, from initData. onMusicPageLoaded converts each MusicBean
 * to a Music, collects them in musicList and hands that list to the adapter. Tapping a row starts
 * playback from musicList at the tapped position. Scroll state changes pause or resume image
 * loading, and play status events redraw the rows.
 */
package com.cyterel.dj.modules.nearby

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.cyterel.dj.R
import com.cyterel.dj.adapter.UserUploadAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseDataPageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.DancePageDataPresenter
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music

import app.glide2.ImageLoader
import event.PlayStatusEvent
import app.mvp.MusicPageView

class UserUploadActivity : BaseMvpActivity<DancePageDataPresenter>(), MusicPageView {

    private var adapter: UserUploadAdapter? = null

    @JvmField
    @BindView(R.id._musics_recyclerView)
    var mRecyclerView: RecyclerView? = null

    private var userId: String? = null

    companion object {
        fun start(context: Context, user_id: String?) {
            val intent = Intent(context, UserUploadActivity::class.java)
            intent.putExtra("user_id", user_id)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the converted tracks in the order the adapter shows them, so an adapter position can
     * be used as an index here when playback starts.
     */
    private val musicList: MutableList<Music> = ArrayList()

    /**
     * Sends a single request for page 1 with showCount 100; nothing here asks for further pages or
     * refreshes.
     */
    private fun loadMusic() {
        val params =  HashMap<String, Any?>()
        params["uid"] = userId
        params["type"] = "music"
        params["showCount"] = 100
        params["currentPage"] = 1

        presenter?.loadDancePage(params, true, false)
    }

    override fun initActivityInjector() {
        activityComponent.injectUserUploadActivity(this)
    }

    override fun onMusicPageLoaded(response: BaseResponse<BaseDataPageResp<MusicBean>>?) {
        // Each bean is converted with MusicUtils.getMusic and appended, then the whole musicList
        // goes to the adapter. musicList is only ever appended to, so a second successful reply
        // would add its tracks after the first ones.
        if (response?.isSuccess!!) {
            val datas = response.data
            if (datas != null) {
                val list = datas.list
                Log.i("TAG", "musicbeanList:" + list.size)
                for (musicBean in list) {
                    val music = MusicUtils.getMusic(musicBean!!)
                    musicList.add(music)
                }
                adapter?.addDatas(musicList)
            }
        } else {
            showToast(response.message)
        }
    }

    override fun handleIntentExtras(extras: Bundle?) {
        userId = extras?.getString("user_id")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_upload
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .titleBar(R.id.headerView)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finish() }
        setHeaderTitle("上传的音乐")
        mRecyclerView?.layoutManager = LinearLayoutManager(activity)
        adapter = UserUploadAdapter(activity)
        // position and data come from the adapter; musicList has to stay in the same order for the
        // track that plays to be the one that was tapped.
        adapter?.setOnItemClickListener { view, position, data ->
            UIUtils.play(this@UserUploadActivity, position, musicList, data.albumId)
        }
        mRecyclerView?.adapter = adapter
        // Image loading is paused while the list scrolls and resumed when it settles
        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    adapter?.setScrolling(false)
                    // Redraws every row once scrolling stops, so rows that were bound while
                    // scrolling are bound again with the flag cleared.
                    adapter?.notifyDataSetChanged()

                    ImageLoader.with(activity).resumeRequests()
                } else {
                    ImageLoader.with(activity).pauseRequests()
                    adapter?.setScrolling(true)
                }
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        loadMusic()
    }

    /**
     * There is no page counter here, so there is nothing to roll back on failure.
     */
    override fun refreshFailed(message: String?) {
    }

    override fun onPlayStatusChanged(event: PlayStatusEvent) {
        // Redraws every row on each PlayStatusEvent, so the rows are bound again after each play
        // status change.
        adapter?.notifyDataSetChanged()
    }
}
