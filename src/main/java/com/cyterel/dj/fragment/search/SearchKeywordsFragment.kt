package com.cyterel.dj.fragment.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.SearchWordsAdapter
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter
import com.cyterel.dj.base.BaseFastFragment
import com.cyterel.dj.bean.search.SearchHistory
import com.cyterel.dj.db.SearchHisDao
import com.cyterel.dj.modules.home.search.SearchResultActivity
import app.api.media.MediaApi
import frame.core.base.net.callback.ResultCallback

/**
 * Live keyword suggestions under the search box. SearchActivity hands over every change of the
 * input through updateKeywords; a tap on a suggestion runs the search for it.
 */
class SearchKeywordsFragment : BaseFastFragment() {

    @JvmField
    @BindView(R.id.search_words_recyclerView)
    var mRecyclerView: RecyclerView? = null

    private var wordsAdapter: SearchWordsAdapter? = null
    private var keyword: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_keywords
    }

    override fun initView(savedInstanceState: Bundle?) {
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        wordsAdapter = SearchWordsAdapter(mContext)
        wordsAdapter?.setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener { _, _, word ->
            doSearch(word)
        })
        mRecyclerView?.adapter = wordsAdapter
    }

    /**
     * An empty input clears the list. An answer that comes back after the input has changed again
     * is dropped.
     */
    fun updateKeywords(content: String) {
        keyword = content
        if (content.isEmpty()) {
            wordsAdapter?.clear()
            return
        }
        MediaApi.searchKeywords(content, object : ResultCallback<List<String>> {
            override fun success(result: List<String>?) {
                if (content == keyword) {
                    wordsAdapter?.addDatas(result)
                }
            }

            override fun error(msg: String?) {
            }
        })
    }

    /**
     * Same as a hot word in SearchActivity: the word goes into the history (or has its time
     * renewed), the results screen opens and the search screen closes.
     */
    private fun doSearch(word: String?) {
        if (word.isNullOrEmpty()) {
            return
        }
        hideSoftInput()
        var history = SearchHisDao.querySearchByName(word)
        if (history != null) {
            history.create = System.currentTimeMillis()
            SearchHisDao.updateSearch(history)
        } else {
            history = SearchHistory()
            history.name = word
            history.create = System.currentTimeMillis()
            SearchHisDao.insertSearch(history)
        }
        startActivity(Intent(mContext, SearchResultActivity::class.java).apply {
            putExtra("Key_Words", word)
        })
        activity?.finish()
    }
}
