/*
 * On a tap in the coupon list, reads the coupon at that position from the fragment's couponList
 * and returns at once when its use_state is "0".
 */
package com.belvavik.gs.user;

import android.text.TextUtils;
import android.view.View;

import com.belvavik.gs.bean.CouponBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

/**
 * 我的优惠券列表
 */
class MyCouponItemClickListener implements SuperBaseAdapter.e_2{
    private final MyCouPonFragment fragment;

    MyCouponItemClickListener(MyCouPonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, Object o, int position) {
        // TextUtils.isEmpty rules out a null or empty state before the string comparison runs.
        if(!TextUtils.isEmpty(fragment.couponList.get(position).getUse_state()) && "0".equals(fragment.couponList.get(position).getUse_state())){
            return;
        }
    }
}
