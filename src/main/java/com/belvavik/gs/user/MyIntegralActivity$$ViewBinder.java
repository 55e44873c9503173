/*
 * Binds MyIntegralActivity's four annotated view fields from a source through Finder, with no
 * click handlers. bind creates an IntegralBindingUnbinder, whose constructor looks up each
 * required view. unbind nulls those fields and its own target, so calling it twice throws.
 */
package com.belvavik.gs.user;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

@SuppressWarnings("unchecked")
public class MyIntegralActivity$$ViewBinder<T extends MyIntegralActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new IntegralBindingUnbinder<T>(target, finder, source);
  }

  protected static class IntegralBindingUnbinder<T extends MyIntegralActivity> implements Unbinder {
    protected T target;

    protected IntegralBindingUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is a required one: a missing id or a wrong view type makes binding fail, and
      // the quoted field name appears in the error.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.tvIntegralValue = finder.findRequiredViewAsType(source, R.id.tv_integral_value, "field 'tvIntegralValue'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared target means unbind has already run, so this binding cannot be reused.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.mRcyView = null;
      target.rlEmpty = null;
      target.tvIntegralValue = null;

      // Dropping the target lets the activity be collected and arms the guard above for any
      // repeated call.
      this.target = null;
    }
  }
}
