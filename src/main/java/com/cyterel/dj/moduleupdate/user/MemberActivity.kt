/*
 * Builds the membership purchase screen from two independent requests, one for the current user
 * and one for the recharge groups. User details fill the header with avatar, nickname, level and
 * expiry. The group list becomes up to three ViewPager pages bound to a tab indicator. After the
 * first user load that succeeds with a user, each onResume asks the presenter for the user again.
 * The payment and gold-list callbacks do nothing here.
 */
package com.cyterel.dj.moduleupdate.user

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.cyterel.dj.R
import com.cyterel.dj.adapter.MyFragmentPagerAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseDataListResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.UserInfo
import com.cyterel.dj.bean.UserResp
import com.cyterel.dj.bean.WxPayResp
import com.cyterel.dj.bean.alipay.AlipayResp
import com.cyterel.dj.bean.user.GoldInfo
import com.cyterel.dj.bean.user.VipGroup
import com.cyterel.dj.moduleupdate.fragment.member.MemberFragment
import com.cyterel.dj.moduleupdate.fragment.member.MemberSuperVipFragment
import com.cyterel.dj.moduleupdate.fragment.member.MemberVipFragment
import com.cyterel.dj.mvp.presenter.UserCenterPresenter
import app.mvp.RechargeView
import app.glide2.ImageLoader
import kotlinx.android.synthetic.main.activity_member.*
import popup.TabIndicatorBinder
import java.util.ArrayList
import java.util.HashMap

/**
 * 开通会员页面
 */
class MemberActivity : BaseMvpActivity<UserCenterPresenter>(), RechargeView {

    /**
     * Holds at most the first three entries of vipGroupList; these are the groups actually shown
     * as pages and tabs.
     */
    private var vipGroups: List<VipGroup>? = null //充值类型
    private var userInfo: UserInfo? = null //用户信息
    private var pagerAdapter: MyFragmentPagerAdapter? = null //ViewPager适配器
    /**
     * Stays true until a user load succeeds with a non-null user, so onResume does not repeat the
     * request already sent from initData; from then on every resume fetches the user again.
     */
    private var skipRefresh = true //用户信息加载成功前，onResume不刷新
    /**
     * Page order matches vipGroups: position n is built from group n.
     */
    private val fragments = ArrayList<Fragment>() //ViewPager列表
    /**
     * Every successful showVipGroups call appends here; nothing clears it.
     */
    private val vipGroupList = ArrayList<VipGroup>() //全部充值类型

    companion object {}

    override fun initActivityInjector() {
        activityComponent.injectMemberActivity(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_member
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
                .statusBarColor(R.color.transparent)
                .titleBar(R.id.tl_member_bar)
                .statusBarDarkFont(true)
                .init()
    }

    override fun initData(bundle: Bundle?) {
        iv_header_left.setOnClickListener { finish() }
        // Both requests go out at once; the header and the pages fill in independently as each
        // reply arrives.
        requestUserInfo()
        requestVipGroups()
    }

    override fun onResume() {
        super.onResume()
        Log.i("TAG", "memberP:onResume")
        if (!skipRefresh)
            requestUserInfo() //请求用户信息
    }


    /**
     * 请求用户信息
     */
    private fun requestUserInfo() {
        val params = HashMap<String, Any>()
        presenter?.loadUserInfo(params, true, true)
    }

    /**
     * 请求充值类型
     */
    private fun requestVipGroups() {
        val params = HashMap<String, Any>()
        presenter?.loadVipGroups(params, false, false)
    }

    /**
     * 刷新用户信息
     */
    @SuppressLint("SetTextI18n")
    override fun refreshUserInfoSuccess(resp: UserResp?) {
        // Only a successful response touches the header; a failed one shows its message as a toast
        // instead.
        if (resp?.isSuccess!!) {
            userInfo = resp.user
            if (userInfo != null) {
                skipRefresh = false
                ImageLoader.with(activity).load(userInfo?.headurl).into(civUserHead)
                tv_username.text = userInfo?.nickname
                tv_vip_level.text = userInfo?.groupname
                // With an empty endtime the expiry text keeps whatever it showed before.
                if (!TextUtils.isEmpty(userInfo?.endtime))
                    tv_expire_date.text = userInfo?.endtime + "到期，购买后有效期顺延"
                // Visibility follows viplevel, not endtime: level 0 hides the line even when an
                // endtime is set, and level 2 shows it.
                if (userInfo?.viplevel!! <= 0)
                    tv_expire_date.visibility = View.GONE
                else
                    tv_expire_date.visibility = View.VISIBLE

            }
        } else {
            showToast(resp.message)
        }
    }

    /**
     * 请求失败
     */
    override fun refreshFailed(error: String?) {
    }

    /**
     * 获取充值类型
     */
    override fun showVipGroups(resp: BaseDataListResp<VipGroup>?) {
        if (resp?.isSuccess!!) {
            resp.data?.let {
                val size = it.size
                // Every pass writes to the same element, so only the first group's name is
                // replaced, with the wallet recharge label.
                for (i in 0 until size) {
                    it[0].name = "钱包充值"
                }
                vipGroupList.addAll(it)
                initViewPager()
            }
        } else {
            showToast(resp.message)
        }
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        // Caps the pages at three: 5 groups give groups 0 to 2, and 2 groups give both.
        vipGroups = if (vipGroupList.size > 2) {
            vipGroupList.subList(0, 3)
        } else {
            vipGroupList
        }

        vipGroups?.let {
            if (it.isNotEmpty()) {
                // Each position has its own fragment type, built from the group at that index: 0
                // uses MemberFragment, 1 uses MemberVipFragment and 2 uses MemberSuperVipFragment.
                fragments.add(MemberFragment.newInstance(it[0]))
            }

            if (it.size > 1) {
                fragments.add(MemberVipFragment.newInstance(it[1]))
            }

            if (it.size > 2) {
                fragments.add(MemberSuperVipFragment.newInstance(it[2]))
            }
        }

        // The adapter is created only after the fragment list is filled, so it sees every page.
        pagerAdapter = MyFragmentPagerAdapter(supportFragmentManager, fragments)
        mMemberViewPager.adapter = pagerAdapter

        vipGroups?.let {
            // The indicator gets the same fragments and groups as the pager, so tab n and page n
            // come from the same group.
            TabIndicatorBinder
                    .bindVipColorFlipTabs(
                            activity,
                            mMagicIndicator,
                            mMemberViewPager,
                            fragments,
                            it)
        }
        // Opens on the second page. ViewPager clamps the index, so with a single group the first
        // page stays selected.
        mMemberViewPager.setCurrentItem(1, true)
    }

    /**
     * The remaining RechargeView callbacks do nothing on this screen.
     */
    override fun showAlipay(resp: AlipayResp?) {

    }

    override fun showWxPay(response: BaseResponse<WxPayResp>?) {

    }

    override fun showGoldList(resp: BaseDataListResp<GoldInfo>?) {

    }
}
