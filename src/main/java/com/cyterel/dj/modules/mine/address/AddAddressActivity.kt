/*
 * Form that creates a new shipping address or edits an existing one, depending on the "from"
 * extra. The area is picked in AddressSelectActivity, and onActivityResult stores the province,
 * city and county it returns. submitAddress validates the fields and builds a parameter map, then
 * sends it to the presenter's add or update call. showAddressResult receives the reply. On success
 * it posts event 1005, which AddressManageActivity listens for to reload its list, and closes the
 * form.
 */
package com.cyterel.dj.modules.mine.address

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.user.AddresResp
import com.cyterel.dj.bean.user.Address
import com.cyterel.dj.mvp.presenter.AddressPresenter
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.widget.ThumbnailView
import org.greenrobot.eventbus.EventBus
import event.EventMessage
import app.mvp.AddressView

import java.util.HashMap
import java.util.regex.Pattern

class AddAddressActivity : BaseMvpActivity<AddressPresenter>(), AddressView {

    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null
    @JvmField
    @BindView(R.id.tv_header_title)
    var tvHeaderTitle: TextView? = null
    @JvmField
    @BindView(R.id.iv_header_right)
    var tvHeaderRight: TextView? = null
    @JvmField
    @BindView(R.id.et_name)
    var etName: EditText? = null
    @JvmField
    @BindView(R.id.et_phone)
    var etPhone: EditText? = null
    @JvmField
    @BindView(R.id.tv_address_area)
    var tvArea: TextView? = null
    @JvmField
    @BindView(R.id.et_address_details)
    var etAddressDetails: EditText? = null
    /**
     * Concatenation of the picked province, city and county, used only for display in tvArea.
     */
    private var fullAddress: String? = null
    private var province: String? = null
    /**
     * Stays null until an area is picked. submitAddress relies on that null to detect an edit
     * where the area was kept.
     */
    private var city: String? = null
    private var county: String? = null
    /**
     * Only ADD_ADDRESS leads to addAddress in submitAddress. Any other value, including null, goes
     * to updateAddress.
     */
    private var fromType: String? = null
    private var userName: String? = null
    private var userPhone: String? = null
    private var addressDetail: String? = null
    private var editingAddress: Address? = null
    /**
     * Matches a sign, digits, a dot and only zeros, for example "12.0" or "-3.00". It does not
     * match "12.5", nor "12", which has no dot.
     */
    private val numberPattern: Pattern = Pattern.compile("^[-\\+]?[\\d]*\\.0*$")

    @OnClick(R.id.tv_address_area)
    fun chooseAddress() {
        val intent = Intent(this, AddressSelectActivity::class.java)
        // The picked area comes back in onActivityResult under this request code.
        startActivityForResult(intent, SELECT_ADDRESS_CODE)
    }

    private fun submitAddress() {
        userName = etName?.text.toString()
        userPhone = etPhone?.text.toString()
        addressDetail = etAddressDetails?.text.toString()
        // True only when editing and no area has been picked yet, since a pick sets city to a
        // string (possibly empty) instead of null.
        val keepArea = editingAddress != null && city == null
        // Checks run in order, and the first empty field shows its message and stops the submit.
        // When keepArea is true, only the province check applies to the area.
        if (StringUtils.isEmptyOrNull(province)) {
            showToast("请选择省份")
            return
        }
        if (!keepArea && StringUtils.isEmptyOrNull(city)) {
            showToast("请选择城市")
            return
        }
        if (!keepArea && StringUtils.isEmptyOrNull(county)) {
            showToast("请选择区域")
            return
        }
        if (StringUtils.isEmptyOrNull(userName)) {
            showToast("请输入姓名")
            return
        }
        if (StringUtils.isEmptyOrNull(userPhone)) {
            showToast("请输入手机号")
            return
        }
        if (StringUtils.isEmptyOrNull(addressDetail)) {
            showToast("请输入详细地址")
            return
        }
        val params = HashMap<String, Any>()
        // Only edits carry the address id. Adds let the server assign one.
        if (fromType == EDIT_ADDRESS) {
            params["id"] = editingAddress!!.id
        }
        userName?.let { params["name"] = it }
        userPhone?.let { params["phone"] = it }
        province?.let { params["region"] = it }
        // With a new pick, city "CityA", county "DistB" and detail "No.1" send "CityADistBNo.1".
        // With keepArea, only the detail text is sent.
        params["address"] = if (keepArea) "$addressDetail" else "$city$county$addressDetail"
        // Sent with the same value, 1, on every submit.
        params["type"] = 1
        if (fromType == ADD_ADDRESS) {
            mPresenter?.addAddress(params, true, true)
        } else {
            mPresenter?.updateAddress(params, true, true)
        }
    }

    private fun initHeader() {
        ivHeaderLeft?.setImageResource(R.drawable.icon_back)
        ivHeaderLeft?.setOnClickListener { finish() }
        tvHeaderTitle?.text = "添加收货地址"
        tvHeaderRight?.text = "完成"
        tvHeaderRight?.setOnClickListener { submitAddress() }
    }


    override fun initActivityInjector() {
        activityComponent.injectAddAddressActivity(this)
    }

    // Whole-number values (e.g. 12.0) are returned without the fraction part.
    fun getStringValue(map: Map<*, *>, key: String, defValue: String): String {
        // A missing key or a null value returns defValue. Non-numeric values return their
        // toString().
        val value = map[key]
        return if (value != null) {
            if (value is Number) {
                // A Double 12.0 prints as "12.0", matches, and returns "12". A Double 12.5 fails
                // the match and returns "12.5". An Integer 12 prints as "12" without a dot, so it
                // also skips this branch and returns "12".
                if (numberPattern.matcher(value.toString()).matches()) {
                    return value.toLong().toString()
                }
            }
            value.toString()
        } else {
            defValue
        }
    }

    companion object Launcher {
        private const val ADD_ADDRESS = "add_address"
        private const val EDIT_ADDRESS = "edit_address"
        private const val SELECT_ADDRESS_CODE = 1101

        /**
         * "from" must be ADD_ADDRESS or EDIT_ADDRESS to match the checks in initData and
         * submitAddress. The address can be null when adding.
         */
        fun start(context: Context?, from: String?, address: Address?) {
            val intent = Intent(context, AddAddressActivity::class.java)
            val data = Bundle()
            intent.putExtra("from", from)
            data.putParcelable("address", address)
            intent.putExtras(data)
            context?.startActivity(intent)
        }
    }

    override fun showAddresses(resp: AddresResp?) {}

    /**
     * On success the message is shown, the listening list is told to reload through code 1005, and
     * the form closes. On failure the form stays open for another try.
     */
    override fun showAddressResult(resp: BaseResp?) {
        if (resp?.isSuccess!!) {
            showToast(resp.message)
            EventBus.getDefault().post(EventMessage<Any>(1005))
            finish()
        } else {
            showToast(resp.message)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.tint_appbarLayout).init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_address
    }

    override fun initData(savedInstanceState: Bundle?) {
        initHeader()
        // Read here rather than in handleIntentExtras, so initHeader runs before fromType is
        // known. That is why the title is the same for add and edit.
        fromType = intent.getStringExtra("from")
        if (fromType == EDIT_ADDRESS) {
            editingAddress = intent.getParcelableExtra("address")
            // If the extra carries no address, fromType stays EDIT_ADDRESS, but every field
            // remains empty.
            if (editingAddress != null) {
                etName?.setText(editingAddress?.name)
                etPhone?.setText(editingAddress?.phone)
                // Editing restores only the province from region. City and county stay null, and
                // the stored address, which already holds them, is sent back unless a new area is chosen.
                province = editingAddress?.region
                tvArea?.text = editingAddress?.region
                etAddressDetails?.setText(editingAddress?.address)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled picker, another request code or a missing data intent leaves the current
        // area unchanged.
        if (resultCode == RESULT_OK && requestCode == SELECT_ADDRESS_CODE && data != null) {
            // Empty strings are used as defaults, so a key that is missing from the picker result
            // counts as empty in submitAddress's checks.
            val map = data.getSerializableExtra("addressInfo") as Map<*, *>
            province = getStringValue(map, "provinceName", "")
            city = getStringValue(map, "cityName", "")
            county = getStringValue(map, "countyName", "")
            fullAddress = province + city + county
            tvArea?.text = "" + fullAddress
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun refreshFailed(content: String?) {

    }
}
