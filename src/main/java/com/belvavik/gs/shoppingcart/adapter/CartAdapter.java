/*
 * Renders shopping-cart rows from ShoppingCartBean items. Items with isHead 1 become group title
 * rows and all others become goods rows: a(int, item) picks the layout and b fills the views. Each
 * bind of a goods row creates fresh click listeners that hold this adapter, the row position and
 * the item. Those listeners call the CartActionListener kept in the package-visible listener
 * field, and delete passes through a confirmation dialog first. The fragment's Context is kept for
 * string lookups and for that dialog.
 */
package com.belvavik.gs.shoppingcart.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.ShoppingCartBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.bean.order.SaleType;
import com.belvavik.gs.shoppingcart.ShoppingcartFragment;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.Util;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class CartAdapter extends SuperBaseAdapter<ShoppingCartBean> {
    private SignInfo signInfo;
    /**
     * Read directly by the listener classes in this package, and set through setListener at any
     * time after construction.
     */
    CartActionListener listener;
    private ShoppingcartFragment fragment;
    /**
     * Package-visible so DeleteClickListener can pass it to DialogUtil; it is the fragment's
     * context taken once in the constructor.
     */
    Context context;

    private static final int MAX_BUY_COUNT = 99;
    private static final int MIN_BUY_COUNT = 1;

    public CartAdapter(ShoppingcartFragment fragment, List<ShoppingCartBean> data) {
        super(fragment.getContext(), data);
        this.context = fragment.getContext();
        this.fragment = fragment;
        signInfo = Util.getCurrentUser();
    }

    public void setListener(CartActionListener listener) {
        this.listener = listener;
    }

    // Binds either a group header or a goods row
    @Override
    protected void b(d_2 holder, ShoppingCartBean item, int position) {
        // Only isHead exactly 1 counts as a header, and any other value binds as goods; a(int,
        // item) uses the same test, so the chosen layout and the binding always match.
        if (item.getIsHead() == 1) {
            bindHeader(holder, item, position, null);
        } else {
            bindGoods(holder, item, position, null);
        }
    }

    private void bindHeader(d_2 holder, ShoppingCartBean item, int position, SuperBaseAdapter<ShoppingCartBean>.c_2 payload) {
        holder.a(R.id.layout_title, true);
        holder.a(R.id.tv_group_title, (CharSequence) item.getGroup());
    }

    private void bindGoods(d_2 holder, ShoppingCartBean item, int position, SuperBaseAdapter<ShoppingCartBean>.c_2 payload) {
        FrescoUtil.setImageUrl((SimpleDraweeView) holder.a(R.id.goods_pic), item.getGoodsImg(), 80, 80);

        // Only NORMAL_INTEGRAL items get the two-line price with the rmb_integral_normal line;
        // every other sale type shows just the rmb price.
        if (item.getSaleType() == SaleType.NORMAL_INTEGRAL.getValue()) {
            // A coupon of 0 uses the plain price line with a shrunken second line; any other
            // coupon value switches to coupon_integral with three fixed sizes.
            if (item.getCoupon() == 0) {
                holder.a(R.id.tx_price, buildPriceText(context.getString(R.string.rmb, item.getPrice() + "")
                        + "\n" + context.getString(R.string.rmb_integral_normal, item.getGiveJifen() + "")));
            } else {
                String priceText = context.getString(R.string.coupon_integral, String.valueOf(item.getPrice()), String.valueOf(item.getCoupon()))
                        + "\n" + context.getString(R.string.rmb_integral_normal, String.valueOf(item.getGiveJifen()));
                Spannable sp = new SpannableStringBuilder(priceText);
                // For a priceText like "5+10\nx2", "+" is at 1 and "\n" at 4: 16sp covers "5+" (0
                // to 2), 13sp covers "10" (2 to 4) and 12sp covers "x2" (5 to 7), while the
                // newline itself gets no span.
                sp.setSpan(new AbsoluteSizeSpan(16, true), 0, priceText.indexOf("+") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                sp.setSpan(new AbsoluteSizeSpan(13, true), priceText.indexOf("+") + 1, priceText.indexOf("\n"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                sp.setSpan(new AbsoluteSizeSpan(12, true), priceText.indexOf("\n") + 1, priceText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.a(R.id.tx_price, sp);
            }
        } else {
            holder.a(R.id.tx_price, (CharSequence) context.getString(R.string.rmb, String.valueOf(item.getPrice())));
        }

        holder.a(R.id.tx_num, (CharSequence) ("" + item.getBuyGoodsNumber()));
        holder.a(R.id.tv_name, (CharSequence) item.getGoodsName());

        // Position 0 passes false and every later row passes true, so only the very first row of
        // the list differs, whatever its group.
        if (position == 0) {
            holder.a(R.id.v_line, false);
        } else {
            holder.a(R.id.v_line, true);
        }

        ImageView img_check = (ImageView) holder.a(R.id.img_check);
        if (item.getIsChoose() == 1) {
            img_check.setImageResource(R.drawable.square_choose_h);
        } else {
            img_check.setImageResource(R.drawable.square_choose);
        }
        if (item.getIsSale() == 1) {
            holder.a(R.id.txt_st, false);
        } else {
            holder.a(R.id.txt_st, true);
        }

        // These listeners hold this bind's position and item, so a click reports that position
        // until the row is bound again.
        holder.a(R.id.v_check).setOnClickListener(new CheckClickListener(this, position, item));
        holder.a(R.id.bt_add, new AddClickListener(this, position, item));
        holder.a(R.id.tv_content, (CharSequence) item.getpName());
        holder.a(R.id.bt_reduce, new ReduceClickListener(this, position, item));
        holder.a(R.id.tv_del, new DeleteClickListener(this, position, item));
    }

    /**
     * Shrinks everything from the newline to the end to 70%: for "10\n5" the newline is at 2, so
     * the span covers 2 to 4. Callers always join two strings with "\n", so the index is found.
     */
    private SpannableStringBuilder buildPriceText(String priceText) {
        SpannableStringBuilder sp = new SpannableStringBuilder(priceText);
        sp.setSpan(new RelativeSizeSpan(0.7f), priceText.indexOf("\n"), priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    @Override
    protected void a(d_2 holder, ShoppingCartBean item, int position) {
        holder.a(R.id.tv_name, (CharSequence) item.getGoodsName());
    }

    /**
     * Uses the same isHead == 1 test as b, so headers get the title layout and every other item
     * gets the goods layout.
     */
    @Override
    protected int a(int position, ShoppingCartBean item) {
        if (item.getIsHead() == 1) {
            return R.layout.shoppingcart_item_title;
        }
        return R.layout.shoppingcart_item;
    }


    /**
     * Each callback receives the adapter position and the item of the row that was tapped;
     * onDelete is reached only through DeleteConfirmListener.
     */
    public interface CartActionListener {
        void onDelete(int position, ShoppingCartBean bean);

        void onAdd(int position, ShoppingCartBean bean);

        void onReduce(int position, ShoppingCartBean bean);

        void onCheck(int position, ShoppingCartBean bean);
    }
}
