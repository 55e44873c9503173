/*
 * Binds GoodsSelectDialog's annotated view fields from a layout root and attaches its click
 * listeners, in the form the ButterKnife runtime calls. bind creates a GoodsSelectDialogBinding,
 * whose constructor looks up each required view by id, assigns it to the dialog field and
 * registers one listener each on the confirm, reduce and add views. unbind later nulls those
 * fields and detaches the listeners. The binding keeps the three clickable views so unbind can
 * clear them without another lookup.
 */
package com.belvavik.gs.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

@SuppressWarnings("unchecked")
public class GoodsSelectDialog$$ViewBinder<T extends com.belvavik.gs.widget.dialog.GoodsSelectDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new GoodsSelectDialogBinding<>(target, finder, source);
  }

  protected static class GoodsSelectDialogBinding<T extends com.belvavik.gs.widget.dialog.GoodsSelectDialog> implements Unbinder {
    protected T target;

    private View reduceView;

    private View addView;

    private View confirmView;

    protected GoodsSelectDialogBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
      // has another type, so the layout must contain every one of these ids.
      target.sdvLogo = finder.findRequiredViewAsType(source, R.id.sdv_logo, "field 'sdvLogo'", SimpleDraweeView.class);
      target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.txt_name, "field 'tvGoodsName'", TextView.class);
      target.tvGoodsInfo = finder.findRequiredViewAsType(source, R.id.txt_info, "field 'tvGoodsInfo'", TextView.class);
      target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      target.tvCount = finder.findRequiredViewAsType(source, R.id.tx_num, "field 'tvCount'", TextView.class);
      target.rcyGoodsModel = finder.findRequiredViewAsType(source, R.id.rcy_goods_model, "field 'rcyGoodsModel'", SuperRecyclerView.class);
      // The confirm view is both a field and a click target, so it is found as a plain View, cast
      // for the field, and kept for unbind.
      view = finder.findRequiredView(source, R.id.tv_comfirm, "field 'tvConfrim' and method 'onViewClick'");
      target.tvConfrim = (TextView) finder.castView(view, R.id.tv_comfirm, "field 'tvConfrim'");
      confirmView = view;
      view.setOnClickListener(new GoodsSelectConfirmClickListener(this, target));
      target.tvPriceIntegral = finder.findRequiredViewAsType(source, R.id.tv_price_integral, "field 'tvPriceIntegral'", TextView.class);
      // The reduce and add buttons have no dialog field; only their listener and a private
      // reference for unbind are kept.
      view = finder.findRequiredView(source, R.id.bt_reduce, "method 'onViewClick'");
      reduceView = view;
      view.setOnClickListener(new GoodsSelectReduceClickListener(this, target));
      view = finder.findRequiredView(source, R.id.bt_add, "method 'onViewClick'");
      addView = view;
      view.setOnClickListener(new GoodsSelectAddClickListener(this, target));
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one ends by nulling target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.sdvLogo = null;
      target.tvGoodsName = null;
      target.tvGoodsInfo = null;
      target.tvPrice = null;
      target.tvCount = null;
      target.rcyGoodsModel = null;
      target.tvConfrim = null;
      target.tvPriceIntegral = null;

      // Detaching the listeners drops the views' references to this binding and to the dialog.
      confirmView.setOnClickListener(null);
      confirmView = null;
      reduceView.setOnClickListener(null);
      reduceView = null;
      addView.setOnClickListener(null);
      addView = null;

      this.target = null;
    }
  }
}
