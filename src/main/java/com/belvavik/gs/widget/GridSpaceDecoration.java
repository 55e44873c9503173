package com.belvavik.gs.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces the items of a grid: space between columns and below each row, and with includeEdge
 * also on the outer sides. Items that span the whole row (headers, footers) get no space.
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int spanCount;
    private boolean includeEdge;

    public GridSpaceDecoration(int space, int spanCount) {
        this(space, spanCount, false);
    }

    public GridSpaceDecoration(int space, int spanCount, boolean includeEdge) {
        this.space = space;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int column;
        if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            if (params.getSpanSize() >= spanCount) {
                return;
            }
            column = params.getSpanIndex();
        } else {
            column = parent.getChildAdapterPosition(view) % spanCount;
        }
        // Each column gives up an equal share, so all items keep the same width.
        if (includeEdge) {
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
        } else {
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
        }
        outRect.bottom = space;
    }
}
