/*
 * Displays a vertical RecyclerView list driven by ReceivingAdapter, under a back header and a
 * transparent status bar. The list content is fixed integers built in initData rather than loaded
 * data, so the row count is set entirely here.
 */
package com.cyterel.dj.modules.mine.order

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.ReceivingAdapter
import com.cyterel.dj.base.BaseFastActivity
import com.cyterel.dj.constants.Constants.Position

class ReceivingActivity : BaseFastActivity() {

    @JvmField
    @BindView(R.id.receiving_recyclerView)
    var mRecyclerView: RecyclerView? = null

    private val dataList = ArrayList<Int>()
    private var adapter: ReceivingAdapter? = null

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
                .statusBarColor(R.color.transparent)
                .titleBar(R.id.headerView)
                .init()
    }

    override fun getLayoutId(): Int = R.layout.activity_receiving

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Position.LEFT, R.drawable.icon_back, false) {
            finish()
        }
        setHeaderTitle("待收货")

        // Adds 0, 1 and 2, so the adapter receives three items.
        for (i in 0..2) {
            dataList.add(i)
        }

        mRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(mContext)
        }
        // The adapter is given its data before it is attached to the RecyclerView.
        adapter = ReceivingAdapter(mContext).apply {
            setDatas(dataList)
        }
        mRecyclerView?.let {
            it.adapter = adapter
        }
    }
}
