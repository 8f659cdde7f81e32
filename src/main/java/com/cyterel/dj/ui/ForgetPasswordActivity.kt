/*
 * Resets a forgotten password in two steps: request an SMS code for the phone, then submit the
 * phone, code and new password. initData wires the back icon, the countdown button and the submit
 * button to private handlers, which call the presenter. Replies arrive in onSmsCodeSent, which
 * starts the countdown on success, and in onPasswordReset, which closes the screen on success.
 * Both show the server message either way. Unlike the bind screen, input here is not trimmed and
 * taps are not throttled.
 */
package com.cyterel.dj.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.ForgetPasswordPresenter

import app.mvp.RequestResultView

import kotlinx.android.synthetic.main.activity_forget_password.*

import java.util.HashMap

class ForgetPasswordActivity : BaseMvpActivity<ForgetPasswordPresenter>(), RequestResultView {

    private fun finishOnClick(view: View) {
        finish()
    }

    private fun sendCodeOnClick(view: View) {
        // Text is taken as typed, so a phone made only of spaces passes the TextUtils.isEmpty
        // check.
        val phone = this.et_username.text.toString()
        if (TextUtils.isEmpty(phone)) {//手机号码输入为空
            showToast("请输入手机号")
            return
        }
        val params = HashMap<String, Any>()
        params["phone"] = phone
        // Type 2 marks this code request, unlike the type 5 sent by BindPhoneActivity.
        params["type"] = 2
        presenter?.sendSmsCode(params)
    }

    private fun submitOnClick(view: View) {
        submitReset()
    }

    /**
     * Validates phone, then code, then password, stopping at the first empty field with its toast
     * before anything is sent.
     */
    private fun submitReset() {
        val phone = this.et_username.text.toString()
        val code = this.et_code.text.toString()
        val password = this.et_password.text.toString()
        //手机号码输入为空
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号")
            return
        }
        //验证码为空
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码")
            return
        }
        //密码为空
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码")
            return
        }
        val params = HashMap<String, Any>()
        params["phone"] = phone
        params["code"] = code
        params["password"] = password
        presenter?.resetPassword(params)//密码找回
    }

    override fun onPasswordReset(resp: BaseResp?) {
        if (resp?.isSuccess!!) {
            showToast(resp.message)
            // Closes the screen only on success, so a failed attempt keeps the entered fields for
            // another try.
            finish()
        } else {
            showToast(resp.message)
        }
    }

    override fun onSmsCodeSent(resp: BaseResp?) {
        if (resp?.isSuccess!!) {
            showToast(resp.message)
            // Starts the countdown only after the server accepts the request, not when the button
            // is tapped.
            this.tint_countDownTimerButton.startCountDown()
        } else {
            showToast(resp.message)
        }
    }

    override fun refreshFailed(msg: String?) {
    }

    override fun initActivityInjector() {
        activityComponent.injectForgetPasswordActivity(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
                .titleBar(R.id.headerView)
                .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_password
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finishOnClick(it) }
        setHeaderTitle("忘记密码")
        // Handlers are attached here in code rather than through @OnClick, so they exist only
        // after initData runs.
        this.tint_countDownTimerButton.setOnClickListener { sendCodeOnClick(it) }
        this.btn_forgetPwd.setOnClickListener { submitOnClick(it) }
    }
}
