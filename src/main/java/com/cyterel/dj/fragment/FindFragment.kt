/*
 * Shows the information feed in a RecyclerView with pull-to-refresh and load-more, and drives a
 * playback cover ring in the header. initView builds the adapter, requests page 1 and wires the
 * refresh layout; the presenter answers through onInformationLoaded, onLikeDone and
 * refreshCancelLikeSuccess. Those callbacks and the refresh listeners all share the page field:
 * load-more raises it, refresh and a successful like or unlike reset it to 1, and an unsuccessful
 * feed response lowers it again. Playback events and becoming visible call updatePlayState, which
 * redraws the ring from PlayManager and PlayProgressUtils. The host activity must implement
 * OnDrawerRequestListener, because onAttach casts it to that type.
 */
package com.cyterel.dj.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.FindAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.find.Information
import com.cyterel.dj.mvp.presenter.FindPresenter
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.utils.PlayProgressUtils
import com.cyterel.dj.widget.ThumbnailView
import com.cyterel.dj.widget.circleprogressbar.IdentityImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import event.PlayProgressEvent
import event.PlayStatusEvent
import java.util.HashMap
import app.glide2.ImageLoader
import app.mvp.InformationView

/**
 * Paged information feed, 20 items per request. A successful like or unlike reloads the list
 * from page 1.
 */
class FindFragment() : BaseMvpFragment<FindPresenter>(), InformationView,
    FindAdapter.OnZanClickListener {

    /**
     * Page to request next, counted from 1. onInformationLoaded reads it when a response arrives
     * to choose between addDatas and addAll.
     */
    private var page = 1
    /**
     * Sent as showCount with every feed request.
     */
    private val pageSize = 20
    /**
     * Created in initView; null until then, so the ?. calls on it do nothing before the view is
     * set up.
     */
    private var adapter: FindAdapter? = null
    /**
     * Set in onAttach and cleared in onDetach, so the header button reaches the activity only
     * while attached.
     */
    private var drawerListener: OnDrawerRequestListener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_find
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.transparent)
            .titleBar(view?.findViewById<View>(R.id.llFindToolbar))
            .init()
    }

    override fun initInjector() {
        fragmentComponent.injectFindFragment(this)
    }

    /**
     * Order matters: the adapter and its like listener must exist before loadPage, because the
     * first response goes straight into the adapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupHeader()
        val rv = view?.findViewById<RecyclerView?>(R.id.find_recyclerView)?.apply {
            layoutManager = LinearLayoutManager(mActivity)
        }
        // Registering this fragment as the like listener is how taps on a post's like control
        // reach onZanClick.
        adapter = FindAdapter(mActivity).apply {
            setZanListener(this@FindFragment)
        }
        rv?.adapter = adapter
        // The first request uses the initial page value of 1.
        loadPage()
        setupRefreshListeners()
    }

    /**
     * Looks up iv_header_left twice, once to set its icon and once to attach the drawer click.
     */
    private fun setupHeader() {
        view?.findViewById<ThumbnailView?>(R.id.iv_header_left)?.apply {
            setImageResource(R.drawable.icon_music_equalizer)
        }
        view?.findViewById<TextView?>(R.id.tv_header_title)?.apply {
            text = "发现"
        }
        view?.findViewById<ThumbnailView?>(R.id.iv_header_left)?.apply {
            setOnClickListener {
                // After onDetach the listener is null, so a tap then does nothing.
                drawerListener?.onFindDrawerRequested()
            }
        }
        // requireView throws if the fragment has no view, and the !! throws if the layout lacks
        // identityCoverView.
        requireView().findViewById<IdentityImageView>(R.id.identityCoverView)!!.apply {
            setOnClickListener {
                // Opens the playing screen only while the fragment has an activity.
                activity?.let { NavigationHelper.navigateToPlaying(it) }
            }
        }
    }

    /**
     * Both listeners look the refresh layout up again and wait 500 ms on it before acting.
     */
    private fun setupRefreshListeners() {
        view?.findViewById<SmartRefreshLayout?>(R.id.mRefreshLayout)?.apply {
            setOnRefreshListener {
                this@FindFragment.view?.findViewById<SmartRefreshLayout?>(R.id.mRefreshLayout)?.apply {
                    // Refresh always restarts from page 1, whatever page load-more had reached.
                    postDelayed({
                        page = 1
                        loadPage()
                        // finishRefresh is called right after loadPage returns, not from
                        // onInformationLoaded.
                        it.finishRefresh()
                    }, 500)
                }
            }
        }
        view?.findViewById<SmartRefreshLayout?>(R.id.mRefreshLayout)
            ?.apply {
                setOnLoadMoreListener {
                    this@FindFragment.view?.findViewById<SmartRefreshLayout?>(R.id.mRefreshLayout)
                            ?.apply {
                                postDelayed({
                                    // The page number advances before the request and steps back
                                    // if the server answers with an error.
                                    page++
                                    loadPage()
                                    // As with refresh, the spinner is closed right after loadPage
                                    // returns, not when the page arrives.
                                    it.finishLoadMore()
                                }, 500)
                            }
                }
            }
    }

    override fun onZanClick(view: View?, position: Int, findInfo: Information?) {
        // Only a post not liked yet (isZan other than 1) sends addLike. A liked one, or a null
        // findInfo, sends cancelLike.
        if (findInfo != null && findInfo.isZan != 1) {
            addLike(findInfo)
        } else {
            cancelLike(findInfo)
        }
    }

    /**
     * 点赞
     */
    private fun addLike(findInfo: Information) {
        val map = HashMap<String, Any>()
        map["id"] = findInfo.id
        // The server's answer comes back through onLikeDone.
        mPresenter?.like(map, true, true)
    }

    /**
     * 取消点赞
     */
    private fun cancelLike(findInfo: Information?) {
        val map = HashMap<String, Any>()
        // If findInfo or its id is null, the map stays empty and the cancel request is still sent,
        // with no id.
        findInfo?.let {
            it.id?.let { id ->
                map["id"] = id
            }
        }
        // The server's answer comes back through refreshCancelLikeSuccess.
        mPresenter?.cancelLike(map, true, true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null activity leaves the listener null; an activity that does not implement the
        // interface throws ClassCastException here.
        drawerListener = activity as OnDrawerRequestListener?
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refreshCancelLikeSuccess(resp: BaseResp?) {
        // On success the whole feed reloads from page 1 so the like state shown is the server's. A
        // null resp throws NullPointerException at the !!.
        if (resp?.isSuccess!!) {
            page = 1
            loadPage()
        } else {
            showShortToast(resp.message)
        }
    }

    override fun onDetach() {
        super.onDetach()
        drawerListener = null
    }

    /**
     * A success with null data or a null list changes nothing. An unsuccessful response undoes the
     * load-more step: going from page 3 to 4 and failing sets page back to 3, so the next
     * load-more asks for 4 again. Page 1 is never lowered.
     */
    override fun onInformationLoaded(resp: BaseResponse<BasePageResp<Information>>) {
        if (resp.isSuccess) {
            val data = resp.data
            if (data != null) {
                val list = data.list
                if (list != null) {
                    // Every item gets type 2 before it reaches the adapter.
                    list.forEach { it.type = 2 }
                    if (page == 1) {
                        // Page 1 results go to addDatas; any later page goes to addAll.
                        adapter?.addDatas(list)
                    } else {
                        adapter?.addAll(list)
                    }
                }
            }
        } else {
            if (page > 1) page--
            showShortToast(resp.message)
        }
    }

    /**
     * Empty: a failure reported here shows nothing and leaves page as it is.
     */
    override fun refreshFailed(msg: String) {
    }

    override fun onLikeDone(resp: BaseResp?) {
        // Same handling as refreshCancelLikeSuccess: success reloads page 1, failure shows the
        // server message, and a null resp throws.
        if (resp?.isSuccess!!) {
            page = 1
            loadPage()
        } else {
            showShortToast(resp.message)
        }
    }

    /**
     * Builds the request from the current page. With page 3 it sends currentPage 3 and showCount
     * 20.
     */
    private fun loadPage() {
        val map = HashMap<String, Any>()
        map["currentPage"] = page
        map["showCount"] = pageSize
        // Unlike the like calls, mPresenter is used here without a null check.
        mPresenter.loadInformation(map, true, true)
    }

    /**
     * Implemented by the host activity so the header button can open its drawer.
     */
    interface OnDrawerRequestListener {
        fun onFindDrawerRequested()
    }

    /**
     * Redraws the cover ring from the current playback state: sets the progress angle, loads the
     * playing track's cover, then starts or stops the ring's animation.
     */
    private fun updatePlayState(playing: Boolean) {
        // Maps progress to degrees on the cover ring. For example, 30 of 120 gives 90. This is
        // float division, and a zero duration gives 0.
        val progress = PlayProgressUtils.getProgressPosition()
        val duration = PlayProgressUtils.getDuration()
        Log.i("TAG", "progressPosition:$progress" + "duration：" + duration)
        requireView().findViewById<IdentityImageView>(R.id.identityCoverView)!!.apply {
            setProgress(if (duration > 0) 360F * progress / duration else 0F)
        }

        // With no playing track the cover image is not reloaded and keeps whatever it showed
        // before.
        val currentTrack = PlayManager.getPlayingMusic()
        currentTrack?.let { track ->
            ImageLoader.with(mContext).load(track.coverUri)
                .into(requireView().findViewById<IdentityImageView>(R.id.identityCoverView)!!.bigCircleImageView)
        }

        // playing decides between play and pause on the ring.
        if (playing) requireView().findViewById<IdentityImageView>(R.id.identityCoverView)!!
            .play() else requireView().findViewById<IdentityImageView>(R.id.identityCoverView)!!.pause()
    }

    /**
     * Runs only while PlayManager reports playing. Position 45000 of duration 180000 gives 45000 *
     * 360 / 180000 = 90 degrees. If either value is null, the ring is left unchanged.
     */
    override fun onPlayProgressChanged(event: PlayProgressEvent?) {
        if (PlayManager.isPlaying()) {
            Log.i(
                "TAG",
                "onPlayProgressChangedEvent：${event?.position}" + "  duration：" + (event?.duration)
            )
            val angle: Float? = if (event?.position != null && event.duration != null) {
                event.position * 360F / event.duration!!
            } else null
            if (angle != null) {
                requireView().findViewById<IdentityImageView>(R.id.identityCoverView)!!
                    .setProgress(angle)
            }
        }
    }

    /**
     * A null event is ignored.
     */
    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        if (event != null) updatePlayState(event.isPlaying)
    }

    companion object {}

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Each time the fragment becomes visible, the ring and cover are rebuilt from PlayManager's
     * current state instead of from a past event.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        updatePlayState(PlayManager.isPlaying())
    }
}
