/*
 * Supplies a vlayout DelegateAdapter section of itemCount rows, each inflated from
 * home_bottom_brand_item. On each bind it checks whether the inflated root is a
 * MyHorizontalScrollView. If so, it hands the scroll view a fresh BrandScrollAdapter over the
 * shared adverBeans list and a click listener that points back at this adapter. createHolder
 * records the last requested view type only so later log lines can print it, and the offset bind
 * only logs.
 */
package com.belvavik.gs.home.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.AdverBean;
import com.belvavik.gs.widget.HorizScroll.MyHorizontalScrollView;

import java.util.List;

@Deprecated
public class HomeBottomBrandAdapter extends DelegateAdapter.Adapter {

    private static String TAG = "HomeBottomClassBrandAdpter" ;

    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;
    /**
     * Written by createHolder and read only by the log messages in the bind methods; stays -1
     * until the first holder is created.
     */
    private int currentViewType =  -1;
    /**
     * Fixed at construction; getItemCount returns it as is, whatever the size of adverBeans.
     */
    private int itemCount = 0;

    private List<AdverBean>   adverBeans ;


    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BrandViewHolder) holder, position);
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        bindHolderWithOffset((BrandViewHolder) holder, position, offsetTotal);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }



    public HomeBottomBrandAdapter(Context context, LayoutHelper layoutHelper, int itemCount, @android.support.annotation.NonNull VirtualLayoutManager.LayoutParams layoutParams, List<AdverBean> adverBeans) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.itemCount = itemCount;
        this.layoutParams = layoutParams;
        this.adverBeans = adverBeans ;
    }

    public HomeBottomBrandAdapter(Context context, LayoutHelper layoutHelper, int itemCount, List<AdverBean> adverBeans) {
        // Defaults the params to full width and a height of 300.
        this(context, layoutHelper, itemCount, new VirtualLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 300), adverBeans);
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }



    public BrandViewHolder createHolder(ViewGroup parent, int viewType){
        // Kept only for the log lines in the bind methods.
        currentViewType = viewType;
        Log.d(TAG , "onCreateViewHolder viewType = " + viewType);
        return new BrandViewHolder(LayoutInflater.from(context).inflate(R.layout.home_bottom_brand_item, parent  ,false) );
    }


     public void bindHolder(BrandViewHolder holder, int position){
         Log.d(TAG , "onBindViewHolder viewType= " + currentViewType + " holder.viewType = " + holder.viewType +
                 " position=" + position);

         // The scroll view setup runs only when the layout's root is a MyHorizontalScrollView; any
         // other root is left without data.
         if(holder.itemView instanceof MyHorizontalScrollView){
             MyHorizontalScrollView scrollView = (MyHorizontalScrollView) holder.itemView;
             // A new BrandScrollAdapter and listener are built on every bind, so a rebound or
             // recycled row is filled again from the current adverBeans.
             BrandScrollAdapter adapter = new BrandScrollAdapter(context, adverBeans);
             scrollView.setOnItemClickListener(new HomeBottomBrandClickListener(this));
             scrollView.initDatas(adapter);
         }
     }


    protected void bindHolderWithOffset(BrandViewHolder holder, int position, int offsetTotal){
        Log.d(TAG , "onBindViewHolderWithOffset viewType = " + currentViewType +
                " position=" + position + " offsetTotal=" + offsetTotal);

    }

    @Override
    public int getItemViewType(int position) {
        Log.d(TAG, "getItemViewType position = " + position);
        // Every position reports -1, so all rows of this section share one view type, and
        // createHolder never branches on it.
        return -1;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }


    public class  BrandViewHolder extends RecyclerView.ViewHolder{

        public BrandViewHolder(View itemView){
            super(itemView);
        }

        /**
         * Only this constructor sets viewType; createHolder uses the one-argument form, so its
         * holders keep 0.
         */
        public BrandViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
        }

        public int viewType = 0 ;

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }

    }
}
