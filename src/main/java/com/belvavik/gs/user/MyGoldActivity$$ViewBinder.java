/*
 * Binds the annotated view fields of MyGoldActivity to views found in a source through Finder, and
 * puts a click listener on the txt_use view. bind returns a GoldBindingUnbinder, and its
 * constructor does every lookup at once, so all six fields are set before bind returns. unbind
 * later nulls those same fields, removes the listener and clears its own target reference, so it
 * can run only once for each binding.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

@SuppressWarnings("unchecked")
public class MyGoldActivity$$ViewBinder<T extends MyGoldActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new GoldBindingUnbinder<T>(target, finder, source);
  }

  protected static class GoldBindingUnbinder<T extends MyGoldActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.txtUse so that unbind can still remove the click listener after that
     * field has been set to null.
     */
    private View txtUseView;

    protected GoldBindingUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.tvIntegralValue = finder.findRequiredViewAsType(source, R.id.tv_integral_value, "field 'tvIntegralValue'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      // The view is fetched untyped first because it is used twice: cast into the txtUse field,
      // and given the click listener.
      View view = finder.findRequiredView(source, R.id.txt_use, "field 'txtUse' and method 'onViewClicked'");
      target.txtUse = finder.castView(view, R.id.txt_use, "field 'txtUse'");
      txtUseView = view;
      // The listener gets both this unbinder and the target, so it is tied to this one binding.
      view.setOnClickListener(new MyGoldClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so each bind must be matched by
      // exactly one unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.mRcyView = null;
      target.rlEmpty = null;
      target.tvIntegralValue = null;
      target.titleHead = null;
      target.txtUse = null;

      txtUseView.setOnClickListener(null);
      txtUseView = null;

      this.target = null;
    }
  }
}
