/*
 * Single-choice list of properties. The row whose id equals selectedId is marked selected and
 * drawn in the highlight colour; every other row gets the default colour. setSelectedId rebinds
 * every row through notifyDataSetChanged, so both the old and the new choice repaint. No click
 * handling is attached here, so callers set the id.
 */
package com.belvavik.gs.goods.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.PropertyBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class PropertySelectAdapter extends SuperBaseAdapter<PropertyBean> {
    /**
     * Starts at 0, so an item with id 0 appears selected until setSelectedId is called.
     */
    private int selectedId;
    private Activity activity;

    public PropertySelectAdapter(Activity activity, List<PropertyBean> list) {
        super(activity, list);
        this.activity = activity;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;

        notifyDataSetChanged();

    }

    public int getSelectedId() {
        return selectedId;
    }

    // Binds an item to its row
    @Override
    protected void b(d_2 holder, PropertyBean item, int position) {
        TextView tv = (TextView) holder.a(R.id.tv_content);
        tv.setText(item.getName());
        // Both selection state and colour are set on every bind, so recycled rows never keep a
        // stale highlight.
        tv.setSelected(item.getId() == selectedId);
        tv.setTextColor(item.getId() == selectedId ? activity.getResources().getColor(R.color.color_ff6c23) : activity.getResources().getColor(R.color.color_222222));
    }

    // Layout of a row
    @Override
    protected int a(int position, PropertyBean item) {
        return R.layout.item_goods_select;
    }

    @Override
    protected void a(d_2 holder, PropertyBean item, int position) {

    }

}
