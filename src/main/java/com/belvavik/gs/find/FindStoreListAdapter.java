/*
 * Supplies a vlayout section that lists stores, one row per StoreBean in the list passed in. Each
 * bind fills the row's image, name, address and distance. It also attaches two listeners:
 * StoreItemClickListener opens the store's detail screen from the row's position, and
 * StoreNavClickListener starts navigation to the store's coordinates.
 */
package com.belvavik.gs.find;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.StoreBean;
import com.belvavik.gs.util.FrescoUtil;

import java.util.List;

public class FindStoreListAdapter extends DelegateAdapter.Adapter {
    private static String TAG = "FindStoreListAdpter";
    Activity activity;
    /**
     * Package-visible so StoreItemClickListener can read the list when a row is clicked.
     */
    List<StoreBean> stores;
    private LayoutHelper layoutHelper;

    public FindStoreListAdapter(Activity activity, LayoutHelper layoutHelper, List<StoreBean> stores) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.stores = stores;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createStoreViewHolder(parent, viewType);
    }

    public StoreViewHolder createStoreViewHolder(ViewGroup parent, int viewType) {
        // Logs the list size each time a row view is created.
        Log.d(TAG, "tjList.size() =" + stores.size());
        return new StoreViewHolder(LayoutInflater.from(activity).inflate(R.layout.find_store_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindStore((StoreViewHolder) holder, position);
    }

    public void bindStore(StoreViewHolder holder, int position) {
        // The position indexes the stores list directly; getItemCount keeps it inside the list's
        // size.
        StoreBean store = stores.get(position);

        // The logo is requested with the sizes 250 and 188, passed to FrescoUtil.
        FrescoUtil.setImageUrl(holder.image, store.getLogo(), 250, 188);
        holder.nameView.setText(store.getName());
        holder.addressView.setText(store.getAddress());
        holder.distanceView.setText(store.getDistance());

        // New listeners are made on every bind, so a recycled row always acts on the position and
        // store it was last bound to.
        holder.itemView.setOnClickListener(new StoreItemClickListener(this, position));
        holder.navButton.setOnClickListener(new StoreNavClickListener(this, store));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return stores == null ? 0 : stores.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 204, so all rows share one view pool in the RecyclerView.
        return 204;
    }

    /**
     * Looks up each child view once when the holder is created so binds only set values.
     */
    public class StoreViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView image;
        TextView nameView;
        TextView addressView;
        ImageView navButton;
        TextView distanceView;

        public StoreViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_pic);
            nameView = itemView.findViewById(R.id.txt_name);
            addressView = itemView.findViewById(R.id.txt_address);
            navButton = itemView.findViewById(R.id.img_nav);
            distanceView = itemView.findViewById(R.id.txt_disten);
        }
    }
}
