/*
 * Confirms a purchase before payment. The goods passed in the launching bundle are listed and
 * totalled, the user's address list is requested from the presenter to preselect a shipping
 * address, and the user may pick another one through AddressManageActivity. The pay button joins
 * the goods ids into one comma-separated string and asks the presenter to create the order,
 * choosing the request by the "from" extra. When onOrderCreated reports success, PaymentActivity
 * opens with the new order number and the unrounded total. selectedAddress must be set before the
 * pay button sends anything.
 */
package com.cyterel.dj.modules.mine.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvp.OrderView
import butterknife.BindView
import butterknife.OnClick
import com.cyterel.dj.R
import com.cyterel.dj.adapter.OrderConfirmAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.shop.Goods
import com.cyterel.dj.bean.shop.OrderCreate
import com.cyterel.dj.bean.user.AddresResp
import com.cyterel.dj.bean.user.Address
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.modules.mine.address.AddressManageActivity
import com.cyterel.dj.mvp.presenter.OrderCreatePresenter
import com.cyterel.dj.widget.ThumbnailView
import recycler.RecyclerClickHelper
import java.math.BigDecimal
import java.util.Locale

class OrderConfirmActivity : BaseMvpActivity<OrderCreatePresenter>(), OrderView, RecyclerClickHelper.BaseListView {

    companion object

    @BindView(R.id.iv_header_left)
    @JvmField
    var ivHeaderLeft: ThumbnailView? = null
    @BindView(R.id.iv_header_right)
    @JvmField
    var ivHeaderRight: ThumbnailView? = null
    @BindView(R.id.tv_header_title)
    @JvmField
    var tvHeaderTitle: TextView? = null
    @BindView(R.id.order_recyclerView)
    @JvmField
    var mRecyclerView: RecyclerView? = null
    @BindView(R.id.tv_empty_address)
    @JvmField
    var tvEmptyAddress: TextView? = null
    @BindView(R.id.tv_address_username)
    @JvmField
    var tvAddressUsername: TextView? = null
    @BindView(R.id.tv_order_address)
    @JvmField
    var tvOrderAddress: TextView? = null
    @BindView(R.id.ll_order_address)
    @JvmField
    var llOrderAddress: LinearLayout? = null
    @BindView(R.id.tv_total_price)
    @JvmField
    var tvTotalPrice: TextView? = null
    @BindView(R.id.tv_re_total_price)
    @JvmField
    var tvReTotalPrice: TextView? = null
    @BindView(R.id.tv_go_pay)
    @JvmField
    var tvGoPay: TextView? = null

    private var orderAdapter: OrderConfirmAdapter? = null
    /**
     * Value of the "from" extra. onViewClicked tests only for "goods", so every other value, null
     * included, takes the createOrderWithLoading branch.
     */
    private var source: String? = null

    private var goodsList: List<Goods>? = null
    /**
     * Number of entries in goodsList as counted by updateTotalPrice, not the sum of their
     * quantities; sent as "counts" on the goods path.
     */
    private var goodsCount: Int = 0

    @SuppressLint("SetTextI18n")
    private fun updateTotalPrice() {
        // Both accumulators are reset, so repeated calls recompute from scratch instead of adding
        // onto the previous total.
        totalAmount = 0.0
        goodsCount = 0

        for (goods in goodsList!!) {
            goodsCount++
            if (goods.getIS_PREFERENTIAL() == 1) {
                // The discount applies per unit: price 10.5, preferential 2 and num 3 add (10.5 -
                // 2) * 3 = 25.5.
                totalAmount += (goods.price.toDouble() - goods.preferential.toDouble()) * goods.num.toDouble()
            } else {
                totalAmount += goods.price.toDouble() * goods.num.toDouble()
            }
        }

        // Locale.ROOT keeps a period as the decimal separator, which the BigDecimal constructor
        // needs; a comma form such as "25,50" would make it throw. %.2f rounds, so 25.5 becomes
        // "25.50" and both total views show ¥25.50.
        val h = String.format(Locale.ROOT, "%.2f", totalAmount)
        totalPrice = BigDecimal(h)
        tvTotalPrice?.text = "¥$totalPrice"
        tvReTotalPrice?.text = "¥$totalPrice"
    }

    /**
     * Rounded copy used for display only; totalAmount keeps the unrounded double that goes to
     * PaymentActivity.
     */
    private var totalPrice: BigDecimal? = null

    /**
     * Address the order ships to. While it is null, onViewClicked stops with a toast. It is set by
     * showAddressList or by the picker result in onActivityResult.
     */
    private var selectedAddress: Address? = null
    private var totalAmount = 0.0

    override fun initActivityInjector() {
        activityComponent.injectOrderConfirmActivity(this)
    }

    /**
     * If "goods_purchase_list" is absent, goodsList stays null and initData adds no items and
     * skips totalling.
     */
    override fun handleIntentExtras(bundle: Bundle?) {
        source = intent.getStringExtra("from")
        goodsList = bundle?.getParcelableArrayList("goods_purchase_list")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_confirm
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.headerView).init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finishOnBack(it) }
        setHeaderTitle("订单确认")

        mRecyclerView?.layoutManager = LinearLayoutManager(activity)
        orderAdapter = OrderConfirmAdapter(activity)
        mRecyclerView?.adapter = orderAdapter

        // Totalling runs only when goods were supplied, because updateTotalPrice dereferences
        // goodsList with !!.
        goodsList?.let {
            orderAdapter?.addDatas(it)
            updateTotalPrice()
        }
        loadAddressList()
    }

    private fun finishOnBack(view: View) {
        finish()
    }

    private fun loadAddressList() {
        val map = HashMap<String, Any>()
        presenter?.loadAddress(map, true, true)
    }

    @SuppressLint("SetTextI18n")
    override fun showAddressList(resp: AddresResp?) {
        if (resp?.isSuccess!!) {
            val addressList = resp.list
            if (addressList != null) {
                tvAddressUsername?.visibility = View.VISIBLE
                tvOrderAddress?.visibility = View.VISIBLE
                tvEmptyAddress?.visibility = View.GONE
                // the default address (type 1) wins, otherwise the first one
                for (address in addressList) {
                    // Each non-default entry assigns addressList[0]. With types [0, 1, 0] the loop
                    // sets the first entry, then the second, and stops; with no type-1 entry it
                    // ends on the first entry.
                    selectedAddress = if (address.type == 1) {
                        address
                    } else {
                        addressList[0]
                    }
                    if (address.type == 1) {
                        break
                    }
                }
                // This is null only when addressList is empty, since any non-empty list assigns an
                // address in the loop. An empty list leaves the previous value, which is null on
                // first load.
                if (selectedAddress != null) {
                    tvAddressUsername?.text = "收货人：" + selectedAddress?.name + "  " + selectedAddress?.phone
                    // A missing region or street shows as the literal text "null".
                    tvOrderAddress?.text = (selectedAddress?.region ?: "null") + (selectedAddress?.address ?: "null")
                } else {
                    tvAddressUsername?.visibility = View.GONE
                    tvOrderAddress?.visibility = View.GONE
                    tvEmptyAddress?.visibility = View.VISIBLE
                }
            } else {
                tvAddressUsername?.visibility = View.GONE
                tvOrderAddress?.visibility = View.GONE
                tvEmptyAddress?.visibility = View.VISIBLE
            }
        } else
            showToast(resp.message)
    }

    override fun onOrderCreated(create: OrderCreate?) {
        if (create?.isSuccess!!) {
            PaymentActivity.start(activity, create.orderNo, totalAmount)
        } else {
            showToast(create.message)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 must match the request code used in onAddressClick.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            // A missing "address" extra sets selectedAddress to null, but the views are updated
            // only for a non-null address.
            selectedAddress = data?.getParcelableExtra("address")
            if (selectedAddress != null) {
                tvAddressUsername?.visibility = View.VISIBLE
                tvOrderAddress?.visibility = View.VISIBLE
                tvEmptyAddress?.visibility = View.GONE
                tvAddressUsername?.text = "收货人：" + selectedAddress?.name + "  " +
                        selectedAddress?.phone
                tvOrderAddress?.text = (selectedAddress?.region ?: "null") + (selectedAddress?.address ?: "null")
            }
        }
    }

    override fun refreshFailed(errorMsg: String?) {}

    override fun onItemClick(view: View?, position: Int) {}

    @OnClick(R.id.ll_order_address)
    fun onAddressClick() {
        // The chosen address comes back as the "address" extra of the result, handled in
        // onActivityResult under request code 1001.
        val intent = Intent(activity, AddressManageActivity::class.java)
        intent.putExtra("from", "choose_address")
        startActivityForResult(intent, 1001)
    }

    @OnClick(R.id.tv_go_pay)
    fun onViewClicked() {
        if (selectedAddress == null) {
            showToast("请选择收货地址")
            return
        }

        // Ids are joined with a trailing comma, and then the last comma is deleted: ids 5 and 8
        // give "5,8," and then "5,8". An empty list yields "", where lastIndexOf returns -1, so
        // nothing is deleted.
        val stringBuilder = StringBuilder()
        for (goods in goodsList.orEmpty()) {
            stringBuilder.append(goods.id)
            stringBuilder.append(",")
        }
        if (stringBuilder.lastIndexOf(",") != -1) {
            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","))
        }
        val goodsIds = stringBuilder.toString()

        val map = HashMap<String, Any>()
        // The two branches differ in keys and call. "goods" sends goodsId and counts to
        // createOrder; anything else sends the same id string as ids to createOrderWithLoading.
        if ("goods" == source) {
            // addressId is left out when the selected address has no id.
            if (null != selectedAddress?.id) {
                map["addressId"] = selectedAddress?.id!!
            }
            map["goodsId"] = goodsIds
            map["counts"] = goodsCount
            presenter?.createOrder(map, true, true)
        } else {
            map["ids"] = goodsIds
            if (null != selectedAddress?.id) {
                map["addressId"] = selectedAddress?.id!!
            }

            presenter?.createOrderWithLoading(map, true, true)
        }
    }
}
