/*
 * Handles taps in the first-level category list: it marks the row selected, scrolls it toward the
 * middle of the list, and swaps the detail list to that category's children and logo.
 */
package com.belvavik.gs.classify;

import android.os.Build;
import android.view.View;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class ClassifyItemClickListener implements SuperBaseAdapter.OnItemClickListener {


    final ClassifyFragment fragment;

    ClassifyItemClickListener(ClassifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, Object view_type, int position) {
        if (fragment.classifyAdapter.getSelectedPosition() == position) {
            return;
        }
        // The scroll amount is item top minus half the list height plus the item's pivot; with the
        // pivot at mid-height (y 600, item 100, list 800: 600-400+50=250) the item's centre lands
        // on the list's centre. getY needs API 11.
        fragment.classifyAdapter.setSelectedPosition(position);
        //滑动到其正中间去
        if (fragment.rcyClassify.getHeight() > 0 && Build.VERSION.SDK_INT > 10)
            fragment.rcyClassify.smoothScrollBy(0, (int) (view.getY() - fragment.rcyClassify.getHeight() / 2 + view.getPivotY()));
        // The detail list goes back to its top before its data is replaced.
        fragment.rcyClassifyDetail.smoothScrollToPosition(0);
        fragment.details.clear();

        fragment.details.addAll(fragment.categories.get(position).getChildren());

        fragment.detailAdapter.setHeaderImage(fragment.categories.get(position).getLogo());
    }
}
