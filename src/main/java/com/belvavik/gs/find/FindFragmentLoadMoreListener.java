/*
 * Loads the next page of the fragment's store list when the refresh layout asks for more, using
 * the shared findHelper for the request.
 */
package com.belvavik.gs.find;

import com.belvavik.gs.MyApplication;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class FindFragmentLoadMoreListener implements OnLoadMoreListener {
    final FindFragment fragment;

    FindFragmentLoadMoreListener(FindFragment findFragment) {
        fragment = findFragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Increments before refreshData so the request asks for the next page, for example page 2
        // after the first load.
        fragment.pageIndex++;
        fragment.refreshData(MyApplication.findHelper);
    }
}
