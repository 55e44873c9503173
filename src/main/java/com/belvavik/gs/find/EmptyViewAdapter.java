/*
 * Supplies a placeholder row for a vlayout DelegateAdapter that shows only while the bound store
 * list is empty. The adapter reports a caller-set item count and one fixed view type, and it
 * returns the LayoutHelper it was given. It inflates R.layout.empty_view for each row. On bind it
 * reads items.size() at that moment, so it keeps the caller's list reference and later changes to
 * that list take effect on the next bind. An empty list gives rl_empty emptyHeight and makes it
 * visible; otherwise rl_empty gets height 0 and is GONE.
 */
package com.belvavik.gs.find;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.StoreBean;
import com.belvavik.gs.util.DisplayUtil;

import java.util.List;

/**
 * Des：空布局绑定
 */

public class EmptyViewAdapter extends DelegateAdapter.Adapter {
    private static String TAG = "EmptyViewAdpter";
    private Context context;
    private LayoutHelper layoutHelper;
    private int itemCount;
    private int viewType;
    /**
     * Same list object the caller passed in; only its size is read, and only at bind time.
     */
    private List<StoreBean> items;
    /**
     * Placeholder height handed to DisplayUtil.dip2px on each bind; setEmptyHeight changes it for
     * rows bound afterwards.
     */
    private int emptyHeight = 400;
    private int offsetX = 0;
    private int offsetY = 0;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns EmptyViewHolder instances.
        bindEmptyView((EmptyViewHolder) holder, position);
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        bindEmptyViewWithOffset((EmptyViewHolder) holder, position,offsetTotal);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createEmptyViewHolder(parent,viewType);
    }

    /**
     * 构造函数
     * @param context 上下文
     * @param layoutHelper LayoutHelper实例
     * @param itemCount  ItemCount
     * @param viewType  viewType
     */
    public EmptyViewAdapter(Context context, LayoutHelper layoutHelper, int itemCount , int viewType, List<StoreBean> items) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.itemCount = itemCount;
        this.viewType = viewType;
        this.items = items;
    }

    /**
     * Only stores the new count; nothing here notifies the RecyclerView, so the caller must
     * refresh the adapter for it to show.
     */
    public void setItemCount(int count){
        this.itemCount = count;
    }

    public void setEmptyHeight(int height){
        this.emptyHeight =height;
    }

    public void setOffset(int x,int y){
        this.offsetX = x;
        this.offsetY = y;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper from the constructor, so the caller decides how this section is laid
        // out.
        return layoutHelper;
    }


    public EmptyViewHolder createEmptyViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent only supplies layout params; RecyclerView adds the
        // view itself.
        return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.empty_view, parent,false));
    }

   public void  bindEmptyView(EmptyViewHolder viewHolder, int position) {
        // An empty list gets the full placeholder height and is shown. For example, after
        // setEmptyHeight(200) the value 200 is passed to dip2px.
        if (items.size() == 0) {
            viewHolder.emptyLayout.getLayoutParams().height = DisplayUtil.getInstance().dip2px(context, emptyHeight);
            viewHolder.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            // A non-empty list gets height 0 and GONE, so the placeholder takes no room among the
            // store rows.
            viewHolder.emptyLayout.getLayoutParams().height = DisplayUtil.getInstance().dip2px(context, 0.0F);
            viewHolder.emptyLayout.setVisibility(View.GONE);
        }
    }

  protected void  bindEmptyViewWithOffset(EmptyViewHolder viewHolder, int position, int offsetTotal){
  }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the viewType given to the constructor.
        return viewType;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout emptyLayout;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            // The cast requires rl_empty in empty_view to be a RelativeLayout, or construction
            // throws ClassCastException.
            emptyLayout= (RelativeLayout) itemView.findViewById(R.id.rl_empty);
        }
    }
}
