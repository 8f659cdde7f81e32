/*
 * Runs the sign-up screen: it reads the phone, code and password fields, checks them locally, and
 * passes request maps to the injected presenter. Results come back through showCodeResult and
 * showRegister. The usual order is to request an SMS code first and then submit, but nothing
 * enforces this. A successful code request starts the button's countdown, and a successful
 * registration closes the screen.
 */
package com.cyterel.dj.ui

import android.os.Bundle
import android.view.View
import app.mvp.RegisterView
import butterknife.OnClick
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.Register
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.RegisterPresenter
import com.cyterel.dj.utils.StringUtils
import kotlinx.android.synthetic.main.activity_register.*

class RegisterActivity : BaseMvpActivity<RegisterPresenter>(), RegisterView {
    // These four fields are re-read from the views on every click. sendSms and submitRegister both
    // overwrite phone, so whichever ran last sets its value.
    private var phone: String? = null
    private var password: String? = null
    private var confirmPassword: String? = null
    private var code: String? = null

    override fun getLayoutId(): Int = R.layout.activity_register

    override fun initActivityInjector() {
        activityComponent.injectRegisterActivity(this)
    }

    // This override is empty, so a failure reported here leaves the form and its input untouched.
    override fun refreshFailed(s: String) {

    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .titleBar(R.id.headerView).init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back,false){
            finish()
        }
        setHeaderTitle("注册")
    }

    @OnClick(
        R.id.count_down_timer_Button,
        R.id.btn_regist
    )
    // Both buttons share this handler, and the view id selects the action.
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.count_down_timer_Button -> sendSms()
            R.id.btn_regist -> submitRegister()
        }
    }

    /**
     * 提交注册
     */
    private fun submitRegister() {
        // The phone is taken as typed. The other three fields have leading and trailing characters
        // up to and including the space character (code 32 and below) stripped, so " 1234 "
        // becomes "1234".
        phone = et_username!!.text.toString()
        code = et_code!!.text.toString().trim { it <= ' ' }
        password = et_password!!.text.toString().trim { it <= ' ' }
        confirmPassword = et_re_password!!.text.toString().trim { it <= ' ' }

        // The checks run in order and stop at the first failure, so only one toast appears. For
        // example, if both phone and code are empty, only the phone prompt is shown.
        if (StringUtils.isEmptyOrNull(phone)) {
            showToast("请输入手机号")
            return
        }
        if (StringUtils.isEmptyOrNull(code)) {
            showToast("请输入验证码")
            return
        }
        if (StringUtils.isEmptyOrNull(password)) {
            showToast("请输入密码")
            return
        }
        if (StringUtils.isEmptyOrNull(confirmPassword)) {
            showToast("请确认密码")
            return
        }
        // The comparison happens after trimming, so "abc " and "abc" count as matching.
        if (password != confirmPassword) {
            showToast("两次输入的密码不一致")
            return
        }
        // Only phone, code and password are sent. The confirmation value is used only for the
        // check above.
        val map = HashMap<String, Any>()
        map["phone"] = phone!!
        map["code"] = code!!
        map["password"] = password!!
        // The safe call skips the request entirely if presenter is null.
        presenter?.register(map, true, true)

    }

    /**
     * 获取验证码
     */
    private fun sendSms() {
        phone = et_username!!.text.toString()
        if (StringUtils.isEmptyOrNull(phone)) {
            showToast("请输入手机号")
            return
        }
        val map = HashMap<String, Any>()
        map["phone"] = phone!!
        map["type"] = 1
        presenter?.sendSmsCode(map, true, true)
    }

    // On success the server message is toasted and the screen closes. On failure the message is
    // toasted and the form stays open for another try.
    override fun showRegister(response: BaseResponse<Register>?) {
        if (response?.isSuccess!!) {
            showToast(response.message)
            finish()
        } else {
            showToast(response.message)
        }
    }

    override fun showCodeResult(resp: BaseResp?) {
        if (resp?.isSuccess!!) {
            showToast(resp.message)
            // The countdown starts only after the server confirms the send, so a failed request
            // leaves the button ready to press again.
            count_down_timer_Button!!.startCountDown()
        } else {
            showToast(resp.message)
        }
    }

}
