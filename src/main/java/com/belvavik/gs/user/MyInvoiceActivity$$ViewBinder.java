/*
 * Binds MyInvoiceActivity's five view fields and puts a click listener on back_img. The
 * constructor of InvoiceBindingUnbinder does every lookup when bind is called. unbind nulls each
 * field, removes the listener through the back_img view it kept, and clears target, so a second
 * unbind throws.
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

@SuppressWarnings("unchecked")
public class MyInvoiceActivity$$ViewBinder<T extends MyInvoiceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InvoiceBindingUnbinder<T>(target, finder, source);
  }

  protected static class InvoiceBindingUnbinder<T extends MyInvoiceActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.backImg so the listener can be removed after that field is nulled.
     */
    private View backImgView;

    protected InvoiceBindingUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Fetched untyped first because the same view becomes the backImg field and also gets the
      // click listener.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      // The listener is given this unbinder and the target, so it is tied to this one binding.
      view.setOnClickListener(new MyInvoiceClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
      target.pager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared target means bindings were already released; each bind allows exactly one
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.tabLayout = null;
      target.pager = null;

      // The listener is removed through the saved view, since target.backImg was nulled above.
      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
