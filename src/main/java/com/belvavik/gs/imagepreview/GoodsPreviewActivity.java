/*
 * Reads a list of pictures, a page fragment class and a start index from the launching intent. It
 * shows one page per picture in a pager and keeps the text indicator in step with the selected
 * page. A missing picture list becomes an empty list and a missing class falls back to
 * GoodsPreviewFragment, so the adapter and the indicator can read both without null checks. Each
 * page gets its picture under GoodsPreviewFragment.KEY_ITEM, which that fragment reads back when
 * it builds its view.
 */
package com.belvavik.gs.imagepreview;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.widget.HackyViewPager;
import com.interheart.shiwuyou.R;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;

/**
 * Full-screen pager over the pictures that GPreviewBuilder hands in, one page fragment of the
 * given class each, starting at the given index, with a "current/total" indicator.
 */
public class GoodsPreviewActivity extends TranSlucentActivity {
    ArrayList<Parcelable> images;
    Class<?> fragmentClass;
    TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_preview);
        images = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGE_PATHS);
        if (images == null) images = new ArrayList<>();
        fragmentClass = (Class<?>) getIntent().getSerializableExtra(GPreviewBuilder.KEY_CLASS);
        if (fragmentClass == null) fragmentClass = GoodsPreviewFragment.class;

        indicator = (TextView) findViewById(R.id.indicator);
        HackyViewPager pager = (HackyViewPager) findViewById(R.id.pager);
        pager.setAdapter(new PreviewPagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        int position = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        pager.setCurrentItem(position);
        // Set directly because moving to the page the pager already shows, as position 0 on a
        // fresh pager, reports no page selection.
        showIndicator(position);
    }

    void showIndicator(int position) {
        // Shows the position one-based against the total: position 2 of 5 pictures passes 3 and 5
        // to the format string.
        indicator.setText(getString(R.string.viewpager_indicator, position + 1, images.size()));
    }

    /**
     * FragmentStatePagerAdapter keeps only saved state for pages far off screen, so getItem can be
     * called again for the same position and must rebuild the page from images alone.
     */
    private class PreviewPagerAdapter extends FragmentStatePagerAdapter {
        PreviewPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            try {
                // Needs a public no-argument constructor; any failure, including a class that is
                // not a Fragment failing the cast, falls back to the default page.
                fragment = (Fragment) fragmentClass.newInstance();
            } catch (Exception e) {
                fragment = new GoodsPreviewFragment();
            }
            Bundle args = new Bundle();
            args.putParcelable(GoodsPreviewFragment.KEY_ITEM, images.get(position));
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return images.size();
        }
    }
}
