/*
 * Shows one order's details. start puts the order number in the "OrderNo" extra, and initData
 * reads it, sets up the item list and asks the presenter to load that order. onOrderDetailLoaded
 * then fills the status, address, amount, creation time and items from the returned Order. The
 * order number shown on screen and copied by copyOrder is the one from the intent, not a field of
 * the response.
 */
package com.cyterel.dj.modules.mine.order

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvp.OrderActionView
import butterknife.BindView
import butterknife.OnClick
import com.cyterel.dj.R
import com.cyterel.dj.adapter.OrderItemAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.order.Order
import com.cyterel.dj.bean.order.OrderResp
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.OrderPresenter
import com.cyterel.dj.utils.StringUtils

class OrderDetailsActivity : BaseMvpActivity<OrderPresenter>(), OrderActionView {

    companion object {
        /**
         * A null context starts nothing. A null orderNo travels as a null extra, which initData
         * then leaves out of the request.
         */
        fun start(context: Context?, orderNo: String?) {
            val intent = Intent(context, OrderDetailsActivity::class.java)
            intent.putExtra("OrderNo", orderNo)
            context?.startActivity(intent)
        }
    }

    @BindView(R.id.orders_recyclerView)
    @JvmField
    var mRecyclerView: RecyclerView? = null
    @BindView(R.id.tv_order_number)
    @JvmField
    var tvOrderNumber: TextView? = null
    @BindView(R.id.tv_order_state)
    @JvmField
    var tvOrderState: TextView? = null
    @BindView(R.id.tv_address_username)
    @JvmField
    var tvAddressUsername: TextView? = null
    @BindView(R.id.tv_order_address)
    @JvmField
    var tvOrderAddress: TextView? = null
    @BindView(R.id.tv_empty_address)
    @JvmField
    var tvEmptyAddress: TextView? = null
    @BindView(R.id.rl_address_content)
    @JvmField
    var rlAddressContent: RelativeLayout? = null
    @BindView(R.id.ll_order_address)
    @JvmField
    var llOrderAddress: LinearLayout? = null
    @BindView(R.id.tv_create_time_title)
    @JvmField
    var tvCreateTimeTitle: TextView? = null
    @BindView(R.id.tv_create_time)
    @JvmField
    var tvCreateTime: TextView? = null
    @BindView(R.id.tv_pay_number_title)
    @JvmField
    var tvPayNumberTitle: TextView? = null
    @BindView(R.id.tv_pay_number)
    @JvmField
    var tvPayNumber: TextView? = null
    @BindView(R.id.tv_order_realpay)
    @JvmField
    var tvOrderRealpay: TextView? = null
    @BindView(R.id.tv_realpay_money)
    @JvmField
    var tvRealpayMoney: TextView? = null
    @BindView(R.id.tv_order_no)
    @JvmField
    var tvOrderNo: TextView? = null
    @BindView(R.id.tv_orderbo_copy)
    @JvmField
    var tvOrderboCopy: TextView? = null

    private var orderAdapter: OrderItemAdapter? = null
    private var orderNo: String? = null

    override fun initActivityInjector() {
        activityComponent.injectOrderDetailsActivity(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_details
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.headerView).init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finishOnBack(it) }
        setHeaderTitle("订单详情")

        // This extra is the only source of the order number for the request, both display labels
        // and the copy action.
        orderNo = intent.getStringExtra("OrderNo")

        mRecyclerView?.layoutManager = LinearLayoutManager(activity)
        orderAdapter = OrderItemAdapter(activity)
        mRecyclerView?.adapter = orderAdapter

        // orderNo is put only when present, so a missing extra sends an empty map to loadOrder.
        val map = HashMap<String, Any>()
        if (orderNo != null) {
            map["orderNo"] = orderNo!!
        }
        presenter?.loadOrder(map, true, true)
    }

    private fun finishOnBack(view: View) {
        finish()
    }

    override fun onOrderLoaded(resp: OrderResp?) {

    }

    override fun onOrderDetailLoaded(response: BaseResponse<Order>?) {
        // On failure only the response message is toasted, and every field keeps its current text.
        if (response?.isSuccess!!) {
            val order = response.data
            // A successful response with null data leaves the screen unfilled.
            if (order != null) {
                tvOrderAddress?.text = order.address
                tvOrderNumber?.text = "订单号：$orderNo"
                // Only payStatus 0, 1 and 2 have labels; any other value leaves tvOrderState
                // unchanged.
                when (order.payStatus) {
                    0 -> tvOrderState?.text = "待付款"
                    1 -> tvOrderState?.text = "待发货"
                    2 -> tvOrderState?.text = "待收货"
                }
                // shouldPay is formatted through the CNY_string resource rather than concatenated
                // like the other labels.
                tvRealpayMoney?.text = getString(R.string.CNY_string, order.shouldPay)
                tvOrderNo?.text = "订单编号：$orderNo"
                // The view named for a pay number is filled with the order's userName.
                tvPayNumber?.text = order.userName
                tvCreateTime?.text = order.created
                val orderItemList = order.orderInfo
                orderAdapter?.addDatas(orderItemList)
            }
        } else
            showToast(response.message)
    }
    override fun refreshFailed(errorMsg: String?) {}

    override fun onOrderCancelled(resp: BaseResp?) {
    }

    override fun onOrderReminderSent(resp: BaseResp?) {

    }

    @OnClick(R.id.tv_orderbo_copy)
    fun copyOrder() {
        // Nothing is copied and no toast appears when the order number is null or empty.
        if (StringUtils.isEmptyOrNull(orderNo)) {
            return
        }

        // The text property of android.content.ClipboardManager sets the clipboard's plain-text
        // content.
        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.text = orderNo
        showToast("已复制")
    }
}
