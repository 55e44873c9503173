/*
 * bind builds an AppraiseClickBinding that fills the fragment's list and link fields and gives the
 * link a click listener. unbind clears them once and throws if it is called again.
 */
package com.belvavik.gs.goods;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;

/**
 * Binds the comment list and the "all comments" link, whose click goes to onViewClicked.
 */
public class GoodsAppraiseFragment$$ViewBinder<T extends GoodsAppraiseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new AppraiseClickBinding<>(target, finder, source);
  }

  protected static class AppraiseClickBinding<T extends GoodsAppraiseFragment> implements Unbinder {
    protected T target;

    private View viewMore;

    protected AppraiseClickBinding(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", RecyclerView.class);
      // One lookup serves both the tvMore field and the click listener, so its description names
      // both for the missing-view error.
      view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
      target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
      viewMore = view;
      view.setOnClickListener(new AppraiseClickListener2(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.rcyView = null;
      target.tvMore = null;

      // The listener is removed before the reference is dropped, so the view stops holding the
      // listener that was built with this binding and the fragment.
      viewMore.setOnClickListener(null);
      viewMore = null;
    }
  }
}
