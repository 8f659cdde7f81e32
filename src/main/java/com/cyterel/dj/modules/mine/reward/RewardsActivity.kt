/*
 * Shows rich-text content loaded through AboutUsPresenter in a WebView, under a header with a back
 * button. initData sets up the header and the WebView settings, then asks the presenter to load.
 * The result comes back through showAboutUs, which passes the content to loadAboutUs. loadAboutUs
 * installs clients that drive a progress bar, then loads the prepared HTML.
 */
package com.cyterel.dj.modules.mine.reward

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.AboutUs
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.AboutUsPresenter
import com.cyterel.dj.utils.HtmlUtils
import app.mvp.AboutUsView

class RewardsActivity : BaseMvpActivity<AboutUsPresenter>(), AboutUsView {

    override fun getLayoutId(): Int {
        return R.layout.activity_rewards
    }

    override fun initActivityInjector() {
        activityComponent.injectRewardsActivity(this)
    }

    override fun refreshFailed(msg: String) {}

    /**
     * A successful response with null data shows nothing, and a failed one shows the server
     * message.
     */
    override fun showAboutUs(resp: BaseResponse<AboutUs?>) {
        if (resp.isSuccess) {
            resp.data?.let { loadAboutUs(it) }
        } else {
            showToast(resp.message)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
                .statusBarColor(R.color.transparent)
                .titleBar(R.id.headerView)
                .init()
    }

    override fun initData(bundle: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finish() }
        setHeaderTitle("音乐大神")

        initWebSettings()

        // The settings are applied before this request, so they are already in place when the
        // response leads to loadDataWithBaseURL.
        presenter?.loadAboutUs(2, true, true)
    }

    /**
     * Turns on JavaScript, DOM storage and databases for the loaded page, and turns off file
     * access and cross access from file URLs.
     */
    private fun initWebSettings() {
        val settings = findViewById<WebView>(R.id.mWebView)!!.settings
        settings.javaScriptEnabled = true
        settings.allowContentAccess = true
        settings.allowFileAccess = false
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
    }

    /**
     * The clients are set again each time a response arrives, replacing any set before.
     */
    private fun loadAboutUs(result: AboutUs) {
        findViewById<WebView>(R.id.mWebView)!!.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                return super.onConsoleMessage(consoleMessage)
            }

            // Passes the 0–100 load progress to the progress bar.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                findViewById<ProgressBar>(R.id.pbWebViewProgress)!!.progress = newProgress
            }

            override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                super.onReceivedIcon(view, icon)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }
        }
        findViewById<WebView>(R.id.mWebView)!!.webViewClient = object : WebViewClient() {
            // The bar is shown when a page starts and hidden when it finishes, so it is visible
            // only during a load.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                findViewById<ProgressBar>(R.id.pbWebViewProgress)!!.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                findViewById<ProgressBar>(R.id.pbWebViewProgress)!!.visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        // The content goes through prepareContent first, then buildHtml wraps it into the page
        // loaded below.
        val htmlText = HtmlUtils.prepareContent(result.content)
        val html = HtmlUtils.buildHtml(htmlText)
        findViewById<WebView>(R.id.mWebView)!!.apply {
            // Loaded as UTF-8 HTML with a base URL, so relative links in the content resolve
            // against it, and with no history URL.
            loadDataWithBaseURL("https://web.example/", html, "text/html", "UTF-8", null)
        }
    }
}
