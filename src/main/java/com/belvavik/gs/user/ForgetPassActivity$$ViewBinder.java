/*
 * Wires ForgetPassActivity's views for ButterKnife. bind creates an InnerUnbinder whose
 * constructor finds each required view in source, puts four of them into the activity's fields,
 * and sets a click listener on the back, auth code and submit views. The unbinder keeps those
 * three views itself, so unbind can clear their listeners before it nulls the activity's fields
 * and its own target.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;

/**
 * Binds the forget password fields and its three clicks.
 */
public class ForgetPassActivity$$ViewBinder<T extends ForgetPassActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the activity between bind and unbind; a null target means the bindings are already
   * cleared.
   */
  protected static class InnerUnbinder<T extends ForgetPassActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listeners, including those on back and submit, which have no
     * field in the activity.
     */
    private View backView;
    private View authCodeView;
    private View submitView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.edtPhone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
      target.edtCode = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
      target.edtPswd = finder.findRequiredViewAsType(source, R.id.edt_pswd, "field 'edtPswd'", EditText.class);
      // The description string only names the field or method in the error raised when the
      // required view is missing.
      View view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      backView = view;
      view.setOnClickListener(new ForgetPassClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_auth_code, "field 'tvAuthCode' and method 'onClick'");
      // The view found once is both cast into tvAuthCode and given the listener, so both refer to
      // the same view.
      target.tvAuthCode = finder.castView(view, R.id.tv_auth_code, "field 'tvAuthCode'");
      authCodeView = view;
      view.setOnClickListener(new ForgetPassClickListener2(this, target));
      view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
      submitView = view;
      view.setOnClickListener(new ForgetPassClickListener3(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind nulls target at its end, so any second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.edtPhone = null;
      target.edtCode = null;
      target.tvAuthCode = null;
      target.edtPswd = null;

      backView.setOnClickListener(null);
      backView = null;
      authCodeView.setOnClickListener(null);
      authCodeView = null;
      submitView.setOnClickListener(null);
      submitView = null;

      this.target = null;
    }
  }
}
