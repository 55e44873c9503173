/*
 * Delivers the category list from FindPresenter.loadCatalog to FindFragment, tagging success with
 * the caller's position and failure with the server's code. Once detachView sets the fragment to
 * null, both results are dropped, so a late response never touches a detached fragment.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.HomeRecomCategory;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class FindCatalogCallBack extends MyCallBack<ObjModeBean<List<HomeRecomCategory>>> {
    final FindPresenter presenter;
    final int position;

    FindCatalogCallBack(FindPresenter presenter, int position) {
        this.presenter=presenter;
        this.position=position;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<HomeRecomCategory>>> t) {
        if (presenter.fragment!=null) {
            presenter.fragment.loadDataOKWithCode(position,t.body());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.fragment!=null) {
            presenter.fragment.loadDataFailureWithCode(code,msg);
        }
    }
}
