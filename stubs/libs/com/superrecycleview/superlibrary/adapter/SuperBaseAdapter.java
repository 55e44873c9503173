package com.superrecycleview.superlibrary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for superrecycleview's SuperBaseAdapter, with the obfuscated member names its callers
 * use. One row for each item of the data list, inflated from the layout that a(position, item)
 * names and bound by b(holder, item, position); a partial rebind (notifyItemChanged with a
 * payload) calls a(holder, item, position) instead. Header views added with addHeaderView stand
 * together in one row before the items. Positions handed to subclasses and listeners index the
 * data list, headers left out.
 */
public abstract class SuperBaseAdapter<T> extends RecyclerView.Adapter<d_2> {
    /** View type of the header row, and of any position before it. */
    private static final int TYPE_HEADER = 16;
    /** View type of any position after the last item (a footer that a wrapping view adds). */
    private static final int TYPE_END = 17;

    private final Context context;
    public List<T> mData;
    private LinearLayout headerLayout;
    private OnItemClickListener itemClickListener;
    private g_2 childClickListener;

    public SuperBaseAdapter(Context context, List<T> data) {
        this.context = context;
        this.mData = data;
    }

    /** Binds the item to its row. */
    protected abstract void b(d_2 holder, T item, int position);

    /** Rebinds part of a row: called for notifyItemChanged with a payload. */
    protected abstract void a(d_2 holder, T item, int position);

    /** Layout resource of the item's row. */
    protected abstract int a(int position, T item);

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(context);
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    /** The row holding the header views; null until one is added. */
    public LinearLayout getHeaderLayout() {
        return headerLayout;
    }

    private int getHeaderCount() {
        return headerLayout == null ? 0 : 1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemChildClickListener(g_2 listener) {
        this.childClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + (mData == null ? 0 : mData.size());
    }

    @Override
    public int getItemViewType(int position) {
        int index = position - getHeaderCount();
        if (index < 0) {
            return TYPE_HEADER;
        }
        if (mData == null || index >= mData.size()) {
            return TYPE_END;
        }
        return a(index, mData.get(index));
    }

    @Override
    public d_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            if (headerLayout.getParent() != null) {
                ((ViewGroup) headerLayout.getParent()).removeView(headerLayout);
            }
            return new d_2(headerLayout, context);
        }
        final d_2 holder = new d_2(LayoutInflater.from(context).inflate(viewType, parent, false), context);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, mData.get(holder.position), holder.position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(d_2 holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(d_2 holder, int position, List<Object> payloads) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        int index = position - getHeaderCount();
        holder.position = index;
        if (payloads.isEmpty()) {
            b(holder, mData.get(index), index);
        } else {
            a(holder, mData.get(index), index);
        }
    }

    /** Told when an item's row is tapped, with the item and its index in the data. */
    public interface OnItemClickListener {
        void onItemClick(View view, Object item, int position);
    }

    /** The same listener under the obfuscated name some callers use. */
    public interface e_2 extends OnItemClickListener {
    }

    /** Told when a child view given a c_2 is tapped, with the row's index in the data. */
    public interface g_2 {
        void a(SuperBaseAdapter adapter, View view, int position);
    }

    /** Click listener for a child view of a row (set with d_2.a(id, c_2)); reports to the g_2 listener. */
    public class c_2 implements View.OnClickListener {
        d_2 holder;

        @Override
        public void onClick(View v) {
            if (childClickListener != null) {
                childClickListener.a(SuperBaseAdapter.this, v, holder.position);
            }
        }
    }
}
