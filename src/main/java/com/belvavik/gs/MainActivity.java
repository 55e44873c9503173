/*
 * Hosts the main screen: a five-tab bar whose tabs swap fragments inside the fr_change frame, with
 * a count badge on the shopping cart tab. onCreate binds views, registers with EventBus, creates
 * the presenter, builds the tabs and then applies any tab index from the launch intent, and
 * onNewIntent applies it again for later intents. EventBus events switch tabs or relaunch the
 * screen, and onResume either starts the presenter or clears the badge. showData turns the cart
 * list into the badge count, and leaving takes two back presses close together.
 */
package com.belvavik.gs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.TabEntity;
import com.belvavik.gs.classify.BaseClassifyFragment;
import com.belvavik.gs.find.FindFragment;
import com.belvavik.gs.presenter.AboutPresenter;
import com.belvavik.gs.shoppingcart.ShoppingcartFragment;
import com.belvavik.gs.user.UserFragment;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.event.MainEvent;
import com.belvavik.gs.util.event.MainIndexEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends TranSlucentActivity implements IObjModeView {
    /**
     * Intent extra key for the tab index to open, read by selectTabFromIntent; callers can set it
     * on the intent they pass to startActivity.
     */
    public static final String MAIN_INDEX = "mainIndex";
    @BindView(R.id.fr_change)
    FrameLayout frChange;
    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;

    private ArrayList<CustomTabEntity> tabEntities;
    private ArrayList<Fragment> fragments;
    private String[] tabTitles;

    /**
     * Indexed in step with the tab titles, so both icon arrays need at least as many entries as
     * R.array.tab_main_title.
     */
    private int[] selectedIcons = {R.drawable.home_ico_h, R.drawable.classify_ico_h,
            R.drawable.find_ico_h, R.drawable.shopcar_ico_h, R.drawable.my_ico_h};

    private int[] unselectedIcons = {R.drawable.home_ico, R.drawable.classify_ico,
            R.drawable.find_ico, R.drawable.shopcar_ico, R.drawable.my_ico};


    /**
     * 两次返回键退出间隔
     */
    private static final int BACK_EXIT_INTERVAL = 2000;

    /**
     * 上一次返回时间
     */
    private long lastBackPressedTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        iPresenter = new AboutPresenter(this);
        initTabs();
        // Runs after initTabs so the tab bar already holds its tabs when an index is applied.
        selectTabFromIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the getIntent call in selectTabFromIntent return this new intent instead
        // of the one the activity was first started with.
        setIntent(intent);
        selectTabFromIntent();
    }

    private void selectTabFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Without the extra nothing changes, so a relaunch through startActivity(this, null) keeps
        // the current tab; the default 0 below is never used because of this check.
        if (tablayout == null || !intent.hasExtra(MAIN_INDEX)) {
            return;
        }

        tablayout.setCurrentTab(intent.getIntExtra(MAIN_INDEX, 0));
    }

    private void initTabs() {
        fragments = new ArrayList<>();
        tabEntities = new ArrayList<>();
        // List order fixes the tab indices: 0 home, 1 classify, 2 find, 3 shopping cart, 4 user;
        // index 3 is the tab setShopCarRed badges.
        fragments.add(HomeFragment.newInstance());
        fragments.add(BaseClassifyFragment.newInstance());
        fragments.add(FindFragment.newInstance());
        fragments.add(ShoppingcartFragment.newInstance());
        fragments.add(UserFragment.newInstance());
        tabTitles = getResources().getStringArray(R.array.tab_main_title);

        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], selectedIcons[i], unselectedIcons[i]));
        }

        tablayout.setTabData(tabEntities, this, R.id.fr_change, fragments);
        tablayout.setOnTabSelectListener(new MainTabListener(this));
    }

    public void setShopCarRed(int count) {
        if (tablayout == null) {
            return;
        }
        // Zero hides the badge, a positive count shows it, and a negative count changes nothing;
        // e.g. count 4 shows 4 on tab 3 with margins -10 and 0.
        if (count == 0) {
            tablayout.hideMsg(3);
        } else if (count >= 1) {
            tablayout.showMsg(3, count);
            tablayout.setMsgMargin(3, -10, 0);
        }
    }

    private void hideTabMessage(int tabPosition) {
        if (tablayout == null) {
            return;
        }
        tablayout.hideMsg(tabPosition);
    }

    public CommonTabLayout gettablelayout() {
        return tablayout;
    }

    @Override
    public void onBackPressed() {
        long nowTime = System.currentTimeMillis();
        // Worked case: a press at 10000 ms shows the toast and stores 10000; a press at 11500
        // gives 1500, not above 2000, so the activity closes; a press at 12500 instead would show
        // the toast again and restart the window.
        if (nowTime - lastBackPressedTime > BACK_EXIT_INTERVAL) {
            Toast.makeText(this, getString(R.string.exit_tips, getString(org.litepal.R.string.app_name)), Toast.LENGTH_SHORT).show();
            lastBackPressedTime = nowTime;
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(MainIndexEvent event) {
        tablayout.setCurrentTab(event.getIndex());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(MainEvent event) {
        // Only type 1 while the find tab (index 2) is showing relaunches MainActivity with no
        // extras; other types or tabs are ignored.
        if (event.getType() == 1) {
            if (tablayout.getCurrentTab() == 2) {
                startActivity(this, null);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A logged-out user has the badge cleared directly here; for a logged-in user the
        // presenter is started instead.
        if (Util.getCurrentUser() != null) {
            ((AboutPresenter) iPresenter).start();
        }else {
            setShopCarRed(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static void startActivity(Activity activity, Intent intent) {
        Intent intentA = new Intent(activity, MainActivity.class);
        if (intent != null) {
            // The caller intent's extras are copied onto a new intent for MainActivity, e.g.
            // MAIN_INDEX 3 opens the shopping cart tab.
            intentA.putExtras(intent);
        }
        activity.startActivity(intentA);
        Util.changeViewInAnim(activity);
    }

    @Override
    public void loadDataOKWithCode(int okCode, ObjModeBean objModeBean) {

    }

    @Override
    public void loadDataFailureWithCode(int code, String str) {

    }

    @Override
    public void showData(ObjModeBean objModeBean) {
        //	购物车统计
        DialogUtil.getInstance().dismissDialog();
        // The data is treated as a raw list whose size becomes the badge count; a null or empty
        // list clears the badge.
        List list = (List) objModeBean.getData();
        if (list != null && list.size() > 0) {
            setShopCarRed(list.size());
        } else {
            setShopCarRed(0);
        }
    }


}
