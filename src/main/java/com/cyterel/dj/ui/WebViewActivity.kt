/*
 * start puts the link into the "url" extra, and handleIntentExtras reads it back. initData then
 * sets up the back button, the WebView's settings and its two clients, and loads the link when
 * there is one. The chrome client fills the progress bar and copies the page title into the
 * header. The view client shows the bar when a page starts and hides it when the page finishes.
 */
package com.cyterel.dj.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import butterknife.BindView

import com.cyterel.dj.R
import com.cyterel.dj.base.BaseFastActivity
import com.cyterel.dj.constants.Constants

/**
 * Opens the link of an "outer" banner. The progress bar follows the page load and is hidden once
 * the page has finished.
 */
class WebViewActivity : BaseFastActivity() {

    /**
     * JvmField exposes a plain field for ButterKnife to bind; it stays null until binding.
     */
    @JvmField
    @BindView(R.id.pbWebView)
    var mProgressBar: ProgressBar? = null

    @JvmField
    @BindView(R.id.mWebView)
    var mWebView: WebView? = null

    private var url: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .titleBar(R.id.headerView)
            .init()
    }

    /**
     * start writes this key; a missing extras bundle leaves url null.
     */
    override fun handleIntentExtras(extras: Bundle?) {
        url = extras?.getString("url")
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) { finish() }
        mWebView?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        mWebView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                mProgressBar?.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A page without a title clears the header rather than passing null.
                setHeaderTitle(title ?: "")
            }
        }
        mWebView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mProgressBar?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mProgressBar?.visibility = View.GONE
            }
        }
        // A banner without a link opens an empty page.
        if (!url.isNullOrEmpty()) {
            // url is a mutable property, so Kotlin can't smart-cast it after the check; !! asserts
            // the value just tested.
            mWebView?.loadUrl(url!!)
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        mWebView?.destroy()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context?, url: String?) {
            // A null context ends here and starts nothing.
            if (context == null) return
            Intent(context, WebViewActivity::class.java).apply {
                putExtra("url", url)
                context?.startActivity(this)
            }
        }
    }
}
