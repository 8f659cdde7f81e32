/*
 * Shows search results for a keyword across six tabbed pages, and lets the user run new searches
 * from the top search field. initData reads the starting keyword from the launching intent; only
 * when it is present does it build the six page fragments, the pager adapter and the tab strip
 * bound to the ViewPager. initViews wires the search field: a text watcher swaps the search and
 * cancel buttons, and both the keyboard search action and the search button call performSearch.
 * performSearch records the keyword in search history, then pushes it to each page fragment that
 * exists.
 */
package com.cyterel.dj.modules.home.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.cyterel.dj.R
import com.cyterel.dj.adapter.MyFragmentPagerAdapter
import com.cyterel.dj.base.BaseFastActivity
import com.cyterel.dj.bean.search.SearchHistory
import com.cyterel.dj.db.SearchHisDao
import com.cyterel.dj.fragment.search.CycleFragment
import com.cyterel.dj.fragment.search.DJSFragment
import com.cyterel.dj.fragment.search.SearchAllFragment
import com.cyterel.dj.fragment.search.SearchFindFragment
import com.cyterel.dj.fragment.search.SingleFragment
import com.cyterel.dj.fragment.search.VideoFragment
import com.cyterel.dj.view.ColorFlipPagerTitleView
import com.cyterel.dj.widget.ThumbnailView

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_search_result.*

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 顶部搜索输入结果页面
 */
class SearchResultActivity : BaseFastActivity() {

    /**
     * Holds the intent's keyword at first and is replaced by each keyword that passes the empty
     * check in performSearch.
     */
    private var keywords: String? = null

    /**
     * Tab titles, in the same order that initData adds fragments, so title i labels fragment i and
     * the tab count equals the page count.
     */
    private val tabTitleList = listOf(*tabTitles)

    /**
     * Filled once in initData and handed to the pager adapter; it stays empty when the intent
     * carries no keyword.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * 关键字搜索
     */
    private fun performSearch(keywords: String) {
        // Only an empty string is rejected; a keyword of spaces passes and is searched and saved
        // as is.
        if (TextUtils.isEmpty(keywords)) {
            showToast("请输入关键词")
            return
        }
        this.keywords = keywords

        val inputMethodManager =
            et_search_keywords.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with a forced request.
        inputMethodManager.hideSoftInputFromWindow(
            et_search_keywords.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )

        // Upsert by name: a keyword already in history only gets its name and create time
        // refreshed, so repeating a search adds no second row.
        val searchHistory = SearchHisDao.querySearchByName(keywords)
        if (searchHistory != null) {
            searchHistory.name = keywords
            searchHistory.create = System.currentTimeMillis()
            SearchHisDao.updateSearch(searchHistory)
        } else {
            val record = SearchHistory()
            record.name = keywords
            record.create = System.currentTimeMillis()
            SearchHisDao.insertSearch(record)
        }


        //刷新全部
        searchAllFragment?.setKeyword(keywords)
        //刷新单曲
        singleFragment?.setKeywords(keywords)
        //刷新视频
        videoFragment?.setKeywords(keywords)

        // Each fragment is null when initData found no keyword, so the safe calls skip them and
        // only the history row is written.
        cycleFragment?.search(keywords)
        djsFragment?.search(keywords)
        searchFindFragment?.setKeyword(keywords)
    }

    /**
     * Created in initData only when a keyword arrived, otherwise it stays null and the pager has
     * no pages.
     */
    private var pagerAdapter: MyFragmentPagerAdapter? = null

    @JvmField
    @BindView(R.id.et_search_keywords)
    var etSearchKeywords: EditText? = null

    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null

    @JvmField
    @BindView(R.id.ll_dance_header)
    var llDanceHeader: LinearLayout? = null

    @JvmField
    @BindView(R.id.search_viewPager)
    var mViewPager: ViewPager? = null
    @JvmField
    @BindView(R.id.search_indicator)
    var magicIndicator: MagicIndicator? = null
    @JvmField
    @BindView(R.id.rl_dance_search)
    var rlDanceSearch: RelativeLayout? = null
    @JvmField
    @BindView(R.id.tv_search_search)
    var tvSearchSearch: TextView? = null
    @JvmField
    @BindView(R.id.tv_search_cancel)
    var tvSearchCancel: TextView? = null

    /**
     * 初始化顶部分栏目标志
     */
    private fun initMagicIndicator() {
        // With six pages, a limit of 6 keeps every page besides the current one attached, so pages
        // are not torn down while the user swipes.
        mViewPager?.offscreenPageLimit = 6
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles over the strip width instead of letting it scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.scrollPivotX = 0.65f

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitleList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth, here 40dp long and 3dp high,
                // with 3dp rounded ends.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 40.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(activity, R.color.white))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorFlipPagerTitleView(context)
                simplePagerTitleView.text = tabTitleList[index]
                // Normal and selected colors are both white, so titles do not change color and
                // only the indicator line marks the selected tab.
                simplePagerTitleView.normalColor = ContextCompat.getColor(activity, R.color.white)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(activity, R.color.white)
                // Tapping title i moves the pager to page i, the same index used for the title
                // text.
                simplePagerTitleView.setOnClickListener { mViewPager?.currentItem = index }
                return simplePagerTitleView
            }
        }
        magicIndicator?.navigator = commonNavigator
        // Forwards the pager's scroll and page changes to the indicator so the line follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager)
    }

    /**
     * The cancel button is only visible while the search field is empty, per the watcher in
     * initViews.
     */
    @OnClick(R.id.tv_search_cancel)
    fun onCancel() {
        finish()
    }

    /**
     * 初始化返回按钮
     */
    private fun initBackButton() {
        ivHeaderLeft?.setImageResource(R.drawable.icon_back)
        ivHeaderLeft?.setOnClickListener {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        initBackButton()
        // The caller must supply the keyword under this exact extra key; without it no pages are
        // built.
        keywords = intent.getStringExtra("Key_Words")
        if (keywords != null) {
            val words = keywords
            et_search_keywords.setText(words)
            // words is a local copy of the nullable property; after the first !! it is smart cast
            // to String, which is why later lines need no !!.
            searchAllFragment = SearchAllFragment.newInstance(words!!)
            singleFragment = SingleFragment.newInstance(words!!)
            videoFragment = VideoFragment.newInstance(words)
            cycleFragment = CycleFragment.newInstance(words)
            djsFragment = DJSFragment.newInstance(words)
            searchFindFragment = SearchFindFragment.newInstance(words)
            // Insertion order sets each page's index and must match tabTitles.
            fragments.add(searchAllFragment!!)
            fragments.add(singleFragment!!)
            fragments.add(videoFragment!!)
            fragments.add(cycleFragment!!)
            fragments.add(djsFragment!!)
            fragments.add(searchFindFragment!!)
            pagerAdapter = MyFragmentPagerAdapter(
                supportFragmentManager,
                fragments
            )
            mViewPager?.adapter = pagerAdapter
            initMagicIndicator()
        }

    }

    override fun getLayoutId() = R.layout.activity_search_result

    /**
     * 初始化搜索栏
     */
    override fun initViews() {
        et_search_keywords. addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Typing "a" shows the search button and hides cancel; deleting back to an empty
                // field reverses this.
                if (s?.length!! > 0) {
                    tv_search_search.visibility = View.VISIBLE
                    tvSearchCancel?.visibility = View.GONE
                } else {
                    tv_search_search.visibility = View.GONE
                    tvSearchCancel?.visibility = View.VISIBLE
                }
            }

        })
        et_search_keywords.visibility = View.VISIBLE
        et_search_keywords.isFocusable = true
        et_search_keywords.isFocusableInTouchMode = true
        // Focus is requested before showSoftInput so the keyboard attaches to this field.
        et_search_keywords.requestFocus()
        val inputManager =
            et_search_keywords.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(et_search_keywords, 0)

        // Returning true consumes the search action; any other action returns false and gets the
        // default handling.
        et_search_keywords.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch(et_search_keywords.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }
        // Runs the same path as the keyboard search action, using the field's current text.
        tv_search_search.setOnClickListener {
            performSearch(et_search_keywords.text.toString())
        }
    }

    //全部
    private var searchAllFragment: SearchAllFragment? = null

    //单曲
    private var singleFragment: SingleFragment? = null

    //视频
    private var videoFragment: VideoFragment? = null

    //套曲
    private var cycleFragment: CycleFragment? = null

    //音乐人
    private var djsFragment: DJSFragment? = null

    //发现
    private var searchFindFragment: SearchFindFragment? = null


    companion object {
        /**
         * Order here fixes each tab's position and must stay in step with the fragment order in
         * initData.
         */
        private val tabTitles = arrayOf("全部", "单曲", "视频", "套曲", "音乐人", "发现")
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Makes the status bar translucent and marks the header as the title bar so it is laid out
        // clear of the status bar.
        mImmersionBar.statusBarColor(R.color.translucent)
            .titleBar(R.id.ll_dance_header).init()
    }


}
