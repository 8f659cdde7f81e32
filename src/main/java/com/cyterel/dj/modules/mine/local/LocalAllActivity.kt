/*
 * Hosts a two-tab pager of local songs and local videos under a header whose title depends on the
 * launching intent, plus a circular cover view that follows the player. initData runs initHeader,
 * which draws the cover from saved progress and the playing track, and then initViewPager, which
 * builds the fragments and binds the tab indicator. After that, player events keep the cover's
 * ring and its play/pause state in step. Share results arrive through onActivityResult or through
 * event codes, and both paths end in reportShare.
 */
package com.cyterel.dj.modules.mine.local

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.api.media.MediaApi
import butterknife.BindView
import frame.core.base.net.callback.ResultCallback
import com.cyterel.dj.R
import com.cyterel.dj.adapter.MyFragmentPagerAdapter
import com.cyterel.dj.base.BaseFastActivity
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.fragment.local.LocalVideoFragment
import com.cyterel.dj.fragment.local.SongsFragment
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.utils.PlayProgressUtils
import com.cyterel.dj.widget.ThumbnailView
import com.cyterel.dj.widget.circleprogressbar.IdentityImageView
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import event.EventMessage
import event.PlayProgressEvent
import event.PlayStatusEvent
import app.glide2.ImageLoader
import net.lucode.hackware.magicindicator.MagicIndicator
import popup.TabIndicatorBinder

class LocalAllActivity :
    BaseFastActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_local_all
    }

    @JvmField
    @BindView(R.id.member_ViewPager)
    var mViewPager: ViewPager? = null

    @JvmField
    @BindView(R.id.magic_indicator7)
    var magicIndicator: MagicIndicator? = null
    private var pagerAdapter: MyFragmentPagerAdapter? = null

    /**
     * Kept apart from the fragments list so the page listener can reach the video fragment
     * directly.
     */
    private var songsFragment: SongsFragment? = null
    private var videoFragment: LocalVideoFragment? = null

    companion object {
        private val tabTitles = arrayOf(
            "本地歌曲",
            "本地视频"
        )
    }

    /**
     * Titles are in page order, and index 0 must stay the songs tab to match the order in which
     * initViewPager adds fragments.
     */
    private val titleList = listOf(*tabTitles)
    private val fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Reports a daily task with argument 2. The server's message is shown only when the response
     * reports success, and errors are dropped.
     */
    private fun reportShare() {
        MediaApi.completeDayTask(
            2,
            object : ResultCallback<BaseResp?> {
                override fun success(resp: BaseResp?) {
                    if (resp?.isSuccess!!) {
                        showToast(resp.message)
                    }
                }

                override fun error(message: String?) {}
            })
    }

    /**
     * Only the exact value "Local" selects the first header title. Any other value, or a missing
     * extra, selects the second.
     */
    private var from: String? = null

    private fun initHeader() {
        (findCachedView(R.id.iv_header_left) as ThumbnailView).setImageResource(R.drawable.icon_back)
        (findCachedView(R.id.iv_header_left) as ThumbnailView).setOnClickListener { onHeaderLeftClick(it) }
        from = intent.getStringExtra("from")
        if (from == "Local") {
            (findCachedView(R.id.tv_header_title) as TextView).text = "本地音乐"
        } else {
            (findCachedView(R.id.tv_header_title) as TextView).text = "最近播放"
        }
        // Called while the header is set up, so the cover shows saved progress and the current art
        // before any player event arrives.
        refreshCover()
        (findCachedView(R.id.identityCoverView) as IdentityImageView).setOnClickListener { onCoverClick(it) }
    }

    /**
     * Turns saved progress into an angle: position 30000 with duration 120000 gives 360 * 30000 /
     * 120000 = 90. A duration of zero or less gives 0, which avoids dividing by zero. Art is
     * loaded only when a track is playing.
     */
    private fun refreshCover() {
        val progressPosition = PlayProgressUtils.getProgressPosition()
        val duration = PlayProgressUtils.getDuration()
        Log.i("TAG", "progressPosition:$progressPosition" + "duration：" + duration)
        (findCachedView(R.id.identityCoverView) as IdentityImageView).setProgress(if (duration > 0) (360f * progressPosition / duration) else 0f)
        val playingMusic = PlayManager.getPlayingMusic()
        if (playingMusic != null) {
            ImageLoader.with(mContext).load(playingMusic.coverUri)
                .into((findCachedView(R.id.identityCoverView) as IdentityImageView).bigCircleImageView)
        }
    }

    private fun onCoverClick(v: View) {
        NavigationHelper.navigateToPlaying(this)
    }

    private fun onHeaderLeftClick(v: View) {
        finish()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.headerView).init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initHeader()
        initViewPager()
    }

    private fun initViewPager() {
        videoFragment = LocalVideoFragment()
        songsFragment = SongsFragment.newInstance()
        songsFragment?.let { fragments.add(it) }
        videoFragment?.let { fragments.add(it) }
        pagerAdapter = MyFragmentPagerAdapter(supportFragmentManager, fragments)
        mViewPager?.adapter = pagerAdapter

        // Receives the same fragments and titleList, so both lists must keep the same length and
        // order.
        TabIndicatorBinder.bindNightColorFlipTabs(
            mContext,
            magicIndicator,
            mViewPager,
            fragments,
            titleList
        )

        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Position 0 is the songs tab, so going back to it turns off the video fragment's
            // manage mode. Selecting the video tab leaves that mode as it is.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    videoFragment?.setManageMode(false)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to the SDK so shareListener can show its toast, whatever the
        // request-code check below decides.
        com.tencent.tauth.Tencent.onActivityResultData(
            requestCode,
            resultCode,
            data,
            shareListener
        )
        if (resultCode == RESULT_OK) {
            // Only this request code shows the success toast and reports the share.
            if (requestCode == 10103) {
                showToast("分享成功")
                reportShare()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun handleActionEvent(event: EventMessage<*>?) {
        // Event codes 2017 and 2016 both lead to the same share report. All other codes are
        // ignored.
        if (event != null && event.code == 2017) {
            reportShare()
        } else if (event != null && event.code == 2016) {
            reportShare()
        }
    }

    /**
     * Moves the ring only while the player reports playing. If the event or either of its fields
     * is null, progress stays null and the view is not touched. For example, position 60 with
     * duration 240 gives 60 * 360 / 240 = 90.
     */
    override fun onPlayProgressChanged(event: PlayProgressEvent?) {
        super.onPlayProgressChanged(event)
        if (PlayManager.isPlaying()) {
            val position = event?.position
            val duration = event?.duration
            Log.i(
                "TAG",
                "onPlayProgressChangedEvent：$position  duration：$duration"
            )
            val progress = duration?.let { total -> position?.let { it * 360f / total } }
            progress?.let { (findCachedView(R.id.identityCoverView) as IdentityImageView).setProgress(it) }
        }
    }

    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        val playing = event?.isPlaying
        if (playing!!) {
            (findCachedView(R.id.identityCoverView) as IdentityImageView).play()
        } else {
            (findCachedView(R.id.identityCoverView) as IdentityImageView).pause()
        }
    }

    // 腾讯QQ的回调函数接口
    private val shareListener: IUiListener = object : IUiListener {
        // None of these callbacks calls reportShare. Reporting happens only from onActivityResult
        // or handleActionEvent.
        override fun onComplete(response: Any?) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show()
        }

        override fun onError(uiError: UiError?) {
            Log.i("TAG", "shareErr:" + uiError?.errorMessage)
            Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show()
        }

        override fun onCancel() {
            Toast.makeText(mContext, "用户取消分享", Toast.LENGTH_SHORT).show()
        }
    }

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * getOrPut stores a view only when findViewById finds one. A missing ID returns null without
     * being cached, so the next call looks it up again. Callers cast the result directly, so every
     * ID they pass must exist in the layout.
     */
    fun findCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) { findViewById(viewId) ?: return null }
    }
}
