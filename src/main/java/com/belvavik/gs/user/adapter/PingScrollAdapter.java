/*
 * Supplies item views for a list of PingBean entries to a BaseAdapter2 widget. getCount, getItem
 * and getItemId read straight from the list, with the id being the position. getView inflates
 * quan_item, or reuses a recycled view through a holder stored in its tag. The first five
 * positions get fixed local drawables chosen by index, and every row shows its bean's name.
 */
package com.belvavik.gs.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.PingBean;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.widget.HorizScroll.BaseAdapter2;

import java.util.List;

public class PingScrollAdapter extends BaseAdapter2 {

    private Context context;
    private LayoutInflater inflater;

    private class ScrollItemHolder {
        View rootView;
        SimpleDraweeView imageView;
        TextView nameView;
        TextView countView;
        TextView subtitleView;
    }

    private List<PingBean> pings;

    public PingScrollAdapter(Context context, List<PingBean> pings) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.pings = pings;
    }

    @Override
    public int getCount() {
        return pings.size();
    }

    @Override
    public Object getItem(int position) {
        return pings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    private int selectedIndex = 0;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ScrollItemHolder holder;
        // A new view is inflated only when none is recycled; the holder is stored in the view's
        // tag so later calls skip findViewById.
        if (convertView == null) {
            holder = new ScrollItemHolder();
            convertView = inflater.inflate(R.layout.quan_item, parent, false);
            holder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.sdv_logo);
            holder.nameView = (TextView) convertView.findViewById(R.id.txt_name);

            convertView.setTag(holder);
        } else {
            holder = (ScrollItemHolder) convertView.getTag();
        }

        // Images depend on position, not on the bean. Positions 5 and up set no image, so a
        // recycled view keeps the image it had before.
        if (position == 0) {
            FrescoUtil.setLocalImage(holder.imageView, R.drawable.peifu);
        } else if (position == 1) {
            FrescoUtil.setLocalImage(holder.imageView, R.drawable.jifenhuan);
        } else if (position == 2) {
            FrescoUtil.setLocalImage(holder.imageView, R.drawable.qitian);
        } else if (position == 3) {
            FrescoUtil.setLocalImage(holder.imageView, R.drawable.changjia);
        } else if (position == 4) {
            FrescoUtil.setLocalImage(holder.imageView, R.drawable.zhengpin);
        }

        holder.nameView.setText(pings.get(position).getName());

        return convertView;
    }
}
