/*
 * Lists payment options as pay_item rows, one per PayBean, and highlights the row whose position
 * equals selectedIndex. The wallet title carries its amount, and each pay way gets its own icon,
 * with unmatched ways reusing the wallet icon. setSelectedIndex rebinds every row so that only the
 * new index shows as chosen.
 */
package com.belvavik.gs.shoppingcart.adapter;

import android.content.Context;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.PayBean;
import com.belvavik.gs.bean.order.PayWay;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.text.DecimalFormat;
import java.util.List;

public class PayMethodAdapter extends SuperBaseAdapter<PayBean> {
    /**
     * Starts at 0, so the first row shows as selected before any call; the value is not checked
     * against the list size, so an out-of-range index highlights no row.
     */
    private int selectedIndex;

    public PayMethodAdapter(Context context, List<PayBean> data) {
        super(context, data);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    // Binds a payment method row
    @Override
    protected void b(d_2 holder, PayBean item, int position) {
        if (item.getPayWay() == PayWay.WALLET) {
            // "0.00" always prints two decimals and at least one integer digit, e.g. 12.5 gives
            // "12.50" and 0.5 gives "0.50".
            DecimalFormat df = new DecimalFormat( "0.00" );
            // For a wallet amount of 12.5 this yields the pay name followed by "(12.50)".
            holder.a(R.id.tv_pay_title, (CharSequence) (item.getPayWay().getPayName() + "(" + df.format(item.getAmount()) + ")"));
        } else {
            holder.a(R.id.tv_pay_title, (CharSequence) item.getPayWay().getPayName());
        }

        // True for every row but the last: with 3 items, positions 0 and 1 pass true and position
        // 2 passes false.
        holder.a(R.id.view_line, position != mData.size() - 1);
        holder.c(R.id.iv_pay_select, selectedIndex == position ? R.drawable.square_choose_h : R.drawable.square_choose);
        if (item.getPayWay() == PayWay.WX_PAY) {
            holder.c(R.id.iv_pay_icon, R.drawable.pay_wx);
        } else if (item.getPayWay() == PayWay.ALI_PAY) {
            holder.c(R.id.iv_pay_icon, R.drawable.pay_ali);
        } else if (item.getPayWay() == PayWay.WALLET) {
            holder.c(R.id.iv_pay_icon, R.drawable.pay_wallet);
        } else {
            holder.c(R.id.iv_pay_icon, R.drawable.pay_wallet);
        }
    }

    @Override
    protected void a(d_2 holder, PayBean item, int position) {
    }

    @Override
    protected int a(int position, PayBean item) {
        return R.layout.pay_item;
    }
}
