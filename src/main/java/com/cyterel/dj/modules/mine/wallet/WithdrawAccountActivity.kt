/*
 * Shows whether WeChat, Alipay and a bank card are bound as withdrawal accounts, and opens the
 * matching binding screen when a row is tapped. The WeChat and Alipay states come straight from
 * intent extras in initData. The bank card state is not known at launch: initData asks
 * BankPresenter for the bank list, and the answer arrives later in showBanks, which sets that
 * row's label.
 */
package com.cyterel.dj.modules.mine.wallet

import android.os.Bundle
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseDataListResp
import com.cyterel.dj.bean.user.Bank
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.BankPresenter
import app.mvp.BankListView

class WithdrawAccountActivity : BaseMvpActivity<BankPresenter>(), BankListView {
    @JvmField
    @BindView(R.id.tv_wx_bind)
    var tvWxBind: TextView? = null
    @JvmField
    @BindView(R.id.tv_alipay_bind)
    var tvAlipayBind: TextView? = null
    @JvmField
    @BindView(R.id.tv_add_bind)
    var tvAddBind: TextView? = null

    /**
     * Read once from the "IsWxBind" extra; it only decides the WeChat row's label.
     */
    private var wxBound = false
    private var alipayBound = false
    /**
     * Set to true by showBanks when the server returns at least one bank, and to false when the
     * list is null or empty.
     */
    private var addBankBound = false
    /**
     * Handler for the back icon in the header; the view argument is ignored.
     */
    private fun finishFromBack(view: View) {
        finish()
    }

    override fun initActivityInjector() {
        activityComponent.injectWithdrawAccountActivity(this)
    }

    override fun getLayoutId() = R.layout.activity_withdraw_account

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .titleBar(R.id.headerView)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra defaults to false, so that row shows the not-bound label.
        wxBound = intent.getBooleanExtra("IsWxBind", false)
        alipayBound = intent.getBooleanExtra("IsAlipayBind", false)
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false, View.OnClickListener { finishFromBack(it) })
        setHeaderTitle("提现账户")
        if (wxBound) {
            tvWxBind?.text = "已绑定"
        } else {
            tvWxBind?.text = "未绑定"
        }
        if (alipayBound) {
            tvAlipayBind?.text = "已绑定"
        } else {
            tvAlipayBind?.text = "未绑定"
        }

        // Until showBanks answers, the bank row keeps whatever text the layout gives it.
        loadBankList()
    }

    @OnClick(R.id.tv_wx_bind, R.id.tv_alipay_bind, R.id.tv_add_bind)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_wx_bind -> {
                // WeChat and Alipay both open BindWxActivity; only the string argument tells it
                // which account to bind.
                BindWxActivity.start(mContext, "bind_wx")
            }
            R.id.tv_alipay_bind -> {
                BindWxActivity.start(mContext, "bind_alipay")
            }
            R.id.tv_add_bind -> {
                openActivity(BankActivity::class.java)
            }
        }
    }

    /**
     * Load failures are ignored here, so the bank row keeps its current label.
     */
    override fun refreshFailed(msg: String) {

    }

    override fun showBanks(resp: BaseDataListResp<Bank>) {
        // A failed response shows the server message and leaves the bank label unchanged.
        if (resp.isSuccess) {
            val data = resp.data
            // For example, a list with one bank marks the row bound, while an empty list marks it
            // not bound.
            if (data != null && data.size > 0) {
                addBankBound = true
                tvAddBind?.text = "已绑定"
            } else {
                addBankBound = false
                tvAddBind?.text = "未绑定"
            }
        } else {
            showToast(resp.message)
        }
    }

    private fun loadBankList() {
        // The bank list request sends no parameters, only an empty map.
        val options = HashMap<String, Any>()
        presenter?.loadBankList(options, true, true)
    }
}
