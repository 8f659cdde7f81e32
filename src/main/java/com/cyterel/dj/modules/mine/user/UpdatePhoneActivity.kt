/*
 * Changes the account phone number in three server steps, each driven by a presenter callback:
 * sendSmsCode from the timer button, checkSmsCode from Next, and updateUser once the check passes.
 * The phone field holds the number trimmed at the most recent click of either button, and that is
 * the number sent to updateUser. After updateUser succeeds, showSaveResult also finishes
 * VerifyMobileActivity and posts an event, so leaving this screen skips the verification step as
 * well.
 */
package com.cyterel.dj.modules.mine.user

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import app.glide2.ActivityStack
import app.mvp.ActionResultView
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.ResultPresenter
import com.cyterel.dj.widget.CountDownTimerButton
import com.cyterel.dj.widget.ThumbnailView
import event.EventMessage

/**
 * Phone change screen. The code button sends the new number with type 3. "Next" then submits the
 * number and code. On success, showSmsCodeCheckResult sends one more request before the screen closes.
 */
class UpdatePhoneActivity : BaseMvpActivity<ResultPresenter>(), ActionResultView {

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
    @BindView(R.id.et_phone)
    var etPhone: EditText? = null

    @JvmField
    @BindView(R.id.et_code)
    var etCode: EditText? = null

    @JvmField
    @BindView(R.id.btn_next)
    var btnNext: Button? = null

    @JvmField
    @BindView(R.id.count_down_timer_Button)
    var countDownTimerButton: CountDownTimerButton? = null

    private var phone: String? = null
    private var code: String? = null
    override fun getLayoutId(): Int = R.layout.activity_update_phone

    override fun initActivityInjector() {
        activityComponent.injectUpdatePhoneActivity(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
                .titleBar(R.id.headerView)
                .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false, View.OnClickListener { finishOnBack(it) })
        setHeaderTitle("修改手机号码")
    }

    @OnClick(R.id.btn_next)
    fun next() {
        // Trimming drops leading and trailing characters at or below a space, so " 12345 " becomes
        // "12345". A field holding only spaces counts as empty below.
        phone = etPhone?.text.toString().trim { it <= ' ' }
        code = etCode?.text.toString().trim { it <= ' ' }

        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码")
            return
        }
        if (TextUtils.isEmpty(code)) {
            showToast("情输入验证码")
            return
        }
        val maps = HashMap<String, Any>()
        // The !! here always has a value, because isEmpty returned false, which also rules out
        // null.
        maps["phone"] = phone!!
        maps["code"] = code!!

        presenter?.checkSmsCode(maps, false, true)

    }

    /**
     * Only the phone is checked here. The countdown starts in showSmsCodeResult after the server
     * answers with success, not on the click, so a failed send does not start it.
     */
    @OnClick(R.id.count_down_timer_Button)
    fun onViewClicked() {
        phone = etPhone?.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码")
            return
        }
        val maps = HashMap<String, Any>()
        maps["phone"] = phone!!
        maps["type"] = 3
        presenter?.sendSmsCode(maps, false, true)
    }

    private fun finishOnBack(view: View) {
        finish()
    }

    /**
     * Both branches show the server message; only success starts the countdown.
     */
    override fun showSmsCodeResult(resp: BaseResp) {
        if (resp.isSuccess) {
            showToast(resp.message)
            countDownTimerButton?.startCountDown()
        } else {
            showToast(resp.message)
        }
    }

    /**
     * This relies on phone having been set by next() or onViewClicked(); if it is still null, the
     * !! throws. The key is upper-case "PHONE", unlike "phone" in the other requests.
     */
    override fun showSmsCodeCheckResult(resp: BaseResp) {
        if (resp.isSuccess) {
            val maps = HashMap<String, Any>()
            maps["PHONE"] = phone!!
            presenter?.updateUser(maps, true, true)
        } else {
            showToast(resp.message)
        }
    }

    override fun showSaveResult(resp: BaseResp) {
        if (resp.isSuccess) {
            showToast(resp.message)
            // Closes the verification screen that opened this one, so finishing here returns past
            // both screens.
            ActivityStack.getInstance().finishActivity(VerifyMobileActivity::class.java)
            // Posts an EventMessage with code 1004 on the default EventBus before finishing, for
            // any subscriber listening for that code.
            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage<Any>(1004))
            finish()

        } else {
            showToast(resp.message)
        }
    }

    override fun refreshFailed(msg: String) {

    }
}
