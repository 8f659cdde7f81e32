/*
 * Shows one agreement or "about" text, chosen by an integer type passed in the launch intent, as
 * HTML inside a WebView. initData sets the back button and a title that matches the type,
 * configures the WebView, and asks the presenter for the content. The presenter answers through
 * showAboutUs. On success, loadAboutContent attaches the clients that drive the progress bar and
 * then loads the HTML string. initData reads agreementType, so the value must already be stored by
 * handleIntentExtras; otherwise the default 1 is used.
 */
package com.cyterel.dj.modules.mine.about

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.AboutUs
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.constants.Constants.Position
import com.cyterel.dj.mvp.presenter.AboutUsPresenter
import app.mvp.AboutUsView
import kotlinx.android.synthetic.main.activity_about_us.*

private const val ARG_AGREEMENT_TYPE = "agreement_type"

class AboutUsActivity : BaseMvpActivity<AboutUsPresenter>(), AboutUsView {

    /**
     * Selects both the header title (1, 7 or 8) and the content the presenter requests.
     */
    private var agreementType = 1

    companion object Launcher {
        /**
         * The type goes out as an intent extra under ARG_AGREEMENT_TYPE, and handleIntentExtras
         * reads it back under the same key.
         */
        fun start(context: Context, agreementType: Int) {
            val intent = Intent(context, AboutUsActivity::class.java)
            intent.putExtra(ARG_AGREEMENT_TYPE, agreementType)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSettings() {
        // initData calls this before it requests content, so these settings are already in place
        // when the HTML is loaded.
        val webSettings = aboutWebView.settings
        //设置js(重要)
        webSettings.javaScriptEnabled = true
        //设置允许访问文件数据
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = true
        //设置允许从文件加载
        webSettings.allowFileAccessFromFileURLs = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
    }

    /**
     * Runs on every successful response, so each call installs new clients that replace the
     * previous ones before the page loads.
     */
    private fun loadAboutContent(aboutUs: AboutUs) {
        aboutWebView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // WebView reports progress from 0 to 100, and that value is copied straight into
                // the bar.
                pbWebViewProgress.progress = newProgress
            }

            override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                super.onReceivedIcon(view, icon)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }
        }
        aboutWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning the superclass result lets the WebView handle navigation itself
                // instead of sending it elsewhere.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                //当网页加载完后隐藏掉主应用程序的进度条.
                pbWebViewProgress.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                //当网页开始加载页面时就出现进度条
                pbWebViewProgress.visibility = View.VISIBLE
            }
        }
        val baseUrl = "https://content.example/"
        // The content is an HTML string rather than a URL. Relative links and resources inside it
        // resolve against baseUrl, and the null history URL leaves the default in place.
        aboutWebView.loadDataWithBaseURL(baseUrl, aboutUs.getContent(), "text/html", "UTF-8", null)
    }

    override fun initActivityInjector() {
        activityComponent.injectAboutUsActivity(this)
    }

    /**
     * A successful response with null data returns without loading anything or showing a message.
     * A failed response only shows the server message.
     */
    override fun showAboutUs(aboutResp: BaseResponse<AboutUs>) {
        if (aboutResp.isSuccess) {
            val aboutUs = aboutResp.data ?: return
            loadAboutContent(aboutUs)
        } else {
            showToast(aboutResp.message)
        }
    }

    override fun handleIntentExtras(extras: Bundle?) {
        // Bundle.getInt returns 0 when the key is missing, and 0 matches none of the title
        // branches in initData.
        agreementType = extras!!.getInt(ARG_AGREEMENT_TYPE)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id.headerView).init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Position.LEFT, R.drawable.icon_back, false) { finish() }
        // Any type other than 1, 7 or 8 leaves the header title untouched, but the content request
        // is still sent.
        if (agreementType == 1) {
            setHeaderTitle("关于我们")
        } else if (agreementType == 7) {
            setHeaderTitle("用户服务协议")
        } else if (agreementType == 8) {
            setHeaderTitle("用户隐私协议")
        }
        initWebSettings()
        // The response comes back asynchronously through showAboutUs.
        mPresenter?.loadAboutUs(agreementType, true, true)
    }

    override fun refreshFailed(content: String) {

    }
}
