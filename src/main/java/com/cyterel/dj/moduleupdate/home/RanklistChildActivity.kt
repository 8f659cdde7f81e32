/*
 * Shows one ranking list: a collapsing header tinted with blurred images, three paged
 * RanklistChildFragment lists, a cover view that spins with playback, and sharing.
 * handleIntentExtras stores the extras, and initData uses them to build the pages and then asks
 * the presenter for album info. onAlbumDetailLoaded then keeps the album, builds the share URL,
 * and prepares the share thumbnail and the blurred header. One manageMode flag, changed through
 * toggleManageMode and in onPageSelected, keeps the header buttons, the bottom edit popup and the
 * current page's multi-select in step. The batch actions run on the page at mViewPager.currentItem
 * and then leave manage mode.
 */
package com.cyterel.dj.moduleupdate.home

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cyterel.dj.R
import com.cyterel.dj.adapter.MyFragmentPagerAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.dance.AlbumInfo
import com.cyterel.dj.moduleupdate.fragment.RanklistChildFragment
import com.cyterel.dj.mvp.presenter.AlbumPresenter
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.utils.BitmapUtils
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.PlayProgressUtils
import com.cyterel.dj.utils.ShareManager
import com.cyterel.dj.utils.ViewUtils
import com.google.android.material.appbar.AppBarLayout
import popup.MusicPopups
import popup.TabIndicatorBinder
import image.loader.BitmapLoader
import app.api.media.MediaApi
import app.mvp.AlbumDetailView
import listener.ShareActionListener
import com.bumptech.glide.request.target.CustomTarget
import frame.core.base.net.callback.ResultCallback
import com.bumptech.glide.request.transition.Transition
import app.glide2.ImageLoader
import popup.CustomPopup
import event.PlayProgressEvent
import event.PlayStatusEvent
import kotlinx.android.synthetic.main.activity_ranklist.*
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Serves three roles: the presenter's album detail view, the listener for the child pages' total
 * counts, and the callback for ShareManager results.
 */
class RanklistChildActivity : BaseMvpActivity<AlbumPresenter>(), AlbumDetailView,
    RanklistChildFragment.TotalCountListener, ShareManager.ShareCallback {


    private var source: String? = null//来源
    /**
     * True while multi-select editing is on; toggleManageMode reads it to choose whether to enter
     * or exit.
     */
    private var manageMode = false
    private var rankingListId: String? = null//专辑的id
    private var rankMold: String? = null//专辑的类型
    private var rankName: String? = null//名称
    private var rankCover: String? = null//封面
    private var rankType: String? = null//专辑的类型
    private var pagerAdapter: MyFragmentPagerAdapter? = null
    private var albumInfo: AlbumInfo? = null
    /**
     * Stays null until onAlbumDetailLoaded succeeds, and is built from the loaded album's id.
     */
    private var shareUrl: String? = null

    private var shareHelper: ShareManager? = null
    /**
     * Set on a background thread after the cover bitmap loads; showShareDialog does nothing while
     * it is null, and onDestroy recycles it and sets it back to null.
     */
    private var shareThumbnail: Bitmap? = null
    private val fixedShareType = 1

    /**
     * Never reassigned in this class, so shareQQLink always receives 0 here, next to
     * fixedShareType.
     */
    private var shareType = 0

    /**
     * Holds the most recent popup from showSongEditPopup; dismissPopup dismisses it but keeps the
     * reference.
     */
    private var popupWindow: CustomPopup? = null

    companion object {
        /**
         * Tab titles in the same order as the fragment indexes 0, 1 and 2 built in initData.
         */
        private val TAB_TITLES = arrayOf("年榜", "季榜", "月榜")
    }

    override fun initActivityInjector() {
        activityComponent.injectRanklistChildActivity(this)
    }

    override fun refreshFailed(msg: String?) {

    }

    override fun onError(errTip: String?) {
        showToast("分享失败")
    }

    /**
     * On success the album is kept and the cover bitmap is loaded; scaling and blurring run off
     * the main thread, and only the background assignment returns to uiThread. On failure the
     * server message is shown as a toast.
     */
    override fun onAlbumDetailLoaded(result: BaseResponse<AlbumInfo>?) {
        if (result?.isSuccess!!) {
            result.data?.let {
                albumInfo = it
                shareUrl = "https://share.example/static/share/albumShare.html?id=${it.id}"
                // This blurred cover replaces the mask background from loadTopBackground; both
                // write the same background, so whichever finishes last is what shows.
                BitmapLoader.loadBitmap(activity, it.cover) { bitmap ->
                    doAsync {
                        shareThumbnail = BitmapUtils.scale(bitmap, 150, 150)
                        val bitmapDrawable = BitmapUtils.blur(bitmap, 8)
                        uiThread { tintAppBarLayout.background = bitmapDrawable }
                    }
                }

                // Set right away, without waiting for the bitmap work above.
                tvRankUpdateDate.text = "最近更新：${it.last_edit_time}"
            }
        } else {
            showToast(result.message)
        }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_ranklist

    /**
     * "from" comes from the activity intent, not the bundle; a missing key yields "", and a null
     * bundle leaves the fields null.
     */
    override fun handleIntentExtras(bundle: Bundle?) {
        source = intent.getStringExtra("from")
        rankingListId = bundle?.getString("rankinglist_id", "")
        rankName = bundle?.getString("rankinglist_name", "")
        rankMold = bundle?.getString("rankinglist_mold", "")
        rankCover = bundle?.getString("rankinglist_cover", "")
        rankType = bundle?.getString("rankinglist_type", "")
    }

    override fun initViews() {
        tintAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            onAppBarOffsetChanged(appBarLayout, offset)
        })
        tvRankComments.setOnClickListener { onCommentsClicked(it) }
        tvRankShares.setOnClickListener { onShareClicked(it) }
        tvRankDownload.setOnClickListener { onDownloadRankClicked(it) }
        tv_manage.setOnClickListener { onManageClicked(it) }
        tvRankChooses.setOnClickListener { onChoosesClicked(it) }
        tv_check_finish.setOnClickListener { onCheckFinishClicked(it) }
        all_checkBox.setOnClickListener { onCheckAllClicked(it) }
        ll_music_play_all.setOnClickListener { onPlayAllClicked(it) }
    }

    /**
     * With a null rankingListId the request still goes out, with an empty map.
     */
    private fun requestAlbumInfo() {
        val map = HashMap<String, Any>()
        rankingListId?.let {
            map["id"] = it
        }
        mPresenter?.loadAlbumInfo(map)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.toolbar).init()
    }

    /**
     * The share helper is created first, and the cover view is synced with the current playback
     * before the pages exist; the album request is sent last, once the pager is wired.
     */
    override fun initData(bundle: Bundle?) {
        shareHelper = ShareManager.getInstance(this, this)
        iv_rank_name.text = rankName
        Log.i("TAG", "rankinglistMold:$rankMold")
        loadTopBackground()
        iv_header_left.setImageResource(R.drawable.icon_back)
        iv_header_left.setOnClickListener { onBackClicked(it) }
        identityCoverView.setOnClickListener { onCoverClicked(it) }
        updatePlayingCover(PlayManager.isPlaying())


        // The first argument selects each page; its order must match TAB_TITLES, because the
        // indicator pairs titles and pages by position.
        fragments.add(RanklistChildFragment.newInstance(0, rankingListId, rankMold))
        fragments.add(RanklistChildFragment.newInstance(1, rankingListId, rankMold))
        fragments.add(RanklistChildFragment.newInstance(2, rankingListId, rankMold))
        pagerAdapter = MyFragmentPagerAdapter(
            supportFragmentManager, fragments
        )
        // The adapter holds the same fragments list, so a pager position is also an index into
        // fragments, which every fragments[mViewPager.currentItem] lookup relies on.
        mViewPager.adapter = pagerAdapter
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Captured when the listener is attached and updated on every selection, so it always
            // names the page being left.
            private var lastPage = mViewPager.currentItem

            // Setting the flag to true first makes the toggle always take its exit branch, so any
            // page change leaves manage mode, closes the edit popup and clears multi-select on the
            // previous and the newly selected page.
            override fun onPageSelected(position: Int) {
                //切换页面时退出管理模式
                if (manageMode) (fragments[lastPage] as RanklistChildFragment?)?.setMultiSelectMode(false)
                lastPage = position
                manageMode = true
                toggleManageMode()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })
        // Connects the tab indicator to the pager, using the titles list for the labels.
        TabIndicatorBinder.bindStringClipTabs(activity, mMagicIndicator, mViewPager, fragments, titles)

        requestAlbumInfo()
    }

    /**
     * Called by a child page with its item count, which fills the album_music_size format string.
     */
    override fun onTotalResult(count: Int) {
        tv_total_size.text = getString(R.string.album_music_size, count.toString())
    }

    override fun onPlayProgressChanged(event: PlayProgressEvent?) {
        super.onPlayProgressChanged(event)
        if (PlayManager.isPlaying()) {
            val position = event?.position
            val duration = event?.duration
            // Maps playback position to degrees for the cover ring, e.g. position 30000 of
            // duration 120000 gives 30000 * 360 / 120000 = 90.
            val progress = duration?.toLong()?.let { total -> position?.let { it * 360f / total } }
            // Progress events are ignored while paused, so the ring keeps the last value set here
            // or by updatePlayingCover.
            progress?.let { identityCoverView.progress = it }
        }
    }

    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        super.onPlayStatusChanged(event)
        event?.let {
            updatePlayingCover(it.isPlaying)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        shareHelper?.onActivityResult(requestCode, resultCode, data)
    }

    private fun onCheckAllClicked(view: View) {
        selectAllChecked()
    }


    private fun onPlayAllClicked(view: View) {
        playAllSelected()
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // The collapse fraction becomes the toolbar's alpha, e.g. offset -150 with a scroll range
        // of 300 gives 0.5, a half-opaque toolbar.
        val ratio = Math.abs(offset * 1.0f / appBarLayout.totalScrollRange)

        toolbar.setBackgroundColor(
            AppUtils.withAlpha(
                ContextCompat.getColor(activity, R.color.finish_txt_color),
                ratio
            )
        )
        // The rounded top is used whenever the bar is not fully collapsed; only full collapse
        // switches to the rectangular background.
        if (Math.abs(offset) == 0) {//全部展开
            rl_album_manage.setBackgroundResource(R.drawable.rl_top_round_bg)
        } else if (Math.abs(offset) >= appBarLayout.totalScrollRange) {//全部折叠
            rl_album_manage.setBackgroundResource(R.drawable.rl_top_rectangle_bg)
        } else {
            rl_album_manage.setBackgroundResource(R.drawable.rl_top_round_bg)
        }
    }

    private fun onShareClicked(view: View) {
        showShareDialog()
    }

    private fun onManageClicked(view: View) {
        toggleManageMode()
    }

    private fun onChoosesClicked(view: View) {
        toggleManageMode()
    }

    private fun onCheckFinishClicked(view: View) {
        toggleManageMode()
    }

    private fun updatePlayingCover(playing: Boolean) {
        if (playing) {
            identityCoverView.play()
        } else {
            identityCoverView.pause()
        }

        val progressPosition = PlayProgressUtils.getProgressPosition()
        val duration = PlayProgressUtils.getDuration()
        Log.i("TAG", "progressPosition:$progressPosition" + "duration：$duration")

        // Guards against division by zero before any duration is known; e.g. 60000 of 240000 gives
        // a 90 degree ring.
        identityCoverView.progress = if (duration > 0) progressPosition * 360f / duration else 0f

        // The cover image changes only when something is playing or loaded; otherwise the current
        // image stays.
        if (PlayManager.getPlayingMusic() != null) {
            val playingMusic = PlayManager.getPlayingMusic()
            ImageLoader.with(activity).load(playingMusic.coverUri)
                .into(identityCoverView.bigCircleImageView)
        }
    }

    override fun onComplete(result: Any?) {
        showToast("分享成功")
        reportShareSuccess()
    }

    override fun onCancel() {
        showToast("分享取消")
    }

    override fun onDestroy() {
        super.onDestroy()
        shareHelper?.release()
        dismissPopup()
        recycleShareThumbnail()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onCoverClicked(view: View) {
        NavigationHelper.navigateToPlaying(this)
    }

    private fun onCommentsClicked(view: View) {
    }

    private fun onDownloadRankClicked(view: View) {
    }

    private fun loadTopBackground() {
        // The same drawable serves as the source and the error fallback; the bitmap is blurred on
        // a background thread, and the result is applied on the UI thread.
        ImageLoader.with(activity).asBitmap().load(R.drawable.ic_mask_bg).error(R.drawable.ic_mask_bg).into(object :
            CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                doAsync {
                    val bitmapDrawable = BitmapUtils.blur(resource, 25)
                    uiThread { tintAppBarLayout.background = bitmapDrawable }
                }
            }

            override fun onLoadCleared(errorDrawable: Drawable?) {
            }
        })
    }

    /**
     * Builds a new popup on every call and shows it at the bottom of the content root; its four
     * rows dispatch to the batch actions below.
     */
    private fun showSongEditPopup() {
        val inflate = LayoutInflater.from(activity).inflate(R.layout.popup_song_edit_up, null)
        ViewUtils.measureView(inflate)
        popupWindow = CustomPopup.Builder(activity)
            .setView(inflate)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBackgroundAlpha(1f)
            .setAnimationStyle(R.style.AnimUp)
            .setBackgroundAlpha(1f)
            .create()
        val llPlayNext = inflate.findViewById<LinearLayout>(R.id.llPlayNext)
        val llSongColl = inflate.findViewById<LinearLayout>(R.id.llSongColl)
        val llSongDownload = inflate.findViewById<LinearLayout>(R.id.llSongDownload)
        val llSongDelete = inflate.findViewById<LinearLayout>(R.id.llSongDelete)

        llPlayNext!!.setOnClickListener { onPlayNextClicked(it) }
        llSongColl!!.setOnClickListener { onCollectClicked(it) }
        llSongDownload!!.setOnClickListener { onDownloadClicked(it) }
        llSongDelete!!.setOnClickListener { onDeleteClicked(it) }
        popupWindow?.let {
            it.showAtLocation(
                findViewById<View>(android.R.id.content),
                Gravity.BOTTOM,
                0,
                0
            )
        }
    }

    private fun onPlayNextClicked(view: View) {
        playNextSelected()
    }

    private fun onCollectClicked(view: View) {
        collectSelected()
    }

    private fun onDownloadClicked(view: View) {
        downloadSelected()
    }

    /**
     * Delete only leaves manage mode; it sends nothing to the page.
     */
    private fun onDeleteClicked(view: View) {
        toggleManageMode()
    }


    /**
     * Sharing needs both the loaded album and the thumbnail, so a tap before the cover work
     * finishes, or after onDestroy recycled it, does nothing.
     */
    private fun showShareDialog() {
        if (albumInfo == null) return
        if (shareThumbnail == null) return
        MusicPopups.showSharePopup(this, object : ShareActionListener {
            override fun onShareWx(view: View) {
                // The last argument is 0 here and 1 in onShareFriends; that value is the only
                // difference between the two WeChat entries.
                shareHelper?.shareWebToWeChat(
                    shareUrl,
                    albumInfo?.rankName,
                    shareThumbnail,
                    albumInfo?.describle,
                    0
                )
            }

            override fun onShareFriends(view: View) {
                shareHelper?.shareWebToWeChat(
                    shareUrl,
                    albumInfo?.rankName,
                    shareThumbnail,
                    albumInfo?.describle,
                    1
                )
            }

            override fun onShareQQ(view: View) {
                shareHelper?.shareQQLink(
                    this@RanklistChildActivity,
                    albumInfo?.rankName,
                    shareUrl,
                    albumInfo?.describle,
                    albumInfo?.cover,
                    fixedShareType,
                    shareType
                )
            }

            override fun onShareWeibo(view: View) {
            }
        })
    }

    private fun recycleShareThumbnail() {
        // The thumbnail is recycled only if it exists and is not already recycled; it is then set
        // to null so that later share taps stop at the guard in showShareDialog.
        if (shareThumbnail != null && !shareThumbnail?.isRecycled!!) {
            shareThumbnail?.recycle()
            shareThumbnail = null
        }
    }

    private fun dismissPopup() {
        popupWindow?.dismiss()
    }


    private fun reportShareSuccess() {
        // A success response with the success flag set shows its message; errors are silently
        // ignored.
        MediaApi.completeDayTask(2, object : ResultCallback<BaseResp> {
            override fun success(resp: BaseResp?) {
                if (resp?.isSuccess == true) {
                    showToast(resp.message)
                }
            }

            override fun error(errTip: String?) {
            }
        })
    }

    /**
     * Entering shows the finish button and the select-all box, turns on multi-select for the
     * visible page, and opens the edit popup; exiting reverses each step and dismisses the popup.
     */
    private fun toggleManageMode() {
        if (!manageMode) {
            manageMode = true
            tv_manage.visibility = View.INVISIBLE
            tv_check_finish.visibility = View.VISIBLE
            all_checkBox.visibility = View.VISIBLE
            ll_music_play_all.visibility = View.INVISIBLE

            // Uses the position as the list index, as described where the adapter is set.
            val fragment =
                fragments[mViewPager.currentItem] as RanklistChildFragment?
            fragment?.setMultiSelectMode(true)
            showSongEditPopup()
        } else {
            manageMode = false
            tv_manage.visibility = View.VISIBLE
            tv_check_finish.visibility = View.INVISIBLE
            all_checkBox.visibility = View.INVISIBLE
            ll_music_play_all.visibility = View.VISIBLE

            val fragment =
                fragments[mViewPager.currentItem] as RanklistChildFragment?
            fragment?.setMultiSelectMode(false)
            dismissPopup()
        }
    }

    /**
     * Passes the select-all checkbox's current checked state to the visible page.
     */
    private fun selectAllChecked() {
        val fragment = fragments[mViewPager.currentItem] as RanklistChildFragment?
        fragment?.setAllSelected(all_checkBox.isChecked)
    }

    /**
     * Each batch action runs on the visible page and then calls toggleManageMode, which takes its
     * exit branch because these actions are reached from the popup shown in manage mode.
     */
    private fun playNextSelected() {
        val fragment = fragments[mViewPager.currentItem] as RanklistChildFragment?
        fragment?.playSelected()
        toggleManageMode()
    }

    private fun collectSelected() {
        val fragment = fragments[mViewPager.currentItem] as RanklistChildFragment?
        fragment?.onAddToBoxClick()
        toggleManageMode()
    }

    private fun downloadSelected() {
        val fragment = fragments[mViewPager.currentItem] as RanklistChildFragment?
        fragment?.batchDownloadSelected()
        toggleManageMode()
    }

    /**
     * Play-all leaves manage mode unchanged and only asks the visible page to play from its first
     * item.
     */
    private fun playAllSelected() {
        val fragment = fragments[mViewPager.currentItem] as RanklistChildFragment?
        fragment?.playFirst()
    }

    /**
     * Declared last but initialized when the object is constructed, so the list exists before the
     * lifecycle calls initData.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = listOf(*TAB_TITLES)
}
