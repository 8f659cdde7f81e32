/*
 * Shows the recently played screen: a two-page ViewPager holding a songs fragment and a videos
 * fragment under a tab indicator, with a round cover view in the header that follows the current
 * track's progress and play state. initData builds the header and then the tabs, and the base
 * class's play progress and status events keep the cover in sync after that. Share results reach
 * onActivityResult and go to the Tencent SDK listener. A successful share, or either of two event
 * codes, calls reportShare.
 */
package com.cyterel.dj.modules.mine.recently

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
import com.cyterel.dj.fragment.recently.RecentlySongsFragment
import com.cyterel.dj.fragment.recently.RecentlyVideosFragment
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.utils.PlayProgressUtils
import com.cyterel.dj.widget.ThumbnailView
import com.cyterel.dj.widget.circleprogressbar.IdentityImageView
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import event.EventMessage
import event.PlayProgressEvent
import event.PlayStatusEvent
import app.glide2.ImageLoader
import popup.TabIndicatorBinder
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 最近播放.
 */
class RecentlyActivity : BaseFastActivity() {

    /**
     * Bound by ButterKnife from the layout and null until binding runs, so initTabs reaches it
     * only with safe calls.
     */
    @JvmField
    @BindView(R.id.recently_ViewPager)
    var mViewPager: ViewPager? = null

    @JvmField
    @BindView(R.id.magic_indicator_recently)
    var magicIndicator: MagicIndicator? = null

    private var adapter: MyFragmentPagerAdapter? = null
    /**
     * Tab labels, matched to fragments by index: 0 is songs and 1 is videos.
     */
    private val titles = TAB_TITLES.toList()

    /**
     * Kept as fields, apart from the fragments list, so the page listener can reset the mode of
     * the page that was left.
     */
    private var songsFragment: RecentlySongsFragment? = null
    private var videosFragment: RecentlyVideosFragment? = null

    private val fragments = ArrayList<Fragment>()

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
                .statusBarColor(R.color.transparent)
                .titleBar(R.id.headerView)
                .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recently
    }

    /**
     * The header is built first because updatePlayerCover fills the cover view from the current
     * playback state, before any progress event arrives.
     */
    override fun initData(bundle: Bundle?) {
        initHeader()
        initTabs()
    }

    private fun initHeader() {
        (findViewById<View>(R.id.iv_header_left) as ThumbnailView).setImageResource(R.drawable.icon_back)
        (findViewById<View>(R.id.iv_header_left) as ThumbnailView).setOnClickListener { finish() }
        (findViewById<View>(R.id.tv_header_title) as TextView).text = "最近播放"
        updatePlayerCover()
    }

    private fun updatePlayerCover() {
        val progressPosition = PlayProgressUtils.getProgressPosition()
        val duration = PlayProgressUtils.getDuration()
        Log.i("TAG", "progressPosition:" + progressPosition + "duration：" + duration)
        // Maps the position onto a 0–360 scale, so 30000 of 120000 gives 90. A duration of zero or
        // less gives 0 and is never used as a divisor.
        findViewById<IdentityImageView>(R.id.identityCoverView)!!.setProgress(if (duration > 0) progressPosition * 360.0f / duration else 0f)
        val music = PlayManager.getPlayingMusic()
        if (music != null) {
            ImageLoader.with(activity)
                    .load(music.coverUri).into(findViewById<IdentityImageView>(R.id.identityCoverView)!!.bigCircleImageView)
        }
    }

    private fun initTabs() {

        songsFragment = RecentlySongsFragment()
        videosFragment = RecentlyVideosFragment()

        // The add order sets the page indices that onPageSelected and titles both depend on.
        fragments.add(songsFragment!!)
        fragments.add(videosFragment!!)

        adapter = MyFragmentPagerAdapter(supportFragmentManager, fragments)
        mViewPager?.adapter = adapter
        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Selecting a page takes the other page out of its editing state. Page 0 turns off the
            // videos fragment's edit mode, and any other page turns off the songs fragment's
            // manage mode.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    videosFragment?.setEditMode(false)
                } else {
                    songsFragment?.setManageMode(false)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Links the indicator to the pager so tab taps and swipes stay in step, and gives each tab
        // its label from titles by index.
        TabIndicatorBinder.bindNightColorFlipTabs(activity, magicIndicator, mViewPager, fragments, titles)
    }

    /**
     * Receives the share outcome that onActivityResult forwards and shows a toast for it; errors
     * are also logged.
     */
    private val shareListener: IUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show()
        }

        override fun onError(error: UiError?) {
            Log.i("TAG", "shareErr:" + error?.errorMessage)
            Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show()
        }

        override fun onCancel() {
            Toast.makeText(activity, "用户取消分享", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The SDK gets every result and passes it to shareListener. The check below handles only
        // RESULT_OK with request code 10103.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener)
        if (resultCode == RESULT_OK) {
            if (requestCode == 10103) {
                showToast("分享成功")
                reportShare()
            }
        }
    }

    /**
     * Calls completeDayTask with 2. A toast with the server message appears only for a non-null
     * successful response, and errors are ignored.
     */
    private fun reportShare() {
        MediaApi.instance.completeDayTask(2, object : ResultCallback<BaseResp?> {
            override fun success(resp: BaseResp?) {
                if (resp?.isSuccess == true) {
                    showToast(resp.message)
                }
            }

            override fun error(msg: String?) {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * These two event codes also lead to reportShare, and all other events are ignored.
     */
    override fun handleActionEvent(event: EventMessage<*>?) {
        if (event?.code == 2017 || event?.code == 2016) {
            reportShare()
        }
    }

    override fun onPlayProgressChanged(event: PlayProgressEvent?) {
        super.onPlayProgressChanged(event)
        // Progress is applied only while playing, so a paused cover keeps its last value. Both
        // fields must be non-null before the same 0–360 mapping as updatePlayerCover is used.
        if (PlayManager.isPlaying()) {
            val positionProgress = event?.position
            val duration = event?.duration
            Log.i("TAG", "onPlayProgressChangedEvent：$positionProgress  duration：$duration")
            if (duration != null && positionProgress != null) {
                findViewById<IdentityImageView>(R.id.identityCoverView)!!.setProgress(360.0f * positionProgress / duration)
            }
        }
    }

    /**
     * Starts or pauses the cover view to match the player's state.
     */
    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        if (event?.isPlaying!!) {
            findViewById<IdentityImageView>(R.id.identityCoverView)!!.play()
        } else {
            findViewById<IdentityImageView>(R.id.identityCoverView)!!.pause()
        }
    }

    companion object {

        private val TAB_TITLES = arrayOf("最近音乐", "最近视频")
    }

}
