/*
 * Lists help titles in one fixed list, with no refresh or paging. onCreate sets up the title bar,
 * builds HelpAdapter over helpList, and requests the help data once from HelpPresenter behind a
 * progress dialog. loadDataOKWithCode replaces the contents of helpList with the result and
 * redraws the list. The activity is the click listener for both the back button and the right-hand
 * title text, and tells them apart by view id.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.HelpBean;
import com.belvavik.gs.presenter.HelpPresenter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心: the help titles; a row opens its text in WebContentActivity. "意见反馈" in the title
 * bar opens FeedBackActivity.
 */
public class HelpCenterActivity extends TranSlucentActivity implements IObjModeView, View.OnClickListener {

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, HelpCenterActivity.class));
    }

    /**
     * The adapter holds this same list, so it is refilled in place rather than replaced.
     */
    List<HelpBean> helpList = new ArrayList<>();
    private HelpAdapter adapter;
    private HelpPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        ((TextView) findViewById(R.id.common_title_text)).setText("帮助中心");
        TextView tvRight = (TextView) findViewById(R.id.tv_right);
        tvRight.setText("意见反馈");
        tvRight.setOnClickListener(this);
        findViewById(R.id.back_img).setOnClickListener(this);
        SuperRecyclerView rcyView = (SuperRecyclerView) findViewById(R.id.rcy_view);
        rcyView.setLayoutManager(new LinearLayoutManager(this));
        // Refresh and load-more are both off because the list is loaded only once, in onCreate.
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        adapter = new HelpAdapter(this, helpList);
        adapter.setOnItemClickListener(new HelpCenterItemClickListener(this));
        rcyView.setAdapter(adapter);
        presenter = new HelpPresenter(this);
        iPresenter = presenter;
        DialogUtil.getInstance().showDialog(this);
        presenter.loadHelpCenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_right) {
            FeedBackActivity.startActivity(this);
        } else {
            onBackPressed();
            Util.changeViewOutAnim(this);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        // The list is cleared even when the data is null, so a null answer shows an empty list.
        helpList.clear();
        if (bean.getData() != null) {
            helpList.addAll((List<HelpBean>) bean.getData());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        // On failure the list keeps what it had, which is empty on the first load.
        DialogUtil.getInstance().dismissDialog();
        Util.showToast(this, msg);
    }

    /** One row for each help title. */
    static class HelpAdapter extends SuperBaseAdapter<HelpBean> {
        HelpAdapter(Context context, List<HelpBean> data) {
            super(context, data);
        }

        @Override
        protected void b(d_2 holder, HelpBean item, int position) {
            holder.a(R.id.tv_title, (CharSequence) item.getTitle());
        }

        @Override
        protected void a(d_2 holder, HelpBean item, int position) {
        }

        @Override
        protected int a(int position, HelpBean item) {
            // Every position returns the same item_help layout, so the list has one row type.
            return R.layout.item_help;
        }
    }
}
