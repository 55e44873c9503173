/*
 * Pages through holder-built views in a NoScrollViewPager, with a row of indicator dots laid over
 * its bottom edge. setPages installs an adapter that asks the factory for a new holder for each
 * page. The dots are rebuilt whenever the pages or the dot drawables change, then kept in step
 * with the selected page. startTurning posts a repeating task on the view's handler, and touches,
 * detaching and reattaching stop and restart that same task. A page tap reaches the listener
 * unless the page's own view already handles clicks.
 */
package com.belvavik.gs.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner that pages through the views of its holders in a ViewPager, turns by itself once
 * started, shows one indicator dot a page and reports page clicks.
 */
public class ConvenientBanner extends RelativeLayout {

    public enum IndicatorAlign {
        ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final NoScrollViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final List<ImageView> dots = new ArrayList<>();
    private int[] indicatorIds;
    private OnItemClickListener itemClickListener;
    private boolean canLoop = true;
    private boolean turning;
    private long turningTime;

    /**
     * Moves to the next page every turningTime ms; past the last page it wraps only when looping.
     */
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            // With no adapter or a single page nothing moves, yet the task still reposts itself
            // below. With 3 pages and page 2 shown, next is 3, which is not below 3, so it goes
            // back to 0 when looping and otherwise stays on 2.
            if (adapter != null && adapter.getCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (next < adapter.getCount()) {
                    viewPager.setCurrentItem(next);
                } else if (canLoop) {
                    viewPager.setCurrentItem(0);
                }
            }
            // Only removeCallbacks ends this chain.
            postDelayed(this, turningTime);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new NoScrollViewPager(context, null);
        // Same as setManualPageable(true): swiping is allowed until that is called with false.
        viewPager.setNoScroll(false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the dot highlight on the page shown, whether it was reached by swipe or by
                // the turning task.
                showSelectedDot(position);
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        // 8 dp converted to pixels for this screen's density.
        params.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(indicatorLayout, params);
    }

    /**
     * Shows one page for each entry of data, each made by a holder from the factory.
     */
    public ConvenientBanner setPages(BannerHolderFactory factory, List<?> data) {
        viewPager.setAdapter(new BannerPagerAdapter(factory, data));
        // The number of dots follows the adapter's page count, so they are rebuilt for the new
        // data.
        buildDots();
        return this;
    }

    public void setManualPageable(boolean manualPageable) {
        viewPager.setNoScroll(!manualPageable);
    }

    public void setPointViewVisible(boolean visible) {
        indicatorLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * ids[0] is the drawable of the other pages' dots, ids[1] the current page's.
     */
    public void setPageIndicator(int[] ids) {
        indicatorIds = ids;
        // setPageIndicator and setPages may come in either order; the dots appear once both an
        // adapter and the drawables are set.
        buildDots();
    }

    public ConvenientBanner setPageIndicatorAlign(IndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicatorLayout.getLayoutParams();
        // A verb of 0 drops the rule, so choosing one alignment clears the other, including the
        // centring the constructor set.
        params.addRule(ALIGN_PARENT_RIGHT, align == IndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        params.addRule(CENTER_HORIZONTAL, align == IndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        indicatorLayout.setLayoutParams(params);
        return this;
    }

    /**
     * A margin given as -1 keeps its present value.
     */
    public void setPageIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams params = (LayoutParams) indicatorLayout.getLayoutParams();
        params.setMargins(left == -1 ? params.leftMargin : left, top == -1 ? params.topMargin : top,
                right == -1 ? params.rightMargin : right, bottom == -1 ? params.bottomMargin : bottom);
        indicatorLayout.setLayoutParams(params);
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void startTurning(long time) {
        turningTime = time;
        turning = true;
        // Removing first keeps only one pending task, so calling this again changes the interval
        // instead of starting a second chain.
        removeCallbacks(turnTask);
        postDelayed(turnTask, time);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * A touch holds the turning until the finger is lifted.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // turning stays true here, so lifting or cancelling the touch reposts the task with
            // the same interval.
            removeCallbacks(turnTask);
        } else if (turning && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            startTurning(turningTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching dropped the pending task; turning remembers that it should run, so it resumes
        // here.
        if (turning) {
            startTurning(turningTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the task from posting itself again while the banner is off screen.
        removeCallbacks(turnTask);
        super.onDetachedFromWindow();
    }

    private void buildDots() {
        indicatorLayout.removeAllViews();
        dots.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        // Without drawables or pages the row stays empty, so showSelectedDot then touches no dot.
        if (indicatorIds == null || adapter == null) {
            return;
        }
        // 3 dp on each side, giving 6 dp between neighbouring dots.
        int padding = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(padding, 0, padding, 0);
            indicatorLayout.addView(dot);
            dots.add(dot);
        }
        showSelectedDot(viewPager.getCurrentItem());
    }

    private void showSelectedDot(int position) {
        for (int i = 0; i < dots.size(); i++) {
            // Drawable index 1 for the page at position, 0 for every other; dots and pages share
            // positions.
            dots.get(i).setImageResource(indicatorIds[i == position ? 1 : 0]);
        }
    }

    /**
     * Builds each page from a new holder; a page whose holder sets no click listener of its own
     * reports its position to the banner's listener.
     */
    private class BannerPagerAdapter extends PagerAdapter {
        private final BannerHolderFactory factory;
        private final List<?> data;

        BannerPagerAdapter(BannerHolderFactory factory, List<?> data) {
            this.factory = factory;
            this.data = data;
        }

        @Override
        public int getCount() {
            // Null data gives zero pages and so zero dots.
            return data == null ? 0 : data.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The factory's Object must be a BannerViewHolder, or this cast throws; a fresh holder
            // per page matters because BannerPageHolder, for one, keeps the view it made in a
            // field.
            BannerViewHolder holder = (BannerViewHolder) factory.createHolder();
            View view = holder.createView(getContext());
            holder.updateView(getContext(), position, data.get(position));
            // A listener the holder set on its view wins; the banner's listener then never hears
            // about that page.
            if (!view.hasOnClickListeners()) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(position);
                        }
                    }
                });
            }
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
