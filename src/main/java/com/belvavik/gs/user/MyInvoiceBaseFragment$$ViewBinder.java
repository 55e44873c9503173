/*
 * Wires MyInvoiceBaseFragment's list, empty view and add button from the source, and clears them
 * on unbind. All three ids are required, so a missing one stops binding with an error naming the
 * field. The constructor does the binding, so the returned unbinder holds everything that unbind
 * must undo.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * Binds MyInvoiceBaseFragment's views and its tv_add click handler, and clears them on unbind.
 */
@SuppressWarnings("unchecked")
public class MyInvoiceBaseFragment$$ViewBinder<T extends MyInvoiceBaseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyInvoiceBaseFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener.
     */
    private View addView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mRcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
      // rlEmpty is taken as a plain View, with no cast.
      target.rlEmpty = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
      // tv_add is found once as a View and reused for the field, for its listener and for addView.
      view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClick'");
      target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
      addView = view;
      view.setOnClickListener(new MyInvoiceBaseClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRcyView = null;
      target.rlEmpty = null;
      target.tvAdd = null;

      // Removing the listener lets the button drop the object built with this unbinder and the
      // fragment.
      addView.setOnClickListener(null);
      addView = null;

      this.target = null;
    }
  }
}
