/*
 * Confirms the user's saved phone number with an SMS code before a password or phone change.
 * start() passes a "from" tag, which handleIntentExtras stores, and initData takes the number from
 * preferences, so the user types only the code. sendSms requests a code and next checks it. On
 * success onSmsCodeChecked opens UpdatePwdActivity when the tag is "Password" and
 * UpdatePhoneActivity for any other value. This screen stays on the stack, and those screens close
 * it through ActivityStack after their own request succeeds.
 */
package com.cyterel.dj.modules.mine.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import app.mvp.ActionResultView2
import com.cyterel.dj.R
import com.cyterel.dj.app.BaseApplication
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.ActionPresenter
import com.cyterel.dj.widget.CountDownTimerButton
import com.cyterel.dj.widget.ThumbnailView

class VerifyMobileActivity : BaseMvpActivity<ActionPresenter>(), ActionResultView2 {

    @JvmField
    @BindView(R.id.tv_header_title)
    var tvHeaderTitle: TextView? = null

    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null
    @JvmField
    @BindView(R.id.iv_header_right)
    var ivHeaderRight: ThumbnailView? = null

    @JvmField
    @BindView(R.id.btn_verify_next)
    var btnVerifyNext: Button? = null

    @JvmField
    @BindView(R.id.et_code)
    var etCode: EditText? = null

    @JvmField
    @BindView(R.id.count_down_timer_Button)
    var countDownTimerButton: CountDownTimerButton? = null

    /**
     * Routing tag from the "from" extra; null when the screen was started without it.
     */
    private var from: String? = null
    /**
     * Saved number read once in initData. It is "" when preferences hold none, and that blocks
     * both requests.
     */
    private var phone: String? = null
    private var code: String? = null
    override fun getLayoutId(): Int = R.layout.activity_verify_mobile

    override fun initActivityInjector() {
        activityComponent.injectVerifyMobileActivity(this)
    }

    override fun onSmsCodeSent(resp: BaseResp?) {
        if (resp!!.isSuccess) {
            showToast(resp.message)
            countDownTimerButton?.startCountDown()
        } else {
            showToast(resp.message)
        }
    }

    override fun onSmsCodeChecked(resp: BaseResp?) {
        if (resp!!.isSuccess) {
            // == on a nullable String compares by value without throwing, so a missing tag routes
            // to the phone change screen.
            if (from == "Password") {
                openActivity(UpdatePwdActivity::class.java)
            } else {
                openActivity(UpdatePhoneActivity::class.java)
            }
        } else {
            showToast(resp.message)
        }
    }

    override fun handleIntentExtras(extras: Bundle?) {
        from = extras?.getString("from")
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
                .titleBar(R.id.headerView)
                .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false, View.OnClickListener { finishOnBack(it) })
        setHeaderTitle("验证手机号码")
        phone = BaseApplication.getPreferences().getString("phone", "")
        // The number is written to the view only when present; otherwise the view keeps its layout
        // text.
        if (!TextUtils.isEmpty(phone)) {
            findViewById<TextView>(R.id.tv_oldPhone)!!.text = phone
        }
    }

    private fun finishOnBack(view: View) {
        finish()
    }

    @OnClick(R.id.btn_verify_next)
    fun next() {
        // Only the code is read from input; the phone is the saved value loaded in initData, not
        // something the user typed.
        code = etCode?.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号码不能为空")
            return
        }
        if (TextUtils.isEmpty(code)) {
            showToast("情输入验证码")
            return
        }
        val maps = HashMap<String, Any>()
        phone?.let { maps.put("phone", it) }
        code?.let { maps.put("code", it) }

        presenter?.checkSmsCode(maps, true, true)

    }

    @OnClick(R.id.count_down_timer_Button)
    fun sendSms() {
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号码不能为空")
            return
        }
        val maps = HashMap<String, Any>()
        phone?.let { maps.put("phone", it) }
        // Type 3 is the same value UpdatePhoneActivity sends with its own code request.
        maps["type"] = 3
        presenter?.sendSmsCode(maps, false, true)

    }

    override fun refreshFailed(msg: String?) {

    }

    companion object {

        /**
         * Pass "Password" for the password flow; any other value, null included, leads to the
         * phone change screen after verification.
         */
        fun start(context: Context, from: String?) {
            val intent = Intent(context, VerifyMobileActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }
}
