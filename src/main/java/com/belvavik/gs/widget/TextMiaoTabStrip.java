package com.belvavik.gs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.belvavik.gs.widget.textslid.TextSlidingTabStrip;

/**
 * The flash sale's time tab strip: the selected tab is filled with the indicator colour, and taps
 * are reported to a SlideClickListener.
 */
public class TextMiaoTabStrip extends TextSlidingTabStrip {

    public interface SlideClickListener {
        void onItemClick(int position);
    }

    private SlideClickListener slideClickListener;

    public TextMiaoTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlideClickListener(SlideClickListener listener) {
        slideClickListener = listener;
    }

    @Override
    protected void onTabClick(int position) {
        if (slideClickListener != null) {
            slideClickListener.onItemClick(position);
        }
    }

    @Override
    protected void drawSelection(Canvas canvas, int left, int right) {
        canvas.drawRect(left, 0, right, getHeight(), paint);
    }
}
