/*
 * Lists followed brands for the follow-shop screen. Each row passes the brand logo, name and goods
 * count to the holder, and every row uses one fixed layout.
 */
package com.belvavik.gs.user.adapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.BrandBean;
import com.belvavik.gs.user.FollowShopListActivity;
import com.belvavik.gs.util.FrescoUtil;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class BrandFollowAdapter extends SuperBaseAdapter<BrandBean> {
    /**
     * The activity is stored but not read anywhere in this class.
     */
    private FollowShopListActivity activity;

    public BrandFollowAdapter(FollowShopListActivity activity, List<BrandBean> data) {
        super( activity, data );
        this.activity = activity;
    }

    @Override
    protected void b(d_2 holder, BrandBean item, int position) {
        // The logo URL is passed with a fixed 110 by 110 size.
        FrescoUtil.setImageUrl( (SimpleDraweeView) holder.a( R.id.sdv_pic ), item.getLogo(), 110, 110);
        holder.a( R.id.tv_brand_name, (CharSequence) item.getName() );
        // The count is joined to the literal "个商品" (items), so a count of 12 shows "12个商品".
        holder.a( R.id.tv_brand_num, (CharSequence) (item.getGoodsCount() + "个商品") );
        holder.a( R.id.tv_follow_action, new SuperBaseAdapter.c_2() );
    }

    @Override
    protected int a(int position, BrandBean item) {
        // Every position and item map to the same brand row layout.
        return R.layout.item_brand_follow;
    }

    @Override
    protected void a(d_2 holder, BrandBean item, int position) {

    }
}
