/*
 * Shows the tracking traces for one order in a pull-to-refresh list. start puts the order number
 * into the intent under "order_no", and handleIntentExtras reads it back before initData passes it
 * to the presenter's queryLogistics. The presenter replies through showLogistics, which hands the
 * traces to the adapter, or through refreshFailed, which shows a toast. Pull-to-refresh runs the
 * same query again after a short delay.
 */
package com.cyterel.dj.modules.mine.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvp.LogisticsView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.LogisticsAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.LogisticsResp
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.LogisticsPresenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class LogisticsActivity : BaseMvpActivity<LogisticsPresenter>(), LogisticsView {

    /**
     * Null when the activity was launched without the extra, and then passed to the query as null.
     */
    private var orderNo: String? = null
    private val viewCache = LinkedHashMap<Int, View>()
    private var adapter: LogisticsAdapter? = null

    override fun initActivityInjector() {
        activityComponent.injectLogisticsActivity(this)
    }

    override fun handleIntentExtras(extras: Bundle?) {
        orderNo = extras?.getString("order_no")
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.headerView).init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finish() }
        setHeaderTitle("查看物流")
        // The !! throws if the layout lacks this id.
        getCachedView<RecyclerView>(R.id.logis_recyclerView)!!.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapter = LogisticsAdapter(activity)
        getCachedView<RecyclerView>(R.id.logis_recyclerView)!!.adapter = adapter
        presenter?.queryLogistics(orderNo)
        getCachedView<SmartRefreshLayout>(R.id.smartRefreshLayout)!!.setEnableLoadMore(false)
        // After a 500 ms delay the query is sent and the refresh indicator is stopped at once,
        // without waiting for the response.
        getCachedView<SmartRefreshLayout>(R.id.smartRefreshLayout)!!.setOnRefreshListener { refreshLayout ->
            getCachedView<SmartRefreshLayout>(R.id.smartRefreshLayout)!!.postDelayed(
                {
                    presenter?.queryLogistics(orderNo)
                    refreshLayout.finishRefresh()
                },
                500L,
            )
        }
    }

    override fun showLogistics(resp: LogisticsResp?) {
        // A null resp makes the !! throw, and an unsuccessful response leaves the list unchanged.
        if (resp?.isSuccess!!) {
            adapter?.addDatas(resp.traces)
        }
    }

    override fun refreshFailed(message: String?) {
        showToast(message)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_logistics
    }

    /**
     * T is inferred from the call site. The unchecked cast means a wrong type fails where the view
     * is used, not here.
     */
    private fun <T : View> getCachedView(@IdRes id: Int): T? {
        var v = viewCache[id]
        if (v == null) {
            v = findViewById(id)
            if (v != null) {
                viewCache[id] = v
            }
        }
        return v as T
    }

    companion object {
        fun start(context: Context, orderNo: String) {
            val intent = Intent(context, LogisticsActivity::class.java)
            // The key must match the one read in handleIntentExtras.
            intent.putExtra("order_no", orderNo)
            context.startActivity(intent)
        }
    }
}
