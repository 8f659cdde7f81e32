// Stand-in for SmartRefreshLayout 1.x: tells whether the content may be pulled at either end.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface ScrollBoundaryDecider {
    boolean canRefresh(View content);

    boolean canLoadMore(View content);
}
