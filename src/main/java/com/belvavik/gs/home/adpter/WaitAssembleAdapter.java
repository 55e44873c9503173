/*
 * Fills rows of a pending group-buy list with one PtingBean per row for WaitAssembleListActivity.
 * Goods logo, name and info are set once through setGoodsInfo and shared by every row, while each
 * row adds the bean's avatar, nickname, missing-member count and a live countdown. Countdowns run
 * as WaitAssembleTimer instances kept both in the timers list and in the tag of the row's tv_time
 * view, so a rebound row stops its previous timer before starting a new one. cancelTimers stops
 * every timer still held in the list.
 */
package com.belvavik.gs.home.adpter;

import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.PtingBean;
import com.belvavik.gs.home.WaitAssembleListActivity;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.util.MyCountDownTimer;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.ArrayList;
import java.util.List;

public class WaitAssembleAdapter extends SuperBaseAdapter<PtingBean> {
    private WaitAssembleListActivity activity;
    /**
     * Shared by all rows and null until setGoodsInfo is called, so rows bound earlier get null
     * logo and text.
     */
    private String goodsLogo, goodsName, goodsInfo;
    /**
     * Holds every timer started for a row and not yet replaced, so cancelTimers can reach them.
     */
    private List<MyCountDownTimer> timers = new ArrayList<>();

    public WaitAssembleAdapter(WaitAssembleListActivity activity, List<PtingBean> beanList) {
        super(activity, beanList);
        this.activity = activity;
    }

    public void setGoodsInfo(String url, String name, String info) {
        this.goodsLogo = url;
        this.goodsName = name;
        this.goodsInfo = info;
    }

    /**
     * Cancels the timers but leaves them in the list.
     */
    public void cancelTimers() {
        for (MyCountDownTimer time : timers) {
            time.cancel();
        }
    }

    @Override
    protected void a(d_2 superViewHolder, PtingBean bean, int i) {

    }

    @Override
    protected void b(d_2 holder, PtingBean bean, int position) {
        SimpleDraweeView sdv_pic = (SimpleDraweeView) holder.a(R.id.sdv_pic);
        FrescoUtil.setImageUrl(sdv_pic, bean.getHeadPic(), 40, 40);
        holder.a(R.id.tv_user_info, (CharSequence) (bean.getNickName() + "  正在拼团"));
        holder.a(R.id.tv_time_status, (CharSequence) ("还差" + bean.getLeftNeedNumber() + "人成团, "));
        // A remaining count of 0 shows a gray finished label with no click listener; any other
        // value shows a red join label with a listener.
        if (bean.getLeftNeedNumber() == 0) {//已经成团
            holder.a(R.id.tv_join_team, (CharSequence) "已成团");
            holder.e(R.id.tv_join_team, R.drawable.bg_gray);
            holder.a(R.id.tv_join_team).setOnClickListener(null);
        } else {
            holder.a(R.id.tv_join_team, (CharSequence) "去拼团");
            holder.a(R.id.tv_join_team, new SuperBaseAdapter.c_2());
            holder.e(R.id.tv_join_team, R.drawable.bg_red);
        }
        // The goods logo, name and info are the same for every row.
        SimpleDraweeView image = (SimpleDraweeView) holder.a(R.id.sdv_logo_goods);
        FrescoUtil.setImageUrl(image, goodsLogo, 60, 60);
        holder.a(R.id.txt_name, (CharSequence) goodsName);
        holder.a(R.id.txt_info, (CharSequence) goodsInfo);

        TextView time = (TextView) holder.a(R.id.tv_time);
        // A recycled tv_time view may still carry the timer of its previous row; cancelling and
        // removing it keeps one countdown per view and stops the list from growing with each
        // rebind.
        Object oldTimer = time.getTag(R.id.tv_time);
        if (oldTimer instanceof MyCountDownTimer) {
            ((MyCountDownTimer) oldTimer).cancel();
            timers.remove(oldTimer);
        }
        // Counts down from the bean's remaining time with a 1000 ms interval, writing into this
        // row's tv_time view.
        MyCountDownTimer timer = new WaitAssembleTimer(this,bean.getRemainTime(), 1000, time);
        timer.start();
        timers.add(timer);
        // Stored under the tv_time id as the tag key so the next bind of this view can find and
        // cancel it.
        time.setTag(R.id.tv_time, timer);
    }

    @Override
    protected int a(int i, PtingBean ptingBean) {
        return R.layout.assem_wait_item;
    }
}
