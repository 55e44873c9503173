/*
 * Copies OpenAcountActivity's views into its fields, with a separate click listener class for each
 * of the three photo views and for the submit text, and reverses all of it on unbind. Each view
 * with a listener is found once, cast for the field, handed its listener and kept in a private
 * field. It is kept because unbind nulls the activity's fields before removing the listeners.
 * Clearing target at the end leaves the binding good for one unbind only.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.shiwuyou.R;

/**
 * Binds OpenAcountActivity's views; the three photos and tv_submit go to onViewClicked.
 */
@SuppressWarnings("unchecked")
public class OpenAcountActivity$$ViewBinder<T extends OpenAcountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new OpenAcountActivityClickBinding<T>(target, finder, source);
  }

  protected static class OpenAcountActivityClickBinding<T extends OpenAcountActivity> implements Unbinder {
    protected T target;

    /**
     * The four views with listeners are held only for unbind.
     */
    private View handView;

    private View frontView;

    private View backView;

    private View submitView;

    protected OpenAcountActivityClickBinding(final T target, Finder finder, Object source) {
      this.target = target;
      View view;
      // Each lookup fails when the layout lacks the id, quoting the field name.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
      target.etIdcard = finder.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
      // The message names both the field and the method, since this view is both bound and
      // clicked.
      view = finder.findRequiredView(source, R.id.iv_hand, "field 'ivHand' and method 'onViewClicked'");
      target.ivHand = finder.castView(view, R.id.iv_hand, "field 'ivHand'");
      handView = view;
      // OpenAcountClickListenerOne through Four each get both this binding and the target.
      view.setOnClickListener(new OpenAcountClickListenerOne(this, target));
      view = finder.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onViewClicked'");
      target.ivFront = finder.castView(view, R.id.iv_front, "field 'ivFront'");
      frontView = view;
      view.setOnClickListener(new OpenAcountClickListenerTwo(this, target));
      view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
      target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
      backView = view;
      view.setOnClickListener(new OpenAcountClickListenerThree(this, target));
      view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
      target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
      submitView = view;
      view.setOnClickListener(new OpenAcountClickListenerFour(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.commonTitleText = null;
      target.etName = null;
      target.etIdcard = null;
      target.ivHand = null;
      target.ivFront = null;
      target.ivBack = null;
      target.tvSubmit = null;
      // Each saved view loses its listener and is then dropped.
      handView.setOnClickListener(null);
      handView = null;
      frontView.setOnClickListener(null);
      frontView = null;
      backView.setOnClickListener(null);
      backView = null;
      submitView.setOnClickListener(null);
      submitView = null;
      this.target = null;
    }
  }
}
