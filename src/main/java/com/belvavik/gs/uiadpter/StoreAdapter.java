/*
 * Binds a list of StoreBean records into rows that all use the find_store_list_item layout. The
 * three superclass overrides at the bottom cast each untyped item to StoreBean and forward it to a
 * typed hook: getItemLayout, onStoreBound (which is empty) or bindItem. bindItem loads the logo
 * through FrescoUtil at 250 by 188 and fills the name, address and distance texts. It also gives
 * each row two listeners that read this adapter's activity: one opens the store detail screen and
 * one starts navigation.
 */
package com.belvavik.gs.uiadpter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.StoreBean;
import com.belvavik.gs.util.FrescoUtil;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class StoreAdapter extends SuperBaseAdapter {

    /**
     * Package-visible so both row listeners in this package can launch from it.
     */
    Activity activity;

    public StoreAdapter(Activity activity, List<StoreBean> listData) {
        super(activity, listData);
        this.activity = activity;
    }

    /**
     * 绑定item数据
     *
     * @param holder
     * @param item
     * @param pos
     */
    protected void bindItem(d_2 holder, StoreBean item, int pos) {
        FrescoUtil.setImageUrl((SimpleDraweeView)
                        holder.a(R.id.img_pic),
                item.getLogo(), 250, 188);
        holder.a(R.id.txt_name, item.getName());
        holder.a(R.id.txt_address, item.getAddress());
        holder.a(R.id.txt_disten, item.getDistance());
        holder.a(R.id.container, new StoreDetailClickListener(this, item));
        holder.a(R.id.img_nav, new NavClickListener(this, item));
    }

    protected void onStoreBound(d_2 holder,
            StoreBean storeBean, int position) {
    }

    /**
     * 获取对应position的item资源id
     *
     * @param position
     * @param storeBean
     * @return
     */
    protected int getItemLayout(int position, StoreBean storeBean) {
        return R.layout.find_store_list_item;
    }

    @Override
    protected int a(int position, Object item) {
        // The cast throws ClassCastException if the list holds anything other than StoreBean.
        return getItemLayout(position, (StoreBean) item);
    }

    @Override
    protected void a(d_2 holder, Object item, int position) {
        onStoreBound(holder, (StoreBean) item, position);
    }

    @Override
    protected void b(d_2 holder, Object item, int position) {
        bindItem(holder, (StoreBean) item, position);
    }

}
