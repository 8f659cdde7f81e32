/*
 * Shows the VIP packages of the group passed in through the arguments and takes the user through
 * paying for one of them. newInstance puts the group under "VIP_GROUP", and getBundleExtras reads
 * it back. initView registers this fragment as the PayHelper callback, fills the list, renders the
 * group's recharge description and asks the presenter for the packages. A pay tap opens a bottom
 * popup where the user picks WeChat or Alipay. The order reply comes back in onWxPayStarted or
 * onAlipayStarted, which passes the server data to PayHelper, and PayHelper then calls
 * onPaySuccess or onPayFailure.
 */
package com.cyterel.dj.fragment.member

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.VIPMemberAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BaseDataListResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.WxPayResp
import com.cyterel.dj.bean.shop.OrderAlipay
import com.cyterel.dj.bean.user.GoldInfo
import com.cyterel.dj.bean.user.VipGroup
import com.cyterel.dj.modules.mine.order.PaymentSuccessActivity
import com.cyterel.dj.mvp.presenter.VipPresenter
import com.cyterel.dj.utils.PayManager as PayHelper
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.utils.ViewUtils
import com.cyterel.dj.wxapi.WxPayResult
import app.mvp.GoldPayView
import event.EventMessage
import kotlinx.android.synthetic.main.fragment_vipmember.*
import popup.CustomPopup

/**
 * 开通会员的内容
 */
class VIPMemberFragment : BaseMvpFragment<VipPresenter>(), GoldPayView, CustomPopup.BaseListView,
    VIPMemberAdapter.OnVipMemberClickListener, PayHelper.PayCallback {

    /**
     * The group taken from the arguments. When it is null, neither the web view nor the package
     * list is loaded.
     */
    private var vipGroup: VipGroup? = null
    private var memberAdapter: VIPMemberAdapter? = null
    private var payPopup: CustomPopup? = null
    /**
     * Obtained once in initView with this fragment as its callback, so payment outcomes arrive in
     * onPaySuccess and onPayFailure.
     */
    private var payHelper: PayHelper? = null

    @JvmField
    @BindView(R.id.vip_member_recyclerView)
    var mRecyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.tv_pay_explain_des)
    var tvPayExpainDes: TextView? = null

    override fun getBundleExtras(bundle: Bundle?) {
        // The key must match the one newInstance uses when it stores the group.
        vipGroup = bundle?.getParcelable("VIP_GROUP")
    }

    override fun initInjector() {
        fragmentComponent.injectVIPMemberFragment(this)
    }

    override fun initView(bundle: Bundle?) {

        // The null check keeps a second initView call from fetching the helper again and
        // registering the callback twice.
        if (payHelper == null) {
            payHelper = PayHelper.getInstance(mActivity)
            payHelper?.setCallback(this)
        }

        mRecyclerView!!.layoutManager = LinearLayoutManager(mContext)
        memberAdapter = VIPMemberAdapter(mContext)
        memberAdapter!!.setOnMemberClickListener(this)
        mRecyclerView!!.adapter = memberAdapter

        if (vipGroup != null) setupRechargeWebView()

        loadVipGroupGoods()
    }

    override fun getLayoutId(): Int = R.layout.fragment_vipmember

    override fun refreshFailed(message: String?) {}

    override fun getChildView(view: View, position: Int) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Renders the group's recharge description as HTML. JavaScript and DOM storage are on, and
     * file and content access are off.
     */
    private fun setupRechargeWebView() {
        val settings = pvWebView.settings
        settings.javaScriptEnabled = true
        settings.allowContentAccess = false
        settings.allowFileAccess = false
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        pvWebView.webChromeClient = WebChromeClient()
        pvWebView.webViewClient = WebViewClient()
        // The base URL gives relative links in the description an origin. Passing null as the last
        // argument sets no history URL.
        pvWebView.loadDataWithBaseURL(
                "https://app.example/",
                vipGroup?.getRECHARGE_DES().toString(), "text/HTML", "UTF-8", null)
    }

    private fun loadVipGroupGoods() {
        if (vipGroup == null) return
        val param = HashMap<String, Any>()
        val groupId = vipGroup?.getVIPGROUP_ID()
        // GROUP_ID is added only when the group has an id; otherwise the request goes out without
        // it.
        if (groupId != null) param["GROUP_ID"] = groupId
        mPresenter?.loadGoldList(param, false, true)
    }

    private fun showPayPopup(info: GoldInfo) {
        // Returns early so a second tap cannot stack another popup over one that is already
        // showing.
        if (payPopup != null && payPopup!!.isShowing) return
        val view = LayoutInflater.from(mContext)
                .inflate(R.layout.popup_member_pay, null)
        // Measures the view before the popup is built so that measuredHeight can size it: full
        // width, content height.
        ViewUtils.measureView(view)
        payPopup = CustomPopup.Builder(mContext)
                .setView(view)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, view.measuredHeight)
                .setBackgroundAlpha(0.9f)
                .setAnimationStyle(R.style.AnimUp)
                .setListener(this)
                .create()
        val rlWechatPay = view.findViewById<RelativeLayout>(R.id.rl_wxpay)!!
        val rlAlipay = view.findViewById<RelativeLayout>(R.id.rl_alipay)!!
        // Each option requests the order and closes the popup. The server reply arrives later in
        // onWxPayStarted or onAlipayStarted.
        rlWechatPay.setOnClickListener {
            requestWxPayOrder(info)
            payPopup?.dismiss()
        }
        rlAlipay.setOnClickListener {
            requestAlipayOrder(info)
            payPopup?.dismiss()
        }
        // Anchors the popup to the activity's content root at the bottom, with no offset.
        payPopup?.showAtLocation(
                activity?.findViewById<View>(android.R.id.content),
                Gravity.BOTTOM,
                0,
                0)
    }

    override fun onPayClick(view: View, position: Int, info: GoldInfo?) {
        // A row with no package info opens no popup.
        if (info == null) return
        showPayPopup(info)
    }

    /**
     * 请求支付宝支付
     */
    private fun requestAlipayOrder(info: GoldInfo) {
        val param = HashMap<String, Any>()
        val vipId = info.getVIP_ID()
        param["VIP_ID"] = vipId
        param["type"] = 2 // 支付宝
        mPresenter?.payWithAlipay(param, true, true)
    }

    /**
     * 请求微信支付
     */
    private fun requestWxPayOrder(info: GoldInfo) {
        val param = HashMap<String, Any>()
        val vipId = info.getVIP_ID()
        param["VIP_ID"] = vipId
        param["type"] = 1 // 微信
        mPresenter?.payWithWechat(param, true, true)
    }

    override fun onWxPayStarted(response: BaseResponse<WxPayResp>?) {
        // On success, copies the server's prepay fields into a WxPayResult (mch_id becomes
        // partnerid, nonce_str becomes noncestr) and tags it with a fixed extra string before
        // starting the payment. A success without data does nothing.
        if (response!!.isSuccess) {
            val data = response.data
            if (data != null) {
                val payReq = WxPayResult()
                payReq.appid = data.appid
                payReq.partnerid = data.mch_id
                payReq.prepayid = data.prepay_id
                payReq.packageX = data.packageX
                payReq.noncestr = data.nonce_str
                payReq.timestamp = data.timestamp
                payReq.sign = data.sign
                payReq.extra = "extra_vip_pay"
                payHelper!!.payWeChat(payReq)
            }
        } else {
            showShortToast(response.message)
        }
    }

    override fun onGoldListLoaded(resp: BaseDataListResp<GoldInfo>?) {
        // Hands the loaded packages to the adapter. On failure, the server message is shown as a
        // toast.
        if (resp!!.isSuccess) {
            val list = resp.data
            if (list != null) memberAdapter?.addDatas(list)
        } else {
            showShortToast(resp.message)
        }
    }

    /**
     * Called by PayHelper. It posts an EventMessage with code 1015 on the default EventBus for
     * other subscribers, then opens the success screen.
     */
    override fun onPaySuccess() {
        Log.i("TAG", "alipay paySuccess")
        EventBus.getDefault().post(EventMessage<Any>(1015))
        startActivity(Intent(mContext, PaymentSuccessActivity::class.java))
    }

    override fun onAlipayStarted(response: BaseResponse<OrderAlipay>?) {
        if (response!!.isSuccess) {
            val data = response.data
            if (data != null) {
                val order = data.orderString
                // Starts Alipay only when the server returned a non-empty order string; otherwise
                // nothing happens.
                if (!StringUtils.isEmptyOrNull(order)) {
                    payHelper!!.payAlipay(order)
                }
            }
        } else {
            showShortToast(response.message)
        }
    }

    override fun onPayFailure() {
        // A failed payment is only logged; the user sees nothing.
        Log.i("TAG", "alipay payFail")
    }

    companion object {

        /**
         * Builds the fragment with the group stored under the key that getBundleExtras reads. A
         * null group is stored as it is.
         */
        fun newInstance(group: VipGroup?): VIPMemberFragment {
            val bundle = Bundle()
            val fragment = VIPMemberFragment()
            bundle.putParcelable("VIP_GROUP", group)
            fragment.arguments = bundle
            return fragment
        }
    }

}
