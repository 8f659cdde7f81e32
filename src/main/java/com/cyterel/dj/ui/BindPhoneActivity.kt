/*
 * Attaches a phone number to an account whose LoginResp arrives in the launching Intent, then
 * finishes signing that account in. start stores the LoginResp under "LoginInfo", and initData
 * reads it back. sendSms asks the presenter for an SMS code, and showSmsCodeResult starts the
 * button countdown. bindPhone sends the phone, code, password and token. If that succeeds,
 * showBindPhoneResult calls completeDayTask, and its reply in showSignResult leads to
 * onLoginSuccess, which saves the user and opens MainActivity.
 */
package com.cyterel.dj.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import butterknife.OnClick

import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.LoginResp
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.CommonActionPresenter
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.utils.StringUtils

import app.glide2.UserManager
import app.mvp.SimpleResultView

import kotlinx.android.synthetic.main.activity_bind_phone.*

import java.util.HashMap

class BindPhoneActivity : BaseMvpActivity<CommonActionPresenter>(), SimpleResultView {

    companion object Launcher {

        /**
         * Packs loginResp as a Serializable extra under "LoginInfo", the key initData reads back.
         * Launching this screen any other way leaves that extra absent.
         */
        fun start(context: Context, loginResp: LoginResp) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            val data = Bundle()
            data.putSerializable("LoginInfo", loginResp)
            intent.putExtras(data)
            context.startActivity(intent)
        }
    }

    private var phone: String? = null
    private var code: String? = null
    private var password: String? = null
    private var loginResp: LoginResp? = null

    private fun finishOnClick(view: View) {
        finish()
    }

    @OnClick(R.id.count_down_timer_Button) //获取验证码
    fun sendSms(view: View) {
        // Returns early on rapid repeated taps, as judged by UIUtils.isFastClick, so a double tap
        // sends one request.
        if (UIUtils.isFastClick()) {
            return
        }
        // The trim predicate removes leading and trailing spaces and control characters, so " 138
        // \n" becomes "138".
        phone = et_phone!!.text.toString().trim { it <= ' ' }
        if (StringUtils.isEmptyOrNull(phone)) {
            showToast("请输入手机号码")
            return
        }
        val params = HashMap<String, Any>()
        params["phone"] = phone!!
        // This code request uses type 5, while ForgetPasswordActivity sends 2 for its own request.
        params["type"] = 5
        presenter?.sendSmsCode(params, true, false)
    }

    @OnClick(R.id.btn_bind_next)
    fun bindPhone(view: View) {
        if (UIUtils.isFastClick()) {
            return
        }
        phone = et_phone!!.text.toString().trim { it <= ' ' }
        code = et_code!!.text.toString().trim { it <= ' ' }
        password = et_login_password!!.text.toString().trim { it <= ' ' }
        // Checks run in the order phone, code, password, so only the first empty field is
        // reported.
        if (StringUtils.isEmptyOrNull(phone)) {
            showToast("请输入手机号码")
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

        // Loading stays visible until showBindPhoneResult fails or onLoginSuccess runs.
        showGlobalLoading()
        //绑定手机号参数
        val params = HashMap<String, Any>()
        params["phone"] = phone!!
        params["password"] = password!!
        params["code"] = code!!
        // The account signed in by WeChat or QQ is not saved yet, so its token is sent here.
        params["token"] = loginResp!!.token
        presenter?.bindPhone(params, false, true)//绑定手机号
    }

    /**
     * Runs only from showSignResult. It hides the loading shown by bindPhone, stores the id, token
     * and sign, marks the user logged in, then replaces this screen with MainActivity.
     */
    private fun onLoginSuccess(bean: LoginResp) {
        hideGlobalLoading()
        showToast("登录成功")
        //用户id,token,加密信息
        var userId = bean.useR_ID
        var token = bean.token
        var sign = bean.sign
        //保存用户账户信息
        UserManager.getInstance().saveUserInfo(userId, token, sign)
        //保存用户已经登录的状态
        UserManager.getInstance().setLoggedIn(true)

        openActivity(MainActivity::class.java)
        finish()
    }

    override fun showBindPhoneResult(resp: BaseResp?) {
        if (resp?.isSuccess!!) {
            // A successful bind is followed by completeDayTask with task 1 and the same token. Its
            // answer arrives in showSignResult, so the loading stays up until then.
            presenter?.completeDayTask(1, loginResp?.token, true, true)
        } else {
            hideGlobalLoading()
            showToast(resp.message)
        }
    }

    override fun showSignResult(resp: BaseResp?) {
        // The toast shows only on success, but the lines below complete the login either way
        // whenever loginResp is set.
        if (resp?.isSuccess!!) {
            showToast(resp.message)
        }
        if (loginResp != null) {
            onLoginSuccess(loginResp!!)
        }
    }

    //获取验证码返回结果
    override fun showSmsCodeResult(resp: BaseResp?) {
        // On success this starts the countdown on the send button. On failure it only shows the
        // server message.
        if (resp?.isSuccess!!) {
            showToast(resp.message)
            //启动验证码计时
            count_down_timer_Button!!.startCountDown()
        } else {
            showToast(resp.message)
        }
    }

    /**
     * Left empty, so a failure reported here changes nothing on screen.
     */
    override fun refreshFailed(msg: String) {
    }

    override fun initActivityInjector() {
        activityComponent.injectBindPhoneActivity(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
                .titleBar(R.id.headerView)
                .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_phone
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finishOnClick(it) }
        setHeaderTitle("绑定手机号")
        // Restores the LoginResp placed by start. Its token is later sent by bindPhone and
        // completeDayTask.
        loginResp = intent.getSerializableExtra("LoginInfo") as LoginResp
    }
}
