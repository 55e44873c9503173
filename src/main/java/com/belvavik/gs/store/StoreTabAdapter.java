/*
 * Shows goods categories as rows of a vlayout DelegateAdapter, one row for each GoodsCategoryBean,
 * all with view type 103 and the home_class_item layout. Binding happens in two steps:
 * onBindViewHolder gives the item a new copy of MATCH_PARENT layout params, and
 * onBindViewHolderWithOffset sets the name, the logo and the click handling. Each row stores its
 * position as the view tag, and StoreTabClickListener reads that tag to open the search for the
 * category.
 */
package com.belvavik.gs.store;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.GoodsCategoryBean;
import com.belvavik.gs.util.FrescoUtil;

import java.util.List;

public class StoreTabAdapter extends DelegateAdapter.Adapter {

    private static String TAG = "StoreTabAdapter";

    Activity activity;
    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;
    /**
     * Read by StoreTabClickListener at the tagged position; a null list gives zero rows.
     */
    List<GoodsCategoryBean>  categories;

    public StoreTabAdapter(Activity activity, LayoutHelper layoutHelper, List<GoodsCategoryBean> categories) {
        this.activity = activity;
        this.layoutHelper =layoutHelper;
        // Template that setCategoryLayoutParams copies on each bind.
        this.layoutParams = new VirtualLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        this.categories = categories;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent,viewType);
    }

    public StoreTabViewHolder createCategoryViewHolder(ViewGroup parent, int viewType) {
        return new StoreTabViewHolder(LayoutInflater.from(activity).inflate(R.layout.home_class_item,parent,false));
    }

    /*设置view的布局参数*/
    public void setCategoryLayoutParams(StoreTabViewHolder holder, int position) {
        holder.itemView.setLayoutParams(
                new VirtualLayoutManager.LayoutParams(layoutParams));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       setCategoryLayoutParams((StoreTabViewHolder) holder,position);
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        bindCategory((StoreTabViewHolder) holder, position, offsetTotal);
    }

    protected void bindCategory(StoreTabViewHolder holder, final int position, int offsetTotal) {
       holder.nameText.setText(categories.get(position).getName());
        // A null or empty logo shows the default_rectangle drawable without a Fresco request;
        // otherwise the logo is requested at 80 by 80.
        if (TextUtils.isEmpty(categories.get(position).getLogo())) {
            holder.logoImage.setImageResource(R.drawable.default_rectangle);
        } else {
            FrescoUtil.setImageUrl(holder.logoImage,
                    categories.get(position).getLogo(), 80, 80);
        }
        // The tag must be the Integer position, because StoreTabClickListener unboxes it to index
        // categories; setting it on every bind gives a recycled view its new position.
        holder.itemView.setTag(position);
        // A new listener is made on each bind; it holds only the adapter and reads the position
        // from the tag when clicked.
        holder.itemView.setOnClickListener(new StoreTabClickListener(this));
    }

    @Override
    public int getItemCount() {
        return  categories==null?0:categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 103;
    }

    public class StoreTabViewHolder extends RecyclerView.ViewHolder {


        private TextView nameText;

        private SimpleDraweeView logoImage;
        /**
         * Set in the constructors: each constructor increments instanceCount, and only the
         * two-argument constructor sets index.
         */
        public int instanceCount = 0;
        public int index = 0;

        public StoreTabViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            logoImage = (SimpleDraweeView) itemView.findViewById(R.id.sv_logo);
            instanceCount++;
        }

        /**
         * This constructor does not look up nameText or logoImage, so bindCategory needs holders
         * made by the one-argument constructor, which is the one createCategoryViewHolder uses.
         */
        public StoreTabViewHolder(View itemView, int index) {
            super(itemView);
            instanceCount++;
            this.index = index;
        }


        /**
         * 销毁
         */
        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }

}
