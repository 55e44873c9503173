package com.superrecycleview.superlibrary.recycleview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for superrecycleview's SuperRecyclerView: a RecyclerView that puts a refresh row before
 * its adapter's rows and a load-more row after them. Pulling down at the top opens the refresh
 * row; let go past its full height, it calls LoadingListener.onRefresh until completeRefresh.
 * Scrolling to the end calls onLoadMore until completeLoadMore, unless setNoMore(true) said the
 * list is complete (a refresh clears that). The header and footer are plain text rows: every
 * progress style looks the same here.
 */
public class SuperRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH = Integer.MIN_VALUE;
    private static final int TYPE_LOAD_MORE = Integer.MIN_VALUE + 1;

    private final TextView refreshRow;
    private final TextView loadMoreRow;
    private final int rowHeight;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    private LoadingListener loadingListener;
    private float lastY = -1;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        refreshRow = createRow(context);
        loadMoreRow = createRow(context);
    }

    private static TextView createRow(Context context) {
        TextView row = new TextView(context);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(Color.parseColor("#666666"));
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return row;
    }

    private static void setRowHeight(TextView row, int height) {
        ViewGroup.LayoutParams params = row.getLayoutParams();
        params.height = Math.max(0, height);
        row.setLayoutParams(params);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(new WrapAdapter(adapter));
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
        if (!enabled) {
            setRowHeight(loadMoreRow, 0);
        }
    }

    /** Selects the library's refresh animation; the stand-in has only its text row. */
    public void setRefreshProgressStyle(int style) {
    }

    /** Selects the library's load-more animation; the stand-in has only its text row. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void completeRefresh() {
        refreshing = false;
        setRowHeight(refreshRow, 0);
    }

    public void completeLoadMore() {
        loadingMore = false;
        if (!noMore) {
            setRowHeight(loadMoreRow, 0);
        }
    }

    /** True: the list is complete; the end shows so and loads nothing more until a refresh. */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        if (noMore && loadMoreEnabled) {
            loadMoreRow.setText("没有更多了");
            setRowHeight(loadMoreRow, rowHeight);
        } else {
            setRowHeight(loadMoreRow, 0);
        }
    }

    private void startRefresh() {
        refreshing = true;
        setNoMore(false);
        refreshRow.setText("正在刷新...");
        setRowHeight(refreshRow, rowHeight);
        if (loadingListener != null) {
            loadingListener.onRefresh();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1) {
            lastY = e.getRawY();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                int shown = refreshRow.getLayoutParams().height;
                if (refreshEnabled && !refreshing && isAtTop() && (dy > 0 || shown > 0)) {
                    // The row opens half as far as the finger moves; the list does not scroll meanwhile.
                    shown += (int) (dy / 2);
                    refreshRow.setText(shown >= rowHeight ? "释放立即刷新" : "下拉刷新");
                    setRowHeight(refreshRow, shown);
                    if (shown > 0) {
                        return false;
                    }
                }
                break;
            default:
                lastY = -1;
                if (refreshEnabled && !refreshing && refreshRow.getLayoutParams().height > 0) {
                    if (refreshRow.getLayoutParams().height >= rowHeight) {
                        startRefresh();
                    } else {
                        setRowHeight(refreshRow, 0);
                    }
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    /** The refresh row (the first row) is laid out at the top: the list is scrolled to its start. */
    private boolean isAtTop() {
        return refreshRow.getParent() == this && refreshRow.getTop() >= getPaddingTop();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || !loadMoreEnabled
                || refreshing || loadingMore || noMore || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        // The load-more row is the last one; the list must hold at least one item of its own.
        if (last >= getAdapter().getItemCount() - 1 && getAdapter().getItemCount() > 2) {
            loadingMore = true;
            loadMoreRow.setText("正在加载...");
            setRowHeight(loadMoreRow, rowHeight);
            loadingListener.onLoadMore();
        }
    }

    /** Told when the user pulls to refresh and when the end of the list is reached. */
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /** Holder of the refresh and load-more rows; item decorations leave these rows alone. */
    static class RowHolder extends ViewHolder {
        RowHolder(TextView row) {
            super(row);
        }
    }

    /** The refresh row, then the adapter's rows, then the load-more row. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + 1, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH;
            }
            if (position == getItemCount() - 1) {
                return TYPE_LOAD_MORE;
            }
            return inner.getItemViewType(position - 1);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH || viewType == TYPE_LOAD_MORE) {
                TextView row = viewType == TYPE_REFRESH ? refreshRow : loadMoreRow;
                if (row.getParent() != null) {
                    ((ViewGroup) row.getParent()).removeView(row);
                }
                return new RowHolder(row);
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (!(holder instanceof RowHolder)) {
                inner.onBindViewHolder(holder, position - 1, payloads);
            }
        }

        /** In a grid whose spans nobody set, the two rows take the full width. */
        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager
                    && ((GridLayoutManager) manager).getSpanSizeLookup() instanceof GridLayoutManager.DefaultSpanSizeLookup) {
                final GridLayoutManager grid = (GridLayoutManager) manager;
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int type = getItemViewType(position);
                        return type == TYPE_REFRESH || type == TYPE_LOAD_MORE ? grid.getSpanCount() : 1;
                    }
                });
            }
        }
    }
}
