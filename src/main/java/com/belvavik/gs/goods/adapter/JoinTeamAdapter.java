/*
 * Adapter for open group-buy entries. Each row shows the starter's avatar and nickname, how many
 * people are still needed, a join button and a live countdown. Binding starts a
 * JoinTeamCountDownTimer for the row, stored both in the row's time view tag and in the timers
 * list. cancelTimers cancels every timer started so far, for use when the list goes away.
 */
package com.belvavik.gs.goods.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.PtingBean;
import com.belvavik.gs.util.MyCountDownTimer;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.ArrayList;
import java.util.List;

public class JoinTeamAdapter extends SuperBaseAdapter<PtingBean> {
    private final String tag = "GoodsJoinTeamAdapter";
    /**
     * Every started timer is appended here, including ones later cancelled when the row is
     * rebound; cancelTimers goes through all of them.
     */
    private List<MyCountDownTimer> timers = new ArrayList<>();
    private Activity activity;

    public JoinTeamAdapter(Activity activity, List<PtingBean> dataList) {
        super(activity, dataList);
        this.activity = activity;
    }

    public void cancelTimers() {
        for (MyCountDownTimer timer : timers) {
            timer.cancel();
        }
    }

    // Binds an item to its row; the CharSequence casts pick the text setter over the image one
    @Override
    protected void b(d_2 holder, PtingBean item, int position) {
        holder.a(R.id.sdv_pic, item.getHeadPic());
        holder.a(R.id.tv_user_info, (CharSequence) (item.getNickName() + "  正在拼团"));
        // Zero people remaining means the team is complete: the button reads as formed on a grey
        // background.
        if (item.getLeftNeedNumber() == 0) {
            holder.a(R.id.tv_join_team, (CharSequence) "已成团");
            holder.e(R.id.tv_join_team, R.drawable.bg_gray);
        } else {
            holder.a(R.id.tv_join_team, (CharSequence) "去拼团");
            holder.a(R.id.tv_join_team, new SuperBaseAdapter.c_2());
            holder.e(R.id.tv_join_team, R.drawable.bg_red);
        }
        // The remaining count is built into the status text; 2 remaining produces the "2" inside
        // the fixed phrase.
        holder.a(R.id.tv_time_status, (CharSequence) ("还差" + item.getLeftNeedNumber() + "人成团, "));

        TextView countDownTextView = (TextView) holder.a(R.id.tv_time);
        // Ticks every 1000 ms. Each bind starts another timer and cancels the one from the row's
        // previous bind.
        Object previousTimer = countDownTextView.getTag(R.id.tv_time);
        if (previousTimer instanceof MyCountDownTimer) {
            ((MyCountDownTimer) previousTimer).cancel();
        }
        MyCountDownTimer countDownTimer = new JoinTeamCountDownTimer(this, item.getRemainTime(), 1000, countDownTextView);
        // Keyed by the R.id.tv_time resource id, as setTag(int, Object) requires, so the key
        // cannot clash with other tags.
        countDownTextView.setTag(R.id.tv_time, countDownTimer);
        countDownTimer.start();
        timers.add(countDownTimer);
    }

    // Layout of a row
    @Override
    protected int a(int position, PtingBean item) {
        return R.layout.item_goods_pting;
    }

    @Override
    protected void a(d_2 holder, PtingBean item, int position) {

    }
}
