/*
 * Shows a screen with three swipeable pages (in-progress downloads, finished downloads and
 * purchased items), a back button, and a cover view whose ring follows playback. The base class
 * calls initData, which builds the header and then the pager, tab indicator and a page listener.
 * That listener resets the selection or manage state on the pages that are not shown. Playback
 * events from the base class redraw the cover ring and switch its play or pause state. Share
 * results come back through onActivityResult to the Tencent SDK and a listener, and a successful
 * share or event code 2016 or 2017 reports a day task to MediaApi.
 */
package com.cyterel.dj.modules.mine.download

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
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
import com.cyterel.dj.fragment.download.DownLoadingFragment
import com.cyterel.dj.fragment.download.HaveDownloadFragment
import com.cyterel.dj.fragment.download.HavePurchasedFragment
import com.cyterel.dj.player.PlayManager
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.player.common.NavigationHelper
import com.cyterel.dj.utils.FileUtils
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

class DownloadActivity : BaseFastActivity() {
    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null

    @JvmField
    @BindView(R.id.nearby_magic_indicator)
    var mMagicIndicator: MagicIndicator? = null

    @JvmField
    @BindView(R.id.down_viewPager)
    var mViewPager: ViewPager? = null
    /**
     * The three page fragments are kept in fields so the page listener can reset the pages that
     * are not selected.
     */
    private var pagerAdapter: MyFragmentPagerAdapter? = null
    private var downLoadingFragment: DownLoadingFragment? = null
    private var haveDownloadFragment: HaveDownloadFragment? = null
    private var havePurchasedFragment: HavePurchasedFragment? = null
    /**
     * Reports completion of day task 2 to MediaApi. A toast with the server message appears only
     * when the response says it succeeded, and errors are ignored.
     */
    private fun reportShare() {
        MediaApi.instance.completeDayTask(2, object : ResultCallback<BaseResp> {
            override fun success(data: BaseResp?) {
                if (data?.isSuccess() == true) {
                    showToast(data.getMessage())
                }
            }

            override fun error(errMsg: String?) {}
        })
    }

    /**
     * Logs the music folder path, shows the back icon, opens the now-playing screen on a cover
     * tap, and draws the ring from stored progress so it is filled before the first progress event
     * arrives.
     */
    private fun initHeader() {
        val folderPath: String = FileUtils.getMusicPath()
        Log.i("TAG", "folderPath:$folderPath")
        ivHeaderLeft?.setImageResource(R.drawable.icon_back)
        ivHeaderLeft?.setOnClickListener(View.OnClickListener { this.onBackClick(it) })
        findViewById<IdentityImageView>(R.id.identityCoverView)!!
            .setOnClickListener(View.OnClickListener { this.onCoverClick(it) })
        updateCoverProgress()
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onCoverClick(view: View?) {
        NavigationHelper.navigateToPlaying(this)
    }

    /**
     * Tencent.onActivityResultData calls this listener, which turns a cancelled, completed or
     * failed share into a toast. On failure it also logs the SDK error message.
     */
    private val shareListener: IUiListener = object : IUiListener {
        override fun onCancel() {
            Toast.makeText(mContext, "用户取消分享", Toast.LENGTH_SHORT).show()
        }

        override fun onComplete(response: Any?) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show()
        }

        override fun onError(uiError: UiError?) {
            Log.i("TAG", "shareErr:" + uiError?.errorMessage)
            Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reads the stored position and duration, sets the ring, and loads the playing track's cover
     * into the inner image when a track exists.
     */
    private fun updateCoverProgress() {
        val position: Long = PlayProgressUtils.getProgressPosition()
        val duration: Long = PlayProgressUtils.getDuration()
        Log.i("TAG", "progressPosition:" + position + "duration：" + duration)
        val ivCover: IdentityImageView = findViewById(R.id.identityCoverView)!!
        // Converts playback into a sweep angle in degrees: position 30000 of duration 120000 gives
        // 90°. A zero duration, before any track has played, shows an empty ring.
        val progress = if (duration > 0) 360.0f * position.toFloat() / duration.toFloat() else 0f
        ivCover.setProgress(progress)
        val music: Music? = PlayManager.getPlayingMusic()
        if (music != null) {
            ImageLoader.with(mContext).load(music.coverUri).into(ivCover.getBigCircleImageView())
        }
    }

    /**
     * The title order must match the fragment order added in initFragments: index 0 is
     * downloading, 1 is downloaded and 2 is purchased.
     */
    private val titles: MutableList<String> = mutableListOf(*tabTitles)
    private val fragments: ArrayList<Fragment> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.activity_download
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
            .statusBarColor(R.color.transparent)
            .titleBar(R.id.download_header)
            .init()
    }

    /**
     * The header is built first, so the cover ring and its click handler exist before the pages
     * load.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initHeader()
        initFragments()
    }

    private fun initFragments() {
        downLoadingFragment = DownLoadingFragment()
        haveDownloadFragment = HaveDownloadFragment()
        havePurchasedFragment = HavePurchasedFragment()
        fragments.add(downLoadingFragment!!)
        fragments.add(haveDownloadFragment!!)
        fragments.add(havePurchasedFragment!!)
        // The adapter and the indicator share the same fragments list, so tab positions and page
        // positions line up.
        pagerAdapter = MyFragmentPagerAdapter(supportFragmentManager, fragments)
        mViewPager?.adapter = pagerAdapter
        TabIndicatorBinder.bindRoundClipTabsAlt(
            mContext,
            mMagicIndicator,
            mViewPager,
            fragments,
            titles
        )
        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each branch resets the two pages that are not selected. For example, selecting page
            // 2 dismisses the downloading page's popup and leaves manage mode on the downloaded
            // page. Position 0 falls into the final branch.
            override fun onPageSelected(position: Int) {
                Log.i("TAG", "selectPos:$position")
                if (position == 1) {
                    downLoadingFragment?.dismissPopup(true)
                    havePurchasedFragment?.handleBackPressed(false)
                } else if (position == 2) {
                    downLoadingFragment?.dismissPopup(true)
                    haveDownloadFragment?.exitManageMode(false)
                } else {
                    havePurchasedFragment?.handleBackPressed(false)
                    haveDownloadFragment?.exitManageMode(false)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Every result is first passed to the Tencent SDK so shareListener can react. Request code
     * 10103 with RESULT_OK also shows a toast and calls reportShare.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener)
        if (resultCode == RESULT_OK && requestCode == 10103) {
            showToast("分享成功")
            reportShare()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Event codes 2016 and 2017 trigger the same share report as a successful share result.
     */
    override fun handleActionEvent(event: EventMessage<*>?) {
        if (event?.code == 2017 || event?.code == 2016) {
            reportShare()
        }
    }

    /**
     * The ring moves only while something is playing, using the same degrees formula as
     * updateCoverProgress. The event's duration is converted to Long, and no update happens if
     * either value is missing.
     */
    override fun onPlayProgressChanged(event: PlayProgressEvent?) {
        super.onPlayProgressChanged(event)

        // 只有在音乐播放时才更新进度
        if (PlayManager.isPlaying()) {
            val position: Long? = event?.position
            val duration: Long? = event?.duration?.toLong()
            Log.i("TAG", "onPlayProgressChangedEvent：" + position + "  duration：" + duration)
            if (duration != null && position != null) {
                val ivCover: IdentityImageView = findViewById<View>(R.id.identityCoverView) as IdentityImageView
                val progress = 360.0f * position.toFloat() / duration.toFloat()
                ivCover.setProgress(progress)
            }
        }
    }

    /**
     * Starts or pauses the cover view to follow the player's reported status.
     */
    override fun onPlayStatusChanged(event: PlayStatusEvent?) {
        val ivCover: IdentityImageView = findViewById<View>(R.id.identityCoverView) as IdentityImageView
        if (event!!.isPlaying()) {
            ivCover.play()
        } else {
            ivCover.pause()
        }
    }

    /**
     * Tab labels in pager order, copied into titles for each activity instance.
     */
    companion object {
        private val tabTitles = arrayOf("下载中", "已下载", "已购买")
    }
}
