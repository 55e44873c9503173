/*
 * Shows selectable options in a dialog list. Each row's look comes from the SelectBean's selected
 * flag, in the item_dialog_select layout.
 */
package com.belvavik.gs.uiadpter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.SelectBean;

import java.util.ArrayList;

public class ChooseAdapter extends BaseArrayListAdapter{
	private ArrayList<SelectBean> items;
	public ChooseAdapter(Context context, ArrayList<SelectBean> mData) {
		super(context, mData);
		this.items = mData;
	}

	@Override
	public void onInitView(View content, int position) {
		SelectBean selectBean = items.get(position);
		TextView tv_name = (TextView) findView(content,R.id.tv_name);
		// A selected item gets the shape_box_select_ed background and #FF6C23 text. Any other item
		// gets shape_box_select_un and #222222. Both branches set both values, so a reused view
		// keeps nothing from its last item.
		if (selectBean.isSelect()){
			tv_name.setBackgroundResource(R.drawable.shape_box_select_ed);
			tv_name.setTextColor(Color.parseColor("#FF6C23"));
		}else {
			tv_name.setBackgroundResource(R.drawable.shape_box_select_un);
			tv_name.setTextColor(Color.parseColor("#222222"));
		}
		tv_name.setText(selectBean.getValue());
	}

	@Override
	public int getContentView() {
		return R.layout.item_dialog_select;
	}
}
