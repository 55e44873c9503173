/*
 * Opens the image pager for a review's pictures. On click it converts each URL to a Uri and starts
 * ImagePagerActivity at the tapped index with a fixed title. A null list gives an empty Uri list,
 * while the index is passed unchanged.
 */
package com.belvavik.gs.goods.adapter;

import android.net.Uri;
import android.view.View;

import com.belvavik.gs.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

class PicClickListener implements View.OnClickListener {
    final CommentAdapter adapter;
    final List pics;
    /**
     * Index of the tapped thumbnail within pics; the pager opens at this page.
     */
    final int position;

    PicClickListener(CommentAdapter adapter, List pics, int position) {
        this.adapter = adapter;
        this.pics = pics;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ArrayList<Uri> listUri = new ArrayList<>();
        if (pics != null)
            for (String url : (List<String>) pics) {
                listUri.add(Uri.parse(url.toString()));
            }
        ImagePagerActivity.startActivity(adapter.context, "评价图片", position, listUri);
    }
}
