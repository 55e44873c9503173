/*
 * Connects BaseClassifyFragment's tab strip and pager fields to views found in the inflated
 * layout, and clears them again on unbind. bind hands the work to BaseClassifyBinding: its
 * constructor does the lookups and its unbind undoes them.
 */
package com.belvavik.gs.classify;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.interheart.shiwuyou.R;

public class BaseClassifyFragment$$ViewBinder<T extends BaseClassifyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BaseClassifyBinding<>(target, finder, source);
  }

  protected static class BaseClassifyBinding<T extends BaseClassifyFragment> implements Unbinder {
    protected T target;

    protected BaseClassifyBinding(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
      // text names the field in that error.
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tabLayout = null;
      target.viewPager = null;

      this.target = null;
    }
  }
}
