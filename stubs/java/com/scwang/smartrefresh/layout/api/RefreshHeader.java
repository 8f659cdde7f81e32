// Stand-in for SmartRefreshLayout 1.x: marks a View as the pull-down header.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
