/*
 * Collects a withdrawal request (amount, SMS code and payout channel) and sends it through
 * WithdrawPresenter. The balance comes from the "Balance" intent extra and the phone number from
 * app storage. The user first requests a code with getCode, picks a channel in the dropdown, then
 * submits with withdraw. The server's answers come back asynchronously in onSmsCodeSent and
 * onWithdrawSubmitted, which show the server message. withdrawType is the state shared between the
 * dropdown handlers and withdraw: it is the channel code sent with the request.
 */
package com.cyterel.dj.modules.mine.wallet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.cyterel.dj.R
import com.cyterel.dj.app.BaseApplication
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.user.WithdrawResp
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.WithdrawPresenter
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.widget.CountDownTimerButton
import kotlinx.android.synthetic.main.activity_withdraw.tv_balance_money
import popup.CustomPopup
import app.mvp.WithdrawView

class WithdrawActivity : BaseMvpActivity<WithdrawPresenter>(), WithdrawView {
    @JvmField
    @BindView(R.id.et_withdraw_money)
    var etWithdrawMoney: EditText? = null
    @JvmField
    @BindView(R.id.tv_balance_money)
    var tvBalanceMoney: TextView? = null
    @JvmField
    @BindView(R.id.tv_phone)
    var tvPhone: TextView? = null
    @JvmField
    @BindView(R.id.et_code)
    var etCode: EditText? = null
    @JvmField
    @BindView(R.id.tv_get_code)
    var tvGetCode: CountDownTimerButton? = null
    @JvmField
    @BindView(R.id.tv_all_withdraw)
    var tvAllWithdraw: TextView? = null
    @JvmField
    @BindView(R.id.btn_withdraw)
    var btnWithdraw: Button? = null

    @JvmField
    @BindView(R.id.tv_withdraw_account)
    var tvWithdrawAccount: TextView? = null

    // 0: WeChat, 1: Alipay, 2: bank card
    private var withdrawType = 2
    /**
     * Re-read from the phone label on every getCode and withdraw call, so the number shown on
     * screen is the one sent.
     */
    private var phone: String? = null
    private var code: String? = null
    private var money: String? = null
    /**
     * Kept as the raw extra string; withdrawAll copies it into the amount field unchanged, with no
     * parsing.
     */
    private var balance: String? = null
    /**
     * A new popup is built on each tap of the account row; each option handler dismisses the
     * current one.
     */
    private var dropdownPopup: CustomPopup? = null
    private fun finishFromBack(view: View) {
        finish()
    }

    override fun initActivityInjector() {
        activityComponent.injectWithdrawActivity(this)
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false, View.OnClickListener { finishFromBack(it) })
        setHeaderTitle("提现申请")
        balance = intent.getStringExtra("Balance")
        // An empty stored value is skipped, so the phone label then keeps its layout text.
        phone = BaseApplication.getInstance().getString("phone", "")
        if (!StringUtils.isEmptyOrNull(phone)) {
            tvPhone?.text = phone
        }
        if(!StringUtils.isEmptyOrNull(balance)) {
            // Written through the synthetic view, which has the same id as tvBalanceMoney; for
            // example, a balance of "12.50" shows "可用余额12.50元".
            tv_balance_money.text = "可用余额${balance}元"
        }
    }

    override fun getLayoutId() = R.layout.activity_withdraw

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .titleBar(R.id.headerView)
            .init()
    }

    override fun refreshFailed(msg: String) {
    }

    @OnClick(R.id.tv_all_withdraw)
    fun withdrawAll() {
        etWithdrawMoney?.setText(balance)
    }

    @OnClick(R.id.tv_get_code)
    fun getCode() {
        phone = tvPhone?.text.toString()
        if (StringUtils.isEmptyOrNull(phone)) {
            showToast("手机号不能为空")
            return
        }
        val options = HashMap<String, Any>()
        phone?.let {
            options["phone"] = it
        }
        // The phone number is sent together with a fixed type value of 4.
        options["type"] = 4
        // The countdown does not start here; it starts only when onSmsCodeSent reports success.
        presenter?.sendSmsCode(options, true, true)
    }


    override fun onWithdrawLoaded(resp: WithdrawResp) {
    }

    /**
     * Whether the request succeeds or fails, the server message is toasted and the form stays as
     * filled in.
     */
    override fun onWithdrawSubmitted(resp: BaseResp) {
        if (resp.isSuccess) {
            showToast(resp.message)
        } else {
            showToast(resp.message)
        }
    }

    override fun onSmsCodeSent(resp: BaseResp) {
        if (resp.isSuccess) {
            showToast(resp.message)
            // Starting the countdown only on success leaves the button usable after a failed send.
            tvGetCode?.startCountDown()
        } else {
            showToast(resp.message)
        }
    }

    private fun onWxSelected(v: View) {
        // Channel codes are 0 for WeChat, 1 for Alipay and 2 for bank card; the row label changes
        // to match the choice.
        withdrawType = 0
        tvWithdrawAccount?.text = "微信账号"
        if (dropdownPopup != null) {
            dropdownPopup?.dismiss()
        }
    }

    private fun onAlipaySelected(v: View) {
        withdrawType = 1
        tvWithdrawAccount?.text = "支付宝账号"
        if (dropdownPopup != null) {
            dropdownPopup?.dismiss()
        }
    }

    private fun onBankSelected(v: View) {
        withdrawType = 2
        tvWithdrawAccount?.text = "银行卡"
        if (dropdownPopup != null) {
            dropdownPopup?.dismiss()
        }
    }

    @OnClick(R.id.tv_withdraw_account)
    fun onWithdrawAccount(view: View) {
        // Inflated with no parent, so the popup's own size settings decide the width.
        val rootLayout = LayoutInflater.from(mContext).inflate(R.layout.popup_withdraw_dropdown, null)
        // The popup is as wide as the account row; if that row is not bound, dropdownPopup becomes
        // null and nothing is shown.
        dropdownPopup = tvWithdrawAccount?.width?.let { popupWidth ->
            CustomPopup.Builder(this)
                    .setView(rootLayout)
                    .setSize(popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .setBackgroundAlpha(0.9f)
                    .create()
        }
        val tvWx = rootLayout.findViewById<TextView>(R.id.tv_withdraw_wx)!!
        val tvAlipay = rootLayout.findViewById<TextView>(R.id.tv_withdraw_alipay)!!
        val tvBank = rootLayout.findViewById<TextView>(R.id.tv_withdraw_bank)!!
        tvWx.setOnClickListener { onWxSelected(it) }
        tvAlipay.setOnClickListener { onAlipaySelected(it) }
        tvBank.setOnClickListener { onBankSelected(it) }
        // The popup opens directly below the tapped row.
        dropdownPopup?.showAsDropDown(view)
    }

    @OnClick(R.id.btn_withdraw)
    fun withdraw() {
        phone = tvPhone?.text.toString()
        code = etCode?.text.toString()
        money = etWithdrawMoney?.text.toString()
        // The checks run in order and stop at the first failure, so only one toast appears per
        // tap.
        if (StringUtils.isEmptyOrNull(phone)) {
            showToast("手机号不能为空")
            return
        }
        if (StringUtils.isEmptyOrNull(code)) {
            showToast("请输入验证码")
            return
        }
        if (StringUtils.isEmptyOrNull(money)) {
            showToast("请输入提现金额")
            return
        }
        // Text that is not a number, such as "abc", parses to null, falls back to 0.0 and is
        // rejected just like "0" or "0.00".
        if ((money?.toDoubleOrNull() ?: 0.0) == 0.0) {
            showToast("提现金额必须大于0")
            return
        }
        val options = HashMap<String, Any>()
        phone?.let {
            options["phone"] = it
        }
        code?.let {
            options["code"] = it
        }
        money?.let {
            // The amount is sent as the typed string, for example "12.50", not as the parsed
            // number.
            options["MONEY"] = it
        }
        // If the dropdown was never used, this is still the initial value 2, the bank card.
        options["TYPE"] = withdrawType
        presenter?.submitWithdraw(options, true, true)
    }
}
