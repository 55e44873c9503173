/*
 * Butter Knife binding for SotreMallFragment. Binding looks up the loading frame, the recycler
 * view and the scroll view by resource id in the given source and assigns them to the fragment's
 * package-private fields. unbind() later clears those fields and the stored target.
 */
package com.belvavik.gs.store;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.widget.AnimationNestedScrollView;

public class SotreMallFragment$$ViewBinder<T extends SotreMallFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends SotreMallFragment> implements Unbinder {
    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails with an exception if the id is not in the inflated layout, so a layout
      // missing any of these three views cannot be bound.
      target.mFrLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'mFrLoading'", FrameLayout.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      target.nestScroll = finder.findRequiredViewAsType(source, R.id.search_sv_view, "field 'nestScroll'", AnimationNestedScrollView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end, so a second unbind() on the same Binding throws instead
      // of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFrLoading = null;
      target.recyclerView = null;
      target.nestScroll = null;

      this.target = null;
    }
  }
}
