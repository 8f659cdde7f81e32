/*
 * Shows the user's balance and links to the withdrawal, withdrawal account and withdrawal record
 * screens. The balance first comes from the "Balance" intent extra. WalletPresenter.loadUser then
 * replaces it with the user's gold, and the same response sets two flags recording whether Alipay
 * and WeChat receipt codes are saved. Those flags are passed to WithdrawAccountActivity. The
 * profile is loaded again when event 1007 arrives, which BindWxActivity posts after a successful
 * bind.
 */
package com.cyterel.dj.modules.mine.wallet

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.UserInfo
import com.cyterel.dj.bean.UserResp
import com.cyterel.dj.mvp.presenter.WalletPresenter
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.widget.ThumbnailView
import app.mvp.UserView
import event.EventMessage

class WalletActivity : BaseMvpActivity<WalletPresenter>(), UserView {

    @BindView(R.id.iv_header_right)
    @JvmField
    var tvHeaderRight: TextView? = null
    @BindView(R.id.tv_header_title)
    @JvmField
    var tvHeaderTitle: TextView? = null
    @BindView(R.id.tv_balance)
    @JvmField
    var tvBalance: TextView? = null
    @BindView(R.id.iv_header_left)
    @JvmField
    var ivHeaderLeft: ThumbnailView? = null

    /**
     * Stays null until the first successful onUserInfoLoaded, and until then the withdraw button
     * does nothing.
     */
    private var userInfo: UserInfo? = null
    private var balance: String? = null

    /**
     * Both flags stay false until the profile loads. Opening the account screen earlier therefore
     * reports both as unbound.
     */
    private var isWxBound = false
    private var isAlipayBound = false

    @OnClick(value = [R.id.btn_withdraw_apply, R.id.btn_withdraw_account])
    fun onViewClick(v: View) {
        when (v.id) {
            R.id.btn_withdraw_apply -> {
                //申请提现
                val info = userInfo ?: return
                val intent = Intent(activity, WithdrawActivity::class.java)
                // The loaded gold value is what gets passed on as "Balance", not the value this
                // screen received in its own extra.
                intent.putExtra("Balance", info.gold)
                startActivity(intent)
            }
            R.id.btn_withdraw_account -> {
                //提现账户
                val intent = Intent(activity, WithdrawAccountActivity::class.java)
                intent.putExtra("IsWxBind", isWxBound)
                intent.putExtra("IsAlipayBind", isAlipayBound)
                startActivity(intent)
            }
        }
    }

    override fun initActivityInjector() {
        activityComponent.injectWalletActivity(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.tint_appbar_layout).init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The extra is shown straight away, so a balance is visible before the network response
        // arrives.
        balance = intent.getStringExtra("Balance")
        ivHeaderLeft?.setImageResource(R.drawable.icon_back)
        ivHeaderLeft?.setOnClickListener {
            finish()
        }
        tvHeaderTitle?.setText("钱包提现")
        tvHeaderRight?.setText("提现记录")
        tvHeaderRight?.setOnClickListener {
            openActivity(WithdrawRecordActivity::class.java)
        }
        tvBalance?.setText(balance)
        loadWalletInfo()
    }

    private fun loadWalletInfo() {
        val map = HashMap<String, Any>()
        presenter?.loadUser(map, false, false)
    }

    override fun onUserInfoLoaded(resp: UserResp) {
        if (resp.isSuccess) {
            userInfo = resp.user
            if (userInfo != null) {
                // A type counts as bound when its receipt code passes the
                // StringUtils.isEmptyOrNull check, so the flags follow the saved QR codes.
                tvBalance?.text = userInfo!!.gold
                isAlipayBound = !StringUtils.isEmptyOrNull(userInfo!!.getALIPAY_RECEIPT_CODE())
                isWxBound = !StringUtils.isEmptyOrNull(userInfo!!.getWEIXIN_RECEIPT_CODE())
                Log.i("TAG", "isBind:" + isAlipayBound + "wx:" + isWxBound)
            }
        } else {
            showToast(resp.message)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wallet
    }

    override fun refreshFailed(msg: String) {

    }

    /**
     * Null events are ignored, and only code 1007 reloads the wallet. Any other code is dropped.
     */
    override fun handleActionEvent(event: EventMessage<*>?) {
        if (event == null) {
            return
        }
        when (event.code) {
            1007 -> {
                loadWalletInfo()
            }
            else -> {

            }
        }
    }
}
