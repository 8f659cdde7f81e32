/*
 * Order center screen that routes taps to the order list. initData sets the back arrow and the
 * title. Each status tile opens ObligationActivity with its own "from" key, and the shopping cart
 * row opens ShoppingCartActivity.
 */
package com.cyterel.dj.modules.mine.order

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseFastActivity
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.widget.ThumbnailView

class OrderActivity : BaseFastActivity() {
    @JvmField
    @BindView(R.id.iv_header_right)
    internal var ivHeaderRight: ThumbnailView? = null
    @JvmField
    @BindView(R.id.iv_header_left)
    internal var ivHeaderLeft: ThumbnailView? = null
    @JvmField
    @BindView(R.id.tv_header_title)
    internal var tvHeaderTitle: TextView? = null
    @JvmField
    @BindView(R.id.ll_obligation)
    internal var llObligation: LinearLayout? = null
    @JvmField
    @BindView(R.id.ll_sendout)
    internal var llSendout: LinearLayout? = null
    @JvmField
    @BindView(R.id.ll_reciveving)
    internal var llReciveving: LinearLayout? = null
    @JvmField
    @BindView(R.id.rl_shopping_cart)
    internal var rlShoppingCart: RelativeLayout? = null
    @JvmField
    @BindView(R.id.rl_online_service)
    internal var rlOnlineService: RelativeLayout? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_order
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
                .titleBar(R.id.headerView)
                .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finish() }
        setHeaderTitle("订单中心")
    }

    /**
     * The first three tiles map one-to-one to the filter keys that ObligationActivity knows.
     * "order_all" falls into that screen's default branch, which sends no payStatus.
     */
    @OnClick(R.id.ll_obligation, R.id.ll_sendout, R.id.ll_reciveving, R.id.rl_all_orders, R.id.rl_shopping_cart, R.id.rl_online_service)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.ll_obligation -> ObligationActivity.start(mContext, "order_obligations")
            R.id.ll_sendout -> ObligationActivity.start(mContext, "order_sending")
            R.id.ll_reciveving -> ObligationActivity.start(mContext, "order_receiving")
            R.id.rl_all_orders -> ObligationActivity.start(mContext, "order_all")
            R.id.rl_shopping_cart -> openActivity(ShoppingCartActivity::class.java)
        }
    }
}
