/*
 * bind creates an InnerUnbinder that finds each required view in source and casts it into
 * InvoiceDetailActivity's fields. It also gives the back and delete views their click listeners
 * and keeps those two views. unbind nulls the activity's fields, then removes the two listeners
 * through the views it kept.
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
 * Binds InvoiceDetailActivity's views and its back and delete click handlers, and clears them on
 * unbind.
 */
@SuppressWarnings("unchecked")
public class InvoiceDetailActivity$$ViewBinder<T extends InvoiceDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  /**
   * Holds the activity between bind and unbind; a null target means the bindings are already
   * cleared.
   */
  protected static class InnerUnbinder<T extends InvoiceDetailActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views, kept so that unbind can remove their listeners.
     */
    private View backView;
    private View delView;

    /**
     * Every view is required, so the first missing id stops the bind with an error that names the
     * field.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backView = view;
      view.setOnClickListener(new InvoiceDetailViewClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
      target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
      target.tvDefault = finder.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
      // Back and delete each get a new InvoiceDetailViewClickListener instance, built from the
      // same unbinder and target.
      view = finder.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClick'");
      target.tvDel = finder.castView(view, R.id.tv_del, "field 'tvDel'");
      delView = view;
      view.setOnClickListener(new InvoiceDetailViewClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The fields can be cleared first because listener removal uses backView and delView, which
      // stay set until their own lines below.
      target.backImg = null;
      target.commonTitleText = null;
      target.tvTitle = null;
      target.tvType = null;
      target.tvContent = null;
      target.tvDefault = null;
      target.tvDel = null;

      backView.setOnClickListener(null);
      backView = null;
      delView.setOnClickListener(null);
      delView = null;

      // With target null, the next unbind throws at the check above.
      this.target = null;
    }
  }
}
