/*
 * Shows another user's profile page. The user id arrives as the user_id extra and loadUserInfo
 * asks OtherUserPresenter for the profile. The presenter answers through the UserInfoView
 * callbacks: onUserInfoLoaded fills the header views, sets the followed flag and builds the two
 * pager tabs, while onUserFollowed and onUserUnfollowed update that flag and the follow button
 * label. The follow and chat buttons do nothing until userInfo is set, and an app-bar offset
 * listener fades the toolbar background in as the header collapses.
 */
package com.cyterel.dj.modules.nearby

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.bilibili.magicasakura.widgets.TintToolbar
import com.cyterel.dj.R
import com.cyterel.dj.adapter.MyFragmentPagerAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.UserInfo
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.fragment.nearby.UserListenFragment
import com.cyterel.dj.fragment.nearby.UserMusicsFragment
import com.cyterel.dj.moduleupdate.message.MessageListActivity
import com.cyterel.dj.mvp.presenter.OtherUserPresenter
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.widget.CircleImageView
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import org.greenrobot.eventbus.EventBus
import event.EventMessage

import app.glide2.ImageLoader
import app.mvp.UserInfoView
import popup.TabIndicatorBinder

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * @Description: 用户个人信息页
 */
class OtherUserInfoActivity : BaseMvpActivity<OtherUserPresenter>(), UserInfoView {
   @JvmField @BindView(R.id.toolbar) var toolbar: TintToolbar? = null
   @JvmField @BindView(R.id.ll_user_content) var llUserContent: LinearLayout? = null
   @JvmField @BindView(R.id.rl_near_userinfo) var rlNearUserinfo: RelativeLayout? = null
   @JvmField @BindView(R.id.civ_user_header) var civUserHeader: CircleImageView? = null
   @JvmField @BindView(R.id.iv_add_friends) var ivAddFriends: ImageView? = null
   @JvmField @BindView(R.id.tv_username) var tvUsername: TextView? = null
   @JvmField @BindView(R.id.tv_user_sign) var tvUserSign: TextView? = null
   @JvmField @BindView(R.id.iv_user_bg) var ivUserBg: ImageView? = null
   @JvmField @BindView(R.id.tv_focus_num) var tvFocusNum: TextView? = null
   @JvmField @BindView(R.id.tv_member_level) var tvMemberLevel: TextView? = null
   @JvmField @BindView(R.id.tv_constellation) var tvConstellation: TextView? = null
   @JvmField @BindView(R.id.tv_age) var tvAge: TextView? = null
   @JvmField @BindView(R.id.rl_recently_listen) var rlRecentlyListen: RelativeLayout? = null
   @JvmField @BindView(R.id.rl_user_focus) var rlUserFocus: RelativeLayout? = null
    @JvmField @BindView(R.id.near_viewpager) var mViewPager: ViewPager? = null
    @JvmField @BindView(R.id.magic_indicator) var magicIndicator: MagicIndicator? = null
    @JvmField @BindView(R.id.toolbar_layout) var toolbarLayout: CollapsingToolbarLayout? = null
    @JvmField @BindView(R.id.appbar_layout) var appbarLayout: AppBarLayout? = null
    @JvmField @BindView(R.id.tv_follow_user) var tvFollowUser: TextView? = null

    /**
     * Local copy of the follow state. It is set from isFollow on load and from the follow and
     * unfollow replies, and it decides which request onFollowClick sends.
     */
    private var followed = false
    /**
     * Matched by index to fragments: the first title labels the UserMusicsFragment page and the
     * second the UserListenFragment page.
     */
    private val tabTitles: List<String> = listOf(*DEFAULT_TAB_TITLES)
    /**
     * Filled only in onUserInfoLoaded, which appends two pages on each successful call.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Null until a successful profile reply, and the click handlers use it as their "loaded"
     * check.
     */
    private var userInfo: UserInfo? = null
    private var userId: String? = null

    override fun initActivityInjector() {
        activityComponent.injectOtherUserInfoActivity(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finish() }
        setHeaderTitle("")
        loadUserInfo()
        // The chat button works only once userInfo is loaded, because it needs the nickname for
        // MessageListActivity.
        findViewById<TextView>(R.id.tv_tim_chat)!!.setOnClickListener {
            userInfo?.let {
                MessageListActivity.launch(this@OtherUserInfoActivity, userId, it.nickname)
            }
        }
        // verticalOffset is 0 when the header is fully expanded and becomes negative as it
        // collapses, down to -totalScrollRange.
        appbarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                toolbar?.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
            } else {
                toolbar?.setBackgroundTintList(R.color.theme_color_primary)
                // The alpha is the collapsed fraction, for example offset -150 with
                // totalScrollRange 300 gives abs(-0.5) = 0.5.
                toolbar?.setBackgroundColor(AppUtils.withAlpha(ContextCompat.getColor(activity, R.color.theme_color_primary), Math.abs(verticalOffset * 1.0f / appBarLayout!!.totalScrollRange)))
            }
        })
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // The status bar is transparent and R.id.toolbar is passed as ImmersionBar's title bar
        // view.
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.toolbar).init()
    }

    @OnClick(R.id.tv_follow_user)
    fun onFollowClick() {
        // Clicks before the profile loads are ignored, since followed has not been set from the
        // server yet.
        if (userInfo == null) {
            return
        }
        if (followed) {
            unfollowUser()
        } else {
            followUser()
        }
    }

    private fun followUser() {
        val params = HashMap<String, Any>()
        // The target is sent under USER_IS_BY, and the key is left out when userId is null.
        userId?.let {
            params["USER_IS_BY"] = it
        }
        presenter?.followUser(params, true, true)
    }

    private fun unfollowUser() {
        val params = HashMap<String, Any>()
        userId?.let {
            params["USER_IS_BY"] = it
        }
        presenter?.unfollowUser(params, true, true)
    }

    private fun loadUserInfo() {
        val params = HashMap<String, Any>()
        userId?.let {
            params["USER_ID"] = it
        }
        // The profile request uses false, false, while the follow requests pass true, true.
        presenter?.loadUserInfo(params, false, false)
    }

    private fun updateFollowButton() {
        if (followed) {
            tvFollowUser?.text = "已关注"
        } else {
            tvFollowUser?.text = "+关注"
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onUserInfoLoaded(response: BaseResponse<UserInfo>?) {
        // A null response throws through !!, and a failed one only shows its message.
        if (response?.isSuccess!!) {
            userInfo = response.data
            userInfo?.let {
                tvUsername?.text = it.nickname
                tvFocusNum?.text = "关注  ${userInfo?.focus}"
                tvUserSign?.text = "个性签名：${userInfo?.sign}"
                tvMemberLevel?.text = it.groupname
                tvConstellation?.text = "${it.constellation}"
                // Gender 1 shows the boy icon, and any other value, including null, shows the girl
                // icon.
                if (userInfo?.gender == 1) {
                    tvAge?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_boy, 0, 0, 0)
                } else {
                    tvAge?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_girl, 0, 0, 0)
                }
                tvAge?.text = "${it.age}岁"

                // Header and background share one option set: center-cropped, falling back to
                // icon_mine_bg if loading fails.
                val options = RequestOptions().centerCrop().error(R.drawable.icon_mine_bg)
                civUserHeader?.let { view -> ImageLoader.with(activity).load(userInfo?.headurl).apply(options).into(view) }
                ivUserBg?.let { view -> ImageLoader.with(activity).load(userInfo?.background).apply(options).into(view) }
                // 0未关注 1已关注
                if (userInfo?.isFollow == 1) {
                    followed = true
                    tvFollowUser?.text = "已关注"
                } else {
                    followed = false
                    tvFollowUser?.text = "+关注"
                }
                // The pages are built here rather than in initData because UserMusicsFragment
                // needs headurl from the reply.
                fragments.add(UserMusicsFragment.newInstance(userId, userInfo?.headurl))
                // orEmpty passes "" when userId is null, because this factory takes a non-null id.
                fragments.add(UserListenFragment.newInstance(userId.orEmpty()))
                mViewPager?.adapter = MyFragmentPagerAdapter(supportFragmentManager, fragments)
                TabIndicatorBinder.bindPlainColorFlipTabs(activity, magicIndicator, mViewPager, fragments, tabTitles)
            }
        } else {
            // Nothing is filled in on failure, so the pager stays without pages.
            showToast(response.message)
        }
    }

    override fun refreshFailed(msg: String?) {}

    override fun handleIntentExtras(extras: Bundle) {
        // Same key that Launcher.start writes.
        userId = extras.getString("user_id")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_nearby_user
    }

    override fun onUserFollowed(resp: BaseResp?) {
        if (resp?.isSuccess!!) {
            // Posts EventMessage 1016 on the default EventBus before the local state changes.
            EventBus.getDefault().post(EventMessage<Any>(1016))
            showToast(resp.message)
            followed = true
            updateFollowButton()
        } else {
            showToast(resp.message)
            followed = false
            updateFollowButton()
        }
    }

    override fun onUserUnfollowed(resp: BaseResp?) {
        if (resp?.isSuccess!!) {
            EventBus.getDefault().post(EventMessage<Any>(1017))
            showToast(resp.message)
            followed = false
            updateFollowButton()
        } else {
            showToast(resp.message)
        }
    }

    companion object Launcher {
        private val DEFAULT_TAB_TITLES = arrayOf("他的音乐", "最近在听")

        /**
         * The only path shown that supplies the user_id extra read by handleIntentExtras.
         */
        fun start(context: Context, userId: String?){
            val intent = Intent(context, OtherUserInfoActivity::class.java)
            intent.putExtra("user_id", userId)
            context.startActivity(intent)
        }
    }
}
