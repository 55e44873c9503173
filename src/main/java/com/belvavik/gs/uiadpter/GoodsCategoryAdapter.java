/*
 * Shows top-level goods categories for a fragment, with one highlighted row held in
 * selectedPosition.
 */
package com.belvavik.gs.uiadpter;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.GoodsCategoryBean;
import com.belvavik.gs.util.BaseFragment;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class GoodsCategoryAdapter extends SuperBaseAdapter<GoodsCategoryBean> {

    /**
     * The first row starts selected. The value is an adapter position and is not checked against
     * the list size.
     */
    private int selectedPosition = 0;

    /**
     * Refreshes the whole list so that the old and new selected rows are both rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public GoodsCategoryAdapter(BaseFragment fragment, List<GoodsCategoryBean> data) {
        super(fragment.getContext(), data);
    }

    // binds a category to its row
    @Override
    protected void b(d_2 holder, GoodsCategoryBean item, int position) {

        // Only the lin_con background changes between the two branches. rec_title gets
        // color_222222 either way.
        if (selectedPosition == position) {
            //项目才选中样式
            holder.e(R.id.lin_con, R.color.white);
            holder.b(R.id.rec_title, R.color.color_222222);
        } else {
            holder.e(R.id.lin_con, R.color.transparent);
            holder.b(R.id.rec_title, R.color.color_222222);
        }

        holder.a(R.id.rec_title, (CharSequence) item.getName());
    }

    // row layout
    @Override
    protected int a(int viewType, GoodsCategoryBean item) {
        return R.layout.classify_list_item;
    }

    @Override
    protected void a(d_2 holder, GoodsCategoryBean item, int position) {

    }
}
