/*
 * Lets the user pick a gold or membership item from a four-column grid and pay for it with Alipay
 * or WeChat. initView sets up the PayManager callback, the grid adapter and the click listeners,
 * and asks the injected presenter for the item list. When a VipGroup came in the arguments,
 * initView also renders the group's summary HTML in a WebView. Tapping the open button shows a
 * bottom popup whose two rows ask the presenter to create an order; the presenter answers through
 * showAlipay or showWxPay, which hand the order to PayManager, and PayManager reports back through
 * onPaySuccess or onPayFailure. Every presenter call uses a safe call, so with no injected
 * presenter the requests are silently skipped.
 */
package com.cyterel.dj.moduleupdate.fragment.member

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.greenrobot.eventbus.EventBus

import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BaseDataListResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.UserResp
import com.cyterel.dj.bean.WxPayResp
import com.cyterel.dj.bean.alipay.AlipayResp
import com.cyterel.dj.bean.user.GoldInfo
import com.cyterel.dj.bean.user.VipGroup
import com.cyterel.dj.modules.mine.order.PaymentSuccessActivity
import com.cyterel.dj.moduleupdate.adapter.MemberVipAdapter
import com.cyterel.dj.mvp.presenter.UserCenterPresenter
import com.cyterel.dj.ui.AgreementActivity
import com.cyterel.dj.utils.PayManager
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.utils.ViewUtils
import com.cyterel.dj.wxapi.WxPayResult

import app.mvp.RechargeView

import popup.CustomPopup

import event.EventMessage

class MemberFragment : BaseMvpFragment<UserCenterPresenter>(), RechargeView, PayManager.PayCallback, CustomPopup.BaseListView {

    /**
     * Created in initView; its selected item decides what showPayDialog offers to buy.
     */
    private var adapter: MemberVipAdapter? = null
    /**
     * Read from the VIP_GROUP argument; when null, the summary WebView is never configured or
     * loaded.
     */
    private var vipGroup: VipGroup? = null
    /**
     * Fetched once per fragment instance; the null check keeps a recreated view from fetching it
     * and setting the callback again.
     */
    private var payManager: PayManager? = null
    private var webLoaded = false
    private var selectedGold: GoldInfo? = null
    /**
     * Keeps the latest popup so its showing state can block a second one and the pay rows can
     * dismiss it.
     */
    private var payPopup: CustomPopup? = null
    private var aliOrder: String? = null

    companion object {
        /**
         * Stores the group under VIP_GROUP, the same key getBundleExtras reads; a null group is
         * stored as null and later skips the web summary.
         */
        fun newInstance(vipGroup: VipGroup?): MemberFragment {
            val fragment = MemberFragment()
            val bundle = Bundle()
            bundle.putParcelable("VIP_GROUP", vipGroup)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_member

    override fun getBundleExtras(bundle: Bundle?) {
        vipGroup = bundle?.getParcelable("VIP_GROUP")
    }

    override fun initInjector() {
        fragmentComponent.injectMemberFragment(this)
    }

    /**
     * All lookups go through requireView(), so this must run after the view exists, and each !!
     * throws if a layout lacks the id.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (payManager == null) {
            payManager = PayManager.getInstance(mActivity)
            payManager?.setCallback(this)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_member)!!.layoutManager =
            GridLayoutManager(mContext, 4)
        adapter = MemberVipAdapter(mContext)
        adapter!!.setShowPrice(false)

        requireView().findViewById<RecyclerView>(R.id.rv_member)!!.adapter = adapter

        // Only sends the request; the items arrive later in showGoldList.
        loadGoldList()

        if (vipGroup != null) {
            loadSummaryWeb()
        }

        requireView().findViewById<TextView>(R.id.tvNowOpen)!!
            .setOnClickListener(this::onNowOpenClick)

        requireView().findViewById<TextView>(R.id.tvUserAgreement)!!
            .setOnClickListener(this::onUserAgreementClick)

        requireView().findViewById<TextView>(R.id.tvPrivateAgreement)!!
            .setOnClickListener(this::onPrivateAgreementClick)

        requireView().findViewById<TextView>(R.id.tvGoldAgreement)!!
            .setOnClickListener(this::onGoldAgreementClick)
    }

    /**
     * The item chosen at this moment is captured by both row listeners, so a different selection
     * needs the popup to be opened again.
     */
    private fun showPayDialog() {
        val goldInfo = adapter?.getSelectedItem()
        if (goldInfo == null) {
            showShortToast("请选择要购买会员")
            return
        }

        // Don't open a second popup while one is already showing
        if (payPopup?.isShowing == true) {
            return
        }
        val view = LayoutInflater.from(mContext).inflate(R.layout.popup_member_pay, null)
        // Measuring first supplies measuredHeight, which becomes the popup height while the width
        // fills the parent.
        ViewUtils.measureView(view)
        payPopup = CustomPopup.Builder(mContext)
            .setView(view)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, view.measuredHeight)
            .setBackgroundAlpha(0.9f) //透明度
            .setAnimationStyle(R.style.AnimUp) //动画
            .setListener(this)
            .create()

        val rlAliPay = view.findViewById<RelativeLayout>(R.id.rl_alipay)
        val rlWxPay = view.findViewById<RelativeLayout>(R.id.rl_wxpay)


        rlAliPay!!.setOnClickListener { onAlipayClick(goldInfo, it) }
        rlWxPay!!.setOnClickListener { onWechatPayClick(goldInfo, it) }

        // Anchored at the bottom of the activity's content view with no offset.
        payPopup?.showAtLocation(
            activity?.findViewById<View>(android.R.id.content),
            Gravity.BOTTOM,
            0,
            0
        )
    }

    /**
     * Required by CustomPopup.BaseListView; the popup rows are wired in showPayDialog instead.
     */
    override fun getChildView(view: View?, position: Int) {}

    /**
     * Sends the order request before dismissing; the view argument is not used.
     */
    private fun onAlipayClick(goldInfo: GoldInfo, view: View) {
        payWithAlipay(goldInfo)
        if (payPopup != null) {
            payPopup?.dismiss()
        }
    }

    private fun onWechatPayClick(goldInfo: GoldInfo, view: View) {
        payWithWechat(goldInfo)
        if (payPopup != null) {
            payPopup?.dismiss()
        }
    }


    /**
     * Type 2 goes with the Alipay order and type 1 with the WeChat order in payWithWechat; both
     * send the item's id as goldId and pass two true flags through to the presenter.
     */
    private fun payWithAlipay(goldInfo: GoldInfo) {
        val params = HashMap<String, Any>()
        params["goldId"] = goldInfo.id
        params["type"] = 2
        mPresenter?.createAlipayOrder(params, true, true)
    }

    private fun payWithWechat(goldInfo: GoldInfo) {
        val params = HashMap<String, Any>()
        params["goldId"] = goldInfo.id
        params["type"] = 1
        mPresenter?.createWxPayOrder(params, true, true)
    }

    private fun onNowOpenClick(view: View) {
        showPayDialog()
    }

    /**
     * Each agreement link opens AgreementActivity with its own fixed number: 7, 8 or 20.
     */
    private fun onUserAgreementClick(view: View) {
        AgreementActivity.start(mContext, 7)
    }

    private fun onPrivateAgreementClick(view: View) {
        AgreementActivity.start(mContext, 8)
    }

    private fun onGoldAgreementClick(view: View) {
        AgreementActivity.start(mContext, 20)
    }

    /**
     * Scripts and DOM storage are enabled while file and content access are switched off for the
     * summary page.
     */
    private fun loadSummaryWeb() {
        val settings = requireView().findViewById<WebView>(R.id.pWebView)!!.settings
        settings.javaScriptEnabled = true
        settings.allowContentAccess = false
        settings.allowFileAccess = false
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        requireView().findViewById<WebView>(R.id.pWebView)!!.webChromeClient = WebChromeClient()
        requireView().findViewById<WebView>(R.id.pWebView)!!.webViewClient = WebViewClient()
        webLoaded = true
        val url = "https://site.example/"
        // A null summary becomes the literal text "null" through toString(), and that text is what
        // gets rendered.
        val html = vipGroup?.summary.toString()


        // Loading the HTML as data with a base URL lets relative links in the summary resolve
        // against that base.
        requireView().findViewById<WebView>(R.id.pWebView)!!.loadDataWithBaseURL(
            url,
            html,
            "text/HTML",
            "UTF-8",
            null
        )
    }

    /**
     * Sends an empty parameter map with flags false and true, unlike the true and true used for
     * orders.
     */
    private fun loadGoldList() {
        val params = HashMap<String, Any>()
        mPresenter?.loadGoldInfo(params, false, true)
    }

    override fun showGoldList(goldInfoList: BaseDataListResp<GoldInfo>?) {
        if (goldInfoList?.isSuccess == true) {
            goldInfoList.data?.takeIf { it.isNotEmpty() }?.apply {
                // Preselects the first item; an empty list leaves nothing to show or choose.
                this[0].isChoose = true
                selectedGold = this[0]
                // The adapter receives the list with the first item already marked chosen, so the
                // grid shows it selected.
                adapter?.addDatas(this)
            }
        } else {
            showShortToast(goldInfoList!!.message)
        }
    }

    override fun refreshUserInfoSuccess(userResp: UserResp?) {
    }

    override fun refreshFailed(message: String?) {
    }

    override fun showVipGroups(vipGroupList: BaseDataListResp<VipGroup?>?) {
    }

    /**
     * Copies the server's field names into WxPayResult, for example mch_id into partnerid and
     * nonce_str into noncestr; a success with null data does nothing.
     */
    override fun showWxPay(wxPayResultBaseResponse: BaseResponse<WxPayResp?>?) {
        if (wxPayResultBaseResponse!!.isSuccess) {
            //微信支付
            wxPayResultBaseResponse.data?.apply {
                val payResult = WxPayResult()
                payResult.appid = appid
                payResult.partnerid = mch_id
                payResult.prepayid = prepay_id
                payResult.packageX = packageX
                payResult.noncestr = nonce_str
                payResult.timestamp = timestamp
                payResult.sign = sign
                payResult.extra = "extra_recharge_pay"
                payManager?.payWeChat(payResult)
            }
        } else {
            showShortToast(wxPayResultBaseResponse.message)
        }
    }

    /**
     * A successful response with an empty or null order string is ignored without any message.
     */
    override fun showAlipay(alipayResp: AlipayResp?) {
        if (alipayResp?.isSuccess == true) {
            aliOrder = alipayResp.aliOreder
            if (!StringUtils.isEmptyOrNull(aliOrder)) {
                payManager?.payAlipay(aliOrder)
            }
        } else {
            showShortToast(alipayResp!!.message)
        }
    }

    /**
     * Runs for whichever payment PayManager completed: posts event 1015 on the default EventBus,
     * then opens PaymentSuccessActivity.
     */
    override fun onPaySuccess() {
        Log.i("TAG", "alipaySuccess")
        EventBus.getDefault()
            .post(EventMessage<Any>(1015))
        startActivity(Intent(mContext, PaymentSuccessActivity::class.java))
    }

    /**
     * Only logs; the popup is already dismissed and the user sees no message.
     */
    override fun onPayFailure() {
        Log.i("TAG", "alipayFail")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
