/*
 * Copies MyWalletActivity's six views into its fields and puts a click listener on tv_cash and on
 * tv_trade_record, each with its own listener class. unbind nulls the fields, removes both
 * listeners and drops the target. Those two views are also held in private fields, since unbind
 * clears the activity's fields before it removes the listeners.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;

/**
 * Binds MyWalletActivity's views; tv_cash and tv_trade_record go to onViewClicked.
 */
@SuppressWarnings("unchecked")
public class MyWalletActivity$$ViewBinder<T extends MyWalletActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new MyWalletActivityClickBinding<T>(target, finder, source);
  }

  protected static class MyWalletActivityClickBinding<T extends MyWalletActivity> implements Unbinder {
    protected T target;

    /**
     * These views are kept only so unbind can detach the listeners.
     */
    private View cashView;

    private View tradeRecordView;

    protected MyWalletActivityClickBinding(final T target, Finder finder, Object source) {
      this.target = target;
      View view;
      // Each lookup fails when the layout lacks the id, quoting the field name.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvBalance = finder.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
      target.tvIncome = finder.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
      target.tvCashSum = finder.findRequiredViewAsType(source, R.id.tv_cash_sum, "field 'tvCashSum'", TextView.class);
      // The found view is cast for the field and also gets the listener, so it is looked up once.
      view = finder.findRequiredView(source, R.id.tv_cash, "field 'tvCash' and method 'onViewClicked'");
      target.tvCash = finder.castView(view, R.id.tv_cash, "field 'tvCash'");
      cashView = view;
      // Each listener gets both this binding and the target.
      view.setOnClickListener(new MyWalletClickListenerOne(this, target));
      view = finder.findRequiredView(source, R.id.tv_trade_record, "field 'tvTradeRecord' and method 'onViewClicked'");
      target.tvTradeRecord = finder.castView(view, R.id.tv_trade_record, "field 'tvTradeRecord'");
      tradeRecordView = view;
      view.setOnClickListener(new MyWalletClickListenerTwo(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.commonTitleText = null;
      target.tvBalance = null;
      target.tvIncome = null;
      target.tvCashSum = null;
      target.tvCash = null;
      target.tvTradeRecord = null;
      cashView.setOnClickListener(null);
      cashView = null;
      tradeRecordView.setOnClickListener(null);
      tradeRecordView = null;
      this.target = null;
    }
  }
}
