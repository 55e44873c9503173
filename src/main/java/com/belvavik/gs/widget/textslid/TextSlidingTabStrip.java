/*
 * Builds a horizontal LinearLayout of TextViews inside the scroll view, one per label, and keeps
 * the selected index in selectedPosition. Setters store a value, then either call updateTabStyles,
 * which reapplies weight, size, typeface and colour to every tab and scrolls the selected tab
 * toward the middle, or just invalidate when only onDraw uses the value. onDraw paints the
 * selection through the overridable drawSelection and then the underline. Both use the shared
 * paint, whose colour is set just before each of them.
 */
package com.belvavik.gs.widget.textslid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Scrollable row of text tabs: a tap selects a tab, which takes the selected text colour and an
 * indicator line, above an underline across the strip.
 */
public class TextSlidingTabStrip extends HorizontalScrollView {
    /**
     * The scroll view's only child, holding every tab; the indicator and underline are placed from
     * its tabs' positions and width.
     */
    private final LinearLayout tabsContainer;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Indexes tabsContainer's children. It may point at no tab while the strip is empty, which is
     * why every lookup checks for null.
     */
    protected int selectedPosition;
    protected int indicatorColor = Color.parseColor("#ff4444");
    private int indicatorHeight;
    private int underlineHeight;
    private int underlineColor = Color.parseColor("#dddddd");
    private boolean shouldExpand;
    private int textSize;
    private int textColor = Color.parseColor("#333333");
    private int selectedTextColor = Color.parseColor("#ff4444");
    private Typeface typeface;
    private int typefaceStyle = Typeface.NORMAL;

    public TextSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips onDraw by default, and without this the indicator and underline would
        // never be painted.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // Wrapping width lets the row grow wider than the strip, which is what makes it scroll.
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        // 2 dp for the indicator and 1 dp for the underline, so 6 px and 3 px at density 3.
        indicatorHeight = (int) (2 * density);
        underlineHeight = (int) density;
        // 14 sp converted to pixels, which updateTabStyles applies as a pixel size.
        textSize = (int) (14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * One tab per label, in order; the selection stays where it was if that tab still exists.
     */
    public void setData(List<String> labels) {
        // Old tabs go away together with their click listeners before the new ones are built.
        tabsContainer.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(labels.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is updated before onTabClick runs, so a subclass hook already sees
                    // the new selection and its styling.
                    selectedPosition = position;
                    updateTabStyles();
                    onTabClick(position);
                }
            });
            tabsContainer.addView(tab);
        }
        // For example, index 4 with three new labels falls back to 0. An empty list also gives 0,
        // with no tab drawn as selected.
        if (selectedPosition >= labels.size()) {
            selectedPosition = 0;
        }
        updateTabStyles();
    }

    /**
     * Called after a tap has selected the tab at position.
     */
    protected void onTabClick(int position) {
    }

    /**
     * With true the tabs share out the strip's width when they need less than all of it.
     */
    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        // setFillViewport stretches the row to the strip's width, and weight 1 on each tab splits
        // the spare room evenly. Tabs of 100 and 140 px in a 400 px strip each gain 80 px.
        setFillViewport(shouldExpand);
        updateTabStyles();
    }

    public void setUnderlineHeight(int underlineHeight) {
        this.underlineHeight = underlineHeight;
        invalidate();
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        invalidate();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    /**
     * The size in pixels.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        updateTabStyles();
    }

    public void setTypeface(Typeface typeface, int style) {
        this.typeface = typeface;
        this.typefaceStyle = style;
        updateTabStyles();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabStyles();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // New params are set on every call so that turning expansion off also drops the
            // weight.
            tab.setLayoutParams(shouldExpand
                    ? new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTypeface(typeface, typefaceStyle);
            tab.setTextColor(i == selectedPosition ? selectedTextColor : textColor);
        }
        View selected = tabsContainer.getChildAt(selectedPosition);
        if (selected != null) {
            // Brings the selected tab to the middle of the strip as far as the scroll allows.
            smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt returns null for an index out of range, so an empty strip draws only the
        // underline.
        View selected = tabsContainer.getChildAt(selectedPosition);
        if (selected != null) {
            paint.setColor(indicatorColor);
            drawSelection(canvas, selected.getLeft(), selected.getRight());
        }
        paint.setColor(underlineColor);
        // The underline spans the whole row of tabs, which can be wider than the visible strip.
        canvas.drawRect(0, getHeight() - underlineHeight, tabsContainer.getWidth(), getHeight(), paint);
    }

    /**
     * Marks the selected tab, lying between left and right, with the indicator line.
     */
    protected void drawSelection(Canvas canvas, int left, int right) {
        // Fills a band of indicatorHeight along the bottom edge, under the tab, in the colour
        // onDraw just set.
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), paint);
    }
}
