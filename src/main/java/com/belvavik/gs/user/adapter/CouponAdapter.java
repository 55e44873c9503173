/*
 * Lists coupons using position-based background colours and fixed, styled text. The two private
 * helpers build spans that enlarge or bold the leading part of a string, and every row uses one
 * layout.
 */
package com.belvavik.gs.user.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.CouponBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class CouponAdapter extends SuperBaseAdapter<CouponBean> {

    private Context context;

    public CouponAdapter(Context context, List<CouponBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void b(d_2 holder, CouponBean item, int position) {
        // The colour depends only on the row index, not on the coupon. Rows 0, 1 and 2 get blue,
        // orange and green, and every later row gets gray.
        if (position == 0) {
            holder.e(R.id.rl_root, R.drawable.ic_coupon_blue);
        } else if (position == 1) {
            holder.e(R.id.rl_root, R.drawable.ic_coupon_orange);
        } else if (position == 2) {
            holder.e(R.id.rl_root, R.drawable.ic_coupon_green);
        } else {
            holder.e(R.id.rl_root, R.drawable.ic_coupon_gray);
        }
        // Title, content and price are the same literal strings for every row.
        holder.a(R.id.tv_title, buildTitleSpan("商品优惠券 ３天后过期"));
        holder.a(R.id.tv_content, buildTitleSpan("满400元使用 全平台通用"));
        holder.a(R.id.tv_price, buildPriceSpan("100", "元"));
    }

    /**
     * Scales the text before the first space to 1.4 times its size. For "满400元使用 全平台通用" the space
     * is at index 6, so characters 0 to 5 are enlarged. The key must contain a space, or
     * substring(0, -1) throws.
     */
    private SpannableStringBuilder buildTitleSpan(String key) {
        SpannableStringBuilder builder = new SpannableStringBuilder(key);
        RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(1.4f);
        String key1 = key.substring(0, key.indexOf(" "));
        builder.setSpan(sizeSpan1, 0, key1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Joins the amount and unit, then enlarges by 1.6 times and bolds everything before the first
     * occurrence of the unit. For "100" and "元" the text is "100元", indexOf gives 3, and both
     * spans cover "100". If the unit also appears inside the amount, the spans stop at that
     * earlier match.
     */
    private SpannableStringBuilder buildPriceSpan(String key1, String key2) {
        String key = key1 + key2;
        SpannableStringBuilder builder = new SpannableStringBuilder(key);
        RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(1.6f);
        String sizeKey = key.substring(0, key.indexOf(key2));
        builder.setSpan(sizeSpan1, 0, sizeKey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan spanBold = new StyleSpan(Typeface.BOLD);
        builder.setSpan(spanBold, 0, sizeKey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    protected int a(int position, CouponBean item) {
        // Every coupon row shares one layout.
        return R.layout.my_coupon_layout;
    }

    @Override
    protected void a(d_2 holder, CouponBean item, int position) {

    }
}
