/*
 * Wires MyCouponListActivity's fields to views found in the source, and undoes this on unbind.
 * bind returns an InnerUnbinder whose constructor does all the lookups, so the returned object is
 * also what later clears them. findRequiredView and findRequiredViewAsType stop with an error
 * naming the quoted field when a view is missing, so the layout must hold all five ids.
 */
package com.belvavik.gs.user;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.interheart.shiwuyou.R;

/**
 * Binds MyCouponListActivity's views and its back_img click handler, and clears them on unbind.
 */
@SuppressWarnings("unchecked")
public class MyCouponListActivity$$ViewBinder<T extends MyCouponListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyCouponListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener.
     */
    private View backImgView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // back_img is looked up once as a plain View, so the same object serves for the field, for
      // the listener and for the reference that unbind needs.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      view.setOnClickListener(new MyCouponListClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
      target.pager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.tabLayout = null;
      target.pager = null;

      // The listener was built with this unbinder and the target; removing it means the view no
      // longer keeps it.
      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
