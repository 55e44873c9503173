/*
 * Keeps the image pager's indicator text in step with the page the user has selected.
 */
package com.belvavik.gs;

import android.support.v4.view.ViewPager;

import com.interheart.shiwuyou.R;

class ImagePagerPageListener implements ViewPager.OnPageChangeListener {
  final ImagePagerActivity activity;

  ImagePagerPageListener(ImagePagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    // ViewPager positions start at zero, so they are shifted by one for display: the third of five
    // images passes 3 and 5 to the viewpager_indicator format.
    final String text = activity.getString(R.string.viewpager_indicator, position + 1, activity.pager.getAdapter().getCount());
    activity.indicator.setText(text);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }
}
