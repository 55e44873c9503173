package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshLayout: the layout as its listeners are handed it.
 */
public interface RefreshLayout {
    /** Ends a refresh: the header closes. */
    RefreshLayout finishRefresh();

    /** Ends a load-more: the footer closes. */
    RefreshLayout finishLoadMore();

    /** Ends a load-more and marks the list complete: pulling up loads nothing until the next refresh. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setEnableLoadMore(boolean enabled);
}
