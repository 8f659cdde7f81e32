/*
 * Runs the search entry screen. An input box drives a keyword-suggestion fragment, and two label
 * groups show stored search history and hot words from the server; every submitted term goes
 * through doSearch. initData finds the fragment, reads history from SearchHisDao and asks the
 * presenter for up to topCount hot words, which come back in showHotWords. initViews wires the
 * text watcher and the keyboard search action. The watcher and back handling force-unwrap
 * keywordsFragment, so both need initData to have found it before any text change or back press.
 */
package com.cyterel.dj.modules.home.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.BaseDataListResp
import com.cyterel.dj.bean.search.HotWords
import com.cyterel.dj.bean.search.SearchHistory
import com.cyterel.dj.db.SearchHisDao
import com.cyterel.dj.fragment.search.SearchKeywordsFragment
import com.cyterel.dj.mvp.presenter.HotWordsPresenter
import com.cyterel.dj.widget.LabelsView
import com.cyterel.dj.widget.ThumbnailView
import app.mvp.HotWordsView

class SearchActivity : BaseMvpActivity<HotWordsPresenter>(), HotWordsView {
    @JvmField
    @BindView(R.id.ll_dance_header)
    var llDanceHeader: LinearLayout? = null

    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null

    @JvmField
    @BindView(R.id.rl_dance_search)
    var rlDanceSearch: RelativeLayout? = null

    @JvmField
    @BindView(R.id.et_search_keywords)
    var etSearchInput: EditText? = null

    @JvmField
    @BindView(R.id.tv_search_cancel)
    var tvSearchCancel: TextView? = null

    @JvmField
    @BindView(R.id.tv_search_search)
    var tvSearch: TextView? = null

    @JvmField
    @BindView(R.id.search_history_labels)
    var historyLabels: LabelsView? = null

    @JvmField
    @BindView(R.id.search_hots_labels)
    var hotsLabels: LabelsView? = null

    /**
     * Filled once by loadSearchHistory; nothing in this class reloads it or rebinds the history
     * labels later.
     */
    private var searchHistories: List<SearchHistory>? = null

    private var keyword: String? = null

    private var keywordsFragment: SearchKeywordsFragment? = null

    /**
     * showHotWords appends to this list and never clears it, so a second successful response adds
     * to the words already shown.
     */
    private val hotWords: MutableList<HotWords> = ArrayList()

    /**
     * Sent to the presenter as the "topCount" request parameter, limiting how many hot words are
     * asked for.
     */
    private val topCount = 10

    /**
     * Makes the status bar translucent and marks ll_dance_header as the title bar, so the header
     * lines up below the status bar.
     */
    protected override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.translucent)
                .titleBar(R.id.ll_dance_header)
                .init()
    }

    /**
     * After the default back handling, a visible suggestion fragment is hidden and the input
     * cleared. A null keywordsFragment makes the !! throw here.
     */
    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        if (!keywordsFragment?.isHidden!!) {
            etSearchInput?.setText("")
            supportFragmentManager.beginTransaction()
                    .hide(keywordsFragment!!)
                    .commit()
        }
    }

    override fun initViews() {
        // 关键字列表
        if (keywordsFragment != null) {
            // Starts with suggestions hidden, so only history and hot words show until the user
            // types.
            supportFragmentManager.beginTransaction().hide(keywordsFragment!!).commit()
        }
        etSearchInput?.addTextChangedListener(object : TextWatcher {
            // Non-empty text shows the search button and the suggestions; empty text shows cancel
            // and hides them. Each change passes the full text, including an empty string, to
            // updateKeywords.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val content = s.toString()
                if (content.isNotEmpty()) {
                    tvSearch?.visibility = View.VISIBLE
                    tvSearchCancel?.visibility = View.GONE
                    // The isHidden checks skip a transaction when the fragment is already in the
                    // wanted state.
                    if (keywordsFragment!!.isHidden) {
                        supportFragmentManager.beginTransaction()
                                .show(keywordsFragment!!)
                                .commit()
                    }
                } else {
                    tvSearch?.visibility = View.GONE
                    tvSearchCancel?.visibility = View.VISIBLE
                    if (!keywordsFragment!!.isHidden) {
                        supportFragmentManager.beginTransaction()
                                .hide(keywordsFragment!!)
                                .commit()
                    }
                }
                keywordsFragment?.updateKeywords(content)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        etSearchInput?.visibility = View.VISIBLE
        etSearchInput?.isFocusable = true
        etSearchInput?.isFocusableInTouchMode = true
        etSearchInput?.requestFocus()
        // Focus is requested first so that showSoftInput has a focused target for the keyboard.
        val imm =
                etSearchInput?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(etSearchInput, 0)
        // The keyboard's search key runs doSearch and returns true to consume the event. Any other
        // action returns false so default handling goes on.
        etSearchInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(etSearchInput?.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The fragment is declared in the layout and found by id. Because the cast is nullable, a
        // missing fragment gives null rather than throwing here.
        keywordsFragment =
                supportFragmentManager.findFragmentById(R.id.search_contacts_fragment) as SearchKeywordsFragment?
        ivHeaderLeft?.setImageResource(R.drawable.icon_back)
        ivHeaderLeft?.setOnClickListener { v -> onBackClick(v) }
        loadSearchHistory()
        // Must follow loadSearchHistory, because bindLabels hands searchHistories to the labels.
        bindLabels()
        //加载热词
        val params = HashMap<String, Any>()
        params["topCount"] = topCount
        // The answer arrives asynchronously in showHotWords.
        presenter?.loadHotWords(params, true, true)
    }

    override fun showHotWords(resp: BaseDataListResp<HotWords>?) {
        // A null response throws on the !!. A failed response shows its message as a toast and
        // leaves the labels unchanged.
        if (resp!!.isSuccess) {
            resp.data?.let {
                hotWords.addAll(it)
                // The labels are rebuilt from the whole accumulated hotWords list, using each
                // item's hotWord as the text.
                hotsLabels?.setLabels<HotWords>(hotWords, object : LabelsView.LabelTextProvider<HotWords?> {
                    override fun getLabelText(label: TextView?, position: Int, data: HotWords?): CharSequence? {
                        return getHotWordText(label, position, data)
                    }
                })
                hotsLabels?.setOnLabelClickListener { label, data, position ->
                    run {
                        onHotWordClick(label, data, position)
                    }
                }
            }
        } else {
            showToast(resp.message)
        }
    }

    override fun refreshFailed(tip: String) {

    }

    private fun onHotWordClick(label: TextView, data: Any, position: Int) {
        // Label click data comes back untyped and is cast to HotWords, the type the labels were
        // given.
        val name = (data as HotWords).hotWord
        doSearch(name)
    }

    private fun getHotWordText(label: TextView?, position: Int, data: HotWords?): CharSequence? {
        return data!!.hotWord
    }

    private fun bindLabels() {
        // 搜索历史
        historyLabels?.setLabels<SearchHistory>(searchHistories, object : LabelsView.LabelTextProvider<SearchHistory?> {
            override fun getLabelText(label: TextView?, position: Int, data: SearchHistory?): CharSequence? {
                return getHistoryText(label, position, data)
            }
        })
        historyLabels?.setOnLabelClickListener { label, data, position ->
            run {
                onHistoryClick(label, data, position)
            }
        }
    }

    private fun getHistoryText(label: TextView?, position: Int, data: SearchHistory?): CharSequence? {
        // History labels display the stored name.
        return data!!.name
    }

    private fun onHistoryClick(label: TextView, data: Any, position: Int) {
        val name = (data as SearchHistory).name
        doSearch(name)
    }

    private fun loadSearchHistory() {
        searchHistories = SearchHisDao.queryAll()
    }

    /**
     * An empty key shows a toast and returns before anything is stored. Otherwise the history row
     * is refreshed or created: searching "abc" twice leaves one row whose create time is that of
     * the second search. Results open in SearchResultActivity under "Key_Words", and this screen
     * finishes, so leaving the results does not return here.
     */
    private fun doSearch(key: String) {
        if (TextUtils.isEmpty(key)) {
            showToast("请输入关键词")
            return
        }
        hideKeyboard()
        var history = SearchHisDao.querySearchByName(key)
        if (history != null) {
            history.name = key
            history.create = System.currentTimeMillis()
            SearchHisDao.updateSearch(history)
        } else {
            history = SearchHistory()
            history.name = key
            history.create = System.currentTimeMillis()
            SearchHisDao.insertSearch(history)
        }
        startActivity(Intent(activity, SearchResultActivity::class.java).apply {
            putExtra("Key_Words", key)
        })
        finish()
    }

    /**
     * Closes the keyboard before finishing, so it does not stay up over the screen below.
     */
    private fun onBackClick(v: View?) {
        hideKeyboard()
        finish()
    }

    @OnClick(R.id.tv_search_cancel, R.id.tv_search_search)
    fun onViewClick(v: View) {
        when (v.id) {
            R.id.tv_search_cancel -> {
                finish()
            }
            R.id.tv_search_search -> {
                // Reads whatever is typed and hands it to doSearch, which rejects empty input.
                val content = etSearchInput?.text.toString()
                keyword = content
                doSearch(content)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    /**
     * Hands this activity to the activity component for injection.
     */
    override fun initActivityInjector() = getActivityComponent().injectSearchActivity(this)

}
