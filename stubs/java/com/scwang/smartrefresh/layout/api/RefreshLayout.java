/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout, which no registry here serves: the served
 * 2.x interface (finishRefresh, finishLoadMore, setEnableLoadMore, ...) under the 1.x name.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
