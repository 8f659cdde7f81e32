/*
 * Lists the user's shipping addresses and lets the user add, edit or delete them. Add and edit
 * open AddAddressActivity. When it saves, it posts event 1005, and handleActionEvent reloads the
 * list. Delete asks for confirmation in a dialog and then calls the presenter, and a successful
 * result in showAddressResult also triggers a reload. When launched with from = "choose_address",
 * tapping an item returns that address to the caller as the activity result.
 */
package com.cyterel.dj.modules.mine.address

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.cyterel.dj.R
import com.cyterel.dj.adapter.AddressAdapter
import com.cyterel.dj.adapter.AddressAdapter.AddressActionListener
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.user.AddresResp
import com.cyterel.dj.bean.user.Address
import com.cyterel.dj.constants.Constants.Position
import com.cyterel.dj.mvp.presenter.AddressPresenter
import event.EventMessage
import app.mvp.AddressView

import java.util.HashMap

class AddressManageActivity : BaseMvpActivity<AddressPresenter>(), AddressView, AddressActionListener {
    @JvmField
    @BindView(R.id.address_recyclerView)
    var mRecyclerView: RecyclerView? = null
    private var adapter: AddressAdapter? = null
    /**
     * Holds the "from" extra. Only "choose_address" turns item taps into a selection result.
     */
    private var fromSource: String? = null

    @OnClick(R.id.bt_address_add)
    fun onViewClick() {
        // The literal must equal AddAddressActivity.ADD_ADDRESS so that the form calls addAddress
        // and not updateAddress.
        AddAddressActivity.start(activity, "add_address", null)
    }

    override fun onEditClick(view: View?, position: Int, address: Address?) {
        AddAddressActivity.start(activity, "edit_address", address!!)
    }

    override fun initActivityInjector() {
        activityComponent.injectAddressManageActivity(this)
    }

    /**
     * A null list leaves the adapter as it is. A failed response only shows the server message.
     */
    override fun showAddresses(resp: AddresResp?) {
        if (resp?.isSuccess!!) {
            val addresses = resp.list
            addresses?.let { adapter!!.addDatas(it) }
        } else {
            showToast(resp.message)
        }
    }

    /**
     * Reached after a delete, and a success reloads the list from the server.
     */
    override fun showAddressResult(resp: BaseResp?) {
        if (resp?.isSuccess!!) {
            showToast(resp.message)
            loadAddresses()
        } else {
            showToast(resp.message)
        }
    }

    override fun onItemClick(view: View?, position: Int, address: Address?) {
        if (fromSource == "choose_address") {
            // Reuses the intent this activity was started with, so the caller receives the
            // original extras plus the chosen address under "address".
            val intent = intent
            val data = Bundle()
            data.putParcelable("address", address)
            intent.putExtras(data)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.headerView).init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_address_manage
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Position.LEFT, R.drawable.icon_back, false) { view: View? -> finish() }
        setHeaderTitle("收货地址")
        //初始化RecyclerView
        fromSource = intent.getStringExtra("from")
        // The adapter is attached before the first loadAddresses, so showAddresses always has an
        // adapter to fill.
        mRecyclerView?.layoutManager = LinearLayoutManager(activity)
        adapter = AddressAdapter(activity)
        adapter!!.setListener(this)
        mRecyclerView?.adapter = adapter
        loadAddresses()
    }

    private fun loadAddresses() {
        // The list request is sent with no filter parameters.
        val params = HashMap<String, Any>()
        mPresenter?.loadAddressList(params, true, true)
    }

    override fun handleActionEvent(event: EventMessage<*>?) {
        // 1005 is the code AddAddressActivity posts after a successful add or update.
        if (event != null && event.code == 1005) {
            loadAddresses()
        }
    }

    override fun onDeleteClick(view: View?, position: Int, address: Address?) {
        val delDialog = Dialog(activity, R.style.dialog)
        delDialog.setContentView(R.layout.dialog_delete_address)
        val tvContent: TextView = delDialog.findViewById(R.id.tv_content)!!
        val tvCancel: TextView = delDialog.findViewById(R.id.tv_cancel)!!
        val tvSubmit: TextView = delDialog.findViewById(R.id.tv_submit)!!
        tvContent.text = "您确定要删除这条地址吗?"
        tvCancel.setOnClickListener { v: View? ->
            delDialog.dismiss()
        }
        tvSubmit.setOnClickListener { v: View? ->
            val params = HashMap<String, Any>()
            // Only the address id is sent. The dialog closes right after the request, and the list
            // refreshes later through showAddressResult.
            params["id"] = address?.id!!
            mPresenter?.deleteAddress(params, true, true)
            delDialog.dismiss()
        }
        delDialog.show()
    }

    override fun refreshFailed(content: String?) {

    }
}
