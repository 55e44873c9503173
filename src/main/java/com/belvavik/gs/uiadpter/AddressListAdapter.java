/*
 * Supplies address rows to a list built on SuperBaseAdapter, using the item_address layout for
 * every AddressBean. A flag given once to the constructor picks between two row styles, and the
 * row-binding method checks that flag for each row it draws.
 */
package com.belvavik.gs.uiadpter;

import android.app.Activity;
import android.view.View;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.AddressBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class AddressListAdapter extends SuperBaseAdapter<AddressBean> {
    private List<AddressBean> addresses;
    /**
     * Only the constructor sets this, from its isorder argument, so one adapter instance keeps the
     * same row style for all rows.
     */
    private boolean showSelect = false;
    private Activity activity;

    public AddressListAdapter(Activity context, List<AddressBean> data, boolean isorder) {
        super(context, data);
        activity = context;
        this.addresses = data;
        showSelect = isorder;
    }

    // binds an address to its row
    @Override
    protected void b(d_2 holder, AddressBean item, int position) {
        holder.a(R.id.tv_name, (CharSequence) (item.getName() + "\t\t" + item.getMobile()));
        // Province, city, region and street are joined with no separator between them.
        holder.a(R.id.tv_address, (CharSequence) (item.getProvince() + item.getCity() + item.getRegion() + item.getAddress()));
        // In select mode the iv_select icon marks the default address. Otherwise the icon id is
        // passed false, and the default address gets the 默认 text instead.
        if (showSelect) {
            holder.a(R.id.tv_default,false);
            // Any nonzero isDefault counts as default: 0 gives INVISIBLE, while 1 or any other
            // value gives VISIBLE.
            holder.a(R.id.iv_select).setVisibility(item.getIsDefault() == 0 ? View.INVISIBLE : View.VISIBLE);
        } else {
            holder.a(R.id.iv_select,false);
            holder.a(R.id.tv_default, (CharSequence) (item.getIsDefault() != 0 ? "默认" : ""));
        }
    }

    // row layout
    @Override
    protected int a(int viewType, AddressBean item) {
        return R.layout.item_address;
    }

    @Override
    protected void a(d_2 holder, AddressBean item, int position) {

    }
}
