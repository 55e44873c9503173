/*
 * Store page for one agent. The launch extras give the agent id, name, logo, background image and
 * service phone; the header is filled from them, and a tab bar switches between three fragments
 * created with that agent id inside the fr_change container. The activity is registered on
 * EventBus from onCreate until onDestroy, so CountHolder events update the goods count text while
 * it exists. Clicking the search icon opens SearchActivity for the same agent.
 */
package com.belvavik.gs.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.SearchActivity;
import com.belvavik.gs.bean.TabEntity;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreActivity extends TranSlucentActivity implements IObjModeView {


    @BindView(R.id.fr_change)
    FrameLayout frChange;

    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.img_bg)
    SimpleDraweeView imgBg;
    @BindView(R.id.img_logo)
    SimpleDraweeView imgLogo;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    private ArrayList<Fragment> fragments;


    private String[] tabTitles;
    private ArrayList<CustomTabEntity> tabEntities;
    public static final String MAIN_INDEX = "mainIndex";
    @BindView(R.id.view_alpha_bg)
    View viewAlphaBg;
    private String name;
    private String logo;
    private String bgImage;


    /**
     * Indexed in step with the tab_store_title array: tab i gets selectedIcons[i] and
     * unselectedIcons[i].
     */
    private int[] selectedIcons = {R.drawable.store_main_on, R.drawable.store_goods_on, R.drawable.store_class_on, R.drawable.store_server_off};
    private int[] unselectedIcons = {R.drawable.store_main_off, R.drawable.store_goods_off, R.drawable.store_class_off, R.drawable.store_server_off};
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_count)
    TextView tvCount;
    String csTel;
    private int agentId = -1;

    /**
     * Puts the store details into extras under the keys that onCreate reads back, then starts the
     * activity with the shared entry animation.
     */
    public static void startInstnce(Activity activity, int agentId,String name,String logo,String bgImg,String csTel) {
        Intent intent = new Intent(activity, StoreActivity.class);
        intent.putExtra("agentId", agentId);
        intent.putExtra("name", name);
        intent.putExtra("logo", logo);
        intent.putExtra("bgImg", bgImg);
        intent.putExtra("csTel", csTel);
        activity.startActivity(intent);
        Util.changeViewInAnim(activity);
    }

    int currentTab = 0;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, which pairs the EventBus subscription
        // with the activity's lifetime.
        EventBus.getDefault().register(this);
        // Falls back to -1 when the launch intent has no agentId, and that -1 is passed on to
        // every tab fragment and to search.
        agentId = getIntent().getIntExtra("agentId", -1);
        name = getIntent().getStringExtra("name");
        logo = getIntent().getStringExtra("logo");
        bgImage = getIntent().getStringExtra("bgImg");
        csTel = getIntent().getStringExtra("csTel");
        int wh = DisplayUtil.getInstance().dip2px(this, 45);
        FrescoUtil.setImageUrl(imgLogo,logo,wh,wh);

        // The background image and its overlay view are shown only when a URL was supplied;
        // otherwise the layout's defaults stay.
        if (!TextUtils.isEmpty(bgImage)) {
            viewAlphaBg.setVisibility(View.VISIBLE);
            int w= DisplayUtil.getInstance().dip2px(this,600);
            int h= DisplayUtil.getInstance().dip2px(this,350);
            FrescoUtil.setImageUrl(imgBg,bgImage,w,h);
        }
        tvName.setText(TextUtils.isEmpty(name) ? "" : name);
        setupTabs();
    }

    /**
     * 设置tab标签，绑定fragment
     */
    private void setupTabs() {
        // Fragment order must match the title order, since tab i shows fragments.get(i).
        this.fragments = new ArrayList<>();

        tabEntities = new ArrayList<>();

        this.fragments.add(SotreMallFragment.newInstance(agentId));
        this.fragments.add(StoreGoodListFragment.newInstance(agentId));
        this.fragments.add(StoreClassifyFragment.newInstance(agentId,0));


        tabTitles = this.getResources().getStringArray(R.array.tab_store_title);
        // Builds one tab entry per string-array title, pairing it with the icons at the same
        // index.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], selectedIcons[i], unselectedIcons[i]));
        }

        // The tab layout gets the fragments and the fr_change container id and shows the fragment
        // of whichever tab is selected.
        tablayout.setTabData(tabEntities, this, R.id.fr_change, fragments);
        tablayout.setOnTabSelectListener(new StoreActivityTabListener(this));
    }


    public CommonTabLayout gettablelayout() {
        return tablayout;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(CountHolder scanCode) {
        tvCount.setText("共有"+scanCode.getCount()+"件商品");
    }

    @Override
    public void loadDataOKWithCode(int typeCode, ObjModeBean obj) {


    }

    @Override
    public void loadDataFailureWithCode(int typeCode, String msg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        Util.getCurrentUser();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the EventBus default instance would keep a reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    //启动的统一入口
    public static void startActivity(Activity activity, Intent intent) {
        // Copies every extra of the given intent into a new one targeting this activity; with a
        // null intent it launches with no extras, so agentId becomes -1.
        Intent mIntent = new Intent(activity, StoreActivity.class);
        if (intent != null) {
            mIntent.putExtras(intent);
        }
        activity.startActivity(mIntent);
        Util.changeViewInAnim(activity);
    }

    @Override
    public void showData(ObjModeBean obj) {
        DialogUtil.getInstance().dismissDialog();
    }

    @OnClick({R.id.img_logo, R.id.img_search})
    public void onViewClicked(View view) {
        // Logo clicks reach here through the binding but do nothing; search clicks open
        // SearchActivity scoped to this agent's id.
        switch (view.getId()) {
            case R.id.img_logo:

                break;
            case R.id.img_search:
                SearchActivity.startInstance(this, agentId, false);
                break;
        }
    }
}
