/*
 * Lists nearby music posts for the user's stored latitude and longitude, requested eight at a time
 * through NearbyPresenter. initView attaches a NearbyAdapter and requests page 1. Pull-to-refresh
 * resets currentPage to 1 and load-more increments it, both after a 500 ms delay. showNearby sends
 * page 1 and later pages to different adapter methods. The adapter reports share, like and content
 * taps back here: share and play fetch the full Music through MediaApi, while like and unlike go
 * through the presenter, whose result in showNearbyResult reloads page 1. currentPage is the state
 * shared by every request.
 */
package com.cyterel.dj.fragment.nearby

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.media.MediaApi
import butterknife.BindView
import frame.core.base.net.callback.ResultCallback
import com.cyterel.dj.R
import com.cyterel.dj.adapter.NearbyAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.nearby.Nearby
import com.cyterel.dj.fragment.dialog.ShareDialogFragment
import com.cyterel.dj.mvp.presenter.NearbyPresenter
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.ui.LoginNewActivity
import com.cyterel.dj.utils.AppUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import event.EventMessage
import app.mvp.NearbyView
import app.glide2.UserManager

class NearbyChildFragment : BaseMvpFragment<NearbyPresenter>(), NearbyView,
    NearbyAdapter.ItemActionListener {


    @JvmField @BindView(R.id.refreshLayout)
    var mRefreshLayout: SmartRefreshLayout? = null

    @JvmField @BindView(R.id.nearby_recyclerView)
    var mRecyclerView: RecyclerView? = null

    /**
     * Created in initView before the first load is requested, so showNearby normally finds it set.
     */
    private var adapter: NearbyAdapter? = null
    private var refreshing: Boolean = false

    private val pageSize: Int = 8
    /**
     * A page index that starts at 1 and is sent as currentPage. Refresh and a successful like or
     * unlike reset it to 1, and load-more increments it. It is never decremented, even when a page
     * comes back empty.
     */
    private var currentPage: Int = 1

    override fun initInjector() {
        fragmentComponent.injectNearbyChildFragment(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.transparent)
            .init()
    }

    override fun initView(bundle: Bundle?) {
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = NearbyAdapter(mContext)
        // The listener is registered before the adapter is attached, so taps on the first bound
        // rows already reach this fragment.
        adapter?.setActionListener(this)
        mRecyclerView?.adapter = adapter
        // The initial load is the only call that passes true as the refresh flag to the presenter.
        loadNearby(true)
        setupRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nearby_child
    }

    override fun showNearby(response: BaseResponse<BasePageResp<Nearby>>?) {
        // A null response throws at the !!, and a response that is not a success shows its message
        // as a toast.
        if (response?.isSuccess!!) {
            val result = response.data?.list
            result?.let {
                // Page 1 goes to addDatas and every later page to addAll, so a reset to page 1
                // takes a different adapter path than load-more does.
                if (currentPage == 1) {
                    adapter?.addDatas(it)
                } else {
                    adapter?.addAll(it)
                }
            }

        } else {
            showShortToast(response.message)
        }
    }

    override fun refreshFailed(message: String) {}

    override fun onShareClick(view: View?, position: Int, nearby: Nearby?) {
        // nearby must be non-null here. The fetched Music may be null and is passed to the share
        // dialog unchanged.
        MediaApi.getMusicById(nearby!!.musicId, object : ResultCallback<Music> {
            override fun success(data: Music?) {
                ShareDialogFragment.newInstance(data).showIt(mActivity as AppCompatActivity)
            }

            override fun error(msg: String) {
                showShortToast(msg)
            }
        })
    }

    override fun onZanClick(view: View?, position: Int, nearby: Nearby?) {
        // Liking needs a logged-in user. Otherwise the login screen opens with "login_app" and no
        // request is sent.
        if (!UserManager.getInstance().isLogin) {
            LoginNewActivity.start(mContext, "login_app")
            return
        }
        // isZan decides the direction: true sends a cancel and false sends a like. A null nearby
        // or a null isZan throws at the !!.
        if (nearby?.isZan!!) {
            unlikeMusic(nearby.musicId)
        } else {

            likeMusic(nearby.musicId)
        }
    }

    private fun unlikeMusic(musicId: String) {
        val map = HashMap<String, Any>()
        map["musicId"] = musicId
        map["uid"] = AppUtils.getUserId()
        // Both requests send the same musicId and uid map and differ only in the presenter method
        // and its second flag. The outcome arrives in showNearbyResult.
        mPresenter?.cancelLikeMusic(map, false, true)
    }

    private fun likeMusic(musicId: String) {
        val map = HashMap<String, Any>()
        map["musicId"] = musicId
        map["uid"] = AppUtils.getUserId()
        mPresenter?.likeMusic(map, true, true)
    }

    override fun onMusicContentClick(view: View?, position: Int, nearby: Nearby?) {
        // Unlike onShareClick, a missing nearby or musicId skips the fetch without any error.
        nearby?.musicId?.let {
            MediaApi.getMusicById(it, object : ResultCallback<Music> {
                override fun success(data: Music?) {
                    if (data != null) {
                        // Only a non-null Music starts online playback; a null result is ignored
                        // without a message.
                        UIUtils.playOnline(activity as AppCompatActivity?, data, false)
                    }
                }

                override fun error(msg: String) {
                    showShortToast(msg)
                }
            })
        }
    }

    /**
     * On success the first page is loaded again so the list shows the server's new state.
     */
    override fun showNearbyResult(resp: BaseResp?) {
        if (resp?.isSuccess!!) {
            // Resetting before loading means a like made while viewing, for example, page 3
            // reloads only page 1.
            currentPage = 1
            loadNearby(false)
        } else {
            showShortToast(resp.message)
        }
    }

    private fun loadNearby(refresh: Boolean) {
        // The request body holds the stored lat and lng, showCount 8 and currentPage. After two
        // load-more gestures from the start, currentPage is 3.
        val map = HashMap<String, Any?>()
        map["lat"] = UserManager.getInstance().lat
        map["lng"] = UserManager.getInstance().lng
        map["showCount"] = pageSize
        map["currentPage"] = currentPage
        mPresenter?.loadNearby(map, refresh, true)
    }

    private fun setupRefresh() {
        // Both listeners forward to companion helpers, passing the fragment explicitly.
        mRefreshLayout?.setOnRefreshListener { refreshLayout ->
            handleRefresh(this@NearbyChildFragment, refreshLayout)
        }
        mRefreshLayout?.setOnLoadMoreListener { refreshLayout ->
            handleLoadMore(this@NearbyChildFragment, refreshLayout)
        }
    }

    override fun onEventDispose(event: EventMessage<*>?) {
        // A null event or code compares false. Only a code equal to 1001 reloads, and it keeps the
        // current page number instead of resetting it.
        if (event?.code?.toInt() == 1001) {
            loadNearby(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private fun handleRefresh(
            fragment: NearbyChildFragment,
            refreshLayout: RefreshLayout
        ) {
            // The delayed task is posted on mRefreshLayout. If that is null nothing is posted, and
            // finishRefresh is never called.
            fragment.mRefreshLayout?.postDelayed({
                refreshData(fragment, refreshLayout)
            }, 500L)
        }

        private fun refreshData(
            fragment: NearbyChildFragment,
            refreshLayout: RefreshLayout
        ) {
            // Perform the refresh operation here
            fragment.refreshing = true
            fragment.currentPage = 1
            fragment.loadNearby(false)
            // The refresh indicator is finished as soon as the request is issued, not when
            // showNearby receives the result.
            refreshLayout.finishRefresh()
        }

        private fun handleLoadMore(
            fragment: NearbyChildFragment,
            refreshLayout: RefreshLayout
        ) {
            fragment.mRefreshLayout?.postDelayed({
                loadMoreData(fragment, refreshLayout)
            }, 500L)
        }

        private fun loadMoreData(
            fragment: NearbyChildFragment,
            refreshLayout: RefreshLayout
        ) {
            // Perform the load-more operation here
            fragment.refreshing = false
            // Incremented before the request, so the request asks for the next page. A failed
            // response still leaves currentPage advanced.
            fragment.currentPage++
            fragment.loadNearby(false)
            refreshLayout.finishLoadMore()
        }
    }

}
