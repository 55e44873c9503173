package com.belvavik.gs.goods;

import android.view.View;
import android.widget.TextView;

/**
 * Adds the tapped comment tag to the comment text.
 */
class AppraiseTagClickListener implements View.OnClickListener {
    final AppraiseActivity activity;

    AppraiseTagClickListener(AppraiseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.etContent.append(((TextView) v).getText() + " ");
    }
}
