/*
 * RecyclerView adapter that shows one item_share_firends row per PingBean and counts a null list
 * as zero rows. onCreateViewHolder and onBindViewHolder delegate to createShareViewHolder and
 * bindViewHolder. ShareFriendViewHolder looks up the logo, background, name and QR views once,
 * when it is created.
 */
package com.belvavik.gs.user.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.PingBean;

import java.util.List;

public class ShareFriendsAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<PingBean> pings;

    public ShareFriendsAdapter(Activity activity, List<PingBean> pings) {
        this.activity = activity;
        this.pings = pings;
    }

    @Override
    public int getItemCount() {
        return pings == null ? 0 : pings.size();
    }

    public ShareFriendViewHolder createShareViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Every viewType gets the same layout, inflated without attaching because RecyclerView
        // adds the view itself.
        View view = inflater.inflate(R.layout.item_share_firends, parent, false);
        return new ShareFriendViewHolder(view);
    }

    public void bindViewHolder(ShareFriendViewHolder holder, int position) {

    }

    /**
     * Static, so it holds no reference to the adapter; its fields are public so binding code can
     * reach them.
     */
    public static class ShareFriendViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView logoView;
        public SimpleDraweeView backgroundView;
        public TextView nameView;
        public ImageView qrView;

        public ShareFriendViewHolder(View itemView) {
            super(itemView);

            logoView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_logo);
            backgroundView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_bg);
            nameView = (TextView) itemView.findViewById(R.id.txt_name);
            qrView = (ImageView) itemView.findViewById(R.id.iv_myqr);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createShareViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createShareViewHolder is the only source of holders here.
        bindViewHolder((ShareFriendViewHolder) holder, position);
    }
}
