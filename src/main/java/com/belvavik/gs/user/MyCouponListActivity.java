/*
 * Hosts the coupon lists as two swipeable tabs over a ViewPager. onCreate binds the views and
 * builds one MyCouPonFragment per use state. It hands them, with the tab titles from
 * R.array.tab_coupon_title, to the pager adapter, and the tab strip then follows the pager.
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

/**
 * 我的优惠券: one tab for each use state, unused ("0") and used ("1").
 */
public class MyCouponListActivity extends TranSlucentActivity {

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
     * Filled once in onCreate; its order is the tab order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MyCouponListActivity.class));
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_list);
        ButterKnife.bind(this);
        commonTitleText.setText("我的优惠券");
        // The fragment order must match tab_coupon_title.
        fragments.add(MyCouPonFragment.newInstance("0"));
        fragments.add(MyCouPonFragment.newInstance("1"));
        pager.setAdapter(new PagerSlidingAdapter(getSupportFragmentManager(),
                getResources().getStringArray(R.array.tab_coupon_title), fragments));
        // The pager must have its adapter before the tab strip is attached, since the strip builds
        // its tabs from that adapter.
        tabLayout.setViewPager(pager);
        // Opens on the unused tab.
        pager.setCurrentItem(0);
    }

    @OnClick(R.id.back_img)
    public void onClick() {
        finish();
        // The exit animation is applied after finish, pairing with the enter animation used by
        // startActivity.
        Util.changeViewOutAnim(this);
    }
}
