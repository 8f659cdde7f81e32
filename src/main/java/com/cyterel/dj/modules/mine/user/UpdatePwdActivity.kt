/*
 * Changes the password. The button handler reads the old password and the new one twice, checks
 * them locally, and sends the old and new values through changePassword. The presenter reports
 * back through showResult. On success it also closes VerifyMobileActivity, the screen that opens
 * this one, so the user returns past the verification step.
 */
package com.cyterel.dj.modules.mine.user

import android.os.Bundle
import android.view.View
import android.widget.EditText
import butterknife.OnClick
import app.glide2.ActivityStack
import app.mvp.OperationView
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.FeedbackPresenter
import com.cyterel.dj.utils.StringUtils

class UpdatePwdActivity : BaseMvpActivity<FeedbackPresenter>(), OperationView {

    /**
     * Values trimmed on each click; they are kept as fields but used only inside onViewClick.
     */
    private var oldPwd: String? = null
    private var newPwd: String? = null
    private var rePwd: String? = null

    override fun initActivityInjector() {
        activityComponent.injectUpdatePwdActivity(this)
    }

    override fun showResult(resp: BaseResp) {
        if (resp.isSuccess){
            showToast(resp.message)
            ActivityStack.getInstance().finishActivity(VerifyMobileActivity::class.java)
            finish()
        }else{
            showToast(resp.message)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_update

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
                .titleBar(R.id.headerView)
                .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT,R.drawable.icon_back,false,View.OnClickListener { finishOnBack(it) })
        setHeaderTitle("修改密码")
    }

    private fun finishOnBack(view: View) {
        finish()
    }
    override fun refreshFailed(msg: String) {

    }
    /**
     * The fields are looked up through R.id on every click rather than bound once.
     */
    @OnClick(R.id.btn_update_pwd)
    fun onViewClick(view: View) {
        oldPwd = findViewById<EditText>(R.id.et_old_pwd)!!.text.toString().trim { it <= ' ' }
        newPwd = findViewById<EditText>(R.id.et_new_pwd)!!.text.toString().trim { it <= ' ' }
        rePwd = findViewById<EditText>(R.id.et_re_pwd)!!.text.toString().trim()
        // Checks run in field order and stop at the first failure, so each click shows at most one
        // toast.
        if (StringUtils.isEmptyOrNull(oldPwd)) {
            showToast("请输入旧密码")
            return
        }
        if (StringUtils.isEmptyOrNull(newPwd)) {
            showToast("请输入新密码")
            return
        }
        if (StringUtils.isEmptyOrNull(rePwd)) {
            showToast("请确认新密码")
            return
        }
        // The comparison is exact and case-sensitive after trimming: "abc" and "ABC" are rejected,
        // while "abc " and "abc" pass.
        if (!newPwd.equals(rePwd)) {
            showToast("两次输入的密码不一致")
            return
        }
        val map = HashMap<String, Any>()
        // Only the old and new password are sent; the confirmation stays on the device. The let
        // blocks always run, since the checks above ruled out null.
        oldPwd?.let { map.put("password", it) }
        newPwd?.let { map.put("new_password", it) }
        presenter?.changePassword(map, true, true)
    }
}
