/*
 * Binds ClassifyFragment's two SuperRecyclerView fields and a click listener on the search view,
 * and undoes both in unbind. The search view is kept in the binding so that unbind can remove its
 * listener.
 */
package com.belvavik.gs.classify;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class ClassifyFragment$$ViewBinder<T extends ClassifyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ClassifyBinding<>(target, finder, source);
  }

  protected static class ClassifyBinding<T extends ClassifyFragment> implements Unbinder {
    protected T target;

    private View searchView;

    protected ClassifyBinding(final T target, Finder finder, Object source) {
      this.target = target;

      target.rcyClassify = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyClassify'", SuperRecyclerView.class);
      target.rcyClassifyDetail = finder.findRequiredViewAsType(source, R.id.rcy_view_list, "field 'rcyClassifyDetail'", SuperRecyclerView.class);
      // The description text only labels the view in the error raised when rl_search is absent
      // from the layout.
      searchView = finder.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
      searchView.setOnClickListener(new SearchClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rcyClassify = null;
      target.rcyClassifyDetail = null;

      searchView.setOnClickListener(null);
      searchView = null;
      this.target = null;
    }
  }
}
