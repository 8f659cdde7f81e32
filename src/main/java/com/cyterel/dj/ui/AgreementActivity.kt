/*
 * Shows an agreement or "about" page, chosen by the "agreement_type" extra, as HTML in a WebView.
 * start packs the type into the Intent, and handleIntentExtras reads it back. initData then sets
 * the header title for that type, enables the WebView settings and asks the presenter for the
 * content. showAboutUs receives the reply, and loadAgreementContent attaches progress-tracking
 * clients before rendering the HTML.
 */
package com.cyterel.dj.ui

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
import android.widget.ProgressBar

import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.AboutUs
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.mvp.presenter.AboutUsPresenter
import com.cyterel.dj.utils.LogUtils

import app.mvp.AboutUsView

class AgreementActivity : BaseMvpActivity<AboutUsPresenter>(), AboutUsView {

    /**
     * Defaults to 1 and is replaced in handleIntentExtras by the extra.
     */
    private var agreementType = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_agreement
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
                .titleBar(R.id.headerView)
                .init()
    }

    override fun handleIntentExtras(bundle: Bundle?) {
        // A null bundle throws at the !!. A bundle without the key gives Bundle.getInt's default
        // of 0, which matches no title below but is still sent to loadAboutUs.
        agreementType = bundle?.getInt("agreement_type")!!
    }

    override fun initActivityInjector() {
        activityComponent.injectAgreementActivity(this)
    }

    override fun initData(bundle: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { v -> onBackClick(v) }
        // Title by agreement type
        when (agreementType) {
            1 -> setHeaderTitle("关于我们")
            7 -> setHeaderTitle("用户服务协议")
            8 -> setHeaderTitle("用户隐私协议")
            20 -> setHeaderTitle("自动续费协议")
        }
        // The settings are applied here, before the request, so they are already in place when
        // loadDataWithBaseURL renders the HTML.
        setupWebSettings()
        presenter?.loadAboutUs(agreementType, true, true)
    }

    // Back button
    private fun onBackClick(v: View) {
        finish()
    }

    private fun setupWebSettings() {
        findViewById<WebView>(R.id.pbWebView)!!.settings.apply {
            javaScriptEnabled = true
            allowContentAccess = true
            allowFileAccess = true
            allowFileAccessFromFileURLs = true
            domStorageEnabled = true
            databaseEnabled = true
        }
    }

    private fun loadAgreementContent(aboutUs: AboutUs) {
        // Both clients are set before loadDataWithBaseURL, so the first page start and its
        // progress already reach the ProgressBar.
        findViewById<WebView>(R.id.pbWebView)!!.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Feeds the bar the page's 0–100 load progress; onPageStarted shows the bar
                    // and onPageFinished hides it.
                    this@AgreementActivity.findViewById<ProgressBar>(R.id.pbWebViewProgress)!!.progress = newProgress
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                }

                override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                    super.onReceivedIcon(view, icon)
                }

                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    return super.onConsoleMessage(consoleMessage)
                }
            }
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    this@AgreementActivity.findViewById<ProgressBar>(R.id.pbWebViewProgress)!!.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    this@AgreementActivity.findViewById<ProgressBar>(R.id.pbWebViewProgress)!!.visibility = View.GONE
                }

                // Returning the base result, false by default, lets this WebView open tapped links
                // itself.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            // The base URL lets relative links and resources in the HTML resolve against that
            // host. The content is read as UTF-8 text/html, with no history URL.
            loadDataWithBaseURL("https://app.musicapp.example/", aboutUs.content, "text/html", "UTF-8", null)
        }
    }

    /**
     * A null response throws at the !!, null data loads nothing, and a failed reply toasts the
     * server message.
     */
    override fun showAboutUs(response: BaseResponse<AboutUs>?) {
        if (response?.isSuccess!!) {
            response.data?.let {
                loadAgreementContent(it)
            }
        } else {
            showToast(response.message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.log("AgreementActivity", "onRequestPermissionsResult, requestCode$requestCode")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtils.log("AgreementActivity", "onRequestPermissionsResult, requestCode$requestCode,permissions:$permissions")
    }

    /**
     * Failures are dropped here, with no toast or other message.
     */
    override fun refreshFailed(msg: String?) {}

    companion object {
        /**
         * Stores the type under "agreement_type", the key that handleIntentExtras reads.
         */
        fun start(context: Context, agreementType: Int) {
            Intent(context, AgreementActivity::class.java).apply {
                putExtra("agreement_type", agreementType)
                context.startActivity(this)
            }
        }
    }
}
