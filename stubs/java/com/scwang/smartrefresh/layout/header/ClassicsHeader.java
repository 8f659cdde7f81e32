// Stand-in for SmartRefreshLayout 1.x: the classic arrow-and-text pull-down header.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * Shows no last-update time, unlike the library's ClassicsHeader.
 */
public class ClassicsHeader extends InternalClassics implements RefreshHeader {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.drawable.arrow_down_float);
        setTitle("下拉可以刷新");
    }
}
