/*
 * Shows one earlier feedback entry as read-only. Launcher.launch passes its id as FEED_ID, and
 * handleIntentExtras stores it. initData sets up the header and image grid before loadFeedback
 * asks FeedbackDetailsPresenter for the entry. The presenter answers through onFeedInfoLoaded,
 * which fills the text views and the image adapter.
 */
package com.cyterel.dj.modules.mine.feedback

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cyterel.dj.R
import com.cyterel.dj.adapter.FeedImgsAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.user.FeedInfo
import com.cyterel.dj.constants.Constants.Position
import com.cyterel.dj.mvp.presenter.FeedbackDetailsPresenter
import com.cyterel.dj.widget.recycler.FullyGridLayoutManager
import app.mvp.FeedInfoView
import kotlinx.android.synthetic.main.activity_feedback_details.*

class FeedbackDetailsActivity : BaseMvpActivity<FeedbackDetailsPresenter>(), FeedInfoView {
    private var feedId: String? = null

    private var adapter: FeedImgsAdapter? = null
    private var feedInfo: FeedInfo? = null

    private fun loadFeedback() {
        val params = HashMap<String, Any>()
        // The id is added only when the extra was present; otherwise the request goes out with an
        // empty map.
        feedId?.let { params["id"] = it }
        mPresenter?.loadFeedInfo(params, true, true)
    }

    override fun initActivityInjector() {
        activityComponent.injectFeedbackDetailsActivity(this)
    }

    override fun refreshFailed(msg: String) {
    }

    @SuppressLint("SetTextI18n")
    override fun onFeedInfoLoaded(resp: BaseResponse<FeedInfo>?) {
        if (resp?.isSuccess!!) {
            feedInfo = resp.data
            feedInfo?.let {
                tv_feed_content.text = it.content
                tv_text_length.text = "${tv_feed_content.length()}/200"
                tv_feed_phone.text = it.phone
                adapter?.addDatas(it.img)
                // The count is read after addDatas, so it reflects the adapter's contents once
                // these images are in.
                tv_feed_imgs.text = "${adapter?.itemCount}/3"
            }
        } else showToast(resp.message)
    }

    override fun handleIntentExtras(extras: Bundle?) {
        feedId = extras?.getString("FEED_ID")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback_details
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .titleBar(R.id.tint_appbarLayout)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Position.LEFT, R.drawable.icon_back, false) { onBackClicked(it) }
        setHeaderTitle("查看详情")


        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        images_recyclerView.layoutManager = manager
        // The adapter is created before loadFeedback runs, so the response handler finds it set.
        adapter = FeedImgsAdapter(mContext)
        images_recyclerView.adapter = adapter

        loadFeedback()
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    companion object Launcher {
        /**
         * The id is stored under FEED_ID, the key that handleIntentExtras reads back.
         */
        fun launch(context: Context, id: String) {
            val intent = Intent(context, FeedbackDetailsActivity::class.java)
            intent.putExtra("FEED_ID", id)
            context.startActivity(intent)
        }
    }
}
