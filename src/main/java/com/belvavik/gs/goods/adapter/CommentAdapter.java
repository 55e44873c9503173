/*
 * RecyclerView adapter that lists product reviews. Each row shows time, nickname, text, an avatar,
 * a five-star rating and a flow of picture thumbnails. onCreateViewHolder inflates a row and wraps
 * it in CommentViewHolder; onBindViewHolder casts to that holder and fills it from the CommentBean
 * at the position. Tapping a thumbnail opens an image pager over all of that review's pictures,
 * starting at the tapped index. The list passed to the constructor is used directly, and the
 * adapter has no method to replace it.
 */
package com.belvavik.gs.goods.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.CommentBean;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.widget.FlowLayout;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter {
    Context context;
    OnItemActionListener itemClickListener;

    /**
     * Loaded once in the constructor and shared by every row; each star ImageView gets one of
     * these two instances.
     */
    private Drawable starEmpty;
    private Drawable starFull;

    public void setOnItemClickListener(OnItemActionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * May be null, in which case getItemCount reports zero and nothing is bound.
     */
    List<CommentBean> comments;

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast and the one in bindComment rely on createCommentHolder returning a
        // CommentViewHolder for every view type.
        bindComment((d_2) holder, position);
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCommentHolder(parent, viewType);
    }

    public CommentAdapter(Context context, List<CommentBean> comments) {
        this.context = context;
        this.comments = comments;

        // Resolved once here so that binding does not look up resources for each row.
        starEmpty = context.getResources().getDrawable(R.drawable.star_un);
        starFull = context.getResources().getDrawable(R.drawable.star_on);
    }

    /**
     * 普通item
     */
    @NonNull
    public d_2 createCommentHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout params with attachToRoot false, because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_good_appry, parent, false);
        return new CommentViewHolder(view, context);
    }

    public void bindComment(@NonNull d_2 holder, final int position) {
        CommentBean item = comments.get(position);


        CommentViewHolder h = (CommentViewHolder) holder;

        h.timeText.setText(item.getTime());
        h.nameText.setText(item.getNickName());
        h.contentText.setText(item.getContent());
        // An empty or null avatar URL falls back to the placeholder. Without the else, a recycled
        // row would keep the previous reviewer's avatar.
        if(!TextUtils.isEmpty(item.getHeadPic())){
            FrescoUtil.setImageUrl(h.headImage, item.getHeadPic(), 48, 48);

        }else{
            h.headImage.setImageResource(R.drawable.personbg);
        }

        // A star count k fills the first k stars and empties the rest; for example, 3 gives full,
        // full, full, empty, empty. A count outside 0 to 5 matches no branch, so the stars keep
        // whatever the recycled row last showed.
        if(item.getStars() == 0){
            h.star1.setImageDrawable(starEmpty);
            h.star2.setImageDrawable(starEmpty);
            h.star3.setImageDrawable(starEmpty);
            h.star4.setImageDrawable(starEmpty);
            h.star5.setImageDrawable(starEmpty);
        }else if(item.getStars() == 1){
            h.star1.setImageDrawable(starFull);
            h.star2.setImageDrawable(starEmpty);
            h.star3.setImageDrawable(starEmpty);
            h.star4.setImageDrawable(starEmpty);
            h.star5.setImageDrawable(starEmpty);
        }else if(item.getStars() == 2){
            h.star1.setImageDrawable(starFull);
            h.star2.setImageDrawable(starFull);
            h.star3.setImageDrawable(starEmpty);
            h.star4.setImageDrawable(starEmpty);
            h.star5.setImageDrawable(starEmpty);
        }else if(item.getStars() == 3){
            h.star1.setImageDrawable(starFull);
            h.star2.setImageDrawable(starFull);
            h.star3.setImageDrawable(starFull);
            h.star4.setImageDrawable(starEmpty);
            h.star5.setImageDrawable(starEmpty);
        }else if(item.getStars() == 4){
            h.star1.setImageDrawable(starFull);
            h.star2.setImageDrawable(starFull);
            h.star3.setImageDrawable(starFull);
            h.star4.setImageDrawable(starFull);
            h.star5.setImageDrawable(starEmpty);
        }else if(item.getStars() == 5){
            h.star1.setImageDrawable(starFull);
            h.star2.setImageDrawable(starFull);
            h.star3.setImageDrawable(starFull);
            h.star4.setImageDrawable(starFull);
            h.star5.setImageDrawable(starFull);
        }

        // Cleared first because rows are recycled; otherwise thumbnails from an earlier review
        // would pile up. Each picture gets the whole list, so the pager can page through all of
        // them.
        h.picLayout.removeAllViews();
        for(int i = 0;i < item.getPicList().size();i++){
            addPicView(h.picLayout, item.getPicList().get(i), i, item.getPicList());
        }
    }

    /**
     * Tags the view with its row position and routes clicks to CommentItemClickListener, which
     * reports the comment at that position through onItemChildClick.
     */
    private void bindClickTag(View view, int position) {
        view.setTag(position);
        view.setOnClickListener(new CommentItemClickListener(this));
    }

    /**
     * Builds one thumbnail: a 43dp square with a 10dp top margin and a 15dp right margin. The
     * layout's delete icon is hidden.
     */
    private void addPicView(FlowLayout layout, String url, int index, List<String> listPics){
        View view = LayoutInflater.from(context).inflate(R.layout.image_del, null);
        // The view is inflated with no parent, so its root layout params are dropped and these
        // params are supplied at addView instead.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtil.getInstance().dip2px(context, 43), DisplayUtil.getInstance().dip2px(context, 43));
        params.setMargins(0, DisplayUtil.getInstance().dip2px(context, 10), DisplayUtil.getInstance().dip2px(context, 15), 0);

        SimpleDraweeView img = (SimpleDraweeView) view.findViewById(R.id.iv_img);
        // Requests the image at the same 43dp, in pixels, that the view is drawn at.
        FrescoUtil.setImageUrl(img, url, DisplayUtil.getInstance().dip2px(context, 43), DisplayUtil.getInstance().dip2px(context, 43));

        img.setOnClickListener(new PicClickListener(this, listPics, index));

        ImageView delImg = (ImageView) view.findViewById(R.id.iv_del);
        delImg.setVisibility(View.GONE);

        // Adding at index keeps thumbnails in list order, since the layout was emptied before the
        // loop.
        layout.addView(view,index,params);
    }

    /**
     * item点击监听
     */
    public interface OnItemActionListener {
        void onItemLongClick(View view, int index);

        void onItemChildClick(View view, Object data, int index);

        void onItemClick(View view, int index);
    }

    /**
     * Finds every row view once, when the holder is created, so that binding never searches the
     * view tree.
     */
    private class CommentViewHolder extends d_2 {

        TextView timeText;
        TextView nameText;
        TextView contentText;
        SimpleDraweeView headImage;

        ImageView star1;
        ImageView star2;
        ImageView star3;
        ImageView star4;
        ImageView star5;
        FlowLayout picLayout;

        public CommentViewHolder(View itemView, Context context) {
            super(itemView, context);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            headImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv);

            star1 = (ImageView) itemView.findViewById(R.id.img_1);
            star2 = (ImageView) itemView.findViewById(R.id.img_2);
            star3 = (ImageView) itemView.findViewById(R.id.img_3);
            star4 = (ImageView) itemView.findViewById(R.id.img_4);
            star5 = (ImageView) itemView.findViewById(R.id.img_5);
            picLayout = (FlowLayout)itemView.findViewById(R.id.fl_logo_img);
        }
    }
}
