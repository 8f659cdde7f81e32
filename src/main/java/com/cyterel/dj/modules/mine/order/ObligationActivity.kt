/*
 * Shows one list of orders, filtered by the "from" extra that start puts in the intent, and lets
 * the user act on each order. handleIntentExtras stores the key. initData then sets the title and
 * the empty message, wires the adapter and the refresh layout, and asks the presenter for page 1.
 * The presenter answers through onOrderLoaded, which fills the adapter and shows or hides the
 * empty view. Adapter callbacks lead to cancel, pay, remind and logistics. A successful cancel,
 * event 2002 and pull-to-refresh all reset currentPage to 1 and reload, while load-more moves to
 * the next page.
 */
package com.cyterel.dj.modules.mine.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.ObligationAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.order.Order
import com.cyterel.dj.bean.order.OrderResp
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.OrderPresenter
import com.cyterel.dj.utils.StringUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.mvp.OrderActionView
import app.dialog.ConfirmDialog
import event.EventMessage
import app.glide2.ActivityStack

class ObligationActivity : BaseMvpActivity<OrderPresenter>(), OrderActionView, ObligationAdapter.OrderActionListener {

    /**
     * Filter key from the intent. It picks the header title, the empty message and the payStatus
     * request parameter.
     */
    private var from: String? = null
    private var emptyMessage: String? = null

    private var adapter: ObligationAdapter? = null

    @JvmField
    @BindView(R.id.refreshLayout)
    var mRefreshLayout: SmartRefreshLayout? = null
    @JvmField
    @BindView(R.id.obligation_recyclerView)
    var mRecyclerView: RecyclerView? = null

    private val pageSize = 20
    /**
     * This is a 1-based page index. onOrderLoaded reads its value when the response arrives, not
     * when the request was sent.
     */
    private var currentPage = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_obligation
    }

    override fun initActivityInjector() {
        activityComponent.injectObligationActivity(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
                .titleBar(R.id.headerView)
                .init()
    }

    override fun handleIntentExtras(extras: Bundle?) {
        // This is null when there are no extras at all, and an empty string when the bundle lacks
        // the key.
        from = if (null != extras) extras.getString("from", "") else null
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finish() }
        // Without a key, the method returns before the adapter, the refresh listeners and the
        // first load are set up.
        if (StringUtils.isEmptyOrNull(from)) {
            return
        }

        // "order_all", which comes from OrderActivity, and any unknown key take the else branch.
        when (from) {
            "order_obligations" -> {
                emptyMessage = "还没有待付款的商品"
                setHeaderTitle("待付款")
            }
            "order_receiving" -> {
                emptyMessage = "还没有已发货的商品"
                setHeaderTitle("已发货")
            }
            "order_sending" -> {
                emptyMessage = "还没有待发货的商品"
                setHeaderTitle("待发货")
            }
            else -> {
                emptyMessage = "还没有订单"
                setHeaderTitle("全部订单")
            }
        }

        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)

        adapter = ObligationAdapter(mContext)
        adapter!!.setActionListener(this)
        mRecyclerView?.adapter = adapter

        loadOrders()
        initRefreshListeners()

        // Closes any OrderActivity held in ActivityStack, posts event 1013 and finishes this
        // screen, so both order screens leave the stack.
        findViewById<TextView>(R.id.tv_go_shopping)!!.setOnClickListener {
            ActivityStack.getInstance().finishActivity(OrderActivity::class.java)
            EventBus.getDefault().post(EventMessage<Nothing>(1013))
            finish()
        }
    }

    private fun loadOrders() {
        // For example, from = "order_sending" on page 2 sends showCount 20, currentPage 2 and
        // payStatus 1. Keys outside the three cases send no payStatus at all.
        val params = HashMap<String, Any?>()
        params["showCount"] = pageSize
        params["currentPage"] = currentPage
        when (from) {
            "order_receiving" -> params["payStatus"] = 2
            "order_obligations" -> params["payStatus"] = 0
            "order_sending" -> params["payStatus"] = 1
        }
        // The reply comes back later through onOrderLoaded.
        presenter?.loadOrderList(params, true, true)
    }

    override fun onOrderLoaded(resp: OrderResp?) {
        // A null response throws here because of the !! operator.
        if (resp!!.isSuccess) {
            val orders = resp.varList
            if (null != orders) {
                // Page 1 goes through addDatas and every later page through addAll.
                if (currentPage == 1) {
                    adapter?.addDatas(orders)
                } else {
                    adapter?.addAll(orders)
                }
            }
            // The check uses the adapter's total count. A later page that returns no rows
            // therefore leaves the earlier rows visible and the empty view hidden.
            if (adapter?.itemCount == 0) {
                (findViewById<View>(R.id.tv_empty_msg) as TextView).text = emptyMessage
                (findViewById<View>(R.id.ll_orders_empty) as LinearLayout).visibility = View.VISIBLE
            } else {
                (findViewById<View>(R.id.ll_orders_empty) as LinearLayout).visibility = View.GONE
            }
        } else {
            showToast(resp.message)
        }
    }

    override fun onCancelOrderClick(view: View, position: Int, order: Order?) {
        val params = HashMap<String, Any?>()
        if (null != order) {
            val orderNo = order.orderNo
            if (null != orderNo) {
                params["orderNo"] = orderNo
            }
        }
        // Only orders with payStatus 0 open the confirmation dialog. Confirming calls cancelOrder,
        // and the dialog is dismissed whichever button is pressed.
        if (null != order && order.payStatus == 0) {
            ConfirmDialog(mContext, R.style.dialog) { dialog, confirm ->
                if (confirm) {
                    cancelOrder(order)
                }
                dialog?.dismiss()
            }.setTitleText("请注意").setContentText("确认取消订单吗？").show()
        } else if (null != order && order.payStatus == 2) {
        } else if (from == "order_sending") {
        }
    }

    override fun onPayNowClick(view: View, position: Int, order: Order?) {
        if (null != order && order.payStatus == 0) {
            val orderNo = order.orderNo
            val price = order.shouldPay
            if (!StringUtils.isEmptyOrNull(orderNo) && !StringUtils.isEmptyOrNull(price)) {
                PaymentActivity.start(mContext, order.orderNo, price.toDouble())
            }
        } else if (null != order && order.payStatus == 1) {
            sendOrderReminder(order)
        }
    }

    override fun onLogisticsClick(view: View?, position: Int, order: Order?) {
        if (null != order) {
            val orderNo = order.orderNo
            if (null != orderNo) {
                LogisticsActivity.start(mContext, orderNo)
            }
        }
    }

    override fun onOrderDetailLoaded(response: BaseResponse<Order>?) {

    }

    /**
     * On success the list is reloaded from page 1, so the adapter takes the addDatas path.
     */
    override fun onOrderCancelled(resp: BaseResp?) {
        if (resp!!.isSuccess) {
            showToast(resp.message)
            // Reloads from page 1.
            currentPage = 1
            loadOrders()
        } else {
            showToast(resp.message)
        }
    }

    override fun onOrderReminderSent(resp: BaseResp?) {
        if (resp!!.isSuccess) {
            showToast(resp.message)
        } else {
            showToast(resp.message)
        }
    }

    private fun cancelOrder(order: Order) {
        // Cancel sends the number under "orderNo", while sendOrderReminder sends it under
        // "orderNumber".
        val params = HashMap<String, Any>()
        params["orderNo"] = order.orderNo
        presenter?.cancelOrder(params, false, true)
    }

    private fun sendOrderReminder(order: Order) {
        val params = HashMap<String, Any>()
        params["orderNumber"] = order.orderNo
        presenter?.sendOrderReminder(params, false, false)
    }

    override fun refreshFailed(reason: String?) {

    }

    override fun handleActionEvent(msg: EventMessage<*>?) {
        // Only code 2002 triggers a reload from page 1. Every other event is ignored here.
        if (null != msg && msg.code == 2002) {
            currentPage = 1
            loadOrders()
        }
    }

    private fun initRefreshListeners() {
        mRefreshLayout?.setOnRefreshListener {
            // After a 500 ms delay, the request is sent and the spinner stops at once, without
            // waiting for the response.
            mRefreshLayout?.postDelayed({
                currentPage = 1
                loadOrders()
                it.finishRefresh()
            }, 500)
        }
        mRefreshLayout?.setOnLoadMoreListener {
            mRefreshLayout?.postDelayed({
                // The page number goes up before the request is sent.
                currentPage++
                loadOrders()
                it.finishLoadMore()
            }, 500)
        }
    }

    companion object {
        /**
         * Pass one of the keys handled in initData, or the screen stays empty.
         */
        fun start(context: Context, from: String) {
            val intent = Intent(context, ObligationActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }
}
