/*
 * Shows feedback categories in FeedBackActivity. The category whose row id equals the activity's
 * current type is highlighted, and a tap selects a category through FeedbackTypeClickListener.
 */
package com.belvavik.gs.uiadpter;

import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.SugtypeBean;
import com.belvavik.gs.user.FeedBackActivity;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class FeedbackTypeAdapter extends SuperBaseAdapter<SugtypeBean> {

    /**
     * This field is package-private so that FeedbackTypeClickListener can read and set the
     * selected type on it.
     */
    FeedBackActivity activity  ;

    public FeedbackTypeAdapter(FeedBackActivity context, List<SugtypeBean> t) {
        super(context, t);
        this.activity = context;
    }

    // binds a feedback type to its row
    @Override
    protected void b(d_2 holder, final SugtypeBean item, int position) {
        TextView textView = (TextView) holder.a(R.id.suggest_type_title);
        textView.setText(item.getName());
        // The selection lives in the activity, not the adapter, so the highlight follows whatever
        // the activity's getType returns at bind time.
        if (activity.getType() == item.getRowId()){
            textView.setBackgroundResource(R.drawable.radio_back_h);
        }else {
            textView.setBackgroundResource(R.drawable.btn_white_border);
        }
        // The listener is attached to the title view itself, so taps on it change the selection.
        holder.a(R.id.suggest_type_title, new FeedbackTypeClickListener(this, item));
    }

    // row layout
    @Override
    protected int a(int viewType, SugtypeBean item) {
        return R.layout.feedback_list_item;
    }

    @Override
    protected void a(d_2 holder, SugtypeBean item, int position) {

    }
}
