/*
 * Loads the member's addresses through AddressListPresenter into a refreshable list, and a tap on
 * a row either returns the address or opens the editor, depending on the mode. addressId and
 * isOrder come from startInstance. Every load rechecks whether the order's address still exists,
 * and onBackPressed reports a vanished one as id -1. Adding or editing returns through
 * onActivityResult with REQUEST_EDIT, and a saved change triggers a reload.
 */
package com.belvavik.gs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.AddressBean;
import com.belvavik.gs.presenter.AddressListPresenter;
import com.belvavik.gs.uiadpter.AddressListAdapter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表. Opened from the user page to manage addresses, or from checkout (isOrder) to
 * choose one: a tapped row goes back as the "address" extra. "管理" there turns the list into the
 * managing one, where a row opens AddAddressActivity to edit or delete it.
 */
public class AddressListActivity extends TranSlucentActivity
        implements IObjModeView, SuperRecyclerView.LoadingListener, SuperBaseAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * One code serves both adding and editing, since either one only needs a reload when it
     * returns RESULT_OK.
     */
    private static final int REQUEST_EDIT = 1;

    public static void startInstance(Activity activity, int addressId, boolean isOrder, int requestCode) {
        Intent intent = new Intent(activity, AddressListActivity.class);
        intent.putExtra("addressId", addressId);
        intent.putExtra("isOrder", isOrder);
        activity.startActivityForResult(intent, requestCode);
    }

    TextView tvRight;
    View rlEmpty;
    SuperRecyclerView mRcyView;
    private AddressListAdapter adapter;
    private AddressListPresenter presenter;
    private List<AddressBean> addressList = new ArrayList<>();
    /** The address the order uses, -1 for none. */
    private int addressId;
    private boolean isOrder;
    /** Set once a loaded list no longer holds the order's address. */
    private boolean chosenDeleted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        addressId = getIntent().getIntExtra("addressId", -1);
        isOrder = getIntent().getBooleanExtra("isOrder", false);
        ((TextView) findViewById(R.id.common_title_text)).setText(isOrder ? "选择收货地址" : "收货地址");
        tvRight = (TextView) findViewById(R.id.tv_right);
        tvRight.setText("管理");
        tvRight.setVisibility(isOrder ? View.VISIBLE : View.GONE);
        rlEmpty = findViewById(R.id.rl_empty);
        mRcyView = (SuperRecyclerView) findViewById(R.id.rcy_view);
        findViewById(R.id.back_img).setOnClickListener(this);
        findViewById(R.id.tv_add_address).setOnClickListener(this);
        tvRight.setOnClickListener(this);
        mRcyView.setLayoutManager(new LinearLayoutManager(this));
        mRcyView.setRefreshEnabled(true);
        // Load more stays off because loadData asks for a single page of up to 100 addresses.
        mRcyView.setLoadMoreEnabled(false);
        mRcyView.setLoadingListener(this);
        setAdapter();
        presenter = new AddressListPresenter(this);
        iPresenter = presenter;
        loadData();
    }

    /**
     * The adapter takes isOrder when it is built, so a mode change needs a new adapter; that is
     * why the manage button runs this again.
     */
    private void setAdapter() {
        adapter = new AddressListAdapter(this, addressList, isOrder);
        adapter.setOnItemClickListener(this);
        mRcyView.setAdapter(adapter);
    }

    private void loadData() {
        // Without a logged-in user the login screen opens and nothing loads, so the list stays
        // empty and no progress dialog is left open.
        if (Util.getCurrentUser() == null) {
            LoginActivity.startActivity(this);
            return;
        }
        DialogUtil.getInstance().showDialog(this);
        presenter.loadAddresses(1, 100);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.tv_add_address:
                AddAddressActivity.startInstance(this, null, REQUEST_EDIT);
                Util.changeViewInAnim(this);
                break;
            case R.id.tv_right:
                // The switch only goes one way for this screen: order mode can't be restored, and
                // the title keeps its choosing text.
                isOrder = false;
                tvRight.setVisibility(View.GONE);
                setAdapter();
                break;
        }
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // The row is looked up by position in addressList, the same list the adapter shows.
        AddressBean bean = addressList.get(position);
        if (isOrder) {
            Intent data = new Intent();
            data.putExtra("address", bean);
            setResult(RESULT_OK, data);
            finish();
            Util.changeViewOutAnim(this);
        } else {
            AddAddressActivity.startInstance(this, bean, REQUEST_EDIT);
            Util.changeViewInAnim(this);
        }
    }

    /**
     * The back arrow also ends up here, so both ways out report a deleted address.
     */
    @Override
    public void onBackPressed() {
        // The order's address is gone: checkout gets an address with id -1 and asks for one again.
        if (chosenDeleted) {
            AddressBean none = new AddressBean();
            none.setId(-1);
            setResult(RESULT_OK, new Intent().putExtra("address", none));
        }
        super.onBackPressed();
        Util.changeViewOutAnim(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed edit leaves the list as it is.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            loadData();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadDataOKWithCode(int code, ObjModeBean bean) {
        DialogUtil.getInstance().dismissDialog();
        mRcyView.completeRefresh();
        // Other codes close the dialog and the spinner but change nothing else.
        if (code != 1) {
            return;
        }
        addressList.clear();
        if (bean.getData() != null) {
            addressList.addAll((List<AddressBean>) bean.getData());
        }
        // With addressId 7, a list holding ids 3 and 5 sets the flag, while 3 and 7 clears it. The
        // flag is recomputed on each load, so a later list can clear it again. A value of -1 skips
        // the check and leaves the flag as it was.
        if (addressId != -1) {
            chosenDeleted = true;
            for (AddressBean a : addressList) {
                if (a.getId() == addressId) {
                    chosenDeleted = false;
                }
            }
        }
        adapter.notifyDataSetChanged();
        rlEmpty.setVisibility(addressList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showData(ObjModeBean objModeBean) {
    }

    @Override
    public void loadDataFailureWithCode(int code, String msg) {
        DialogUtil.getInstance().dismissDialog();
        mRcyView.completeRefresh();
        Util.showToast(this, msg);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the whole list, the same as the first load.
        loadData();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A load still pending when the screen is destroyed would otherwise leave its progress
        // dialog showing.
        DialogUtil.getInstance().dismissDialog();
    }
}
