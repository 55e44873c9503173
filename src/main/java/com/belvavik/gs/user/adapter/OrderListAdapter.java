/*
 * Renders an order list in a RecyclerView where each entry of the orders list is a head, body or
 * bottom row, chosen by its item type (1, 2 or 3). createOrderViewHolder inflates the matching
 * layout and holder, and bindViewHolder fills it. Heads show the date and a colored status, bodies
 * show one product with a price string picked by sale type, and bottoms show a totals line plus
 * the action buttons valid for the order status. Row and button taps go through ItemClickListener
 * and OrderActionClickListener to the OrderClickListener set by setClickListener, using positions
 * stored in view tags. showExpressageDialog either opens logistics tracking directly or lists
 * several shipments in a dialog.
 */
package com.belvavik.gs.user.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.ExpressageBean;
import com.belvavik.gs.bean.order.GoodsBean;
import com.belvavik.gs.bean.order.OrderBaseEntity;
import com.belvavik.gs.bean.order.OrderBodyItem;
import com.belvavik.gs.bean.order.OrderNormalItem;
import com.belvavik.gs.bean.order.OrderStatus;
import com.belvavik.gs.bean.order.SaleType;
import com.belvavik.gs.user.order.ExpressageActivity;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.widget.DividerItemDecoration;
import com.superrecycleview.superlibrary.adapter.d_2;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter {

    /**
     * Used as the inflater source, for colors and strings, and as the launch context for
     * ExpressageActivity and the logistics dialog.
     */
    Activity activity;
    /**
     * Flat row list: head and bottom rows are cast to OrderNormalItem and body rows to
     * OrderBodyItem, so each entry's item type must match its class.
     */
    List<OrderBaseEntity> orders;
    private int mode;
    /**
     * Receives row and button taps; while it is null, both click listener classes return without
     * doing anything.
     */
    OrderClickListener clickListener;

    public OrderListAdapter(Activity activity, List<OrderBaseEntity> orders, int mode) {
        this.activity = activity;
        this.orders = orders;
        this.mode = mode;
    }

    /**
     * Only onItemClick receives the entity; the other callbacks get just the position, which
     * indexes the orders list.
     */
    public interface OrderClickListener {
        void onItemClick(View view, Object item, int position);

        void onCancelClick(View view, int position);

        void onPayClick(View view, int position);

        void onReceiveClick(View view, int position);
    }

    public void setClickListener(OrderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions outside the list fall back to the base class, which returns 0, and
        // createOrderViewHolder has no case for 0.
        if (position >= 0 && position < orders.size())
            return orders.get(position).getItemType();
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return orders == null ? 0 : orders.size();
    }

    @NonNull
    public d_2 createOrderViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        d_2 viewHolder = null;
        View view;
        switch (viewType) {
            case 1:
                view = inflater.inflate(R.layout.item_order_head, parent, false);
                viewHolder = new HeadViewHolder(view, activity);
                break;
            case 2:
                view = inflater.inflate(R.layout.item_order_body, parent, false);
                viewHolder = new BodyViewHolder(view, activity);
                break;
            case 3:
                view = inflater.inflate(R.layout.item_order_bottom, parent, false);
                viewHolder = new BottomViewHolder(view, activity);
                break;
        }
        return viewHolder;
    }

    /**
     * Dispatches on the holder's runtime class rather than on the view type. Every branch sets the
     * row view's tag to the position and installs an ItemClickListener, so tapping anywhere on the
     * row reports onItemClick.
     */
    public void bindViewHolder(@NonNull d_2 holder, int position) {
        if (holder instanceof HeadViewHolder) {
            bindClick(holder.itemView, position);
            OrderNormalItem order = (OrderNormalItem) orders.get(position);
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            headViewHolder.createdOnView.setText(order.getCreatedon());
            headViewHolder.statusView.setText(order.getOrderStatusStr());
            // WAIT_PAY orders get color_ff0000, WAIT_RECEIVE orders get color_2aac5e, and every
            // other status gets color_333333.
            int textColor = order.getOrderStatus() == OrderStatus.WAIT_PAY.getValue() ? activity.getResources().getColor(R.color.color_ff0000) : order.getOrderStatus() == OrderStatus.WAIT_RECEIVE.getValue() ? activity.getResources().getColor(R.color.color_2aac5e) : activity.getResources().getColor(R.color.color_333333);
            headViewHolder.statusView.setTextColor(textColor);
        } else if (holder instanceof BodyViewHolder) {
            bindClick(holder.itemView, position);
            OrderBodyItem orderItem = ((OrderBodyItem) orders.get(position));
            // Each body row draws everything from a single GoodsBean.
            GoodsBean item = orderItem.getGoodsBean();
            holder.a(R.id.drawee_view_goods, item.getGoodsLogo());
            holder.a(R.id.tv_description, (CharSequence) item.getGoodsName());
            holder.a(R.id.tv_goods_info, (CharSequence) item.getPropertyName());
            // An empty string fills the property slot of goods_item_attr_count; the count goes in
            // the second slot.
            holder.a(R.id.tv_goods_count, (CharSequence) activity.getString(R.string.goods_item_attr_count, "", item.getGoodsCount()));
            // Price text is chosen in order: INTEGRAL shows points only, and NORMAL_INTEGRAL or
            // VIP_HOT with nonzero points show money plus points. Anything else, including those
            // two types with zero points, falls through to the plain rmb price.
            if (item.getSaleType() == SaleType.INTEGRAL.getValue()) {
                holder.a(R.id.tv_price, (CharSequence) activity.getString(R.string.integral, String.valueOf(item.getJifen())));
            } else if (item.getSaleType() == SaleType.NORMAL_INTEGRAL.getValue() && item.getJifen() != 0) {
                // Without a coupon, the same money-plus-points string as VIP_HOT is used.
                if (item.getCoupon() == 0)
                    holder.a(R.id.tv_price, (CharSequence) activity.getString(R.string.rmb_integral_give
                            , String.valueOf(item.getSalePrice())
                            , item.getJifen()));
                else {
                    // With a coupon the price becomes two lines: the coupon_integral text, a
                    // newline, then the rmb_integral_normal points text.
                    String para = activity.getString(R.string.coupon_integral
                            , "" + item.getSalePrice()
                            , "" + item.getCoupon())
                            + "\n"
                            + activity.getString(R.string.rmb_integral_normal, "" + item.getJifen());
                    SpannableStringBuilder builder = new SpannableStringBuilder(para);
                    //设置文字大小
                    AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(16, true);
                    AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(13, true);
                    AbsoluteSizeSpan sizeSpan3 = new AbsoluteSizeSpan(12, true);
                    // Sizes are in dp because the second AbsoluteSizeSpan argument is true, and
                    // the text is split at the first '+' and at the newline. For a string such as
                    // "99+5", a newline, then "20", indexes 0-2 ("99+") get 16dp, index 3 ("5")
                    // gets 13dp, and indexes 5-6 ("20") get 12dp. This relies on the first '+'
                    // appearing before the newline.
                    builder.setSpan(sizeSpan1, 0, para.indexOf("+") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    builder.setSpan(sizeSpan2, para.indexOf("+") + 1, para.indexOf("\n"), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    builder.setSpan(sizeSpan3, para.indexOf("\n") + 1, para.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.a(R.id.tv_price, builder);
                }
            } else if (item.getSaleType() == SaleType.VIP_HOT.getValue() && item.getJifen() != 0) {
                holder.a(R.id.tv_price, (CharSequence) activity.getString(R.string.rmb_integral_give
                        , String.valueOf(item.getSalePrice())
                        , item.getJifen()));
            } else {
                holder.a(R.id.tv_price, (CharSequence) activity.getString(R.string.rmb, String.valueOf(item.getSalePrice())));
            }
        } else if (holder instanceof BottomViewHolder) {
            holder.itemView.setTag(position);
            bindClick(holder.itemView, position);
            OrderNormalItem order = (OrderNormalItem) orders.get(position);
            BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;
            int orderStatus = mode;
            String countStr = "";
            // The totals line depends on sale type. INTEGRAL includes points, and also the paid
            // amount when it is nonzero. NORMAL_INTEGRAL includes the coupon when it is above
            // zero. All other cases show only the count and the paid amount.
            if (order.getSaleType() == SaleType.INTEGRAL.getValue()) {
                if (order.getPayAmount() != 0) {
                    countStr = activity.getString(R.string.order_tem_info_integral
                            , order.getGoodsCount()
                            , String.valueOf(order.getPayAmount())
                            , order.getSaleJifen());
                } else {
                    countStr = activity.getString(R.string.order_tem_info_integral_not_money
                            , order.getGoodsCount()
                            , order.getSaleJifen());
                }
            } else if (order.getSaleType() == SaleType.NORMAL_INTEGRAL.getValue()) {
                if (order.getCoupon() > 0) {
                    countStr = activity.getString(R.string.order_cou_item_info
                            , order.getGoodsCount()
                            , String.valueOf(order.getPayAmount())
                            , order.getCoupon() + "");
                } else {
                    countStr = activity.getString(R.string.order_tem_info
                            , order.getGoodsCount()
                            , String.valueOf(order.getPayAmount()));
                }
            } else {
                countStr = activity.getString(R.string.order_tem_info
                        , order.getGoodsCount()
                        , String.valueOf(order.getPayAmount()));
            }
            bottomViewHolder.goodsCountView.setText(countStr);
            // Cancel and pay show only for WAIT_PAY, and express and receive only for
            // WAIT_RECEIVE; in any other status all four are gone.
            bottomViewHolder.cancelView.setVisibility(order.getOrderStatus() == OrderStatus.WAIT_PAY.getValue() ? View.VISIBLE : View.GONE);
            bottomViewHolder.expressView.setVisibility(order.getOrderStatus() == OrderStatus.WAIT_RECEIVE.getValue() ? View.VISIBLE : View.GONE);
            bottomViewHolder.payStatusView.setVisibility(order.getOrderStatus() == OrderStatus.WAIT_PAY.getValue() ? View.VISIBLE : View.GONE);
            bottomViewHolder.receiveStatusView.setVisibility(order.getOrderStatus() == OrderStatus.WAIT_RECEIVE.getValue() ? View.VISIBLE : View.GONE);

            // One listener per bind serves all four buttons: it tells them apart by view id, reads
            // the position from each button's tag, and keeps this order for the express button's
            // order id. Tags hold the position at bind time, so rows must be rebound after the
            // list changes.
            OrderActionClickListener actionListener = new OrderActionClickListener(this, order);
            bottomViewHolder.payStatusView.setTag(position);
            bottomViewHolder.payStatusView.setOnClickListener(actionListener);
            bottomViewHolder.receiveStatusView.setTag(position);
            bottomViewHolder.receiveStatusView.setOnClickListener(actionListener);
            bottomViewHolder.cancelView.setTag(position);
            bottomViewHolder.cancelView.setOnClickListener(actionListener);
            bottomViewHolder.expressView.setTag(position);
            bottomViewHolder.expressView.setOnClickListener(actionListener);
        }
    }

    /**
     * Sets the tag that ItemClickListener unboxes as the list index; a new listener object is
     * created on every bind.
     */
    private void bindClick(View view, int position) {
        view.setTag(position);
        view.setOnClickListener(new ItemClickListener(this));
    }

    /**
     * Caches the date and status TextViews so that binding skips repeated findViewById calls.
     */
    private class HeadViewHolder extends d_2 {
        TextView createdOnView;
        TextView statusView;

        public HeadViewHolder(View view, Context context) {
            super(view, context);
            createdOnView = ((TextView) view.findViewById(R.id.tv_createdon));
            statusView = (TextView) view.findViewById(R.id.tv_order_status);
        }
    }

    /**
     * Adds no fields; body binding addresses its views by resource id through the base holder.
     */
    private class BodyViewHolder extends d_2 {
        public BodyViewHolder(View view, Context context) {
            super(view, context);
        }
    }

    /**
     * Caches the totals text and the four action buttons whose ids OrderActionClickListener
     * compares against.
     */
    private class BottomViewHolder extends d_2 {
        TextView goodsCountView;
        TextView payStatusView;
        TextView receiveStatusView;
        TextView cancelView;
        TextView expressView;

        public BottomViewHolder(View view, Context context) {
            super(view, context);
            goodsCountView = (TextView) view.findViewById(R.id.tv_goods_count_bottom);
            payStatusView = (TextView) view.findViewById(R.id.tv_pay_order_status);
            receiveStatusView = (TextView) view.findViewById(R.id.tv_receive_order_status);
            cancelView = (TextView) view.findViewById(R.id.tv_pay_order_cancel);
            expressView = (TextView) view.findViewById(R.id.tv_express);
        }
    }

    /**
     * Opens tracking for one shipment from its delivery id, number and company. It is called
     * directly for a single shipment and by ExpressageItemClickListener from the dialog.
     */
    void startExpressage(ExpressageBean expressageBean) {
        ExpressageActivity.startInstanceById(activity
                , expressageBean.getDeliveryId()
                , expressageBean.getDeliverySn()
                , expressageBean.getDeliveryCompany());
    }

    /**
     * Null or empty input shows a toast, a single shipment opens tracking at once, and two or more
     * shipments are listed in a dialog for the user to pick one.
     */
    private void showExpressageDialog(List<ExpressageBean> expressageBeanList) {
        if (expressageBeanList == null || expressageBeanList.isEmpty()) {
            Toast.makeText(activity, "暂无物流信息", Toast.LENGTH_SHORT).show();
            return;
        }
        if (expressageBeanList.size() == 1) {
            startExpressage(expressageBeanList.get(0));
            return;
        }
        // Inflated with no root, so the root's layout params come from setContentView below.
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_list_select, null);
        TextView title = (TextView) layout.findViewById(R.id.tv_titile);
        title.setText("物流信息");
        LinearLayout linearLayout_dialog = (LinearLayout) layout.findViewById(R.id.layout_view);
        linearLayout_dialog.setMinimumHeight(DisplayUtil.getInstance().dip2px(activity, 200));
        // The cast requires layout_view's parent in dialog_list_select to be a RelativeLayout. The
        // margins are written into the existing params object, leaving 100dp above and below a
        // list that is at least 200dp tall.
        RelativeLayout.LayoutParams parm = (RelativeLayout.LayoutParams) linearLayout_dialog.getLayoutParams();
        parm.topMargin = DisplayUtil.getInstance().dip2px(activity, 100);
        parm.bottomMargin = DisplayUtil.getInstance().dip2px(activity, 100);

        ExpressageAdapter expressageAdapter = new ExpressageAdapter(activity, expressageBeanList);
        final SuperRecyclerView rcy_view = (SuperRecyclerView) layout.findViewById(R.id.rcy_view);
        rcy_view.setLayoutManager(new LinearLayoutManager(activity));
        rcy_view.setAdapter(expressageAdapter);
        // Pull-to-refresh and load-more are turned off because the whole list is passed in at
        // once.
        rcy_view.setRefreshEnabled(false);
        rcy_view.setLoadMoreEnabled(false);
        rcy_view.addItemDecoration(new DividerItemDecoration(activity, R.drawable.vertical_divider_1dp, 1));

        // 创建自定义样式的Dialog
        final Dialog loadingDialog = new Dialog(activity, R.style.loading_dialog);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));// 设置布局
        // Touching outside the dialog also cancels it.
        loadingDialog.setCanceledOnTouchOutside(true);

        // Tapping dialog_view dismisses the dialog; picking an item opens tracking for that entry
        // and then dismisses.
        DialogDismissListener dismissListener = new DialogDismissListener(this, loadingDialog);
        expressageAdapter.setOnItemClickListener(new ExpressageItemClickListener(this, expressageBeanList, loadingDialog));
        layout.findViewById(R.id.dialog_view).setOnClickListener(dismissListener);
        // 显示对话框
        loadingDialog.show();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView's entry points only delegate to createOrderViewHolder and bindViewHolder.
        return createOrderViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter creates is a subclass of d_2.
        bindViewHolder((d_2) holder, position);
    }
}
