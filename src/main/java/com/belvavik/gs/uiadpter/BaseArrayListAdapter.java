package com.belvavik.gs.uiadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over a list handed in by the caller: each row is inflated once from
 * getContentView() and filled by onInitView. The list is shared, not copied, so a caller changes
 * it and calls notifyDataSetChanged.
 */
public abstract class BaseArrayListAdapter extends BaseAdapter {
    protected Context context;
    private List<?> mData;

    public BaseArrayListAdapter(Context context, List<?> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(getContentView(), parent, false);
        }
        onInitView(convertView, position);
        return convertView;
    }

    /** The view with this id inside a row. */
    protected View findView(View content, int id) {
        return content.findViewById(id);
    }

    public abstract int getContentView();

    public abstract void onInitView(View content, int position);
}
