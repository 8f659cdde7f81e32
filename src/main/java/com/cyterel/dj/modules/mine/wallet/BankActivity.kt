/*
 * Lists the user's bank cards in a vertical RecyclerView and opens AddBankActivity from the add
 * button. initData sets the layout manager and the BankAdapter before it calls loadBankList, so
 * the adapter exists by the time showBankList receives data. The list is requested again whenever
 * an EventMessage with code 1006 arrives, and AddBankActivity posts that code after a card is
 * added.
 */
package com.cyterel.dj.modules.mine.wallet

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.cyterel.dj.R
import com.cyterel.dj.adapter.BankAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseDataListResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.user.Bank
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.BankPresenter2
import app.mvp.BankCardView
import event.EventMessage

class BankActivity : BaseMvpActivity<BankPresenter2>(), BankCardView {

    @BindView(R.id.bank_recyclerView)
    @JvmField
    var mRecyclerView: RecyclerView? = null
    /**
     * Created in initData. showBankList dereferences it with !!, so that callback depends on
     * initData having run first.
     */
    private var adapter: BankAdapter? = null

    @OnClick(R.id.btn_add_bank)
    fun addBank() {
        openActivity(AddBankActivity::class.java)
    }

    override fun initActivityInjector() {
        activityComponent.injectBankActivity(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.headerView).init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finish() }
        setHeaderTitle("银行卡")
        mRecyclerView?.layoutManager = LinearLayoutManager(activity)
        adapter = BankAdapter(activity)
        mRecyclerView?.adapter = adapter
        loadBankList()
    }

    private fun loadBankList() {
        // The map is empty, so this screen sends no parameters with the list request.
        val map = HashMap<String, Any>()
        presenter?.loadBankList(map, true, true)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_bank
    }

    override fun refreshFailed(msg: String) {

    }

    override fun showBankList(resp: BaseDataListResp<Bank>) {
        if (resp.isSuccess) {
            // A null data list leaves the adapter untouched. Each successful reload hands the new
            // list to addDatas.
            resp.data?.let { adapter!!.addDatas(it) }
        } else {
            showToast(resp.message)
        }
    }

    override fun showBankResult(resp: BaseResp) {

    }

    /**
     * Null events are ignored, and only code 1006 triggers a reload. Every other code falls into
     * the empty else branch.
     */
    override fun handleActionEvent(event: EventMessage<*>?) {
        if (event == null) {
            return
        }
        when (event.code) {
            1006 -> {
                loadBankList()
            }
            else -> {

            }
        }
    }
}
