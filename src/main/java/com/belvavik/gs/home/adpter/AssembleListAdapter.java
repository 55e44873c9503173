/*
 * Adapts a list of group-buy entries (JoinTeamListBean.ListBean) for a SuperBaseAdapter-based
 * list. Three overrides cast the untyped item and forward it to typed protected methods, which a
 * subclass can override to change the layout or add binding. Every row uses assem_item and is
 * filled by bindAssembleItem. setBannerImages feeds image URLs to a ConvenientBanner inside the
 * adapter's header layout rather than to the rows.
 */
package com.belvavik.gs.home.adpter;

import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.goods.JoinTeamListBean;
import com.belvavik.gs.home.AssembleListActivity;
import com.belvavik.gs.util.FrescoUtil;
import com.belvavik.gs.widget.ConvenientBanner;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class AssembleListAdapter extends SuperBaseAdapter{
    /**
     * Used for resource lookups when the prices are formatted; the same object is also passed to
     * the superclass constructor.
     */
    private AssembleListActivity activity;

    @Override
    protected int a(int position, Object item) {
        return getLayoutId(position, (JoinTeamListBean.ListBean) item);
    }

    @Override
    protected void a(d_2 holder, Object item, int position) {
        bindExtra(holder, (JoinTeamListBean.ListBean) item, position);
    }

    @Override
    protected void b(d_2 holder, Object item, int position) {
        bindAssembleItem(holder, (JoinTeamListBean.ListBean) item, position);
    }

    public AssembleListAdapter(AssembleListActivity activity, List<JoinTeamListBean.ListBean> data) {
        super(activity,data);
        this.activity=activity;
    }

    /**
     * Empty by default; a subclass can fill it, since the override above forwards every call here
     * with the item already cast.
     */
    protected void bindExtra(d_2 holder, JoinTeamListBean.ListBean item, int position) {

    }

    protected int getLayoutId(int position, JoinTeamListBean.ListBean item) {
        return R.layout.assem_item;
    }

    public void setBannerImages(List<String> images) {
        // When there is no header layout (null), the call does nothing; the banner is looked up
        // inside the header, not inside a row.
        LinearLayout headerLayout = getHeaderLayout();
        if (headerLayout!=null){
            final ConvenientBanner convenientBanner = (ConvenientBanner) headerLayout.findViewById(R.id.convenientBanner);
            // View.post queues the task on the UI thread's message queue, so it runs later rather
            // than inside this call.
            convenientBanner.post(new BannerPagesTask(this,convenientBanner,images));
        }
    }

    protected void bindAssembleItem(d_2 holder, final JoinTeamListBean.ListBean item, int position) {

        SimpleDraweeView sdv_logo = (SimpleDraweeView) holder.a(R.id.sdv_logo);
        FrescoUtil.setImageUrl(sdv_logo,item.getLogo(),220,220);

        // Both prices go through the rmb string resource, and the group price line gets a fixed
        // label in front. txt_num shows, for example, 3人团 when getPersons() returns 3.
        holder.a(R.id.txt_price,(CharSequence) activity.getResources().getString(R.string.rmb,item.getOrgPrice()));
        holder.a(R.id.txt_price_or, (CharSequence) ("拼团价："+activity.getResources().getString(R.string.rmb,item.getPtPrice())));
        holder.a(R.id.txt_name,(CharSequence) item.getName());
        holder.a(R.id.txt_num,(CharSequence) (item.getPersons()+"人团"));
        holder.a(R.id.txt_info,(CharSequence) item.getInfo());

        holder.a(R.id.txt_open, new SuperBaseAdapter.c_2());
    }

}
