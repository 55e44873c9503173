/*
 * Binds a user's collected goods: picture, name, and a price whose form depends on the item's sale
 * type. In mode 100 each row also shows a favourite button that calls back to CollectionActivity
 * through CancelFavouriteListener.
 */
package com.belvavik.gs.uiadpter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.GoodsListBean;
import com.belvavik.gs.bean.order.SaleType;
import com.belvavik.gs.user.CollectionActivity;
import com.belvavik.gs.util.FrescoUtil;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class CollectionAdapter extends SuperBaseAdapter<GoodsListBean> {

    /**
     * This field is package-private so that CancelFavouriteListener can call cancleFavourite on
     * it.
     */
    CollectionActivity activity ;

    /**
     * Only the value 100 is checked below; it decides whether rows get the cancel button.
     */
    private int mode;

    public CollectionAdapter(CollectionActivity context, List<GoodsListBean> data, int mode ) {
        super(context, data);
        this.activity = context;
        this.mode = mode ;

    }

    // binds a collected goods item to its row
    @Override
    protected void b(d_2 holder, GoodsListBean item, int position) {
        SimpleDraweeView img_pic = (SimpleDraweeView) holder.a(R.id.img_pic);

        FrescoUtil.setImageUrl(img_pic,item.getGoodsLogo(),160,160);

        holder.a(R.id.txt_name,(CharSequence) item.getGoodsName());

        // Points-only goods show their points price. All other goods first get the plain price,
        // which the mixed types below may replace.
        if (item.getSaleType() == SaleType.INTEGRAL.getValue()){
            holder.a(R.id.txt_price,(CharSequence) activity.getString(R.string.integral , String.valueOf(item.getJifenSale())));
        }else {
            holder.a(R.id.txt_price,(CharSequence) activity.getString(R.string.rmb , String.valueOf(item.getGoodsPrice())));
        }

        TextView txt_price_integral = (TextView) holder.a(R.id.txt_price_integral);
        // The extra points line is visible only for NORMAL_INTEGRAL and VIP_HOT. It is INVISIBLE
        // rather than GONE otherwise, so it still takes up space.
        txt_price_integral.setVisibility(item.getSaleType() == SaleType.NORMAL_INTEGRAL.getValue() || item.getSaleType() == SaleType.VIP_HOT.getValue() ?
                View.VISIBLE :View.INVISIBLE );

        // For these two types, txt_price is set again and replaces the value set above.
        if (item.getSaleType() == SaleType.NORMAL_INTEGRAL.getValue()|| item.getSaleType() == SaleType.VIP_HOT.getValue()){
            // A coupon of 0 keeps the plain price. Any other coupon value formats price plus
            // coupon into one string.
            if (item.getCoupon() == 0) {
                holder.a(R.id.txt_price, (CharSequence) activity.getString(R.string.rmb, String.valueOf(item.getGoodsPrice())));
            } else {
                String coupon = activity.getString(R.string.coupon_integral , item.getGoodsPrice(),item.getCoupon()+"");
                Spannable couponSpan = new SpannableStringBuilder(coupon);
                // Text up to and including the first "+" is set to 14dp, and the rest to 13dp. If
                // there is no "+", indexOf gives -1, so the first span is empty and the whole
                // string is 13dp.
                couponSpan.setSpan(new AbsoluteSizeSpan(14 , true) , 0 ,coupon.indexOf("+")+1 , Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                couponSpan.setSpan(new AbsoluteSizeSpan(13 , true) , coupon.indexOf("+")+1 ,coupon.length() , Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.a(R.id.txt_price ,couponSpan);
            }
            txt_price_integral.setText(activity.getString(R.string.rmb_integral_normal ,item.getJifen()+""));
        }else{
            // The points text is cleared for other types, so a reused row does not keep an earlier
            // item's points.
            txt_price_integral.setText("");
        }

        // Only mode 100 passes true for img_coll and attaches a listener. Other modes leave
        // img_coll as the layout defines it.
        if (mode == 100){
            holder.a(R.id.img_coll,true);

            ImageView img_coll = (ImageView) holder.a(R.id.img_coll);
            img_coll.setOnClickListener(new CancelFavouriteListener(this, item));
        }
    }

    // row layout
    @Override
    protected int a(int viewType, GoodsListBean item) {
        return R.layout.item_collection;
    }

    @Override
    protected void a(d_2 holder, GoodsListBean item, int position) {

    }


}
