/*
 * Adapter for goods rows that picks a price display from the sale type: points only, cash with
 * points, or cash only. SuperBaseAdapter asks a(position, item) for the row layout and calls b to
 * bind each item. setBannerPages fills the header's banner with ShopBannerHolder pages through
 * BannerHolderCreator.
 */
package com.belvavik.gs.goods.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.HotBean;
import com.belvavik.gs.bean.order.SaleType;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.widget.ConvenientBanner;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class HotGoodsAdapter extends SuperBaseAdapter<HotBean> {
    private Activity activity;

    public HotGoodsAdapter(Activity activity, List<HotBean> dataList) {
        super(activity, dataList);
        this.activity = activity;
    }

    /**
     * b compares saleType against SaleType values; the two-argument constructor leaves it at 0.
     */
    public HotGoodsAdapter(Activity activity, List<HotBean> dataList, int saleType) {
        super(activity, dataList);
        this.activity = activity;
        this.saleType = saleType;
    }

    /**
     * Does nothing while getHeaderLayout returns null, so it has effect only once a header exists.
     */
    public void setBannerPages(List<String> pics) {

        LinearLayout headerLayout = getHeaderLayout();
        if (headerLayout != null) {
            ConvenientBanner cb = (ConvenientBanner) headerLayout.findViewById(R.id.convenientBanner);
            BannerHolderCreator bhc = new BannerHolderCreator(this);

            cb.setPages(bhc, pics);
        }
    }

    int saleType;

    // Binds an item to its row; the CharSequence casts pick the text setter over the image one
    @Override
    protected void b(d_2 holder, HotBean item, int position) {
        FrescoUtil.setImageUrl((SimpleDraweeView) holder.a(R.id.img_pic), item.getLogo(), 175, 175);
        holder.a(R.id.txt_name, (CharSequence) item.getName());
        // Points only: the integral line is hidden and the points value fills the main price text.
        if (saleType == SaleType.INTEGRAL.getValue()) {
            holder.a(R.id.txt_price_integral, false);
            holder.a(R.id.txt_price, (CharSequence) activity.getString(R.string.integral, String.valueOf(item.getJifen())));
        } else if (saleType == SaleType.NORMAL_INTEGRAL.getValue() || saleType == SaleType.VIP_HOT.getValue()) {
            // Zero points means cash only, so both secondary lines are hidden and only the
            // rmb-formatted price shows.
            if (item.getJifen() == 0) {
                holder.a(R.id.txt_price_integral, false);
                holder.a(R.id.txt_coupon, false);
                holder.a(R.id.txt_price, (CharSequence) activity.getString(R.string.rmb, String.valueOf(item.getPrice())));
            } else {
                if (saleType == SaleType.NORMAL_INTEGRAL.getValue()) {
                    // Taken when the coupon is empty or anything other than "0"; only an explicit
                    // "0" falls through to the plain price. The text is split at the first '+':
                    // "10+5" puts "10+" at 14dp and "5" at 13dp. With no '+', indexOf gives -1,
                    // the first span is empty and the whole text is 13dp.
                    if (TextUtils.isEmpty(item.getCoupon()) || !item.getCoupon().equals("0")) {
                        String str = activity.getString(R.string.coupon_integral, item.getPrice(), item.getCoupon());
                        Spannable s = new SpannableStringBuilder(str);
                        s.setSpan(new AbsoluteSizeSpan(14, true), 0, str.indexOf("+") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        s.setSpan(new AbsoluteSizeSpan(13, true), str.indexOf("+") + 1, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                        holder.a(R.id.txt_price, s);
                    } else {
                        // Plain price, which the next line sets to 14sp.
                        holder.a(R.id.txt_price, (CharSequence) activity.getString(R.string.rmb, String.valueOf(item.getPrice())));
                        ((TextView) holder.a(R.id.txt_price)).setTextSize(14);
                    }
                    // In this mode the points are shown in the coupon view, and the integral view
                    // is hidden.
                    holder.a(R.id.txt_price_integral, false);
                    holder.a(R.id.txt_coupon, true);
                    holder.a(R.id.txt_coupon, (CharSequence) activity.getString(R.string.rmb_integral_normal, String.valueOf(item.getJifen())));
                } else {
                    // VIP_HOT with points: cash price, points in the integral view, coupon view
                    // hidden.
                    holder.a(R.id.txt_price, (CharSequence) activity.getString(R.string.rmb, String.valueOf(item.getPrice())));

                    holder.a(R.id.txt_price_integral, true);
                    holder.a(R.id.txt_price_integral, (CharSequence) activity.getString(R.string.rmb_integral_normal, String.valueOf(item.getJifen())));
                    holder.a(R.id.txt_coupon, false);
                }
            }

        } else {
            // Any other sale type shows the cash price only.
            holder.a(R.id.txt_price_integral, false);
            holder.a(R.id.txt_price, (CharSequence) activity.getString(R.string.rmb, String.valueOf(item.getPrice())));
        }
    }

    // Layout of a row
    @Override
    protected int a(int position, HotBean item) {
        // Every item uses the same row layout, whatever its position.
        return R.layout.home_bt_goods_item;
    }

    @Override
    protected void a(d_2 holder, HotBean item, int position) {

    }
}
