/*
 * Shows the list of users the current user follows and lets them unfollow one from a popup.
 * initData builds the RecyclerView and adapter and asks the presenter for the first page. The list
 * arrives in showAttentions, which appends it to the adapter. A tap on a row's more button opens
 * the popup, whose cancel entry sends an unfollow request through the presenter. When
 * showAttentionResult gets a successful BaseResp, it posts an EventBus event and requests the list
 * again.
 */
package com.cyterel.dj.modules.mine.attention

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import org.greenrobot.eventbus.EventBus

import com.cyterel.dj.R
import com.cyterel.dj.adapter.AttentionAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseDataListResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.user.Attention
import com.cyterel.dj.constants.Constants.Position
import com.cyterel.dj.modules.nearby.OtherUserInfoActivity
import com.cyterel.dj.mvp.presenter.AttentionPresenter

import app.mvp.AttentionView

import popup.CustomPopup

import event.EventMessage

/**
 * 我的关注
 */
class MyAttentionActivity : BaseMvpActivity<AttentionPresenter>(), AttentionView,
    AttentionAdapter.OnAttentionClickListener, CustomPopup.BaseListView {

    @JvmField
    @BindView(R.id.attention_recyclerView)
    var mRecyclerView: RecyclerView? = null

    private var adapter: AttentionAdapter? = null
    private var morePopup: CustomPopup? = null
    /**
     * Only one page of 20 is requested, since currentPage is a val fixed at 1 and no code here
     * changes it.
     */
    private val pageSize = 20
    private val currentPage = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_my_attention
    }

    override fun initActivityInjector() {
        activityComponent.injectMyAttentionActivity(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
            .statusBarColor(R.color.transparent)
            .titleBar(R.id.headerView)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Position.LEFT, R.drawable.icon_back, false, View.OnClickListener { v ->
            finish()
        })
        setHeaderTitle("我的关注")
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = AttentionAdapter(mContext)
        adapter?.setOnAttentionClickListener(this)
        mRecyclerView?.adapter = adapter
        adapter?.setOnItemClickListener { v, position, model ->
            OtherUserInfoActivity.start(mContext, model.useR_ID)
        }
        loadAttentionList()
    }

    override fun getChildView(view: View, type: Int) {

    }

    override fun onAttentionMoreClick(view: View, position: Int, attention: Attention) {
        showMorePopup(attention)
    }

    override fun showAttentions(resp: BaseDataListResp<Attention>) {
        if (resp.isSuccess) {
            // A null data field leaves the list unchanged; a failed response shows its message
            // instead of touching the list.
            resp.data?.let { adapter?.addDatas(it) }
        } else {
            showToast(resp.message)
        }
    }

    override fun showAttentionResult(resp: BaseResp) {
        if (resp.isSuccess) {
            // 刷新关注列表
            EventBus.getDefault().post(EventMessage<Any>(1017))
            loadAttentionList()
        } else {
            showToast(resp.message)
        }
    }

    override fun refreshFailed(msg: String) {

    }

    /**
     * 加载关注列表
     */
    private fun loadAttentionList() {
        val map = HashMap<String, Any>()
        map["showCount"] = pageSize
        map["currentPage"] = currentPage
        presenter?.loadAttentions(map, true, true)
    }

    private fun showMorePopup(attention: Attention) {
        // The !! is reached only when morePopup is non-null, because && stops on a null popup; a
        // popup already showing blocks a second one.
        if (morePopup != null && morePopup?.isShowing!!) {
            return
        }
        val view = LayoutInflater.from(mContext).inflate(R.layout.popup_attention_more, null)
        morePopup = CustomPopup.Builder(this)
            .setView(view)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBackgroundAlpha(0.9f)
            .setAnimationStyle(R.style.AnimUp)
            .setListener(this)
            .create()
        val tvUsername = view.findViewById<View>(R.id.tv_username) as TextView
        val tvSendMessage = view.findViewById<View>(R.id.tv_send_message) as TextView
        val tvCancelAttention = view.findViewById<View>(R.id.tv_cancel_attention) as TextView
        // The send-message entry is hidden, so its dismiss-only listener below cannot be reached
        // from this popup.
        tvSendMessage.visibility = View.GONE
        tvUsername.text = attention.nickname
        tvCancelAttention.setOnClickListener { v -> cancelAttention(attention) }
        tvSendMessage.setOnClickListener { v ->
            morePopup?.dismiss()
        }
        // Shown at the bottom of the window's content view with no offset, full width as set on
        // the builder.
        morePopup?.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    /**
     * 取消关注
     */
    private fun cancelAttention(attention: Attention) {
        val map = HashMap<String, Any>()
        // The followed user's id goes under the key USER_IS_BY; the popup is closed right after
        // the request is made, without waiting for the reply.
        map["USER_IS_BY"] = attention.useR_ID
        presenter?.unfollowUser(map, true, true)
        morePopup?.dismiss()
    }
}
