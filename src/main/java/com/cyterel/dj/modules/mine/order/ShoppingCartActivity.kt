/*
 * Shows the user's shopping cart. The cart is loaded through the presenter, and the user can
 * change quantities, select items, delete the selected ones, or move on to order confirmation. The
 * activity keeps its own list, shoppingCarts, and the adapter callbacks change entries in it by
 * position. After each change, updateTotal recomputes the price and the selected count, and
 * quantity changes are sent to the server. Delete and settle both call isNoneSelected first, which
 * rebuilds selectedCarts. A successful removal reloads the list, and showCart then replaces the
 * list and switches the empty-state view.
 */
package com.cyterel.dj.modules.mine.order

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import org.greenrobot.eventbus.EventBus
import app.glide2.ActivityStack
import app.mvp.ShoppingCartView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.ShoppingCartAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseListResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.shop.Goods
import com.cyterel.dj.bean.shop.ShoppingCart
import com.cyterel.dj.mvp.presenter.ShoppingCartPresenter
import com.cyterel.dj.widget.ThumbnailView
import event.EventMessage
import java.math.BigDecimal
import java.util.Locale

/**
 * 购物车
 */
class ShoppingCartActivity : BaseMvpActivity<ShoppingCartPresenter>(), ShoppingCartView, ShoppingCartAdapter.CartListener {

    @BindView(R.id.iv_header_left)
    @JvmField
    var ivHeaderLeft: ThumbnailView? = null
    @BindView(R.id.tv_header_title)
    @JvmField
    var tvHeaderTitle: TextView? = null
    /**
     * Shows 编辑 or 取消 to match editMode, and toggles that mode when tapped.
     */
    @BindView(R.id.iv_header_right)
    @JvmField
    var tvHeaderRight: TextView? = null
    @BindView(R.id.shopping_recyclerView)
    @JvmField
    var mRecyclerView: RecyclerView? = null
    private var cartAdapter: ShoppingCartAdapter? = null
    /**
     * Adapter callbacks pass a position that is used directly as an index into this list.
     */
    private val shoppingCarts = mutableListOf<ShoppingCart>()
    /**
     * Filled only by isNoneSelected, so it holds whatever was chosen at the last delete or settle
     * check.
     */
    private val selectedCarts = mutableListOf<ShoppingCart>()

    /**
     * When false, the settlement button is visible; when true, the delete button replaces it.
     */
    private var editMode = false
    private var emptyMessage: String? = null
    @BindView(R.id.all_checkBox)
    @JvmField
    var allCheckBox: CheckBox? = null
    @BindView(R.id.tv_total_price)
    @JvmField
    var tvTotalPrice: TextView? = null
    @BindView(R.id.tv_total_settlement)
    @JvmField
    var tvSettlement: TextView? = null
    @BindView(R.id.tv_shopping_delete)
    @JvmField
    var tvDelete: TextView? = null

    /**
     * Sum of the chosen items, rounded to two decimals in updateTotal and shown with a ¥ prefix.
     */
    private var totalAmount: BigDecimal? = null
    private var selectedPrice: Double = 0.0
    private var selectedCount: Int = 0

    override fun initActivityInjector() {
        activityComponent.injectShoppingCartActivity(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shopping_cart
    }

    /**
     * The adapter and its listener are set up before loadCartList, so showCart has an adapter to
     * fill when the result arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initHeader()
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        cartAdapter = ShoppingCartAdapter(mContext)
        cartAdapter!!.setCartListener(this)
        mRecyclerView?.adapter = cartAdapter
        loadCartList()

        // Closes any OrderActivity on the activity stack, posts event 1013 on EventBus, then
        // closes this screen.
        findViewById<TextView>(R.id.tv_go_shopping)!!.setOnClickListener {
            ActivityStack.getInstance().finishActivity(OrderActivity::class.java)
            EventBus.getDefault().post(EventMessage<Any>(1013))
            finish()
        }
    }

    override fun refreshFailed(errorMsg: String?) {
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.tint_appbarLayout).init()
    }

    private fun initHeader() {
        emptyMessage = "购物车快饿扁了"

        ivHeaderLeft?.setImageResource(R.drawable.icon_back)
        tvHeaderTitle?.text = "购物车"
        tvHeaderRight?.text = "编辑"

        ivHeaderLeft?.setOnClickListener {
            finish()
        }
        tvHeaderRight?.setOnClickListener {
            editMode = !editMode
            updateEditMode()
        }
    }

    private fun updateEditMode() {
        if (editMode) {
            // 显示删除按钮，隐藏结算
            tvDelete?.visibility = View.VISIBLE
            tvSettlement?.visibility = View.GONE
            tvHeaderRight?.text = "取消"
        } else {
            //隐藏删除按钮，显示结算
            tvDelete?.visibility = View.GONE
            tvSettlement?.visibility = View.VISIBLE
            tvHeaderRight?.text = "编辑"
        }
    }

    /**
     * The cart must be non-null, because the !! throws otherwise; only the id and the new count
     * are sent.
     */
    private fun updateCartCount(cart: ShoppingCart?) {
        val params = HashMap<String, Any?>()
        params["id"] = cart?.id!!
        params["counts"] = cart.counts
        presenter?.updateCartItem(params, false, true)
    }

    override fun showCartUpdateResult(resp: BaseResp?) {
    }

    /**
     * Failure only shows the message and leaves the local list as it is.
     */
    override fun showCartRemoveResult(resp: BaseResp?) {
        if (resp!!.isSuccess) {
            showToast(resp.message)
            // The list is reloaded from the server only after a successful removal.
            loadCartList()
        } else {
            showToast(resp.message)
        }
    }

    // 购物车数目相关
    override fun onAddClicked(v: View?, position: Int, isChoosed: Boolean) {
        Log.i("TAG", "showCountView position:$position")
        val cart = shoppingCarts[position]
        // For example, a count of 2 becomes 3: the tapped TextView shows 3, the total is
        // recomputed, then the new count goes to the server.
        val counts = cart.counts + 1
        cart.counts = counts
        // 更新
        (v as TextView).text = counts.toString()
        cartAdapter?.notifyDataSetChanged()

        updateTotal()
        updateCartCount(cart)
    }

    override fun onSubtractClicked(v: View?, position: Int, isChoosed: Boolean) {
        val cart = shoppingCarts[position]
        var counts = cart.counts
        // One is the floor: tapping minus at one changes nothing and sends no request.
        if (counts == 1) {
            return
        }
        counts--
        cart.counts = counts
        (v as TextView).text = counts.toString()
        cartAdapter?.notifyDataSetChanged()

        updateTotal()
        updateCartCount(cart)
    }

    override fun onCheckClicked(view: View?, position: Int, isChoosed: Boolean) {
        shoppingCarts[position].isChoosed = isChoosed
        // The select-all box follows the rows and is checked only when every entry is chosen.
        allCheckBox?.isChecked = isAllChoosed()
        updateTotal()
    }

    /**
     * An empty list counts as all chosen.
     */
    private fun isAllChoosed(): Boolean {
        shoppingCarts.forEach {
            if (!it.isChoosed) {
                return false
            }
        }
        return true
    }

    @OnClick(R.id.all_checkBox, R.id.tv_total_settlement, R.id.tv_shopping_delete)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.all_checkBox -> applyAllChecked()
            R.id.tv_shopping_delete -> {
                // isNoneSelected also refreshes selectedCarts, which deleteSelected reads, so this
                // check must come first.
                if (isNoneSelected()) {
                    showToast("请选择商品")
                    return
                }
                deleteSelected()
            }
            R.id.tv_total_settlement -> {
                settle()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTotal() {
        // For example, chosen items at 12.5 × 2 and 3 × 1 sum to 28.0, shown as ¥28.00 with the
        // label 结算(2), since selectedCount counts entries, not units.
        selectedPrice = 0.00
        selectedCount = 0
        for (cart in shoppingCarts) {
            if (cart.isChoosed) {
                selectedCount++
                // 小计
                selectedPrice += cart.price.toDouble() * cart.counts
            }
        }
        // Locale.US keeps the decimal separator a dot, so the BigDecimal constructor can parse the
        // formatted text; the value keeps two decimal places.
        totalAmount = BigDecimal(String.format(Locale.US, "%.2f", selectedPrice))
        tvTotalPrice?.text = "¥" + totalAmount!!
        if (selectedCount == 0) {
            tvSettlement?.text = "结算"
        } else {
            tvSettlement?.text = "结算($selectedCount)"
        }
    }

    private fun deleteSelected() {
        val ids = StringBuilder()
        // For example, ids 5 and 9 build "5,9,"; the trailing comma is then removed, giving "5,9".
        for (cart in selectedCarts) {
            if (cart.isChoosed) {
                ids.append(cart.id)
                        .append(",")
            }
        }
        // Skipped when nothing was appended, leaving an empty id string.
        if (ids.lastIndexOf(",") != -1) {
            ids.deleteCharAt(ids.lastIndexOf(","))
        }
        val params = HashMap<String, Any?>()
        params["id"] = ids.toString()
        presenter?.removeCartItem(params, true, true)
    }

    private fun applyAllChecked() {
        shoppingCarts.forEach {
            // A CheckBox toggles itself before its click handler runs, so this copies the new
            // state to every entry.
            it.isChoosed = allCheckBox?.isChecked!!
        }
        cartAdapter?.notifyDataSetChanged()
        updateTotal()
    }

    private fun settle() {
        if (isNoneSelected()) {
            showToast("请选择商品")
            return
        }
        // One Goods is built per chosen cart: the cover goes in a one-element list, the id becomes
        // a string, and num takes the count.
        val goodsList = ArrayList<Goods>()
        shoppingCarts.forEach { cart ->
            if (cart.isChoosed) {
                val goods = Goods()
                val coverUrls = ArrayList<String>()
                coverUrls.add(cart.coverUrl)
                goods.coverUrl = coverUrls

                goods.goodName = cart.goodName
                goods.price = cart.price
                goods.id = cart.id.toString()
                goods.num = cart.counts
                goodsList.add(goods)
            }
        }
        val intent = Intent(mContext, OrderConfirmActivity::class.java)
        val bundle = Bundle()
        // The selected goods travel as a parcelable list under goods_purchase_list, with from
        // marking the cart as the source.
        intent.putExtra("from", "shopping_cart")
        bundle.putParcelableArrayList("goods_purchase_list", goodsList)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * @return true 没有商品被选中
     */
    private fun isNoneSelected(): Boolean {
        // Has a side effect: it rebuilds selectedCarts from the current choices each time it is
        // called.
        selectedCarts.clear()
        shoppingCarts.forEach {
            if (it.isChoosed) {
                selectedCarts.add(it)
            }
        }
        return selectedCarts.size == 0
    }

    /**
     * resp must be non-null. A null list leaves the current items and the empty view unchanged.
     */
    override fun showCart(resp: BaseListResp<ShoppingCart>?) {
        if (resp!!.isSuccess) {
            val cartList = resp.list
            if (cartList != null) {
                shoppingCarts.clear()
                shoppingCarts.addAll(cartList)
                cartAdapter?.addDatas(shoppingCarts)

                // The empty-state panel appears with emptyMessage only when the adapter ends up
                // with no items.
                if (cartAdapter?.itemCount == 0) {
                    findViewById<LinearLayout>(R.id.ll_orders_empty)!!.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_empty_msg)!!.text = emptyMessage
                } else {
                    findViewById<LinearLayout>(R.id.ll_orders_empty)!!.visibility = View.GONE
                }
            }
        }else{
            showToast(resp.message)
        }
    }

    private fun loadCartList() {
        val params = HashMap<String, Any?>()
        // Sent with no parameters; the result arrives in showCart.
        presenter?.loadShoppingCart(params, true, true)
    }
}
