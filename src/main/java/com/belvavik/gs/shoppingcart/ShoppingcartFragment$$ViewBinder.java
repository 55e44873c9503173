/*
 * ButterKnife view binder for ShoppingcartFragment. bind looks up each annotated view in the
 * inflated layout, stores it in the fragment's fields and attaches three click listeners, and the
 * FragmentUnbinder it returns later undoes all of this. Each clickable view gets its own
 * DebouncingOnClickListener subclass, and all of them forward to onViewClicked. unbind may be
 * called only once.
 */
package com.belvavik.gs.shoppingcart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class ShoppingcartFragment$$ViewBinder<T extends ShoppingcartFragment> implements ViewBinder<T> {
  /**
   * Called through ButterKnife.bind; every lookup happens in the FragmentUnbinder constructor, so
   * a missing view makes bind fail immediately.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new FragmentUnbinder<>(target, finder, source);
  }

  protected static class FragmentUnbinder<T extends ShoppingcartFragment> implements Unbinder {
    protected T target;

    /**
     * These are the three clickable views, kept so that unbind can remove the listeners from the
     * same objects.
     */
    private View rlEmptyView;
    private View txtBuyView;
    private View tv_title_moneyView;

    protected FragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws when the id is absent or the view has another type; the
      // quoted text names the field in that error.
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      target.linBt = finder.findRequiredViewAsType(source, R.id.lin_bt, "field 'linBt'", LinearLayout.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      // Clickable views are fetched as plain Views and cast separately for the field; the View is
      // kept for unbind and also receives the listener.
      view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty' and method 'onViewClicked'");
      target.rlEmpty = (RelativeLayout) finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
      rlEmptyView = view;
      view.setOnClickListener(new FragmentEmptyClickListener(this, target));
      view = finder.findRequiredView(source, R.id.txt_buy, "field 'txtBuy' and method 'onViewClicked'");
      target.txtBuy = (TextView) finder.castView(view, R.id.txt_buy, "field 'txtBuy'");
      txtBuyView = view;
      view.setOnClickListener(new FragmentBuyClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_title_money, "field 'tv_title_money' and method 'onViewClicked'");
      target.tv_title_money = (TextView) finder.castView(view, R.id.tv_title_money, "field 'tv_title_money'");
      tv_title_moneyView = view;
      view.setOnClickListener(new FragmentTitleMoneyClickListener(this, target));
      target.txt_count = finder.findRequiredViewAsType(source, R.id.txt_count, "field 'txt_count'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // target serves as the bound flag: it is null after the first unbind, so a second call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Fields are nulled so the fragment stops holding views from a layout that is gone.
      target.rcyView = null;
      target.linBt = null;
      target.tipPic = null;
      target.tvTip = null;
      target.rlEmpty = null;
      target.txtBuy = null;
      target.tv_title_money = null;
      target.txt_count = null;

      // Each listener holds the fragment, so it is detached to keep the old views from reaching
      // it.
      rlEmptyView.setOnClickListener(null);
      rlEmptyView = null;
      txtBuyView.setOnClickListener(null);
      txtBuyView = null;
      tv_title_moneyView.setOnClickListener(null);
      tv_title_moneyView = null;

      // Cleared last, which marks this unbinder as used.
      this.target = null;
    }
  }
}
