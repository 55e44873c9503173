/*
 * Shows a shipment's tracking entries, opened through one of two static launchers. Each launcher
 * puts either an order id or a delivery id in the intent, along with a waybill number and a
 * carrier name. onCreate binds the views and fills the header from those extras. It then sets up a
 * vertical list over expressInfos, shows a loading dialog and asks the presenter for data. The
 * presenter answers through showData or loadDataFailureWithCode. Both dismiss the dialog, and
 * showData replaces the header with the server's carrier values and appends the entries in
 * reversed order.
 */
package com.belvavik.gs.user.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.presenter.ExpressagePresenter;
import com.belvavik.gs.bean.ExpressageBean;
import com.belvavik.gs.user.adapter.ExpressAdapter;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExpressageActivity extends TranSlucentActivity implements IObjModeView{

	@BindView(R.id.common_title_text)
	TextView commonTitleText;


	@BindView(R.id.post_no_tv)
	TextView postNoTv;
	@BindView(R.id.post_name_tv)
	TextView postNameTv;
	@BindView(R.id.post_title)
	RelativeLayout postTitleLl;


	@BindView(R.id.recyclerview)
	SuperRecyclerView recyclerview;

	private ExpressAdapter adapter;
	/**
	 * The adapter is built over this same list object, so entries appended here appear once
	 * notifyDataSetChanged runs; the shown code only appends to it.
	 */
	private List<ExpressageBean.ExpressInfo> expressInfos = new ArrayList<>();
	private ExpressagePresenter presenter;



	/**
	 * Launcher keyed by order id; when both ids are present, onCreate uses this one first.
	 */
	public static void startInstance(Activity activity, String orderId,String postNo,String postName ) {

		Intent intent = new Intent(activity, ExpressageActivity.class);
		intent.putExtra("orderId",orderId);
		intent.putExtra("postNo",postNo);
		intent.putExtra("postName",postName);
		activity.startActivity(intent);
		Util.changeViewInAnim(activity);
	}
	/**
	 * Launcher keyed by delivery id, which onCreate uses only when the orderId extra is empty or
	 * missing.
	 */
	public static void startInstanceById(Activity activity, String deliveryId,String postNo,String postName ) {

		Intent intent = new Intent(activity, ExpressageActivity.class);
		intent.putExtra("deliveryId",deliveryId);
		intent.putExtra("postNo",postNo);
		intent.putExtra("postName",postName);
		activity.startActivity(intent);
		Util.changeViewInAnim(activity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_expressage);
		// Binding has to come after setContentView, since the views are looked up in the layout it
		// inflates.
		ButterKnife.bind(this);
		commonTitleText.setText("物流详情");

		String orderId = getIntent().getStringExtra("orderId");
		String deliveryId = getIntent().getStringExtra("deliveryId");
		String  postNo=getIntent().getStringExtra("postNo");
		String  postName=getIntent().getStringExtra("postName");

		// The header is filled from the intent right away, before any response arrives, and
		// showData may overwrite it later.
		showPostInfo(postName,postNo);
		initRecyclerView();
		DialogUtil.getInstance().showDialog(ExpressageActivity.this);
		presenter=new ExpressagePresenter(ExpressageActivity.this);
		// orderId takes precedence over deliveryId; if both are empty, no request is sent.
		if (!TextUtils.isEmpty(orderId)){
			presenter.loadExpressage(orderId);
		}else if (!TextUtils.isEmpty(deliveryId)){
			presenter.loadExpressageById(deliveryId);
		}

	}
	private void initRecyclerView(){
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ExpressageActivity.this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerview.setLayoutManager(linearLayoutManager);
		// Pull-to-refresh and load-more are both off because the entries arrive in one response.
		recyclerview.setRefreshEnabled(false);
		recyclerview.setLoadMoreEnabled(false);
		adapter = new ExpressAdapter(ExpressageActivity.this, expressInfos);
		recyclerview.setAdapter(adapter);

	}
	private void showPostInfo(String postName,String postNo){
		// The header row is hidden only when both values are empty; if just one is empty, both
		// labels are still set and the row is shown.
		if(TextUtils.isEmpty(postName)&&TextUtils.isEmpty(postNo)){
				postTitleLl.setVisibility(View.GONE);
				return;
		}
			postNoTv.setText("运单号:"+postNo);
			postNameTv.setText("快递公司:"+postName);
			postTitleLl.setVisibility(View.VISIBLE);
	}
	@Override
	public void showData(ObjModeBean objModeBean) {
		DialogUtil.getInstance().dismissDialog();
		if(objModeBean!=null&&objModeBean.getData()!=null){

			// The cast assumes the presenter puts an ExpressageBean in the data field.
			ExpressageBean data= (ExpressageBean) objModeBean.getData();
			if(data==null){return;}
			showPostInfo(data.getDeliveryCompany(),data.getDeliverySn());
			List<ExpressageBean.ExpressInfo> info = data.getInfo();
			if(info!=null&&info.size()>0)
			{
				// Collections.reverse reorders the response list in place before it is copied, so
				// entries received as A, B, C display as C, B, A.
				Collections.reverse(info);
				expressInfos.addAll(info);

			}
			// Runs even when info is empty, so the adapter is refreshed whenever a bean arrived.
			adapter.notifyDataSetChanged();

		}

	}

	@Override
	public void loadDataFailureWithCode(int code, String msg) {
		DialogUtil.getInstance().dismissDialog();
		// The failure message comes from the presenter unchanged; the code value is not used here.
		Util.showToast(ExpressageActivity.this,msg);
	}

	@Override
	public void loadDataOKWithCode(int code, ObjModeBean bean) {


	}

	/**
	 * Bound to the back image by the view binder's debouncing listener, so the screen closes as if
	 * the system back key were pressed.
	 */
	@OnClick(R.id.back_img)
	public void onClick() {
			onBackPressed();
	}
}
