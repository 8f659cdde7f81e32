/*
 * Shows an advertisement image for about three seconds while it prefetches home-screen data, then
 * opens MainActivity. initData loads the image, starts a 3000 ms CircleTextProgressbar and a
 * main-looper Handler that delivers message 100 once a second, and fires every request in
 * requestAllData through the presenter. Each DanceHomeView data callback caches its list in
 * MusicCache, sets its loaded flag and calls checkAllLoaded, which only leaves the screen once
 * tick reaches maxTicks. Without an ad URL, gotoMain runs at once and the requests still go out.
 * onDestroy clears the Handler so no tick runs after the page is gone.
 */
package com.cyterel.dj.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.cyterel.dj.R
import com.cyterel.dj.app.BaseApplication
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseDataListResp
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.dance.AlbumInfo
import com.cyterel.dj.bean.dance.Banner
import com.cyterel.dj.bean.dance.ClassifyResp
import com.cyterel.dj.bean.dance.MusicBean
import com.cyterel.dj.bean.shop.ShopResp
import com.cyterel.dj.bean.video.Video
import com.cyterel.dj.moduleupdate.bean.RecSonglist
import com.cyterel.dj.mvp.presenter.MusicListPresenter2
import com.cyterel.dj.player.MusicUtils
import com.cyterel.dj.player.bean.Music
import com.cyterel.dj.utils.LogUtils
import com.cyterel.dj.utils.NetworkUtils
import com.cyterel.dj.widget.CircleTextProgressbar
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import app.glide2.ImageLoader
import app.musiccache.MusicCache
import app.mvp.DanceHomeView

class AdvertisementActivity : BaseMvpActivity<MusicListPresenter2>(), DanceHomeView {

    /**
     * One flag per data callback, set to true whether the reply succeeded or failed, so a flag
     * means a reply arrived, not that data was cached.
     */
    private var bannerLoaded = false
    private var classifyLoaded = false
    private var newMusicLoaded = false
    private var popularMusicLoaded = false
    private var musicExtraLoaded = false
    private var recSonglistLoaded = false
    private var albumListLoaded = false
    private var newAlbumLoaded = false

    /**
     * Filled from the "advertising_url" extra; null or empty means no ad, and initData leaves the
     * screen at once.
     */
    private var advertisingUrl: String? = null

    private var tick = 0 // 秒表（计时器）
    /**
     * With maxTicks at 3 and one tick per second, the screen closes about 3 s after initData, the
     * same span given to the progress bar.
     */
    private var maxTicks = 3 // 最大秒表（计时器）
    /**
     * Cleared at the last tick, or when there is no network, so the Handler stops reposting
     * message 100.
     */
    private var timerRunning = true

    // Countdown progress is not used
    private val countdownListener: CircleTextProgressbar.CountdownProgressListener =
            CircleTextProgressbar.CountdownProgressListener { _, _ -> }

    /**
     * Runs on the main looper, so tick runs on the UI thread. Each message 100 calls tick and,
     * while timerRunning is true, posts the next one 1000 ms later: tick 1 comes at 1 s and tick 3
     * at 3 s, after which nothing more is posted.
     */
    private var timerHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 100) {
                tick()
                if (timerRunning) sendMessageDelayed(obtainMessage(100), 1000)
            }
        }
    }

    /**
     * At tick 3 an offline device goes straight to MainActivity and returns, skipping
     * checkAllLoaded. Online, control falls through to the maxTicks test, which with maxTicks = 3
     * is the same tick.
     */
    private fun tick() {
        tick++
        totalTicks++
        if (tick == 3) {
            if (!NetworkUtils.isConnected(this@AdvertisementActivity)) {
                timerRunning = false
                // No network
                gotoMain()
                return
            }
        }
        if (tick == maxTicks) {
            timerRunning = false
            // Timeout
            checkAllLoaded()
        }
    }

    // Goes to the main page whether or not all data has loaded
    private fun checkAllLoaded() {
        // Runs from the timer, from every data callback and from refreshFailed. The screen is left
        // once, when the timer has run out.
        if (isFinishing) return
        // isFinishing turns true once gotoMain has called finish, so later callbacks return above.
        // Both branches need tick == maxTicks and both call gotoMain, so before the timer ends
        // every call has no effect, and at the end the loaded flags do not change the result.
        if (bannerLoaded && classifyLoaded && newMusicLoaded && popularMusicLoaded
                && recSonglistLoaded && albumListLoaded && newAlbumLoaded && tick == maxTicks) {
            gotoMain()
        } else if (tick == maxTicks) {
            gotoMain()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_advertisement
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.transparentBar().init()
    }

    /**
     * A null bundle or a missing key leaves advertisingUrl null, which initData treats as no ad.
     */
    override fun handleIntentExtras(bundle: Bundle?) {
        advertisingUrl = bundle?.getString("advertising_url")
    }

    override fun initActivityInjector() {
        activityComponent.injectAdvertisementActivity(this)
    }

    /**
     * The timer and progress bar start only when there is an ad. requestAllData runs in both
     * cases; in the no-ad case finish has already been called, so those replies reach
     * checkAllLoaded with isFinishing true.
     */
    override fun initData(bundle: Bundle?) {
        if (!TextUtils.isEmpty(advertisingUrl)) {
            ImageLoader.with(activity).load(advertisingUrl).apply(RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(findViewById<ImageView>(R.id.iv_advertisement)!!)
            // The first message 100, due after 1000 ms, starts the tick loop.
            timerHandler.sendMessageDelayed(timerHandler.obtainMessage(100), 1000)
            findViewById<CircleTextProgressbar>(R.id.circleTextProgressBar)!!.setProgressType(CircleTextProgressbar.ProgressType.COUNT)
            // 1000 * 3 = 3000 ms, matching maxTicks one-second ticks.
            findViewById<CircleTextProgressbar>(R.id.circleTextProgressBar)!!.setTimeMillis(1000 * 3.toLong())
            findViewById<CircleTextProgressbar>(R.id.circleTextProgressBar)!!.setProgressColor(ContextCompat.getColor(activity, R.color.theme_color_primary))
            findViewById<CircleTextProgressbar>(R.id.circleTextProgressBar)!!.setCountdownProgressListener(1, countdownListener)
            findViewById<CircleTextProgressbar>(R.id.circleTextProgressBar)!!.start()
        } else {
            // If no ad, go to main page
            gotoMain()
        }
        requestAllData()
    }

    /**
     * Clears the application's ad-showing flag before opening MainActivity; the finish call is
     * what makes checkAllLoaded return early afterwards.
     */
    private fun gotoMain() {
        // Jump to MainActivity and close this page
        BaseApplication.getInstance().setAdShowing(false)
        startActivity(android.content.Intent(activity, MainActivity::class.java))
        finish()
    }

    /**
     * Leaves at once without waiting for the timer; any pending tick message is removed in
     * onDestroy.
     */
    fun onClick(v: View) {
        gotoMain()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.log(BaseMvpActivity.TAG, "onRequestPermissionsResult, requestCode$requestCode")
    }

    /**
     * Removes every pending message 100, so the Handler, which refers to this activity, stops
     * ticking once the page is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerHandler.removeCallbacksAndMessages(null)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtils.log(BaseMvpActivity.TAG, "onRequestPermissionsResult, requestCode$requestCode,permissions:$permissions")
    }

    /**
     * The flag is set before the response is read, so a null response throws at the !! with the
     * flag already true. On success a null list caches nothing; on failure the server message is
     * toasted.
     */
    override fun onBannerLoaded(response: BaseResponse<BasePageResp<Banner>>?) {
        bannerLoaded = true
        if (response?.isSuccess!!) {
            response.data.list?.let {
                MusicCache.getInstance().setBanners(it)
            }
        } else {
            showToast(response.message)
        }
        checkAllLoaded()
    }

    /**
     * Same pattern as onBannerLoaded, except that the whole data object of ClassifyResp is cached
     * rather than a page list.
     */
    override fun onClassifyLoaded(resp: ClassifyResp?) {
        classifyLoaded = true
        if (resp?.isSuccess!!) {
            resp.data?.let {
                MusicCache.getInstance().setClassifies(it)
            }
        } else {
            showToast(resp.message)
        }
        checkAllLoaded()
    }

    override fun onSubClassifyLoaded(resp: ClassifyResp?) {}

    override fun onAlbumListLoaded(response: BaseResponse<BasePageResp<AlbumInfo>>?) {}

    override fun onFeaturedAlbumsLoaded(response: BaseResponse<BasePageResp<AlbumInfo>>?) {
        albumListLoaded = true
        if (response?.isSuccess!!) {
            response.data.list?.let {
                MusicCache.getInstance().setHotAlbums(it)
            }
        } else {
            showToast(response.message)
        }
        checkAllLoaded()
    }

    override fun onNewAlbumsLoaded(response: BaseResponse<BasePageResp<AlbumInfo>>?) {
        newAlbumLoaded = true
        if (response?.isSuccess!!) {
            response.data.list?.let {
                MusicCache.getInstance().setNewAlbums(it)
            }
        } else {
            showToast(response.message)
        }
        checkAllLoaded()
    }

    override fun onProgressUpdate(currentPosition: Long, duration: Long) {}

    /**
     * Sets popularMusicLoaded but stores through setNewMusics, turning each MusicBean into a Music
     * with MusicUtils.getMusic and collecting the results in a new ArrayList.
     */
    override fun onMusicListLoaded(response: BaseResponse<BasePageResp<MusicBean>>?) {
        popularMusicLoaded = true
        if (response?.isSuccess!!) {
            response.data.list?.let {
                MusicCache.getInstance().setNewMusics(it.mapTo(ArrayList<Music>()) { musicBean -> MusicUtils.getMusic(musicBean) })
            }
        } else {
            showToast(response.message)
        }
        checkAllLoaded()
    }

    override fun onMusicRankLoaded(resp: BaseDataListResp<MusicBean>?) {}

    /**
     * Sets newMusicLoaded but stores through setHotMusics; the flag names and cache setters are
     * crossed relative to onMusicListLoaded.
     */
    override fun onHotMusicLoaded(response: BaseResponse<BasePageResp<MusicBean>>?) {
        newMusicLoaded = true
        if (response?.isSuccess!!) {
            response.data.list?.let {
                MusicCache.getInstance().setHotMusics(it.mapTo(ArrayList<Music>()) { musicBean -> MusicUtils.getMusic(musicBean) })
            }
        } else {
            showToast(response.message)
        }
        checkAllLoaded()
    }

    /**
     * Only sets its flag: nothing is cached and checkAllLoaded is not called.
     */
    override fun onRecommendMusicLoaded(response: BaseResponse<BasePageResp<MusicBean>>?) {
        musicExtraLoaded = true
    }

    override fun onRecSonglistLoaded(resp: BaseDataListResp<RecSonglist>?) {
        recSonglistLoaded = true
        if (resp?.isSuccess!!) {
            resp.data?.let {
                MusicCache.getInstance().setRecSonglists(it)
            }
        } else {
            showToast(resp.message)
        }
        checkAllLoaded()
    }

    override fun onVideoListLoaded(response: BaseResponse<BasePageResp<Video>>?) {}

    override fun onShopLoaded(resp: ShopResp?) {}

    /**
     * No loaded flag is set here; checkAllLoaded leads to the main page once the timer has run out.
     */
    override fun refreshFailed(msg: String?) {
        showToast(msg)
        checkAllLoaded()
    }

    /**
     * Fires seven presenter requests one after another without waiting, and nothing here fixes the
     * order of their replies. With a null presenter nothing is requested, and only the timer ends
     * the screen.
     */
    private fun requestAllData() {
        requestBanners()
        requestAlbums()
        requestClassify()
        requestRecommendAlbums()
        requestUserRanking()
        requestMusicList()
        requestHotMusic()
    }

    /**
     * Page 1 with 6 items and classCode 3, sent through loadHotAlbums.
     */
    private fun requestHotMusic() {
        val params = HashMap<String, Any>()
        params["showCount"] = 6
        params["currentPage"] = 1
        params["classCode"] = 3
        presenter?.loadHotAlbums(params, false, false)
    }

    /**
     * Page 1 with 6 items and classCode 5, sent through loadRecommendAlbums.
     */
    private fun requestMusicList() {
        val params = HashMap<String, Any>()
        params["showCount"] = 6
        params["currentPage"] = 1
        params["classCode"] = 5
        presenter?.loadRecommendAlbums(params, false, false)
    }

    /**
     * classCode is the String "1" here, while the other requests pass Ints. showCount and
     * currentPage come from pageSize (20) and currentPage (1).
     */
    private fun requestClassify() {
        val params = HashMap<String, Any>().apply {
            put("classCode", "1")
            put("showCount", pageSize)
            put("currentPage", currentPage)
        }
        presenter?.loadMusicBanner(params)
    }

    // User leaderboard
    private fun requestUserRanking() {
        // This is the only request that uses a String-to-String map, with rankType set to "user".
        val params = HashMap<String, String>().apply {
            put("rankType", "user")
        }
        presenter?.loadRecSonglist(params)
    }

    private fun requestRecommendAlbums() {
        val params = HashMap<String, Any>().apply {
            put("classCode", 4)
            put("showCount", pageSize)
            put("currentPage", currentPage)
        }
        presenter?.loadMusicPage(params)
    }

    private fun requestBanners() {
        val params = HashMap<String, Any>().apply {
            put("type", 1)
        }
        presenter?.loadBannerList(params, false, false)
    }

    private fun requestAlbums() {
        val params = HashMap<String, Any>()
        // Sends an empty parameter map to loadClassify.
        presenter?.loadClassify(params, false, true)
    }

    /**
     * Used by requestClassify and requestRecommendAlbums. Property initializers run during
     * construction, so both values are set before initData even though they are declared below.
     */
    private val pageSize = 20

    private var currentPage = 1

    companion object {
        /**
         * Because it lives in the companion object, the count keeps growing across every instance
         * of this activity in the process, by one per tick.
         */
        private var totalTicks = 0
    }
}
