/*
 * Supplies SuperBaseAdapter with one layout and one bound text, the keyword name, for each saved
 * search in the list given to the constructor.
 */
package com.belvavik.gs.uiadpter;

import android.app.Activity;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.SearchHisBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

/**
 * Saved search keywords, one row each.
 */
public class SearchHistoryAdapter extends SuperBaseAdapter<SearchHisBean> {

    /**
     * The list is passed on to SuperBaseAdapter as it is.
     */
    public SearchHistoryAdapter(Activity activity, List<SearchHisBean> t) {
        super(activity, t);
    }

    // binds a saved keyword to its row
    @Override
    protected void b(d_2 holder, SearchHisBean item, int position) {
        holder.a(R.id.txt_name, (CharSequence) item.getName());
    }

    // row layout
    @Override
    protected int a(int viewType, SearchHisBean item) {
        return R.layout.search_history_item;
    }

    /**
     * An empty body: rows need nothing beyond the keyword bound in b.
     */
    @Override
    protected void a(d_2 holder, SearchHisBean item, int position) {

    }
}
