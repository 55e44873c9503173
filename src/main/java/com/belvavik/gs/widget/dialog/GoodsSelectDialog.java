/*
 * Full-width dialog anchored to the bottom for choosing one goods property and a quantity, then
 * confirming. onCreate inflates the layout and binds the views; it runs when the dialog is first
 * shown or created, so loadLogo, the setters and setProperties need it to have run first.
 * setProperties fills a three-column grid, selects the first in-stock entry and refreshes the
 * price and button. Grid taps go to GoodsSelectItemClickListener, and add, reduce and confirm go
 * through onViewClick, which keeps quantity between 1 and storeCount or reports the choice to the
 * OnSelectListener. The state fields are package-private so those helper classes can write them.
 */
package com.belvavik.gs.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.PropertyBean;
import com.belvavik.gs.bean.order.SaleType;
import com.belvavik.gs.goods.adapter.PropertySelectAdapter;
import com.belvavik.gs.util.DisplayUtil;
import com.belvavik.gs.util.FrescoUtil;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.superrecycleview.superlibrary.recycleview.j;

import java.util.ArrayList;
import java.util.List;

public class GoodsSelectDialog extends Dialog {

	@BindView(R.id.sdv_logo)
	SimpleDraweeView sdvLogo;
	@BindView(R.id.txt_name)
	TextView tvGoodsName;
	@BindView(R.id.txt_info)
	TextView tvGoodsInfo;
	@BindView(R.id.tv_price)
	TextView tvPrice;
	@BindView(R.id.tx_num)
	TextView tvCount;
	@BindView(R.id.rcy_goods_model)
	SuperRecyclerView rcyGoodsModel;
	@BindView(R.id.tv_comfirm)
	TextView tvConfrim;
	@BindView(R.id.tv_price_integral)
	TextView tvPriceIntegral;

	private Activity activity;
	/**
	 * Compared with SaleType values to choose the price text, the second price line and the
	 * confirm button's label and colour.
	 */
	private int saleType;
	/**
	 * Swaps labels and colours in refreshConfirmButton and, for TEAM sales, makes refreshPrice
	 * show getOrgPrice.
	 */
	private boolean isOriginalPriceMode;

	/**
	 * Index into properties of the current choice; if no entry has stock, setProperties leaves it
	 * at its previous value (0 at first).
	 */
	int selectedIndex;
	int quantity = 1;
	int storeCount = 1;
	/**
	 * Owned by the dialog; setProperties clears and refills this same list instance, which is the
	 * one handed to the adapter.
	 */
	List<PropertyBean> properties = new ArrayList<>();
	OnSelectListener listener;
	PropertySelectAdapter adapter;

	public GoodsSelectDialog(Activity context, int theme, int saleType, boolean isOriginalPriceMode) {
		super(context, theme);
		this.activity = context;
		this.saleType = saleType;
		this.isOriginalPriceMode = isOriginalPriceMode;
	}

	public void loadLogo(String file) {
		FrescoUtil.setImageUrl(activity, sdvLogo, file, R.drawable.default_rectangle);
	}

	public void setGoodsName(String name) {
		tvGoodsName.setText(name);
	}

	public void setGoodsInfo(String info) {
		tvGoodsInfo.setText(info);
	}

	public void setProperties(List<PropertyBean> properties) {
		this.properties.clear();
		this.properties.addAll(properties);
		// The item decoration is added only while no adapter exists, that is on the first call, so
		// repeated calls do not stack spacing.
		if (adapter == null)
			rcyGoodsModel.addItemDecoration(new j(DisplayUtil.getInstance().dip2px(activity, 15)));
		// A new adapter and grid manager are set on every call; refresh and load-more are switched
		// off because the list is fixed.
		adapter = new PropertySelectAdapter(activity, this.properties);
		GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rcyGoodsModel.setLayoutManager(layoutManager);
		rcyGoodsModel.setRefreshEnabled(false);
		rcyGoodsModel.setLoadMoreEnabled(false);
		rcyGoodsModel.setAdapter(adapter);
		adapter.setOnItemClickListener(new GoodsSelectItemClickListener(this));

		// With an empty list nothing is selected and the price and button keep their old state,
		// but the adapter is still notified.
		if (this.properties.size() > 0) {
			// select the first property that is still in stock
			for (int i = 0; i < this.properties.size(); i++) {
				if (this.properties.get(i).getStoreCount() > 0) {
					selectedIndex = i;
					break;
				}
			}
			// Example: stock counts 0, 0, 5 select index 2 and set storeCount to 5.
			PropertyBean current = this.properties.get(selectedIndex);
			storeCount = current.getStoreCount();

			adapter.setSelectedId(current.getId());
			refreshPrice();
			refreshConfirmButton();
		}
		adapter.notifyDataSetChanged();

	}

	final void refreshPrice()/*根据属性刷新价格*/
	{
		// Reads the entry at selectedIndex, so properties must be non-empty. The main price is
		// getOrgPrice for TEAM in original-price mode, integral for INTEGRAL, coupon-dependent for
		// NORMAL_INTEGRAL, and getPrice otherwise.
		if (isOriginalPriceMode && saleType == SaleType.TEAM.getValue())
			tvPrice.setText(activity.getString(R.string.rmb, String.valueOf(properties.get(selectedIndex).getOrgPrice())));
		else if (saleType == SaleType.INTEGRAL.getValue())
			tvPrice.setText(activity.getString(R.string.integral, String.valueOf(properties.get(selectedIndex).getSaleJifen())));
		else if (saleType == SaleType.NORMAL_INTEGRAL.getValue()){
			// Only the exact coupon string "0" gives the plain price; a null or empty coupon falls
			// to the combined price-and-coupon format.
			if (!TextUtils.isEmpty(properties.get(selectedIndex).getCoupon()) && properties.get(selectedIndex).getCoupon().equals("0"))
				tvPrice.setText(activity.getString(R.string.rmb, String.valueOf(properties.get(selectedIndex).getPrice())));
			else{
				String s = activity.getString(R.string.coupon_integral, properties.get(selectedIndex).getPrice() + "", properties.get(selectedIndex).getCoupon());
				tvPrice.setText(s);
			}
		}else
			tvPrice.setText(activity.getString(R.string.rmb, String.valueOf(properties.get(selectedIndex).getPrice())));
		// Other sale types leave this second line's visibility and text as they were.
		if (saleType == SaleType.NORMAL_INTEGRAL.getValue() || saleType == SaleType.VIP_HOT.getValue()) {
			tvPriceIntegral.setVisibility(View.VISIBLE);
			tvPriceIntegral.setText(activity.getString(R.string.rmb_integral_normal, properties.get(selectedIndex).getGiveJifen() + ""));
		} else if (saleType == SaleType.RUSH.getValue()) {
			tvPriceIntegral.setVisibility(View.VISIBLE);
			tvPriceIntegral.setText("原价: " + activity.getString(R.string.rmb, String.valueOf(properties.get(selectedIndex).getOrgPrice())));
			// setFlags replaces the paint's flags, leaving only strike-through and anti-aliasing.
			tvPriceIntegral.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated without a parent because setContentView makes the dialog window its parent.
		View v = View.inflate(activity, R.layout.dialog_goods_select, null);
		setContentView(v);
		ButterKnife.bind(this, v);
		// Runs before any properties arrive, so the button first reflects the default storeCount
		// of 1.
		refreshConfirmButton();
	}

	final void refreshConfirmButton()/*根据属性刷新按钮*/
	{
		int yellow = getContext().getResources().getColor(R.color.color_ffc600);
		int red = getContext().getResources().getColor(R.color.color_fa4b47);

		// Sale types matching no branch leave the button untouched.
		if (saleType == SaleType.NORMAL.getValue() || saleType == SaleType.NORMAL_INTEGRAL.getValue() || saleType == SaleType.VIP_HOT.getValue()) {
			tvConfrim.setText(isOriginalPriceMode ? "开始购买" : "加入购物车");
			tvConfrim.setBackgroundColor(isOriginalPriceMode ? red : yellow);
		}
		else if (saleType == SaleType.RUSH.getValue()) {//秒光了

			// With storeCount 0 the button turns grey, shows the sold-out text and
			// setClickable(false) blocks it; any positive count makes it clickable again.
			if (storeCount > 0) {
				tvConfrim.setText(isOriginalPriceMode ? "开始秒杀" : "加入购物车");
				tvConfrim.setBackgroundColor(isOriginalPriceMode ? red : yellow);
			} else {
				tvConfrim.setText("已秒光");
				tvConfrim.setBackgroundColor(getContext().getResources().getColor(R.color.color_6A6868));
			}
			tvConfrim.setClickable(storeCount>0);
		} else if (saleType == SaleType.TEAM.getValue()) {
			// TEAM reverses the colours of the other types: yellow in original-price mode, red
			// otherwise.
			tvConfrim.setText(isOriginalPriceMode ? "原价购买" : "我要开团");
			tvConfrim.setBackgroundColor(isOriginalPriceMode ? yellow : red);
		} else if (saleType == SaleType.INTEGRAL.getValue()) {
			tvConfrim.setText(isOriginalPriceMode ? "开始兑换" : "加入购物车");
			tvConfrim.setBackgroundColor(isOriginalPriceMode ? red : yellow);
		}
	}



	@OnClick({R.id.bt_add, R.id.bt_reduce, R.id.tv_comfirm})
	void onViewClick(View v) {
		// Without a listener, add, reduce and confirm all do nothing, including the quantity
		// changes.
		if (listener == null)
			return;
		switch (v.getId()) {
		case R.id.bt_add:
			quantity++;
			updateQuantity();
			break;
		case R.id.bt_reduce:
			quantity--;
			updateQuantity();
			break;
		case R.id.tv_comfirm:
			// Confirm reports only once setProperties has created the adapter, passing the current
			// index and quantity.
			if (adapter != null) {
				listener.onConfirm(selectedIndex, quantity);//保存已选择属性
			}
			break;
		}
	}

	/**
	 * Clamps to storeCount first, with a toast, then to at least 1. Example: storeCount 3 and
	 * quantity 4 give 3; storeCount 0 and quantity 2 give 0 and then 1, so the shown count is 1
	 * even without stock.
	 */
	final void updateQuantity() {
		if (quantity > storeCount) {
			quantity = storeCount;
			Toast.makeText(activity, "库存不足", Toast.LENGTH_SHORT).show();
		}
		if (quantity < 1) {
			quantity = 1;
		}
		tvCount.setText(String.valueOf(quantity));
	}

	/**
	 * onItemSelected is raised by grid taps through GoodsSelectItemClickListener; onConfirm is
	 * raised by the confirm button.
	 */
	public interface OnSelectListener {
		void onItemSelected(int index);
		void onConfirm(int index, int quantity);
	}

	public void setOnSelectListener(OnSelectListener listener) {
		this.listener = listener;

	}

	@Override
	public void show() {
		// The window is set up before super.show, so the dialog first appears full width at the
		// bottom with a transparent background and the given animation style.
		Window window = getWindow();
		// Clearing the decor padding lets MATCH_PARENT reach the screen edges.
		window.getDecorView().setPadding(0, 0, 0, 0);// 消除边距
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 设置宽度
		window.setAttributes(lp);
		window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
		window.setWindowAnimations(R.style.ButtomInOutAnim);
		window.setGravity(Gravity.BOTTOM);
		super.show();
	}
}
