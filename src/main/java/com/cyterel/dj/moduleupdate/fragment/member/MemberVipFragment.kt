/*
 * Shows a grid of VIP price options for one VIP group, renders the selected option's summary HTML
 * in a WebView, and takes payment by Alipay or WeChat. initView wires the adapter and asks the
 * presenter for the price list. The presenter answers in onGoldListLoaded, which selects the first
 * item and calls refreshWebContent; the first call creates the WebView and later calls reload it.
 * The pay button opens a popup whose choice sends an order request, and the presenter's
 * onAlipayStarted or onWxPayStarted passes the result to PayManager, which reports back through
 * onPaySuccess or onPayFailure. The webLoaded flag and the webView field are shared across these
 * steps and are reset in onDestroyView.
 */
package com.cyterel.dj.moduleupdate.fragment.member

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import org.greenrobot.eventbus.EventBus

import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BaseDataListResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.WxPayResp
import com.cyterel.dj.bean.shop.OrderAlipay
import com.cyterel.dj.bean.user.GoldInfo
import com.cyterel.dj.bean.user.VipGroup
import com.cyterel.dj.modules.mine.order.PaymentSuccessActivity
import com.cyterel.dj.moduleupdate.adapter.MemberVipAdapter
import com.cyterel.dj.mvp.presenter.VipPresenter
import app.mvp.GoldPayView
import com.cyterel.dj.ui.AgreementActivity
import com.cyterel.dj.utils.HtmlUtils
import com.cyterel.dj.utils.PayManager
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.utils.ViewUtils
import com.cyterel.dj.wxapi.WxPayResult
import kotlinx.android.synthetic.main.fragment_vip_member.*
import popup.CustomPopup
import event.EventMessage

class MemberVipFragment : BaseMvpFragment<VipPresenter>(), GoldPayView, PayManager.PayCallback {

    /**
     * Comes from the fragment arguments in getBundleExtras; while it is null, loadGoldInfo sends
     * no request.
     */
    private var vipGroup: VipGroup? = null
    private var adapter: MemberVipAdapter? = null

    private var webView: WebView? = null
    private var payPopup: CustomPopup? = null
    /**
     * The item whose summary is shown; it is set from the first loaded item and from grid clicks,
     * and initWebView reads it with !!.
     */
    private var goldInfo: GoldInfo? = null
    private var payHelper: PayManager? = null

    /**
     * False until initWebView runs, and cleared in onDestroyView so a recreated view builds a
     * fresh WebView in its new container.
     */
    private var webLoaded = false

    override fun getLayoutId(): Int = R.layout.fragment_vip_member

    override fun getBundleExtras(bundle: Bundle?) {
        // Reads the group that newInstance stored under VIP_GROUP; a missing bundle or key leaves
        // vipGroup null.
        vipGroup = bundle?.getParcelable(VIP_GROUP)
    }

    override fun initInjector() {
        fragmentComponent.injectMemberVipFragment(this)
    }

    override fun initView(bundle: Bundle?) {
        // Guards against registering a second callback if initView runs again on the same
        // instance.
        if (payHelper == null) {
            payHelper = PayManager.getInstance(mActivity)
            payHelper?.setCallback(this)
        }
        rv_member.layoutManager = GridLayoutManager(mContext, 4)
        adapter = MemberVipAdapter(mContext)

        adapter?.setShowPrice(true)
        rv_member.adapter = adapter

        // Only the third listener argument is used: the clicked item becomes goldInfo and its
        // summary is reloaded.
        adapter?.setListener { _, _, goldInfo ->
            this@MemberVipFragment.goldInfo = goldInfo
            refreshWebContent()
        }

        // Called after the adapter is attached, so onGoldListLoaded can hand the list straight to
        // it.
        loadGoldInfo()

        // 设置点击事件
        tvNowOpen.setOnClickListener { showPayPopup() }
        tvUserAgreement.setOnClickListener {
            AgreementActivity.start(mContext, 7)
        }
        tvPrivateAgreement.setOnClickListener {
            AgreementActivity.start(mContext, 8)
        }
        tvGoldAgreement.setOnClickListener {
            AgreementActivity.start(mContext, 20)
        }
    }

    /**
     * Applied before the clients are set and before any content is loaded.
     */
    private fun configureWebView(webView: WebView?) {
        val settings = webView?.settings
        settings?.javaScriptEnabled = true
        settings?.allowContentAccess = true
        settings?.allowFileAccess = true
        settings?.allowFileAccessFromFileURLs = true
        settings?.setSupportZoom(true)
        settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        settings?.domStorageEnabled = true
        settings?.databaseEnabled = true
    }

    /**
     * 初始化WebView
     */
    private fun initWebView() {
        webView = WebView(requireActivity())
        configureWebView(webView)
        webView?.webChromeClient = MemberVipChromeClient()
        webView?.webViewClient = MemberVipWebViewClient()
        // Set before loading starts, so any refresh that arrives in between takes the reload path
        // instead of adding a second WebView.
        webLoaded = true
        // The first page is wrapped and formatted through HtmlUtils, the same as later
        // selections.
        webView?.loadDataWithBaseURL(
            "https://site.example/",
            HtmlUtils.formatHtml(HtmlUtils.wrapHtml(goldInfo!!.summary)),
            "text/html",
            "UTF-8",
            null
        )
        // The view is attached to webViewContainer only after its first load has been issued.
        webViewContainer.addView(webView)
    }

    /**
     * 刷新WebView内容
     */
    private fun refreshWebContent() {
        // With no item selected, for example when the list came back empty, nothing is loaded or
        // created.
        goldInfo?.let { gold ->
            if(webLoaded){ // 直接加载对应的资源
                val fullHtml = HtmlUtils.wrapHtml(gold.summary)
                val formattedHtml = HtmlUtils.formatHtml(fullHtml)
                webView?.loadDataWithBaseURL(
                    "https://site.example/",
                    formattedHtml,
                    "text/HTML",
                    "UTF-8",
                    null
                )
            }else{ // 首次创建WebView
                initWebView()
            }
        }
    }

    /**
     * 查询VIP金额列表
     *
     */
    private fun loadGoldInfo() {
        if (vipGroup == null) {
            return
        }
        val params = HashMap<String, Any>()
        // GROUP_ID is added only when the group has an id; otherwise the request goes out with no
        // parameters.
        vipGroup?.vipgrouP_ID?.let { params["GROUP_ID"] = it }
        // The result arrives later through onGoldListLoaded, not as a return value.
        mPresenter?.loadGoldList(params, false, true)
    }

    /**
     * 创建支付弹框
     */
    private fun showPayPopup() {
        // Reads the selection from the adapter rather than the goldInfo field.
        val selectedGold = adapter?.selectedItem
        if (selectedGold == null) {
            showShortToast("请选择要购买会员")
            return
        }
        // Stops a second popup from stacking on one that is already showing.
        if (payPopup != null && payPopup!!.isShowing) {
            return
        }
        val popupView =
            LayoutInflater.from(mContext).inflate(R.layout.popup_member_pay, null)
        // The view is measured first so its height can size the popup, whose width matches the
        // parent.
        ViewUtils.measureView(popupView)
        payPopup = CustomPopup.Builder(mContext)
            .setView(popupView)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, popupView.getMeasuredHeight())
            .setBackgroundAlpha(0.9f)
            .setAnimationStyle(R.style.AnimUp)
            .create()
        val rlAlipay = popupView.findViewById<RelativeLayout>(R.id.rl_alipay)
        val rlWxPay = popupView.findViewById<RelativeLayout>(R.id.rl_wxpay)
        // Each option starts its order and closes the popup; a new popup is built on every press
        // of the pay button.
        rlAlipay!!.setOnClickListener {
            createAlipayOrder(selectedGold)
            payPopup?.dismiss()
        }
        rlWxPay!!.setOnClickListener {
            createWxPayOrder(selectedGold)
            payPopup?.dismiss()
        }
        // Anchored to the activity's content view and shown at the bottom.
        payPopup?.showAtLocation(activity?.findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    /**
     * 创建支付宝订单
     *
     */
    private fun createAlipayOrder(selectedGold: GoldInfo) {
        val params = HashMap<String, Any>()
        // The Alipay and WeChat requests carry the same VIP_ID and differ only in type (2 here, 1
        // for WeChat) and in the presenter method called.
        params["VIP_ID"] = selectedGold.viP_ID
        params["type"] = 2
        mPresenter?.payWithAlipay(params, true, true)
    }

    /**
     * 创建微信订单
     *
     */
    private fun createWxPayOrder(selectedGold: GoldInfo) {
        val params = HashMap<String, Any>()
        params["VIP_ID"] = selectedGold.viP_ID
        params["type"] = 1
        mPresenter?.payWithWechat(params, true, true)
    }

    /**
     * Copies the server's prepay fields into WxPayResult, with mch_id used as partner id, and tags
     * the request with "extra_vip_pay". A success response with no body starts nothing and shows
     * no message.
     */
    override fun onWxPayStarted(data: BaseResponse<WxPayResp>?) {
        if (data?.isSuccess!!) {
            val wxResp = data.getData()
            if (wxResp != null) {
                val resp: WxPayResult = WxPayResult()
                resp.setAppid(wxResp.appid)
                resp.setPartnerid(wxResp.mch_id)
                resp.setPrepayid(wxResp.prepay_id)
                resp.setPackageX(wxResp.packageX)
                resp.setNoncestr(wxResp.nonce_str)
                resp.setTimestamp(wxResp.timestamp)
                resp.setSign(wxResp.sign)
                resp.setExtra("extra_vip_pay")
                payHelper?.payWeChat(resp)
            }
        } else {
            showShortToast(data?.getMessage())
        }
    }

    /**
     * The first item is marked chosen and made goldInfo before the adapter gets the list, so the
     * grid shows it selected and the WebView shows its summary. An empty or null list changes
     * nothing.
     */
    override fun onGoldListLoaded(data: BaseDataListResp<GoldInfo>?) {
        if (data?.isSuccess!!) {
            val datas = data.data
            if (datas != null && datas.isNotEmpty()) {
                datas[0].setChoose(true)
                goldInfo = datas[0]
                adapter?.addDatas(datas)
                refreshWebContent()
            }
        } else {
            showShortToast(data.message)
        }
    }

    /**
     * Posts an event with code 1015 on the default EventBus, then opens PaymentSuccessActivity.
     */
    override fun onPaySuccess() {
        Log.i("TAG","alipay paySuccess")
        EventBus.getDefault().post(EventMessage<Any>(1015))
        startActivity(Intent(mContext, PaymentSuccessActivity::class.java))
    }

    /**
     * A failure is only logged; the user sees no message.
     */
    override fun onPayFailure() {
        Log.i("TAG","alipay payFail")
    }

    /**
     * A missing body or an empty orderString starts no payment and shows no message.
     */
    override fun onAlipayStarted(data: BaseResponse<OrderAlipay>?) {
        if (data?.isSuccess!!) {
            val alipay = data.data
            if (alipay != null) {
                val orderString: String? = alipay.orderString
                if (!StringUtils.isEmptyOrNull(orderString)) {
                    payHelper?.payAlipay(orderString)
                }
            }
        } else {
            showShortToast(data.message)
        }
    }

    override fun refreshFailed(msg: String?) {

    }

    /**
     * Webview的帮助类
     */
    internal class MemberVipWebViewClient : WebViewClient() {
        /**
         * Every override here only calls the base class, so page loads behave exactly as with a
         * plain WebViewClient.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Webview的帮助类
     */
    internal class MemberVipChromeClient : WebChromeClient() {
        /**
         * Every override here only calls the base class, so it behaves like a plain
         * WebChromeClient.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
            super.onReceivedIcon(view, icon)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    override fun onDestroyView() {
        // Clears the reference and the flag before super, so a later initView and selection will
        // build a new WebView.
        webView = null
        webLoaded = false
        super.onDestroyView()
    }

    companion object {
        private const val VIP_GROUP = "VIP_GROUP"
        /**
         * The group may be null; it is stored under VIP_GROUP for getBundleExtras to read back.
         */
        fun newInstance(group: VipGroup?): MemberVipFragment {
            val fragment = MemberVipFragment()
            val bundle = Bundle()
            bundle.putParcelable(VIP_GROUP, group)
            fragment.arguments = bundle
            return fragment
        }
    }
}
