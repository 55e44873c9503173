/*
 * Shows search results as goods cards: picture, name, and a price whose form depends on sale type.
 * Points-only items show their points price. NORMAL_INTEGRAL items show cash (optionally plus
 * coupon) with a separate points line, and other types show cash only.
 */
package com.belvavik.gs.uiadpter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.SearchHisBean;
import com.belvavik.gs.bean.order.SaleType;
import com.belvavik.gs.util.FrescoUtil;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class SearchResultAdapter extends SuperBaseAdapter<SearchHisBean> {

    private Activity activity;

    public SearchResultAdapter(Activity acticity, List<SearchHisBean> t) {
        super(acticity, t);
        activity = acticity;
    }

    // binds a search result to its row
    @Override
    protected void b(d_2 holder, SearchHisBean item, int position) {
        SimpleDraweeView img_pic = (SimpleDraweeView) holder.a(R.id.img_pic);

        FrescoUtil.setImageUrl(img_pic, item.getLogo(), 250, 250);

        holder.a(R.id.txt_name, (CharSequence) item.getName());

        // The id txt_price_integral is passed true only for NORMAL_INTEGRAL. The branch below then
        // passes false for that same type.
        holder.a(R.id.txt_price_integral, item.getSaleType() == SaleType.NORMAL_INTEGRAL.getValue());

        // txt_coupon starts as false on every bind, and only the NORMAL_INTEGRAL branch passes
        // true again, so reused rows reset.
        holder.a(R.id.txt_coupon, false);

        // Points-only items use jifenSale; every other type starts from the cash price.
        if (item.getSaleType() == SaleType.INTEGRAL.getValue()) {
            holder.a(R.id.txt_price, (CharSequence) activity.getString(R.string.integral, String.valueOf(item.getJifenSale())));
        } else {
            holder.a(R.id.txt_price, (CharSequence) activity.getString(R.string.rmb, String.valueOf(item.getPrice())));
            // NORMAL_INTEGRAL may replace the cash price set just above.
            if (item.getSaleType() == SaleType.NORMAL_INTEGRAL.getValue()) {
                // Only a coupon string of exactly "0" keeps the plain price at 14sp. An empty or
                // null coupon goes to the else branch, like any other value.
                if (!TextUtils.isEmpty(item.getCoupon()) && item.getCoupon().equals("0")) {
                    holder.a(R.id.txt_price, (CharSequence) activity.getString(R.string.rmb, String.valueOf(item.getPrice())));
                    ((TextView)holder.a(R.id.txt_price)).setTextSize(14);
                } else {
                    String coupon = activity.getString(R.string.coupon_integral, String.valueOf(item.getPrice()),item.getCoupon());
                    Spannable couponSpan = new SpannableStringBuilder(coupon);
                    // The text up to the first "+" is set to 14dp and the rest to 13dp. With no
                    // "+", the first span is empty and the whole string is 13dp.
                    couponSpan.setSpan(new AbsoluteSizeSpan(14, true), 0, coupon.indexOf("+") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    couponSpan.setSpan(new AbsoluteSizeSpan(13, true), coupon.indexOf("+") + 1, coupon.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.a(R.id.txt_price, couponSpan);
                }
                // The points amount from jifen is moved to txt_coupon for this type, passing true
                // for it.
                holder.a(R.id.txt_coupon, true);
                holder.a(R.id.txt_coupon, (CharSequence) activity.getString(R.string.rmb_integral_normal, String.valueOf(item.getJifen())));
                holder.a(R.id.txt_price_integral,false);
            }
        }

    }

    // row layout
    @Override
    protected int a(int viewType, SearchHisBean item) {
        return R.layout.home_bt_goods_item;
    }

    @Override
    protected void a(d_2 holder, SearchHisBean item, int position) {

    }
}
