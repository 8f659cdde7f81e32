/*
 * Lists the user's past withdrawals. initData attaches a vertical RecyclerView with a
 * WithdrawRecordAdapter, then asks WithdrawPresenter for one page of records. The result arrives
 * in onWithdrawLoaded, which hands the page's list to the adapter. The other WithdrawView
 * callbacks are left empty because this screen never sends codes or submits withdrawals.
 */
package com.cyterel.dj.modules.mine.wallet

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.cyterel.dj.R
import com.cyterel.dj.adapter.WithdrawRecordAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.user.WithdrawResp
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.WithdrawPresenter
import app.mvp.WithdrawView

class WithdrawRecordActivity : BaseMvpActivity<WithdrawPresenter>(), WithdrawView {
    @JvmField
    @BindView(R.id.withdraw_recyclerView)
    var mRecyclerView: RecyclerView? = null

    private var adapter: WithdrawRecordAdapter? = null
    /**
     * Sent as "showCount": the number of records requested per page.
     */
    private val pageSize = 20
    /**
     * A fixed value, so only the first page is ever requested.
     */
    private val pageNumber = 1
    private fun finishFromBack(view: View) {
        finish()
    }

    override fun initActivityInjector() {
        activityComponent.injectWithdrawRecordActivity(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw_record
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .titleBar(R.id.headerView)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false, View.OnClickListener { finishFromBack(it) })
        setHeaderTitle("提现记录")
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = WithdrawRecordAdapter(mContext)
        mRecyclerView?.adapter = adapter
        // Records are loaded only after the adapter is attached, so the response always has a list
        // to fill.
        loadRecords()
    }

    override fun refreshFailed(msg: String) {
    }


    override fun onWithdrawLoaded(resp: WithdrawResp) {
        if (resp.isSuccess) {
            // A successful response without a page object adds nothing.
            val page = resp.page
            if (page != null) {
                val list = page.list
                // addDatas appends the records, so loading a second time would add them after the
                // existing rows.
                adapter?.addDatas(list)
            }
        } else {
            showToast(resp.message)
        }
    }

    override fun onWithdrawSubmitted(resp: BaseResp) {
    }

    override fun onSmsCodeSent(resp: BaseResp) {
    }

    private fun loadRecords() {
        val options = HashMap<String, Any>()
        options["showCount"] = pageSize
        options["currentPage"] = pageNumber
        // The two true flags are passed to the presenter as they are; this screen does not use
        // them itself.
        presenter?.loadWithdraw(options, true, true)
    }
}
