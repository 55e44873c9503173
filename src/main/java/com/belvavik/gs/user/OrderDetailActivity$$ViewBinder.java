/*
 * Connects the order-detail screen's fields to views in its layout and attaches click handling to
 * the confirm and cancel buttons. bind creates the binding object, whose constructor looks up
 * every view by id on the given source, stores it in the matching field of the target and keeps
 * the two clickable views. unbind later nulls all of those fields, removes both click listeners
 * and drops the target, so it can succeed only once after a bind.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * The type parameter accepts subclasses of the activity, so a subclass is bound through the same
 * lookups.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ViewBinder<T> {

  /**
   * All lookups run in the binding's constructor, so every field is filled before bind returns;
   * the returned Unbinder is the only handle for clearing them again.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new OrderDetailActivityClickBinding<>(target, finder, source);
  }

  protected static class OrderDetailActivityClickBinding<T extends OrderDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept separately because unbind nulls target.tvConfirm before it removes the listener, so the
     * view must still be reachable through this field.
     */
    private View confirmView;

    private View cancelView;

    protected OrderDetailActivityClickBinding(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails with an error naming the description string when the id is
      // missing or the view has another type, so a layout change breaks binding at once rather
      // than leaving a null field.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvUserInfo = finder.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
      target.tvUserAddress = finder.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
      target.rlExpressInfo = finder.findRequiredViewAsType(source, R.id.rl_express_info, "field 'rlExpressInfo'", RelativeLayout.class);
      target.tvExpressCompany = finder.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tvExpressCompany'", TextView.class);
      target.tvExpressNumber = finder.findRequiredViewAsType(source, R.id.tv_express_number, "field 'tvExpressNumber'", TextView.class);
      target.llExpressInfo = finder.findRequiredViewAsType(source, R.id.ll_express_info, "field 'llExpressInfo'", LinearLayout.class);
      target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
      target.tvGoodsPrice = finder.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
      target.tvExpressPrice = finder.findRequiredViewAsType(source, R.id.tv_express_price, "field 'tvExpressPrice'", TextView.class);
      target.tvAllPrice = finder.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
      target.tvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
      target.llPayTime = finder.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
      target.tvPayTime = finder.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
      target.llPayWay = finder.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
      target.tvPayWay = finder.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
      target.tvOrderNumber = finder.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
      // The confirm and cancel buttons are fetched as plain views first, so the same reference can
      // be cast into the field, stored for unbind and given a listener that receives this binding
      // and the target.
      View view = finder.findRequiredView(source, R.id.tv_comfirm, "field 'tvConfirm' and method 'onViewClick'");
      target.tvConfirm = (TextView) finder.castView(view, R.id.tv_comfirm, "field 'tvConfirm'");
      confirmView = view;
      view.setOnClickListener(new OrderDetailClickListenerOne(this, target));
      view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClick'");
      target.tvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
      cancelView = view;
      view.setOnClickListener(new OrderDetailClickListenerTwo(this, target));
      target.layoutNote = finder.findRequiredViewAsType(source, R.id.ll_note, "field 'layoutNote'", LinearLayout.class);
      target.tvNote = finder.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
      target.linCoupon = finder.findRequiredViewAsType(source, R.id.lin_coupon, "field 'linCoupon'", LinearLayout.class);
      target.tvAllCoupon = finder.findRequiredViewAsType(source, R.id.tv_all_coupon, "field 'tvAllCoupon'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here, before any field is touched, because target was cleared at the
      // end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.tvUserInfo = null;
      target.tvUserAddress = null;
      target.rlExpressInfo = null;
      target.tvExpressCompany = null;
      target.tvExpressNumber = null;
      target.llExpressInfo = null;
      target.mRcyView = null;
      target.tvGoodsPrice = null;
      target.tvExpressPrice = null;
      target.tvAllPrice = null;
      target.tvOrderTime = null;
      target.llPayTime = null;
      target.tvPayTime = null;
      target.llPayWay = null;
      target.tvPayWay = null;
      target.tvOrderNumber = null;
      target.tvConfirm = null;
      target.tvCancel = null;
      target.layoutNote = null;
      target.tvNote = null;
      target.linCoupon = null;
      target.tvAllCoupon = null;

      // Removing the listeners stops the two views from keeping references to listeners that hold
      // this binding and the target.
      confirmView.setOnClickListener(null);
      confirmView = null;
      cancelView.setOnClickListener(null);
      cancelView = null;

      // Clearing target last is what arms the check at the top of unbind.
      this.target = null;
    }
  }
}
