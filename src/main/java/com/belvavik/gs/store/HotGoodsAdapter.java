/*
 * Binds HotBean goods to rows of a SuperBaseAdapter, and every row uses the home_bt_goods_item
 * layout. The two-letter overrides only cast the item to HotBean and forward it: a(int, Object) to
 * getItemLayoutId, a(d_2, Object, int) to bindGoodsFooter, which is empty, and b to bindGoodsItem,
 * which fills in image, name and price. Subclasses can override these protected methods to change
 * the layout or the binding.
 */
package com.belvavik.gs.store;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.HotBean;
import com.belvavik.gs.bean.order.SaleType;
import com.belvavik.gs.util.FrescoUtil;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class HotGoodsAdapter extends SuperBaseAdapter {
    private Activity activity;

    public HotGoodsAdapter(Activity context, List<HotBean> data) {
        super(context, data);
        this.activity = context;
    }


    @Override
    protected int a(int position, Object item) {
        HotBean goodsEntity = (HotBean) item;
        return getItemLayoutId(position,goodsEntity);
    }

    @Override
    protected void a(d_2 holder, Object item, int position) {
        HotBean goodsEntity = (HotBean) item;
        bindGoodsFooter(holder,goodsEntity,position);
    }

    protected int getItemLayoutId(int viewType,HotBean goodsEntity)  {
        return R.layout.home_bt_goods_item;
    }

    protected void bindGoodsItem(d_2 holder,HotBean goods,int position) {
        //商品图片
        SimpleDraweeView goodsPicIV = (SimpleDraweeView) holder.a(R.id.img_pic);
        // The logo is requested at 250 by 250.
        FrescoUtil.setImageUrl(goodsPicIV,goods.getLogo(),250,250);
        //商品名称
        holder.a(R.id.txt_name, (CharSequence) goods.getName());
        //商品价格
        holder.a(R.id.txt_price, (CharSequence) activity.getString(R.string.rmb,String.valueOf(goods.getPrice())));

        // True only for NORMAL_INTEGRAL; it is passed to holder.a with txt_price_integral before
        // any text is written for that id.
        boolean isStringShow = goods.getSaleType()==SaleType.NORMAL_INTEGRAL.getValue();
        holder.a(R.id.txt_price_integral, isStringShow);
        // This branch overwrites the rmb text set above. INTEGRAL shows getJifenSale in the
        // integral string. Any other type shows getPrice in rmb, and NORMAL_INTEGRAL also writes
        // getJifen into txt_price_integral.
        if (goods.getSaleType()==SaleType.INTEGRAL.getValue()) {
            holder.a(R.id.txt_price, (CharSequence) activity.getString(R.string.integral, String.valueOf(goods.getJifenSale())));
        }else{
            holder.a(R.id.txt_price, (CharSequence) activity.getString(R.string.rmb,String.valueOf(goods.getPrice())));
            if (goods.getSaleType()==SaleType.NORMAL_INTEGRAL.getValue()) {
                holder.a(R.id.txt_price_integral, (CharSequence) activity.getString(R.string.rmb_integral_normal, String.valueOf(goods.getJifen())));
            }

        }
    }

    @Override
    protected void b(d_2 holder,Object item,int position)  {
        HotBean goodsEntity = (HotBean) item;
        bindGoodsItem(holder,goodsEntity,position);
    }
    protected void bindGoodsFooter(d_2 holder,HotBean goods,int position) {

    }

}
