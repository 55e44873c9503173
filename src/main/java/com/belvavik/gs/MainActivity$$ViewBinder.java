/*
 * Binds MainActivity's two view fields, the tab bar and the frame that hosts tab content, by
 * finding each id in the given source and casting it to the declared type, then clears both on
 * unbind so the activity no longer holds the views.
 */
package com.belvavik.gs;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.CommonTabLayout;
import com.interheart.shiwuyou.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new MainActivity$$ViewBinder.MainActivityUnbinder<>(target, finder, source);
  }

  protected static class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
    protected T target;

    protected MainActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.frChange = finder.findRequiredViewAsType(source, R.id.fr_change, "field 'frChange'", FrameLayout.class);
      target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.frChange = null;
      target.tablayout = null;

      this.target = null;
    }
  }
}
