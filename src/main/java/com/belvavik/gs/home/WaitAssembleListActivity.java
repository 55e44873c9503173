/*
 * Lists the open groups of one goods item from data passed in by the caller, and returns the group
 * the user picks. startInstance packs the groups as a parcelable list plus the goods logo, name
 * and info, and starts the screen for a result. onCreate builds a fixed list with no refresh or
 * load-more. A child click sets RESULT_OK with the position and finishes. onDestroy stops the
 * adapter's timers.
 */
package com.belvavik.gs.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.PtingBean;
import com.belvavik.gs.home.adpter.WaitAssembleAdapter;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;

/**
 * 待成团列表: the open groups of one goods. Tapping 去拼团 on a group hands its position back to
 * the goods page, which joins that group.
 */
public class WaitAssembleListActivity extends TranSlucentActivity {

    private WaitAssembleAdapter adapter;

    /**
     * Opened for a result: RESULT_OK carries the chosen group's index in list under "position".
     */
    public static void startInstance(Activity activity, ArrayList<PtingBean> list, String logo, String name, String info, int requestCode) {
        Intent intent = new Intent(activity, WaitAssembleListActivity.class);
        intent.putParcelableArrayListExtra("list", list);
        intent.putExtra("logo", logo);
        intent.putExtra("name", name);
        intent.putExtra("info", info);
        activity.startActivityForResult(intent, requestCode);
        Util.changeViewInAnim(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assemble);
        ((TextView) findViewById(R.id.common_title_text)).setText("待成团");
        findViewById(R.id.iv_right).setVisibility(View.GONE);

        ArrayList<PtingBean> list = getIntent().getParcelableArrayListExtra("list");
        // A missing extra becomes an empty list, so the empty view shows and the adapter never
        // gets null.
        if (list == null) list = new ArrayList<>();
        findViewById(R.id.rl_empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);

        SuperRecyclerView rcyView = (SuperRecyclerView) findViewById(R.id.rcy_view);
        rcyView.setLayoutManager(new LinearLayoutManager(this));
        rcyView.setRefreshEnabled(false);
        rcyView.setLoadMoreEnabled(false);
        adapter = new WaitAssembleAdapter(this, list);
        // The same goods logo, name and info go to every row.
        adapter.setGoodsInfo(getIntent().getStringExtra("logo"), getIntent().getStringExtra("name"), getIntent().getStringExtra("info"));
        adapter.setOnItemChildClickListener(new SuperBaseAdapter.g_2() {
            @Override
            public void a(SuperBaseAdapter superBaseAdapter, View view, int position) {
                // The position comes straight from the adapter callback, and the caller reads it
                // as an index into the list it passed in.
                setResult(RESULT_OK, new Intent().putExtra("position", position));
                finish();
            }
        });
        rcyView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter's timers are cancelled only here; nothing else in this screen stops them.
        adapter.cancelTimers();
    }
}
