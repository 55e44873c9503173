/*
 * Single-choice list of goods specs. Each bind highlights the row whose spec id matches
 * selectedSpecId and tags the text view with its spec id. A click goes through SpecClickListener
 * to setSelectedSpecId, and notifyDataSetChanged repaints every row, so the selection moves
 * without the caller doing anything.
 */
package com.belvavik.gs.goods.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.GoodsDetails;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class SpecAdapter extends SuperBaseAdapter<GoodsDetails.GoodsSpecBean> {
    /**
     * Set from the constructor and compared with each item's getSpecId on every bind.
     */
    private int selectedSpecId;
    private Activity activity;

    public SpecAdapter(Activity activity, List<GoodsDetails.GoodsSpecBean> list, int selectedSpecId) {
        super(activity, list);
        this.activity = activity;
        this.selectedSpecId = selectedSpecId;
    }

    public void setSelectedSpecId(int selectedSpecId) {
        this.selectedSpecId = selectedSpecId;

        notifyDataSetChanged();
    }

    public int getSelectedSpecId() {
        return selectedSpecId;
    }

    // Binds an item to its row
    @Override
    protected void b(d_2 holder, GoodsDetails.GoodsSpecBean item, int position) {
        TextView tv = (TextView) holder.a(R.id.tv_content);
        tv.setText(item.getSpecVal());
        // Selection state and colour are both reset on every bind, so recycled rows never keep an
        // old highlight.
        tv.setSelected(item.getSpecId() == selectedSpecId);
        tv.setTextColor(item.getSpecId() == selectedSpecId ? activity.getResources().getColor(R.color.color_ff6c23) : activity.getResources().getColor(R.color.color_222222));

        // The tag holds the spec id, not the row position, and SpecClickListener reads it back.
        tv.setTag(item.getSpecId());
        tv.setOnClickListener(new SpecClickListener(this));
    }

    // Layout of a row
    @Override
    protected int a(int position, GoodsDetails.GoodsSpecBean item) {
        return R.layout.item_goods_select;
    }

    @Override
    protected void a(d_2 holder, GoodsDetails.GoodsSpecBean item, int position) {

    }
}
