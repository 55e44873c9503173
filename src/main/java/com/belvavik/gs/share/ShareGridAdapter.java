/*
 * Adapts a list of ShareItem objects to the SuperBaseAdapter library so that each platform shows
 * as an icon with a text label. Every position uses the share_item_social layout. The
 * library-named overrides cast each element to ShareItem and forward to the typed methods, so the
 * data list must hold only ShareItem objects. One binding hook fills the icon and label; the other
 * is left empty for subclasses.
 */
package com.belvavik.gs.share;

import android.content.Context;

import com.interheart.shiwuyou.R;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class ShareGridAdapter extends SuperBaseAdapter {

    private Context context;

    /**
     * iconRes and labelRes come from ShareItem.buildItems; for a platform it does not map, both
     * are 0, and getString(0) would fail to find a resource.
     */
    protected void bindShareItem(d_2 holder, ShareItem item, int position)
    {
        holder.c(R.id.item_img, item.iconRes);
        holder.a(R.id.item_text, (CharSequence) context.getString(item.labelRes));
    }

    /**
     * Empty hook; it is reached through the a(d_2, Object, int) override below.
     */
    protected void onBindShareItem(d_2 holder, ShareItem item, int position)
    {

    }

    protected int layoutFor(int position, ShareItem item)
    {
        return R.layout.share_item_social;
    }

    public ShareGridAdapter(Context context, List data)
    {
        super(context, data);
        this.context = context;
    }

    /**
     * Casts the element to ShareItem and delegates to layoutFor, so a non-ShareItem element throws
     * ClassCastException here.
     */
    @Override
    protected int a(int position, Object item)
    {
        return layoutFor(position, (ShareItem) item);
    }

    @Override
    protected void a(d_2 holder, Object item, int position)
    {
        onBindShareItem(holder, (ShareItem) item, position);
    }

    @Override
    protected void b(d_2 holder, Object item, int position)
    {
        bindShareItem(holder, (ShareItem) item, position);
    }
}
