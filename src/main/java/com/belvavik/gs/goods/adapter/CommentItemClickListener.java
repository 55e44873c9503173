/*
 * Reports a click on a tagged view to the adapter's item listener as onItemChildClick, passing the
 * comment at the tagged position and that position. It does nothing when no listener is set.
 */
package com.belvavik.gs.goods.adapter;

import android.view.View;

class CommentItemClickListener implements View.OnClickListener {
    final CommentAdapter adapter;

    CommentItemClickListener(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener != null) {
            int position = (Integer) view.getTag();
            adapter.itemClickListener.onItemChildClick(view, adapter.comments.get(position), position);
        }
    }
}
