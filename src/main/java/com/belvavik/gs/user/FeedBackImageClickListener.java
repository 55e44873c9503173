/*
 * Opens the image pager at the tapped feedback image. It finds that image's index in the
 * activity's imageUris, passes the whole list plus that index to ImagePagerActivity, then plays
 * the enter animation.
 */
package com.belvavik.gs.user;

import android.net.Uri;
import android.view.View;

import com.belvavik.gs.ImagePagerActivity;
import com.belvavik.gs.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 反馈图片点击事件监听
 */
class FeedBackImageClickListener implements View.OnClickListener {
    private final FeedBackActivity activity;
    private final Uri uri;

    FeedBackImageClickListener(FeedBackActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onClick(View v) {
        List<String> list = new ArrayList<>();

        int position = 0;

        if(activity.imageUris != null) {
            for (Uri uri1 : activity.imageUris) {
                list.add(uri1.toString());
            }

            // The index is the count of entries before the first one whose string form equals this
            // listener's uri. For [a, b, c] and b it is 1; with no match it ends at the list size,
            // and with a null list it stays 0.
            for (Iterator<Uri> iter = activity.imageUris.iterator(); iter.hasNext(); ) {
                Uri u = iter.next();
                if (u.toString().equals(uri.toString())) {
                    break;
                }
                position++;
            }
        }
        ImagePagerActivity.startActivity(activity, "反馈图片", position, activity.imageUris);
        Util.changeViewInAnim(activity);
    }
}
