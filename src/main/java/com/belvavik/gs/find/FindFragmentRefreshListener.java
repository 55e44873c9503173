/*
 * Reloads the fragment's store list from the first page when the user pulls to refresh. It
 * requests the data through refreshData with the shared findHelper.
 */
package com.belvavik.gs.find;

import com.belvavik.gs.MyApplication;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class FindFragmentRefreshListener implements OnRefreshListener {
    final FindFragment fragment;

    FindFragmentRefreshListener(FindFragment findFragment) {
        fragment = findFragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        //这里实现刷新逻辑
        fragment.pageIndex = 1;
        // Load-more is turned off for the reload so a page increment can't run on top of the reset
        // page index.
        fragment.setLoadMoreEnable(false);
        fragment.refreshData(MyApplication.findHelper);
    }
}
