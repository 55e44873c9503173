/*
 * Shows subcategory cells with a name and a logo under an optional header image. Callers can set a
 * square image size that later binds apply to each cell's picture.
 */
package com.belvavik.gs.uiadpter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.GoodsCategoryBean;
import com.belvavik.gs.util.FrescoUtil;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class SubCategoryAdapter extends SuperBaseAdapter<GoodsCategoryBean.ChildrenBean> {

    /**
     * This context is kept for FrescoUtil in setHeaderImage.
     */
    private Context context;//运行上下文

    /**
     * The image loads only when the header layout exists and the URL is non-empty. The list
     * refreshes either way.
     */
    public void setHeaderImage(String image) {
        LinearLayout header = getHeaderLayout();
        if (header != null && !TextUtils.isEmpty(image)) {
            SimpleDraweeView view = (SimpleDraweeView) header.findViewById(R.id.draweeview_head);
            FrescoUtil.setImageUrl(context, view,image,R.drawable.default_rectangle);
        }
        notifyDataSetChanged();
    }


    /**
     * The new size reaches existing cells through the refresh, which rebinds them.
     */
    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
        notifyDataSetChanged();

    }

    /**
     * 0 means the layout's own size is kept. Any other value is used as both width and height, in
     * pixels.
     */
    private int imageSize;

    public SubCategoryAdapter(Context context, List data) {
        super(context, data);
        this.context = context;
    }

    // binds a sub category to its cell
    @Override
    protected void b(d_2 holder, GoodsCategoryBean.ChildrenBean item, int position) {
        holder.a(R.id.rec_title, (CharSequence) item.getName());
        // The logo URL is passed with the img_pic id.
        holder.a(R.id.img_pic, item.getLogo());


        // The size is written into the existing RelativeLayout params, so img_pic's parent must be
        // a RelativeLayout or the cast fails.
        if (imageSize != 0) {
            SimpleDraweeView image = (SimpleDraweeView) holder.a(R.id.img_pic);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
            layoutParams.width = imageSize ;
            layoutParams.height = imageSize ;
        }
    }

    // cell layout
    @Override
    protected int a(int viewType, GoodsCategoryBean.ChildrenBean item) {
        return R.layout.classify_sec_list_item;
    }

    @Override
    protected void a(d_2 holder, GoodsCategoryBean.ChildrenBean item, int position) {

    }


}
