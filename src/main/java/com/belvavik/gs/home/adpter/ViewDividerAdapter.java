/*
 * Supplies a vlayout DelegateAdapter row of plain divider views whose height and side margins are
 * set in dp through setters. onCreateViewHolder inflates view_divider and caches its view_divider
 * child. onBindViewHolder writes the current height and margins into that child's RelativeLayout
 * params after converting each with DisplayUtil.dip2px. The view type returned for every position
 * is the one passed to the constructor.
 */
package com.belvavik.gs.home.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.util.DisplayUtil;

public class ViewDividerAdapter extends DelegateAdapter.Adapter {
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Can be changed later through setItemCount; the new count is read on the next getItemCount
     * call.
     */
    private int itemCount;//可设置多个itemView
    private int viewType;
    /**
     * Height and margins are stored in dp and only converted during binding, so setter changes
     * reach rows bound after the change.
     */
    private int dividerHeight = 10;
    private int leftMargin = 0;
    private int rightMargin = 0;
    private static String logTag = "ViewDividerAdpter";

    public ViewDividerAdapter(Context context, LayoutHelper layoutHelper, int count, int viewType) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.itemCount = count;
        this.viewType = viewType;
    }

    /**
     * Sends no change notification; the adapter just reports the new count when next asked.
     */
    public void setItemCount(int count){
        itemCount = count;
    }

    public void setDividerHeight(int dividerHeight){
        this.dividerHeight = dividerHeight;
    }

    /**
     * Both margins are in dp, like dividerHeight.
     */
    public void setMargins(int leftMargin,int rightMargin){
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public DividerViewHolder createHolder(ViewGroup parent, int viewType) {
        return new DividerViewHolder(LayoutInflater.from(context).inflate(R.layout.view_divider, parent, false));
    }

    public void bindHolder(DividerViewHolder holder, int position) {
        // Assumes the divider's parent in view_divider is a RelativeLayout; other params types
        // would make this cast throw.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)holder.divider.getLayoutParams();
        // Each dp setting is passed through dip2px before being written into the params object.
        lp.height = DisplayUtil.getInstance().dip2px(context,dividerHeight);
        lp.leftMargin = DisplayUtil.getInstance().dip2px(context,leftMargin);
        lp.rightMargin = DisplayUtil.getInstance().dip2px(context,rightMargin);
    }

    /**
     * Left empty: all sizing happens in bindHolder.
     */
    protected void bindHolderWithOffset(DividerViewHolder holder, int position, int offsetTotal) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((DividerViewHolder) holder, position);
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        bindHolderWithOffset((DividerViewHolder) holder, position, offsetTotal);
    }

    public class DividerViewHolder extends RecyclerView.ViewHolder {
        View divider;

        public DividerViewHolder(View view) {
            super(view);
            divider = view.findViewById(R.id.view_divider);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Ignores the position and returns the constructor's viewType, so the caller decides which
        // type this divider uses.
        return viewType;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }
}
