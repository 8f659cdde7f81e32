/*
 * Shows a vertical list of three fixed image URLs through a MessageAdapter, built once in
 * initView. onCreate reads two optional string arguments into param1 and param2.
 */
package com.cyterel.dj.fragment.nearby

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.MessageAdapter
import com.cyterel.dj.base.BaseFastFragment

/**
 * 消息
 */
class MessageFragment : BaseFastFragment() {

    @JvmField @BindView(R.id.message_recyclerView)
    var mRecyclerView: RecyclerView? = null

    private var param1: String? = null
    private var param2: String? = null
    private lateinit var adapter: MessageAdapter

    /**
     * Filled only in initView, and never cleared, so calling initView again on the same instance
     * would append the three URLs a second time.
     */
    private val imageUrls = ArrayList<String>()

    override fun initView(bundle: Bundle?) {
        imageUrls.add("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1998672283,3568343113&fm=26&gp=0.jpg")
        imageUrls.add("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1276636372,3147167753&fm=200&gp=0.jpg")
        imageUrls.add("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=1045132306,1964921025&fm=26&gp=0.jpg")
        // The ?. calls skip layout-manager and adapter setup when the binding left mRecyclerView
        // null.
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)

        adapter = MessageAdapter(mContext)
        // The data is handed to the adapter before the adapter is attached, so the first layout
        // pass already sees all three entries.
        adapter.setDatas(imageUrls)
        mRecyclerView?.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are optional; without them both params stay null.
        if (arguments != null) {
            param1 = arguments?.getString(ARG_PARAM1)
            param2 = arguments?.getString(ARG_PARAM2)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
