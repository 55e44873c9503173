/*
 * Looks up the list screen's title, search icon, recycler and empty-state views in the inflated
 * source, stores them in the activity's fields, and routes taps on the search icon through a
 * debounced listener to onViewClick. unbind reverses both steps, so it may run only once per bind.
 */
package com.belvavik.gs.goods;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class GoodsListActivity$$ViewBinder<T extends com.belvavik.gs.goods.GoodsListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new com.belvavik.gs.goods.GoodsListActivity$$ViewBinder.GoodsListUnbinder<>(target, finder, source);
  }

  protected static class GoodsListUnbinder<T extends com.belvavik.gs.goods.GoodsListActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the icon view so unbind can detach its click listener even after the activity's own
     * field is cleared.
     */
    private View ivRightView;

    protected GoodsListUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.common_title_text = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'common_title_text'", TextView.class);
      // The icon is looked up once as a plain view, then cast for the field, and the same view
      // receives the click listener.
      view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClick'");
      target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
      ivRightView = view;
      // A debounced listener collapses rapid repeated taps so onViewClick, and the search screen
      // it opens, fire once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClick(p0);
        }
      });
      target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.common_title_text = null;
      target.ivRight = null;
      target.mRcyView = null;
      target.rlEmpty = null;

      ivRightView.setOnClickListener(null);
      ivRightView = null;
    }
  }
}
