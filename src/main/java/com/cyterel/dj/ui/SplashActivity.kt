/*
 * Splash screen that loads remote configuration when a network is available and keeps its
 * default_topic as the advertising URL. Every outcome — success, error response, request failure,
 * or no network — ends in navigateNext. That method waits one second, seeding sleep-timer options
 * first on a first launch. It then opens the home or ad screen if the agreement flag is set, and
 * otherwise the agreement screen with the URL.
 */
package com.cyterel.dj.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.mvp.ConfigView
import com.cyterel.dj.R
import com.cyterel.dj.app.BaseApplication
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.ConfigureBean
import com.cyterel.dj.bean.TimeModel
import com.cyterel.dj.db.TimeCloseDao
import com.cyterel.dj.mvp.presenter.ConfigurePresenter
import com.cyterel.dj.utils.NetworkUtils

class SplashActivity : BaseMvpActivity<ConfigurePresenter>(), ConfigView {
    /**
     * This field is set only by a successful config load. It stays null otherwise, which later
     * sends the user straight to MainActivity.
     */
    private var advertisingUrl: String? = null

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun shouldBindPlayService(): Boolean = false

    override fun initActivityInjector() {
        activityComponent.injectSplashActivity(this)
    }

    /**
     * Both branches continue navigation, so a server error never leaves the user stuck on the
     * splash screen.
     */
    override fun onConfigLoaded(response: BaseResponse<ConfigureBean>?) {
        if (response?.isSuccess == true) {
            advertisingUrl = response.data.default_topic
            navigateNext()
        } else {
            showToast(response!!.message)
            navigateNext()
        }
    }

    override fun refreshFailed(s: String) {
        // A failed request also continues navigation, just without an advertising URL.
        navigateNext()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.transparentBar().init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // With no network, the config request is skipped entirely and navigation goes ahead
        // immediately.
        if (NetworkUtils.isNetworkAvailable(this)) {
            presenter?.loadConfigure(1, false, true)
        } else {
            navigateNext()
        }
    }

    private fun navigateNext() {
        scheduleLaunch()
    }

    private fun scheduleLaunch() {
        // On a first launch, the timer options are written inside the same delayed runnable,
        // before navigation, so they exist before any later screen opens.
        if (BaseApplication.getInstance().isFirstLaunch()) {
            handler?.postDelayed(
                {
                    initTimeCloseData()
                    navigateAfterAgreement()
                },
                1000
            )
        } else {
            handler?.postDelayed({ navigateAfterAgreement() }, 1000)
        }
    }

    private fun navigateAfterAgreement() {
        // This flag is written by SplashAgreementActivity. Once it is true, later launches skip
        // the agreement screen.
        if (BaseApplication.getInstance().getBoolean("IS_AGREE_AGREEMENT", false)) {
            openHome()
            return
        }
        val intent = Intent(this, SplashAgreementActivity::class.java)
        // The URL is forwarded so the agreement screen can make the same choice between ad and
        // main screen.
        intent.putExtra("advertising_url", advertisingUrl)
        startActivity(intent)
    }

    private fun openHome() {
        val intent: Intent

        // A non-empty URL opens the ad screen. Otherwise the ad flag is cleared first, then
        // MainActivity opens.
        if (!TextUtils.isEmpty(advertisingUrl)) {
            intent = Intent(this, AdvertisementActivity::class.java)
            intent.putExtra("advertising_url", advertisingUrl)
        } else {
            BaseApplication.getInstance().setShowAdvertisement(false)
            intent = Intent(this, MainActivity::class.java)
        }

        startActivity(intent)
        // Passing 0, 0 removes the transition animation, so the splash hands over without a
        // visible slide.
        overridePendingTransition(0, 0)
        finish()
    }

    private fun initTimeCloseData() {
        // Durations are in milliseconds, for example 5 * 60 * 1000 = 300000. The .toLong() applies
        // to 1000, which makes the product a Long. The off entry has id 1 and a duration of 0.
        val arrayList = ArrayList<TimeModel>()
        arrayList.add(TimeModel(1, "关闭", 0, false))
        arrayList.add(TimeModel(2, "5分钟", 5 * 60 * 1000.toLong(), true))
        arrayList.add(TimeModel(3, "10分钟", 10 * 60 * 1000.toLong(), true))
        arrayList.add(TimeModel(4, "15分钟", 15 * 60 * 1000.toLong(), true))
        TimeCloseDao.insertOrReplaceInTx(arrayList)
    }
}
