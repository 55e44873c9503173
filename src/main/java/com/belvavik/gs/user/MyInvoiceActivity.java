/*
 * Shows two invoice fragments in a ViewPager with a sliding tab strip, and can be opened for a
 * result in selection mode. startInstance passes the isSelect flag. onCreate reads it into
 * selectMode, and setupViewPager gives it only to the first fragment. The back button finishes the
 * activity with an exit animation.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.widget.pagerslid.PagerSlidingAdapter;

import java.util.ArrayList;

public class MyInvoiceActivity extends TranSlucentActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.common_title_text)
    TextView commonTitleText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager pager;

    /**
     * Stays false when the extra is missing or the intent is null.
     */
    private boolean selectMode;            //是否为选择发票模式

    private String[] tabTitles;
    private PagerSlidingAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();


    /**
     * Starts the activity for a result with the caller's request code; the enter animation runs
     * after the start call.
     */
    public static void startInstance(Activity context, int code, boolean isSelect) {
        Intent intent = new Intent(context, MyInvoiceActivity.class);    //用来接受数据
        intent.putExtra("isSelect", isSelect);
        context.startActivityForResult(intent, code);
        Util.changeViewInAnim(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_list);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            selectMode = intent.getBooleanExtra("isSelect", false);
        }
        setupViewPager();
    }

    private void setupViewPager() {
        commonTitleText.setText(R.string.my_invoice);
        tabTitles = getResources().getStringArray(R.array.tab_invoice_title);
        // The fragments go in at fixed positions 0 and 1: the first gets selectMode, and the
        // second is built without it.
        fragments.add(0, MyInvoiceBaseFragment.newInstance(selectMode));
        fragments.add(1, MyInvoiceFragment.newInstance());
        pagerAdapter = new PagerSlidingAdapter(getSupportFragmentManager(), tabTitles, fragments);
        pager.setAdapter(pagerAdapter);
        // The tab strip is attached after the pager has its adapter, then the pager opens on the
        // first tab.
        tabLayout.setViewPager(pager);
        pager.setCurrentItem(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.back_img)
    public void onClick() {
        finish();
        Util.changeViewOutAnim(this);
    }
}
