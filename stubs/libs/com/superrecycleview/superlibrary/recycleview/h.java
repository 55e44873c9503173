package com.superrecycleview.superlibrary.recycleview;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for superrecycleview's grid spacing decoration, under the obfuscated name its callers
 * use: horizontalSpace between columns, verticalSpace below each row and edgeSpace at the left
 * and right edges, all in pixels, with the columns kept equally wide. A list counts as one column.
 */
public class h extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;
    private final int edgeSpace;

    public h(int horizontalSpace, int verticalSpace, int edgeSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.edgeSpace = edgeSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildViewHolder(view) instanceof SuperRecyclerView.RowHolder) {
            return;
        }
        int spanCount = 1;
        int column = 0;
        if (parent.getLayoutManager() instanceof GridLayoutManager
                && view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            column = params.getSpanIndex();
            if (params.getSpanSize() == spanCount) {
                spanCount = 1;
                column = 0;
            }
        }
        // Each column gives up the same width: the edges plus the gaps, shared out.
        int perColumn = (2 * edgeSpace + (spanCount - 1) * horizontalSpace) / spanCount;
        int left = edgeSpace + column * (horizontalSpace - perColumn);
        outRect.set(left, 0, perColumn - left, verticalSpace);
    }
}
