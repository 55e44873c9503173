/*
 * Lists the goods in one order. For each row it picks a price format from the sale type, points
 * and coupon, then uses the order status set on the adapter to show or hide the refund and
 * appraise buttons. Those buttons store the row position as their tag and get RefundClickListener
 * or AppraiseClickListener, which read mData and activity back from this adapter to open the
 * matching screen.
 */
package com.belvavik.gs.user.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.order.GoodsBean;
import com.belvavik.gs.bean.order.OrderStatus;
import com.belvavik.gs.bean.order.SaleType;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class OrderGoodsAdapter extends SuperBaseAdapter<GoodsBean> {
    /**
     * Package-private so the click listeners can start screens from it.
     */
    Activity activity;

    /**
     * One status covers every row and is read on each binding, so set it before the rows are
     * shown.
     */
    private int orderStatus;

    public void setOrderStatus(int status) {
        this.orderStatus = status;
    }

    public OrderGoodsAdapter(Activity context, List<GoodsBean> data) {
        super(context, data);
        this.activity = context;
    }

    @Override
    protected void b(d_2 holder, GoodsBean goodsBean, int position) {
        holder.a(R.id.drawee_view_goods, goodsBean.getGoodsLogo());
        holder.a(R.id.tv_description, (CharSequence) goodsBean.getGoodsName());

        holder.a( R.id.tv_goods_info, (CharSequence) goodsBean.getPropertyName() );

        /**
         * 数量显示
         */
        holder.a(R.id.tv_goods_count, (CharSequence) activity.getString(R.string.goods_item_attr_count, "", goodsBean.getGoodsCount()));

        /**
         * 商品价格显示
         */

        //积分
        if (goodsBean.getSaleType() == SaleType.INTEGRAL.getValue()) {
            // Points-only goods show just the point price.
            holder.a(R.id.tv_price, (CharSequence) activity.getString(R.string.integral, String.valueOf(goodsBean.getJifen())));
        }
        //钱+优惠券+积分赠送
        else if (goodsBean.getSaleType() == SaleType.NORMAL_INTEGRAL.getValue() && goodsBean.getJifen() != 0) {
            // Money-plus-points goods with no coupon show the price with the points given.
            if (goodsBean.getCoupon() == 0) {
                holder.a(R.id.tv_price, (CharSequence) activity.getString(R.string.rmb_integral_give, String.valueOf(goodsBean.getSalePrice()), goodsBean.getJifen()));
            } else {
                // Two lines: price and coupon, then points. Sizes are 16dp up to and including the
                // first "+", 13dp from after it to the newline, and 12dp for the second line. If
                // the first line has no "+", indexOf returns -1, so the 16dp span is empty and the
                // 13dp span covers the whole first line.
                String content = activity.getString(R.string.coupon_integral, goodsBean.getSalePrice() + "", goodsBean.getCoupon() + "") + "\n" + activity.getString(R.string.rmb_integral_normal, goodsBean.getJifen() + "");
                SpannableStringBuilder spanBuilder = new SpannableStringBuilder(content);
                AbsoluteSizeSpan price = new AbsoluteSizeSpan(16, true);
                spanBuilder.setSpan(price, 0, content.indexOf("+") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                AbsoluteSizeSpan ticket = new AbsoluteSizeSpan(13, true);
                spanBuilder.setSpan(ticket, content.indexOf("+") + 1, content.indexOf("\n"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                AbsoluteSizeSpan integral = new AbsoluteSizeSpan(12, true);
                spanBuilder.setSpan(integral, content.indexOf("\n") + 1, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.a(R.id.tv_price, spanBuilder);
            }

        }
        //VIP
        else if (goodsBean.getSaleType() == SaleType.VIP_HOT.getValue() && goodsBean.getJifen() != 0) {
            // VIP goods with nonzero points use the same price-plus-points text.
            holder.a(R.id.tv_price, (CharSequence) activity.getString(R.string.rmb_integral_give, String.valueOf(goodsBean.getSalePrice()), goodsBean.getJifen()));
        }
        //普通钱
        else {
            // Also reached by money-plus-points or VIP goods whose points are 0, which then show a
            // plain money price.
            holder.a(R.id.tv_price, (CharSequence) activity.getString(R.string.rmb, String.valueOf(goodsBean.getSalePrice())));
        }

        // Refund and appraise buttons are only possible in the waiting-to-send, waiting-to-receive
        // and complete states. Every other state hides both.
        if( orderStatus == OrderStatus.WAIT_SEND.getValue() || orderStatus == OrderStatus.WAIT_RECEIVE.getValue() || orderStatus == OrderStatus.COMPLETE.getValue() ) {
            if ( goodsBean.getSaleType() != SaleType.INTEGRAL.getValue() ) {
                holder.a( R.id.tv_refundApply, true );
                // Refund states 0 and 3 allow a new request. Any other state shows its status text
                // with no click action.
                if ( goodsBean.getIsRefund() == 0 || goodsBean.getIsRefund() == 3 ) {
                    holder.a( R.id.tv_refundApply, (CharSequence) "申请退款" );
                    TextView tvRefund = (TextView) holder.a( R.id.tv_refundApply );
                    // The listener reads this tag to find the row's GoodsBean in mData.
                    tvRefund.setTag(position);
                    tvRefund.setOnClickListener(new RefundClickListener(this));
                } else {
                    // Clears any listener left from an earlier binding of this reused view.
                    holder.a( R.id.tv_refundApply ).setOnClickListener( null );
                    // With no status text to show, the button is hidden.
                    if ( TextUtils.isEmpty( goodsBean.getIsRefundStr() ) ) {
                        holder.a( R.id.tv_refundApply, false );
                    } else {
                        holder.a( R.id.tv_refundApply, (CharSequence) goodsBean.getIsRefundStr() );
                    }
                }
            } else {
                // Points-only goods never offer a refund.
                holder.a( R.id.tv_refundApply, false );
            }
            if( orderStatus == OrderStatus.COMPLETE.getValue() ) {
                holder.a( R.id.tv_appraise, true );
                // Not yet commented (0) shows "评价" on a red background and is clickable. Any other
                // value shows "已评价" on gray with no listener.
                holder.a(R.id.tv_appraise, (CharSequence) (goodsBean.getIsComment() == 0 ? "评价" : "已评价"));
                holder.e(R.id.tv_appraise, goodsBean.getIsComment() == 0 ? R.drawable.bg_circle_red_text : R.drawable.bg_circle_gray_text);
                if ( goodsBean.getIsComment() == 0 ) {
                    TextView tvAppraise = (TextView) holder.a( R.id.tv_appraise );
                    tvAppraise.setTag( position );
                    tvAppraise.setOnClickListener( new AppraiseClickListener(this) );
                } else {
                    holder.a( R.id.tv_appraise ).setOnClickListener( null );
                }
            } else {
                holder.a( R.id.tv_appraise, false );
            }
        } else {
            holder.a( R.id.tv_refundApply, false );
            holder.a( R.id.tv_appraise, false );
        }
        View line = holder.a(R.id.view_line);
        // The last row hides its divider. INVISIBLE keeps the row height the same as the others.
        line.setVisibility(position == mData.size() -1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected int a(int position, GoodsBean item) {
        // Every goods row uses one layout.
        return R.layout.pre_pay_item;
    }

    @Override
    protected void a(d_2 holder, GoodsBean goodsBean, int position) {

    }
}
