/*
 * Shows recommended categories as a vlayout DelegateAdapter section, and binding happens in two
 * steps driven by the delegate adapter. First, onBindViewHolder gives the item view its own copy
 * of the section's layout params. Then onBindViewHolderWithOffset fills in the name and an 80 by
 * 80 logo for that position, tags the view with the position and attaches a
 * HomeClassClickListener. The listener later reads the package-private activity, viewType and
 * categories fields to choose which screen to open.
 */
package com.belvavik.gs.home.adpter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.HomeRecomCategory;
import com.belvavik.gs.util.FrescoUtil;

import java.util.List;

/**
 *
 * 首页推荐分类适配器
 *
 */
public class HomeClassAdapter extends DelegateAdapter.Adapter {

    private static String TAG = "HomeClassAdpter" ;

    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;

    Activity activity;
    /**
     * Returned for every position by getItemViewType and checked by HomeClassClickListener; stays
     * -1 when the span-count constructor is used.
     */
    int viewType = -1;
    private int spanCount;


    List<HomeRecomCategory> categories ;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        applyLayoutParams((HomeClassViewHolder) holder, position);
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        bindHolderWithOffset((HomeClassViewHolder) holder, position, offsetTotal);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public HomeClassAdapter(Activity activity , int viewType, LayoutHelper layoutHelper, List<HomeRecomCategory> categories) {
        this.activity = activity ;
        this.viewType = viewType;
        this.layoutHelper = layoutHelper;
        // -1 by -1 makes each item match its parent in both directions.
        this.layoutParams = new VirtualLayoutManager.LayoutParams(-1, -1);
        this.categories = categories ;
    }

    /**
     * This constructor leaves categories null, which getItemCount treats as an empty section.
     */
    public HomeClassAdapter(Activity activity , LayoutHelper layoutHelper, int spanCount) {
        this.activity = activity ;
        this.spanCount = spanCount;
        this.layoutHelper = layoutHelper;
        // Full width, while -2 lets the height wrap its content.
        this.layoutParams = new VirtualLayoutManager.LayoutParams(-1, -2);

    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public HomeClassViewHolder createHolder(ViewGroup parent, int viewType) {
        return new HomeClassViewHolder(LayoutInflater.from(activity).inflate(R.layout.home_class_item, parent, false));
    }

    public void applyLayoutParams(HomeClassViewHolder holder, int position) {
        // A fresh copy on each bind keeps items from sharing one mutable LayoutParams object.
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
    }



    protected void bindHolderWithOffset(HomeClassViewHolder holder, int position, int offsetTotal){
        // The position passed here is relative to this section, so it indexes categories directly.
        holder.nameView.setText(categories.get(position).getCateName());
        FrescoUtil.setImageUrl(holder.logoView, categories.get(position).getCateLogo(), 80,80);
        // The tag carries the position to HomeClassClickListener, which reads it back as an int.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new HomeClassClickListener(this));
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public int getItemCount() {
        // A null list, as left by the span-count constructor, counts as empty.
        return categories==null ? 0:categories.size();
    }


    public class HomeClassViewHolder extends RecyclerView.ViewHolder{
        private SimpleDraweeView logoView;
        private TextView nameView;

        public HomeClassViewHolder(View v) {
            super(v);

            nameView = (TextView)v.findViewById(R.id.tv_name);
            logoView = (SimpleDraweeView) v.findViewById(R.id.sv_logo);

            boundCount ++;
            instanceCount ++;
        }

        public HomeClassViewHolder(View v, int viewType) {
            super(v);
            boundCount ++;
            instanceCount ++;
            this.position = viewType ;
        }

        public volatile int instanceCount = 0;

        public int boundCount = 0;

        /**
         * The Position.
         */
        public int position = 0 ;

        @Override
        protected void finalize() throws Throwable {
            instanceCount --;
            super.finalize();
        }

    }
}
