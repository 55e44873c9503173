/*
 * Wires MyPartnerActivity's back button, title, state text and apply button from the source, and
 * clears them on unbind. The constructor does the lookups, and each one is required, so a missing
 * id stops binding with an error naming the field. back_img and tv_apply each get their own
 * listener object, built with this unbinder and the target.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;

/**
 * Binds MyPartnerActivity's views, with back_img and tv_apply routed to onViewClicked.
 */
@SuppressWarnings("unchecked")
public class MyPartnerActivity$$ViewBinder<T extends MyPartnerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyPartnerActivity> implements Unbinder {
    protected T target;

    /**
     * Both clickable views are kept so that unbind can remove their listeners.
     */
    private View backImgView;

    private View applyView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;
      View view;
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      view.setOnClickListener(new MyPartnerClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
      // view is reused for the second clickable lookup once back_img has been stored in
      // backImgView.
      view = finder.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
      target.tvApply = finder.castView(view, R.id.tv_apply, "field 'tvApply'");
      applyView = view;
      view.setOnClickListener(new MyPartnerClickListener2(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.backImg = null;
      target.commonTitleText = null;
      target.tvState = null;
      target.tvApply = null;
      // Both listeners are removed, so neither view keeps the listener objects built in the
      // constructor.
      backImgView.setOnClickListener(null);
      backImgView = null;
      applyView.setOnClickListener(null);
      applyView = null;
      this.target = null;
    }
  }
}
