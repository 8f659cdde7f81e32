/*
 * Lists the purchasable GoldInfo entries of one VIP group and takes the user through paying for a
 * chosen entry. initView sets up PayManager with this fragment as its callback, shows the group's
 * recharge description, binds the adapter and requests the gold list by the group's id. A row tap
 * opens a bottom popup; choosing WeChat or Alipay sends the entry's VIP_ID with a channel type to
 * the presenter and closes the popup. onWxPayStarted and onAlipayStarted pass the returned order
 * to PayManager, and onPaySuccess posts an event and opens the success screen.
 */
package com.cyterel.dj.fragment.member

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.VIPSuperMemberAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BaseDataListResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.WxPayResp
import com.cyterel.dj.bean.shop.OrderAlipay
import com.cyterel.dj.bean.user.GoldInfo
import com.cyterel.dj.bean.user.VipGroup
import com.cyterel.dj.modules.mine.order.PaymentSuccessActivity
import com.cyterel.dj.mvp.presenter.VipPresenter
import com.cyterel.dj.utils.PayManager
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.utils.ViewUtils
import com.cyterel.dj.wxapi.WxPayResult
import app.mvp.GoldPayView
import popup.CustomPopup
import org.greenrobot.eventbus.EventBus
import event.EventMessage

/**
 * Implements GoldPayView for presenter results, the adapter's super-member click listener, the
 * popup's listener and PayCallback.
 */
class SuperVIPFragment : BaseMvpFragment<VipPresenter>(), GoldPayView,
    VIPSuperMemberAdapter.OnVipSuperMemberClickListener, CustomPopup.BaseListView, PayManager.PayCallback {
    override fun initInjector() {
        fragmentComponent.injectSuperVIPFragment(this)
    }

    @JvmField
    @BindView(R.id.vip_member_recyclerView)
    var mRecyclerView: RecyclerView? = null

    /**
     * Shows the group's recharge description; it is dereferenced with !! in initView whenever a
     * group is present.
     */
    @JvmField
    @BindView(R.id.tv_pay_explain_des)
    var tvPayExpainDes: TextView? = null

    private var adapter: VIPSuperMemberAdapter? = null
    /**
     * Read from the arguments; when it is null, no description is set and no gold list is
     * requested.
     */
    private var vipGroup: VipGroup? = null
    /**
     * Created once in initView; the null check there avoids re-registering the callback.
     */
    private var payHelper: PayManager? = null
    private var popupWindow: CustomPopup? = null

    /**
     * Sends VIP_ID with type 2 for Alipay; the !! throws if no presenter was injected.
     */
    private fun payVipByAlipay(info: GoldInfo) {
        val params = HashMap<String, Any>()
        params["VIP_ID"] = info.viP_ID
        params["type"] = 2
        mPresenter!!.payWithAlipay(params, true, true)
    }

    /**
     * Same request shape as payVipByAlipay, but with type 1 for WeChat Pay.
     */
    private fun payVipByWxPay(info: GoldInfo) {
        val params = HashMap<String, Any>()
        params["VIP_ID"] = info.viP_ID
        params["type"] = 1
        mPresenter!!.payWithWechat(params, true, true)
    }

    /**
     * Without a group there is no GROUP_ID, so nothing is requested and the list stays empty.
     */
    private fun loadGoldInfoList() {
        if (vipGroup == null) {
            return
        }
        val params = HashMap<String, Any>()
        params["GROUP_ID"] = vipGroup!!.vipgrouP_ID
        mPresenter!!.loadGoldList(params, false, true)
    }

    /**
     * Returns early while a popup is showing, so repeated taps do not stack popups.
     */
    private fun showPayPopup(info: GoldInfo) {
        if (popupWindow?.isShowing == true) {
            return
        }
        val conentView = LayoutInflater.from(mContext).inflate(R.layout.popup_member_pay, null)

        // Measure the content so its height is known before sizing the popup
        ViewUtils.measureView(conentView)

        // Full width, height from the measurement above, background alpha 0.9 and a slide-up
        // animation.
        popupWindow = CustomPopup.Builder(mContext)
            .setView(conentView)
            .setSize(WindowManager.LayoutParams.MATCH_PARENT, conentView.getMeasuredHeight())
            .setBackgroundAlpha(0.9f)
            .setAnimationStyle(R.style.AnimUp)
            .setListener(this)
            .create()

        val rlWxpay = conentView.findViewById<RelativeLayout>(R.id.rl_wxpay)!!
        val rlAlipay = conentView.findViewById<RelativeLayout>(R.id.rl_alipay)!!
        // The handlers capture the tapped entry, so the payment uses the entry that opened the
        // popup.
        rlWxpay.setOnClickListener { onWxPayClick(this, info, it) }
        rlAlipay.setOnClickListener { onAlipayClick(this, info, it) }

        if (popupWindow != null) {
            popupWindow?.showAtLocation(requireActivity().findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * The order request is sent before the popup closes; dismissal does not wait for the response.
     */
    private fun onWxPayClick(superVIPFragment: SuperVIPFragment, vipInfo: GoldInfo, v: View?) {
        superVIPFragment.payVipByWxPay(vipInfo)

        if (popupWindow != null) {
            popupWindow?.dismiss()
        }
    }

    private fun onAlipayClick(superVIPFragment: SuperVIPFragment, vipInfo: GoldInfo, v: View?) {
        superVIPFragment.payVipByAlipay(vipInfo)

        if (popupWindow != null) {
            popupWindow?.dismiss()
        }
    }

    /**
     * Copies the prepay fields into a WxPayResult tagged extra_vip_pay and hands it to PayManager;
     * a null response throws because of the !!, and a failure shows its message.
     */
    override fun onWxPayStarted(response: BaseResponse<WxPayResp>?) {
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
                order.setExtra("extra_vip_pay")
                payHelper!!.payWeChat(order)
            }
        } else {
            showShortToast(response.message)
        }
    }

    /**
     * Appends the loaded entries to the adapter; null data is skipped and a failure is shown as a
     * toast.
     */
    override fun onGoldListLoaded(response: BaseDataListResp<GoldInfo>?) {
        if (response!!.isSuccess) {
            response.data?.let {
                adapter?.addDatas(it)
            }
        } else {
            showShortToast(response.message)
        }
    }

    override fun onPayFailure() {
        Log.i("TAG", "alipay payFail")
    }

    override fun onSuperPayClick(v: View, position: Int, vipInfo: GoldInfo?) {
        vipInfo?.let {
            showPayPopup(it)
        }
    }

    /**
     * Posts an EventMessage with code 1015 on the default EventBus, then opens
     * PaymentSuccessActivity.
     */
    override fun onPaySuccess() {
        Log.i("TAG", "alipay paySuccess")
        EventBus.getDefault().post(EventMessage<Any>(1015))
        startActivity(Intent(mContext, PaymentSuccessActivity::class.java))
    }

    /**
     * Starts Alipay only when the response data and its orderString are both present and the
     * string is not empty; any missing piece silently does nothing.
     */
    override fun onAlipayStarted(response: BaseResponse<OrderAlipay>?) {
        if (response!!.isSuccess) {
            response.data?.let {
                it.orderString?.let {
                    if (!StringUtils.isEmptyOrNull(it)) {
                        payHelper!!.payAlipay(it)
                    }
                }
            }
        } else {
            showShortToast(response.message)
        }
    }

    override fun getChildView(view: View, position: Int) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_super_vi
    }

    override fun getBundleExtras(bundle: Bundle?) {
        vipGroup = bundle?.getParcelable("VIP_GROUP")
    }

    /**
     * PayManager and its callback are set up first so they are in place before any payment starts;
     * the adapter is attached before loadGoldInfoList so the loaded data has a target.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (payHelper == null) {
            payHelper = PayManager.getInstance(mActivity)
            payHelper?.setCallback(this)
        }

        vipGroup?.let {
            tvPayExpainDes!!.text = it.rechargE_DES
        }

        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = VIPSuperMemberAdapter(mContext)
        adapter?.setOnSuperMemberClickListener(this)
        mRecyclerView?.adapter = adapter

        loadGoldInfoList()
    }

    override fun refreshFailed(s: String?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the group under VIP_GROUP, the same key getBundleExtras reads back.
         */
        fun newInstance(group: VipGroup?): SuperVIPFragment {
            val args = Bundle()
            val fragment = SuperVIPFragment()
            args.putParcelable("VIP_GROUP", group)
            fragment.arguments = args
            return fragment
        }
    }
}
