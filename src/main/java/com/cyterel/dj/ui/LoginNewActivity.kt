/*
 * Signs a user in by phone number with a password or SMS code, or through WeChat or QQ, then
 * stores the session and leaves the screen. Each sign-in path builds a request map and passes it
 * to the presenter, which answers through the LoginView callbacks. A successful reply is kept in
 * loginResp, a day task is reported with its token, and showDayTaskResult then completes the login
 * from the kept reply. WeChat results arrive as a broadcast handled by wxReceiver. QQ results pass
 * through qqListener, a token save and a profile request whose reply is posted to qqInfoHandler. A
 * muted background video follows the resume, pause and stop lifecycle.
 */
package com.cyterel.dj.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.InputType
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View

import com.alibaba.fastjson.JSON
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.LoginResp
import com.cyterel.dj.bean.qq.QQUser
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.LoginPresenter
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.wxapi.TencentManager
import com.cyterel.dj.wxapi.WXUserInfo
import com.tencent.connect.UserInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import kotlinx.android.synthetic.main.activity_login_new.*

import app.glide2.UserManager
import org.greenrobot.eventbus.EventBus
import event.EventMessage
import app.mvp.LoginView

import org.json.JSONException
import org.json.JSONObject

class LoginNewActivity : BaseMvpActivity<LoginPresenter>(), LoginView {

    /**
     * Handles the WeChat result broadcast whose "WXUserInfo" extra holds the profile; the unionid,
     * not an openid, is sent under the "openid" key. It is registered in initView and unregistered
     * in onDestroy, so it only hears broadcasts while this activity exists.
     */
    private val wxReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                when (intent.action) {
                    "action.weixin.login" -> {
                        val wxUserInfo: WXUserInfo = intent.getSerializableExtra("WXUserInfo") as WXUserInfo
                        Log.i(TAG, "wxUserinfo:$wxUserInfo")
                        val map = HashMap<String, Any>()
                        map["openid"] = wxUserInfo.unionid
                        map["wx_name"] = wxUserInfo.nickname
                        map["header_img"] = wxUserInfo.headimgurl
                        map["sex"] = wxUserInfo.sex
                        map["loginType"] = 1
                        showGlobalLoading()
                        Log.i("TAG", "wxLogin map:$map")
                        // WeChat goes through loginByWechat, while QQ goes through loginByQq with a
                        // different name key.
                        presenter?.loginByWechat(map, false, false)
                    }
                }
            }
        }
    }
    /**
     * Passed to the QQ login call in loginWithQq; QqLoginListener keeps no state of its own and
     * writes the activity's openId through saveQqToken.
     */
    private val qqListener: QqLoginListener = QqLoginListener()

    @SuppressLint("HandlerLeak")
    private val qqInfoHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                val jsonUserInfo = JSON.parseObject(msg.obj.toString())
                Log.d(TAG, "UserInfo:" + JSON.toJSONString(jsonUserInfo))
                val user = JSON.parseObject(jsonUserInfo.toJSONString(),
                        QQUser::class.java)
                if (user != null) {
                    Log.d(TAG, "头像路径：" + user.figureurl_qq_2)
                    val map = HashMap<String, Any>()
                    map["openid"] = openId!!
                    map["qq_name"] = user.nickname
                    map["header_img"] = user.figureurl_qq_2
                    // A gender of "男" gives sex 1; any other value, including an empty one, gives
                    // 2.
                    map["sex"] = if (user.gender == "男") 1 else 2
                    map["loginType"] = 1
                    showGlobalLoading()
                    presenter?.loginByQq(map, false, false)
                }
            }
        }
    }

    private var openId: String? = null
    private var userInfo: UserInfo? = null
    private var loginResp: LoginResp? = null
    private var phone: String? = null
    private var code: String? = null

    /**
     * login mode(type = 0 表示：password;type = 1 表示：短信登录)
     */
    private var loginMode = 0
    /**
     * Null when the "from" extra is absent, and null counts as not equal to login_app in
     * onLoginSuccess.
     */
    private var fromPage: String? = null

    override fun initActivityInjector() {
        activityComponent.injectLoginNewActivity(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_new
    }

    override fun initViews() {
        countDownTimerButton.setOnClickListener { sendSms() }
        tv_forgetPwd.setOnClickListener { openActivity(ForgetPasswordActivity::class.java) }
        tv_regist.setOnClickListener { openActivity(RegisterActivity::class.java) }
        tv_login_in.setOnClickListener { submitLogin() }
        // Flips between 0 and 1. Text already typed in the field is kept; only its title, hint,
        // input type and the SMS button change.
        ivPwdLogin.setOnClickListener {
            loginMode = if (loginMode == 1) 0 else 1
            updateLoginModeViews()
        }
        ivWxLogin.setOnClickListener { loginWithWechat() }
        ivQqLogin.setOnClickListener { loginWithQq() }
        tvUserAgreement.setOnClickListener { AgreementActivity.start(this, 7) }
        tvPrivateAgreement.setOnClickListener { AgreementActivity.start(this, 8) }
    }

    override fun refreshFailed(s: String?) {
        showToast(s)
    }

    override fun showDayTaskResult(resp: BaseResp?) {
        // Only a successful day-task reply shows its message; a failed one is silent here.
        if (resp?.isSuccess!!) {
            showToast(resp.message)
        }
        // This completes login with the response stored by showLogin or showThirdPartyLogin, even if
        // this resp failed. If nothing was stored, it does nothing.
        loginResp?.let {
            onLoginSuccess(it)
        }
    }

    /**
     * Handles the phone-login reply. On success the reply is stored and its token reports day task
     * 1, and the loading indicator stays up until showDayTaskResult finishes the login. On failure
     * the loading is hidden and the server message is shown.
     */
    override fun showLogin(resp: LoginResp?) {
        if (resp?.isSuccess!!) {
            loginResp = resp
            resp?.let {
                presenter?.completeDayTask(1, it.token, true, true)
            }
        } else {
            hideGlobalLoading()
            showToast(resp.message)
        }
    }

    /**
     * Unlike showLogin, this checks isBinding. A bound account takes the same day-task path. An
     * unbound one hides the loading and opens BindPhoneActivity with the reply, so this activity
     * neither saves the user nor finishes.
     */
    override fun showThirdPartyLogin(resp: LoginResp?) {
        if (resp?.isSuccess!!) {
            loginResp = resp
            if (resp.isBinding) {
                presenter?.completeDayTask(1, resp.token, true, true)
            } else {
                hideGlobalLoading()
                BindPhoneActivity.start(mContext, resp)
            }
        } else {
            hideGlobalLoading()
            showToast(resp.message)
        }
    }

    /**
     * The countdown starts only after a successful send; a failed send shows its message and
     * starts no countdown.
     */
    override fun showSmsCodeResult(resp: BaseResp?) {
        if (resp?.isSuccess!!) {
            showToast(resp.message)
            countDownTimerButton.startCountDown()
        } else {
            showToast(resp.message)
        }
    }

    override fun handleIntentExtras(bundle: Bundle?) {
        fromPage = bundle?.getString("from")
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.transparentBar().titleBar(R.id.headerView).init()
    }

    /**
     * Applies the current loginMode to the views before any input, then registers wxReceiver. From
     * API 33 on it is registered as not exported, so broadcasts from other apps are not delivered
     * to it.
     */
    override fun initView(bundle: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false, View.OnClickListener { finish() })
        setTitle("")
        updateLoginModeViews()
        //监听
        val intentFilter = IntentFilter()
        intentFilter.addAction("action.weixin.login")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(wxReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(wxReceiver, intentFilter)
        }
    }

    override fun isImmersionBarEnabled(): Boolean {
        return super.isImmersionBarEnabled()
    }

    /**
     * Plays a raw resource of this package by its numeric id and mutes it once prepared. On the
     * first completion it restarts playback and turns on looping, so the player repeats on its own
     * from then on. Because onResume calls this, the video source is set again on every resume.
     */
    private fun startVideo() {
        mVideoView.setVideoURI(Uri.parse("android.resource://$packageName/2131820544"))
        mVideoView.setOnPreparedListener { mediaPlayer ->
            //设置静音
            mediaPlayer.setVolume(0f, 0f)
        }
        mVideoView.setOnCompletionListener { mediaPlayer ->
            // 循环播放
            mediaPlayer.start()
            mediaPlayer.isLooping = true
        }
        mVideoView.start()
    }

    /**
     * Runs only when the QQ session is valid, which saveQqToken sets up by storing the access
     * token and openid. An error is ignored and a cancel is only logged, so in those cases no
     * login request follows.
     */
    private fun requestQqUserInfo() {
        if (TencentManager.getTencent() != null && TencentManager.getTencent().isSessionValid()) {
            val iuiListener: IUiListener = object : IUiListener {
                override fun onError(uiError: UiError) {}
                override fun onComplete(response: Any?) {
                    val message = Message()
                    message.obj = response
                    message.what = 0
                    qqInfoHandler.sendMessage(message)
                }

                override fun onCancel() {
                    Log.d(TAG, "登录取消..")
                }
            }
            userInfo = UserInfo(this, TencentManager.getTencent().getQQToken())
            userInfo!!.getUserInfo(iuiListener)
        }
    }

    /**
     * 第三方QQ登录
     */
    private fun loginWithQq() {
        if (!agree_checkBox.isChecked) {
            showToast("请先阅读并同意用户协议与隐私协议")
            return
        }
        // The outcome returns through onActivityResult, which hands it to
        // Tencent.onActivityResultData with a QqLoginListener.
        TencentManager.getTencent().login(this, "all", qqListener)
    }

    private fun loginWithWechat() {
        /*判断是否已安装*/if (!TencentManager.getInstance().iwxapi.isWXAppInstalled) {
            showToast("未安装微信")
            return
        }
        if (!agree_checkBox.isChecked) {
            showToast("请先阅读并同意用户协议与隐私协议")
            return
        }
        // Requests WeChat authorization with the user-info scope. This activity learns the outcome
        // only through the action.weixin.login broadcast that wxReceiver handles.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_guoxue_login"
        TencentManager.getInstance().iwxapi.sendReq(req)
    }

    /**
     * The phone is read untrimmed, while the code is stripped of leading and trailing spaces and
     * control characters. Checks run in order: agreement, then account, then code. The first one
     * that fails shows a toast and returns before any loading starts. Both modes send the same
     * map: type carries loginMode and code carries either the password or the SMS code.
     */
    private fun submitLogin() {
        phone = et_username.text.toString()
        code = et_code.text.toString().trim { it <= ' ' }
        if (!agree_checkBox.isChecked) {
            showToast("请先阅读并同意用户协议与隐私协议")
            return
        }
        if (StringUtils.isEmptyOrNull(phone)) {
            showToast("请输入账号")
            return
        }
        if (loginMode == 1) {
            if (StringUtils.isEmptyOrNull(code)) {
                showToast("请输入验证码")
                return
            }
        } else {
            if (StringUtils.isEmptyOrNull(code)) {
                showToast("请输入密码")
                return
            }
        }
        showGlobalLoading()
        val map = HashMap<String, Any>()
        phone?.let { map["phone"] = it }
        map["type"] = loginMode
        code?.let { map["code"] = it }
        map["loginType"] = 1
        presenter?.loginByPassword(map, false, true)
    }

    /**
     * Saves the user id, token and sign, marks the user as logged in, and posts event 2013 on the
     * default EventBus before the screen closes.
     */
    private fun onLoginSuccess(loginResp: LoginResp) {
        hideGlobalLoading()
        showToast("登录成功")
        UserManager.getInstance().saveUser(loginResp.useR_ID, loginResp.token, loginResp.sign)
        UserManager.getInstance().setLoggedIn(true)
        EventBus.getDefault().post(EventMessage<Any>(2013))
        // A null fromPage is not equal to login_app, so MainActivity opens in that case.
        if (!fromPage.equals("login_app")) {
            openActivity(MainActivity::class.java)
        }
        finish()
    }

    /**
     * Unlike submitLogin, the phone is trimmed here. The request always uses type 0, and the
     * countdown starts only in showSmsCodeResult after a success.
     */
    private fun sendSms() {
        phone = et_username.text.toString().trim { it <= ' ' }
        if (StringUtils.isEmptyOrNull(phone)) {
            showToast("请输入手机号")
            return
        }
        val map = HashMap<String, Any>()
        map["phone"] = phone!!
        map["type"] = 0
        presenter?.sendSmsCode(map, true, true)
    }

    /**
     * Mode 1 shows a numeric field in plain text along with the SMS button. Mode 0 masks the field
     * as a password and hides the button entirely.
     */
    private fun updateLoginModeViews() {
        if (loginMode == 1) {
            tvCodeTitle.text = "验证码"
            et_code.hint = "请输入验证码"
            et_code.inputType = InputType.TYPE_CLASS_NUMBER
            et_code.transformationMethod = HideReturnsTransformationMethod.getInstance()
            countDownTimerButton.visibility = View.VISIBLE
        } else {
            tvCodeTitle.text = "密码"
            et_code.hint = "请输入密码"
            et_code.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            et_code.transformationMethod = PasswordTransformationMethod.getInstance()
            countDownTimerButton.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        startVideo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the QQ login result to the SDK, which calls back into a QqLoginListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, QqLoginListener())
    }

    /**
     * On completion it parses the response as JSON, saves the token and openid, then requests the
     * QQ profile. If parsing fails, it only prints a stack trace and no login request is made.
     */
    inner class QqLoginListener : IUiListener {
        override fun onComplete(response: Any?) {
            Log.d(TAG, "授权:")
            try {
                val jsonObject = JSONObject(response.toString())
                saveQqToken(jsonObject)
                // 获取用户信息
                requestQqUserInfo()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        override fun onError(e: UiError) {
            Log.d(TAG, "onError:code:" + e.errorCode + ", msg:"
                    + e.errorMessage + ", detail:" + e.errorDetail)
        }

        override fun onCancel() {
            Log.d(TAG, "onCancel")
        }
    }

    /**
     * Applies the token to the Tencent instance and sets openId only when the access token, expiry
     * and openid are all non-empty. A missing key makes getString throw; the exception is caught
     * and ignored, which leaves openId and the session unchanged.
     */
    fun saveQqToken(jsonObj: JSONObject) {
        try {
            Log.i(TAG, "jsonObj received")
            val access_token = jsonObj.getString("access_token")
            val expires_in = jsonObj.getString("expires_in")
            val openid = jsonObj.getString("openid")
            if (!TextUtils.isEmpty(access_token) && !TextUtils.isEmpty(expires_in) && !TextUtils.isEmpty(openid)) {
                TencentManager.getTencent().setAccessToken(access_token, expires_in)
                TencentManager.getTencent().openId = openid
                openId = openid
            }
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        mVideoView.pause()
    }

    override fun onDestroy() {
        // Pairs with the registration in initView.
        unregisterReceiver(wxReceiver)
        super.onDestroy()
    }

    companion object {
        /**
         * 启动登录
         *
         * @param context 上下文
         * @param from    若值为login_app时，那么跳转登录成功之后不会跳转到MainActivity，否则登录成功后会跳转到MainActivity
         */
        fun start(context: Context, from: String?) {
            // The from value goes into the "from" extra that handleIntentExtras reads back.
            val intent = Intent(context, LoginNewActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping playback here is undone on return, because onResume calls startVideo, which
        // sets the source and starts the video again.
        mVideoView?.stopPlayback()
    }
}
