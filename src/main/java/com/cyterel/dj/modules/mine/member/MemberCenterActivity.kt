/*
 * Recharge screen that shows the signed-in user's profile header and a tabbed pager of up to three
 * VIP groups. initData asks the presenter for the user info and the VIP groups, and the presenter
 * answers through refreshUserInfoSuccess and showVipGroups. The user info is fetched again in
 * onResume, but only once firstLoad has been cleared by a successful user load, and again when the
 * event with code 1015 arrives. The VIP groups pass through vipGroupList and vipGroups into one
 * fragment per group, and the same lists drive both the pager adapter and the tab indicator.
 */
package com.cyterel.dj.modules.mine.member

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.bumptech.glide.request.RequestOptions
import app.glide2.ImageLoader
import app.mvp.RechargeView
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
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.fragment.member.PayFragment
import com.cyterel.dj.fragment.member.SuperVIPFragment
import com.cyterel.dj.fragment.member.VIPMemberFragment
import com.cyterel.dj.mvp.presenter.UserCenterPresenter
import com.cyterel.dj.widget.CircleImageView
import event.EventMessage
import popup.TabIndicatorBinder
import net.lucode.hackware.magicindicator.MagicIndicator

class MemberCenterActivity : BaseMvpActivity<UserCenterPresenter>(), RechargeView {


    @JvmField
    @BindView(R.id.civ_user_header)
    var civUserHeader: CircleImageView? = null

    @JvmField
    @BindView(R.id.iv_vip_icon)
    var ivVipIcon: ImageView? = null

    @JvmField
    @BindView(R.id.tv_username)
    var tvUsername: TextView? = null

    @JvmField
    @BindView(R.id.tv_gold_info)
    var tvGoldInfo: TextView? = null

    @JvmField
    @BindView(R.id.tv_expire_time)
    var tvExpireTime: TextView? = null

    @JvmField
    @BindView(R.id.tv_music_nums)
    var tvMusicNums: TextView? = null

    @JvmField
    @BindView(R.id.member_ViewPager)
    var mViewPager: ViewPager? = null

    @JvmField
    @BindView(R.id.magic_indicator7)
    var magicIndicator: MagicIndicator? = null

    private var pagerAdapter: MyFragmentPagerAdapter? = null

    /**
     * Holds the groups actually shown as tabs: at most the first three entries of vipGroupList.
     */
    private var vipGroups: List<VipGroup>? = null

    /**
     * Maps a view id to its view, filled lazily by getCachedView.
     */
    private val viewCache = LinkedHashMap<Int, View>()
    private val fragments = ArrayList<Fragment>()
    private val vipGroupList = ArrayList<VipGroup>()
    private var userInfo: UserInfo? = null
    /**
     * Cleared only when a successful response carries a non-null user, so a failed first load
     * leaves onResume from refetching.
     */
    private var firstLoad = true



    override fun initActivityInjector() {
        activityComponent.injectMemberCenterActivity(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.headerView).init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initTitleBar()
        loadUserInfo();
        loadGoldInfo()
    }

    override fun onResume() {
        super.onResume()
        Log.i("TAG","memberP:onResume")
        // Skips the resume right after creation, when initData has already requested the user
        // info.
        if (!firstLoad) {
            loadUserInfo()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun refreshUserInfoSuccess(resp: UserResp?) {
        // A null resp makes the !! throw, so the presenter must pass a response object.
        if (resp?.isSuccess!!) {
            userInfo = resp.user
            userInfo?.let {
                firstLoad = false
                // dontAnimate drops the fade-in, and the default cover replaces the avatar if
                // loading fails.
                val options = RequestOptions().dontAnimate().error(R.drawable.default_cover)
                civUserHeader?.let { civUserHeader ->
                    ImageLoader.with(activity).load(userInfo?.headurl).apply(options).into(civUserHeader )
                }
                tvUsername?.text =  userInfo?.nickname
                tvGoldInfo?.text = "${userInfo?.gold}金币"
                // Only a viplevel of exactly 0 hides the badge. A null viplevel compares unequal
                // to 0, so it shows the badge.
                if(userInfo?.viplevel == 0){
                    (getCachedView(R.id.iv_vip_icon) as ImageView).visibility = View.GONE
                } else {
                    (getCachedView(R.id.iv_vip_icon) as ImageView).visibility = View.VISIBLE
                }
                if (TextUtils.isEmpty(userInfo?.endtime)) {
                    tvExpireTime?.visibility = View.GONE
                } else {
                    tvExpireTime?.visibility = View.VISIBLE
                    tvExpireTime?.text = "到期时间${userInfo?.endtime}"
                }
                // The count shows for a value such as "12" and stays hidden for null, empty or
                // "0".
                if (!TextUtils.isEmpty(userInfo?.downloads) && !userInfo?.downloads.equals("0")) {
                    tvMusicNums?.visibility = View.VISIBLE
                    tvMusicNums?.text = "剩余下载量：${userInfo?.downloads}"
                } else {
                    tvMusicNums?.visibility = View.GONE
                }
            }
        } else {
            showToast(resp?.message)
        }
    }

    override fun refreshFailed(message: String?) {

    }

    override fun showWxPay(response: BaseResponse<WxPayResp>?) {

    }

    override fun showAlipay(resp: AlipayResp?) {

    }

    override fun showGoldList(resp: BaseDataListResp<GoldInfo>?) {
    }

    override fun showVipGroups(resp: BaseDataListResp<VipGroup>?) {
        if (resp?.isSuccess!!) {
            val data: List<VipGroup>? = resp.data
            if (data != null) {
                val size: Int = data.size
                for (i in 0 until size) {
                    data[0].name = "钱包充值"
                }
                // Groups are appended to the existing list before the pager is built from it.
                vipGroupList.addAll(data)
                setupViewPager()
            }
        } else {
            showToast(resp?.message)
        }
    }

    private fun setupViewPager() {
        // For example, five groups give subList(0, 3), while two groups are used whole.
        if (vipGroupList.size > 2) {
            vipGroups = vipGroupList.subList(0, 3)
        } else {
            vipGroups = vipGroupList
        }
        // Index 0 becomes PayFragment, 1 becomes VIPMemberFragment and 2 becomes SuperVIPFragment.
        // An empty list adds no pages.
        if (vipGroups!!.isNotEmpty()) {
            fragments.add(PayFragment.newInstance(vipGroups!![0]))
        }
        if (vipGroups!!.size > 1) {
            fragments.add(VIPMemberFragment.newInstance(vipGroups!![1]))
        }
        if (vipGroups!!.size > 2) {
            fragments.add(SuperVIPFragment.newInstance(vipGroups!![2]))
        }
        pagerAdapter = MyFragmentPagerAdapter(supportFragmentManager, fragments)
        mViewPager?.adapter = pagerAdapter
        // The fragments and vipGroups are passed in matching order, so tab i lines up with page i.
        TabIndicatorBinder.bindVipColorFlipTabs(activity, magicIndicator, mViewPager, fragments, vipGroups)
    }

    override fun handleActionEvent(event: EventMessage<*>?) {
        // Any other event code is ignored.
        if (event?.code == 1015) {
            loadUserInfo()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_member_center
    }

    private fun initTitleBar() {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finish() }
        setHeaderTitle("会员充值")
    }

    private fun loadUserInfo() {
        presenter?.loadUserInfo(HashMap(), true, true)
    }

    private fun loadGoldInfo() {
        // The VIP groups this requests come back through showVipGroups, not showGoldList.
        presenter?.loadVipGroups(HashMap(), false, false)
    }

    /**
     * Looks in the cache first and falls back to findViewById. Only non-null results are cached,
     * so a missing id is searched for again on each call.
     */
    private fun getCachedView(@IdRes id: Int): View? {
        var v = viewCache[id]
        if (v == null) {
            v = findViewById(id)
            if (v != null) {
                viewCache[id] = v
            }
        }
        return v
    }

    companion object {
        private val tabTitles = arrayOf("钱包充值", "VIP会员", "超级VIP")
    }
}
