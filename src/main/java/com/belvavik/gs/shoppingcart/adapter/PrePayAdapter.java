/*
 * Renders order items as pre_pay_item rows from ShoppingCartBean data: image, name, getpName text,
 * count and a price whose format depends on sale type. Price text follows the same NORMAL_INTEGRAL
 * rules as CartAdapter. It also adds INTEGRAL pricing and a VIP_HOT variant that shows a gift
 * amount. After the price is set, the view's text size is forced to 15sp. The rows have no click
 * handling.
 */
package com.belvavik.gs.shoppingcart.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.ShoppingCartBean;
import com.belvavik.gs.bean.order.SaleType;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class PrePayAdapter extends SuperBaseAdapter<ShoppingCartBean> {
    private Context context;
    public PrePayAdapter(Context context, List<ShoppingCartBean> data) {
        super(context, data);
        this.context = context;
    }

    // Binds an order item row
    @Override
    protected void b(d_2 holder, ShoppingCartBean item, int position) {
        holder.a(R.id.drawee_view_goods, item.getGoodsImg());
        holder.a(R.id.tv_description, (CharSequence) item.getGoodsName());
        holder.a(R.id.tv_goods_info, (CharSequence) item.getpName());
        holder.a(R.id.tv_goods_count, (CharSequence) context.getString(R.string.pre_pay_count, String.valueOf(item.getBuyGoodsNumber())));

        // Branches are tried in order and only the first match applies; INTEGRAL shows the price
        // through the integral string instead of rmb.
        if (item.getSaleType() == SaleType.INTEGRAL.getValue()) { // 积分
            holder.a(R.id.tv_price, (CharSequence) context.getString(R.string.integral, String.valueOf(item.getPrice())));
        } else if (item.getSaleType() == SaleType.NORMAL_INTEGRAL.getValue()) {
            // A coupon of 0 gives price plus rmb_integral_normal with the second line shrunk; any
            // other coupon value gets the three-size coupon_integral layout.
            if (item.getCoupon() == 0) {
                holder.a(R.id.tv_price, buildPriceText(context.getString(R.string.rmb, item.getPrice() + "")
                        + "\n" + context.getString(R.string.rmb_integral_normal, item.getGiveJifen() + "")));
            } else {
                String priceText = context.getString(R.string.coupon_integral, String.valueOf(item.getPrice()), String.valueOf(item.getCoupon()))
                        + "\n" + context.getString(R.string.rmb_integral_normal, String.valueOf(item.getGiveJifen()));
                Spannable sp = new SpannableStringBuilder(priceText);
                // In their ranges these absolute sizes win over the 15sp set after binding; if
                // priceText had no "+", indexOf gives -1, so this span becomes 0 to 0 and the 13sp
                // span starts at 0.
                sp.setSpan(new AbsoluteSizeSpan(16, true), 0, priceText.indexOf("+") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                sp.setSpan(new AbsoluteSizeSpan(13, true), priceText.indexOf("+") + 1, priceText.indexOf("\n"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                sp.setSpan(new AbsoluteSizeSpan(12, true), priceText.indexOf("\n") + 1, priceText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.a(R.id.tv_price, sp);
            }
        } else if (item.getSaleType() == SaleType.VIP_HOT.getValue() && item.getGiveJifen() != 0) {
            holder.a(R.id.tv_price, (CharSequence) context.getString(R.string.rmb_integral_give, String.valueOf(item.getPrice()), item.getGiveJifen()));
        } else {
            holder.a(R.id.tv_price, (CharSequence) context.getString(R.string.rmb, String.valueOf(item.getPrice())));
        }

        ((TextView) holder.a(R.id.tv_price)).setTextSize(15);
        // True for every row but the last, so in a list of 4 only position 3 passes false.
        holder.a(R.id.view_line, position != mData.size() - 1);
    }

    /**
     * Scales from the newline to the end by 0.7 of the view's size; with the 15sp set in b, the
     * second line draws at 10.5sp. Callers always insert "\n", so the index is found.
     */
    private SpannableStringBuilder buildPriceText(String priceText) {
        SpannableStringBuilder sp = new SpannableStringBuilder(priceText);
        sp.setSpan(new RelativeSizeSpan(0.7f), priceText.indexOf("\n"), priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    @Override
    protected void a(d_2 holder, ShoppingCartBean item, int position) {
    }

    @Override
    protected int a(int position, ShoppingCartBean item) {
        return R.layout.pre_pay_item;
    }
}
