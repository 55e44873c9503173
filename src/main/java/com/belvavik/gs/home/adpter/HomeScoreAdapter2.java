/*
 * Builds a horizontally scrolling product strip as a vlayout DelegateAdapter section. Each section
 * row inflates home_tuan, whose MyHorizontalScrollView is fed by an inner HomeScoreGalleryAdapter
 * that renders one PingBean per cell. The outer adapter creates that inner adapter once and reuses
 * it on later binds. The view type passed in is reported for every position and also decides,
 * inside the inner adapter, how the price is drawn. Taps on cells go to HomeScoreClickListener,
 * which reads the package-private activity and scores fields.
 */
package com.belvavik.gs.home.adpter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.PingBean;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.widget.HorizScroll.BaseAdapter2;
import com.belvavik.gs.widget.HorizScroll.MyHorizontalScrollView;

import java.util.List;

/**
 *
 * 首页推荐适配器
 *
 */
public class HomeScoreAdapter2 extends DelegateAdapter.Adapter {

    private static String TAG = "HomeScorAdpter" ;

      Activity activity ;

    private int viewType;
    private LayoutHelper layoutHelper;
    /**
     * The default of 1 is overwritten by the constructor; setItemCount can change it later.
     */
    private int itemCount = 1;


   List<PingBean> scores ;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((HomeScoreViewHolder)holder, position);
    }


    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        bindHolderWithOffset((HomeScoreViewHolder) holder, position, offsetTotal);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public HomeScoreAdapter2(Activity activity , int viewType, LayoutHelper layoutHelper, int itemCount,  List<PingBean> scores) {
        this.activity=activity ;
        this.viewType = viewType;
        this.layoutHelper = layoutHelper;
        this.itemCount = itemCount;
        this.scores = scores;
    }

    /**
     * Only the field changes and no notify call is made here, so the RecyclerView picks up the new
     * count when it next queries getItemCount.
     */
    public void setItemCount(int count) {
        this.itemCount = count;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public HomeScoreViewHolder createHolder(ViewGroup parent, int viewType){
        return new HomeScoreViewHolder(LayoutInflater.from(activity).inflate(R.layout.home_tuan , parent , false));
    }


    public void bindHolder(HomeScoreViewHolder holder, int position){

        // A null or empty scores list leaves the scroll view without data, but the click listener
        // below is still attached.
        if(scores != null && scores.size() > 0){
            // The gallery adapter is built from the scores list present at the first non-empty
            // bind and is then reused for every later bind.
            if(scoreAdapter == null){
                scoreAdapter = new HomeScoreGalleryAdapter(activity, scores) ;
            }
            holder.scrollView.initDatas(scoreAdapter) ;
        }

        holder.scrollView.setOnItemClickListener(new HomeScoreClickListener(this));

    }

    protected void bindHolderWithOffset(HomeScoreViewHolder holder, int position, int offsetTotal){

    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public int getItemCount() {
        return itemCount ;
    }


    /**
     * Cached across binds; null until bindHolder first sees a non-empty scores list.
     */
    private HomeScoreGalleryAdapter scoreAdapter ;
    public class HomeScoreGalleryAdapter extends BaseAdapter2 {
        private LayoutInflater inflater;
        private Context context;
        private List<PingBean>  items;

        public HomeScoreGalleryAdapter(Context context, List<PingBean> items) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            GoodsItemHolder holder;
            View v ;
            // Inflates the cell and caches its views in a tag holder on first use; a recycled view
            // has its holder read back instead.
            if (convertView == null) {
                holder = new GoodsItemHolder();
                v = inflater.inflate(R.layout.home_bt_goods_item_horizontal, parent, false);
                holder.picView =  (SimpleDraweeView) v.findViewById(R.id.img_pic);
                holder.nameView = (TextView) v.findViewById(R.id.txt_name);
                holder.priceView = (TextView) v.findViewById(R.id.txt_price);
                holder.integralView = (TextView) v.findViewById(R.id.txt_price_integral);
                v.setTag(holder);
            }else {
                v = convertView ;
                holder = (GoodsItemHolder) v.getTag();
            }

            PingBean bean =  items.get(position);
            FrescoUtil.setImageUrl(holder.picView, bean.getLogo(), 200, 200);
            holder.nameView.setText(bean.getName());

            // Only view type 105 looks at the coupon; other types show the plain price.
            if(HomeScoreAdapter2.this.viewType == 105){
                // A coupon of exactly "0" shows the plain price at 12 sp, while an empty or null
                // coupon falls through to the combined price-and-coupon text.
                if(!TextUtils.isEmpty(bean.getCoupon()) && bean.getCoupon().equals("0")){
                    holder.priceView.setText(context.getString(R.string.rmb, bean.getPrice())) ;
                    holder.priceView.setTextSize(12);
                }else{
                    String priceStr = context.getString(R.string.coupon_integral, bean.getPrice(), bean.getCoupon());
                    Spannable sp_Integral = new SpannableStringBuilder(priceStr);
                    // Text up to and including the first '+' is drawn at 12 dip and the rest at 11
                    // dip. For a string such as "9.9+5", indexOf gives 3, so "9.9+" (0 to 4) is 12
                    // dip and "5" (4 to 5) is 11 dip. With no '+', indexOf returns -1, the first
                    // span is empty and the whole string is 11 dip.
                    sp_Integral.setSpan(new AbsoluteSizeSpan(12, true), 0,  priceStr.indexOf("+") + 1,   Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    sp_Integral.setSpan(new AbsoluteSizeSpan(11, true), priceStr.indexOf("+") + 1, priceStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); // 设置字体大小 true表示前面的字体大小单位为dip
                    holder.priceView.setText(sp_Integral);
                }
            }else{
               holder.priceView.setText(context.getString(R.string.rmb, bean.getPrice())) ;
            }


            // Made visible and filled with the bean's jifen value on every bind, whatever the view
            // type.
            holder.integralView.setVisibility(View.VISIBLE);
            holder.integralView.setText(context.getString(R.string.goold_rmb_integral_normal, bean.getJifen()));
            return v;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private class GoodsItemHolder {
            SimpleDraweeView picView;
            TextView nameView,priceView ,integralView ;
        }
    }


    public class HomeScoreViewHolder extends RecyclerView.ViewHolder {
        private MyHorizontalScrollView scrollView;

        public HomeScoreViewHolder(View v) {
            super(v);
            scrollView = (MyHorizontalScrollView) v.findViewById(R.id.hsc);
        }
    }
}
