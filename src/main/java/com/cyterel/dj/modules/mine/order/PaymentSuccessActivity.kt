/*
 * Shows a fixed payment-result screen that holds no data of its own. The header back icon and the
 * finish button both just close it.
 */
package com.cyterel.dj.modules.mine.order

import android.os.Bundle
import android.widget.Button
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseFastActivity
import com.cyterel.dj.constants.Constants.Position

class PaymentSuccessActivity : BaseFastActivity() {

    @JvmField
    @BindView(R.id.btn_pay_finish)
    var btnFinish: Button? = null

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
                .statusBarColor(R.color.transparent)
                .titleBar(R.id.headerView)
                .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_payment_success
    }

    /**
     * Both exits call finish(). When this screen was opened from PaymentActivity's success path,
     * that payment screen has already finished itself.
     */
    override fun initData(bundle: Bundle?) {
        setHeaderRightIcon(Position.LEFT, R.drawable.icon_back, false) {
            finish()
        }
        setHeaderTitle("支付结果")


        btnFinish?.let {
            it.setOnClickListener {
                finish()
            }
        }
    }
}
