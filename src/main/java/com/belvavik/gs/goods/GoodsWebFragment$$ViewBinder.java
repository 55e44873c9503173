/*
 * Binds the fragment's web view and empty-state layout from the inflated view into its fields, and
 * clears both fields again on unbind. Each binding supports exactly one unbind call.
 */
package com.belvavik.gs.goods;

import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;

public class GoodsWebFragment$$ViewBinder<T extends com.belvavik.gs.goods.GoodsWebFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new com.belvavik.gs.goods.GoodsWebFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.belvavik.gs.goods.GoodsWebFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both views are required, so a layout without either id makes binding fail at once.
      target.webDetail = finder.findRequiredViewAsType(source, R.id.webview, "field 'webDetail'", WebView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a repeated unbind, which is why the fragment nulls its unbinder after calling
      // it.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.webDetail = null;
      target.rlEmpty = null;
    }
  }
}
