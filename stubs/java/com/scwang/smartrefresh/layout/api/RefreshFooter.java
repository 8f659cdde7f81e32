// Stand-in for SmartRefreshLayout 1.x: marks a View as the pull-up footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
