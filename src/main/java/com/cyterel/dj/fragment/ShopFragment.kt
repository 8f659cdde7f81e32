/*
 * Builds the shop screen: a header with drawer and cart buttons, a 16:9 banner carousel with its
 * own dot indicators, and two staggered grids for goods and devices inside one scroll view.
 * initView wires the views, then asks the injected presenter for banners and shop data. The
 * BannerShopView callbacks showBanners and showShop put the results on screen. The scroll view
 * stays invisible until a successful shop response arrives. The host activity must implement
 * OnShopDrawerOpenListener, because onAttach casts it and the left header button calls it.
 */
package com.cyterel.dj.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bilibili.magicasakura.widgets.TintImageView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.ShopDeviceAdapter
import com.cyterel.dj.adapter.ShopShopGoodsAdapter
import com.cyterel.dj.base.BaseMvpFragment
import com.cyterel.dj.bean.dance.Banner
import com.cyterel.dj.bean.shop.ShopResp
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.modules.find.InfoDetailsActivity
import com.cyterel.dj.modules.home.RankinglistActivity
import com.cyterel.dj.modules.home.classify.MusicClassifyActivity
import com.cyterel.dj.modules.home.video.VideoPlayActivity
import com.cyterel.dj.modules.mine.order.ShoppingCartActivity
import com.cyterel.dj.modules.shop.GoodsDetailActivity
import com.cyterel.dj.moduleupdate.AlbumSonglistActivity
import com.cyterel.dj.mvp.presenter.ShopPresenter2
import com.cyterel.dj.ui.WebViewActivity
import com.cyterel.dj.view.round.RoundedImageView
import com.bumptech.glide.request.RequestOptions
import app.glide2.ImageLoader
import kotlinx.android.synthetic.main.fragment_shop.*
import app.mvp.BannerShopView

/**
 *  商城
 */
class ShopFragment : BaseMvpFragment<ShopPresenter2>(), BannerShopView {
    /**
     * Set in onAttach and cleared in onDetach. The drawer button dereferences it with !!, so that
     * click works only while the fragment is attached.
     */
    private var drawerOpenListener: OnShopDrawerOpenListener? = null
    /**
     * Created in initRecyclerViews. showShop uses it with !!, so shop data must not arrive before
     * initView has run.
     */
    private var goodsAdapter: ShopShopGoodsAdapter? = null
    private var deviceAdapter: ShopDeviceAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop
    }

    /**
     * Makes the status and navigation bars transparent. titleBar(headerView) keeps the header
     * clear of the status bar area.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.transparent).titleBar(headerView).init()
    }

    override fun initInjector() {
        fragmentComponent.injectShopFragment(this)
    }

    /**
     * The order matters. initRecyclerViews must create the adapters before loadShopData can lead
     * to showShop. initBannerHeight sizes the banner before any banner data is shown.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initHeader()
        initBannerHeight()
        initRecyclerViews()
        loadBanners()
        loadShopData()
        initRefreshLayout()
    }

    private fun initBannerHeight() {
        val params = shop_bgaBanner.layoutParams
        params.width = resources.displayMetrics.widthPixels
        // Height is width × 9/16, truncated by toInt. For example, a 1080 px screen gives 1080 × 9
        // / 16 = 607.5, which becomes 607.
        params.height = (params.width * 9.0f / 16.0f).toInt()
        shop_bgaBanner.layoutParams = params
    }

    private fun initRecyclerViews() {
        // Goods use three columns and devices use two. Nested scrolling is turned off so both
        // lists move with the enclosing shop_scrollView instead of scrolling on their own.
        shop_recyclerView.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        shop_recyclerView.isNestedScrollingEnabled = false
        goodsAdapter = ShopShopGoodsAdapter(mActivity)
        shop_recyclerView.adapter = goodsAdapter

        device_recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        device_recyclerView.isNestedScrollingEnabled = false
        deviceAdapter = ShopDeviceAdapter(mActivity)
        device_recyclerView.adapter = deviceAdapter
    }

    private fun initHeader() {

        setHeaderImage(
            Constants.Position.LEFT,
            R.drawable.icon_music_equalizer,
            false,
            View.OnClickListener { drawerOpenListener!!.openDrawer() })

        setHeaderTitle("商城", Constants.Position.CENTER)

        setHeaderImage(
            Constants.Position.RIGHT,
            R.drawable.ic_shopping_cart,
            false,
            View.OnClickListener { startActivity(ShoppingCartActivity::class.java) })

        // The content stays hidden until showShop receives a successful response, so an empty
        // layout never flashes on screen.
        shop_scrollView.visibility = View.INVISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement
        // OnShopDrawerOpenListener.
        drawerOpenListener = activity as OnShopDrawerOpenListener
    }

    override fun onDetach() {
        super.onDetach()
        drawerOpenListener = null
    }

    private fun loadShopData() {
        val params = HashMap<String, Any?>()
        mPresenter.loadShops(params, true, true)
    }

    private fun loadBanners() {
        val params = HashMap<String, Any?>()
        params["type"] = 2
        mPresenter.loadBanners(params, false, false)
    }

    private fun initRefreshLayout() {
        mRefreshLayout.setEnableLoadMore(false)
        // Load-more is disabled, so only pull-down refresh applies. After a 500 ms delay, the
        // refresh spinner is finished right after the request is issued, not when the data
        // arrives. Banners are not reloaded on refresh.
        mRefreshLayout.setOnRefreshListener { refreshLayout ->
            mRefreshLayout.postDelayed({
                loadShopData()
                refreshLayout.finishRefresh()
            }, 500)
        }
    }

    companion object {
        private const val TAG = "ShopFragment"

        fun getTag() = TAG
    }

    override fun showBanners(list: MutableList<Banner>?) {
        if (list != null) {
            // The carousel is filled only for a non-null list. The indicator code below still
            // runs, and with a null list it clears all dots and creates none.
            shop_bgaBanner?.setData(R.layout.item_home_banner, list, null)
            shop_bgaBanner?.setAdapter { banner, itemView, model, position ->
                val imageView = itemView.findViewById<RoundedImageView>(R.id.iv_home_banner_image)
                var bannerItem = model as Banner?
                ImageLoader.with(mActivity).load(bannerItem?.img)
                    .apply(RequestOptions().centerCrop().placeholder(R.drawable.default_cover).error(R.drawable.default_cover))
                    .into(imageView!!)
            }

            shop_bgaBanner.setDelegate { banner, itemView, model, position ->
                val data = model as Banner
                // Chooses the screen to open from the banner's classType. "music", "close" and any
                // unlisted value do nothing on click.
                when (data.classType) {
                    "music" -> {
                    }
                    "video" -> {
                        VideoPlayActivity.start(mContext, "net_video", data.xxId)
                    }
                    "discover" -> {
                        InfoDetailsActivity.start(mContext, data.xxId)
                    }
                    "goods" -> {
                        GoodsDetailActivity.start(mContext, data.xxId)
                    }
                    "album" -> {
                        AlbumSonglistActivity.launch(mContext, data.xxId, data.img, "musician")
                    }
                    "ranking" -> {
                        startActivity(RankinglistActivity::class.java)
                    }
                    "outer" -> {
                        WebViewActivity.start(mActivity, data.href)
                    }
                    "class" -> {
                        MusicClassifyActivity.start(mContext, "music_classify", null)
                    }
                    "close" -> {
                    }
                }
            }
        }
        // Clearing first keeps repeated calls from stacking old dots beside the new ones.
        ll_indicator_container.removeAllViews()
        val imageViews = ArrayList<TintImageView>()
        imageViews.clear()
        // One dot per banner, with the first one selected. For example, three banners give dots 0,
        // 1 and 2, and dot 0 shows the select shape.
        for (index in 0 until (list?.size ?: 0)) {
            val imageView = TintImageView(mContext)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // These margins are raw pixels, not dp, so the dot spacing varies with screen density.
            params.leftMargin = 10
            params.rightMargin = 10
            imageView.setImageTintList(R.color.theme_color_primary)
            if (index == 0) {
                imageView.setImageResource(R.drawable.shape_banner_point_select)
            } else {
                imageView.setImageResource(R.drawable.shape_banner_point_normal)
            }
            ll_indicator_container.addView(imageView, params)
            imageViews.add(imageView)
        }

        shop_bgaBanner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Moves the highlight to the selected page. For example, position 2 of three sets dot
            // 2 to select and dots 0 and 1 to normal. This relies on page positions matching the
            // list indices used when the dots were built.
            override fun onPageSelected(position: Int) {
                Log.i("TAG", "onPageSelected：$position")
                for (index in 0 until imageViews.size) {
                    if (index == position) {
                        imageViews[index].setImageResource(R.drawable.shape_banner_point_select)
                    } else {
                        imageViews[index].setImageResource(R.drawable.shape_banner_point_normal)
                    }
                }
            }
        })
    }

    override fun refreshFailed(message: String) {

    }

    override fun showShop(data: ShopResp) {
        // On failure, only the server message is shown as a toast, and the scroll view stays in
        // its previous visibility state.
        if (data.isSuccess) {
            shop_scrollView.visibility = View.VISIBLE
            // The audit list feeds the three-column goods grid. The device list feeds the
            // two-column device grid. A null list leaves its grid untouched.
            data.audit?.let {
                goodsAdapter!!.addDatas(it)
            }
            data.device?.let {
                deviceAdapter!!.addDatas(it)
            }
        } else {
            showShortToast(data.message)
        }
    }

    /**
     * Must be implemented by the activity hosting this fragment. The left header icon calls
     * openDrawer.
     */
    interface OnShopDrawerOpenListener {
        fun openDrawer()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
