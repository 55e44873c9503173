/*
 * Draws the items as a column shifted up by offset, with two lines marking the centre slot. A drag
 * changes offset directly. On release a Scroller either flings or runs a short scroll, and either
 * way ends on a multiple of itemHeight. computeScroll copies the Scroller's position into offset
 * each frame. Once the scroll stops after a release (settling), it rounds offset to an index and
 * notifies the listener only if that index differs from selectedIndex. setItems and setCenterItem
 * move the wheel without notifying.
 */
package com.belvavik.gs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of texts: dragged or flung, it settles with one item between its two lines and
 * reports that item to its listener.
 */
public class WheelView extends View {

    public interface WheelSelectListener {
        void onSelect(String content);
    }

    /**
     * With an unconstrained height the view asks for five rows, 200 dp; resolveSize lowers this
     * under an AT_MOST limit.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Scroller scroller;
    private final int itemHeight;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private WheelSelectListener listener;
    /**
     * How far the wheel has turned, in pixels: item i is centred at offset i * itemHeight.
     */
    private int offset;
    private float lastY;
    private int selectedIndex;
    /**
     * Set on release and cleared on ACTION_DOWN. Because of this, only a release can lead to a
     * listener call, and a drag still under the finger never does.
     */
    private boolean settling;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Row height in pixels: at density 2 it is 80.
        itemHeight = (int) (40 * density);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        scroller = new Scroller(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        linePaint.setColor(Color.parseColor("#dddddd"));
        linePaint.setStrokeWidth(density);
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        selectedIndex = 0;
        offset = 0;
        invalidate();
    }

    /**
     * Turns the wheel to the first item equal to the text; an unknown text changes nothing.
     */
    public void setCenterItem(String item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            scroller.forceFinished(true);
            selectedIndex = index;
            // selectedIndex is moved with the offset, so a settle that was cut short here finds no
            // change and stays silent.
            offset = index * itemHeight;
            invalidate();
        }
    }

    public void setOnSelectListener(WheelSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < items.size(); i++) {
            // Centre of row i: with height 400 (centerY 200), itemHeight 80 and offset 160, row 2
            // lands at 200, the middle.
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY);
            // Rows farther than half the view plus one row from the middle are skipped.
            if (distance > centerY + itemHeight) {
                continue;
            }
            // The centred item is dark; the others fade to grey as they move away.
            boolean centred = distance < itemHeight / 2f;
            textPaint.setColor(centred ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // Alpha falls linearly with distance, with a floor of 60. With centerY 200 and
            // itemHeight 80, a row 80 px away gets 255 × (1 − 80/280) = 182.
            textPaint.setAlpha(centred ? 255 : Math.max(60, (int) (255 * (1 - distance / (centerY + itemHeight)))));
            // Shifting the baseline by half of ascent plus descent puts the middle of the glyphs
            // on y.
            canvas.drawText(items.get(i), centerX, y - (metrics.ascent + metrics.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                settling = false;
                lastY = event.getY();
                // Keeps a parent, such as a scroll view, from taking the drag away mid-gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes y fall and offset grow, which brings later items to
                // the middle. clamp holds offset between the first and last item.
                offset = clamp(offset + (int) (lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The velocity is in pixels per second, the same unit as the scaled minimum fling
                // velocity.
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    // The velocity is negated because offset runs opposite to finger motion. The
                    // fling is bounded like clamp, and its end point is then snapped so it stops
                    // on an item.
                    scroller.fling(0, offset, 0, -velocity, 0, 0, 0, (items.size() - 1) * itemHeight);
                    scroller.setFinalY(snap(scroller.getFinalY()));
                } else {
                    // A slow release settles in 200 ms: with itemHeight 80, offset 130 snaps to
                    // 160, a move of 30.
                    scroller.startScroll(0, offset, 0, snap(offset) - offset, 200);
                }
                settling = true;
                invalidate();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // invalidate makes the next draw call this again, so the animation runs frame by frame
        // until the Scroller is done.
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
        } else if (settling) {
            settling = false;
            // A snapped offset divides exactly, for example 160 / 80 gives item 2.
            int index = Math.round((float) offset / itemHeight);
            if (index != selectedIndex) {
                selectedIndex = index;
                if (listener != null) {
                    listener.onSelect(items.get(index));
                }
            }
        }
    }

    /**
     * With 5 items of 80 px the allowed range is 0 to 320.
     */
    private int clamp(int value) {
        return Math.max(0, Math.min(value, (items.size() - 1) * itemHeight));
    }

    /**
     * The offset of the item nearest to value.
     */
    private int snap(int value) {
        // 130 / 80 = 1.625 rounds to 2, giving 160; 100 / 80 = 1.25 rounds to 1, giving 80.
        return clamp(Math.round((float) value / itemHeight) * itemHeight);
    }
}
