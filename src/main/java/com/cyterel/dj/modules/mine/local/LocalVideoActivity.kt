/*
 * Shows a vertical list of six fixed image URLs through LocalVideoAdapter. initData first sets up
 * the header with a back icon and a title, then fills imageUrls. After that it attaches a linear
 * layout manager and the adapter, and hands the list over. The list has to be filled before
 * setDatas is called, because the adapter gets it only once.
 */
package com.cyterel.dj.modules.mine.local

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.LocalVideoAdapter
import com.cyterel.dj.base.BaseFastActivity
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.widget.ThumbnailView

class LocalVideoActivity : BaseFastActivity() {

    @JvmField
    @BindView(R.id.local_video_recyclerView)
    var mRecyclerView: RecyclerView? = null

    /**
     * Filled only by loadSampleImages. Each call appends, so a second call would repeat all six
     * entries.
     */
    private val imageUrls = ArrayList<String>()

    private var adapter: LocalVideoAdapter? = null

    protected override fun getLayoutId(): Int {
        return R.layout.activity_local_video
    }

    protected override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.headerView).init()
    }

    protected override fun initData(savedInstanceState: Bundle?) {
        // Puts the back icon in the header's left slot through the base class, and its click
        // closes the screen.
        setHeaderRightIcon(
            Constants.Position.LEFT,
            R.drawable.icon_back,
            false
        ) { onBackClick(it) }

        setHeaderTitle("本地视频")
        loadSampleImages()
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = LocalVideoAdapter(mContext)
        mRecyclerView?.adapter = adapter
        // Receives imageUrls itself, which already holds the six URLs at this point.
        adapter?.setDatas(imageUrls)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * Adds the six URLs in a fixed order, and the list shows them in that order.
     */
    private fun loadSampleImages() {
        imageUrls.add("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1998672283,3568343113&fm=26&gp=0.jpg")
        imageUrls.add("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1276636372,3147167753&fm=200&gp=0.jpg")
        imageUrls.add("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=1045132306,1964921025&fm=26&gp=0.jpg")
        imageUrls.add("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=910708857,418333162&fm=26&gp=0.jpg")
        imageUrls.add("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4125062819,1166041920&fm=200&gp=0.jpg")
        imageUrls.add("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=2669282913,74581614&fm=26&gp=0.jpg")
    }

    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null

    @JvmField
    @BindView(R.id.iv_header_right)
    var ivHeaderRight: ThumbnailView? = null

    @JvmField
    @BindView(R.id.tv_header_title)
    var tvHeaderTitle: TextView? = null

    val viewCache: MutableMap<Int, View> = mutableMapOf()
}
