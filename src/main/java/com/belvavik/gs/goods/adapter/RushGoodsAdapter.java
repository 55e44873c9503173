/*
 * Fills flash-sale rows from PingGoodsBean items. The layout method returns the same layout for
 * every row. The binding method writes the picture, the name, the rush and original prices through
 * the rmb string, and the sold-stock bar with its status line.
 */
package com.belvavik.gs.goods.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.PingGoodsBean;
import com.belvavik.gs.util.FrescoUtil;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

/**
 * Rows of the rush goods list, in the same cell as the home flash-sale strip: picture, name, rush
 * price, struck-through original price, and a bar of how much of the stock is sold.
 */
public class RushGoodsAdapter extends SuperBaseAdapter<PingGoodsBean> {
    private Activity activity;

    public RushGoodsAdapter(Activity activity, List<PingGoodsBean> list) {
        super(activity, list);
        this.activity = activity;
    }

    @Override
    protected void a(d_2 holder, PingGoodsBean item, int position) {

    }

    @Override
    protected int a(int position, PingGoodsBean item) {
        return R.layout.home_miao_goods_item;
    }

    @Override
    protected void b(d_2 holder, PingGoodsBean item, int position) {
        FrescoUtil.setImageUrl((SimpleDraweeView) holder.a(R.id.img_pic), item.getLogo(), 220, 220);
        holder.a(R.id.txt_name, (CharSequence) item.getName());
        holder.a(R.id.txt_price, (CharSequence) activity.getString(R.string.rmb, String.valueOf(item.getPrice())));
        TextView oldPrice = (TextView) holder.a(R.id.txt_old_price);
        oldPrice.setText(activity.getString(R.string.rmb, String.valueOf(item.getOrgPrice())));
        // setFlags replaces all of the paint's flags, so anti-aliasing has to be set again
        // alongside the strike-through.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ProgressBar progress = (ProgressBar) holder.a(R.id.prg);
        progress.setMax(item.getTotal());
        // Progress counts sold units: a total of 50 with 12 remaining gives 38 of 50.
        progress.setProgress(item.getTotal() - item.getRemain());
        // Any remaining stock shows the count message, and zero or less shows the sold-out text.
        holder.a(R.id.txt_status, (CharSequence) (item.getRemain() > 0 ? "还剩" + item.getRemain() + "件商品等你秒杀" : "已抢光"));
    }
}
