/*
 * Connects RedPageActivity's annotated fields to views in the layout and sends clicks on the back
 * image, the get-code text and the send text to listener objects built with this binding and the
 * activity. bind does all the work in the RedPageActivityClickBinding constructor, and unbind
 * later clears the fields and the listeners.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;

/**
 * Binds RedPageActivity's views; back_img, tv_get_code and tv_send all go to onClick.
 */
@SuppressWarnings("unchecked")
public class RedPageActivity$$ViewBinder<T extends RedPageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new RedPageActivityClickBinding<T>(target, finder, source);
  }

  protected static class RedPageActivityClickBinding<T extends RedPageActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null so that a second unbind can
     * be detected.
     */
    protected T target;

    /**
     * The three clickable views are kept only so unbind can remove their listeners.
     */
    private View backImgView;

    private View getCodeView;

    private View sendView;

    protected RedPageActivityClickBinding(final T target, Finder finder, Object source) {
      this.target = target;
      View view;
      // The description string is what findRequiredView reports if the layout lacks this id, so a
      // missing view fails at bind time instead of later.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      // Each clickable view gets its own listener class, which holds both the binding and the
      // activity.
      view.setOnClickListener(new RedPageClickListenerOne(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.etMobile = finder.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
      target.etMoney = finder.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
      target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
      target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
      getCodeView = view;
      view.setOnClickListener(new RedPageClickListenerTwo(this, target));
      view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
      target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
      sendView = view;
      view.setOnClickListener(new RedPageClickListenerThree(this, target));
    }

    @Override
    public void unbind() {
      // The local copy is taken first so the null check and the field clearing work on the same
      // reference.
      T target = this.target;
      // unbind may run only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.backImg = null;
      target.commonTitleText = null;
      target.etMobile = null;
      target.etMoney = null;
      target.etCode = null;
      target.tvGetCode = null;
      target.tvSend = null;
      // Removing the listeners drops the views' references to the listener objects, which hold the
      // binding and the activity.
      backImgView.setOnClickListener(null);
      backImgView = null;
      getCodeView.setOnClickListener(null);
      getCodeView = null;
      sendView.setOnClickListener(null);
      sendView = null;
      this.target = null;
    }
  }
}
