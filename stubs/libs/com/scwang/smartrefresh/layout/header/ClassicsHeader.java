package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for SmartRefreshLayout's ClassicsHeader: a 60dp strip above the content whose text
 * tells the state of a pull down.
 */
public class ClassicsHeader extends LinearLayout {
    private final TextView titleView;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#666666"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(titleView);
        pulling(false);
    }

    /** While pulled: whether letting go now starts a refresh. */
    public void pulling(boolean releaseToRefresh) {
        titleView.setText(releaseToRefresh ? "释放立即刷新" : "下拉可以刷新");
    }

    public void refreshing() {
        titleView.setText("正在刷新...");
    }
}
