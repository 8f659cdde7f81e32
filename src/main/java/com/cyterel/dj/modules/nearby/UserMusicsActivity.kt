/*
 * Builds a screen whose header has a back icon and a title, and whose body is a vertical list
 * driven by UserCollMusicAdapter, with the header laid out under a transparent status bar.
 */
package com.cyterel.dj.modules.nearby

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.cyterel.dj.R
import com.cyterel.dj.adapter.UserCollMusicAdapter
import com.cyterel.dj.base.BaseFastActivity
import com.cyterel.dj.constants.Constants

/**
 * 附近用户的歌曲页面
 */
class UserMusicsActivity : BaseFastActivity(){

    private var numbers = ArrayList<Int>()
    private lateinit var adapter: UserCollMusicAdapter

    @BindView(R.id._music_recyclerView)
    lateinit var mRecyclerView: RecyclerView

    override fun initView(bundle: Bundle?) {
        // The icon is placed at the LEFT header position, and tapping it just closes this
        // activity.
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false, View.OnClickListener {
            finish()
        })
        setHeaderTitle("收藏音乐")

        for (i in 0 .. 9) {
            numbers.add(i)
        }
        // A LinearLayoutManager given only a context lists rows vertically.
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        adapter = UserCollMusicAdapter(mContext)
        mRecyclerView.adapter = adapter
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // titleBar on headerView keeps the header's content clear of the transparent status bar
        // drawn over it.
        mImmersionBar.statusBarColor(R.color.transparent)
                .titleBar(R.id.headerView)
                .init()
    }

    override fun getLayoutId(): Int = R.layout.activity_user_musics

}
