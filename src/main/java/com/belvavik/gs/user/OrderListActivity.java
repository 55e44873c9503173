/*
 * Hosts five order lists in a ViewPager under a SlidingTabLayout, one OrderFragment per title, and
 * each fragment is built with its tab index as the order type. Callers choose the first tab
 * through the "type" extra, which is shifted by one onto the tab index.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单：按订单状态分页显示
 */
public class OrderListActivity extends TranSlucentActivity {

    /**
     * The order of these titles fixes the tab count and the index each OrderFragment gets as its
     * order type.
     */
    private static final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "待评价"};

    /**
     * One OrderFragment for each tab; the tab index is the order status it lists (0 all).
     */
    List<Fragment> fragments = new ArrayList<>();

    /**
     * @param type -1 all orders, 0 wait pay, 1 wait send, 2 wait receive, 3 wait appraise
     */
    public static void startInstance(Activity activity, int type) {
        Intent intent = new Intent(activity, OrderListActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ((TextView) findViewById(R.id.common_title_text)).setText("我的订单");
        for (int i = 0; i < TITLES.length; i++) {
            fragments.add(OrderFragment.newInstance(i));
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        // A limit equal to the tab count keeps every page alive, so swiping does not tear down and
        // reload the other lists.
        viewPager.setOffscreenPageLimit(TITLES.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // The extra is shifted by one onto the tab index: type -1 (also the default when missing)
        // opens tab 0 "全部", and type 2 opens tab 3 "待收货".
        viewPager.setCurrentItem(getIntent().getIntExtra("type", -1) + 1);
        SlidingTabLayout tabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);
        tabLayout.setViewPager(viewPager);
        // Binding the tab strip after the adapter and current item are set lets it start on the
        // chosen tab.
        tabLayout.setOnTabSelectListener(new OrderListTabListener(this));
    }
}
