/*
 * bind creates an InnerUnbinder that looks up LoginActivity's views and fills its fields. It sets
 * one long-click listener on the login title and six click listeners, one listener class each for
 * auth code, switch, back, login, register and forget. The unbinder keeps the six clicked views in
 * its own fields so unbind can clear their listeners. The long-click listener is cleared through
 * the activity's tvLoginTitle field instead, before that field is nulled. The password and code
 * rows and their inputs are bound only as fields, with no listeners.
 */
package com.belvavik.gs.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.interheart.shiwuyou.R;

/**
 * Binds the login screen's fields, its six clicks and the title's long press.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    protected T target;

    /**
     * Kept for unbind; back, login, register and forget have no activity field, so these are the
     * only references to them.
     */
    private View backView;
    private View loginView;
    private View switchView;
    private View authCodeView;
    private View regisView;
    private View forgetView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view = finder.findRequiredView(source, R.id.tv_login_title, "field 'tvLoginTitle' and method 'onLongClick'");
      target.tvLoginTitle = finder.castView(view, R.id.tv_login_title, "field 'tvLoginTitle'");
      // The long-click listener gets only the target, not the unbinder, and no unbinder field
      // keeps this view.
      view.setOnLongClickListener(new LoginLongClickListener(target));
      target.edtPhone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
      target.linPswd = finder.findRequiredViewAsType(source, R.id.lin_pswd, "field 'linPswd'", LinearLayout.class);
      target.edtPswd = finder.findRequiredViewAsType(source, R.id.edt_pswd, "field 'edtPswd'", EditText.class);
      target.linCode = finder.findRequiredViewAsType(source, R.id.lin_code, "field 'linCode'", LinearLayout.class);
      target.edtCode = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_auth_code, "field 'tvAuthCode' and method 'onClick'");
      target.tvAuthCode = finder.castView(view, R.id.tv_auth_code, "field 'tvAuthCode'");
      authCodeView = view;
      view.setOnClickListener(new LoginViewClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onClick'");
      target.tvSwitch = finder.castView(view, R.id.tv_switch, "field 'tvSwitch'");
      switchView = view;
      view.setOnClickListener(new LoginViewClickListener2(this, target));
      // Views that have only a handler are found without a cast and stored only in the unbinder.
      view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      backView = view;
      view.setOnClickListener(new LoginViewClickListener3(this, target));
      view = finder.findRequiredView(source, R.id.tv_login, "method 'onClick'");
      loginView = view;
      view.setOnClickListener(new LoginViewClickListener4(this, target));
      view = finder.findRequiredView(source, R.id.tv_regis, "method 'onClick'");
      regisView = view;
      view.setOnClickListener(new LoginViewClickListener5(this, target));
      view = finder.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
      forgetView = view;
      view.setOnClickListener(new LoginViewClickListener6(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // This has to run before the field is nulled on the next line, because the field is the only
      // reference to the title view.
      target.tvLoginTitle.setOnLongClickListener(null);
      target.tvLoginTitle = null;
      target.edtPhone = null;
      target.linPswd = null;
      target.edtPswd = null;
      target.linCode = null;
      target.edtCode = null;
      target.tvAuthCode = null;
      target.tvSwitch = null;

      // Click listeners are removed through the unbinder's own references, which the field
      // clearing above leaves untouched.
      authCodeView.setOnClickListener(null);
      authCodeView = null;
      switchView.setOnClickListener(null);
      switchView = null;
      backView.setOnClickListener(null);
      backView = null;
      loginView.setOnClickListener(null);
      loginView = null;
      regisView.setOnClickListener(null);
      regisView = null;
      forgetView.setOnClickListener(null);
      forgetView = null;

      // Nulled last, so a second unbind throws at the check above.
      this.target = null;
    }
  }
}
