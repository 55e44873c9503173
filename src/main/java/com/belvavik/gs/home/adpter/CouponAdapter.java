/*
 * Lists coupons in a plain RecyclerView, with one hot_coupon_layout item per CouponBean.
 * bindCoupon picks the background from the coupon's isHas value. It fills a minimum-amount title,
 * a scope line and an amount built by createAmountSpan, which enlarges and bolds the number in
 * front of its unit.
 */
package com.belvavik.gs.home.adpter;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.CouponBean;

import java.util.List;

/**
 * 热门优惠券
 */
public class CouponAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<CouponBean> coupons;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCoupon((CouponViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCouponHolder(parent, viewType);
    }

    public CouponAdapter(Activity activity, List<CouponBean> coupons) {
        this.activity = activity;
        this.coupons = coupons;
    }

    public CouponViewHolder createCouponHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.hot_coupon_layout, parent, false);
        return new CouponViewHolder(layout);
    }

    public void bindCoupon(CouponViewHolder holder, int position) {
        CouponBean coupon = coupons.get(position);
        // 0 gives the blue background and 1 the gray one. Any other value sets nothing, so a
        // recycled holder keeps the background it last had.
        if (coupon.getIsHas() == 0) {
            //可领
            holder.rootLayout.setBackgroundResource(R.drawable.ic_coupon_blue);
        } else if (coupon.getIsHas() == 1) {
            //已领
            holder.rootLayout.setBackgroundResource(R.drawable.ic_coupon_gray);
        }
        // For example, a maxAmount of 100 gives "满100元使用".
        holder.titleView.setText("满" + coupon.getMaxAmount() + "元使用");
        holder.contentView.setText("全" + coupon.getObj() + "通用");
        holder.priceView.setText(createAmountSpan(coupon.getGive(), "元"));
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero items, so bindCoupon is never reached with it.
        return coupons == null ? 0 : coupons.size();
    }

    public static class CouponViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView contentView;
        public TextView priceView;
        public ConstraintLayout rootLayout;

        public CouponViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
            priceView = (TextView) itemView.findViewById(R.id.tv_price);
            rootLayout = (ConstraintLayout) itemView.findViewById(R.id.rl_root);

        }
    }

    private SpannableStringBuilder createHeadlineSpan(String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // Enlarges the text before the first space by 1.4x. content must contain a space for the
        // span range to be valid.
        builder.setSpan(new RelativeSizeSpan(1.4f), 0, content.indexOf(" "), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private SpannableStringBuilder createAmountSpan(String content, String unit) {
        // The unit is appended first, so a give of "20" becomes "20元" and the spans cover indices
        // 0 to 2, the digits.
        content += unit;
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // indexOf finds the first occurrence, so if content already held the unit, the spans would
        // end there.
        builder.setSpan(new RelativeSizeSpan(1.6f), 0, content.indexOf(unit), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, content.indexOf(unit), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
