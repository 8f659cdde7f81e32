/*
 * Runs the login screen, which offers phone with password, phone with SMS code, QQ and WeChat
 * sign-in, and sends each attempt through the injected LoginPresenter. Results come back through
 * the LoginView callbacks. A password or SMS login goes from showLogin to completeDayTask, and a
 * bound QQ or WeChat account goes from showThirdPartyLogin to completeDayTask; showDayTaskResult
 * then calls onLoginSuccess, which stores the session and leaves the screen. loginResp carries the
 * first response across that second request, and openId carries the QQ id from saveQqToken to
 * qqHandler. The WeChat result arrives as an app-internal broadcast whose receiver is registered
 * in initData and removed in onDestroy. fromSource, taken from the intent, decides where both back
 * actions and a finished login lead.
 */
package com.cyterel.dj.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.fastjson.JSON
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.LoginResp
import com.cyterel.dj.bean.qq.QQUser
import com.cyterel.dj.constants.Constants.Position
import com.cyterel.dj.mvp.presenter.LoginPresenter
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.StringUtils
import com.cyterel.dj.widget.tint.TintCountDownTimerButton
import com.cyterel.dj.wxapi.TencentManager
import com.cyterel.dj.wxapi.WXUserInfo
import com.tencent.connect.UserInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import app.glide2.ActivityStack
import app.glide2.UserManager
import app.mvp.LoginView
import org.greenrobot.eventbus.EventBus
import event.EventMessage

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements LoginView, so every presenter result lands in one of the show methods or in
 * refreshFailed below.
 */
class LoginActivity : BaseMvpActivity<LoginPresenter>(), LoginView {

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }


    /**
     * 短信验证码登录tab
     */
    @JvmField
    @BindView(R.id.tv_short_login)
    var tvShortLogin: TextView? = null
    @JvmField
    @BindView(R.id.iv_short_login)
    var ivShortLogin: ImageView? = null
    /**
     * 密码登录tab
     */
    @JvmField
    @BindView(R.id.tv_accpunt_login)
    var tvAccountLogin: TextView? = null
    @JvmField
    @BindView(R.id.iv_accpunt_login)
    var ivAccountLogin: ImageView? = null

    @JvmField
    @BindView(R.id.et_username)
    var etUsername: EditText? = null
    @JvmField
    @BindView(R.id.et_password)
    var etPassword: EditText? = null

    //登录按钮
    @JvmField
    @BindView(R.id.btn_login_in)
    var btnLoginIn: Button? = null

    @JvmField
    @BindView(R.id.iv_login_qq)
    var ivLoginQq: ImageView? = null
    @JvmField
    @BindView(R.id.iv_login_wx)
    var ivLoginWx: ImageView? = null

    @JvmField
    @BindView(R.id.tv_forget_password)
    var tvForgetPassword: TextView? = null;//忘记密码
    @JvmField
    @BindView(R.id.tv_regist)
    var tvRegist: TextView? = null


    @JvmField
    @BindView(R.id.ll_account_login)
    var llAccountLogin: LinearLayout? = null//用帐号密码登录，先显示短信验证码登录tab的内容，点击后显示密码登录内容布局
    @JvmField
    @BindView(R.id.ll_short_login)
    var llShortLogin: LinearLayout? = null

    @JvmField
    @BindView(R.id.count_down_timer_Button)
    var countDownTimerButton: TintCountDownTimerButton? = null;

    /**
     * Also sent as the "type" field in submitLogin, so the server reads the password field as a
     * password when 0 and as an SMS code when 1.
     */
    private var loginType = 1//登录类型，1：短信验证码登录，0：账号、密码登录


    /**
     * Holds the "from" extra and is tested only by substring: "logout", "login_for_main" and
     * "login_app" each change navigation, and null matches none of them.
     */
    private var fromSource: String? = null;


    override fun initActivityInjector() {
        activityComponent.injectLoginActivity(this)
    }

    override fun handleIntentExtras(extras: Bundle?) {
        fromSource = extras?.getString("from");
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The header back icon follows the same order as onKeyDown: a "logout" source exits the
        // app, a "login_for_main" source opens MainActivity, and anything else just closes this
        // screen.
        setHeaderRightIcon(Position.LEFT, R.drawable.nav_icon_back, false) {
            if (!TextUtils.isEmpty(fromSource) && fromSource?.contains("logout") == true) {
                ActivityStack.getInstance().exitApp(this@LoginActivity, false)
            } else if (fromSource?.contains("login_for_main") == true) {
                startMainActivity()
            } else {
                finish()
            }
        }
        setHeaderTitle("");
        updateLoginTabs();


        val filter: IntentFilter = IntentFilter()
        filter.addAction("action.weixin.login")
        // Not exported, so only broadcasts from inside the app reach wxLoginReceiver; onDestroy
        // must unregister it.
        ContextCompat.registerReceiver(this, wxLoginReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)


        //用户协议
        findViewById<TextView>(R.id.tv_user_agreement)!!.setOnClickListener {
            AgreementActivity.start(this@LoginActivity, 7)
        }

        findViewById<TextView>(R.id.tv_yinsi_agreement)!!.setOnClickListener {
            AgreementActivity.start(this@LoginActivity, 8)
        }
    }

    private fun startMainActivity() {
        startActivity(Intent(mContext, MainActivity::class.java))
        finish()
    }

    /**
     * Created during construction, so the no-argument Handler binds to the main looper, and QQ
     * user info is handled on the UI thread whatever thread the SDK listener used.
     */
    @SuppressLint("HandlerLeak")
    private val qqHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {

                // msg.obj is the raw SDK response; it is parsed, logged, then re-serialized so
                // fastjson can map it onto QQUser.
                val response = JSON.parseObject(msg.obj.toString())
                Log.d(TAG, "UserInfo:" + JSON.toJSONString(response))

                val user: QQUser? = JSON.parseObject(
                    response.toJSONString(),
                    QQUser::class.java
                )
                if (user != null) {
                    Log.d(TAG, "头像路径：" + user.figureurl_qq_2)
                    val map = HashMap<String, Any>()
                    // Relies on saveQqToken having stored openId during the authorization step
                    // that led to this fetch.
                    map["openid"] = openId!!
                    map["qq_name"] = user.nickname
                    map["header_img"] = user.figureurl_qq_2
                    // Gender "男" becomes 1, and any other value, including a missing one, becomes
                    // 2.
                    map["sex"] = if ("男" == user.gender) 1 else 2
                    map["loginType"] = 1
                    showGlobalLoading()
                    // The result returns through showThirdPartyLogin, which either completes login
                    // or opens phone binding.
                    presenter?.loginByQq(map, false, false)

                }
            }
        }
    }

    /**
     * 微信登录
     */
    private val wxLoginReceiver = object : BroadcastReceiver() {
        // Fires once the WeChat flow posts its profile as a serializable "WXUserInfo" extra on the
        // "action.weixin.login" action.
        override fun onReceive(context: Context?, intent: Intent?) {
            if ("action.weixin.login" == intent?.action) {
                val wxUserInfo = intent.getSerializableExtra(
                    "WXUserInfo"
                ) as WXUserInfo
                Log.i(TAG, "wxUserinfo:$wxUserInfo")
                val map = HashMap<String, Any>()
                // The server's openid key receives the WeChat unionid, not the per-app openid.
                map["openid"] = wxUserInfo.unionid
                map["wx_name"] = wxUserInfo.nickname
                map["header_img"] = wxUserInfo.headimgurl
                map["sex"] = wxUserInfo.sex
                map["loginType"] = 1
                showGlobalLoading()
                Log.i("TAG", "wxLogin map:$map")
                // Like the QQ path, the reply comes back in showThirdPartyLogin.
                presenter?.loginByWechat(map, false, false)


            }
        }
    }


    /**
     * Colours the selected tab with the theme colour and the other one with color_ff3434. Password
     * mode masks the shared input and hides the code button; SMS mode shows the button and unmasks
     * the input so the code stays readable.
     */
    private fun updateLoginTabs() {
        if (loginType == 0) {//密码登录
            tvAccountLogin?.setTextColor(ContextCompat.getColor(mContext, AppUtils.getThemeColorRes(mContext)))
            ivAccountLogin?.visibility = View.VISIBLE
            tvShortLogin?.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3434))
            ivShortLogin?.visibility = View.INVISIBLE
            countDownTimerButton?.visibility = View.GONE;//隐藏获取验证码按钮
            etPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {//短信验证码登录
            tvAccountLogin?.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3434))
            ivAccountLogin?.visibility = View.GONE
            tvShortLogin?.setTextColor(ContextCompat.getColor(mContext, AppUtils.getThemeColorRes(mContext)))
            ivShortLogin?.visibility = View.VISIBLE
            countDownTimerButton?.visibility = View.VISIBLE;//显示获取验证码按钮
            //显示密码
            etPassword?.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
    }

    /**
     * 获取qq用户信息
     */
    private fun fetchQqUserInfo() {
        // Only a valid SDK session can request the profile, so this runs only after saveQqToken
        // has applied the token.
        if (TencentManager.getTencent() != null && TencentManager.getTencent().isSessionValid()) {
            val listener: IUiListener = object : IUiListener {
                override fun onError(e: UiError) {
                    Log.d(TAG, "onError:code:" + e.errorCode + ", msg:" + e.errorMessage)
                    ivLoginQq?.isEnabled = true
                }
                override fun onCancel() {
                    Log.d(TAG, "登录取消..")
                    ivLoginQq?.isEnabled = true
                }

                // The response is handed to qqHandler as what 0, the only value handleMessage acts
                // on.
                override fun onComplete(response: Any?) {
                    val message = Message()
                    message.obj = response
                    message.what = 0
                    qqHandler.sendMessage(message)
                }
            }
            // The token held by the shared Tencent instance authorizes the profile request.
            userInfo = UserInfo(this, TencentManager.getTencent().qqToken)
            userInfo?.getUserInfo(listener)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The QQ authorization result comes back as an activity result; a new QqAuthListener acts
        // just like qqAuthListener because the class keeps no state of its own.
        Tencent.onActivityResultData(requestCode, resultCode, data, QqAuthListener())
    }

    /**
     * Applies the token, expiry and openid only when all three are non-empty. A missing key makes
     * getString throw, the exception is discarded, and both the SDK session and openId stay as
     * they were.
     */
    fun saveQqToken(jsonObject: JSONObject) {
        try {
            Log.i(TAG, "jsonObj:$jsonObject")
            val accessToken = jsonObject.getString("access_token")
            val expiresIn = jsonObject.getString("expires_in")
            val openId = jsonObject.getString("openid")
            if (!TextUtils.isEmpty(accessToken)
                && !TextUtils.isEmpty(expiresIn)
                && !TextUtils.isEmpty(openId)
            ) {
                TencentManager.getTencent().setAccessToken(accessToken, expiresIn)
                TencentManager.getTencent().setOpenId(openId)
                this.openId = openId
            }
        } catch (e: Exception) {
        }
    }


    @OnClick(
        R.id.btn_login_in, R.id.iv_login_qq, R.id.iv_login_wx,
        R.id.ll_account_login, R.id.ll_short_login, R.id.tv_forget_password, R.id.tv_regist
    )
    fun onViewClick(view: View) {
        // Returns early when UIUtils.isFastClick reports a rapid repeat tap, so one gesture cannot
        // start two logins or two auth requests.
        if (UIUtils.isFastClick()) return
        when (view.id) {
            R.id.btn_login_in -> submitLogin()
            // A session that is already valid is cleared first, so the tap always starts authorization.
            // The button stays disabled until the auth listener re-enables it on cancel or error.
            R.id.iv_login_qq -> {
                if (TencentManager.getTencent().isSessionValid()) TencentManager.getTencent().logout(this)
                ivLoginQq?.isEnabled = false
                TencentManager.getTencent().login(this, "all", qqAuthListener)
            }
            R.id.iv_login_wx -> {
                if (!TencentManager.getInstance().iwxapi.isWXAppInstalled) {
                    showToast("未安装微信")
                    return
                }
                // Disabled to block repeat auth requests; onResume re-enables it on return.
                ivLoginWx?.isEnabled = false
                // Asks WeChat for profile access; the state string is sent with the request and
                // returned in WeChat's reply.
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_guoxue_login"
                TencentManager.getInstance().iwxapi.sendReq(req)
            }
            // Switching tabs changes only loginType and the styling; the text already typed in
            // both fields stays.
            R.id.ll_account_login -> {

                loginType = 0;//登录类型，密码登录类型
                updateLoginTabs()
            }
            R.id.ll_short_login -> {
                loginType = 1;//登录类型，短信验证码登录
                updateLoginTabs()
            }
            R.id.tv_forget_password -> openActivity(ForgetPasswordActivity::class.java)//忘记密码
            R.id.tv_regist -> openActivity(RegisterActivity::class.java)//注册
            else -> {
            }
        }

    }

    /**
     * Set only by a successful showLogin or showThirdPartyLogin and read in showDayTaskResult.
     */
    private var loginResp: LoginResp? = null
    private var phone: String? = null


    /**
     * 登录授权监听
     */
    private val qqAuthListener: QqAuthListener = QqAuthListener()


    /**
     * The hardware back key follows the same routing as the header icon, but only when fromSource
     * is non-empty; otherwise default back handling closes the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_BACK && !TextUtils.isEmpty(fromSource)) {
            if (fromSource?.contains("logout") == true) {
                ActivityStack.getInstance().exitApp(this@LoginActivity, false);
                return true
            } else if (fromSource?.contains("login_for_main") == true) {
                startMainActivity();
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only clears the loading overlay and shows no message.
     */
    override fun refreshFailed(msg: String) {
        hideGlobalLoading()
    }

    override fun onResume() {
        super.onResume()
        // Returning from WeChat, whether authorized or cancelled, allows another attempt.
        ivLoginWx?.isEnabled = true
    }

    override fun onDestroy() {
        // Removed before super.onDestroy, which pairs with the registration in initData.
        unregisterReceiver(wxLoginReceiver);
        super.onDestroy()
    }

    /**
     * The toast appears only on success, but login completes from loginResp either way. For
     * example, a failed follow-up response still reaches onLoginSuccess when loginResp was set.
     */
    override fun showDayTaskResult(response: BaseResp?) {
        if (response?.isSuccess!!) {
            showToast(response.message)
        }
        loginResp?.let { onLoginSuccess(it) }
    }
    private var userInfo: UserInfo? = null
    private var openId: String? = null
    private var code: String? = null


    /**
     * A successful password or SMS login is not finished here. The response is kept in loginResp
     * and a follow-up request is sent with its token; showDayTaskResult later completes login from
     * that stored value.
     */
    override fun showLogin(resp: LoginResp) {
        if (resp.isSuccess) {
            this@LoginActivity.loginResp = resp
            presenter?.completeDayTask(1, resp.token, true, true)
        } else {
            hideGlobalLoading()
            showToast(resp.message)
        }
    }

    /**
     * The countdown starts only after the server accepts the request, so a rejected number can be
     * retried at once.
     */
    override fun showSmsCodeResult(resp: BaseResp) {
        if (resp.isSuccess) {
            showToast(resp.message);
            countDownTimerButton?.startCountDown();
        } else {
            showToast(resp.message);
        }
    }

    /**
     * loginResp is stored even for an unbound account. Such a login then leaves this screen open
     * and continues in BindPhoneActivity with the response.
     */
    override fun showThirdPartyLogin(resp: LoginResp) {
        if (resp.isSuccess) {
            this@LoginActivity.loginResp = resp
            if (resp.isBinding()) {
                presenter?.completeDayTask(1, resp.token, true, true)
            } else {
                hideGlobalLoading()
                //跳转到绑定手机号界面
                BindPhoneActivity.start(mContext, resp)
            }
        } else {
            hideGlobalLoading();
            showToast(resp.message);
        }
    }

    /**
     * Saves the user id, token and sign, marks the user logged in, posts event 2013 on EventBus,
     * and closes any LoginNewActivity on the stack. MainActivity opens unless fromSource contains
     * "login_app"; for example, a null fromSource does open it.
     */
    private fun onLoginSuccess(response: LoginResp) {
        hideGlobalLoading()
        showToast("登录成功")

        UserManager.getInstance().saveLoginInfo(response.useR_ID, response.token, response.sign)
        UserManager.getInstance().setLogin(true)
        EventBus.getDefault().post(EventMessage<Any>(2013))

        //完成登录界面
        ActivityStack.getInstance().finishActivity(LoginNewActivity::class.java);
        if (fromSource?.contains("login_app") != true) {
            this@LoginActivity.openActivity(MainActivity::class.java)
        }
        this@LoginActivity.finish()
    }

    /**
     * 登录
     */
    private fun submitLogin() {
        // The account text is sent as typed, while the password or code below is trimmed of
        // leading and trailing characters up to space, so " 1234\n" becomes "1234".
        phone = etUsername?.text.toString()
        if (StringUtils.isEmptyOrNull(phone)) {
            showToast("请输入账号");
            return ;
        }
        if (loginType == 0) {
            code = etPassword?.text.toString().trim { it <= ' ' };
            if (StringUtils.isEmptyOrNull(code)) {
                showToast("请输入密码");
                return;
            }
        } else {
            code = etPassword?.text.toString().trim { it <= ' ' };
            if (StringUtils.isEmptyOrNull(code)) {
                showToast("请输入验证码");
                return;
            }
        }
        showGlobalLoading()
        val map = HashMap<String, Any>();
        map["phone"] = phone!!;
        map["type"] = loginType;
        map["code"] = code!!;
        map["loginType"] = 1
        // The presenter answers through showLogin.
        presenter?.loginByPassword(map, false, true)
    }

    @OnClick(R.id.tv_code)
    fun onSendSms() {
        // Here the phone number is trimmed before the empty check, and the request always sends
        // type 0.
        phone = (etUsername?.text.toString().trim { it <= ' ' });
        if (StringUtils.isEmptyOrNull(phone)) {
            showToast("请输入手机号");
            return;
        }
        val map = HashMap<String, Any>();
        map["phone"] = phone!!;
        map["type"] = 0;
        // The reply reaches showSmsCodeResult, which starts the countdown on success.
        presenter?.sendSmsCode(map, true, true);
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Makes the status and navigation bars transparent; titleBar on headerView keeps the
        // header clear of the status bar.
        mImmersionBar.transparentBar().titleBar(R.id.headerView)
            .transparentNavigationBar().init()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    /**
     * 腾讯账号授权监听
     */
    inner class QqAuthListener : IUiListener {

        override fun onCancel() {
            Log.d("TAG", "onCancel")
            ivLoginQq?.isEnabled = true
        }

        override fun onComplete(response: Any?) {
            Log.d(TAG, "授权:$response")
            try {
                // A response that is not a JSON object throws JSONException, which is only
                // printed, so neither the token nor the profile step runs.
                val jsonResponse = JSONObject(response.toString())
                //1.保存token
                saveQqToken(jsonResponse)
                //2.获取用户信息
                fetchQqUserInfo()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        override fun onError(e: UiError) {
            Log.d(
                TAG, "onError:code:" + e.errorCode + ", msg:" + e.errorMessage + ", detail:" + e
                    .errorDetail
            )
            ivLoginQq?.isEnabled = true
        }


    }

    companion object
}
