/*
 * Binds NewsListBean items to rows through the SuperBaseAdapter hooks overridden here. b passes
 * the title, brief and creation time with their view ids to holder.a and sets the logo, or a
 * default drawable when there is none. The a hook taking a position and an item returns
 * news_list_item, and the other a hook does nothing.
 */
package com.belvavik.gs.news;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.NewsListBean;
import com.belvavik.gs.util.FrescoUtil;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

/**
 * One row for each news item: its picture, title, brief and time.
 */
public class NewsAdapter extends SuperBaseAdapter<NewsListBean> {

    public NewsAdapter(Context context, List<NewsListBean> data) {
        super(context, data);
    }

    @Override
    protected void b(d_2 holder, NewsListBean item, int position) {
        holder.a(R.id.tv_title, (CharSequence) item.getTitle());
        holder.a(R.id.tv_brief, (CharSequence) item.getBrief());
        holder.a(R.id.tv_time, (CharSequence) item.getCreateTime());
        // A news item without a picture shows the default one.
        SimpleDraweeView image = (SimpleDraweeView) holder.a(R.id.img_pic);
        // Rows are reused, so each branch sets the image anew; without the default branch a reused
        // row would keep the previous item's picture.
        if (TextUtils.isEmpty(item.getLogo())) {
            image.setImageResource(R.drawable.default_rectangle);
        } else {
            FrescoUtil.setImageUrl(image, item.getLogo(), 240, 180);
        }
    }

    @Override
    protected void a(d_2 holder, NewsListBean item, int position) {

    }

    @Override
    protected int a(int position, NewsListBean item) {
        // Every row uses the same layout, whatever the position or item.
        return R.layout.news_list_item;
    }
}
