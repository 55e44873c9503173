/*
 * Attaches PayResultActivity's views by resource id and wires its two buttons, then undoes all of
 * it on unbind. bind only creates an ActivityUnbinder, whose constructor does every lookup, so the
 * target's fields are filled as soon as bind returns. That same object must be kept, and unbind
 * called on it once, to release the views.
 */
package com.belvavik.gs.shoppingcart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * Binds the pay result's views; looking at the order and going back both go to onViewClicked.
 */
public class PayResultActivity$$ViewBinder<T extends PayResultActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new ActivityUnbinder<>(target, finder, source);
  }

  protected static class ActivityUnbinder<T extends PayResultActivity> implements Unbinder {
    protected T target;

    /**
     * The two clickable views are kept here because unbind nulls the target's fields first and
     * still has to remove the listeners from these views.
     */
    private View tvLookOrderView;
    private View tvBackHomeView;

    protected ActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvPayResult = finder.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'tvPayResult'", TextView.class);
      target.tvPayMoney = finder.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
      target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
      // The plain lookup is used because the same view both fills a field and gets a listener;
      // castView then types it for the field.
      view = finder.findRequiredView(source, R.id.tv_look_order, "field 'tvLookOrder' and method 'onViewClicked'");
      target.tvLookOrder = finder.castView(view, R.id.tv_look_order, "field 'tvLookOrder'");
      tvLookOrderView = view;
      view.setOnClickListener(new PayResultClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_back_home, "field 'tvBackHome' and method 'onViewClicked'");
      target.tvBackHome = finder.castView(view, R.id.tv_back_home, "field 'tvBackHome'");
      tvBackHomeView = view;
      view.setOnClickListener(new PayResultOtherClickListener(this, target));
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws rather than touching the cleared
      // views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.tvPayResult = null;
      target.tvPayMoney = null;
      target.mRcyView = null;
      target.tvLookOrder = null;
      target.tvBackHome = null;

      tvLookOrderView.setOnClickListener(null);
      tvLookOrderView = null;
      tvBackHomeView.setOnClickListener(null);
      tvBackHomeView = null;

      this.target = null;
    }
  }
}
