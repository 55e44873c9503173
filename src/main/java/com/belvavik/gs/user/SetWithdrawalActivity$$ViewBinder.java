/*
 * Wires SetWithdrawalActivity to its layout. The Binding created by bind looks up each view by id,
 * stores it in the activity's package-private fields, and attaches click listeners to the get-code
 * and submit buttons. It keeps those two views so unbind can detach their listeners and then clear
 * every field it set, leaving the activity holding no views.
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
 * Binds SetWithdrawalActivity's views; tv_get_code and tv_submit go to onClick.
 */
@SuppressWarnings("unchecked")
public class SetWithdrawalActivity$$ViewBinder<T extends SetWithdrawalActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<T>(target, finder, source);
  }

  /**
   * Holds the target and the two clickable views between bind and unbind; a null target marks a
   * binding that has already been cleared.
   */
  protected static class Binding<T extends SetWithdrawalActivity> implements Unbinder {
    protected T target;

    private View getCodeView;

    private View submitView;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;
      View view;
      // findRequiredViewAsType throws if the id is absent or the view has another type, and the
      // quoted text names the field in that error. A layout missing any of these views therefore
      // fails at bind time rather than later.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
      target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
      target.etPwd = finder.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
      target.etPwdAgain = finder.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
      target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
      getCodeView = view;
      // The listener receives both this binding and the target; getCodeView keeps the view so
      // unbind can remove the listener again.
      view.setOnClickListener(new SetWithdrawalClickListener1(this, target));
      view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
      target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
      submitView = view;
      view.setOnClickListener(new SetWithdrawalClickListener2(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run only once; a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.commonTitleText = null;
      target.tvMobile = null;
      target.etCode = null;
      target.etPwd = null;
      target.etPwdAgain = null;
      target.tvGetCode = null;
      target.tvSubmit = null;
      getCodeView.setOnClickListener(null);
      getCodeView = null;
      submitView.setOnClickListener(null);
      submitView = null;
      this.target = null;
    }
  }
}
