/*
 * Collects a cardholder name, a bank name and a card number from three text fields and submits
 * them through BankPresenter2.submitBankAction as one map. The presenter answers through the
 * BankCardView callbacks, and only showBankResult acts here. On success it posts an EventMessage
 * with code 1006 over EventBus and closes the screen; BankActivity reloads its card list when it
 * receives that code.
 */
package com.cyterel.dj.modules.mine.wallet

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import butterknife.BindView
import butterknife.OnClick
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseDataListResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.user.Bank
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.BankPresenter2
import com.cyterel.dj.utils.StringUtils
import app.mvp.BankCardView
import org.greenrobot.eventbus.EventBus
import event.EventMessage

class AddBankActivity : BaseMvpActivity<BankPresenter2>(), BankCardView{

    @BindView(R.id.et_bank)
    @JvmField
    var etBank: EditText? = null
    @BindView(R.id.et_bank_card)
    @JvmField
    var etBankCard: EditText? = null
    @BindView(R.id.et_name)
    @JvmField
    var etName: EditText? = null
    @BindView(R.id.btn_add_bank)
    @JvmField
    var btnAddBank: Button? = null

    /**
     * These hold the last values read from the fields and are overwritten on every button tap.
     */
    private var name: String? = null
    private var bankName: String? = null
    private var cardNumber: String? = null

    @OnClick(value = [R.id.btn_add_bank])
    fun addBank() {
        name = etName?.text.toString()
        bankName = etBank?.text.toString()
        cardNumber = etBankCard?.text.toString()

        // The checks run in the order name, bank, card number, and the first one that fails shows
        // its toast and returns. So one tap shows at most one message and sends nothing until all
        // three pass.
        if (StringUtils.isEmptyOrNull(name)) {
            showToast("请输入姓名")
            return
        }

        if (StringUtils.isEmptyOrNull(bankName)) {
            showToast("请输入银行")
            return
        }

        if (StringUtils.isEmptyOrNull(cardNumber)) {
            showToast("请输入银行卡号")
            return
        }

        // The keys "BANK", "CARDNUM" and "NAME" are the request field names handed to the
        // presenter. Each let adds its value only when it is non-null.
        val map = HashMap<String, Any>()
        bankName?.let { map.put("BANK", it) }
        cardNumber?.let { map.put("CARDNUM", it) }
        name?.let { map.put("NAME", it) }

        presenter?.submitBankAction(map, true, true)
    }

    override fun initActivityInjector() {
        activityComponent.injectAddBankActivity(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.headerView).init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finish() }
        setHeaderTitle("添加银行卡")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_bank
    }

    override fun refreshFailed(msg: String) {

    }

    override fun showBankList(resp: BaseDataListResp<Bank>) {

    }

    override fun showBankResult(resp: BaseResp) {
        if (resp.isSuccess) {
            // Code 1006 is the one BankActivity.handleActionEvent answers by calling loadBankList
            // again.
            EventBus.getDefault().post(EventMessage<Any>(1006))
            finish()
        } else {
            // On failure the screen stays open with the input kept, so the user can correct it and
            // tap again.
            showToast(resp.message)
        }
    }
}
