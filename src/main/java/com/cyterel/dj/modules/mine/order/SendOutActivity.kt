/*
 * Shows a vertical list through SendOutAdapter and serves as the OrderActionView of an injected
 * OrderPresenter. The list content is fixed integers built in initData. Of the presenter
 * callbacks, only onOrderLoaded acts, showing the server message when a response is not
 * successful; the other callbacks have empty bodies.
 */
package com.cyterel.dj.modules.mine.order

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvp.OrderActionView
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.SendOutAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.order.Order
import com.cyterel.dj.bean.order.OrderResp
import com.cyterel.dj.constants.Constants.Position
import com.cyterel.dj.mvp.presenter.OrderPresenter

class SendOutActivity : BaseMvpActivity<OrderPresenter>(), OrderActionView {

    @JvmField
    @BindView(R.id.send_out_recyclerView)
    var mRecyclerView: RecyclerView? = null

    private val dataList: ArrayList<Int> = ArrayList()
    private var adapter: SendOutAdapter? = null

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
                .statusBarColor(R.color.transparent)
                .titleBar(R.id.headerView)
                .init()
    }

    override fun initActivityInjector() {
        // Hands this activity to the dependency component, which fills its injected members.
        getActivityComponent().injectSendOutActivity(this)
    }

    override fun onOrderLoaded(resp: OrderResp?) {
        // Only the failure case is handled: successful responses change neither the screen nor the
        // list.
        if (!resp?.isSuccess!!) {
            showToast(resp.message)
        }
    }

    override fun onOrderDetailLoaded(resp: BaseResponse<Order>?) {

    }

    override fun onOrderReminderSent(resp: BaseResp?) {

    }

    override fun onOrderCancelled(resp: BaseResp?) {

    }

    override fun refreshFailed(msg: String?) {

    }

    override fun getLayoutId(): Int = R.layout.activity_send_out

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Position.LEFT, R.drawable.icon_back, false) {
            finish()
        }
        setHeaderTitle("待发货")

        // Adds 0 through 3, four items, so the list shows four rows.
        for (i in 0..3) {
            dataList.add(i)
        }

        mRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(mContext)
        }
        // The adapter is given its data before being attached, so the RecyclerView has its items
        // as soon as the adapter is set.
        adapter = SendOutAdapter(mContext).apply {
            setDatas(dataList)
        }
        mRecyclerView?.let {
            it.adapter = adapter
        }
    }
}
