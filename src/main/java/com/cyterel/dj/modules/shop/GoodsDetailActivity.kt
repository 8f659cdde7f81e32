/*
 * Shows one shop item's detail page: it reads an item id from the launching intent, asks the
 * presenter for the item, and fills a 16:9 banner, the price, stock and sales labels and an HTML
 * description WebView once onGoodsDetailLoaded receives a successful response. The loaded Goods
 * object is shared state that add-to-cart, buy-now and sharing read; before it arrives, and before
 * the scaled cover bitmap is ready, those actions silently do nothing. The cart and purchase
 * buttons first require a logged-in user and open the login screen otherwise. The customer-service
 * button loads the app config and offers copying a WeChat number, dialing a phone number after
 * CALL_PHONE is granted, or opening a QQ chat. Share outcomes come back through the ShareManager
 * callbacks, and onDestroy releases the share helper and recycles the bitmap.
 */
package com.cyterel.dj.modules.shop

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import cn.bingoogolapple.bgabanner.BGABanner

import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.AppBasicConfig
import com.cyterel.dj.bean.BaseResp
import com.cyterel.dj.bean.shop.Goods
import com.cyterel.dj.bean.shop.GoodsDetailResp
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.modules.mine.order.OrderConfirmActivity
import com.cyterel.dj.modules.mine.order.ShoppingCartActivity
import com.cyterel.dj.mvp.presenter.ShopPresenter
import com.cyterel.dj.ui.LoginNewActivity
import com.cyterel.dj.utils.AppUtils
import com.cyterel.dj.utils.BitmapUtils
import com.cyterel.dj.utils.HtmlUtils
import com.cyterel.dj.utils.ShareManager
import com.cyterel.dj.utils.StringUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.XXPermissions

import listener.ShareActionListener

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import app.api.media.MediaApi
import app.dialog.CustomerServiceDialog
import app.glide2.ImageLoader
import app.glide2.UserManager
import app.mvp.GoodsDetailView
import frame.core.base.net.callback.ResultCallback
import popup.MusicPopups
import permission.PermissionCallback
import permission.PermissionOptions

import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Overrides the GoodsDetailView callbacks onGoodsDetailLoaded, onAppConfigLoaded and
 * onGoodsActionDone, and the ShareManager.ShareCallback results onCancel and onComplete.
 */
class GoodsDetailActivity : BaseMvpActivity<ShopPresenter>(), GoodsDetailView, ShareManager.ShareCallback {


    /**
     * ButterKnife views are nullable vars because they are bound after construction, so each use
     * goes through a safe call.
     */
    @BindView(R.id.goods_scrollView)
    @JvmField var mScrollView: ScrollView? = null
    @BindView(R.id.goods_bgaBanner)
    @JvmField var bgaBanner: BGABanner? = null
    @BindView(R.id.tv_goods_name)
    @JvmField var tvGoodsName: TextView? = null
    @BindView(R.id.tv_goods_price)
    @JvmField var tvGoodsPrice: TextView? = null
    @BindView(R.id.tv_inventory)
    @JvmField var tvInventory: TextView? = null
    @BindView(R.id.tv_sales)
    @JvmField var tvSales: TextView? = null
    @BindView(R.id.tv_is_free_postage)
    @JvmField var tvIsFreePostage: TextView? = null //本商品是否包邮
    @BindView(R.id.ll_custom_service)
    @JvmField var llCustomService: LinearLayout? = null
    @BindView(R.id.ll_shopping_cart)
    @JvmField var llShoppingCart: LinearLayout? = null
    @BindView(R.id.tv_add_shopping_cart)
    @JvmField var tvAddShoppingCart: TextView? = null
    @BindView(R.id.tv_now_buy)
    @JvmField var tvNowBuy: TextView? = null

    /**
     * Stays null when the intent has no "goods_id" extra, and loadGoodsDetail then sends no
     * request.
     */
    private var goodsId: String? = null
    /**
     * Assigned only in onGoodsDetailLoaded; addGoodsToCart and buyNow return early while it is
     * null.
     */
    private var goods: Goods? = null

    /**
     * 分享相关
     */
    private var shareUrl: String? = null
    private var shareHelper: ShareManager? = null
    /**
     * A 150x150 copy of the first cover image, set asynchronously after the detail loads;
     * showShareDialog does nothing while it is null.
     */
    private var shareBitmap: Bitmap? = null
    /**
     * Neither shareMode nor shareSource is used except as the last two arguments to shareQQLink.
     */
    private var shareMode = 0
    private val shareSource = 1

    companion object {
        /**
         * The "goods_id" key must match the key that handleIntentExtras reads.
         */
        fun start(context: Context, goods_id: String) {
            val intent = Intent(context, GoodsDetailActivity::class.java)
            intent.putExtra("goods_id", goods_id)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_detail
    }

    override fun initActivityInjector() {
        getActivityComponent().injectGoodsDetailActivity(this)
    }

    override fun handleIntentExtras(extras: Bundle?) {
        // A null bundle leaves goodsId null, so the screen stays hidden and no request is sent.
        goodsId = extras?.getString("goods_id")
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.translucent).titleBar(R.id.headerView).init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        shareHelper = ShareManager.getInstance(this, this)
        // Position.LEFT places the back icon, which finishes the activity; the RIGHT icon opens
        // the share popup.
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false) {
            finish()
        }
        setHeaderRightIcon(Constants.Position.RIGHT, R.drawable.icon_music_share, false) {
            showShareDialog()
        }
        setHeaderTitle("商品详情")
        // Hidden until a successful detail response, so the empty labels and banner are never
        // shown; onGoodsDetailLoaded makes it visible.
        mScrollView?.visibility = View.INVISIBLE
        val params = bgaBanner?.layoutParams
        if (params != null) {
            params.width = resources.displayMetrics.widthPixels
            // Sizes the banner to 16:9 of the screen width, for example 1080 px wide gives 1080 *
            // 9 / 16 = 607.5, truncated to 607 px high.
            params.height = (params.width * 9f / 16f).toInt()
        }
        // Reassigning the params is what requests a relayout with the new size.
        bgaBanner?.layoutParams = params

        loadGoodsDetail()
    }

    @OnClick(
        R.id.ll_custom_service,
        R.id.ll_shopping_cart,
        R.id.tv_add_shopping_cart,
        R.id.tv_now_buy
    )
    /**
     * The three purchase-related actions check login first; customer service needs no login.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.ll_custom_service -> {
                // The dialog itself is built later in onAppConfigLoaded from the returned config.
                presenter?.loadAppConfig(1, true, true)
            }
            R.id.ll_shopping_cart -> {
                if (!UserManager.getInstance().isLoggedIn()) {
                    LoginNewActivity.start(mContext, "login_app")
                    return
                }
                openActivity(ShoppingCartActivity::class.java)
            }
            R.id.tv_add_shopping_cart -> {
                if (!UserManager.getInstance().isLoggedIn()) {
                    LoginNewActivity.start(mContext, "login_app")
                    return
                }
                addGoodsToCart()
            }
            R.id.tv_now_buy -> {
                if (!UserManager.getInstance().isLoggedIn()) {
                    LoginNewActivity.start(mContext, "login_app")
                    return
                }
                buyNow()
            }
        }
    }


    override fun refreshFailed(message: String?) {

    }

    /**
     * 加载商品详情
     */
    private fun loadGoodsDetail() {
        // Returns without a request, so the scroll view stays invisible.
        if (StringUtils.isEmptyOrNull(goodsId)) {
            return
        }
        val map = HashMap<String, Any>()
        map["id"] = goodsId!!
        presenter?.loadGoodsDetail(map, true, true)
    }

    /**
     * 加入购物车
     */
    private fun addGoodsToCart() {
        if (goods == null) {
            return
        }
        val map = HashMap<String, Any>()
        map["goodsId"] = goods!!.id
        // Always adds a quantity of one; onGoodsActionDone shows the response message whether or
        // not the action succeeded.
        map["counts"] = 1
        presenter?.submitForm(map, true, true)
    }

    private fun callPhoneWithPermission(phoneNumber: String?) {
        // The request goes through the PermissionOptions interceptor, and dialing happens only in
        // the listener's onGranted.
        XXPermissions.with(this)
            .permission(Manifest.permission.CALL_PHONE)
            .interceptor(PermissionOptions())
            .request(CallPhonePermissionListener(phoneNumber, this))
    }

    /**
     * 立即购买
     */
    private fun buyNow() {
        if (goods == null) {
            return
        }
        val list = ArrayList<Goods>()
        val intent = Intent(mContext, OrderConfirmActivity::class.java)
        val bundle = Bundle()
        // Sets the quantity on the shared goods object itself, so the single item sent to
        // OrderConfirmActivity under "goods_purchase_list" with from = "goods" carries num = 1.
        goods!!.num = 1
        list.add(goods!!)
        intent.putExtra("from", "goods")
        bundle.putParcelableArrayList("goods_purchase_list", list)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * 上报分享成功
     */
    private fun reportShareSuccess() {
        // Runs after a successful share; the toast shows only when the response reports success,
        // and errors are ignored.
        MediaApi.instance.completeDayTask(2, object : ResultCallback<BaseResp> {
            override fun success(resp: BaseResp?) {
                if (resp?.isSuccess == true) {
                    showToast(resp.message)
                }
            }

            override fun error(e: String?) {

            }
        })
    }

    /**
     * 复制文本
     */
    private fun copyText(content: String?) {
        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A null string returns before touching the clipboard, so no toast appears.
        content ?: return
        cmb.setPrimaryClip(ClipData.newPlainText("content", content))
        showToast("复制成功")
    }

    /**
     * 拨打电话
     */
    private fun dialPhone(phone: String?) {
        val intent = Intent()
        // ACTION_CALL places the call directly rather than opening the dialer, which needs
        // CALL_PHONE; that is why it is reached only through CallPhonePermissionListener.
        intent.action = Intent.ACTION_CALL
        intent.data = Uri.parse("tel:$phone")
        startActivity(intent)
    }

    /**
     * 打开QQ聊天
     *
     * @param qq
     */
    private fun openQqChat(qq: String?) {
        // When QQ is not installed, the tap does nothing and the caller still dismisses the
        // dialog.
        if (AppUtils.isQqInstalled(this)) {
            val url = "mqqwpa://im/chat?chat_type=wpa&uin=$qq"
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

    /**
     * Holds the activity so its private dialPhone can be called once the permission result
     * arrives.
     */
    private class CallPhonePermissionListener(
        private val phoneNumber: String?,
        private val activity: GoodsDetailActivity
    ) : PermissionCallback {

        override fun onGranted(permissions: List<String>, isAllGranted: Boolean) {
            // A partial grant does not dial.
            if (!isAllGranted) {
                return
            }
            if (phoneNumber != null) {
                activity.dialPhone(phoneNumber)
            }
        }
    }

    /**
     * 展示分享对话框
     */
    private fun showShareDialog() {
        // Sharing before the cover bitmap has loaded is ignored rather than sharing without an
        // image.
        if (shareBitmap == null) {
            return
        }
        MusicPopups.showSharePopup(
            this,
            object : ShareActionListener {
                override fun onShareWx(view: View?) {
                    // The two WeChat actions differ only in the trailing argument, 0 here and 1 in
                    // onShareFriends.
                    shareHelper?.shareWebToWeChat(
                        shareUrl,
                        goods?.goodName,
                        shareBitmap,
                        goods?.describle,
                        0
                    )
                }

                override fun onShareFriends(view: View?) {
                    shareHelper?.shareWebToWeChat(
                        shareUrl,
                        goods?.goodName,
                        shareBitmap,
                        goods?.describle,
                        1
                    )
                }

                // The Weibo option is offered by the popup but has no action.
                override fun onShareWeibo(view: View?) {
                }

                override fun onShareQQ(view: View?) {
                    // QQ sharing passes the first cover URL instead of the bitmap, and the item
                    // name as both title and summary.
                    shareHelper?.shareQQLink(
                        this@GoodsDetailActivity,
                        goods?.goodName,
                        shareUrl, goods?.goodName, goods?.coverUrl?.get(0),
                        shareSource,
                        shareMode
                    )
                }
            })
    }

    /**
     * Called from onDestroy, so the share bitmap is recycled only once the screen is gone.
     */
    private fun recycleShareBitmap() {
        if (shareBitmap != null) {
            if (!shareBitmap!!.isRecycled) {
                shareBitmap!!.recycle()
                shareBitmap = null
            }
        }
    }

    /**
     * The image URLs are the banner's models, and the null second argument means no tip text.
     */
    private fun setupBanner(bannerFeatureImgs: List<String>?) {
        bgaBanner?.setData(bannerFeatureImgs, null)
        bgaBanner?.setAdapter { banner, itemView, model, position ->
            val item = itemView as ImageView
            item.scaleType = ImageView.ScaleType.FIT_XY
            // Glide's centerCrop crops the loaded image to the view's proportions, so FIT_XY has
            // little left to stretch.
            val options = RequestOptions().centerCrop().placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover)
            ImageLoader.with(mContext).load(model).apply(options)
                .into(item)
        }
        // Banner taps are accepted but do nothing.
        bgaBanner?.setDelegate { banner, itemView, model, position ->
            // 点击轮播图
        }
    }

    override fun onError(error: String?) {

    }

    override fun onGoodsActionDone(resp: BaseResp?) {
        // Both branches show the server message, so a failed cart add reads the same way as a
        // success.
        if (resp?.isSuccess!!) {
            showToast(resp.message)
        } else {
            showToast(resp.message)
        }
    }

    override fun onAppConfigLoaded(config: AppBasicConfig?) {
        // Each listener action runs its step and then dismisses the dialog; onPhoneCopy does not
        // copy, it requests CALL_PHONE and dials.
        CustomerServiceDialog(mContext, R.style.dialog).setWechatNumber(config?.wechat)
            .setQqNumber(
                config?.qq
            )
            .setPhoneNumber(config?.tel)
            .setListener(object : CustomerServiceDialog.CustomerServiceListener {
                override fun onWechatCopy(
                    dialog: CustomerServiceDialog?,
                    copyStr: String?
                ) {
                    copyText(copyStr)
                    dialog?.dismiss()
                }

                override fun onPhoneCopy(dialog: CustomerServiceDialog?, copyStr: String?) {
                    callPhoneWithPermission(copyStr)
                    dialog?.dismiss()
                }

                override fun onQqCopy(dialog: CustomerServiceDialog?, qqStr: String?) {
                    openQqChat(qqStr)
                    dialog?.dismiss()
                }
            })
            .show()
    }

    override fun onGoodsDetailLoaded(resp: GoodsDetailResp?) {
        // On failure only the numeric response code is shown, and the page stays hidden.
        if (resp?.isSuccess!!) {
            mScrollView?.visibility = View.VISIBLE
            goods = resp.good
            if (goods != null) {
                val bannerImgs = goods?.coverUrl
                // 初始化banner
                setupBanner(bannerImgs)
                // 设置商品名称
                tvGoodsName?.text = goods?.goodName
                // For a preferential item, the displayed price is price minus preferential and the
                // original price is struck through, for example 99.9 and 10 give "89.90"; a
                // missing preferential counts as 0.0, and a missing price formats as 0.00.
                if (goods?.getIS_PREFERENTIAL() != null && goods?.getIS_PREFERENTIAL() == 1) {
                    val price = goods?.price?.toDouble()
                    val perferentialPrice = goods?.preferential?.toDouble()
                    val num = price?.minus(perferentialPrice ?: 0.0)
                    // Locale.ROOT keeps '.' as the decimal separator; a locale that formats with a
                    // comma would make the BigDecimal parse on the next line throw.
                    val s = String.format(Locale.ROOT, "%.2f", num ?: 0.0)
                    val bigDecimal = BigDecimal(s)
                    val originalPriceView = findViewById<TextView>(R.id.tv_original_price)!!
                    originalPriceView.visibility = View.VISIBLE
                    // Draws the original price struck through, keeping the paint's other flags.
                    originalPriceView.paint.flags = originalPriceView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    originalPriceView.text = getString(R.string.CNY_string, goods?.price)
                    tvGoodsPrice?.text = getString(R.string.coupon_CNY_string, bigDecimal)
                } else {
                    findViewById<TextView>(R.id.tv_original_price)!!.visibility = View.GONE
                    tvGoodsPrice?.text = getString(R.string.CNY_string, goods?.price)
                }
                tvInventory?.text = "库存：${goods?.inventory}"
                tvSales?.text = "销量：${goods?.sales}"
                // The item's imgs field is HTML, rendered in a WebView that is added below the
                // labels.
                loadDetailHtml(goods?.imgs)
                // Built from the item id and used by both the WeChat and QQ share actions.
                shareUrl =
                    "https://app.musicshop.example/static/share/Commodity_details.html?id=${goods?.id}"
                val options = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                // The first cover is decoded as a bitmap off the page's own image loading and
                // cached with DiskCacheStrategy.ALL; the share button stays inert until
                // onResourceReady runs.
                ImageLoader.with(mContext).asBitmap()
                    .load(bannerImgs?.firstOrNull())
                    .apply(options)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            shareBitmap = BitmapUtils.scaleBitmap(resource, 150, 150)
                        }
                    })
            }
        } else {
            showToast(resp.code.toString())
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebSettings(webView: WebView) {
        // JavaScript and DOM storage are on, while file and content access and file-URL cross
        // access are off, so the HTML cannot read local files through those routes.
        val settings: WebSettings = webView.getSettings()
        settings.javaScriptEnabled = true
        settings.allowContentAccess = false
        settings.allowFileAccess = false
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.setSupportZoom(true)
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
    }

    private fun loadDetailHtml(htmlContent: String?) {
        // Created in code rather than from the layout, then appended to webViewContainer after
        // loading starts.
        val webView = WebView(this)
        configureWebSettings(webView)
        webView.webChromeClient = GoodsDetailWebChromeClient()
        webView.webViewClient = GoodsDetailWebViewClient()

        val fullHtml: String = HtmlUtils.buildHtml(HtmlUtils.processContent(htmlContent))
        // The base URL gives relative links and images in the HTML an https origin instead of
        // about:blank; the null history URL leaves the default.
        val baseURL = "https://app.musicshop.example/"
        webView.loadDataWithBaseURL(
            baseURL,
            fullHtml,
            "text/html",
            "UTF-8",
            null
        );

        findViewById<LinearLayout>(R.id.webViewContainer)!!.addView(webView)
    }

    /**
     * Each override only calls super, so behaviour matches a plain WebChromeClient.
     */
    private class GoodsDetailWebChromeClient : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
            super.onReceivedIcon(view, icon)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    private class GoodsDetailWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        /**
         * The super result lets the WebView load tapped links itself inside the description area.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Forwards activity results to the share helper so share flows that return through an activity
     * result can finish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (shareHelper != null) {
            shareHelper!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCancel() {

    }

    /**
     * Each completed share shows a toast and then reports the daily task through
     * reportShareSuccess.
     */
    override fun onComplete(platform: Any?) {
        showToast("分享成功")
        reportShareSuccess()
    }

    /**
     * Releases the helper and then recycles the bitmap, since nothing can share after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (shareHelper != null) {
            shareHelper!!.release()
        }
        recycleShareBitmap()
    }
}
