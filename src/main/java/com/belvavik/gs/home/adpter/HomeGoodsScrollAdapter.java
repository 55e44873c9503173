/*
 * Shows a horizontally scrolling strip of goods inside a vlayout list. Each row inflates
 * home_tuan, and its holder finds the MyHorizontalScrollView with id hsc. On bind, a
 * HorizontalGoodsAdapter over goodsList is built once and handed to the scroll view through
 * initDatas. That adapter creates one item view per good. Taps go to HorizontalGoodsClickListener,
 * which reads goodsList and activity from this class to open the goods detail screen. Row count
 * and view type are both supplied by the caller.
 */
package com.belvavik.gs.home.adpter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.PingGoodsBean;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.widget.HorizScroll.BaseAdapter2;
import com.belvavik.gs.widget.HorizScroll.MyHorizontalScrollView;

import java.util.List;

public class HomeGoodsScrollAdapter extends DelegateAdapter.Adapter {
    private static String TAG = "HomeScorAdpter";
    private int viewType;
    private int itemCount;
    private LayoutHelper layoutHelper;
    /**
     * Package-visible so HorizontalGoodsClickListener can map a tapped position to a good.
     */
    List<PingGoodsBean> goodsList;
    /**
     * Built on the first bind that sees a non-empty list and reused by every later bind, so all
     * rows feed the same item adapter and list reference.
     */
    private HorizontalGoodsAdapter holderOwner;
    /**
     * Package-visible; the click listener uses it as the context for starting the detail screen.
     */
    Activity activity;

    public HomeGoodsScrollAdapter(Activity activity, LayoutHelper layoutHelper, int count, int viewType, List<PingGoodsBean> data) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.itemCount = count;
        this.goodsList = data;
        this.viewType = viewType;
    }

    /**
     * Replaces the count that getItemCount reports from then on.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public HorizontalScrollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.home_tuan, parent, false);
        return new HorizontalScrollViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HorizontalScrollViewHolder viewHolder = (HorizontalScrollViewHolder) holder;

        // With a null or empty list, initDatas is skipped and the scroll view gets no data from
        // this bind.
        if (goodsList != null && goodsList.size() > 0) {
            if (holderOwner == null) {
                holderOwner = new HorizontalGoodsAdapter(activity, goodsList);
            }
            viewHolder.scrollView.initDatas(holderOwner);
        }
        // The listener is set even when the list was empty, and a new one is created on every
        // bind.
        viewHolder.scrollView.setOnItemClickListener(new HorizontalGoodsClickListener(this));
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the single view type given to the constructor.
        return viewType;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public class HorizontalScrollViewHolder extends RecyclerView.ViewHolder {
        private MyHorizontalScrollView scrollView;

        public HorizontalScrollViewHolder(View itemView) {
            super(itemView);

            scrollView = (MyHorizontalScrollView) itemView.findViewById(R.id.hsc);
        }
    }

    /**
     * Item adapter for the scroll view: each position maps directly to an index in goods, and
     * getItemId simply returns that position.
     */
    public class HorizontalGoodsAdapter extends BaseAdapter2 {

        private LayoutInflater mInflater;
        private Context context;
        private List<PingGoodsBean> goods;

        public HorizontalGoodsAdapter(Context context, List<PingGoodsBean> goods) {
            this.context = context;
            mInflater = LayoutInflater.from(context);
            this.goods = goods;
        }

        @Override
        public int getCount() {
            // It is only constructed when goodsList is non-empty, so the count is at least 1 when
            // it is created.
            return goods.size();
        }

        @Override
        public Object getItem(int position) {
            return goods.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GoodsItemHolder holder;
            // On first use, the item layout is inflated and its child views are stored in a holder
            // kept as the view's tag. A recycled convertView skips the inflate and the lookups.
            if (convertView == null) {
                holder = new GoodsItemHolder();
                convertView = mInflater.inflate(R.layout.home_bt_goods_item_horizontal, parent, false);
                holder.image = (SimpleDraweeView) convertView.findViewById(R.id.img_pic);
                holder.name = (TextView) convertView.findViewById(R.id.txt_name);
                holder.price = (TextView) convertView.findViewById(R.id.txt_price);
                holder.integralPrice = (TextView) convertView.findViewById(R.id.txt_price_integral);

                convertView.setTag(holder);

            } else {
                holder = (GoodsItemHolder) convertView.getTag();
            }

            PingGoodsBean good = goods.get(position);

            // The logo is requested at 200 by 200 through FrescoUtil.
            FrescoUtil.setImageUrl(holder.image, good.getLogo(), 200, 200);
            holder.name.setText(good.getName());
            // The text form of the price (for example, 12.5 becomes "12.5") is placed into the rmb
            // string resource.
            holder.price.setText(context.getString(R.string.rmb, String.valueOf(good.getPrice())));

            return convertView;
        }

        private class GoodsItemHolder {
            SimpleDraweeView image;
            TextView name;
            TextView price;
            TextView integralPrice;
        }
    }
}
