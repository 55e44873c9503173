/*
 * Opens the goods search page for a tapped second-level category, passing its name and its id as
 * the catalog id; the -1 app catalog id keeps that parameter out of the query.
 */
package com.belvavik.gs.classify;

import android.view.View;

import com.belvavik.gs.bean.GoodsCategoryBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

/**
 * description:二级类目监听
 */
class ClassifyChildClickListener implements SuperBaseAdapter.OnItemClickListener {
    final ClassifyFragment fragment;

    ClassifyChildClickListener(ClassifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, Object view_type, int position) {

        GoodsCategoryBean.ChildrenBean bean = fragment.details.get(position);

        // A non-empty name makes the search page show a title bar instead of the search box.
        GoodsSearchActivity.startInstance(fragment.getActivity(), bean.getName(), bean.getId(), -1);
    }
}
