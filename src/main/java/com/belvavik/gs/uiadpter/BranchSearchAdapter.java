/*
 * Shows bank names in a plain list, using BaseArrayListAdapter with the branch_item layout.
 */
package com.belvavik.gs.uiadpter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.util.bank.BankModel;

import java.util.List;

public class BranchSearchAdapter extends BaseArrayListAdapter{

	private Context context;
	/**
	 * This is the same list passed to the superclass, so positions here line up with the rows the
	 * base adapter counts.
	 */
	private List<BankModel> bankList;

	public BranchSearchAdapter(Context context, List<BankModel> mData) {
		super(context, mData);
		this.context = context;
		this.bankList = mData;
	}

	@Override
	public void onInitView(View content, int position) {
		// Only the bank name is shown, in the address view of the row.
		BankModel  bmodel	= bankList.get(position);
		((TextView)findView(content, R.id.address)).setText(bmodel.getBankName());
	}

	@Override
	public int getContentView() {
		return R.layout.branch_item;
	}

}
