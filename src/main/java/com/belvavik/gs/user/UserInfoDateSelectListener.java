/*
 * Stores the date picked in the dialog in UserInfoActivity's year, month and day fields and writes
 * it into the date text view. Dismissing the dialog changes nothing.
 */
package com.belvavik.gs.user;

import com.belvavik.gs.util.DialogUtil;

class UserInfoDateSelectListener implements DialogUtil.OnSelectOneDateListener {

    final UserInfoActivity activity;

    UserInfoDateSelectListener(UserInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDialogDisMiss() {

    }

    @Override
    public void onSelected(int year, int month, int day) {
        activity.year = year;
        activity.month = month;
        activity.day = day;
        // Parts are joined without padding or reordering, so 2020, 3 and 5 become "2020-3-5".
        activity.tv_year_month_day.setText(activity.year + "-" + activity.month + "-" + activity.day);
    }
}
