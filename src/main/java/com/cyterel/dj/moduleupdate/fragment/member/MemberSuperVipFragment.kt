/*
 * Shows the VIP options of one group passed in the fragment arguments, renders the chosen option's
 * summary HTML in a WebView, and sells the option through Alipay or WeChat. initView registers
 * this fragment as the PayManager callback, builds the grid adapter and asks the presenter for the
 * list. The presenter answers in onGoldListLoaded, which preselects the first item and renders its
 * summary. The open button shows a payment popup, whose rows send an order request. The presenter
 * returns the order in onAlipayStarted or onWxPayStarted, which hand it to PayManager, and
 * PayManager reports back through onPaySuccess or onPayFailure.
 */
package com.cyterel.dj.moduleupdate.fragment.member

import android.content.Intent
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
import com.cyterel.dj.ui.AgreementActivity
import com.cyterel.dj.utils.PayManager
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.utils.ViewUtils
import com.cyterel.dj.wxapi.WxPayResult

import app.mvp.GoldPayView

import popup.CustomPopup

import event.EventMessage

import kotlinx.android.synthetic.main.fragment_vip_member.*

class MemberSuperVipFragment : BaseMvpFragment<VipPresenter>(), GoldPayView, PayManager.PayCallback {

    // Created lazily by setupWebView and set to null in onDestroyView, so it is null until the
    // first summary is shown in the current view.
    private var webView: WebView? = null
    // Read from the arguments under "VIP_GROUP". While it is null, requestGoldInfo sends no
    // request and the list stays empty.
    private var vipGroup: VipGroup? = null
    private var adapter: MemberVipAdapter? = null
    private var popupWindow: CustomPopup? = null
    // Obtained once and given this fragment as its callback, so payment outcomes arrive at
    // onPaySuccess and onPayFailure.
    private var payHelper: PayManager? = null
    // Item whose summary is displayed. It is set by the first loaded item and by each adapter tap,
    // while showPayPopup reads the adapter's own selection rather than this field.
    private var selectedInfo: GoldInfo? = null
    // True once setupWebView has run for the current view, so later refreshes reload the existing
    // WebView instead of adding another one to the container.
    private var webLoaded = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_vip_member
    }

    override fun getBundleExtras(it: Bundle?) {
        vipGroup = it?.getParcelable("VIP_GROUP")
    }

    override fun initInjector() {
        fragmentComponent.injectMemberSuperVipFragment(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The null check keeps one PayManager across repeated view creation, and the callback is
        // set only when it is first obtained.
        if (payHelper == null) {
            payHelper = PayManager.getInstance(mActivity)?.also {
                it.setCallback(this)
            }
        }
        rv_member.setLayoutManager(GridLayoutManager(mContext, 4))
        adapter = MemberVipAdapter(mContext)
        adapter?.setShowPrice(true)
        rv_member.setAdapter(adapter)

        adapter?.setListener { view, position, info ->
            this.onGoldSelected(view, position, info)
        }
        // Sent after the adapter is attached, because onGoldListLoaded adds the response data to
        // that adapter.
        requestGoldInfo()
        tvNowOpen.setOnClickListener {
            this.onOpenVipClick(it)
        }
        tvUserAgreement.setOnClickListener {
            this.onUserAgreementClick(it)
        }
        tvPrivateAgreement.setOnClickListener {
            this.onPrivateAgreementClick(it)
        }
        tvGoldAgreement.setOnClickListener {
            this.onGoldAgreementClick(it)
        }
    }

    override fun refreshFailed(message: String?) {
    }

    // Turns on JavaScript and DOM and database storage for the summary HTML, and turns off file
    // and content access.
    private fun configureWebSettings(webSettings: WebView?) {
        webSettings?.settings?.javaScriptEnabled = true
        webSettings?.settings?.allowContentAccess = false
        webSettings?.settings?.allowFileAccess = false
        webSettings?.settings?.allowFileAccessFromFileURLs = false
        webSettings?.settings?.allowUniversalAccessFromFileURLs = false
        webSettings?.settings?.setSupportZoom(true)
        webSettings?.settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings?.settings?.domStorageEnabled = true
        webSettings?.settings?.databaseEnabled = true
    }

    // Each override in this class and in ChromeClient only calls the superclass, so they behave
    // like the default clients.
    private class ViewClient() : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }
    }

    private class ChromeClient() : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }

        override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
            super.onReceivedIcon(view, icon)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }
    }

    // Runs once per view lifetime, when the first summary is shown.
    private fun setupWebView() {
        webView = WebView(requireActivity())
        configureWebSettings(webView)
        webView?.webChromeClient = ChromeClient()
        webView?.webViewClient = ViewClient()

        // Set here so that each later refreshWebContent reloads content into this WebView instead
        // of calling setupWebView again.
        webLoaded = true
        // The HTML string is loaded against that base URL, so its relative links resolve there. No
        // history URL is given.
        webView?.loadDataWithBaseURL(
            "https://music.example/",
            selectedInfo?.getSUMMARY().toString(),
            "text/html",
            "UTF-8",
            null
        )

        // The view is added to the container only here, so the container holds one WebView per
        // view lifetime.
        webViewContainer.addView(webView)
    }

    // Shows the selected item's summary HTML, creating the WebView on first use.
    private fun refreshWebContent() {
        // Does nothing while no item is selected.
        selectedInfo?.let { qq ->
            if (webLoaded) {
                webView?.loadDataWithBaseURL(
                    "https://music.example/",
                    qq?.getSUMMARY().toString(),
                    "text/HTML",
                    "UTF-8",
                    null
                )
            } else {
                setupWebView()
            }
        }
    }

    // Sends GROUP_ID only when the group has an id, so a group without one sends an empty map.
    private fun requestGoldInfo() {
        vipGroup?.let {
            val map = HashMap<String, Any>()
            it.getVIPGROUP_ID()?.let { vipId ->
                map["GROUP_ID"] = vipId
            }
            mPresenter?.loadGoldList(map, false, true)
        }
    }


    // Opens a bottom payment sheet for the adapter's selected item. If nothing is selected it
    // shows a toast and stops.
    private fun showPayPopup() {
        val info = adapter?.getSelectedItem()
        if (info == null) {
            showShortToast("请选择要购买会员")
            return
        }
        val popupWindow = popupWindow
        // Keeps a second popup from opening on top of one that is already showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            return
        }
        val popView =
            LayoutInflater.from(mContext).inflate(R.layout.popup_member_pay, null)
        // The view is measured first so that its measured height sizes the popup, while the width
        // fills the parent.
        ViewUtils.measureView(popView)
        this.popupWindow = CustomPopup.Builder(mContext)
            .setView(popView)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, popView.measuredHeight)
            .setBackgroundAlpha(0.9f)
            .setAnimationStyle(R.style.AnimUp)
            .create()
        val rlAliPay = popView.findViewById<RelativeLayout>(R.id.rl_alipay)
        val rlWxPay = popView.findViewById<RelativeLayout>(R.id.rl_wxpay)
        // Both rows capture the item read when the popup opened, so the order is placed for that
        // item even if the grid selection changes afterwards.
        rlAliPay!!.setOnClickListener { v: View ->
            this.onAlipayClick(info, v)
        }
        rlWxPay!!.setOnClickListener { v: View ->
            this.onWxPayClick(info, v)
        }
        // Anchored at the bottom of the activity's content root.
        val mParentView = activity?.findViewById<View>(android.R.id.content)
        this.popupWindow?.showAtLocation(
            mParentView,
            Gravity.BOTTOM,
            0,
            0
        )
    }

    private fun onAlipayClick(
        info: GoldInfo,
        view: View
    ) {
        // The order request goes out before the popup closes, and the presenter's answer arrives
        // later in onAlipayStarted.
        requestAlipayOrder(info)
        popupWindow?.dismiss()
    }

    private fun onWxPayClick(
        info: GoldInfo,
        view: View
    ) {
        requestWxPayOrder(info)
        popupWindow?.dismiss()
    }

    private fun requestAlipayOrder(info: GoldInfo) {
        val params: HashMap<String, Any> = HashMap()
        // The Alipay order sends type 2, and requestWxPayOrder sends type 1 for the same VIP_ID.
        params["VIP_ID"] = info.getVIP_ID()
        params["type"] = 2
        mPresenter?.payWithAlipay(params, true, true)
    }

    private fun requestWxPayOrder(info: GoldInfo) {
        val params: HashMap<String, Any> = HashMap()
        params["VIP_ID"] = info.getVIP_ID()
        params["type"] = 1
        mPresenter?.payWithWechat(params, true, true)
    }

    private fun onGoldSelected(view: View?, position: Int, info: GoldInfo?) {
        // Only the tapped item is kept, and its summary replaces the current WebView content.
        selectedInfo = info
        refreshWebContent()
    }

    private fun onOpenVipClick(view: View?) {
        showPayPopup()
    }

    // The reset makes a recreated view build a fresh WebView and add it to its new container.
    override fun onDestroyView() {
        webView = null
        webLoaded = false
        super.onDestroyView()
    }

    // Each agreement link opens AgreementActivity with its own numeric code: 7, 8 or 20.
    private fun onUserAgreementClick(view: View) {
        AgreementActivity.start(mContext, 7)
    }

    private fun onPrivateAgreementClick(view: View) {
        AgreementActivity.start(mContext, 8)
    }

    private fun onGoldAgreementClick(view: View) {
        AgreementActivity.start(mContext, 20)
    }

    // On success, copies the server's prepay fields into a WxPayResult: mch_id becomes partnerid,
    // nonce_str becomes noncestr, and the tag "extra_vip_pay" is added before the result goes to
    // PayManager. If the data is null, nothing happens, and on failure the server message is
    // shown.
    override fun onWxPayStarted(resp: BaseResponse<WxPayResp>?) {
        if (resp?.isSuccess()!!) {
            val data = resp?.getData()
            if (data != null) {
                val result = WxPayResult()
                result.setAppid(data.getAppid())
                result.setPartnerid(data.getMch_id())
                result.setPrepayid(data.getPrepay_id())
                result.setPackageX(data.getPackageX())
                result.setNoncestr(data.getNonce_str())
                result.setTimestamp(data.getTimestamp())
                result.setSign(data.getSign())
                result.setExtra("extra_vip_pay")
                payHelper?.payWeChat(result)
            }
        } else {
            showShortToast(resp?.getMessage())
        }
    }

    // On success with a non-empty list, the first item is marked chosen and becomes selectedInfo
    // before the data reaches the adapter, so it shows as selected and its summary renders at
    // once. An empty or null list changes nothing.
    override fun onGoldListLoaded(resp: BaseDataListResp<GoldInfo>?) {
        if (resp?.isSuccess()!!) {
            val data = resp?.getData()
            if (data != null && data.isNotEmpty()) {
                data[0].let { qq ->
                    qq.setChoose(true)
                    selectedInfo = qq
                    adapter?.addDatas(data)
                    refreshWebContent()
                }
            }
        } else {
            showShortToast(resp?.getMessage())
        }
    }

    // Posts event code 1015 on the default EventBus and then opens PaymentSuccessActivity.
    override fun onPaySuccess() {
        Log.i("TAG", "alipay paySuccess")
        EventBus.getDefault().post(EventMessage<Any>(1015))
        val intent = Intent(mContext, PaymentSuccessActivity::class.java)
        startActivity(intent)
    }

    // The order string goes to PayManager only when it is neither null nor empty. If it is, the
    // call returns without any message.
    override fun onAlipayStarted(resp: BaseResponse<OrderAlipay?>?) {
        if (resp?.isSuccess()!!) {
            val data = resp?.getData()
            if (data != null) {
                val orderString = data.getOrderString()
                if (!StringUtils.isEmptyOrNull(orderString)) {
                    payHelper?.payAlipay(orderString)
                }
            }
        } else {
            showShortToast(resp?.getMessage())
        }
    }

    // Failure only writes a log line; no toast or other UI is shown.
    override fun onPayFailure() {
        Log.i("TAG", "alipay payFail")
    }

    companion object {
        /**
         * Stores the group under "VIP_GROUP", the key that getBundleExtras reads back.
         */
        fun newInstance(vipGroup: VipGroup?): MemberSuperVipFragment {
            val bundle = Bundle()
            bundle.putParcelable("VIP_GROUP", vipGroup)
            val fragment = MemberSuperVipFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
