/*
 * Renders a section header in a vlayout list: a title text, an icon chosen by the section type,
 * and a "more" link. The type given to the constructor also serves as the item view type. Through
 * the package-private type and activity fields, it tells TitleClickListener which list screen to
 * open. The item count starts at 1 and setItemCount replaces it.
 */
package com.belvavik.gs.home.adpter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.interheart.shiwuyou.R;

public class TitleAdapter extends DelegateAdapter.Adapter {
    private static String TAG = "HomeBaseTitleAdpter";

    Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Package-private so TitleClickListener can read it. Values 31 to 36 have icons and click
     * targets, and other values have neither.
     */
    int type;
    private String title;
    /**
     * Defaults to a single header row.
     */
    private int itemCount = 1;

    public TitleAdapter(Activity activity,LayoutHelper layoutHelper, int type,String title) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.type = type;
        this.title = title;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTitleHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTitle((TitleViewHolder) holder, position);
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        bindTitleWithOffset((TitleViewHolder) holder, position, offsetTotal);
    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * itemType is not consulted, and every holder inflates home_title_item.
     */
    public TitleViewHolder createTitleHolder(ViewGroup container, int itemType) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.home_title_item, container, false);
        return new TitleViewHolder(layout);
    }

    public void bindTitle(TitleViewHolder holder, int position) {
        holder.titleView.setText(title);
        // Types 35 and 36 share one icon. A type outside 31 to 36 leaves the icon as inflated, or
        // as a recycled holder last set it.
        if (type == 31) {//拼团
            holder.iconView.setImageResource(R.drawable.title_ping);
        } else if (type == 32) {
            holder.iconView.setImageResource(R.drawable.title_jifen);
        } else if (type == 33) {
            holder.iconView.setImageResource(R.drawable.title_you);
        } else if (type == 34) {
            holder.iconView.setImageResource(R.drawable.title_put);
        } else if (type == 35) {
            holder.iconView.setImageResource(R.drawable.title_vip_hot);
        } else if (type == 36) {
            holder.iconView.setImageResource(R.drawable.title_vip_hot);
        }
        // A new listener is made on each bind, and it reads type and activity at click time.
        holder.moreView.setOnClickListener(new TitleClickListener(this));
    }

    protected void bindTitleWithOffset(TitleViewHolder holder, int position, int offsetTotal) {

    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        /**
         * These views are looked up once in the constructor and reused on each rebind.
         */
        private TextView titleView;
        private TextView moreView;
        private ImageView iconView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.txt_title);
            moreView = (TextView) itemView.findViewById(R.id.txt_more);
            iconView = (ImageView) itemView.findViewById(R.id.img_title);
        }
    }
}
