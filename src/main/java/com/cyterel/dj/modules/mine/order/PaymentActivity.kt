/*
 * Lets the user pick one of two payment channels for an order and then starts that payment. The
 * order number and amount arrive as intent extras. The amount is shown rounded to two decimals,
 * and the two checkboxes always mirror payType. Pressing the pay button sends the order number and
 * channel type to PaymentPresenter, which answers through onWxPayLoaded or onAlipayLoaded; those
 * pass the server-built payment data to PayManager. PayManager reports back through the
 * PayCallback methods, and on success this screen posts an event, opens PaymentSuccessActivity,
 * and closes both itself and OrderConfirmActivity.
 */
package com.cyterel.dj.modules.mine.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import app.glide2.ActivityStack
import app.mvp.PayView
import butterknife.BindView
import butterknife.OnClick
import org.greenrobot.eventbus.EventBus
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.WxPayResp
import com.cyterel.dj.bean.shop.OrderAlipay
import com.cyterel.dj.constants.Constants.Position
import com.cyterel.dj.mvp.presenter.PaymentPresenter
import com.cyterel.dj.utils.PayManager
import com.cyterel.dj.widget.ThumbnailView
import com.cyterel.dj.wxapi.WxPayResult
import java.math.BigDecimal
import java.util.Locale
import event.EventMessage

class PaymentActivity : BaseMvpActivity<PaymentPresenter>(), PayView, PayManager.PayCallback {

    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null

    @JvmField
    @BindView(R.id.iv_header_right)
    var ivHeaderRight: ThumbnailView? = null

    @JvmField
    @BindView(R.id.tv_header_title)
    var tvHeaderTitle: TextView? = null

    @JvmField
    @BindView(R.id.tv_pay_money)
    var tvPayMoney: TextView? = null

    @JvmField
    @BindView(R.id.rl_choose_wxpay)
    var rlChooseWxpay: RelativeLayout? = null

    @JvmField
    @BindView(R.id.ck_wxpay)
    var ckWxpay: CheckBox? = null

    @JvmField
    @BindView(R.id.tv_wxpay_title)
    var tvWxpayTitle: TextView? = null

    @JvmField
    @BindView(R.id.rl_choose_alipay)
    var rlChooseAlipay: RelativeLayout? = null

    @JvmField
    @BindView(R.id.ck_alipay)
    var ckAlipay: CheckBox? = null

    @JvmField
    @BindView(R.id.tv_alipay_title)
    var tvAlipayTitle: TextView? = null

    @JvmField
    @BindView(R.id.btn_payment)
    var btnPayment: Button? = null

    private var orderNo: String? = null
    private var payMoney: Double? = null
    /**
     * Amount fixed to two decimal places. It is built from payMoney in initData and used here only
     * for the on-screen label.
     */
    private var payAmount: BigDecimal? = null
    private var payHelper: PayManager? = null
    /**
     * Selected channel: 1 is the WeChat Pay path and 2 is the Alipay path. Starting at 1
     * preselects WeChat Pay when the screen opens.
     */
    private var payType = 1

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
                .statusBarColor(R.color.transparent)
                .titleBar(R.id.headerView)
                .init()
    }

    override fun initActivityInjector() {
        getActivityComponent().injectPaymentActivity(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_payment
    }

    override fun handleIntentExtras(bundle: Bundle?) {
        // With a null bundle both fields stay null. With a bundle that lacks the key, getDouble
        // yields 0.0 instead.
        orderNo = bundle?.getString("order_no")
        payMoney = bundle?.getDouble("pay_money")
    }

    override fun initData(bundle: Bundle?) {
        setHeaderRightIcon(Position.LEFT, R.drawable.icon_back, false) {
            finish()
        }
        setHeaderTitle("选择支付方式")

        // Registers this activity as the receiver of PayManager's onPaySuccess and onPayFailure
        // callbacks.
        payHelper = PayManager.getInstance(this)
        payHelper?.let {
            it.setCallback(this)
        }

        // Locale.US keeps a dot as the decimal separator, so BigDecimal can parse the formatted
        // text. For example, 9.5 formats to "9.50" and the label shows 9.50.
        payAmount = BigDecimal(String.format(Locale.US, "%.2f", payMoney))
        tvPayMoney?.let {
            it.text = "$payAmount"
        }

        refreshPayTypeChecks()
    }

    @OnClick(R.id.rl_choose_wxpay, R.id.rl_choose_alipay)
    fun onClickType(view: View) {
        when (view.id) {
            R.id.rl_choose_wxpay -> {
                payType = 1
            }
            R.id.rl_choose_alipay -> {
                payType = 2
            }
        }
        refreshPayTypeChecks()
    }

    @OnClick(R.id.btn_payment)
    fun onViewClicked() {
        // Any payType other than 1 takes the Alipay path.
        if (payType == 1) {
            payByWxpay()
        } else {
            payByAlipay()
        }
    }

    override fun refreshFailed(msg: String?) {

    }

    /**
     * Ticks exactly one box, deriving the state from payType rather than from the boxes' own click
     * state.
     */
    private fun refreshPayTypeChecks() {
        if (payType == 1) {
            ckWxpay?.isChecked = true
            ckAlipay?.isChecked = false
        } else {
            ckWxpay?.isChecked = false
            ckAlipay?.isChecked = true
        }
    }

    private fun payByWxpay() {
        val params = HashMap<String, Any>()
        // orderNo is left out of the request when it is absent. The type entry always carries the
        // chosen channel, which is 1 on this path.
        orderNo?.let {
            params["orderNo"] = it
        }
        params["type"] = payType

        presenter?.payWxpay(params, true, true)
    }

    override fun onWxPayLoaded(resp: BaseResponse<WxPayResp>?) {
        // Copies the server's prepay fields into the shape PayManager expects, renaming mch_id to
        // partnerid, prepay_id to prepayid and nonce_str to noncestr. A null data payload does
        // nothing, and an unsuccessful response shows the server message.
        if (resp?.isSuccess!!) {
            val data = resp.data
            data?.let {
                val wxPayResult = WxPayResult()
                wxPayResult.appid = it.appid
                wxPayResult.partnerid = it.mch_id
                wxPayResult.prepayid = it.prepay_id
                wxPayResult.packageX = it.packageX
                wxPayResult.noncestr = it.nonce_str
                wxPayResult.timestamp = it.timestamp
                wxPayResult.sign = it.sign
                wxPayResult.extra = "extra_goods_pay"
                payHelper?.let { it2 ->
                    it2.payWeChat(wxPayResult)
                }
            }
        } else {
            showToast(resp.message)
        }
    }

    private fun payByAlipay() {
        val params = HashMap<String, Any>()
        // Same request shape as the WeChat path; type is 2 here because only payType 1 leads
        // elsewhere.
        orderNo?.let {
            params["orderNo"] = it
        }
        params["type"] = payType

        presenter?.payAlipay(params, true, true)
    }

    override fun onAlipayLoaded(resp: BaseResponse<OrderAlipay>?) {
        // A successful response passes the server-built orderString unchanged to PayManager. An
        // unsuccessful one shows the server message.
        if (resp?.isSuccess!!) {
            val data = resp.data
            data?.let {
                payHelper?.let { it2 ->
                    it2.payAlipay(it.orderString)
                }
            }
        } else {
            showToast(resp.message)
        }
    }

    override fun onPaySuccess() {
        // Posts event code 2002 on the default EventBus before any screen changes. It then opens
        // the success screen and removes OrderConfirmActivity and this activity, so going back
        // from the success screen skips both.
        EventBus.getDefault().post(EventMessage<Any>(2002))

        openActivity(PaymentSuccessActivity::class.java)

        ActivityStack.getInstance().apply {
            finishActivity(OrderConfirmActivity::class.java)
        }
        finish()
    }

    override fun onPayFailure() {

    }

    companion object Launcher {

        fun start(context: Context?, orderNo: String?, payMoney: Double?) {
            // Returns silently when there is no context. Otherwise it stores both values under the
            // keys that handleIntentExtras reads.
            if (context == null) return
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra("order_no", orderNo)
            intent.putExtra("pay_money", payMoney)
            context?.startActivity(intent)
        }
    }
}
