/*
 * Lists the music a user has collected, in two request stages. loadMusicList asks
 * MediaBoxPresenter for the user's boxes, showBoxList then requests each box's music, and
 * showMediaList gathers every reply into musicList and passes it to the adapter. Tapping a row
 * fetches the full Music record by id through MediaApi and starts online playback. userId comes
 * from the user_id extra.
 */
package com.cyterel.dj.modules.nearby

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyterel.dj.R
import com.cyterel.dj.adapter.UserCollMusicAdapter
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.MediaMusic
import com.cyterel.dj.bean.box.Box
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.MediaBoxPresenter
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music

import app.api.media.MediaApi
import app.mvp.MediaBoxListView
import frame.core.base.net.callback.ResultCallback

/**
 * @Description: 用户音乐
 */
class UserCustomMusicActivity : BaseMvpActivity<MediaBoxPresenter>(), MediaBoxListView {
    private var userId: String? = null
    private var musicAdapter: UserCollMusicAdapter? = null
    /**
     * pageSize and page are never changed here, so every request asks for page 1 of 100 items.
     */
    private var pageSize = 100
    private var page = 1
    /**
     * Collects the songs from all box replies in the order they arrive.
     */
    private val musicList = mutableListOf<MediaMusic>()

    override fun initActivityInjector() {
        activityComponent.injectUserCustomMusicActivity(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finish() }
        setHeaderTitle("收藏音乐")
        findViewById<RecyclerView>(R.id.custom_recyclerView)!!.setLayoutManager(LinearLayoutManager(activity))
        musicAdapter = UserCollMusicAdapter(activity)
        findViewById<RecyclerView>(R.id.custom_recyclerView)!!.adapter = musicAdapter
        // Only the row's data is used; it is handed to playMusic.
        musicAdapter?.setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener<MediaMusic> { _, _, itemData -> playMusic(itemData) })
        loadMusicList()
    }

    private fun playMusic(music: MediaMusic?) {
        // The !! throws if the item or its musicId is null, before any request is made.
        MediaApi.getMusicById(music?.musicId!!, object : ResultCallback<Music> {
            override fun success(data: Music?) {
                // A success with null data plays nothing and shows no message.
                data?.let {
                    UIUtils.playOnline(this@UserCustomMusicActivity, data, false)
                }
            }

            override fun error(msg: String) {
                showToast(msg)
            }
        })
    }

    private fun loadMusicList() {
        val params = HashMap<String, Any>()
        userId?.let {
            params["uid"] = it
        }
        params["showCount"] = pageSize
        params["currentPage"] = page

        // The box list comes back through showBoxList.
        presenter?.loadBoxes(params, true, true)
    }

    override fun showBoxList(boxList: MutableList<Box>?) {
        boxList?.let {
            for (box in it) {
                Log.i("TAG", "boxList:$it")
                // One request per box, and each reply reaches showMediaList on its own.
                requestBoxMusic(box)
            }
        }
    }

    private fun requestBoxMusic(box: Box) {
        val params = HashMap<String, Any>()
        params["boxId"] = box.id
        params["showCount"] = pageSize
        params["currentPage"] = page
        presenter?.loadMediaMusic(params, true, true)
    }

    override fun showMediaList(musicList: MutableList<MediaMusic>?) {
        Log.i("TAG", "refreshBoxMediaMusicList:" + musicList?.size)
        // The parameter shadows the field, so this.musicList is the accumulated list and musicList
        // is the current reply.
        musicList?.let { this.musicList.addAll(it) }
        // The whole accumulated list is handed to addDatas on each reply, not just the new songs.
        musicAdapter?.addDatas(this.musicList)
    }

    override fun refreshFailed(msg: String?) {
    }

    override fun handleIntentExtras(extras: Bundle?) {
        userId = extras?.getString("user_id")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_custom_music
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.headerView).init()
    }

    companion object Launcher {
        fun start(context: Context, userId: String?){
            val intent = Intent(context, UserCustomMusicActivity::class.java)
            intent.putExtra("user_id", userId)
            context.startActivity(intent)
        }
    }
}
