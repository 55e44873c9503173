/*
 * Shows a list of image URIs full screen in a swipeable pager, with a title and a position
 * indicator. The static startActivity packs the title, start index and URI list into the intent.
 * onCreate reads the title and wires the back button, and initPager reads the index and list,
 * builds one image view per page and sets the first indicator text. Leaving through the back
 * button or the back key finishes with an exit animation.
 */
package com.belvavik.gs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.widget.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览大图
 */
public class ImagePagerActivity extends TranSlucentActivity implements View.OnClickListener {

    public static final String EXTRA_IMAGE_TITLE = "image_title";
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    HackyViewPager pager;
    TextView indicator;

    private int currentIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);

        pager = (HackyViewPager) findViewById(R.id.pager);
        indicator = (TextView) findViewById(R.id.indicator);
        TextView mTitle = (TextView) findViewById(R.id.common_title_text);
        mTitle.setText(getIntent().getStringExtra(EXTRA_IMAGE_TITLE));
        findViewById(R.id.back_img).setOnClickListener(this);
        initPager();
        
    }

    private void initPager() {
        currentIndex = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        // If the list extra is missing, no adapter is set and the indicator keeps the text from
        // the layout.
        List<Uri> urls = (List<Uri>) getIntent().getSerializableExtra(EXTRA_IMAGE_URLS);
        if (urls != null) {
            ImagePagerActivity.ImagePagerAdapter mAdapter = new ImagePagerActivity.ImagePagerAdapter(urls);
            pager.setAdapter(mAdapter);

            pager.setOnPageChangeListener(new ImagePagerPageListener(this));
            // The listener is attached before the jump to the start page.
            pager.setCurrentItem(currentIndex);

            // Passes a one-based position and the page count; opening at index 0 with 5 images
            // gives 1 and 5.
            String text = getString(R.string.viewpager_indicator, currentIndex + 1, pager.getAdapter().getCount());
            indicator.setText(text);
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {

        List<Uri> imageUrls;// 图片Url集合
        List<String> titles;

        public ImagePagerAdapter(List<Uri> imageUrls) {
            this.imageUrls = imageUrls;

        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of failing.
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself, so a page matches its key by identity.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPage(container, position);
        }

        public View createPage(ViewGroup container, int position) {
            SimpleDraweeView resultImage = new SimpleDraweeView(container.getContext());
            resultImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Requests the image at width 480 and a height scaled by the ratio of screen height
            // minus 50dp to screen width; the division happens before the multiplication by 480.
            FrescoUtil.showThumb(ImagePagerActivity.this, resultImage, 480, (DisplayUtil.getInstance().getScreenHeight(ImagePagerActivity.this)-DisplayUtil.getInstance().dip2px(ImagePagerActivity.this,50.0F))/DisplayUtil.getInstance().getScreenWidth(ImagePagerActivity.this)*480, imageUrls.get(position), R.drawable.default_rectangle);
            // -1 is MATCH_PARENT, so each page fills the pager in both directions.
            container.addView(resultImage, -1, -1);
            return resultImage;
        }
    }

    public static void startActivity(Context context, String imageTitle, int imageIndex, ArrayList<Uri> imgUrls) {
        // A null or empty list starts nothing, so the viewer never opens without images.
        if (imgUrls == null || imgUrls.size() == 0) {
            return;
        }
        context.startActivity(new Intent(context, ImagePagerActivity.class)
                .putExtra(EXTRA_IMAGE_TITLE, imageTitle)
                .putExtra(EXTRA_IMAGE_INDEX, imageIndex)
                .putExtra(EXTRA_IMAGE_URLS, imgUrls));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_img:finish();Util.changeViewOutAnim(this);break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //按了返回键
            finish();
            Util.changeViewOutAnim(this);
            // Returning true consumes the key, so the default back handling does not run after
            // finish.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
