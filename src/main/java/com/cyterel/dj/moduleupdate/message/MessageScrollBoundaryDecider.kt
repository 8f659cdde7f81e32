/*
 * canLoadMore returns the inherited canRefresh result for the same content view, because the
 * flipped list swaps its top and bottom edges.
 */
package com.cyterel.dj.moduleupdate.message

import android.view.View
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter

/**
 * 列表上下翻转后，按刷新的边界判断能否加载更多
 */
class MessageScrollBoundaryDecider internal constructor() : ScrollBoundaryDeciderAdapter() {

    override fun canLoadMore(content: View): Boolean {
        return super.canRefresh(content)
    }
}
