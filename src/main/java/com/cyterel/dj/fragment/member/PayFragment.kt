/*
 * Shows a list of GoldInfo packages for a VIP group, lets the user pick one and a payment channel,
 * and starts the payment. initView registers the fragment as PayManager's callback, builds the
 * list, requests gold info and, when a group is present, renders the group's summary HTML in a
 * WebView. A tap on a list row opens a bottom popup, whose two rows send a create-order request
 * with the chosen package id and a channel type, then close the popup. showWxPay and showAlipay
 * take the order response and pass it to PayManager, and onPaySuccess ends the flow by posting an
 * event and opening the success screen.
 */
package com.cyterel.dj.fragment.member

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.MemberPayAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BaseDataListResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.UserResp
import com.cyterel.dj.bean.WxPayResp
import com.cyterel.dj.bean.alipay.AlipayResp
import com.cyterel.dj.bean.user.GoldInfo
import com.cyterel.dj.bean.user.VipGroup
import com.cyterel.dj.modules.mine.order.PaymentSuccessActivity
import com.cyterel.dj.mvp.presenter.UserCenterPresenter
import com.cyterel.dj.utils.PayManager
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.utils.ViewUtils
import com.cyterel.dj.wxapi.WxPayResult
import app.mvp.RechargeView
import popup.CustomPopup
import org.greenrobot.eventbus.EventBus
import event.EventMessage

/**
 * Implements RechargeView for the presenter's results, the adapter's click listener for row taps,
 * the popup's listener and PayCallback for payment results.
 */
class PayFragment : BaseMvpFragment<UserCenterPresenter>(), RechargeView,
        MemberPayAdapter.OnPayClickListener, CustomPopup.BaseListView, PayManager.PayCallback {

    override fun initInjector() {
        fragmentComponent.injectPayFragment(this)
    }

    @JvmField
    @BindView(R.id.pay_recyclerView)
    var mRecyclerView: RecyclerView? = null

    private var adapter: MemberPayAdapter? = null
    /**
     * Read from the arguments in getBundleExtras; when newInstance received null, it stays null
     * and no summary is loaded.
     */
    private var vipGroup: VipGroup? = null
    /**
     * Created once in initView; the null check there stops a second initView from replacing it or
     * registering the callback again.
     */
    private var payHelper: PayManager? = null
    /**
     * Holds the Alipay order string from the latest successful showAlipay response.
     */
    private var aliOrder: String? = null
    /**
     * The popup last built; checked so a tap while it is still open does nothing.
     */
    private var popupWindow: CustomPopup? = null
    /**
     * Needs the fragment's view to exist, so it is called from initView after binding. JavaScript
     * and DOM storage are enabled for the summary markup while file and content access are turned
     * off.
     */
    private fun loadSummary() {
        val pWebView: WebView = requireView().findViewById<WebView>(R.id.pWebView)!!
        val webSettings: WebSettings = pWebView.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setAllowContentAccess(false)
        webSettings.setAllowFileAccess(false)
        webSettings.setAllowFileAccessFromFileURLs(false)
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        webSettings.setDomStorageEnabled(true)
        webSettings.setDatabaseEnabled(true)
        pWebView.setWebChromeClient(WebChromeClient())
        pWebView.setWebViewClient(WebViewClient())
        val webView: WebView = requireView().findViewById<WebView>(R.id.pWebView)!!
        // The HTML is loaded against a base URL so relative links in it resolve to that origin;
        // MIME type and UTF-8 encoding are given explicitly, and the null last argument leaves no
        // history URL.
        webView?.loadDataWithBaseURL(
            "https://app.example/", vipGroup?.summary.toString(),
            "text/HTML", "UTF-8", null
        )
    }

    /**
     * Returns early while a popup is showing, so repeated row taps do not stack popups.
     */
    private fun showPayPopup(info: GoldInfo) {
        if (popupWindow?.isShowing == true) {
            return
        }
        val conentView = LayoutInflater.from(mContext).inflate(R.layout.popup_member_pay, null)

        // Measure the content so its height is known before sizing the popup
        ViewUtils.measureView(conentView)

        // Full width, height taken from the measurement above, background alpha 0.9 and a slide-up
        // animation; the fragment is the popup's listener.
        popupWindow = CustomPopup.Builder(mContext)
                .setView(conentView)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, conentView.getMeasuredHeight())
                .setBackgroundAlpha(0.9f)
                .setAnimationStyle(R.style.AnimUp)
                .setListener(this)
                .create()

        val rlAlipay = conentView.findViewById<RelativeLayout>(R.id.rl_alipay)!!
        val rlWxpay = conentView.findViewById<RelativeLayout>(R.id.rl_wxpay)!!
        // Each handler captures the tapped package, so the order uses the same id that opened the
        // popup.
        rlAlipay.setOnClickListener { onAlipayClick(info, this, it) }
        rlWxpay.setOnClickListener { onWxPayClick(info, this, it) }

        if (popupWindow != null) {
            // Anchored at the bottom of the activity's content root with zero offsets.
            popupWindow?.showAtLocation(requireActivity().findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * Sends goldId with type 2 for Alipay; the !! throws if no presenter was injected. The popup
     * closes as soon as the request is made, not when the response comes back.
     */
    private fun onAlipayClick(goldInfo: GoldInfo, payFragment: PayFragment, v: View?) {
        val param = HashMap<String, Any>()
        param["goldId"] = goldInfo.id
        param["type"] = 2
        payFragment.mPresenter!!.createAlipayOrder(param, true, true)


        if (popupWindow != null) {
            popupWindow?.dismiss()
        }
    }

    /**
     * Same as onAlipayClick, but with type 1 for WeChat Pay.
     */
    private fun onWxPayClick(goldInfo: GoldInfo, payFragment: PayFragment, v: View?) {
        var param = HashMap<String, Any>()
        param["goldId"] = goldInfo.id
        param["type"] = 1
        payFragment.mPresenter!!.createWxPayOrder(param, true, true)


        if (popupWindow != null) {
            popupWindow?.dismiss()
        }
    }

    /**
     * Appends the returned packages to the adapter; a null data list is skipped, and a failed
     * response shows its message as a toast. A null resp throws because of the !!.
     */
    override fun showGoldList(resp: BaseDataListResp<GoldInfo>?) {
        if (resp!!.isSuccess) {
            resp.data?.let {
                adapter?.addDatas(it)
            }
        } else {
            showShortToast(resp.message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refreshUserInfoSuccess(resp: UserResp?) {

    }

    override fun refreshFailed(s: String?) {

    }

    companion object {
        /**
         * Stores the group under VIP_GROUP, the same key getBundleExtras reads back.
         */
        fun newInstance(group: VipGroup?): PayFragment {
            val args = Bundle()
            val fragment = PayFragment()
            args.putParcelable("VIP_GROUP", group)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pay
    }

    /**
     * Posts an EventMessage with code 1015 on the default EventBus, then opens
     * PaymentSuccessActivity.
     */
    override fun onPaySuccess() {
        Log.i("TAG", "alipaySuccess")
        EventBus.getDefault().post(EventMessage<Any>(1015))
        startActivity(Intent(mContext, PaymentSuccessActivity::class.java))
    }

    /**
     * Copies the server's prepay fields one to one into a WxPayResult, tags it with
     * extra_recharge_pay and hands it to PayManager; payHelper must already have been set by
     * initView or the !! throws.
     */
    override fun showWxPay(response: BaseResponse<WxPayResp>?) {
        if (response!!.isSuccess) {
            response.data?.let {
                val order = WxPayResult()
                order.setAppid(it.appid)
                order.setPartnerid(it.mch_id)
                order.setPrepayid(it.prepay_id)
                order.packageX = it.packageX
                order.setNoncestr(it.nonce_str)
                order.setTimestamp(it.timestamp)
                order.setSign(it.sign)
                order.setExtra("extra_recharge_pay")
                payHelper!!.payWeChat(order)
            }
        } else {
            showShortToast(response.message)
        }
    }

    /**
     * Keeps the order string and starts Alipay only when it is neither null nor empty; an empty
     * string does nothing and shows no message.
     */
    override fun showAlipay(resp: AlipayResp?) {
        if (resp!!.isSuccess) {
            aliOrder = resp.aliOreder
            if (!StringUtils.isEmptyOrNull(aliOrder)) {
                payHelper!!.payAlipay(aliOrder!!)
            }
        } else {
            showShortToast(resp.message)
        }
    }

    override fun showVipGroups(vipGroupBeans: BaseDataListResp<VipGroup>?) {
    }

    override fun getBundleExtras(bundle: Bundle?) {
        vipGroup = bundle?.getParcelable("VIP_GROUP")
    }

    /**
     * Order matters: PayManager and its callback come first, then the list and adapter so incoming
     * gold data has a target, then the summary if a group exists, and last a gold info request
     * with an empty parameter map.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (payHelper == null) {
            payHelper = PayManager.getInstance(mActivity)
            payHelper?.setCallback(this)
        }
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = MemberPayAdapter(mContext)
        adapter?.setOnPayClickListener(this)
        mRecyclerView?.adapter = adapter

        vipGroup?.let {
            loadSummary()
        }

        val map = HashMap<String, Any>()
        mPresenter?.loadGoldInfo(map, false, true)
    }

    override fun onPayFailure() {
        Log.i("TAG", "alipayFail")
    }

    override fun getChildView(view: View, position: Int) {
    }

    /**
     * Rows whose package is null are ignored.
     */
    override fun onPayClick(v: View, position: Int, vipInfo: GoldInfo?) {
        vipInfo?.let {
            showPayPopup(it)
        }
    }
}
