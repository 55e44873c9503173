package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for SmartRefreshLayout's ClassicsFooter: a 60dp strip below the content whose text
 * tells the state of a pull up, or that there is no more data.
 */
public class ClassicsFooter extends LinearLayout {
    private final TextView titleView;
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#666666"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(titleView);
        pulling(false);
    }

    /** While pulled: whether letting go now starts loading more. */
    public void pulling(boolean releaseToLoad) {
        if (!noMoreData) {
            titleView.setText(releaseToLoad ? "释放立即加载" : "上拉加载更多");
        }
    }

    public void loading() {
        titleView.setText("正在加载...");
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (noMoreData) {
            titleView.setText("没有更多数据了");
        } else {
            pulling(false);
        }
    }
}
